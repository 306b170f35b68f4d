/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class MogosdkScreenCalc {
	public static double getDensity(Activity activity) {
		return com.lorrera.mogosdk.util.MogosdkScreenCalc.getDensity(activity);
	}

	public static int[] getWidthAndHeight(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return new int[] { metrics.widthPixels, metrics.heightPixels };
	}

	public static boolean getScreenIsHorizontal(Activity activity) {
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
