/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.mriad.controller;

import android.content.Context;

import com.lorrera.mogosdk.mriad.view.MogosdkRMWebView;

/** The ad may ask for the device's location only once the app allows it; this app never does. */
public class MogosdkLocationController extends MogosdkController {
	public MogosdkLocationController(MogosdkRMWebView webView, Context context) {
		super(webView, context);
	}

	public boolean allowLocationServices() {
		return false;
	}

	@Override
	public void stopAllListeners() {
	}
}
