/* Stand-in for the Umeng statistics SDK, whose servers cannot be reached here: each call is recorded in the log (tag "Stand-in"), nothing is sent. */
package com.umeng.fb.push;

import android.content.Context;
import android.util.Log;

public class FeedbackPush {
	private static final FeedbackPush sInstance = new FeedbackPush();

	public static FeedbackPush getInstance(Context pContext) {
		return sInstance;
	}

	public void init(boolean pDebug) { Log.i("Stand-in", "FeedbackPush.init"); }
}
