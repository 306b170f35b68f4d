/* Stand-in for the Baidu ad SDK, whose servers cannot be reached here: each call is recorded in the log (tag "Stand-in"), no ad is fetched. */
package com.baidu.mobads;

import android.app.Activity;
import android.view.View;

/** An empty ad view: no ad is fetched into it. */
public class AdView extends View {
	public AdView(Activity pActivity) {
		super(pActivity);
	}
}
