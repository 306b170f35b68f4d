/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.adapter.api;

import com.lorrera.mogosdk.util.L;

/** Reports an ad event; no event server is reachable here, so it is logged. */
final class EventReportRunnable implements Runnable {
	private final String message;

	EventReportRunnable(APIAdapter adapter, String type, String sessionId, String adId) {
		this.message = "event " + type + " session " + sessionId + " ad " + adId;
	}

	@Override
	public void run() {
		L.i("Example SDK", message);
	}
}
