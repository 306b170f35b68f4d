/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.controller.adsmogoconfigsource;

import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.util.L;

/** Asks the config server for configs newer than a timestamp; none is reachable here, so there are none. */
public class ServiceConfigRequest {
	private final MogosdkConfigInterface configInterface;
	private final String timestamp;

	public ServiceConfigRequest(MogosdkConfigInterface configInterface, String timestamp) {
		this.configInterface = configInterface;
		this.timestamp = timestamp;
	}

	public MogosdkConfigData request() {
		L.i("AdsMOGO SDK", "config request for " + configInterface.getMogosdkConfigCenter().getAppid() + " since " + timestamp + ": no config server");
		return null;
	}
}
