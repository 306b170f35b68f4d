/*
 * Singleton table mapping titles to loaded ISoundObj instances, built from the raw INI resource
 * R.raw.soundmodel. LoadSoundInfo stores the engine and context, clears the table, points both
 * AndEngine factories at the "sounds/" asset folder and then parses. Each section's type picks an
 * object kind, and its path is loaded at once; failed loads are left out of the table.
 * CSoundEffectSystem later looks objects up here by the strings it finds in effect entries.
 */
package lorrera.SoundSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CSoundObjMgr
{
	private static CSoundObjMgr			g_SoundEffectMgr	= new CSoundObjMgr( );
	private Context						m_context;
	private Engine						m_Engine;
	private int							m_iRawsoundmodel	= R.raw.soundmodel;					// 资源配置文件路径ID
	private final String				STRPATH				= "path";
	private final String				STRSOUNDTYPE		= "type";
	private Map<String, ISoundObj>		m_SoundInfoMap;

	public CSoundObjMgr( )
	{
		m_SoundInfoMap = new HashMap<String, ISoundObj>( );
		m_Engine = null;
	}

	public static CSoundObjMgr GetInstance( )
	{
		return g_SoundEffectMgr;
	}

	public ISoundObj GetSoundInfo( String strTitleName )
	{
		ISoundObj pSoundObj = m_SoundInfoMap.get( strTitleName );
		if ( pSoundObj == null )
		{
			return null;
		}
		return pSoundObj;
	}

	private boolean AddSoundInfo( String strTitle, ISoundObj pSoundObj )
	{
		// 添加一个数据信息
		if ( pSoundObj == null )
		{
			return false;
		}
		m_SoundInfoMap.put( strTitle, pSoundObj );
		return true;
	}

	public boolean LoadSoundInfo( Context context, Engine eEngine )
	{
		// 读取声音效果资源定义
		m_Engine = eEngine;
		m_context = context;
		if ( m_context == null || m_Engine == null )
		{
			return false;
		}

		m_SoundInfoMap.clear( );

		// The base paths must be set before ParseData, since each LoadResource call below resolves
		// its path relative to them.
		SoundFactory.setAssetBasePath( "sounds/" );
		MusicFactory.setAssetBasePath( "sounds/" );

		return ParseData( );
	}

	private boolean ParseData( )
	{
		if ( m_context == null )
		{
			return false;
		}

		IReadCFGData pReadCFGData = new CReadIniCFGData( );
		if ( pReadCFGData != null )
		{
			// 读取配置文件
			int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal( );
			if ( pReadCFGData.LoadCFGFile( m_context, m_iRawsoundmodel + "",
					iType ) )
			{
				// 解析配置信息
				int iAmount = pReadCFGData.GetDataAmount( );
				for ( int i = 0; i < iAmount; i++ )
				{
					// 读取一组配置信息
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex( i );
					if ( pDataInfoMgr != null )
					{
						// 标题
						String strTitle = pDataInfoMgr.GetTitleName( );
						if ( strTitle.length( ) > 0 )
						{
							// 声音类型
							String strReadType = pDataInfoMgr
									.GetDataInfo( STRSOUNDTYPE );
							// A non-numeric type throws NumberFormatException and ends the whole
							// parse.
							int iReadType = Integer.parseInt( strReadType );
							// 路径
							String strPath = pDataInfoMgr.GetDataInfo( STRPATH );
							// 加载资源
							ISoundObj pSound = LoadSoundResource( strTitle,
									iReadType, strPath );
							// A null result means the load failed, so the title stays absent and
							// GetSoundInfo returns null for it.
							if ( pSound != null )
							{
								// 添加到容器中
								AddSoundInfo( strTitle, pSound );
							}
						}
					}
				}
			}
		}
		// True only means that a context was present; a missing file or failed entries still
		// return true.
		return true;
	}
	
	private ISoundObj LoadSoundResource(String strTitle, int iType, String strPath)
	{
		// Type 1 gives music created now, type 2 gives music created on first Play, and any other
		// value gives a short sound. A type 2 entry passes LoadResource without reading the asset,
		// so a bad path only shows up at Play.
		ISoundObj pSoundObj = null;
		if ( m_Engine == null || m_context == null )
		{
			return pSoundObj;
		}
		// 加载资源
		if ( iType == 1 )
		{
			// 音乐 (预先加载)
			pSoundObj = new CMusicObj( m_Engine, m_context, strTitle, 1 );
		}
		else if ( iType == 2 )
		{
			// 音乐 (播放时加载)
			pSoundObj = new CMusicObj( m_Engine, m_context, strTitle, 0 );
		}
		else
		{
			// 声音
			pSoundObj = new CSoundObj( m_Engine, m_context, strTitle );
		}
		if ( pSoundObj != null )
		{
			if ( !pSoundObj.LoadResource( strPath ) )
			{
				//加载失败
				pSoundObj = null;
			}
		}
		
		return pSoundObj;
	}
}
