/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.itl;

import android.view.View;

import com.lorrera.mogosdk.adp.MogosdkCustomEventPlatformEnum;

public interface MogosdkInterstitialListener {
	void onShowInterstitialScreen(String s);

	void onInterstitialClickAd(String ration);

	boolean onInterstitialClickCloseButton();

	void onInterstitialCloseAd(boolean success);

	boolean onInterstitialStaleDated(String ration);

	void onVideoReward(String currencyName, double currencyAmount);

	View onInterstitialGetView();

	void onInitFinish();

	void onInterstitialRealClickAd(String ration);

	Class<?> getCustomEvemtPlatformAdapterClass(MogosdkCustomEventPlatformEnum platform);
}
