/*
 * Routes Umeng analytics, update, push and feedback SDK calls through one shared instance bound to
 * an Activity. InitStatistics must run first with a non-null Activity. Until then most methods
 * return false and make no SDK call, and GetConfigParams returns an empty string.
 * OnCreateStatistics starts update checks, online config, push and the feedback agent. The resume,
 * pause and exit methods forward lifecycle events, and the CaculateEvent methods forward custom
 * events with no parameter, one string, or a map.
 */
package lorrera.Statistics;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.push.FeedbackPush;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import lorrera.BaseCode.MyBaseFunction;

public class CStatistics_UMeng
{
	private static CStatistics_UMeng g_Statistics = new CStatistics_UMeng();
	private Activity m_Activity = null;
	private FeedbackAgent m_Agent = null;
	
	public static CStatistics_UMeng GetInstance()
	{
		return g_Statistics;
	}
	
	public boolean InitStatistics(Activity activity)
	{
		if (activity == null)
		{
			return false;
		}
		m_Activity = activity;
		return true;
	}
	
	public boolean OnCreateStatistics()
	{
		if (m_Activity == null)
		{
			return false;
		}
		MobclickAgent.setDebugMode(true);
		UmengUpdateAgent.update(m_Activity);
		MobclickAgent.updateOnlineConfig(m_Activity);
		// When online config arrives, the key is the prefix plus the UMENG_CHANNEL meta-data
		// value, e.g. channel 3 gives "stripnoshowbyversion3", and the value is only logged. A
		// missing key throws JSONException, which is caught and printed.
		MobclickAgent.setOnlineConfigureListener(new UmengOnlineConfigureListener()
		{
			@Override
			public void onDataReceived(JSONObject data)
			{
				if (data != null)
				{
					try
					{
						int iChannel = (Integer) MyBaseFunction.GetMetaData("UMENG_CHANNEL");
						String strData = data.getString("stripnoshowbyversion" + iChannel);
						MyBaseFunction.LogD("umeng---", strData);
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		});
		// The session continue interval is 60,000 ms, one minute.
		MobclickAgent.setSessionContinueMillis(1000 * 60);
		PushAgent mPushAgent = PushAgent.getInstance(m_Activity);
		//开启推送
		mPushAgent.enable();
		PushAgent.getInstance(m_Activity).onAppStart();
		UmengRegistrar.getRegistrationId(m_Activity);
		// The guard makes sure a second OnCreateStatistics call does not build or sync a second
		// feedback agent.
		if (m_Agent == null)
		{
			m_Agent = new FeedbackAgent(m_Activity);
			m_Agent.sync();
			m_Agent.openFeedbackPush();
			FeedbackPush.getInstance(m_Activity).init(false);
		}
		return true;
	}
	
	public boolean CaculateonResume()
	{
		if (m_Activity == null)
		{
			return false;
		}
		MobclickAgent.onResume(m_Activity);
		return true;
	}
	
	public boolean CaculateonPause()
	{
		if (m_Activity == null)
		{
			return false;
		}
		MobclickAgent.onPause(m_Activity);
		return true;
	}
	
	public boolean OnExitGame()
	{
		if (m_Activity == null)
		{
			return false;
		}
		MobclickAgent.onKillProcess(m_Activity);
		return true;
	}
	
	public boolean CaculateEvent(String strEventName)
	{
		if (m_Activity == null)
		{
			return false;
		}
		MobclickAgent.onEvent(m_Activity, strEventName);
		return true;
	}
	
	public boolean CaculateEvent(String strEventName, String strParam)
	{
		if (m_Activity == null)
		{
			return false;
		}
		MobclickAgent.onEvent(m_Activity, strEventName, strParam);
		return true;
	}
	
	public boolean CaculateEvnetMap(String strEventName, HashMap<String, String> mapParam)
	{
		// A null parameter map is rejected before reaching the SDK.
		if (m_Activity == null || mapParam == null)
		{
			return false;
		}
		MobclickAgent.onEvent(m_Activity, strEventName, mapParam);
		return true;
	}
	
	/**
	 * This works only after OnCreateStatistics has created the agent. InitStatistics alone leaves
	 * it null, and false is returned.
	 */
	public boolean UserFeedback()
	{
		if (m_Agent != null)
		{
			m_Agent.startFeedbackActivity();
			return true;
		}
		return false;
	}
	
	public String GetConfigParams(String strKey)
	{
		return m_Activity == null ? "" : MobclickAgent.getConfigParams(m_Activity, strKey);
	}
}
