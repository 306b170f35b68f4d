/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.controller.loader;

import com.lorrera.mogosdk.splash.MogosdkSplash;
import com.lorrera.mogosdk.util.L;

/** Loads the splash ad; no ad server is reachable here, so there is none to show. */
public class SplashAdLoader {
	private final MogosdkSplash splash;

	public SplashAdLoader(MogosdkSplash splash) {
		this.splash = splash;
	}

	public void load() {
		L.i("AdsMOGO SDK", "splash ad for " + (splash.configCenter == null ? "" : splash.configCenter.getAppid()) + ": no ad server");
	}
}
