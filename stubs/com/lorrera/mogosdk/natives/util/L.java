/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.util;

import android.util.Log;

public class L {
	public static void i(String tag, String msg) { Log.i(tag, msg); }
	public static void d(String tag, String msg) { Log.d(tag, msg); }
	public static void e(String tag, String msg) { Log.e(tag, msg); }
	public static void v(String tag, String msg) { Log.v(tag, msg); }
}
