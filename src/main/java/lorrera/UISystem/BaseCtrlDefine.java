/*
 * Integer keys for the generic SetData and GetData calls of the UI controls, kept in separate
 * thousand ranges per control kind, plus the direction codes a gesture control returns.
 */
package lorrera.UISystem;

public class BaseCtrlDefine {
	public static final int IMAGECTRL_CHGIMG = 2001;//图片控件的动态改变图片数据，String数据类型
	public static final int TEXTCTRL_SHOWTEXT = 4001;//文本控件显示的文本数据
	public static final int TEXTCTRL_SETSIZE = 4002;//文本控件字体大小
	public static final int TEXTCTRL_SETCOLOR = 4003;//文本控件字体颜色
	public static final int TEXTCTRL_SHOWNUM = 4004;//显示数字
	public static final int TEXTCTRL_SHOWFONT = 4005;//只显示字体
	public static final int POKECTRL_SHOWPOKEID = 3001;//控件显示的ID
	public static final int STATUSBUTTON_STATUS = 6001;//状态按钮控件，用来显示当前的状态
	/**
	 * GetData with this key returns one of the 51xx codes below as a boxed Integer.
	 */
	public static final int GESTURECTRL_MOVEDIR = 5001;//获得滑动手势方向
	//下面几个是滑动手势控件的方向值
	public static final int GESTURECTRL_MOVEDIR_NULL = 5100;
	public static final int GESTURECTRL_MOVEDIR_LEFT = 5101;
	public static final int GESTURECTRL_MOVEDIR_RIGHT = 5102;
	public static final int GESTURECTRL_MOVEDIR_DOWN = 5103;
	public static final int GESTURECTRL_MOVEDIR_UP = 5104;
}
