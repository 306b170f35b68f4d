/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.ycm.android.ads.util;

import android.util.Log;

public class LogUtil {
	public static void addLog(String msg) {
		Log.d("AdsMOGO SDK", msg);
	}
}
