/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.util;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

/** What the device tells of itself; a value it withholds is "". */
public class GetUserInfo {
	public static String getAndroidId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	public static String getDeviceID(Context context) {
		return getAndroidId(context);
	}

	public static String getImei(Context context) {
		try {
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			return imei == null ? "" : imei;
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** The Wi-Fi interface's hardware address, as aa:bb:cc:dd:ee:ff. */
	public static String getIDByMAC(Context context) {
		try {
			NetworkInterface wlan = NetworkInterface.getByName("wlan0");
			byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
			StringBuilder out = new StringBuilder();
			for (int i = 0; mac != null && i < mac.length; i++) {
				out.append(i == 0 ? "" : ":").append(String.format("%02x", mac[i]));
			}
			return out.toString();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	public static String getSDcardPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}
}
