/* Stand-in for the Baidu ad SDK, whose servers cannot be reached here: each call is recorded in the log (tag "Stand-in"), no ad is fetched. */
package com.baidu.ops.appunion.sdk;

import android.app.Activity;
import android.util.Log;

public class AppUnionSDK {
	private static final AppUnionSDK sInstance = new AppUnionSDK();

	public static AppUnionSDK getInstance(Activity pActivity) {
		return sInstance;
	}

	public void initSdk() { Log.i("Stand-in", "AppUnionSDK.initSdk"); }
	public void quitSdk() { Log.i("Stand-in", "AppUnionSDK.quitSdk"); }
	public void showAppList() { Log.i("Stand-in", "AppUnionSDK.showAppList"); }
}
