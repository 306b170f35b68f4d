/* Stand-in for the Umeng statistics SDK, whose servers cannot be reached here: each call is recorded in the log (tag "Stand-in"), nothing is sent. */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
	/** No push server registers this device, so there is no id. */
	public static String getRegistrationId(Context pContext) {
		return "";
	}
}
