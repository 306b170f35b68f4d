/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.util;

import android.util.Log;

/** The SDK's log, on Android's. */
public class L {
	public static void i(String tag, String msg) { Log.i(tag, msg); }
	public static void d(String tag, String msg) { Log.d(tag, msg); }
	public static void e(String tag, String msg) { Log.e(tag, msg); }
	public static void w(String tag, String msg) { Log.w(tag, msg); }
	public static void d_developer(String tag, String msg) { Log.d(tag, msg); }
}
