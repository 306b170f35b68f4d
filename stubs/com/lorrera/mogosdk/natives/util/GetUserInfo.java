/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.util;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/** What the device tells of itself for a native ad request; a value it withholds is "". */
public class GetUserInfo {
	public static String getAndroidId(Context context) { return com.lorrera.mogosdk.util.GetUserInfo.getAndroidId(context); }
	public static String getImei(Context context) { return com.lorrera.mogosdk.util.GetUserInfo.getImei(context); }
	public static String getIDByMAC(Context context) { return com.lorrera.mogosdk.util.GetUserInfo.getIDByMAC(context); }
	public static String getDeviceID(Context context) { return com.lorrera.mogosdk.util.GetUserInfo.getDeviceID(context); }
	public static String getPackageName(Context context) { return context.getPackageName(); }

	public static String getImsi(Context context) {
		try {
			String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
			return imsi == null ? "" : imsi;
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** 1 for Wi-Fi, 2 for mobile data, 0 for none. */
	public static String getS2sNetworkType(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info == null ? "0" : info.getType() == ConnectivityManager.TYPE_WIFI ? "1" : "2";
	}

	/** Cell location needs a permission this app does not ask for. */
	public static String getLac(Context context) { return ""; }
	public static String getCell(Context context) { return ""; }

	public static boolean isTabletDevice(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** The first address of this device that is not a loopback one. */
	public static String getIpAddress() {
		try {
			for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(face.getInetAddresses())) {
					if (!address.isLoopbackAddress()) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
		}
		return "";
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static boolean IsCanUseSdCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
