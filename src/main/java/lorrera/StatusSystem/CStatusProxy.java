/*
 * Implements IStatus by forwarding each call to one concrete handler chosen by status type. MENU
 * and GAME build CMenuStatus and CGameStatus with the stored Context. Every other type leaves no
 * handler. Each forwarded call returns false without acting while the context or the handler is
 * null.
 */
package lorrera.StatusSystem;

import android.content.Context;

import java.util.ArrayList;

import lorrera.FiveChessGame.CGameStatus;
import lorrera.FiveChessGame.CMenuStatus;

public class CStatusProxy implements IStatus
{
	public enum GAMESTATUS_TYPE
	{
		GAMESTATUS_NULL,			//空的状态
		GAMESTATUS_MENU,			//菜单界面状态
		GAMESTATUS_MAINTOWN,		//主城界面状态
		GAMESTATUS_GAME,			//游戏界面状态
		GAMESTATUS_RESULT,		//游戏结算界面状态		
	}
	
	private IStatus m_StatusProxy = null;
	private Context m_context = null;
	
	/**初始化代理类*/
	public boolean InitStatusProxy(Context context)
	{
		// The context is stored even when null, in which case false is returned and later calls do
		// nothing.
		m_context = context;
		if (m_context == null)
		{
			return false;
		}
		return true;
	}
	
	/**根据传入的逻辑类型，切换到对应的逻辑处理流程*/
	public boolean SwitchStatusByStatus(GAMESTATUS_TYPE eStatusType)
	{
		if (null == m_context)
		{
			return false;
		}
		// The old handler is dropped first, so asking for an unsupported type such as RESULT
		// leaves no handler rather than keeping the previous one.
		m_StatusProxy = null;
		//根据不同的场景，切换到不同的处理逻辑
		switch(eStatusType)
		{
		case GAMESTATUS_MENU:
			m_StatusProxy = new CMenuStatus(m_context);
			break;
		case GAMESTATUS_GAME:
			m_StatusProxy = new CGameStatus(m_context);
			break;
		default:
			break;
		}
		
		if (m_StatusProxy != null)
		{
			return true;
		}
		
		return false;
	}
	
	/**处理进入这个状态逻辑*/
	@Override
	public boolean EnterStatus(ArrayList<CParamData> arrayParamData)
	{
		if (m_context == null || m_StatusProxy == null)
		{
			return false;
		}
		m_StatusProxy.EnterStatus(arrayParamData);
		
		return true;
	}

	/**退出当前状态逻辑*/
	@Override
	public boolean ExitStatus(ArrayList<CParamData> arrayParamData)
	{
		if (m_context == null || m_StatusProxy == null)
		{
			return false;
		}
		m_StatusProxy.ExitStatus(arrayParamData);
		return true;
	}
	
	@Override
	public boolean ProcessStatus(long lDelayTime)
	{
		if (m_context == null || m_StatusProxy == null)
		{
			return false;
		}
		m_StatusProxy.ProcessStatus(lDelayTime);
		// False is returned whether or not the call was forwarded, so the result cannot show that
		// a handler ran.
		return false;
	}
}
