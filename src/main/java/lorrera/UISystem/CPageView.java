/*
 * Builds one screen page from a config resource. The constructor runs in a fixed order: it loads
 * the items, creates a control manager with this page as its event listener, turns the items into
 * controls, and registers the page with the global CPageViewMgr. Subclasses override the empty
 * hooks for frame updates, messages, clicks, keys, touches and gestures. The show flag controls
 * both drawing and touch handling, and touches are refused while any child page is shown.
 */
package lorrera.UISystem;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Message;
import android.view.MotionEvent;

import java.util.ArrayList;

public class CPageView implements OnBaseCtrlEventListern
{
	private CPageItemMgr m_PageItemMgr = null;//从CPageItemMgr翻译过来的全是CBaseCtrl
	private CBaseCtrlMgr m_BaseCtrlMgr = null;//各个CBaseCtrl帮助类
	private boolean m_bShow = true;
	public Context m_context = null;
	protected ArrayList<CPageView> m_pChildPageViewList = new ArrayList<CPageView>();
	protected CPageView m_pParentPageView = null;
	protected int m_iZIndex = 0;
	
	//idReadFile为Raw下的文件id
	public CPageView(Context context, int idReadFile)
	{
		m_context = context;
		
		// Items must be loaded before InitDlgAndCtrl runs, because it reads them through
		// m_PageItemMgr.
		m_PageItemMgr = new CPageItemMgr(m_context, idReadFile);
		m_PageItemMgr.LoadPagetItem(m_context);
		m_BaseCtrlMgr = new CBaseCtrlMgr(this);
		InitDlgAndCtrl();
		// Appends to the global list, so a page created later is drawn after earlier ones and is
		// offered touches before them.
		CPageViewMgr.GetInstance().AddPageView(this);
	}
	
	/**
	 * After this the page gets no more drawing, touch, key or frame calls from the manager.
	 */
	public void ReleaseView()
	{
		if(m_BaseCtrlMgr != null)
			m_BaseCtrlMgr.ReleaseAllCtrl();
		CPageViewMgr.GetInstance().DelPageView(this);
	}
	
	//virtual
	public void Process(long lDelayTime)
	{
		
	}
	//virtual
	public boolean ReceiveMsg(Message msg)
	{
		return false;
	}
	//virtual
	@Override
	public void OnClickByButton(int iId)
	{
	}
	//virtual
	public boolean ProcessOnKeyDown(int iKeyCode)
	{
		return false;
	}
	//virtual
	public void OnTouchView(MotionEvent event)
	{
	}
	
	//virtual
	@Override
	public void OnFlipByGesture(int iId, int iDir)
	{
	}
	
	public boolean ShowPageItem(Canvas canvas)
	{
		if(m_BaseCtrlMgr != null && m_bShow)
		{
			return m_BaseCtrlMgr.ShowBackGround();
		}
		return false;
	}
	
	public boolean ProcessEvent(MotionEvent event)
	{
		boolean bRet = false;
		// Returns false without touching the controls when the page is hidden or a child is shown,
		// so the manager passes the event on to the page below.
		if(m_BaseCtrlMgr != null && m_bShow && event != null && !CheckChildPageViewOpen())
		{
			bRet = m_BaseCtrlMgr.ProcessEvent(event);
			if(!bRet) //控件没有处理时交给页面自身处理
			{
				OnTouchView(event);
			}
		}
		return bRet;
	}
	
	public boolean ClosePage()
	{
		m_bShow = false;
		m_BaseCtrlMgr.SetAllCtrlShow(m_bShow);
		return true;
	}
	
	public boolean OpenPage()
	{
		m_bShow = true;
		m_BaseCtrlMgr.SetAllCtrlShow(m_bShow);
		return true;
	}
	
	//设置控件是否显示
	public void SetShow(int iCtrlId, boolean bShow)
	{
		m_BaseCtrlMgr.SetShow(iCtrlId, bShow);
	}
	
	//设置控件的状态
	public void SetAction(int iCtrlId, int idAction)
	{
		//动画
		m_BaseCtrlMgr.SetAction(iCtrlId, idAction);
	}

	//设置控件数据
	public void SetData(int iCtrlId, int iDataType, Object obj)
	{
		m_BaseCtrlMgr.SetData(iCtrlId, iDataType, obj);
	}
	
	//获取控件数据
	public Object GetData(int iCtrlId, int iDataType)
	{
		return m_BaseCtrlMgr.GetData(iCtrlId, iDataType);
	}
	
	//置顶控件
	public void SetTop(int iCtrlId)
	{
		// Puts the control one z level above the page; for example, a page at 5 puts it at 6.
		int iZIndex = m_iZIndex + 1;
		m_BaseCtrlMgr.SetZIndex(iCtrlId,iZIndex);
	}
	
	public void SetZIndex(int iZIndex)
	{
		m_iZIndex = iZIndex;
		m_BaseCtrlMgr.SetZIndex(iZIndex);
	}
	
	//隐藏所有控件
	public void HideAllItem()
	{
		m_BaseCtrlMgr.HideAllItem();
	}
	
	/**
	 * The first loop keeps only the first _CTRL_DLG_NORMAL item in map order, and its break skips
	 * any other dialog items. The second loop turns every item that is not a dialog into a
	 * control.
	 */
	private boolean InitDlgAndCtrl()
	{
		if(m_BaseCtrlMgr == null || m_PageItemMgr == null)
			return false;
		
		//Dlg	
		int iAmount = m_PageItemMgr.GetPageItemAmount();
		for(int iDlg = 0; iDlg < iAmount; iDlg ++)
		{
			CPageItem pItem = m_PageItemMgr.GetPageItemByIndex(iDlg);
			if(pItem == null)
				continue;
			if(pItem.GetType() != _CTRL_TYPE._CTRL_DLG_NORMAL.ordinal())
				continue;
			
			CBaseCtrl pBaseCtrl = m_BaseCtrlMgr.ParseBaseCtrl(pItem);
			m_BaseCtrlMgr.AddDlg(pBaseCtrl);
			break;
		}
		//Ctrl
		for(int i = 0; i < iAmount; i ++)
		{
			CPageItem pItem = m_PageItemMgr.GetPageItemByIndex(i);
			if(pItem == null)
				continue;
			if(pItem.GetType() == _CTRL_TYPE._CTRL_DLG_NORMAL.ordinal())
				continue;
			
			CBaseCtrl pBaseCtrl = m_BaseCtrlMgr.ParseBaseCtrl(pItem);
			m_BaseCtrlMgr.AddCtrl(pBaseCtrl);
		}
		return true;
	}
	
	/**
	 * Only links parent and child; the child already registered itself globally in its
	 * constructor.
	 */
	public boolean AddChildPageView(CPageView pChildPageView)
	{
		if(pChildPageView == null)
			return false;
		m_pChildPageViewList.add(pChildPageView);
		pChildPageView.m_pParentPageView = this;
		return true;
	}
	
	/**
	 * True as soon as one child has its show flag set; null entries are skipped.
	 */
	public boolean CheckChildPageViewOpen()
	{
		int iAmount = m_pChildPageViewList.size();
		for(int i = 0; i < iAmount; i ++)
		{
			CPageView pPageView = m_pChildPageViewList.get(i);
			if(pPageView != null)
			{
				if(pPageView.m_bShow)
					return true;
			}
		}
		return false;
	}
	
	public boolean IsShow()
	{
		return m_bShow;
	}
	
	
}
