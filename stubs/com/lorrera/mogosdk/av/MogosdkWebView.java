/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.av;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrera.mogosdk.adp.MogosdkAdapter;
import com.lorrera.mogosdk.controller.ClickAdapterRegistry;

/** Shows a clicked ad's link; once the page is loaded, the adapter that opened it counts the click. */
public class MogosdkWebView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String adapterKey = getIntent().getStringExtra("sendClickSingleton");
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				ClickAdapterRegistry.init();
				Object adapter = ClickAdapterRegistry.getAdapterMap().remove(adapterKey);
				if (adapter != null) {
					((MogosdkAdapter) adapter).onPageComplete();
				}
			}
		});
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("link"));
	}
}
