/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.controller.adsmogoconfigsource;

import com.lorrera.mogosdk.model.obj.Extra;

public class MogosdkConfigData {
	private Extra extra;

	public Extra getExtra() {
		return extra;
	}

	public void applyExtra(Extra extra) {
		this.extra = extra;
	}
}
