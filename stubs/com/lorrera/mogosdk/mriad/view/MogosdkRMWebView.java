/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.mriad.view;

import android.content.Context;
import android.webkit.WebView;

/** The rich-media ad's web view; the controllers talk to its page through JavaScript. */
public class MogosdkRMWebView extends WebView {
	private boolean ready;

	public MogosdkRMWebView(Context context) {
		super(context);
	}

	public void injectJavaScript(String script) {
		loadUrl("javascript:" + script);
	}

	public void onRmAndAdRead(boolean ready) {
		this.ready = ready;
	}

	public void raiseError(String message, String action) {
		injectJavaScript("window.mogoview.fireErrorEvent(\"" + message + "\", \"" + action + "\")");
	}
}
