/*
 * Swipe-detecting control: a touch that starts inside its sprite is fed to an Android
 * GestureDetector. The detector's fling callback classifies the swipe as up or down and stores the
 * result. CBaseCtrlMgr reads that result through GetData right after each event the control
 * accepts.
 */
package lorrera.UISystem;

import android.view.GestureDetector;
import android.view.MotionEvent;

import lorrera.BaseCode.MyBaseFunction;

public class CGestureCtrl extends CBaseCtrl implements  GestureDetector.OnGestureListener{
	/**
	 * Created on the first accepted touch and reused afterwards.
	 */
	GestureDetector m_pGestureDetector = null;
	float m_fScrollBeginX = 0.0f;
	float m_fScrollBeginY = 0.0f;
	private int m_iDir = BaseCtrlDefine.GESTURECTRL_MOVEDIR_NULL;
	private boolean m_bTouchDown = false;
	/**
	 * A fling counts only with at least 50 pixels of vertical travel and a vertical speed above
	 * 100 pixels per second.
	 */
	private static final int FLING_MIN_DISTANCE = 50; 
    private static final int FLING_MIN_VELOCITY = 100; 
    public CGestureCtrl(int iId, String strImage, String strEffect, int iPosX, int iPosY){
		super(iId, strImage, strEffect, iPosX, iPosY);
	}
    public _CTRL_TYPE GetCtrlType(){
		return _CTRL_TYPE._CTRL_GESTURE_TYPE;
	}
    public void SetData(int iDataType, Object obj){
		return;
	}
	/**
	 * Returns the last direction as a boxed Integer; any other key gives null.
	 */
	public Object GetData(int iDataType){
		if(iDataType == BaseCtrlDefine.GESTURECTRL_MOVEDIR){
			return m_iDir;
		}
		return null;
	}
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
			int idown = event.getAction();
			// An ACTION_DOWN inside the sprite rectangle starts a gesture. Its moves and its release
			// reach the detector too, wherever they are, and the release ends the gesture.
			if(idown == MotionEvent.ACTION_DOWN) {
				boolean bInRect = MyBaseFunction.inRect(fTouchScreenX, fTouchScreenY,  fPosX,  fPosY, fWidth, fHeight);
				m_bTouchDown = bInRect;
			}
			if(m_bTouchDown){
				if (m_pGestureDetector == null) {
					m_pGestureDetector = new GestureDetector(this);
				}
				if (m_pGestureDetector != null) {
					m_pGestureDetector.onTouchEvent(event);
				}
				bRet = true;
			}
			// Cleared after the detector has seen the release, so the next gesture has to start
			// inside the rectangle again.
			if(idown == MotionEvent.ACTION_UP){
				m_bTouchDown = false;
			}
		}
		return bRet;
	 }
	@Override
	public boolean onDown(MotionEvent e) {
		// Each new press resets the direction, so a tap without a fling reports NULL.
		m_iDir = BaseCtrlDefine.GESTURECTRL_MOVEDIR_NULL;
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (e1 == null || e2 == null) return false;  
		m_iDir = BaseCtrlDefine.GESTURECTRL_MOVEDIR_NULL;
        // Example: a press at y=400 and a release at y=320 with velocityY -900 give 80 > 50 and
        // 900 > 100, so the direction is UP. Only vertical movement is classified; a horizontal or
        // short fling leaves NULL, and the method returns true in every case after the null check.
        if (e1.getY() - e2.getY() > FLING_MIN_DISTANCE && Math.abs(velocityY) > FLING_MIN_VELOCITY) {  
        	m_iDir = BaseCtrlDefine.GESTURECTRL_MOVEDIR_UP;
            return true;  
        } else if (e2.getY() - e1.getY() > FLING_MIN_DISTANCE && Math.abs(velocityY) > FLING_MIN_VELOCITY) {  
        	m_iDir = BaseCtrlDefine.GESTURECTRL_MOVEDIR_DOWN;
            return true;  
        } 
		return true;
	}
}
