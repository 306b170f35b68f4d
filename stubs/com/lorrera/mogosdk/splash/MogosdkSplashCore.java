/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.splash;

import android.content.Context;

import com.lorrera.mogosdk.controller.count.AdsCount;
import com.lorrera.mogosdk.model.obj.Ration;
import com.lorrera.mogosdk.util.L;

import java.util.ArrayList;
import java.util.List;

/** Shows the splash's rations in turn; no ad server is reachable here, so a ration loads nothing. */
public class MogosdkSplashCore {
	AdsCount adsCount = new AdsCount();
	private final List<Ration> rations = new ArrayList<Ration>();

	void loadRation(Ration ration, Context context) {
		L.i("AdsMOGO SDK", "splash ration " + ration.name + ": no ad server");
	}

	static void addRation(MogosdkSplashCore core, Ration ration) {
		core.rations.add(ration);
		core.loadRation(ration, null);
	}

	static void rotateRation(MogosdkSplashCore core, int index) {
		if (index < core.rations.size()) {
			core.loadRation(core.rations.get(index), null);
		}
	}
}
