/*
 * Keeps the current map's scene in a single shared instance. InitSceneSystem must run first to
 * store the context and load scene definitions. Without it, EnterMap returns false. EnterMap first
 * tears down the previous map through ExitMap. It then sets up the camera from the scene info,
 * loads the map info resource and creates one map object per entry. Last, it starts the looping
 * music and the enter effect. Each UpDate advances every live object, drops the ones that ask to
 * be deleted and then runs the effect system.
 */
package lorrera.SceneSystem;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lorrera.BaseCode.MyBaseFunction;
import lorrera.Camera.CCameraSystem;
import lorrera.EffectSystem.CEffectSystem;
import lorrera.SoundSystem.CSoundEffectSystem;

public class CSceneSystem 
{
	/**
	 * Created when the class loads; every caller shares this instance through GetInstance.
	 */
	private static CSceneSystem g_sSceneSystem = new CSceneSystem();
	
	/**
	 * Live map objects keyed by the ids from AddMapObj. EnterMap fills it, UpDate prunes it and
	 * ExitMap empties it.
	 */
	private Map<Integer, CMapObj> m_MapObjMap = new HashMap<Integer, CMapObj>(); 
	
	private Context m_context = null;
	
	/**
	 * Incremented before use, so the first object gets 10001. ExitMap does not reset it, so ids
	 * keep rising across maps.
	 */
	private int m_iMapObjId = 10000;
	
	private int m_iMapMonsterIdRaw = 0;
	
	/**
	 * Id of the looping background music, kept so that ExitMap can stop it.
	 */
	private int m_iSoundId = 0;

	private String m_strCurMapName = "";
	
	/**
	 * These defaults hold until EnterMap reads the scene size. They are passed to every object
	 * update and to effect processing.
	 */
	private float m_fMapWidth = 800.0f;
	private float m_fMapHeight = 480.0f;

	public static CSceneSystem GetInstance()
	{
		return g_sSceneSystem;
	}

	public boolean InitSceneSystem(Context context)
	{
		// Stored before the null check, so passing null also clears any earlier context.
		m_context = context;
		if(m_context == null) return false;
		boolean bRet = CSceneInfoMgr.GetInstance().LoadSceneInfo(m_context);
		return bRet;
	}
	
	public boolean EnterMap(String strMapName)
	{
		// Runs before anything else, so the old map's objects, music and camera are cleared even
		// if loading below fails. It still sees the old map name, so the exit effect played is the
		// previous map's.
		ExitMap();
		
		if(m_context == null) return false;
		// Set before the lookup, so an unknown name is kept and a later ExitMap finds no scene for
		// it.
		m_strCurMapName = strMapName;
		CSceneInfo pSceneInfo = CSceneInfoMgr.GetInstance().GetSceneByTitle(m_strCurMapName);
		if(pSceneInfo == null) return false;
		float fCenterPosX = pSceneInfo.GetCameraPosX();
		float fCenterPosY = pSceneInfo.GetCameraPosY();
		//场景宽高
		m_fMapWidth = pSceneInfo.GetWidth();
		m_fMapHeight = pSceneInfo.GetHeight();
		//初始化
		CCameraSystem.GetInstance().InitScene(m_fMapWidth, m_fMapHeight);
		//设置位置
		CCameraSystem.GetInstance().SetCameraCenterPos(fCenterPosX, fCenterPosY);
		//获取找这种Monster的rawId
		m_iMapMonsterIdRaw = MyBaseFunction.GetRawRIdByPath(pSceneInfo.GetMapObjPath());
		// A zero resource id stops entering the map with no objects created.
		int iRawRId = MyBaseFunction.GetRawRIdByPath(pSceneInfo.GetMapPath());
		if(iRawRId == 0) return false;
		boolean bRet = CMapInfoMgr.GetInstance().LoadMapInfo(m_context, iRawRId);
		//加载MapInfo
		if(bRet)
		{
			int iAmount = CMapInfoMgr.GetInstance().GetMapInfoAmount();
			for(int i = 0; i < iAmount; i++)
			{
				CMapInfo pMapInfo = CMapInfoMgr.GetInstance().GetMapInfoByIndex(i);
				if(pMapInfo != null)
				{
					//增加MapObj
					AddMapObj(pMapInfo, pMapInfo.GetPosX(), pMapInfo.GetPosY());
				}
			}
			//播放背景音乐-循环
			String strMusic = pSceneInfo.GetMapMusic();
			// The -1 argument makes the track loop; the returned id is kept for ExitMap.
			m_iSoundId = CSoundEffectSystem.GetInstance().PlaySoundByTitle(strMusic, -1);
			//播放个进入动画
			String strEnterEffect = pSceneInfo.GetEnterMapEffect();
			CEffectSystem.GetInstance().PlayEffectByTitle(strEnterEffect, 0, 0, 20, 0);
			return true;
		}
		return false;
	}
	
	public int GetMapMonster()
	{
		return m_iMapMonsterIdRaw;
	}
	
	public boolean UpDate(long lTimeDelay)
	{
		// An explicit iterator is used so that it.remove() can drop entries during the loop
		// without a ConcurrentModificationException.
		Iterator<Map.Entry<Integer, CMapObj>> it = m_MapObjMap.entrySet().iterator();
		while(it.hasNext()) 
        {
            Map.Entry<Integer, CMapObj> entry = it.next();
            CMapObj pMapObj = entry.getValue();
            if(pMapObj != null) 
            {
            	pMapObj.UpDate(lTimeDelay, m_fMapWidth, m_fMapHeight);
            	//检测如果销毁了
            	if(pMapObj.ISSelfDel())
            	{
            		// The object is destroyed before its entry leaves the map.
            		pMapObj.Destroy();
            		it.remove();
            	}
            }
        }
		// Effects are processed after all map objects on every tick.
		CEffectSystem.GetInstance().Process(lTimeDelay, m_fMapWidth, m_fMapHeight);
		return true;
	}
	
	public boolean ExitMap()
	{
		Iterator<Map.Entry<Integer, CMapObj>> it = m_MapObjMap.entrySet().iterator();
        while(it.hasNext()) 
        {
            Map.Entry<Integer, CMapObj> entry = it.next();
            CMapObj pMapObj = entry.getValue();
            if(pMapObj != null) 
            {
            	pMapObj.Destroy();
            }
        }
        //清理
        m_MapObjMap.clear();
        //清理音乐
        if(m_iSoundId > 1)
        {
        	// Only ids above 1 are treated as a running loop; the id is reset to 0 so a second
        	// ExitMap stops nothing.
        	CSoundEffectSystem.GetInstance().StopLoopSoundObj(m_iSoundId);
        	m_iSoundId = 0;
        }
        //离开遍图，播放一个动画
        CSceneInfo pSceneInfo = CSceneInfoMgr.GetInstance().GetSceneByTitle(m_strCurMapName);
        if(pSceneInfo != null)
        {
        	String strExitEffect = pSceneInfo.GetExitMapEffect();
    		CEffectSystem.GetInstance().PlayEffectByTitle(strExitEffect, 0, 0, 20, 0);
        }
		
		CCameraSystem.GetInstance().ReSetCamera();
		return true;
	}

	private int AddMapObj(CMapInfo pMapInfo, float fPosX, float fPosY)
	{
		// Returning 0 for null can't collide with a real id, since ids start at 10001.
		if(pMapInfo == null) return 0;
		CMapObj pMapObj = new CMapObj(pMapInfo);
		m_iMapObjId++;
		m_MapObjMap.put(m_iMapObjId, pMapObj);
		return m_iMapObjId;
	}
	
	public float GetMapWidth()
	{
		return m_fMapWidth;
	}
	
	public float GetMapHeight()
	{
		return m_fMapHeight;
	}
	
	/**
	 * Builds a new list of every object whose CheckCollides accepts the circle. The list is empty
	 * when nothing is hit.
	 */
	public synchronized ArrayList<CMapObj> CheckCollide(float fCenterX, float fCenterY, float fRange)
	{
		ArrayList<CMapObj> RetArray = new ArrayList<CMapObj>();
		Iterator<Map.Entry<Integer, CMapObj>> it = m_MapObjMap.entrySet().iterator();
        while (it.hasNext()) 
        {
            Map.Entry<Integer, CMapObj> entry = it.next();
            CMapObj pMapObj = entry.getValue();
            if (pMapObj != null && pMapObj.CheckCollides(fCenterX, fCenterY, fRange))
            {
            	RetArray.add(pMapObj);
            }
        }
		return RetArray;
	}
}
