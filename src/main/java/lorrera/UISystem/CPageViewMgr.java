/*
 * Keeps one shared list of live pages in creation order. Drawing, frame processing and messages go
 * to each page from first to last. Touch and key events go from last to first, and stop at the
 * first page that reports handling them.
 */
package lorrera.UISystem;

import android.graphics.Canvas;
import android.os.Message;
import android.view.MotionEvent;

import java.util.ArrayList;

//所有视图
public class CPageViewMgr {
	private static CPageViewMgr g_PageViewMgr = new CPageViewMgr();
	private ArrayList<CPageView> m_PageViewList = new ArrayList<CPageView>() ;
	
	CPageViewMgr()
	{
		m_PageViewList.clear();
	}
	
	public static CPageViewMgr GetInstance()
	{
		return g_PageViewMgr;
	}
	
	public boolean AddPageView(CPageView pPageView)
	{
		if(pPageView != null)
		{
			m_PageViewList.add(pPageView);
		}
		return false;
	}

	/**
	 * Matches by identity and removes only the first match; returns false if the page is absent.
	 */
	public boolean DelPageView(CPageView pPageView)
	{
		for(int i = 0; i < m_PageViewList.size(); i ++)
		{
			CPageView pDelPageView = m_PageViewList.get(i);
			if(pDelPageView == pPageView)
			{
				m_PageViewList.remove(i);
				return true;
			}
		}
		return false;
	}
	
	public void ShowBackGround(Canvas canvas)
	{
		for(int i = 0; i < m_PageViewList.size(); i ++)
		{
			CPageView pPageView = m_PageViewList.get(i);
			if(pPageView == null)
				continue;
			pPageView.ShowPageItem(canvas);
		}
	}
	
	public void ProcessEvent(MotionEvent event)
	{
		for(int i = 0; i < m_PageViewList.size(); i ++)
		{
			// Walks from the end, so the newest page gets the touch first.
			CPageView pPageView = m_PageViewList.get(m_PageViewList.size() - 1 - i);
			if(pPageView == null)
				continue;
			if(pPageView.ProcessEvent(event))
				break;
		}
	}
	
	//返回true表明不需要处理系统的OnKeyDown消息
	public boolean ProcessOnKeyDown(int keyCode)
	{
		for(int i = 0; i < m_PageViewList.size(); i ++)
		{
			// Same newest-first order as touches; the first page that returns true stops the walk.
			CPageView pPageView = m_PageViewList.get(m_PageViewList.size() - 1 - i);
			if(pPageView == null)
				continue;
			boolean bRet = pPageView.ProcessOnKeyDown(keyCode);
			if(bRet)
				return true;
		}
		return false;
	}
	
	public void Process(long lDelayTime)
	{
		for(int i = 0; i < m_PageViewList.size(); i ++)
		{
			CPageView pPageView = m_PageViewList.get(i);
			if(pPageView == null)
				continue;
			pPageView.Process(lDelayTime);
		}
	}
	
	public boolean ReceiveMsg(Message msg)
	{
		// Each page receives the message whatever it returns, and the method itself always returns
		// true.
		for(int i = 0; i < m_PageViewList.size(); i ++)
		{
			CPageView pPageView = m_PageViewList.get(i);
			if(pPageView == null)
				continue;
			pPageView.ReceiveMsg(msg);
		}
		return true;
	}
}
