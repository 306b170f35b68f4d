/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives;

import com.lorrera.mogosdk.natives.adapters.MogosdkNativeAdapterListener;

import java.util.HashMap;

/** One native ad: its content for the app to lay out, and where its shows and clicks are told. */
public class MogosdkNativeAdInfo {
	private HashMap<String, Object> content;
	private MogosdkNativeAdapterListener listener;

	public void setContent(HashMap<String, Object> content) {
		this.content = content;
	}

	public void setMogosdkNativeAdapterListener(MogosdkNativeAdapterListener listener) {
		this.listener = listener;
	}
}
