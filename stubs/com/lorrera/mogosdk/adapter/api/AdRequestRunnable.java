/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.adapter.api;

import com.lorrera.mogosdk.model.obj.Ration;
import com.lorrera.mogosdk.util.L;

/** Asks the ad server for an ad; no ad server is reachable here, so the answer is empty. */
final class AdRequestRunnable implements Runnable {
	private final APIAdapter adapter;
	private final Ration ration;

	AdRequestRunnable(APIAdapter adapter, Ration ration) {
		this.adapter = adapter;
		this.ration = ration;
	}

	@Override
	public void run() {
		L.i("Example SDK", "ad request for " + ration.name + ": no ad server");
		APIAdapter.parseAdJson(adapter, "");
	}
}
