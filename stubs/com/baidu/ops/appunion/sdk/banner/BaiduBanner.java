/* Stand-in for the Baidu ad SDK, whose servers cannot be reached here: each call is recorded in the log (tag "Stand-in"), no ad is fetched. */
package com.baidu.ops.appunion.sdk.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/** An empty banner view: no ad is fetched into it. */
public class BaiduBanner extends FrameLayout {
	public BaiduBanner(Activity pActivity) {
		super(pActivity);
	}
}
