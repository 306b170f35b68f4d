/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.adp;

import com.lorrera.mogosdk.controller.MogosdkCore;
import com.lorrera.mogosdk.controller.MogosdkCoreListener;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Ration;
import com.lorrera.mogosdk.util.L;

import java.lang.ref.WeakReference;
import java.util.Timer;

/** One ad platform's request; the full timer reports a request that never ends as timed out. */
public abstract class MogosdkAdapter {
	public static int TIMEOUT_TIME = 30000;

	protected WeakReference<MogosdkConfigInterface> adsMogoConfigInterfaceReference;
	protected WeakReference<MogosdkCore> adsMogoCoreReference = new WeakReference<MogosdkCore>(null);
	public MogosdkCoreListener adsMogoCoreListener;
	private final Ration ration;
	private Timer timer;

	public MogosdkAdapter(MogosdkConfigInterface configInterface, Ration ration) {
		this.adsMogoConfigInterfaceReference = new WeakReference<MogosdkConfigInterface>(configInterface);
		this.ration = ration;
	}

	public Ration getRation() {
		return ration;
	}

	public abstract Ration click();

	public abstract void finish();

	public void handle() {
	}

	public void clearCache() {
		shoutdownTimer();
	}

	public void requestTimeOut() {
		shoutdownTimer();
	}

	public void showInterstitialAd() {
	}

	public void onPageComplete() {
	}

	public void onStaleDatedTimeOut() {
		L.w("MogosdkAdapter", "stale dated: " + ration.name);
	}

	public void startFullTimer() {
		startTimer(TIMEOUT_TIME);
	}

	public void startTimer(int timeout) {
		shoutdownTimer();
		timer = new Timer(true);
		timer.schedule(new RequestTimeOutTask(this), timeout);
	}

	public void shoutdownTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void sendInterstitialRequestResult(boolean result) {
		L.i("MogosdkAdapter", "interstitial request " + (result ? "succeeded" : "failed") + ": " + ration.name);
	}

	public void sendInterstitialClickCount() {
		L.i("MogosdkAdapter", "interstitial click: " + ration.name);
	}

	public void sendInterstitialShowSucceed() {
		L.i("MogosdkAdapter", "interstitial shown: " + ration.name);
	}

	public void sendInterstitialCloseed(boolean result) {
		L.i("MogosdkAdapter", "interstitial closed: " + ration.name);
	}
}
