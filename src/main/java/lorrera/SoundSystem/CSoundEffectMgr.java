/*
 * Builds a singleton table of sound-effect entries, keyed by title, from the raw INI resource
 * R.raw.soundeffect. LoadSoundEffectData clears the table and reparses it. Each section with a
 * non-empty title becomes a CSoundEffectData holding its SoundType, its Loop value and a
 * RandAmount count of numbered path keys. Lookups go by title or by position in the map's
 * iteration order.
 */
package lorrera.SoundSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CSoundEffectMgr
{
	private static CSoundEffectMgr					g_SoundEffectMgr	= new CSoundEffectMgr( );
	private Context									m_context;
	private int										m_iSoundEffectMgrId	= R.raw.soundeffect;													// 资源配置文件路径ID
	private final String							STRSOUNDTYPE		= "SoundType";
	private final String							STRLOOP				= "Loop";
	private final String							STRREADAMOUNT		= "RandAmount";
	/**
	 * Prefix of the numbered path keys: a RandAmount of 3 reads soundmode_0, soundmode_1 and
	 * soundmode_2.
	 */
	private final String							STRPATH				= "soundmode";
	private Map<String, CSoundEffectData>			m_SoundEffectDataMap;

	public CSoundEffectMgr( )
	{
		m_SoundEffectDataMap = new HashMap<String, CSoundEffectData>( );
	}

	public static CSoundEffectMgr GetInstance( )
	{
		return g_SoundEffectMgr;
	}

	public CSoundEffectData GetSoundEffectData(String strTitleName)
	{
		CSoundEffectData pDataInfo = m_SoundEffectDataMap.get( strTitleName );
		if ( pDataInfo == null )
		{
			return null;
		}
		return pDataInfo;
	}
	
	/**
	 * Walks the HashMap in its iteration order, which is not insertion order, counting every entry
	 * until the count equals iIndex; an index out of range returns null.
	 */
	public CSoundEffectData GetSoundEffectData( int iIndex )
	{
		// 获得指定编号的信息
		CSoundEffectData pDataInfo = null;
		int iNowIndex = 0;	//当前编号
		Iterator<Map.Entry<String, CSoundEffectData>> iter = m_SoundEffectDataMap
				.entrySet( ).iterator( );
		while ( iter.hasNext( ) )
		{
			Map.Entry<String, CSoundEffectData> entry = iter.next( );
			pDataInfo = entry.getValue( );
			if ( pDataInfo != null )
			{
				if ( iIndex == iNowIndex )
				{
					return pDataInfo;
				}
			}
			iNowIndex++;
		}
		return null;
	}

	public boolean AddSoundEffectData( CSoundEffectData pSoundEffectData )
	{
		// 添加一个数据信息
		if ( pSoundEffectData == null )
		{
			return false;
		}
		// Keyed by title, so a later section with the same title replaces an earlier one.
		m_SoundEffectDataMap.put( pSoundEffectData.GetTitle( ),
				pSoundEffectData );
		return true;
	}
	
	public int GetSoundEffectDataAmount()
	{
		return m_SoundEffectDataMap.size( );
	}

	public boolean LoadSoundEffectData( Context context )
	{
		// 读取声音效果资源定义
		m_context = context;
		// The context is stored before the check, so a null argument still overwrites the previous
		// context.
		if ( m_context == null )
		{
			return false;
		}
		// 清除已有数据
		m_SoundEffectDataMap.clear( );
		// 分析数据配置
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
			// The resource id is passed as its decimal string, together with the raw-resource
			// reader type.
			if ( pReadCFGData.LoadCFGFile( m_context, m_iSoundEffectMgrId
					+ "", iType ) )
			{
				// 解析配置信息
				int iAmount = pReadCFGData.GetDataAmount( );
				for ( int i = 0; i < iAmount; i++ )
				{
					// 读取一组配置信息
					CDataInfoMgr pDataInfoMgr = pReadCFGData
							.GetDataByIndex( i );
					if ( pDataInfoMgr != null )
					{
						// 标题
						String strTitle = pDataInfoMgr.GetTitleName( );
						// Sections with an empty title are skipped; the others need numeric
						// values, since Integer.parseInt throws NumberFormatException on a
						// non-numeric value and ends the parse.
						if ( strTitle.length( ) > 0 )
						{
							// 本条信息有效
							CSoundEffectData pData = new CSoundEffectData(
									strTitle );
							// 声音类型
							String strSoundType = pDataInfoMgr
									.GetDataInfo( STRSOUNDTYPE );
							int iSoundType = Integer.parseInt( strSoundType );
							pData.SetSoundType( iSoundType );
							// 是否循环播放
							String strLoop = pDataInfoMgr.GetDataInfo( STRLOOP );
							int iLoop = Integer.parseInt( strLoop );
							pData.SetLoop( iLoop );
							// 读取随机数
							String strReadAmound = pDataInfoMgr
									.GetDataInfo( STRREADAMOUNT );
							int iReadAmound = Integer.parseInt( strReadAmound );
							for ( int iReadIndex = 0; iReadIndex < iReadAmound; iReadIndex++ )
							{
								// 读取随机文件
								String strPath = pDataInfoMgr
										.GetDataInfo( STRPATH + "_"
												+ iReadIndex );
								pData.AddPath( strPath );
							}
							// 添加到集合中
							AddSoundEffectData( pData );
						}
					}
				}
			}
		}
		// Returns true even when the file fails to load, so success only means that a context was
		// present.
		return true;
	}
}
