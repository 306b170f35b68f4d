/*
 * Loads the spawn entries for one map from a raw INI resource and keeps them in an ordered list
 * shared through a static instance. LoadMapMonsterInfo stores the context, empties the list and
 * calls ParseInfo. ParseInfo builds one CMapMonsterInfo per titled section and appends it through
 * AddMapMonsterInfo. CMonsterSystem later walks the list by index, and that index becomes the
 * creation index tagged on each spawned object, so the list order decides which entry each live
 * object counts against.
 */
package lorrera.MonsterSystem;

import android.content.Context;

import java.util.ArrayList;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.BaseCode.MyBaseFunction;

/**
 * CMapMonsterInfoMgr
 * 1、加载地图怪物状态文件  type createtime maxamount posx posy randx randy roleamount role_0-role_x
 * 2、管理添加的地图怪物状态
 */
public class CMapMonsterInfoMgr 
{
	private static CMapMonsterInfoMgr g_MapInfoMgr = new CMapMonsterInfoMgr();
	private ArrayList<CMapMonsterInfo> m_MapInfoArray = new ArrayList<CMapMonsterInfo>();
	private Context m_context = null;
	
	/**
	 * Key names read from each section; role keys are built as STRROLE followed by an index.
	 */
	private final String STRTYPE = "type";
	private final String STRCREATETIME = "createtime";
	private final String STRSMAXAMOUNT = "maxamount";
	private final String STRSPOSX = "posx";
	private final String STRSPOSY = "posy";
	private final String STRRANDX = "randx";
	private final String STRRANDY = "randy";
	private final String STRROLEAMOUNT = "roleamount";
	private final String STRROLE = "role_";	
	
	public CMapMonsterInfoMgr()
	{
		
	}
	
	public static CMapMonsterInfoMgr GetInstance()
	{
		return g_MapInfoMgr;
	}
	
	public boolean AddMapMonsterInfo(CMapMonsterInfo pMapMonsterInfo)
	{
		if(pMapMonsterInfo == null)
			return false;
		
		m_MapInfoArray.add(pMapMonsterInfo);
		return true;
	}
	
	public boolean LoadMapMonsterInfo(Context context, int iRawMapId)
	{		
		m_context = context;
		// A null context returns false before the list is cleared, so earlier entries stay in
		// place.
		if(m_context == null)
			return false;
		
		// Clearing first makes a second load replace the entries rather than append to them.
		m_MapInfoArray.clear();
		return ParseInfo(iRawMapId);
	}
	
	private boolean ParseInfo(int iRawMapId)
	{
		if(m_context == null)
			return false;
		
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(pReadCFGData != null)
		{
			// The map id is passed as its decimal text, and the raw-resource read mode is selected
			// by the ordinal of EREADINI_RAW.
			if(pReadCFGData.LoadCFGFile(m_context, "" + iRawMapId, CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal()))
			{
				int iAmount = pReadCFGData.GetDataAmount();
				for(int i = 0; i < iAmount; i++)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if(pDataInfoMgr == null)
						continue;						
					
					String strTitle = pDataInfoMgr.GetTitleName();
					// Sections with an empty title are skipped, so they take no index in the list.
					if(strTitle.length() > 0)
					{
						CMapMonsterInfo pMapMonsterInfo = new CMapMonsterInfo(strTitle);
						
						int iroleType = pDataInfoMgr.GetDataInt(STRTYPE);						
						pMapMonsterInfo.SetType(iroleType);
						
						int iCreateTime = pDataInfoMgr.GetDataInt(STRCREATETIME);
						pMapMonsterInfo.SetCreateTime(iCreateTime);
						
						int iMaxAmount = pDataInfoMgr.GetDataInt(STRSMAXAMOUNT);
						pMapMonsterInfo.SetMaxAmount(iMaxAmount);
						
						// Positions and spreads pass through Def2RealX and Def2RealY before
						// storing, and spawning uses the stored values directly.
						int iRealPosX = (int)MyBaseFunction.Def2RealX(pDataInfoMgr.GetDataInt(STRSPOSX));
						pMapMonsterInfo.SetPosX(iRealPosX);
						
						int iRealPosY = (int)MyBaseFunction.Def2RealY(pDataInfoMgr.GetDataInt(STRSPOSY));
						pMapMonsterInfo.SetPosY(iRealPosY);
						
						int iRealRandX = (int)MyBaseFunction.Def2RealX(pDataInfoMgr.GetDataInt(STRRANDX));
						pMapMonsterInfo.SetRandX(iRealRandX);
						
						int iRealRandY = (int)MyBaseFunction.Def2RealY(pDataInfoMgr.GetDataInt(STRRANDY));
						pMapMonsterInfo.SetRandY(iRealRandY);
						
						int iRoleAmount = pDataInfoMgr.GetDataInt(STRROLEAMOUNT);
						pMapMonsterInfo.SetRoleAmount(iRoleAmount); 
						
						ArrayList<String> RoleList = new ArrayList<String>();
						// Reads keys role_0 up to role_(n-1); for roleamount 3 that is role_0,
						// role_1 and role_2 in that order, so list index matches key suffix.
						for(int iIndex = 0; iIndex < iRoleAmount; iIndex++)
						{
							String strRoleKey = STRROLE + iIndex;
							String strRole = pDataInfoMgr.GetDataInfo(strRoleKey);
							RoleList.add(strRole);
						}						
						pMapMonsterInfo.SetRoleList(RoleList);
						
						AddMapMonsterInfo(pMapMonsterInfo);
					}
				}
			}
		}
				
		return true;
	}
	
	public CMapMonsterInfo GetMapMonsterInfoByIndex(int iIndex)
	{
		int iSize = m_MapInfoArray.size();
		// Out-of-range indices, negative ones included, give null rather than throwing.
		return (iIndex < 0 || iIndex >= iSize) ? null : m_MapInfoArray.get(iIndex);
	}
	
	public int GetMapMonsterInfoAmount()
	{
		return m_MapInfoArray.size();
	}
}
