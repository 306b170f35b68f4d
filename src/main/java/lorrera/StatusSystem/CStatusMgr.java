/*
 * Drives game status changes through one shared instance. SetChangeStatus only records a pending
 * status. The next ProcessStatus applies it: it exits the current handler, has the proxy build the
 * new one and enters it, then ticks whichever handler is active. InitStatus must be given a
 * Context first, because the proxy builds no handler without one.
 */
package lorrera.StatusSystem;

import android.content.Context;

import java.util.ArrayList;

public class CStatusMgr 
{
	private static CStatusMgr g_StatusMgr = new CStatusMgr();
	private CStatusProxy m_StatusProxy = new CStatusProxy();
	private CStatusProxy.GAMESTATUS_TYPE m_eChangeStatus = CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_NULL;
	private CStatusProxy.GAMESTATUS_TYPE m_eCurrentStatus = CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_NULL;	
	
	//获取实例
	public static CStatusMgr GetInstance()
	{
		return g_StatusMgr;
	}
	
	/**初始化状态管理*/
	public boolean InitStatus(Context context)
	{
		if ( null == m_StatusProxy)
		{
			return false;
		}
		m_StatusProxy.InitStatusProxy(context);
		return true;
	}
	
	/**设置要切换到的场景*/
	public void SetChangeStatus(CStatusProxy.GAMESTATUS_TYPE eStatus)
	{
		m_eChangeStatus = eStatus;
	}
	
	/**判断是否为空的状态*/
	public boolean ISEmptyStatus()
	{
		if (m_eCurrentStatus == CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_NULL)
		{
			return true;
		}
		
		return false;
	}
	
	/**处理状态切换相关逻辑*/
	public void ProcessStatus(long lDelayTime)
	{
		// Switches are deferred to the tick. After SetChangeStatus(MENU), one ProcessStatus enters
		// the menu, records MENU as current and clears the pending value, so later ticks do not
		// re-enter it.
		if (m_eChangeStatus != CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_NULL)
		{
			EnterStatus(m_eChangeStatus);
			// Current status is recorded even when the proxy built no handler for it, e.g.
			// MAINTOWN, so ISEmptyStatus then returns false.
			m_eCurrentStatus = m_eChangeStatus;
			m_eChangeStatus = CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_NULL;
		}
		if (m_StatusProxy != null)
		{
			m_StatusProxy.ProcessStatus(lDelayTime);
		}
	}
	
	/**进入某种状态*/
	private boolean EnterStatus(CStatusProxy.GAMESTATUS_TYPE eStatus)
	{
		if (m_StatusProxy == null)
		{
			return false;
		}
		// The same list goes to exit and then enter, so entries the old handler adds while exiting
		// reach the new handler.
		ArrayList<CParamData> arrayParamData = new ArrayList<CParamData>();
		m_StatusProxy.ExitStatus(arrayParamData);
		m_StatusProxy.SwitchStatusByStatus(eStatus);
		m_StatusProxy.EnterStatus(arrayParamData);
		
		return true;
	}
}
