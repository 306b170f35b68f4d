/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.adapters.api;

import android.app.Activity;
import android.webkit.WebSettings;

import com.lorrera.mogosdk.natives.adapters.MogosdkNativeAdapter;
import com.lorrera.mogosdk.natives.model.Ration;
import com.lorrera.mogosdk.natives.util.L;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/** A native ad platform asked server to server; no ad server is reachable here, so each request fails. */
public abstract class MogosdkNativeS2sAdapter extends MogosdkNativeAdapter {
	protected String userAgent = "";

	public MogosdkNativeS2sAdapter(Ration ration, Activity activity) {
		super(ration, activity);
	}

	protected abstract String buildRequestUrl(int index);

	protected String encodeParameter(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	@Override
	public void handle(int adType) {
		activity = weakReference.get();
		if (activity == null) {
			return;
		}
		initAdsCount();
		ads.setAdn(adType);
		infos = new ArrayList<>();
		userAgent = WebSettings.getDefaultUserAgent(activity);
		L.i("AdsMOGO SDK", "native request " + buildRequestUrl(adType) + ": no ad server");
		sendResult(false, ads);
	}

	@Override
	public void finish() {
		shoutdownTimer();
	}
}
