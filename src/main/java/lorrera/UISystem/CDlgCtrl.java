/*
 * Dialog control that matches CBaseCtrl in every respect except that it reports _CTRL_DLG_TYPE.
 */
package lorrera.UISystem;

public class CDlgCtrl extends CBaseCtrl{
	
	public CDlgCtrl(int iId, String strImage, String strEffect, int iPosX, int iPosY){
		super(iId, strImage, strEffect, iPosX, iPosY);
	}

	public _CTRL_TYPE GetCtrlType(){
		return _CTRL_TYPE._CTRL_DLG_TYPE;
	}
}
