/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.itl;

import android.app.Activity;

import com.lorrera.mogosdk.util.L;

public class MogosdkInterstitialManager {
	private static String defaultInitAppKey;
	private static Activity initActivity;
	private static MogosdkInterstitialManager instance;
	private MogosdkInterstitial defaultInterstitial;

	public static void setDefaultInitAppKey(String appKey) {
		defaultInitAppKey = appKey;
	}

	public static void setInitActivity(Activity activity) {
		initActivity = activity;
	}

	public static MogosdkInterstitialManager shareInstance() {
		if (instance == null) {
			instance = new MogosdkInterstitialManager();
		}
		return instance;
	}

	public void initDefaultInterstitial() {
		if (defaultInterstitial == null) {
			defaultInterstitial = new MogosdkInterstitial();
			defaultInterstitial.changeCurrentActivity(initActivity);
		}
	}

	public MogosdkInterstitial defaultInterstitial() {
		initDefaultInterstitial();
		return defaultInterstitial;
	}

	public void defaultInterstitialShow(boolean isWait) {
		defaultInterstitial().show(isWait);
	}

	public void removeDefaultInterstitialInstance() {
		L.i("Stand-in", "MogosdkInterstitialManager.removeDefaultInterstitialInstance");
		defaultInterstitial = null;
	}
}
