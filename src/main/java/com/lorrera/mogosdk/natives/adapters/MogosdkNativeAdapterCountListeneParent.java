/*
 * Holds the two one-shot flags, both true at construction, that AdEventForwarder clears after
 * reporting a show or a click.
 */
package com.lorrera.mogosdk.natives.adapters;

public class MogosdkNativeAdapterCountListeneParent {

    public boolean isSendShow;
    public boolean isSendClick;

    public MogosdkNativeAdapterCountListeneParent() {
        isSendShow = true;
        isSendClick = true;
    }

}
