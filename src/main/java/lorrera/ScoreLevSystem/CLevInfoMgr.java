/*
 * Loads the level table from a raw ini resource into a shared instance. Each section is titled
 * type_level and carries a name and a maxscore. AnalysisLevInfoMap then groups the entries by type
 * into lists sorted by ascending level. Lookups then pick a type's entry either by exact level or
 * by the first level whose maxscore reaches a score. LoadLevInfo must run first; until then every
 * lookup returns null.
 */
package lorrera.ScoreLevSystem;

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

public class CLevInfoMgr 
{
	private static CLevInfoMgr g_LevInfoNewMgr = new CLevInfoMgr();
	private Context m_context;
	/**
	 * The raw resource id is passed to the loader as a decimal string.
	 */
	private int m_iLevInfoId = R.raw.levinfo;
	
	private String STRNAME = "name";
	private String STRSCORE = "maxscore";
	final public String LEVINDEX = "_";
	/**
	 * Full section title to entry; an entry with a title seen before replaces the earlier one.
	 */
	private Map<String, CLevInfo> m_LevInfoNewMap = new HashMap<String, CLevInfo>();
	/**
	 * Level type to its entries, sorted by ascending level after loading.
	 */
	private Map<String, ArrayList<CLevInfo>> m_LevTypeMap = new HashMap<String, ArrayList<CLevInfo>>();

	public CLevInfoMgr()
	{
		
	}

	public static CLevInfoMgr GetInstance()
	{
		return g_LevInfoNewMgr;
	}

	public boolean LoadLevInfo(Context context)
	{
		m_context = context;
		if(m_context == null) return false;
		// Both maps are cleared, so loading again does not add the levels twice.
		m_LevInfoNewMap.clear();
		m_LevTypeMap.clear();
		return ParseInfo();
	}

	private boolean AddLevInfo(String strTitle, CLevInfo pLevInfo)
	{
		// Empty titles and null entries are rejected.
		if(strTitle.length() <= 0 || pLevInfo == null ) return false;
		m_LevInfoNewMap.put(strTitle, pLevInfo);
		return true;
	}

	private boolean ParseInfo()
	{
		if(m_context == null) return false;
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(pReadCFGData != null)
		{
			int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
			// If the file can't be loaded, the empty map still goes through AnalysisLevInfoMap.
			// That method returns true, so LoadLevInfo reports true whenever the context is
			// non-null.
			if(pReadCFGData.LoadCFGFile(m_context, "" + m_iLevInfoId, iType))
			{
				int iAmount = pReadCFGData.GetDataAmount();
				//开始解析数据
				for(int i = 0; i < iAmount; i++)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if(pDataInfoMgr != null)
					{
						String strTitle = pDataInfoMgr.GetTitleName();
						//创建一个等级信息
						if(strTitle.length() > 0)
						{
							String strName = pDataInfoMgr.GetDataInfo(STRNAME);
							int iScore = pDataInfoMgr.GetDataInt(STRSCORE);
							
							// When SplitString cuts on the underscore, a title such as "hero_3"
							// gives the type "hero" and level 3. Titles that don't yield exactly
							// two parts are skipped. A non-numeric level part makes
							// Integer.parseInt throw NumberFormatException, which is not caught
							// here.
							ArrayList<String> strRet = MyBaseFunction.SplitString(strTitle, LEVINDEX);
							//标题格式为 类型_等级
							if(strRet.size() == 2)
							{
								int iLev = Integer.parseInt(strRet.get(1));
								
								CLevInfo pLevInfo = new CLevInfo(strName, iScore, iLev);
								AddLevInfo(strTitle, pLevInfo);
							}
						}
					}
				}
			}
		}
		return AnalysisLevInfoMap();
	}
	
	private boolean AnalysisLevInfoMap()
	{
		Iterator<Map.Entry<String, CLevInfo>> it = m_LevInfoNewMap.entrySet().iterator();
		while(it.hasNext()) 
		{
			Map.Entry<String, CLevInfo> entry = it.next();
			String strTitle = entry.getKey();
			CLevInfo pLevInfo = entry.getValue();
			if(pLevInfo != null && strTitle.length() > 0)
			{
				ArrayList<String> strRet = MyBaseFunction.SplitString(strTitle, LEVINDEX);
				//标题格式为 类型_等级
				if(strRet.size() == 2)
				{
					String strLevType = strRet.get(0);
					
					//检测是否已经存在该等级类型的列表
					ArrayList<CLevInfo> pLevTypeArraylist = m_LevTypeMap.get(strLevType);
					// The list for a type is created the first time one of its entries appears.
					if(pLevTypeArraylist == null)
					{
						pLevTypeArraylist = new ArrayList<CLevInfo>();
						m_LevTypeMap.put(strLevType, pLevTypeArraylist);
					}
					//add
					if(pLevTypeArraylist != null) pLevTypeArraylist.add(pLevInfo);
				}
			}
		}
		//排序
		Iterator<Map.Entry<String, ArrayList<CLevInfo>>> itsort = m_LevTypeMap.entrySet().iterator();
		while(itsort.hasNext())
		{
			Map.Entry<String, ArrayList<CLevInfo>> entry = itsort.next();
			String key = entry.getKey();
			ArrayList<CLevInfo> pLevTypeArraylist = entry.getValue();
			if(pLevTypeArraylist != null)
			{
				// Sorts each type's list by ascending level. The lists are built in HashMap
				// iteration order, so entries with equal levels come out in no fixed order.
				Collections.sort(pLevTypeArraylist, new Comparator<CLevInfo>() 
		        {       
		            @Override
		            public int compare(CLevInfo object1, CLevInfo object2)
		            {                
		                return object1.GetLev() > object2.GetLev() ?  1 : (object1.GetLev() < object2.GetLev() ? -1 : 0);

		            }
		        } );
				
			}
		}
		
		return true;
	}
	
	public CLevInfo GetLevInfo(String strLevType, int iLev)
	{
		// Linear scan that returns the first entry with the given level; an unknown type or level
		// gives null.
		ArrayList<CLevInfo> pLevTypeArraylist = m_LevTypeMap.get(strLevType);
		if(pLevTypeArraylist != null)
		{
			int iAmount = pLevTypeArraylist.size();
			for(int i = 0; i < iAmount; i++)
			{
				CLevInfo pLevInfo = pLevTypeArraylist.get(i);
				if( pLevInfo != null && pLevInfo.GetLev() == iLev)
				{
					return pLevInfo;
				}
			}
		}
		else
		{
			return null;
		}
		return null;
	}

	/**
	 * Returns the first entry, in level order, whose maxscore is at least the score. With level 1
	 * at max 100 and level 2 at max 300, a score of 150 gives level 2 and a score of 400 gives
	 * null. This relies on maxscore rising with level.
	 */
	public CLevInfo GetLevInfoByInfo(String strLevType, int iScore)
	{
		ArrayList<CLevInfo> pLevTypeArraylist = m_LevTypeMap.get(strLevType);
		if(pLevTypeArraylist != null)
		{
			int iAmount = pLevTypeArraylist.size();
			for(int i = 0; i < iAmount; i++)
			{
				CLevInfo pLevInfo = pLevTypeArraylist.get(i);
				if( pLevInfo != null && iScore <= pLevInfo.GetMaxScore())
				{
					return pLevInfo;
				}
			}
		}
		else
		{
			return null;
		}
		return null;
	}

}
