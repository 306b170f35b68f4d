/*
 * Singleton front end that plays sound effects by title and tracks endlessly looping ones under
 * numeric ids. Init loads the sound-object table, then loads the effect table only if that
 * succeeded, and empties the loop registry. PlaySoundByTitle resolves a title to an effect entry
 * and picks one of its paths at random. It then uses that path as the title of an ISoundObj in
 * CSoundObjMgr. Separate switches gate effects (type 0) and music (type 1), and the lifecycle
 * methods pause, resume or stop every tracked object.
 */
package lorrera.SoundSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.anddev.andengine.engine.Engine;

public class CSoundEffectSystem
{
	static CSoundEffectSystem					s_objSoundEffectSystem	= new CSoundEffectSystem( );
	/**
	 * Shared id counter, incremented before each use, so the first looping id handed out is 1001.
	 */
	static int									m_iSoundId				= 1000;
	public static Random						rand					= new Random( );
	private Map<Integer, ISoundObj>				m_LoopSoundObjMap;						// 循环播放的音乐数组
	private boolean								m_bPlaySound			= true;		// 音效开关
	private boolean								m_bPlayMusic			= true;		// 音乐开关

	public CSoundEffectSystem( )
	{
		m_LoopSoundObjMap = new HashMap<Integer, ISoundObj>( );
	}

	public static CSoundEffectSystem GetInstance( )
	{
		return s_objSoundEffectSystem;
	}

	public boolean Init( Engine eEngine, Context context )
	{
		if ( eEngine == null )
		{
			return false;
		}
		// 加载声音资源
		boolean bRet = CSoundObjMgr.GetInstance( ).LoadSoundInfo( context,
				eEngine );
		if ( bRet )
		{
			// 读取声音效果信息
			bRet &= CSoundEffectMgr.GetInstance( )
					.LoadSoundEffectData( context );
		}

		m_LoopSoundObjMap.clear( );

		return bRet;
	}

	public int PlaySoundByTitle( String strTitle, int iLoopTime )
	{
		// 根据标题获取声音信息
		CSoundEffectData pSoundEffectData = CSoundEffectMgr.GetInstance( )
				.GetSoundEffectData( strTitle );
		if ( pSoundEffectData == null )
		{
			return 0;
		}
		// 随机获得资源地址
		int iPathAmount = pSoundEffectData.GetPathAmount( );
		// With zero or one path the index stays 0, so nextInt is never called with 0, which would
		// throw.
		int iRandIndex = 0;
		if ( iPathAmount > 1 )
		{
			iRandIndex = rand.nextInt( iPathAmount );
		}
		String strPath = pSoundEffectData.GetPath( iRandIndex );
		// 是否循环播放
		int iLoop = pSoundEffectData.GetLoop( );
		// 获取声音操作对象
		ISoundObj pSoundObj = CSoundObjMgr.GetInstance( ).GetSoundInfo(
				strPath );
		if ( pSoundObj == null )
		{
			return 0;
		}
		// 播放声音 (0-音效 1-音乐)
		if ( m_bPlaySound && pSoundObj.GetSoundType( ) == 0 )
		{
			pSoundObj.Play( );
		}
		else if ( m_bPlayMusic && pSoundObj.GetSoundType( ) == 1 )
		{
			pSoundObj.Play( );
		}
		
		// 判断是否循环
		if ( iLoop == -1 )
		{
			// 无限循环播放
			pSoundObj.SetLoop( 0 );
			// Loop -1 calls SetLoop(0), which loops either object kind endlessly. Objects are
			// shared per title, so replaying a looping title registers the same ISoundObj under
			// another id.
			m_iSoundId++;
			m_LoopSoundObjMap.put( m_iSoundId, pSoundObj );
			
			return m_iSoundId;
		}
		// Non-looping plays return 1 and are not tracked; 0 means the title or its sound object
		// was not found.
		return 1;
	}

	public ISoundObj GetLoopSoundObj( int iSoundId )
	{
		return m_LoopSoundObjMap.get( iSoundId );
	}

	/**
	 * Both object kinds implement Stop as a pause, so the shared object stays usable for later
	 * plays.
	 */
	public void StopLoopSoundObj( int iSoundId )
	{
		ISoundObj pSoundObj = GetLoopSoundObj( iSoundId );
		if ( pSoundObj != null )
		{
			pSoundObj.Stop( );
		}
		// 删除
		m_LoopSoundObjMap.remove( iSoundId );
	}

	public void SetPlayMusic( boolean bPlayMusic )
	{
		m_bPlayMusic = bPlayMusic;
	}

	public void SetPlaySound( boolean bPlaySound )
	{
		m_bPlaySound = bPlaySound;
	}

	public boolean IsPlayMusic( )
	{
		return m_bPlayMusic;
	}

	public boolean IsPlaySound( )
	{
		return m_bPlaySound;
	}

	/**
	 * True calls Play on every tracked object regardless of either switch; false pauses them all.
	 */
	public void SetAllLoopMusicState( boolean bState )
	{
		Iterator<Map.Entry<Integer, ISoundObj>> iter = m_LoopSoundObjMap
				.entrySet( ).iterator( );
		while ( iter.hasNext( ) )
		{
			Map.Entry<Integer, ISoundObj> entry = iter.next( );
			ISoundObj pSoundObj = entry.getValue( );
			if ( pSoundObj != null )
			{
				if ( bState )
				{
					pSoundObj.Play( );
				}
				else
				{
					pSoundObj.Pause( );
				}
			}
		}
	}

	public void OnPauseMusic( )
	{
		Iterator<Map.Entry<Integer, ISoundObj>> iter = m_LoopSoundObjMap
				.entrySet( ).iterator( );
		while ( iter.hasNext( ) )
		{
			Map.Entry<Integer, ISoundObj> entry = iter.next( );
			ISoundObj pSoundObj = entry.getValue( );
			if ( pSoundObj != null )
			{
				pSoundObj.Pause( );
			}
		}
	}

	/**
	 * Resumes tracked objects only while the music switch is on; the effect switch is not
	 * consulted, even for type 0 objects.
	 */
	public void OnResumeMusic( )
	{
		Iterator<Map.Entry<Integer, ISoundObj>> iter = m_LoopSoundObjMap
				.entrySet( ).iterator( );
		while ( iter.hasNext( ) )
		{
			Map.Entry<Integer, ISoundObj> entry = iter.next( );
			ISoundObj pSoundObj = entry.getValue( );
			if ( pSoundObj != null )
			{
				if ( m_bPlayMusic )
				{
					pSoundObj.Resume( );
				}
			}
		}
	}

	/**
	 * Stops every tracked object and forgets all ids; the objects themselves stay in CSoundObjMgr.
	 */
	public void OnDestroyMusic( )
	{
		Iterator<Map.Entry<Integer, ISoundObj>> iter = m_LoopSoundObjMap
				.entrySet( ).iterator( );
		while ( iter.hasNext( ) )
		{
			Map.Entry<Integer, ISoundObj> entry = iter.next( );
			ISoundObj pSoundObj = entry.getValue( );
			if ( pSoundObj != null )
			{
				pSoundObj.Stop( );
			}
		}
		m_LoopSoundObjMap.clear( );
	}
}
