/*
 * Base for every on-screen control: it takes one sprite from the sprite system at construction,
 * mirrors visibility, depth, alpha and animation onto it, and hit-tests touches against that
 * sprite's own screen rectangle. Subclasses override GetCtrlType, SetData/GetData and the three
 * touch hooks, while CBaseCtrlMgr calls ShowBackGround for each refresh and ProcessEvent for each
 * touch.
 */
package lorrera.UISystem;

import android.view.MotionEvent;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.SpriteSystem.CSpriteSystem;
import lorrera.SpriteSystem.ISpriteObject;

public class CBaseCtrl {
	protected final String STRLOG = "BaseView";
	protected int m_iId = 0;//控件ID
	protected  String m_strImage = "";//背景图片资源
	protected float  m_fPosX = 0.0f;//位置X
	protected float  m_fPosY = 0.0f;//位置Y
	protected boolean m_bShow = true;//是否显示
	protected float  m_fScale = 1.0f;//缩放
	protected int m_iZIndex = 20;//层级
	protected float m_fAlpha = 1.0f;//透明
	protected String m_strEffect = "";//控件扩展信息
	protected ISpriteObject m_pSpriteObject = null;//绑定精灵
	
	public CBaseCtrl(int iId, String strImage, String strEffect, float fPosX, float fPosY){
		m_iId = iId;
		m_strImage= strImage;
		m_fPosX = fPosX;
		m_fPosY = fPosY;
		m_strEffect = strEffect;
		if(m_strImage != null){
			// The sprite is created with the field defaults of scale 1.0 and depth 20, since no
			// setter can have run yet; an empty image name still reaches the sprite system here,
			// and only null skips it.
			m_pSpriteObject = CSpriteSystem.GetInstance().AddSpriteByTitle(m_strImage, m_fPosX, m_fPosY, m_fScale, m_iZIndex);
			if(m_pSpriteObject != null){
				m_pSpriteObject.SetScreenPos(m_fPosX, m_fPosY);
			}
		}
	}
	//初始化控件，如果控件包含文字，可以在这里绑定，一些附属参数配置，也可以在这里进行
	public boolean Init(CDataInfoMgr pDataInfoMgr){
		if(pDataInfoMgr == null){
			return false;
		}
		return true;
	}	
	/**
	 * Returns false when no sprite was created; after deletion the field still holds the deleted
	 * sprite.
	 */
	public boolean ReleaseCtrl(){
		if(m_pSpriteObject == null){
			return false;
		}
		
		return CSpriteSystem.GetInstance().DelSpriteById(m_pSpriteObject.GetSpriteId());
	}
	
	public _CTRL_TYPE GetCtrlType(){
		return _CTRL_TYPE._CTRL_DLG_NORMAL;
	}
	
	public int GetId(){
		return m_iId;
	}
	
	public  String GetImage(){
		return m_strImage;
	}
	
	/**
	 * Stores the name only and leaves the bound sprite's image as it is; CImageCtrl rebuilds its
	 * sprite through SetData instead.
	 */
	public void SetImage(String strImage){
		m_strImage = strImage;
	}
	
	public float  GetPosX(){
		return m_fPosX;
	}
	
	/**
	 * The position setters only store the value; ShowBackGround pushes it to the sprite on its
	 * next call.
	 */
	public void SetPosX(float fPosX){
		m_fPosX = fPosX;
	}
	
	public float  GetPosY(){
		return m_fPosY;
	}
	
	public void SetPosY(float fPosY){
		m_fPosY = fPosY;
	}
	
	public boolean GetShow(){
		return m_bShow;
	}
	
	public void SetShow(boolean bShow){
		m_bShow = bShow;
		if(m_pSpriteObject != null){
			m_pSpriteObject.SetVisible(bShow);
		}
	}
	public void SetAction(int idAction){
		if(m_pSpriteObject != null){
			m_pSpriteObject.PlayeAction(idAction, -1);
		}
	}
	//设置数据，由于不同类型的控件，需要设置的参数各不相同，定义一个通用接口设置
	public void SetData(int iDataType, Object obj){
		return;
	}
	public Object GetData(int iDataType){
		return null;
	}
	public void SetZIndex(int iZIndex){
		m_iZIndex = iZIndex;
		if(m_pSpriteObject != null){
			m_pSpriteObject.SetZIndex(iZIndex);
		}
	}
	public void SetAlpha(float fAlpha){
		m_fAlpha = fAlpha;
		if(m_pSpriteObject != null){
			m_pSpriteObject.SetAlpha(fAlpha);
		}
	}
	public void ShowBackGround(){
		if(m_bShow){
			if(m_pSpriteObject != null){
				m_pSpriteObject.SetScreenPos(m_fPosX, m_fPosY);
			}
		}
		return;
	}
	
	/**
	 * The hit test uses the sprite's current screen position and size, not m_fPosX/m_fPosY. A
	 * hidden control or one without a sprite returns false, and a touch inside the rectangle
	 * returns true for any action, including ones no hook handles.
	 */
	public boolean ProcessEvent(MotionEvent event){
		boolean bRet = false;
		if(!m_bShow){
			return false;
		}
		float fTouchScreenX = event.getX();
		float fTouchScreenY = event.getY();
		if(m_pSpriteObject != null){
			float fPosX = m_pSpriteObject.GetScreenPosX();
			float fPosY = m_pSpriteObject.GetScreenPosY();
			float fWidth = m_pSpriteObject.GetWidth();
			float fHeight = m_pSpriteObject.GetHeight();
			bRet = MyBaseFunction.inRect(fTouchScreenX, fTouchScreenY, fPosX,  fPosY, fWidth, fHeight);
			if(bRet){
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					ActionDown(fTouchScreenX, fTouchScreenY);
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					ActionMove(fTouchScreenX,fTouchScreenY);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					ActionUp(fTouchScreenX, fTouchScreenY);
				}
			}
			
		}
		return bRet;
	}
	
	protected void ActionUp(float fTouchScreenX, float fTouchScreenY){
		
	}
	protected void ActionDown(float fTouchScreenX, float fTouchScreenY){
		
	}
	protected void ActionMove(float fTouchScreenX, float fTouchScreenY){
		
	}
	
}
