/*
 * Keeps named integer counters such as game time, wins and losses in a CDataInfoMgr opened under a
 * fixed name, reached through one shared instance. Values are read with GetDataInt and written
 * back as decimal strings. AddCountByTitle updates an entry or creates it, ModifyMaxByTitle raises
 * a counter only upward, and ClearData swaps in a new manager built the same way.
 */
package lorrera.Statistics;

import lorrera.AndroidTools.Include.CDataInfo;
import lorrera.AndroidTools.Include.CDataInfoMgr;

public class CStatisticSystem
{
	//统计游戏时间
	public static final String STRSTATISTIC_GAMETIME = "gametime";
	//游戏成功的次数
	public static final String STRSTATISTIC_GAMESUCCESS = "gamesuccess";	
	//游戏失败的次数
	public static final String STRSTATISTIC_GAMEFAIL = "gamefail";
	
	private static CStatisticSystem g_Statistics = new CStatisticSystem();
	private CDataInfoMgr	m_pDataInfiMgr = null;
	
	public CStatisticSystem()
	{
		m_pDataInfiMgr = new CDataInfoMgr("caculator");
	}
	
	public static CStatisticSystem GetInstance()
	{
		return g_Statistics;
	}
	
	public void ClearData()
	{
		if (m_pDataInfiMgr != null)
		{
			m_pDataInfiMgr = null;
		}
		m_pDataInfiMgr = new CDataInfoMgr("caculator");
	}
	
	public void AddCountByTitle(String strTitle, int iCount)
	{
		if (m_pDataInfiMgr == null)
		{
			return;
		}
		// The stored value is read as an int and the delta is added, e.g. a stored 3 plus iCount 2
		// is written back as "5".
		int iCurCount = m_pDataInfiMgr.GetDataInt(strTitle);
		iCurCount += iCount;
		// An existing entry is updated in place; only a title with no entry gets a new one, so
		// titles are not duplicated.
		CDataInfo pDataInfo = m_pDataInfiMgr.GetDataInfoByScetion(strTitle);
		if (pDataInfo != null)
		{
			pDataInfo.SetData(iCurCount + "");
		}
		else
		{
			m_pDataInfiMgr.AddDataInfo(strTitle, iCurCount + "");
		}
	}
	
	public void ModifyMaxByTitle(String strTitle, int iMaxCount)
	{
		if (m_pDataInfiMgr == null)
		{
			return;
		}
		
		int iCurCount = m_pDataInfiMgr.GetDataInt(strTitle);
		// The counter only ever goes up: with 10 stored and iMaxCount 25 the difference 15 is
		// added to give 25, while an iMaxCount of 8 changes nothing.
		if (iCurCount < iMaxCount)
		{
			AddCountByTitle(strTitle, iMaxCount - iCurCount);
		}
	}
	
	public int GetCountByTitle(String strTitle)
	{
		// Reads as 0 when there is no manager.
		return m_pDataInfiMgr == null ? 0 : m_pDataInfiMgr.GetDataInt(strTitle);
	}
}
