/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.controller;

import com.lorrera.mogosdk.natives.MogosdkNativeAdInfo;
import com.lorrera.mogosdk.natives.statistics.AdsCount;

import java.util.List;

public interface MogosdkNativeCoreListener {
	void onRequestFailure(AdsCount ads);

	void onRequestSuccess(List<MogosdkNativeAdInfo> infos, AdsCount ads);

	void onShowSuccess(AdsCount ads);

	void onClickAd(AdsCount ads);
}
