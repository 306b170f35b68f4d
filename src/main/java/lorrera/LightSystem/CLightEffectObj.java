/*
 * One running light effect: a sprite created through CSpriteSystem that either moves on its own or
 * tracks another sprite. The ground constructor places the sprite at a fixed point, and Process
 * moves it by its speed times the elapsed delay; the follow constructor starts at the followed
 * sprite's center, z index and scale, and Process copies that sprite's center, rotation and scale
 * on every call. Either way the effect hides once its show time has passed, and CLightEffectSystem
 * reads IsShow and CheckOutScreen after Process to decide when to call Destroy.
 */
package lorrera.LightSystem;

import lorrera.SpriteSystem.CSpriteSystem;
import lorrera.SpriteSystem.ISpriteObject;

public class CLightEffectObj {

	protected ISpriteObject m_pSpriteObject=null;
	private int m_iFollowSpriteId=0;
	private boolean m_bFollowEffect=false; // 是否跟随贴图
	private int m_iLightEffectId=0; // 特效ID
	private float m_fMoveSpeedX=0;
	private float m_fMoveSpeedY=0;
	/**
	 * Lifetime in milliseconds; -1 means the effect never times out.
	 */
	private long m_lShowTime=-1;
	private boolean m_bShow=true;
	
	private long m_lBeginShowTime=0;
	
	private float m_fScale=1.0f;
	
	
	  public CLightEffectObj(String strSpriteModel,int iLightEffectId,float fPosX,float fPosY,float fScale,int iZIndex,long lShowTime)
	  {	  
		 m_bFollowEffect = false;
	 	 m_iLightEffectId = iLightEffectId;
	 	 m_pSpriteObject = CSpriteSystem.GetInstance().AddSpriteByModelId(strSpriteModel, fPosX, fPosY, fScale, iZIndex);
		 if(m_pSpriteObject!=null)
		 {
	 	  m_pSpriteObject.SetCenterWorldPos(fPosX, fPosY);
		 }
		  m_lShowTime = lShowTime;
		  m_lBeginShowTime = System.currentTimeMillis();
	  }
	  
	  public CLightEffectObj(String strSpriteModel,int iLightEffectId,int iSpriteId,long lShowTime)
	  {
		 m_bFollowEffect = true;
	 	 m_iLightEffectId = iLightEffectId;	  
		 m_iFollowSpriteId=iSpriteId;
	 	 
	 	 ISpriteObject pFollowObject= CSpriteSystem.GetInstance().GetSpriteById(m_iFollowSpriteId);
		 float fPosX=0;
		 float fPoxY=0;
		 // Fallback placement used when the sprite to follow is not found: origin, z index 20,
		 // scale 1.
		 int iZIndex = 20;
		 float fSacle=1;
		 if(pFollowObject!=null)
		 {
			fPosX = pFollowObject.GetCenterWorldPosX();
			fPoxY= pFollowObject.GetCenterWorldPosY();
			iZIndex = pFollowObject.GetZIndex();
			fSacle = pFollowObject.GetScale();
		 }
		 
		 m_pSpriteObject = CSpriteSystem.GetInstance().AddSpriteByModelId(strSpriteModel, fPosX, fPoxY, fSacle, iZIndex);
		 if(m_pSpriteObject!=null)
		 {
		   m_pSpriteObject.SetCenterWorldPos(fPosX, fPoxY);
		 }
		  m_lShowTime = lShowTime;
		  m_lBeginShowTime = System.currentTimeMillis();
	  }
	  
	  // 逻辑处理
	  public boolean Process(long lTimedelay)
	  {
		if(m_pSpriteObject==null) 
		{
			return false;
		}
		
		if(m_bFollowEffect==true)
		{
			ISpriteObject pFollowObj = CSpriteSystem.GetInstance().GetSpriteById(m_iFollowSpriteId);
			if(pFollowObj==null)
			{
				m_bShow = false;
				return true;
			}
			float fCenterPosX = pFollowObj.GetCenterWorldPosX();
			float fCenterPosY = pFollowObj.GetCenterWorldPosY();
			float fRotate = pFollowObj.GetRotation();	
			float fScare = pFollowObj.GetScale();
			
			m_pSpriteObject.SetCenterWorldPos(fCenterPosX, fCenterPosY);
			m_pSpriteObject.SetRotation(fRotate);
			m_pSpriteObject.SetScale(fScare);
		}
		else 
		{
			float fPosX = m_pSpriteObject.GetWorldPosX();	
			float fPosY = m_pSpriteObject.GetWorldPosY();
			
			// Speed is per unit of delay, e.g. speed 0.2 with a delay of 16 moves the sprite 3.2.
			float fNextX =fPosX+ lTimedelay*m_fMoveSpeedX;
			float fNextY = fPosY + lTimedelay*m_fMoveSpeedY;
			
			m_pSpriteObject.SetWorldPos(fNextX,fNextY);
			m_pSpriteObject.SetScale(m_fScale);
		}
		
		if(m_lShowTime!=-1)
		{
			long lNow = System.currentTimeMillis();
			long lDiff = lNow-m_lBeginShowTime;
			// Elapsed wall-clock time is compared with the lifetime, e.g. a 500 ms effect hides on
			// the first Process after more than 500 ms have passed.
			if(lDiff>m_lShowTime)
			{
				m_bShow=false;
			}
		}
		
		return true;
	  }
	  
	  // 销毁
	  public void Destroy()
	  {
		if(m_pSpriteObject!=null)
		{
	      CSpriteSystem.GetInstance().DelSpriteById(m_pSpriteObject.GetSpriteId());
		}
	  }
	  
	  // 是否超出屏幕
	  public boolean CheckOutScreen(float iScreenX,float iScreenY)
	  {
		 if(m_pSpriteObject==null)
		 {
			 return false;
		 }
		 // Uses the sprite's center: it is off screen when outside 0 to the given width or height.
		 if(m_pSpriteObject.GetCenterWorldPosY()>iScreenY||m_pSpriteObject.GetCenterWorldPosY()<0)
		 {
			 return true;
		 }
		 
		 if(m_pSpriteObject.GetCenterWorldPosX()>iScreenX||m_pSpriteObject.GetCenterWorldPosX()<0)
		 {
			 return true;
		 }
		 return false;
	  }
	  
	  // 获取特效ID
	  public int GetLightEffectId()
	  {
		 return m_iLightEffectId; 
	  }
	  
	  public void SetMoveSpeed(float fSpeedX,float fSpeedY)
	  {
		  m_fMoveSpeedX = fSpeedX;
		  m_fMoveSpeedY =  fSpeedY;
	  }
	  
	  public void SetScale(float fScale)
	  {
		 m_fScale = fScale;
	  }
	  
	  public boolean IsShow()
	  {
		  return m_bShow;
	  }
}
