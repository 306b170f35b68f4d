/*
 * Callbacks for a native ad view being attached and being clicked; AdEventForwarder implements and
 * relays them.
 */
package com.lorrera.mogosdk.natives.adapters;

import android.view.ViewGroup;

public interface MogosdkNativeAdapterListener {

    public void onAttachAdView(ViewGroup viewGroup);

    public void onClickAd();
}
