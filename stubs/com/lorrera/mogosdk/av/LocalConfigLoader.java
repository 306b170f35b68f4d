/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.av;

import android.app.Activity;

import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigData;
import com.lorrera.mogosdk.model.obj.Extra;

/** Configs kept on the device from an earlier fetch; nothing has been fetched here, so there are none. */
public class LocalConfigLoader {
	public static MogosdkConfigData loadConfig(Activity activity, String appid, String adType, String country) {
		return null;
	}

	public static Extra loadExtra(Activity activity) {
		return new Extra();
	}
}
