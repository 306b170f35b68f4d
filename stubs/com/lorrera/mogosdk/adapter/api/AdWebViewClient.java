/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.adapter.api;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** An API ad's page: a finished page is the ad shown, and a link is the ad clicked. */
final class AdWebViewClient extends WebViewClient {
	private final APIAdapter adapter;

	AdWebViewClient(APIAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		APIAdapter.notifyRequestResult(adapter, true, view);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		APIAdapter.openLink(adapter, view.getContext(), url);
		return true;
	}
}
