/*
 * Fetches a banner ad from an HTTP ad API and shows it in a WebView. handle checks that the config
 * interface, activity, scheduler and config center are all still present, starts the timeout,
 * sizes a 320 by 50 banner by screen density, reads the WebView user agent and schedules an
 * AdRequestRunnable. The package-level static helpers parseAdJson, createAdWebView and
 * notifyRequestResult let code outside the instance fill adInfo, build the view and report back.
 * sendRequestResult is the single exit: it stops the timer and notifies the core listener at most
 * once. Clicks go through openLink and reportClick, which count every click but send the click
 * event only once.
 */
package com.lorrera.mogosdk.adapter.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorrera.mogosdk.adp.MogosdkAdapter;
import com.lorrera.mogosdk.av.MogosdkWebView;
import com.lorrera.mogosdk.controller.ClickAdapterRegistry;
import com.lorrera.mogosdk.controller.MogosdkCore;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.AxPxIxAxD;
import com.lorrera.mogosdk.model.obj.Ration;
import com.lorrera.mogosdk.util.L;
import com.lorrera.mogosdk.util.MogosdkScreenCalc;
import com.lorrera.mogosdk.util.TaskScheduler;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class APIAdapter extends MogosdkAdapter {

	public APIAdapter(MogosdkConfigInterface adsMogoConfigInterface,
			Ration ration) {
		super(adsMogoConfigInterface, ration);
	}

	String sessionId;
	Activity activity;
	AxPxIxAxD adInfo;

	MogosdkConfigInterface configInterface;
	MogosdkConfigCenter configCenter;
	String sdkVersion = "1.0.1";
	private double bannerWidth;
	private double bannerHeight;
	
	private double density;

	/**
	 * Used only inside handle to read the default user agent string, then cleared so the static
	 * field does not keep the WebView.
	 */
	private static WebView userAgentWebView;
	/**
	 * Shared by all instances; each handle call overwrites it with the latest user agent.
	 */
	static String userAgent = "";

	/**
	 * Each %s is filled by position, so the format arguments must follow this exact parameter
	 * order, 23 in all.
	 */
	static String adRequestUrlFormat = "http://api.adserver.example/ad.mh?"
			+ "appid=%s" + "&width=%s" + "&height=%s" + "&imei=%s" + "&mac=%s"
			+ "&v=%s" + "&imsi=%s" + "&net=%s" + "&mno=%s" + "&manu=%s"
			+ "&device=%s" + "&os=%s" + "&screen_w=%s" + "&screen_h=%s"
			+ "&la=%s" + "&ua=%s" + "&cell=%s" + "&lac=%s" + "&sd=%s"
			+ "&desity=%s" + "&pkg=%s" + "&pn=%s" + "&androidid=%s";
	static String eventUrlFormat = "http://api.adserver.example/Event.mh?"
			+ "type=%s" + "&appid=%s" + "&sessionid=%s";

	/**
	 * One thread shared by every instance, so event reports from all adapters run one after
	 * another.
	 */
	public static final ScheduledExecutorService scheduledExecutor = Executors
			.newScheduledThreadPool(1);

	WebView webView;
	/**
	 * Guards reportClick so the click event is scheduled at most once per adapter instance, while
	 * clicks are still counted every time.
	 */
	private boolean eventSent = false;

	@Override
	public void clearCache() {
		// Clears the banner view and drops the reference; a later requestTimeOut then reports
		// failure with a null view.
		if (webView != null) {
			webView.clearView();
			webView = null;
		}
	}

	@Override
	public Ration click() {
		return null;
	}

	@Override
	public void finish() {
		L.d("Example SDK", "API Finished");
		// Dropping the listener makes any later sendRequestResult a no-op, so results arriving
		// after finish are discarded.
		adsMogoCoreListener = null;
	}

	@Override
	public void handle() {
		// Each missing dependency below ends handle silently, with no failure reported and no
		// timer started.
		configInterface = adsMogoConfigInterfaceReference.get();
		if (configInterface == null) {
			return;
		}
		WeakReference<Activity> weakReference = configInterface
				.getActivityReference();

		if (weakReference == null) {
			return;
		}
		activity = weakReference.get();

		if (activity == null) {
			return;
		}
		TaskScheduler scheduler = configInterface.getScheduler();
		if (scheduler == null) {
			return;
		}

		configCenter = configInterface.getMogosdkConfigCenter();
		if (configCenter == null) {
			return;
		}
		// Any ad type other than 2 is rejected at once, and the failure is reported before the
		// timer is started.
		if (configCenter.getAdType() != 2) {
			L.e("Example SDK", "nonsupport type");
			sendRequestResult(false, null);
			return;
		}

		// The request gets 8000 more than the base TIMEOUT_TIME before requestTimeOut fires.
		startTimer(TIMEOUT_TIME + 8000);

		density = MogosdkScreenCalc.getDensity(activity);

		// The 320 by 50 banner size is converted with the screen density; the results stay doubles
		// and are cast to int only when success is reported.
		bannerHeight = MogosdkScreenCalc.convertToScreenPixels(50, density);
		bannerWidth = MogosdkScreenCalc.convertToScreenPixels(320, density);

		configCenter.adsMogoConfigDataList.getCurConfigData().getExtra();

		// A throwaway WebView is built only to read the platform's default user agent string.
		userAgentWebView = new WebView(activity);
		userAgent = activity == null ? "" : userAgentWebView.getSettings()
				.getUserAgentString();
		userAgentWebView = null;

		// A true return from the scheduler is treated as failure and reported immediately; the
		// runnable receives this adapter and its ration.
		boolean scheduleFailed = scheduler.schedule(new AdRequestRunnable(
				this, getRation()), 0, TimeUnit.SECONDS);

		if (scheduleFailed) {
			sendRequestResult(false, null);
		}
	}

	/**
	 * Counts the click with the core on every call if the core is still alive, but schedules the
	 * type "2" event only on the first call. It reads adInfo.id, so parseAdJson must already have
	 * filled adInfo.
	 */
	public final void reportClick() {
		MogosdkCore core = adsMogoCoreReference.get();
		if (core != null) {
			core.countClick(getRation());
		}

		if (!eventSent) {
			eventSent = true;
			scheduledExecutor.schedule(new EventReportRunnable(
					this, "2", sessionId, adInfo.id), 0,
					TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * Registers the adapter under its toString key, which is passed in the sendClickSingleton
	 * extra so the in-app MogosdkWebView can look it up. If starting that activity throws, the
	 * registration is removed, the URL opens through a system ACTION_VIEW intent and the click is
	 * reported here, since no in-app page will report it.
	 */
	static void openLink(APIAdapter adapter, Context context, String url) {
		ClickAdapterRegistry.init();
		String adapterKey = adapter.toString();
		try {
			ClickAdapterRegistry.getAdapterMap().put(adapterKey, adapter);
			Intent intent = new Intent(context, MogosdkWebView.class);
			Bundle bundle = new Bundle();
			bundle.putString("link", url);
			bundle.putString("sendClickSingleton", adapterKey);
			intent.putExtras(bundle);
			context.startActivity(intent);
		} catch (Exception e) {
			// fall back to the system browser
			ClickAdapterRegistry.getAdapterMap().remove(adapterKey);
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
			adapter.reportClick();
		}
	}

	/**
	 * Null or empty JSON and malformed JSON both report failure. Missing fields fall back to "" or
	 * 0 through the getJson helpers instead of failing. A successful parse replaces adInfo but
	 * reports nothing, so success must be sent separately.
	 */
	static void parseAdJson(APIAdapter adapter, String json) {
		if (TextUtils.isEmpty(json)) {
			L.w("Example SDK", "API request Fail at json is null");
			adapter.sendRequestResult(false, null);
		} else {
			try {
				JSONObject jsonObject = new JSONObject(json);
				adapter.adInfo = new AxPxIxAxD();
				adapter.adInfo.setId(getJsonString(jsonObject, "sid"));
				adapter.adInfo.setText(getJsonString(jsonObject, "ad_text"));
				adapter.adInfo.setImg(getJsonString(jsonObject, "ad_img"));
				adapter.adInfo.setLink_Url(getJsonString(jsonObject, "link_url"));
				adapter.adInfo.setApk(getJsonString(jsonObject, "apk"));
				adapter.adInfo.setType(getJsonInt(jsonObject, "ad_type"));
				adapter.adInfo.setLink_Type(getJsonInt(jsonObject, "link_type"));
			} catch (JSONException e) {
				L.w("Example SDK", "API analysis json Fail :" + e);
				adapter.sendRequestResult(false, null);
			}
		}
	}

	static void notifyRequestResult(APIAdapter adapter, boolean result, ViewGroup adView) {
		adapter.sendRequestResult(result, adView);
	}

	/**
	 * Does nothing when the activity is gone, and reports nothing either way. The HTML is loaded
	 * with a null base URL and with JavaScript enabled.
	 */
	static void createAdWebView(APIAdapter adapter, String html) {
		if (adapter.activity != null) {
			L.d("Example SDK", "Serving API type: banner");
			adapter.webView = new WebView(adapter.activity);
			adapter.webView.getSettings().setJavaScriptEnabled(true);
			adapter.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			adapter.webView.setHorizontalScrollBarEnabled(false);
			adapter.webView.setVerticalScrollBarEnabled(false);
			adapter.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
			adapter.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			adapter.webView.setWebViewClient(new AdWebViewClient(adapter));
		}
	}

	/**
	 * Stops the timer first so a late timeout cannot report again. The listener is called and then
	 * nulled, so only the first result reaches it. If the activity is gone or finishing, the
	 * result is dropped but the listener is kept.
	 */
	private void sendRequestResult(boolean result, ViewGroup adView) {
		shoutdownTimer();
		if (activity != null && !activity.isFinishing()
				&& adsMogoCoreListener != null) {
			if (!result) {
				adsMogoCoreListener.requestAdFail(adView);
			} else {
				// Width and height are truncated by the int cast, e.g. 640.75 becomes 640.
				adsMogoCoreListener.requestAdSuccess(adView,
						66, (int) bannerWidth,
						(int) bannerHeight);
			}
			adsMogoCoreListener = null;
		}
	}

	@Override
	public void requestTimeOut() {
		L.e("Example SDK", "API time out");
		// The current webView is passed even on failure; it is null if no view was built or if
		// clearCache ran.
		sendRequestResult(false, webView);
	}

	@Override
	public void onPageComplete() {
		// A completed page counts as a click and goes through the same once-only event guard.
		reportClick();
	}

	/**
	 * Returns "" when the key is absent or its value cannot be read as a string.
	 */
	private static String getJsonString(JSONObject jsonObject, String key) {
		String value = "";
		try {
			if (jsonObject.has(key))
				value = jsonObject.getString(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Returns 0 when the key is absent or its value cannot be read as an int, so 0 also stands for
	 * a missing ad_type or link_type.
	 */
	static int getJsonInt(JSONObject jsonObject, String key) {
		int value = 0;
		try {
			if (jsonObject.has(key))
				value = jsonObject.getInt(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return value;
	}
}
