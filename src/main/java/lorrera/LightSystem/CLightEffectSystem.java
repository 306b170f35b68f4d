/*
 * Singleton that owns every live light effect, keyed by an id it hands out. Init loads the effect
 * definitions; AddGroundEffect and AddFollowEffect look a definition up by title and start a
 * CLightEffectObj with its sprite model and show time; Process is called each frame to advance
 * every effect and drop the finished ones; ClearAllEffect and Destroy remove them all. The public
 * methods that change the map are synchronized on the same instance, so adds, per-frame processing
 * and clearing do not interleave.
 */
package lorrera.LightSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CLightEffectSystem {
	static CLightEffectSystem g_pLightEffectSystem;
	
	static
	{
		g_pLightEffectSystem = new CLightEffectSystem();
	}
	private Map<Integer,CLightEffectObj> m_LightEffectMap=new HashMap<Integer,CLightEffectObj>();
	/**
	 * Last id handed out; each add increments it first, so the first effect gets 300001, and 0
	 * stays free to mean failure.
	 */
	private int m_iLightEffect = 300000;
	
	// 单例
	public static CLightEffectSystem GetInstance()
	{
		return g_pLightEffectSystem;
	}
	
	// 初始化
	public boolean Init(Context context)
	{
		return 	CLightEffectDataMgr.GetInstance().LoadLightEffectData(context);
	}
	
	// 销毁
	public boolean Destroy()
	{
		ClearAllEffect();
		return true;
	}
	
	// 逻辑处理
	public synchronized boolean Process(long lDelayTime,float fSceneWidth,float fSceneHeight)
	{
		Iterator<Map.Entry<Integer, CLightEffectObj>> it = m_LightEffectMap.entrySet().iterator();
		
		while (it.hasNext()) {
			Map.Entry<Integer, CLightEffectObj> entry = it.next();
			CLightEffectObj pLightEffectObj = entry.getValue();
			if (pLightEffectObj != null) {
				pLightEffectObj.Process(lDelayTime);
				if (pLightEffectObj.CheckOutScreen(fSceneWidth, fSceneHeight)
						|| pLightEffectObj.IsShow() == false) {
					pLightEffectObj.Destroy();
					// Removing through the iterator keeps the traversal valid while entries are
					// dropped.
					it.remove();
				}
			}
		}
		
		return true;
	}
	
	// 清除所有特效
	public synchronized boolean ClearAllEffect()
	{
		Iterator<Map.Entry<Integer, CLightEffectObj>> it = m_LightEffectMap.entrySet().iterator();
		
		while (it.hasNext()) {
			Map.Entry<Integer, CLightEffectObj> entry = it.next();
			CLightEffectObj pLightEffectObj = entry.getValue();
			if(pLightEffectObj!=null)
			{
				pLightEffectObj.Destroy();
			
			}
		}
		
		m_LightEffectMap.clear();
		
		return true;
	}
	
	
	// 增加地面特效
	public synchronized int AddGroundEffect(String strEffectTitle,float fPosX,float fPosY,int iZIndex)
	{
		CLightEffectData pLightEffectData =  CLightEffectDataMgr.GetInstance().GetLightEffectByTitle(strEffectTitle);
		if(pLightEffectData==null)
		{
			// 0 means no definition has this title and no effect was created.
			return 0;
		}
		
		m_iLightEffect++;
		
		CLightEffectObj pObj = new CLightEffectObj(pLightEffectData.GetSpriteModel(), m_iLightEffect, fPosX, fPosY,
				1.0f, iZIndex, pLightEffectData.GetShowTime());
		m_LightEffectMap.put(m_iLightEffect,pObj);
		
		
		return m_iLightEffect;
	}
	// 增加跟随特效
	public synchronized int AddFollowEffect(String strEffectTitle,int iSpriteId)
	{
		CLightEffectData pLightEffectData =  CLightEffectDataMgr.GetInstance().GetLightEffectByTitle(strEffectTitle);
		if(pLightEffectData==null)
		{
			return 0;
		}
		
		m_iLightEffect++;
		CLightEffectObj pObj = new CLightEffectObj(pLightEffectData.GetSpriteModel(),m_iLightEffect,iSpriteId,pLightEffectData.GetShowTime());
		m_LightEffectMap.put(m_iLightEffect,pObj);
		
		return m_iLightEffect;
	}
	
	private boolean DeleteEffect(int iEffectId)
	{
		CLightEffectObj pObj= m_LightEffectMap.get(iEffectId);
		if(pObj==null)
		{
			return false;
		}
		pObj.Destroy();
		m_LightEffectMap.remove(iEffectId);
		
		return true;
	}
	
	// 获取特效对象
	private synchronized CLightEffectObj GetLightEffectObj(int iEffectId)
	{	
       return m_LightEffectMap.get(iEffectId); 
	}
	
	// 设置移动速度
	public void SetMoveSpeed(int iEffectId,float fSpeedX,float fSpeedY)
	{
		// Ids that are unknown or already removed are ignored.
		CLightEffectObj pObj = GetLightEffectObj( iEffectId);
	    if(pObj!=null)
	    {
	    	pObj.SetMoveSpeed(fSpeedX , fSpeedY);
	    }
	}
	// 设置缩放比例
	public void SetScale(int iEffectId,float fScale)
	{
		CLightEffectObj pObj = GetLightEffectObj( iEffectId);
	    if(pObj!=null)
	    {
	    	pObj.SetScale(fScale);
	    }
	}
}
