/*
 * Sends one GET to exrequest.ashx on the req host with the app id, nid, country and type taken
 * from a clone of the core's AdsCount. Unlike the impression report, it sends no device id. Any
 * failure is logged and not rethrown.
 */
package com.lorrera.mogosdk.splash;

import android.content.Context;

import com.lorrera.mogosdk.controller.CountryCodeProvider;
import com.lorrera.mogosdk.controller.MogosdkNetWorkHelper;
import com.lorrera.mogosdk.controller.count.AdsCount;
import com.lorrera.mogosdk.util.L;
import com.lorrera.mogosdk.util.MogosdkRequestDomain;

final class ExrequestCountTask implements Runnable {
    private MogosdkSplashCore core;
    private Context context;

    ExrequestCountTask(MogosdkSplashCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    @Override
    public final void run() {
        // Works on a clone rather than the shared core.adsCount field.
        AdsCount adscount = core.adsCount.clone();
        try {
            L.i("AdsMOGO SDK", "MogosdkSplashCount countExrequest finish start");
            // The first entry of getThirdDomains() is used; an empty list throws and ends up in
            // the catch below.
            String url = String.format("http://req." + MogosdkRequestDomain.getSecondDomain() + MogosdkRequestDomain.getThirdDomains().get(0) + "/exrequest.ashx?appid=%s&nid=%s&appver=%s&country=%s&type=%s&adtype=%s&download=%s&favorite=%s", adscount.getAid(), adscount.getNid(), 334, CountryCodeProvider.getCountryCode(context), adscount.getType(), 12, 0, 0);
            int code = new MogosdkNetWorkHelper().getStatusCodeByGetType(url);
            L.i("AdsMOGO SDK", "MogosdkSplashCount countExrequest finish url" + url + ", code-->" + code);
        } catch (Exception e) {
            L.d("AdsMOGO SDK", "MogosdkSplashCount countExrequest e :" + e.getMessage());
        }
    }
}
