/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.itl;

import android.app.Activity;

import com.lorrera.mogosdk.util.L;

/** The default interstitial: no ad is fetched, so a show only reaches the listener. */
public class MogosdkInterstitial {
	private MogosdkInterstitialListener listener;
	private Activity currentActivity;

	public void setMogosdkInterstitialListener(MogosdkInterstitialListener listener) {
		this.listener = listener;
	}

	public void changeCurrentActivity(Activity activity) {
		this.currentActivity = activity;
	}

	void show(boolean isWait) {
		L.i("Stand-in", "MogosdkInterstitial.show " + (currentActivity == null ? "without activity" : currentActivity.getClass().getSimpleName()));
		if (listener != null) {
			listener.onShowInterstitialScreen("interstitial");
		}
	}
}
