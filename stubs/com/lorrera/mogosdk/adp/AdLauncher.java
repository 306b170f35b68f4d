/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.adp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/** Opens an ad's link in the device's browser. */
public class AdLauncher {
	public static void openLink(Context context, List<String> trackPackages, String link) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
