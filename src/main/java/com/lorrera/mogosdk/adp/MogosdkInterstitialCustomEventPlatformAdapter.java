/*
 * Base class for custom interstitial platforms, split into request and show phases that subclasses
 * implement. handle starts the full timer and calls startRequestInterstitialAd; showInterstitialAd
 * runs the base show logic and then startShowInterstitialAd. Subclasses report request results,
 * clicks, a successful show and the close through the notify methods, which forward to the base
 * reporting calls. After a successful show, a 90-second close timer makes sure a close is reported
 * even if the platform never sends one.
 */
package com.lorrera.mogosdk.adp;

import android.app.Activity;

import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Ration;
import com.lorrera.mogosdk.util.L;

import java.lang.ref.WeakReference;
import java.util.Timer;

import org.json.JSONObject;

public abstract class MogosdkInterstitialCustomEventPlatformAdapter extends MogosdkAdapter {

	/**
	 * Holds at most one pending close timeout; it is set on show success and cancelled by a close,
	 * by the timeout or by a new show.
	 */
	private Timer colseedTimer = null;
	
	public MogosdkInterstitialCustomEventPlatformAdapter(
			MogosdkConfigInterface adsMogoConfigInterface, Ration ration) {
		super(adsMogoConfigInterface, ration);
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform start,name:"+ration.name);
	}

	
	@Override
	public void clearCache() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform onFinishClearCache");
		super.clearCache();
		onFinishClearCache();
	}

	@Override
	public Ration click() {
		// Returns null, unlike the banner base, which returns its ration.
		return null;
	}

	
	@Override
	public void finish() {

	}

	public String getAPPID_1() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform getAPPID_1");
		return readAppIdValue("APPID-1");
	}
	
	public String getAPPID_2() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform getAPPID_2");
		return readAppIdValue("APPID-2");
	}
	
	protected String getAdsPlatformName(){
		String name = "";
		if (getRation() != null) {
			name = getRation().name;
		}
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform getAdsPlatformName:"+name);
		return name;
	}
	
	/**
	 * Returns null when the config interface, its reference or the activity is gone; unlike the
	 * banner version, it leaves the request timer running.
	 */
	protected Activity getCurrActivity() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform getMogosdkActivity");
		Activity activity = null;
		MogosdkConfigInterface configInterface = adsMogoConfigInterfaceReference
				.get();
		if (configInterface != null) {
			WeakReference<Activity> reference = configInterface
					.getActivityReference();
			if (reference != null) {
				activity = reference.get();
			}
		} 

		return activity;
	}
	
	/**
	 * Same lookup as the banner base: the ration key is parsed as JSON and any failure yields ""
	 * after logging.
	 */
	private String readAppIdValue(String key) {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform getAPPID");
		String value = "";
		try {
			JSONObject jsonObject = new JSONObject(getRation().key);
			value = jsonObject.getString(key);
		} catch (Exception e) {
			
			L.e("Example SDK", "CustomEventPlatform getAPPID error:"+e.getMessage());
		}
		
		return value;
	}

	public abstract void onFinishClearCache();
	
	public abstract void startRequestInterstitialAd();
	
	public abstract void startShowInterstitialAd();
	
	@Override
	public void handle() {
		startFullTimer();
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform startRequestInterstitialAd");
		startRequestInterstitialAd();
	}
	
	@Override
	public void showInterstitialAd() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform startShowInterstitialAd");
		super.showInterstitialAd();
		startShowInterstitialAd();
	}
	
	/**
	 * Package-private so ColseedTimeOutTask can call it; cancelling and then nulling makes
	 * repeated calls do nothing.
	 */
	final void stopColseedTimer() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform shoutdownColseedTimer");
		if (colseedTimer != null) {
			colseedTimer.cancel();
			colseedTimer = null;
		}
	}
	protected void notifyAdsmogoAdRequestAdSuccess() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform notifyAdsmogoAdRequestAdSuccess");	
		sendInterstitialRequestResult(true);
	}
	
	protected void notifyAdsmogoAdRequestAdFail() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform notifyAdsmogoAdRequestAdFail");	
		sendInterstitialRequestResult(false);
	}
	
	protected void notifyAdsmogoAdClicked() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform notifyAdsmogoAdClicked");
		sendInterstitialClickCount();
	}
	
	protected void notifyAdsmogoAdShowSuccess() {
		sendInterstitialShowSucceed();
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform startColseedTimer");
		// Any earlier close timer is cancelled first, so repeated show notices leave only one
		// pending task; the 90000L delay is in milliseconds, so 90 seconds.
		stopColseedTimer();
		// A new Timer is made per show because a cancelled Timer cannot be reused; its task runs
		// on the Timer's own background thread.
		colseedTimer = new Timer();
		colseedTimer.schedule(new ColseedTimeOutTask(this), 90000L);
	}
	
	protected void notifyAdsmogoAdCloseed() {
		L.d("Example SDK", "MogosdkInterstitialCustomEventPlatform notifyAdsmogoAdCloseed");	
		// The close timer is cancelled first so ColseedTimeOutTask cannot send a second close.
		stopColseedTimer();
		sendInterstitialCloseed(false);
	}

	@Override
	public void requestTimeOut() {
		// The base timeout handling runs first, then the request is reported as failed.
		super.requestTimeOut();
		L.e("Example SDK", "ad : " + getAdsPlatformName() + " time out");
		sendInterstitialRequestResult(false);
	}
}
