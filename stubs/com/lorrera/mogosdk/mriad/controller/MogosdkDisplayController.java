/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.mriad.controller;

import android.content.Context;
import android.util.DisplayMetrics;

import com.lorrera.mogosdk.mriad.view.MogosdkRMWebView;

/** Sizes and orientation for the ad, in density-independent pixels. */
public class MogosdkDisplayController extends MogosdkController {
	private int maxWidth = -1, maxHeight = -1;

	public MogosdkDisplayController(MogosdkRMWebView webView, Context context) {
		super(webView, context);
	}

	private String size(int width, int height) {
		float density = context.getResources().getDisplayMetrics().density;
		return "{ width: " + (int) (width / density) + ", height: " + (int) (height / density) + "}";
	}

	public String getSize() {
		return size(webView.getWidth(), webView.getHeight());
	}

	public String getMaxSize() {
		return maxWidth < 0 ? getScreenSize() : size(maxWidth, maxHeight);
	}

	public String getScreenSize() {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return size(metrics.widthPixels, metrics.heightPixels);
	}

	public int getOrientation() {
		return webView.getDisplay() == null ? 0 : webView.getDisplay().getRotation() * 90;
	}

	public void setMaxSize(int width, int height) {
		maxWidth = width;
		maxHeight = height;
	}

	@Override
	public void stopAllListeners() {
	}
}
