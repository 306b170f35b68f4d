/*
 * Sends one GET to blank.ashx on the blk host, carrying the app id, nid, type, device id and
 * country from a clone of the core's AdsCount. Any failure is logged and not rethrown, so run
 * always returns normally.
 */
package com.lorrera.mogosdk.splash;

import android.content.Context;

import com.lorrera.mogosdk.controller.CountryCodeProvider;
import com.lorrera.mogosdk.controller.MogosdkNetWorkHelper;
import com.lorrera.mogosdk.controller.count.AdsCount;
import com.lorrera.mogosdk.util.GetUserInfo;
import com.lorrera.mogosdk.util.L;
import com.lorrera.mogosdk.util.MogosdkRequestDomain;

final class BlankCountTask implements Runnable {
    private MogosdkSplashCore core;
    private Context context;

    BlankCountTask(MogosdkSplashCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    @Override
    public final void run() {
        // Reads from a clone rather than the shared core.adsCount field.
        AdsCount adscount = core.adsCount.clone();
        try {
            L.i("AdsMOGO SDK", "MogosdkSplashCount countBlk finish start");
            // Takes the first of getThirdDomains(); an empty list throws and is caught below.
            String url = "http://blk." + MogosdkRequestDomain.getSecondDomain() + MogosdkRequestDomain.getThirdDomains().get(0) + "/blank.ashx?appid=%s&nid=%s&type=%s&uuid=%s&client=2&adtype=%s&sdkver=%s&country=%s";
            url = String.format(url, adscount.getAid(), adscount.getNid(), adscount.getType(), GetUserInfo.getDeviceID(context), 12, 334, CountryCodeProvider.getCountryCode(context));
            // The returned status is only logged.
            int code = new MogosdkNetWorkHelper().getStatusCodeByGetType(url);
            L.i("AdsMOGO SDK", "MogosdkSplashCount countBlk finish url" + url + ", code-->" + code);
        } catch (Exception e) {
            L.d("AdsMOGO SDK", "MogosdkSplashCount countBlk e :" + e.getMessage());
        }
    }
}
