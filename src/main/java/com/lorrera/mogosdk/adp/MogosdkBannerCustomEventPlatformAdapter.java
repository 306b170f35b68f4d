/*
 * Base class for custom banner platforms; subclasses complete it by implementing the request and
 * cleanup hooks. handle starts the full timer and calls startRequestBannerAd. The subclass then
 * places its view with addAdView and reports through notifyAdsmogoAdRequestAdSuccess or
 * notifyAdsmogoAdRequestAdFail. Every outcome, timeouts included, ends in sendRequestResult, which
 * stops the timer and notifies the core listener at most once. App IDs come from the ration key,
 * read as JSON.
 */
package com.lorrera.mogosdk.adp;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Ration;
import com.lorrera.mogosdk.util.L;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class MogosdkBannerCustomEventPlatformAdapter extends MogosdkAdapter {
	private ViewGroup adView = null;

	public MogosdkBannerCustomEventPlatformAdapter(
			MogosdkConfigInterface adsMogoConfigInterface, Ration ration) {
		super(adsMogoConfigInterface, ration);
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform start,name:"+ration.name);
	}

	@Override
	public void clearCache() {
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform onFinishClearCache");
		super.clearCache();
		onFinishClearCache();
	}

	@Override
	public Ration click() {
		// Unlike the interstitial base, a banner click returns its own ration.
		return getRation();
	}
	
	
	@Override
	public void finish() {

	}

	public String getAPPID_1() {
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform getAPPID_1");
		return readAppIdValue("APPID-1");
	}
	
	public String getAPPID_2() {
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform getAPPID_2");
		return readAppIdValue("APPID-2");
	}
	
	protected String getAdsPlatformName(){
		String name = "";
		if (getRation() != null) {
			name = getRation().name;
		}
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform getAdsPlatformName:"+name);
		return name;
	}
	
	/**
	 * Also called from sendRequestResult, so on that path the timer may be stopped twice; callers
	 * must handle a null result.
	 */
	protected Activity getMogosdkActivity() {
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform getMogosdkActivity");
		Activity activity = null;
		MogosdkConfigInterface configInterface = adsMogoConfigInterfaceReference
				.get();
		// without an activity no result can be delivered, so only the timer is stopped
		if (configInterface != null) {
			WeakReference<Activity> reference = configInterface
					.getActivityReference();
			if (reference != null) {
				activity = reference.get();
				if (activity == null) {
					shoutdownTimer();
				}
			} else {
				shoutdownTimer();
			}
		} else {
			shoutdownTimer();
		}

		return activity;
	}
	
	/**
	 * Parses the ration key as a JSON object. A missing key, malformed or absent JSON, or any
	 * other exception yields "" after logging. For example, the key {"APPID-1":"x"} gives "x" for
	 * APPID-1 and "" for APPID-2.
	 */
	private String readAppIdValue(String key) {
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform getAPPID");
		String value = "";
		try {
			JSONObject jsonObject = new JSONObject(getRation().key);
			value = jsonObject.getString(key);
		} catch (Exception e) {
			
			L.e("Example SDK", "CustomEventPlatform getAPPID error:"+e.getMessage());
		}
		
		return value;
	}
	
	/**
	 * Stops the timer, then delivers to the listener only if an activity is alive and not
	 * finishing; nulling the listener afterwards lets only the first result through.
	 */
	private void sendRequestResult(boolean result) {
		shoutdownTimer();
		Activity activity = getMogosdkActivity();
		if (activity != null && !activity.isFinishing() && adsMogoCoreListener != null) {
			if (!result) {
				adsMogoCoreListener.requestAdFail(adView);
			}else{
				adsMogoCoreListener.requestAdSuccess(adView, getRation().type);
			}
			adsMogoCoreListener = null;
		}
	}

	/**
	 * Keeps the view for later success reports and adds it centred at its wrapped size. If the
	 * config interface is gone, failure is reported at once; otherwise nothing is reported here,
	 * so the subclass must still call the success notifier.
	 */
	public void addAdView(ViewGroup adView) {
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform adView:"+adView);
		this.adView = adView;
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		MogosdkConfigInterface configInterface = adsMogoConfigInterfaceReference.get();
		if (configInterface == null) {
			sendRequestResult(false);
		}else{
			configInterface.addMogoView(adView, layoutParams);
		}
		
	}

	public abstract void onFinishClearCache();
	

	public abstract void startRequestBannerAd();
	
	@Override
	public void handle() {
		// The timer starts before the subclass request, so a request that never reports back still
		// ends in requestTimeOut.
		startFullTimer();
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform startRequestBannerAd");
		startRequestBannerAd();
	}
	
	protected void notifyAdsmogoAdRequestAdSuccess() {
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform notifyAdsmogoAdRequestAdSuccess");	
		// Success is ignored until addAdView has supplied a view, which leaves the request to end
		// by timeout.
		if (adView != null) {
			sendRequestResult(true);
		}
	}
	
	protected void notifyAdsmogoAdRequestAdFail() {
		L.d("Example SDK", "MogosdkBannerCustomEventPlatform notifyAdsmogoAdRequestAdFail");	
		sendRequestResult(false);
	}
	

	@Override
	public void requestTimeOut() {
		// The base timeout handling runs first, then failure is reported through the once-only
		// sendRequestResult.
		super.requestTimeOut();
		L.e("Example SDK", "ad : " + getAdsPlatformName() + " time out");
		sendRequestResult(false);
	}
}
