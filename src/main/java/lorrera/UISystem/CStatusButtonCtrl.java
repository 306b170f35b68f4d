/*
 * A button control that stores an integer status and shows it by switching to a matching action
 * id.
 */
package lorrera.UISystem;

public class CStatusButtonCtrl  extends CBaseCtrl
{
	private int m_iCurStatus = 0;
	public CStatusButtonCtrl(int iId, String strImage,  String strEffect, int iPosX, int iPosY) 
	{
		super(iId, strImage, strEffect, iPosX, iPosY);
	}
	
	//控件类型
	@Override
	public _CTRL_TYPE GetCtrlType()
	{
		return _CTRL_TYPE._CTRL_STATUSBUTTON_TYPE;
	}

	//设置控件数据
	@Override
	public void SetData(int iDataType, Object obj)
	{
		switch(iDataType)
		{
			// obj must be an Integer; the action id is status plus 100, so status 2 selects action
			// 102.
			case BaseCtrlDefine.STATUSBUTTON_STATUS:
				m_iCurStatus = ((Integer)obj).intValue();
				SetAction(m_iCurStatus+100);
				break;
			default:
				break;
		}
	}
	//获取控件数据
	@Override
	public Object GetData(int iDataType)
	{
		Object obj = null;
		switch(iDataType)
		{
			case BaseCtrlDefine.STATUSBUTTON_STATUS:
				// Autoboxed to Integer, the same type SetData expects.
				obj = m_iCurStatus;
				break;
			default:
				break;
		}
		return obj;
	}
}
