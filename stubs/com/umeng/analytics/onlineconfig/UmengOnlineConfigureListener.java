/* Stand-in for the Umeng statistics SDK, whose servers cannot be reached here: each call is recorded in the log (tag "Stand-in"), nothing is sent. */
package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {
	void onDataReceived(JSONObject pData);
}
