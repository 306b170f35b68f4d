/*
 * Relays a native ad's attach and click callbacks. Each event goes first to the caller's listener,
 * if there is one, and is then reported once through the owning adapter with this ad's own
 * AdsCount. The inherited isSendShow and isSendClick flags start true and are cleared after the
 * first report. Later attaches or clicks still reach the delegate but are only logged.
 */
package com.lorrera.mogosdk.natives.adapters;

import android.view.ViewGroup;

import com.lorrera.mogosdk.natives.statistics.AdsCount;
import com.lorrera.mogosdk.natives.util.L;

final class AdEventForwarder extends MogosdkNativeAdapterCountListeneParent implements MogosdkNativeAdapterListener{

    private AdsCount adsCount;
    private MogosdkNativeCustomEventPlatformAdapter adapter;
    private MogosdkNativeAdapterListener delegateListener;

    public AdEventForwarder(MogosdkNativeCustomEventPlatformAdapter adapter,AdsCount adsCount,MogosdkNativeAdapterListener delegateListener){
        this.adapter = adapter;
        this.adsCount = adsCount;
        this.delegateListener = delegateListener;
    }

    @Override
    public final void onAttachAdView(ViewGroup adView) {
        if (delegateListener != null){
            delegateListener.onAttachAdView(adView);
        }
        if (isSendShow) {
            adapter.sendOnAttachAdView(adsCount);
            // Clearing the flag makes any further attach of this same ad a log-only call.
            isSendShow = false;
        }else {
            L.d("AdsMOGO SDK", "Do not send OnAttachAdView");
        }
    }

    @Override
    public final void onClickAd() {
        if (delegateListener != null){
            delegateListener.onClickAd();
        }
        if (isSendClick) {
            adapter.sendonClickAd(adsCount);
            isSendClick = false;
        } else {
            L.d("AdsMOGO SDK", "Do not send onClickAd");
        }
    }
}
