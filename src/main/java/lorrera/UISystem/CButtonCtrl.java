/*
 * Button control that reuses the base sprite and hit test, reports _CTRL_BUTTON_TYPE and leaves
 * the touch hooks empty, so its clicks come only from CBaseCtrlMgr's ACTION_UP handling.
 */
package lorrera.UISystem;

public class CButtonCtrl extends CBaseCtrl{
	
	public CButtonCtrl(int iId, String strImage, String strEffect, int iPosX, int iPosY){
		super(iId, strImage, strEffect, iPosX, iPosY);
	}
	public _CTRL_TYPE GetCtrlType(){
		return _CTRL_TYPE._CTRL_BUTTON_TYPE;
	}
	//覆盖方法
	protected void ActionUp(float fTouchScreenX, float fTouchScreenY){
		
	}
	protected void ActionDown(float fTouchScreenX, float fTouchScreenY){
		
	}
	protected void ActionMove(float fTouchScreenX, float fTouchScreenY){
		
	}
}
