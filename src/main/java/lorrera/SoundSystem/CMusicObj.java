/*
 * Wraps one AndEngine Music asset behind ISoundObj with two load modes chosen at construction: a
 * nonzero mode creates the Music in LoadResource, while mode 0 only records the path and creates
 * the Music on the first Play. Every other control method returns false until m_pMusic exists, so
 * in lazy mode Pause, SetLoop, Stop and Resume do nothing before the first Play. GetSoundType
 * reports 1, which CSoundEffectSystem gates on its music switch.
 */
package lorrera.SoundSystem;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.Engine;

import lorrera.BaseCode.MyBaseFunction;

public class CMusicObj implements ISoundObj
{
	private Music		m_pMusic		= null;						// 音乐
																		// 播放器
	private Context		m_context		= null;
	private Engine		m_Engine		= null;
	private String		m_strTitle		= "";
	/**
	 * Nonzero creates the asset in LoadResource; 0 defers creation to Play.
	 */
	private int			m_iLoadFunc		= 0;						// 加载方式	0-播放时加载
																		// 非0-预先加载
	private String		m_strMusicPath	= "";

	public CMusicObj( Engine eEngine, Context context, String strTitle,
			int iLoadFunc )
	{
		m_strTitle = strTitle;
		m_context = context;
		m_Engine = eEngine;
		m_iLoadFunc = iLoadFunc;
	}

	@Override
	public boolean LoadResource( String strPath )
	{
		boolean bRet = true;
		if ( m_Engine == null || m_context == null )
		{
			bRet = false;
		}
		else
		{
			// The path is kept in both modes so that a deferred load in Play can use it.
			m_strMusicPath = strPath;
			if ( m_iLoadFunc != 0 )
			{
				// 预先加载
				try
				{
					// 加载音乐文件
					m_pMusic = MusicFactory.createMusicFromAsset( m_Engine
							.getMusicManager( ), m_context, strPath );
				}
				catch ( IOException e )
				{
					MyBaseFunction.LogE( "CMusicObj", "\u52a0\u8f7d" + strPath + "\u51fa\u9519" );
					bRet = false;
				}
			}
		}

		return bRet;
	}

	@Override
	public boolean Play( )
	{
		if ( m_pMusic == null )
		{
			// In preload mode a null m_pMusic means LoadResource failed, so no second load is
			// attempted here.
			if ( m_iLoadFunc != 0 )
			{
				// 预先加载模式下资源未加载成功
				return false;
			}
			else
			{
				try
				{
					m_pMusic = MusicFactory.createMusicFromAsset( m_Engine
							.getMusicManager( ), m_context, m_strMusicPath );
				}
				catch ( IOException e )
				{
					MyBaseFunction.LogE( "CMusicObj", "\u52a0\u8f7d" + m_strMusicPath
							+ "\u51fa\u9519" );
					return false;
				}
			}
		}
		if ( m_pMusic != null )
		{
			m_pMusic.play( );
		}

		return true;
	}

	@Override
	public boolean Pause( )
	{
		if ( m_pMusic == null )
		{
			return false;
		}
		m_pMusic.pause( );
		return true;
	}

	@Override
	public boolean SetLoop( int iLoop )
	{
		// 是否循环播放
		if ( m_pMusic == null )
		{
			return false;
		}
		// An argument of 0 turns looping on and any other value turns it off, the reverse of a
		// repeat count.
		if ( iLoop == 0 )
		{
			m_pMusic.setLooping( true );
		}
		else
		{
			m_pMusic.setLooping( false );
		}
		return true;
	}

	@Override
	public boolean Stop( )
	{
		if ( m_pMusic == null )
		{
			return false;
		}
		m_pMusic.pause( );
		return true;
	}

	@Override
	public boolean Resume( )
	{
		if ( m_pMusic == null )
		{
			return false;
		}
		m_pMusic.resume( );
		return true;
	}

	@Override
	public int GetSoundType( )
	{
		return 1;
	}
}
