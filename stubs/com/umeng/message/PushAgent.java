/* Stand-in for the Umeng statistics SDK, whose servers cannot be reached here: each call is recorded in the log (tag "Stand-in"), nothing is sent. */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
	private static final PushAgent sInstance = new PushAgent();

	public static PushAgent getInstance(Context pContext) {
		return sInstance;
	}

	public void enable() { Log.i("Stand-in", "PushAgent.enable"); }
	public void onAppStart() { Log.i("Stand-in", "PushAgent.onAppStart"); }
}
