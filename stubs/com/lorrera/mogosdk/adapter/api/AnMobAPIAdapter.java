/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.adapter.api;

import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Ration;

/** The API adapter of a second ad network: requests and clicks go the same way as APIAdapter's. */
public class AnMobAPIAdapter extends APIAdapter {
	public AnMobAPIAdapter(MogosdkConfigInterface configInterface, Ration ration) {
		super(configInterface, ration);
	}
}
