/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class MogosdkScreenCalc {
	public static double getDensity(Activity activity) {
		return activity.getResources().getDisplayMetrics().density;
	}

	public static double convertToScreenPixels(int dips, double density) {
		return dips * density;
	}

	/** The screen's width and height in pixels. */
	public static int[] getPngSize(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return new int[] { metrics.widthPixels, metrics.heightPixels };
	}
}
