/*
 * Reports the device's connectivity to the creative's JavaScript as 'cell', 'wifi', 'offline' or
 * 'unknown', and pushes that value as a change event. getNetwork derives the string from the
 * active NetworkInfo, and onConnectionChanged injects it through the shared web view. The start
 * and stop methods keep a count of callers so that a single broadcast receiver for
 * CONNECTIVITY_ACTION is registered on the first start and unregistered when the last matching
 * stop brings the count back to zero. stopAllListeners drops the count and the registration at
 * once, whatever the count was.
 */
package com.lorrera.mogosdk.mriad.controller;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorrera.mogosdk.mriad.util.MogosdkNetworkBroadcastReceiver;
import com.lorrera.mogosdk.mriad.view.MogosdkRMWebView;
import com.lorrera.mogosdk.util.L;

/**
 * <p>
 * This is the network controller that keeps track of the device network state in a MRAID-compliant creative. The
 * network is reported as 'cell', 'wifi', 'offline' or 'unknown'. While listening, a change event is fired to the
 * creative when the connectivity changes.
 * </p>
 */

public class MogosdkNetworkController extends MogosdkController {

    private ConnectivityManager connectivityManager;
    private MogosdkNetworkBroadcastReceiver networkReceiver;
    private IntentFilter networkFilter;
    /**
     * Number of startNetworkListener calls not yet matched by a stop; only the step from 0
     * registers the receiver.
     */
    private int listenerCount;

    public MogosdkNetworkController(MogosdkRMWebView view, Context context) {

        super(view, context);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * This is the function that returns the current network state. Expected return values are cell, wifi, offline or
     * unknown
     * 
     * @return String
     */
    public String getNetwork() {
        String s = "unknown";
        // A null active network means no connection at all, so it reports 'offline' rather than
        // 'unknown'.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        if (info == null) {
            s = "offline";
        } else {
            switch (info.getState()) {
            case UNKNOWN:
                s = "unknown";
                break;
            case DISCONNECTED:
                s = "offline";
                break;
            default:
                // Connected, connecting and other states fall through to the network type; any
                // type other than wifi or mobile keeps the initial 'unknown'.
                switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    s = "wifi";
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    s = "cell";
                    break;
                }
                break;
            }
        }

        L.d("AdsMOGO SDK", "MogosdkNetworkController getNetwork: "+s);
        return s;
    }

    /**
     * Fires a network change event with the current network state to the creative
     */
    public void onConnectionChanged() {
        // For a wifi connection this gives window.mogoview.fireChangeEvent({ network: 'wifi'});
        String injection = "window.mogoview.fireChangeEvent({ network: '" + getNetwork() + "'});";
        L.d("AdsMOGO SDK", "MogosdkNetworkController onConnectionChanged"+injection);
        webView.injectJavaScript(injection);
    }

    public void startNetworkListener() {
        if (listenerCount == 0) {
            // The receiver is handed this controller so that connectivity broadcasts can be routed
            // back to it.
            networkReceiver = new MogosdkNetworkBroadcastReceiver(this);

            networkFilter = new IntentFilter();
            networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkReceiver, networkFilter);
        }

        listenerCount++;
    }

    @Override
    public void stopAllListeners() {
        // Resetting to zero means the next startNetworkListener registers a fresh receiver.
        listenerCount = 0;

        // Unregistering a receiver that is not registered throws, so the exception is swallowed to
        // let this be called in any state.
        try {
            context.unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            // Just need to catch the exception and not do anything with it.
        }
    }

    public void stopNetworkListener() {
        listenerCount--;

        // Only the last matching stop unregisters; earlier stops just lower the count.
        if (listenerCount == 0) {
            context.unregisterReceiver(networkReceiver);
            networkReceiver = null;
            networkFilter = null;
        }
    }
}
