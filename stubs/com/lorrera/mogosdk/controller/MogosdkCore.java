/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.controller;

import com.lorrera.mogosdk.model.obj.Ration;
import com.lorrera.mogosdk.util.L;

public class MogosdkCore {
	/** No count server here: the click is only logged. */
	public void countClick(Ration ration) {
		L.i("MogosdkCore", "click: " + ration.name);
	}
}
