/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.mriad.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.lorrera.mogosdk.mriad.controller.MogosdkNetworkController;

/** Tells the network controller of each change of connection. */
public class MogosdkNetworkBroadcastReceiver extends BroadcastReceiver {
	private final MogosdkNetworkController controller;

	public MogosdkNetworkBroadcastReceiver(MogosdkNetworkController controller) {
		this.controller = controller;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			controller.onConnectionChanged();
		}
	}
}
