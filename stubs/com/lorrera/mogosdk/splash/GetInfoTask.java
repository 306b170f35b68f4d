/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.splash;

import com.lorrera.mogosdk.util.L;

import java.util.concurrent.TimeUnit;

/** Once the splash is set up, starts loading its ad. */
final class GetInfoTask implements Runnable {
	private final MogosdkSplash splash;

	GetInfoTask(MogosdkSplash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		L.d_developer("AdsMOGO SDK", "getInfo " + splash.configCenter.getAppid());
		splash.scheduler.schedule(new SplashInitTask(splash), 0L, TimeUnit.SECONDS);
	}
}
