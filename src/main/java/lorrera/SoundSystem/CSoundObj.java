/*
 * Wraps one AndEngine Sound, loaded from assets in LoadResource; every other method returns false
 * until that load has succeeded. GetSoundType reports 0, the type that CSoundEffectSystem gates on
 * its effect switch.
 */
package lorrera.SoundSystem;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;

import lorrera.BaseCode.MyBaseFunction;

public class CSoundObj implements ISoundObj
{
	private Context	m_context	= null;
	private Engine	m_Engine	= null;
	private Sound	m_pSound	= null;
	private String	m_strTitle	= "";

	public CSoundObj( Engine eEngine, Context context, String strTitle )
	{
		m_Engine = eEngine;
		m_context = context;
		m_strTitle = strTitle;
	}

	@Override
	public boolean LoadResource( String strPath )
	{
		if ( m_context == null || m_Engine == null )
		{
			return false;
		}
		try
		{
			// 加载声音文件
			m_pSound = SoundFactory.createSoundFromAsset( m_Engine
					.getSoundManager( ), m_context, strPath );
		}
		catch ( IOException e )
		{
			MyBaseFunction.LogE( "CSoundObj", "\u52a0\u8f7d" + strPath + "\u51fa\u9519" );
			return false;
		}

		return true;
	}

	@Override
	public boolean Play( )
	{
		if ( m_pSound == null )
		{
			return false;
		}
		m_pSound.play( );
		return true;
	}

	@Override
	public boolean Pause( )
	{
		if ( m_pSound == null )
		{
			return false;
		}
		m_pSound.pause( );
		return true;
	}

	@Override
	public boolean SetLoop( int iLoop )
	{
		// 是否循环播放
		if ( m_pSound == null )
		{
			return false;
		}

		// A positive value turns looping off and sets a repeat count, and 0 loops endlessly. A
		// negative value leaves the loop settings untouched but still returns true.
		if ( iLoop > 0 )
		{
			// 指定循环次数
			m_pSound.setLooping( false );
			m_pSound.setLoopCount( iLoop );
		}
		else if ( iLoop == 0 )
		{
			// 无限循环播放
			m_pSound.setLooping( true );
		}

		return true;
	}

	@Override
	public boolean Stop( )
	{
		if ( m_pSound == null )
		{
			return false;
		}
		// Pauses rather than releases, so m_pSound stays set and a later Play can reuse it.
		m_pSound.pause( );
		return true;
	}

	@Override
	public boolean Resume( )
	{
		if ( m_pSound == null )
		{
			return false;
		}
		m_pSound.resume( );
		return true;
	}

	@Override
	public int GetSoundType( )
	{
		return 0;
	}
}
