/* Stand-in for the Umeng statistics SDK, whose servers cannot be reached here: each call is recorded in the log (tag "Stand-in"), nothing is sent. */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class FeedbackAgent {
	public FeedbackAgent(Context pContext) { }

	public void sync() { Log.i("Stand-in", "FeedbackAgent.sync"); }
	public void openFeedbackPush() { Log.i("Stand-in", "FeedbackAgent.openFeedbackPush"); }
	public void startFeedbackActivity() { Log.i("Stand-in", "FeedbackAgent.startFeedbackActivity"); }
}
