/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.controller.listener;

import android.view.ViewGroup;

import com.lorrera.mogosdk.adp.MogosdkBannerCustomEventPlatformAdapter;
import com.lorrera.mogosdk.adp.MogosdkCustomEventPlatformEnum;

public interface MogosdkListener {
	void onClickAd(String s);

	void onFailedReceiveAd();

	void onReceiveAd(ViewGroup adView, String s);

	void onRequestAd(String s);

	boolean onCloseAd();

	void onCloseMogoDialog();

	void onRealClickAd();

	void onInitFinish();

	Class<? extends MogosdkBannerCustomEventPlatformAdapter> getCustomEvemtPlatformAdapterClass(MogosdkCustomEventPlatformEnum platform);
}
