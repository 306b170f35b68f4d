/* Stand-in for the Umeng statistics SDK, whose servers cannot be reached here: each call is recorded in the log (tag "Stand-in"), nothing is sent. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

public class MobclickAgent {
	private static void record(String pCall) {
		Log.i("Stand-in", "MobclickAgent." + pCall);
	}

	public static void setDebugMode(boolean pDebug) { }
	public static void updateOnlineConfig(Context pContext) { record("updateOnlineConfig"); }
	/**
	 * The listener is dropped, so its onDataReceived never runs here; Umeng's calls it when online
	 * parameters arrive.
	 */
	public static void setOnlineConfigureListener(UmengOnlineConfigureListener pListener) { }
	public static void setSessionContinueMillis(long pMillis) { }
	public static void onResume(Context pContext) { record("onResume"); }
	public static void onPause(Context pContext) { record("onPause"); }
	public static void onKillProcess(Context pContext) { record("onKillProcess"); }
	public static void onEvent(Context pContext, String pEventId) { record("onEvent " + pEventId); }
	public static void onEvent(Context pContext, String pEventId, String pLabel) { record("onEvent " + pEventId + "=" + pLabel); }
	public static void onEvent(Context pContext, String pEventId, HashMap<String, String> pMap) { record("onEvent " + pEventId + pMap); }

	/** No online parameters here: every key answers "", so callers fall back to the local config. */
	public static String getConfigParams(Context pContext, String pKey) {
		return "";
	}
}
