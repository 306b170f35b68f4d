/*
 * Callbacks for button clicks and gesture flips on controls, implemented by CPageView.
 */
package lorrera.UISystem;

public interface OnBaseCtrlEventListern
{
	//按钮点击事件
	public void OnClickByButton(int iId);
	
	//控件翻转事件
	public void OnFlipByGesture(int iId, int iDir);
}
