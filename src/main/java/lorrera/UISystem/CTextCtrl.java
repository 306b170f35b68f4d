/*
 * A text control drawn through a CFontSystem text object. Init reads the font, text, scale and
 * anchor from the element's record, and creates the text object only for image-font text (type 1).
 * SetData changes the text, size or color, switches to number mode (which drops the object), or
 * swaps in a new font object. Each change that alters width re-applies the anchor, which shifts
 * the object relative to the control position.
 */
package lorrera.UISystem;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.FontSystem.CFontSystem;
import lorrera.FontSystem.CTextObj;

//静态文字控件
public class CTextCtrl extends CBaseCtrl
{
	private String m_strText = "";//文字
	private float m_fTextScale = 1;//单体文字缩放
	private int m_iAnchor = 0;//锚点，0表示左上角固定，1表示居中固定，2表示右下角固定 
	private int m_iColor = Color.BLACK;
	private int m_iType = 0; //0表示普通字体，1表示字库图片字体，2表示数字字库字体 
	private String m_strFont = "Normal";
	private CTextObj m_pTextObj = null;
	public CTextCtrl(int iId, String strImage,  String strSound, int iPosX, int iPosY) 
	{
		super(iId, strImage, strSound, iPosX, iPosY);
	}
	
	//控件类型
	@Override
	public _CTRL_TYPE GetCtrlType()
	{
		return _CTRL_TYPE._CTRL_TEXT_TYPE;
	}
	
	//重画背景
	@Override
	public void ShowBackGround()
	{
		if(!m_bShow)
			return;
		
		Paint paint = new Paint();
		paint.setColor(m_iColor);
		// The ifs nest: only type 1 text with an existing object is moved back to the control
		// position and re-anchored on each redraw.
		if(m_iType == 1)
		if(m_pTextObj != null)
		{
			m_pTextObj.SetScreenPos(m_fPosX, m_fPosY);
			UpDataAnchor();
		}
	}
	
	//初始化，必须在外部设置完自身参数后再执行
	@Override
	public boolean Init(CDataInfoMgr pDataInfoMgr)
	{
		if(pDataInfoMgr == null)
			return false;
		m_strFont = pDataInfoMgr.GetDataInfo("font");
		// An empty font becomes "Normal" with type 1; "num" gives type 2, which creates no text
		// object; any other name gives type 1.
		if(m_strFont.length() <= 0)
		{
			m_strFont = "Normal";
			m_iType = 1;
		}
		else
		{
			if(m_strFont.compareTo("num") == 0)
			{
				m_iType = 2;
			}
			else
			{
				m_iType = 1;
			}
		}
		
		m_strText = pDataInfoMgr.GetDataInfo("text");
		if(m_strText.length() <= 0)
		{
			// Empty text is replaced by a placeholder string.
			m_strText = "XXXXXXXXXX";
		}
			
		m_fTextScale = pDataInfoMgr.GetDataFloat("scale");
		// Zero or negative scale falls back to 1.
		if(m_fTextScale <= 0)
			m_fTextScale = 1;	
		
		m_iAnchor = pDataInfoMgr.GetDataInt("anchor");
		
		// Creates the object only if none exists yet and the type is 1; the font name is never
		// empty here after defaulting.
		if(m_pTextObj == null)
		if(m_strFont.length() > 0)
		if(m_iType == 1)
		{
			m_pTextObj = CFontSystem.GetInstance().CreateTextObjByFontTitle(m_strFont, m_fPosX, m_fPosY, m_strText);
			m_pTextObj.SetSize(m_fTextScale);
			// Re-anchors after sizing, because the anchor offset depends on the scaled width.
			UpDataAnchor();
		}
		return true;
	}
	
	//设置控件数据
	@Override
	public void SetData(int iDataType, Object obj)
	{
		switch(iDataType)
		{
			case BaseCtrlDefine.TEXTCTRL_SHOWTEXT:
				// obj must be a String, and TEXTCTRL_SETSIZE expects a Float.
				m_strText = (String)obj;
				if(m_pTextObj != null)
				{
					m_pTextObj.SetText(m_strText);
					UpDataAnchor();
				}
				break;
			case BaseCtrlDefine.TEXTCTRL_SETSIZE:
				m_fTextScale = (Float)obj;
				if(m_pTextObj != null)
				{
					m_pTextObj.SetSize(m_fTextScale);
					UpDataAnchor();
				}
				break;
			case BaseCtrlDefine.TEXTCTRL_SETCOLOR:
				@SuppressWarnings("unchecked")
				ArrayList<Float> pList = (ArrayList<Float>) obj;
				// obj must be a list of three floats in order r, g, b, each from 0 to 1. The
				// cached color changes only when a text object exists; for example, 0.5 becomes
				// (int)127.5 = 127.
				if(m_pTextObj != null && pList.size() == 3)
				{
					m_pTextObj.SetColor(pList.get(0), pList.get(1), pList.get(2));
					m_iColor = Color.rgb((int)(pList.get(0) * 255), (int)(pList.get(1) * 255), (int)(pList.get(2) * 255));
				}
				break;
			case BaseCtrlDefine.TEXTCTRL_SHOWNUM:
				m_strText = (String)obj;
				m_iType = 2;
				// Switches to number font and releases the text object, so later text, scale and
				// color updates reach no text object.
				if(m_pTextObj != null)
					m_pTextObj.ReleaseTextObj();
				m_pTextObj = null;
				break;
			case BaseCtrlDefine.TEXTCTRL_SHOWFONT:
				m_iType = 1;
				m_strFont = (String)obj;
				// Releases any current text object and replaces it with one showing placeholder
				// text until TEXTCTRL_SHOWTEXT sets real text.
				if(m_pTextObj != null)
					m_pTextObj.ReleaseTextObj();
				m_pTextObj = CFontSystem.GetInstance().CreateTextObjByFontTitle(m_strFont, m_fPosX, m_fPosY, "Score:XXXX");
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
			case BaseCtrlDefine.TEXTCTRL_SHOWTEXT:
				obj = m_strText;
				break;
			case BaseCtrlDefine.TEXTCTRL_SETSIZE:
				obj = m_fTextScale;
				break;
			case BaseCtrlDefine.TEXTCTRL_SETCOLOR:
				// Returns a packed color int built by Color.rgb, not the float list that SetData
				// takes.
				obj = Integer.valueOf(m_iColor);
				break;
			default:
				break;
		}
		return obj;
	}
	
	@Override
	public boolean ReleaseCtrl()
	{
		// The base release runs first, then the text object is released.
		super.ReleaseCtrl();
		if(m_pTextObj != null)
			m_pTextObj.ReleaseTextObj();
		return true;
	}
	
	@Override
	public void SetZIndex(int iZIndex)
	{
		// Only the text object's z level changes.
		if(m_pTextObj != null)
			m_pTextObj.SetZIndex(iZIndex);
	}
	
	@Override
	public void SetShow(boolean bShow)
	{
		m_bShow = bShow;
		if(m_pTextObj != null)
			m_pTextObj.SetShow(bShow);
	}
	
	/**
	 * Anchor 1 centers the text horizontally and anchor 2 right-aligns it. With x 200 and width
	 * 80, anchor 1 gives 160 and anchor 2 gives 120, and y stays the same. Anchor 0 leaves the
	 * position as it is.
	 */
	private void UpDataAnchor()
	{
		if(m_pTextObj == null)
			return;
		
		float fWidth = m_pTextObj.GetWidth();
		if(m_iAnchor == 1)
		{
			m_pTextObj.SetScreenPos(m_fPosX - fWidth / 2f, m_fPosY);
		}
		else if(m_iAnchor == 2)
		{
			m_pTextObj.SetScreenPos(m_fPosX - fWidth, m_fPosY);
		}
	}
}
