/*
 * Spawns, tracks and culls the map's objects each frame. The constructor loads spawn entries into
 * CMapMonsterInfoMgr. Process then removes objects whose centre leaves the map and runs
 * CheckAddMonsterObj, which keeps one timer per entry and spawns a role through CRoleSystem when
 * that entry's interval has passed and its live count is below its cap. Live objects sit in a map
 * keyed by role id and tagged with their entry index, and the counting and collision methods walk
 * that map under the instance lock.
 */
package lorrera.MonsterSystem;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import lorrera.RoleSystem.CRole;
import lorrera.RoleSystem.CRoleSystem;

/**
 * CMonsterSystem 自定义Bird系统管理
 */
public class CMonsterSystem 
{		
	private Map<Integer, CMonsterObj> m_MonsterObjMap = new HashMap<Integer, CMonsterObj>();  // <BirdID, 载体> 管理当前Bird
	private long m_lPerTime = 0;                    // Bird产生时间
	private Random random = new Random();
	private boolean m_bPlay = true;                 // 是否产生Bird
	private ArrayList<CMonsterCreate> m_ListMonsterCreate = new ArrayList<CMonsterCreate>();  // 产生Bird时间管理
	
	public CMonsterSystem(Context context, int iMonsterObjRawId)
	{
		m_MonsterObjMap.clear();
		CMapMonsterInfoMgr.GetInstance().LoadMapMonsterInfo(context, iMonsterObjRawId);
	}
	
	public synchronized void ClearMonsterObjData()
	{
		Iterator<Map.Entry<Integer, CMonsterObj>> it = m_MonsterObjMap.entrySet().iterator();  
	    while(it.hasNext())
	    {   
	        Map.Entry<Integer, CMonsterObj> entry = it.next();  
	        CMonsterObj pBird = entry.getValue(); 
	        if(pBird != null)
	        	pBird.Destroy();
	    }  
	}
	
	// 每帧处理
	public void Process(float fMapWidth, float fMapHeight)
	{
		CheckOutScreen(fMapWidth, fMapHeight);
		CheckAddMonsterObj();
	}
	
	// 检测是否超出屏幕
	public synchronized void CheckOutScreen(float fMapWidth, float fMapHeight)
	{
		// Removal goes through the iterator so the walk over entries stays valid while objects are
		// dropped.
		Iterator<Map.Entry<Integer, CMonsterObj>> it = m_MonsterObjMap.entrySet().iterator();  
		while(it.hasNext())
			{   
		        Map.Entry<Integer, CMonsterObj> entry = it.next();  
		        CMonsterObj pBird = entry.getValue(); 
		        // An object is culled once its centre is below 0 or beyond the width or height; a
		        // centre exactly on an edge stays.
		        if(pBird != null  && pBird.CheckOutScreen(fMapWidth, fMapHeight))
		        {
		        	pBird.Destroy();
		        	it.remove();
		        }
		    }  
	}
	
	// 检测增加Bird
	public void CheckAddMonsterObj()
	{
		if(m_lPerTime == 0)
			m_lPerTime = System.currentTimeMillis();
		
		long lcurrentTime = System.currentTimeMillis();        // 当前时间
		if(CMonsterSystem.this.m_bPlay == false)
			m_lPerTime = 0;
		else
		{
			int iAmount = CMapMonsterInfoMgr.GetInstance().GetMapMonsterInfoAmount();
			for(int iCreateIndex = 0; iCreateIndex < iAmount; iCreateIndex++)
			{
				CMapMonsterInfo pInfo = CMapMonsterInfoMgr.GetInstance().GetMapMonsterInfoByIndex(iCreateIndex);
				if(pInfo != null)
				{
					// 不相同(由多种类型的Bird产生)
					CMonsterCreate pMonsterCreate = null;    
					int iSize = m_ListMonsterCreate.size();
					// Timers are looked up by entry index; because the loop runs upward from 0, a
					// missing timer is appended at exactly that index.
					if(iSize > iCreateIndex)
						pMonsterCreate = m_ListMonsterCreate.get(iCreateIndex);
					
					if(pMonsterCreate == null)
					{
						// A new timer starts at the current time, so each entry's first spawn
						// waits one full interval.
						pMonsterCreate = new CMonsterCreate(iCreateIndex);
						m_ListMonsterCreate.add(pMonsterCreate);
					}								
					
					// 检测相同类型
					long lDiff = lcurrentTime - pMonsterCreate.m_lPerTime;
					// Example: interval 2000 ms, last spawn at 10000 and now 12000 give a
					// difference of 2000, which passes; with cap 3 and two live objects from this
					// entry, one more is spawned.
					if(lDiff >= pInfo.GetCreateTime() 
							 && GetMonsterObjIndexCount(pMonsterCreate.m_iCreateIndex) < pInfo.GetMaxAmount())
					{		
						int iTitleAmount = pInfo.GetRoleAmount();
						// Random.nextInt needs a positive bound, so an entry reaching this point
						// must have a role amount above zero; the pick is uniform over 0 to
						// amount-1.
						int iRandomIndex = 	random.nextInt(iTitleAmount);
						String strRoleTitle = pInfo.GetRoleTitleByIndex(iRandomIndex);
						int iCreatePosX = pInfo.GetPosX();
						int iCreatePosY = pInfo.GetPosY();
						// A spread adds 0 up to spread-1; for posx 100 and randx 50, x lands in
						// 100..149. A zero spread skips the call because nextInt rejects a bound
						// of 0.
						if(pInfo.GetRandX() != 0)
							iCreatePosX += random.nextInt(pInfo.GetRandX());
						if(pInfo.GetRandY() != 0)
							iCreatePosY += random.nextInt(pInfo.GetRandY());
						
						AddMonsterObj(pMonsterCreate.m_iCreateIndex, strRoleTitle, iCreatePosX, iCreatePosY);						
												
						// The timer is reset even when AddRole returned null, so a failed spawn
						// still waits a full interval.
						pMonsterCreate.m_lPerTime = lcurrentTime;
					}
				}
			}
		}
	}
	
	// 新增一个Bird
	private synchronized boolean AddMonsterObj(int iCreateIndex, String strBirdTitle, float fPosX, float fPosY)
	{
		CRole pRole = CRoleSystem.GetInstance().AddRole(strBirdTitle, fPosX, fPosY);
		if(pRole != null)
		{
			CMonsterObj pBird = new CMonsterObj(pRole, iCreateIndex);
			m_MonsterObjMap.put(pRole.GetRoleId(), pBird);
			return true;
		}
		return false;
	}
	
	// 统计相同类型的Bird
	private synchronized int GetMonsterObjIndexCount(int iCreateIndex)
	{
		int iCount = 0;
		Iterator<Map.Entry<Integer, CMonsterObj>> it = m_MonsterObjMap.entrySet().iterator();  
	    while(it.hasNext())
	    {   
	        Map.Entry<Integer, CMonsterObj> entry = it.next();  
	        CMonsterObj pBird = entry.getValue(); 
	        if(pBird  != null && pBird.GetCreateIndex() == iCreateIndex)
	        	iCount++;
	    }
	    return iCount;
	}
	
	// 检测碰撞
	public synchronized ArrayList<CMonsterObj> CheckCollide(float fCenterX, float fCenterY, float fRange)
	{
		ArrayList<CMonsterObj> RetArray = new ArrayList<CMonsterObj>();
		Iterator<Map.Entry<Integer, CMonsterObj>> it = m_MonsterObjMap.entrySet().iterator();  
	    while(it.hasNext())
	    {   
	        Map.Entry<Integer, CMonsterObj> entry = it.next();  
	        CMonsterObj pBird = entry.getValue(); 
	        if(pBird != null && pBird.CheckCollides(fCenterX, fCenterY, fRange))
	        	RetArray.add(pBird);	        	
	    }
	    return RetArray;
	}
	
	public void SetPlay(boolean bPlay)
	{
		m_bPlay = bPlay;
	}
	
	public boolean GetPlay()
	{
		return m_bPlay;
	}
	
	/**
	 * CMonsterCreate 
	 * 记录产生Bird的相关信息
	 */
	class CMonsterCreate
	{
		public long m_lPerTime = 0;              // 上一次的产生时间
		public int  m_iCreateIndex = -1;         // 类型
		
		public CMonsterCreate(int iIndexCreate)
		{
			m_lPerTime = System.currentTimeMillis();
			m_iCreateIndex = iIndexCreate;
		}	
	}
}
