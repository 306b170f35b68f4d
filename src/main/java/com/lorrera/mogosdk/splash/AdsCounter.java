/*
 * Reports splash ad clicks and impressions to the SDK's own tracking host with one HTTP GET each,
 * then requests every third-party tracking URL held in the AdsCount. Each public count method
 * catches and logs failures of its own request, so the third-party pass still runs afterwards.
 * Each third-party URL gets its own try, so one failing URL does not stop the rest. All network
 * calls block the calling thread.
 */
package com.lorrera.mogosdk.splash;

import android.content.Context;
import android.text.TextUtils;

import com.lorrera.mogosdk.controller.CountryCodeProvider;
import com.lorrera.mogosdk.controller.MogosdkNetWorkHelper;
import com.lorrera.mogosdk.controller.count.AdsCount;
import com.lorrera.mogosdk.util.GetUserInfo;
import com.lorrera.mogosdk.util.L;
import com.lorrera.mogosdk.util.MogosdkRequestDomain;
import com.lorrera.mogosdk.util.MogosdkUtilTool;

import java.util.HashMap;
import java.util.List;

public final class AdsCounter {

    public AdsCounter() {
    }

    public final void countClick(AdsCount adscount, Context context) {
        try {
            L.i("AdsMOGO SDK", "MogosdkSplashCount countClick finish start");
            // The host is built from the domain parts, and urlClick must hold format placeholders
            // matching, in order, the twelve arguments passed to String.format below.
            String url = "http://imp." + MogosdkRequestDomain.getSecondDomain() + MogosdkRequestDomain.getThirdDomain() + MogosdkRequestDomain.urlClick;
            String imei = GetUserInfo.getImei(context);
            String androidId = GetUserInfo.getAndroidId(context);
            String mac = GetUserInfo.getIDByMAC(context);
            // A MAC such as 02:00:00:00:00:00 becomes 020000000000 in the query; a null result
            // would throw here, which skips this request but not the third-party clicks.
            mac = mac.replace(":", "");
            // A null or empty action tag is sent as "0".
            url = String.format(url, adscount.getAid(), CountryCodeProvider.getCountryCode(context), adscount.getNid(), adscount.getType(), 12, "0", TextUtils.isEmpty(adscount.getActionTag()) ? "0" : adscount.getActionTag(), "?", GetUserInfo.getDeviceID(context), imei, androidId, mac);
            // signature sent as header "c": lower-cased parameters followed by the salt
            String params = (CountryCodeProvider.getCountryCode(context) + adscount.getAid() + adscount.getNid() + adscount.getType() + "12" + GetUserInfo.getDeviceID(context)).toLowerCase();
            String sign = params + "CLICK_SIGN_SALT_PLACEHOLDER";
            sign = MogosdkUtilTool.convertToHex(sign);
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("c", sign);
            // The status code is only logged; a failed or non-success request is not retried.
            int code = new MogosdkNetWorkHelper().getStatusCodeByGetType(url, headers);
            L.i("AdsMOGO SDK", "MogosdkSplashCount countClick finish url" + url + ", code-->" + code);
        } catch (Exception e) {
            L.d("AdsMOGO SDK", "MogosdkSplashCount countClick e :" + e.getMessage());
        }
        // Outside the try, so third-party click URLs are requested even when the own click report
        // failed.
        sendThirdClick(adscount);
    }

    public final void countImpression(AdsCount adscount, Context context) {
        try {
            L.i("AdsMOGO SDK", "MogosdkSplashCount countExmet finish start");
            // Uses the first entry of getThirdDomains(); an empty list throws, is caught below,
            // and skips only this request.
            String url = String.format("http://imp." + MogosdkRequestDomain.getSecondDomain() + MogosdkRequestDomain.getThirdDomains().get(0) + "/exmet.ashx?appid=%s&nid=%s&appver=%s&country=%s&type=%s&adtype=%s&download=%s&favorite=%s&uuid=%s", adscount.getAid(), adscount.getNid(), 334, CountryCodeProvider.getCountryCode(context), adscount.getType(), 12, 0, 0, GetUserInfo.getDeviceID(context));
            int code = new MogosdkNetWorkHelper().getStatusCodeByGetType(url);
            L.i("AdsMOGO SDK", "MogosdkSplashCount countExmet finish url" + url + ", code-->" + code);
        } catch (Exception e) {
            L.d("AdsMOGO SDK", "MogosdkSplashCount countExmet e :" + e.getMessage());
        }
        // Runs after the try, so third-party impressions are sent whatever happened above.
        sendThirdImp(adscount);
    }

    /**
     * A null click list sends nothing; otherwise the URLs are requested one after another, in list
     * order, on the calling thread.
     */
    private static void sendThirdClick(AdsCount adscount) {
        List<String> list = adscount.getClickList();
        if (list != null) {
            L.i("AdsMOGO SDK", "sendThirdClick click start size:" + list.size());
            int i = 0;
            while (i < list.size()) {
                String url = list.get(i);
                try {
                    int code = new MogosdkNetWorkHelper().getStatusCodeByGetType(url);
                    L.i("AdsMOGO SDK", "sendThirdClick click url:" + url + " finish code:" + code);
                } catch (Exception e) {
                    L.e("AdsMOGO SDK", "sendThirdClick e:" + e.getMessage());
                }
                i++;
            }
        }
    }

    /**
     * Same pattern as sendThirdClick, but over the impression list.
     */
    private static void sendThirdImp(AdsCount adscount) {
        List<String> list = adscount.getImpList();
        if (list != null) {
            L.i("AdsMOGO SDK", "sendThirdImp imp start size:" + list.size());
            int i = 0;
            while (i < list.size()) {
                String url = list.get(i);
                try {
                    int code = new MogosdkNetWorkHelper().getStatusCodeByGetType(url);
                    L.i("AdsMOGO SDK", "sendThirdImp imp url:" + url + " finish code:" + code);
                } catch (Exception e) {
                    L.e("AdsMOGO SDK", "sendThirdImp e:" + e.getMessage());
                }
                i++;
            }
        }
    }
}
