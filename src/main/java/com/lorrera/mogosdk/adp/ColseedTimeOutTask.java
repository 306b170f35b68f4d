/*
 * Timer task that fires when an interstitial has been shown but no close was notified in time; it
 * cancels the close timer and reports the close itself with false.
 */
package com.lorrera.mogosdk.adp;

import com.lorrera.mogosdk.util.L;

import java.util.TimerTask;

final class ColseedTimeOutTask extends TimerTask {
	private MogosdkInterstitialCustomEventPlatformAdapter adapter;

	ColseedTimeOutTask(MogosdkInterstitialCustomEventPlatformAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform colseedTimeOut");
		
		adapter.stopColseedTimer();
		adapter.sendInterstitialCloseed(false);
	}
}
