/*
 * Loads opponent definitions from the enemy raw config and indexes them two ways: by full section
 * title, and by type into lists sorted by index. LoadEnemyInfo clears both maps and calls
 * ParseInfo. ParseInfo builds a CEnemyInfo for each section whose title splits on the separator
 * into exactly two parts. AnalysisEnemyInfoMap then groups those entries by the first part and
 * sorts each group. GetEnemyInfoByIndex reads only the grouped lists, so it returns null until a
 * load has run.
 */
package lorrera.EnemySystem;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.FiveChessGame.R;

// 等级/分数/获胜率管理
public class CEnemyInfoMgr 
{
	private static CEnemyInfoMgr g_EnemyInfoNewMgr = new CEnemyInfoMgr();

	// CLevInfo管理类函数编号
	private Context m_context;
	private int m_iEnemyInfoId = R.raw.enemy;
	private final String STRNAME = "name";		///< 名字
	private final String SCORE = "score";		///< 初始分数
	private final String LEVTYPE = "levtype";	///< 等级类型
	private final String LEV = "lev";			///< 等级编号
	private final String STRHEAD = "head";		///< 头像
	private final String CACULPLAYTIME = "cacul_playtime";	// 参考比赛次数
	private final String CACULSUCCESS = "cacul_success";	// 参考胜利次数
	/**
	 * Titles take the form type, separator, number. For a title split into boss and 3, the enemy
	 * joins type boss with index 3.
	 */
	public final String INDEX = "_";			///< 分割符
	
	// EnemyInfo数据存储键
	private Map<String, CEnemyInfo> m_EnemyInfoMap = new HashMap<String, CEnemyInfo>();
	// Enemy数据存储键
	private Map<String, ArrayList<CEnemyInfo>> m_EnemyTypeMap = new HashMap<String, ArrayList<CEnemyInfo>>();

	public static CEnemyInfoMgr GetInstance()
	{
		return g_EnemyInfoNewMgr;
	}
	
	/** 初始化输入
	 * @param context 应用上下文
	**/
	public boolean LoadEnemyInfo(Context context)
	{
		m_context = context;
		if (m_context == null)
		{
			return false;
		}
		
		m_EnemyInfoMap.clear();
		m_EnemyTypeMap.clear();
		return ParseInfo();
	}
	
	private boolean AddEnemyInfo(String strTitle, CEnemyInfo pEnemyInfo)
	{
		// Rejects an empty title or a null info; an existing title is overwritten.
		if (strTitle.length() <= 0 || pEnemyInfo == null)
		{
			return false;
		}
		
		m_EnemyInfoMap.put(strTitle, pEnemyInfo);
		return true;
	}	
		
	// 加载数据
	private boolean ParseInfo()
	{
		if (m_context == null)
		{
			return false;
		}

        // 实例化读取类
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if (pReadCFGData != null)
		{
            // 读取文件，填充存储类
			int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
			if (pReadCFGData.LoadCFGFile(m_context, "" + m_iEnemyInfoId, iType))
			{
				int iAmount = pReadCFGData.GetDataAmount();
				for (int i = 0; i < iAmount; ++i)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if (pDataInfoMgr == null)
					{
						continue;
					}
					String strTitle = pDataInfoMgr.GetTitleName();
					if (strTitle.length() <= 0)
					{
						continue;
					}
					
					String strEnemyName = pDataInfoMgr.GetDataInfo(STRNAME);
					int iInitScore = pDataInfoMgr.GetDataInt(SCORE);
					String strLevType = pDataInfoMgr.GetDataInfo(LEVTYPE);
					int iLev = pDataInfoMgr.GetDataInt(LEV);
					String strHead = pDataInfoMgr.GetDataInfo(STRHEAD);
					int iPlayTime = pDataInfoMgr.GetDataInt(CACULPLAYTIME);
					int iWinTime = pDataInfoMgr.GetDataInt(CACULSUCCESS);
					// Sections whose title does not split into exactly two parts are ignored, so
					// they appear in neither map.
					ArrayList<String> strRet = MyBaseFunction.SplitString(strTitle, INDEX);
					if (strRet.size() == 2)
					{
						// A non-numeric second part makes Integer.parseInt throw, which ends the
						// whole load.
						int iIndex = Integer.parseInt(strRet.get(1));
						CEnemyInfo pEnemyInfo = new CEnemyInfo(strTitle);
						pEnemyInfo.SetEnemyName(strEnemyName);
						pEnemyInfo.SetHead(strHead);
						pEnemyInfo.SetInitScore(iInitScore);
						pEnemyInfo.SetLev(iLev);
						pEnemyInfo.SetLevType(strLevType);
						pEnemyInfo.SetPlayTime(iPlayTime);
						pEnemyInfo.SetWinTime(iWinTime);
						pEnemyInfo.SetIndex(iIndex);
						AddEnemyInfo(strTitle, pEnemyInfo);
					}
				}
			}			
		}
		
		// The result is whatever AnalysisEnemyInfoMap returns, which is true, even when the file
		// could not be loaded.
		return AnalysisEnemyInfoMap();
	}
	
	// 根据EnemyInfo数据整理出EnemyType的数据列表
	private boolean AnalysisEnemyInfoMap()
	{
		// HashMap iteration order is unspecified, so the group lists fill in arbitrary order and
		// become ordered only by the sort below.
		Iterator<Map.Entry<String, CEnemyInfo>> it = m_EnemyInfoMap.entrySet().iterator();
		while(it.hasNext())
		{
			Map.Entry<String, CEnemyInfo> entry = it.next();
			String strTitle = entry.getKey();
			CEnemyInfo pEnemyInfo = entry.getValue();
			if (pEnemyInfo == null || strTitle.length() <= 0)
			{
				continue;
			}
			ArrayList<String> strRet = MyBaseFunction.SplitString(strTitle, INDEX);
			if (strRet.size() == 2)
			{
				String strEnemyType = strRet.get(0);
				ArrayList<CEnemyInfo> pEnemyTypeArraylist = m_EnemyTypeMap.get(strEnemyType);
				if (pEnemyTypeArraylist == null)
				{
					pEnemyTypeArraylist = new ArrayList<CEnemyInfo>();
					m_EnemyTypeMap.put(strEnemyType, pEnemyTypeArraylist);
				}
				if (pEnemyTypeArraylist != null)
				{
					pEnemyTypeArraylist.add(pEnemyInfo);
				}
			}
		}
		
		// 根据EnemyType对数据排序
		Iterator<Map.Entry<String, ArrayList<CEnemyInfo>>> itSort = m_EnemyTypeMap.entrySet().iterator();
		while(itSort.hasNext())
		{
			Map.Entry<String, ArrayList<CEnemyInfo>> entry = itSort.next();
			String strKey = entry.getKey();
			ArrayList<CEnemyInfo> pEnemyTypeArraylist = entry.getValue();
			if (pEnemyTypeArraylist != null)
			{
				// Sorts each group in ascending index order; for example, indices 5, 1, 3 become
				// 1, 3, 5.
				Collections.sort(pEnemyTypeArraylist,new Comparator<CEnemyInfo>()
						{
							@Override
							public int compare(CEnemyInfo object1, CEnemyInfo object2)
							{
								// Comparing with > and < instead of subtracting avoids int
								// overflow on extreme index values.
								return object1.GetIndex() > object2.GetIndex() ? 1 : object1.GetIndex() < object2.GetIndex() ? -1 : 0;
							}
						});
			}
		}
		return true;
	}
	
	// 根据EnemyType和Index获取对应的EnemyInfo
	public CEnemyInfo GetEnemyInfoByIndex(String strEnemyType, int iIndex)
	{
		ArrayList<CEnemyInfo> pEnemyTypeArraylist = m_EnemyTypeMap.get(strEnemyType);
		if (pEnemyTypeArraylist != null)
		{
			int iAmount = pEnemyTypeArraylist.size();
			// A linear scan returns the first entry with a matching index. If two titles of one
			// type share an index, which one is returned depends on the arbitrary fill order. An
			// unknown type or no match gives null.
			for (int i = 0; i < iAmount; ++i)
			{
				CEnemyInfo pEnemyInfo = pEnemyTypeArraylist.get(i);
				if (pEnemyInfo != null)
				{
					if (pEnemyInfo.GetIndex() == iIndex)
					{
						return pEnemyInfo;
					}
				}
			}
		}
		
		return null;
	}
}
