/*
 * Bridges an ad web view's page events to its MRAID interface and turns mail, sms and dial links
 * into Android intents. When a page finishes and the AdWebView supports MRAID, onPageFinished
 * pushes placement, device features, expand defaults, screen and max size, position and state into
 * mraidInterface, then fires the ready and viewable events. Load listeners are notified once per
 * AdWebView through its isLoaded flag. shouldOverrideUrlLoading consumes every navigation,
 * starting an activity for special schemes and reloading other links in the same view.
 */
package com.lorrera.mogosdk.ycm.android.ads.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.MailTo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrera.mogosdk.ycm.android.ads.util.EnumUtil;
import com.lorrera.mogosdk.ycm.android.ads.util.LogUtil;

import java.net.URLDecoder;

final class AdWebViewClient extends WebViewClient {

	private AdWebView adWebView;
	
	AdWebViewClient(AdWebView awv) {
		adWebView = awv;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// MRAID setup has no guard of its own, so it runs again on every finished page, not only
		// the first.
		if(adWebView.supportMraid){
			adWebView.mraidInterface.setPlacementType(adWebView.adPlacementType);
			adWebView.mraidInterface.setDeviceFeatures();
			
			// When inline video is supported, the hosting window is flagged for hardware
			// acceleration; only an Activity context exposes that window.
			if (adWebView.mraidInterface.getDeviceFeatures().isSupported(EnumUtil.FEATURES.inlineVideo)) {
				if (adWebView.context instanceof Activity) {
					Activity activity = (Activity)adWebView.context;
					activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);				
				}
				else {
					LogUtil.addLog("onPageFinished Video support enabled, but context is not an activity, so cannot adjust web view window properties for hardware acceleration");
				}
			}

			// r.top is the height taken above the visible frame; when the context is not an
			// Activity, r stays empty and r.top is 0. Example: heightPixels 1920 and r.top 72 give
			// screenHeight 1848.
			Rect r = new Rect();
			if (adWebView.context instanceof Activity) {
				Activity activity = (Activity)adWebView.context;
				Window window = activity.getWindow();
				View rv = window.getDecorView();
				rv.getWindowVisibleDisplayFrame(r);
			}

			int screenWidth = adWebView.metrics.widthPixels;
			int screenHeight = adWebView.metrics.heightPixels - r.top;
			
			// The custom expand size is used only when all three fields are set; Integer.valueOf
			// throws NumberFormatException for a non-numeric width or height, which ends
			// onPageFinished there. Otherwise the expand size is the usable screen with custom
			// close "false".
			if(adWebView.expandWidth != null && adWebView.expandHeight != null && adWebView.expandUseCustomClose != null){
				adWebView.mraidInterface.setDefaultExpandProperties(Integer.valueOf(adWebView.expandWidth), Integer.valueOf(adWebView.expandHeight), adWebView.expandUseCustomClose);
			}else{
				adWebView.mraidInterface.setDefaultExpandProperties(screenWidth, screenHeight, "false");
			}
			
			adWebView.mraidInterface.setScreenSize(screenWidth, screenHeight);
			adWebView.mraidInterface.setMaxSize(screenWidth, screenHeight);
			
			// adViewLeft holds the view's width and adViewTop its height; they are passed after
			// the on-screen x and y, and the same four values seed both the default and the
			// current position.
			int adViewLeft = adWebView.getWidth();
			int adViewTop = adWebView.getHeight();
			int[] location = { 0, 0 };
			adWebView.getLocationOnScreen(location);
			int defaultX = location[0];
			int defaultY = location[1];
			adWebView.mraidInterface.setDefaultPosition(defaultX, defaultY, adViewLeft, adViewTop);
			adWebView.mraidInterface.setCurrentPosition(defaultX, defaultY, adViewLeft, adViewTop);

			// A web view carrying otherWebLoadedListener starts in the expanded state, any other
			// in DEFAULT.
			if(adWebView.otherWebLoadedListener == null){
				adWebView.mraidInterface.setState(EnumUtil.STATES.DEFAULT);
			}else{
				adWebView.mraidInterface.setState(EnumUtil.STATES.expanded);
			}
			
			adWebView.mraidInterface.fireReadyEvent();
			
			adWebView.mraidInterface.setViewable(true);
			adWebView.mraidInterface.fireViewableChangeEvent(true);
		}
		// isLoaded is set only after both listeners run, so each is called once, for the first
		// finished page of this AdWebView.
		if(!adWebView.isLoaded){
			if(adWebView.mAdWebLoadedListener != null){
				adWebView.mAdWebLoadedListener.onWebViewLoadFinished();
			}
			if(adWebView.otherWebLoadedListener != null){
				adWebView.otherWebLoadedListener.onWebViewLoadFinished();
			}
			
			adWebView.isLoaded = true;
		}
		LogUtil.addLog("Banner webview onPageFinish");
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		LogUtil.addLog("onPageStarted issupportMraid = "+adWebView.supportMraid);
	}
	
	/**
	 * Always returns true, so the WebView never follows a link itself: mailto, sms and tel open an
	 * activity, and any other scheme, or any failure along the way, reloads the encoded url
	 * through loadUrl.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Links that are only loaded keep their encoding; the decoded url serves the mail, sms and
		// dial links.
		String originalUrl = url;
		try {
			url = URLDecoder.decode(url, "UTF-8");
			Uri uri = Uri.parse(url);
			// A url without a scheme makes getScheme return null; the resulting
			// NullPointerException reaches the outer catch and the link is loaded as is.
			if ( uri.getScheme().equalsIgnoreCase("mailto") ) {
				MailTo mt = MailTo.parse(url);
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_EMAIL, new String[] { mt.getTo() });
				i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
				i.putExtra(Intent.EXTRA_CC, mt.getCc());
				i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				adWebView.context.startActivity(i);
			} 
			else if ( uri.getScheme().equalsIgnoreCase("sms")) {
				try {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setType("vnd.android-dir/mms-sms");
					
					// Example: "sms:12345?body=hi" gives the number "12345", skipping the four
					// characters "sms:", and the body "hi", everything after the first "=".
					String phoneNumber = url.indexOf("?") > 0 ? url.substring(4, url.indexOf("?")) : url.substring(4);  
					String smsContent = url.indexOf("=") > 0 ? url.substring(url.indexOf("=")+1) : "";
					i.putExtra("address", phoneNumber);
					i.putExtra("sms_body", smsContent);
					adWebView.context.startActivity(i);
				}catch(Exception e) {
					Intent i = new Intent(Intent.ACTION_VIEW, uri);
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					adWebView.context.startActivity(i);
				}
			}
			else if ( uri.getScheme().equalsIgnoreCase("tel")) {
				Intent i = new Intent(Intent.ACTION_DIAL);
				i.setData(uri);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				adWebView.context.startActivity(i);
			}
			else {
				view.loadUrl(originalUrl);
			}
		} catch (Exception e) {
			view.loadUrl(originalUrl);
		}
		
		
		return true;
	}


}
