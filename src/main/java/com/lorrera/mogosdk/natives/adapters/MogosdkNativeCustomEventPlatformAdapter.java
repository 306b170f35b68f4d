/*
 * Base adapter for custom event platforms. handle prepares the request and passes control to the
 * subclass's startRequestNativeAd. The subclass adds each received ad with addNativeAdInfo, then
 * calls notifyAdsmogoAdRequestAdSuccess or notifyAdsmogoAdRequestAdFail. If neither comes first,
 * the timer started in handle fails the request through requestTimeOut. Per-platform settings are
 * read from the ration key as a JSON object.
 */
package com.lorrera.mogosdk.natives.adapters;

import android.app.Activity;

import com.lorrera.mogosdk.natives.MogosdkNativeAdInfo;
import com.lorrera.mogosdk.natives.model.Ration;
import com.lorrera.mogosdk.natives.statistics.AdsCount;
import com.lorrera.mogosdk.natives.util.L;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Mogosdk custom event platform adapter
 */
public abstract class MogosdkNativeCustomEventPlatformAdapter extends MogosdkNativeAdapter {


    public MogosdkNativeCustomEventPlatformAdapter(Ration ration, Activity context) {
        super(ration, context);
        L.d("AdsMOGO SDK", "MogosdkNativeCustomEventPlatform start,name:" + ration.name);
    }

    /**
     * Returns the APPID-1 value from the ration key JSON
     */
    public String getAPPID_1() {
        L.d("AdsMOGO SDK", "MogosdkNativeCustomEventPlatform getAPPID_1");
        // Returns the string under APPID-1, or an empty string when the key JSON is malformed or
        // lacks that entry.
        return getConfigValue("APPID-1");
    }

    /**
     * Returns the APPID-2 value from the ration key JSON
     */
    public String getAPPID_2() {
        L.d("AdsMOGO SDK", "MogosdkNativeCustomEventPlatform getAPPID_2");
        return getConfigValue("APPID-2");
    }

    /**
     * Get custom event platform JSON from key
     *
     * @param key JSON of key
     */
    private String getConfigValue(String key) {
        L.d("AdsMOGO SDK", "MogosdkNativeCustomEventPlatform getAPPID");
        String strReturn = "";
        try {
            // The ration key is parsed again on every call. Any error, such as a missing entry or
            // a key that is not JSON, is logged and yields the empty string.
            JSONObject jsonObject = new JSONObject(getRation().key);
            strReturn = jsonObject.getString(key);
        } catch (Exception e) {
            L.e("AdsMOGO SDK",
                    "MogosdkNativeCustomEventPlatform getAPPID error:" + e.getMessage());
        }
        return strReturn;
    }

    /**
     * Get ad name of custom event platform
     */
    protected String getAdsPlatformName() {
        String strReturn = "";
        // Returns the empty string when no ration is set.
        if (this.getRation() != null) {
            strReturn = this.getRation().name;
        }
        L.d("AdsMOGO SDK",
                "MogosdkNativeCustomEventPlatform getAdsPlatformName:" + strReturn);
        return strReturn;
    }

    @Override
    public void requestTimeOut() {
        super.requestTimeOut();
        L.e("AdsMOGO SDK", "ad : " + getAdsPlatformName() + " time out");
        // A timeout reports zero ads. Because of sendResult's one-shot flag, it has no effect if a
        // result was already sent.
        ads.setAdr(0);
        sendResult(false, ads);
    }

    /**
     * Adapter handler
     */
    @Override
    public void handle(int adType) {
        // ads must already exist from initAdsCount, or this throws NullPointerException.
        ads.setAdn(adType);
        // Refreshes the activity field from the weak reference. If the activity has been
        // collected, no timer or request starts and nothing is reported.
        activity = weakReference.get();
        if (activity == null) {
            L.e("AdsMOGO SDK", "activity is null!");
            return;
        }
        // The timer starts before the subclass request, so a request that never calls back still
        // ends in a failure report.
        this.startTimer();
        // A new list is created per request, so ads from an earlier request are not reported
        // again. addNativeAdInfo needs this list; called before handle, it fails inside its try
        // and the error is only printed.
        infos = new ArrayList<MogosdkNativeAdInfo>();
        // start request ad
        startRequestNativeAd(adType);
    }

    /**
     * Start request native ad from custom event platform
     */

    public abstract void startRequestNativeAd(int adType);


    /**
     * Recycle ad object
     */
    @Override
    public void finish() {

    }

    /**
     * Mogo ad notify method ,
     */
    protected void notifyAdsmogoAdRequestAdSuccess() {
        L.d("AdsMOGO SDK", "MogosdkBannerCustomEventPlatform notifyAdsmogoAdRequestAdSuccess");
        try {
            if (infos != null) {
                // Reports the number of collected ads; for example, three addNativeAdInfo calls
                // give adr 3.
                ads.setAdr(infos.size());
            }
            sendResult(true, ads);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mogo ad notify method ,
     */
    protected void notifyAdsmogoAdRequestAdFail() {
        L.d("AdsMOGO SDK", "MogosdkBannerCustomEventPlatform notifyAdsmogoAdRequestAdFail");
        try {
            ads.setAdr(0);
            sendResult(false, ads);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each ad gets its own AdsCount, built from the app id and ration with an empty ad id, and its
     * own AdEventForwarder so its show and click are each reported once. The adsMogoNativeAdInfo
     * field is overwritten on every call and holds only the latest ad.
     */
    public void addNativeAdInfo(HashMap<String, Object> outParams, final MogosdkNativeAdapterListener mogoNativeAdapterListener) {
        try {
            adsMogoNativeAdInfo = new MogosdkNativeAdInfo();
            final AdsCount ads = new AdsCount();
            ads.setAppid(this.getAppID());
            ads.setNid(this.getRation().nid);
            ads.setType(this.getRation().type);
            ads.setNwid(this.getRation().type);
            ads.setAdsize("80");
            ads.setAdid("");
            adsMogoNativeAdInfo.setContent(outParams);
            adsMogoNativeAdInfo.setMogosdkNativeAdapterListener(new AdEventForwarder(this, ads, mogoNativeAdapterListener));
            infos.add(adsMogoNativeAdInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
