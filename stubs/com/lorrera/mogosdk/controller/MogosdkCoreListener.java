/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.controller;

import android.view.ViewGroup;

/** Where an adapter reports the end of its request. */
public interface MogosdkCoreListener {
	void requestAdFail(ViewGroup adView);

	void requestAdSuccess(ViewGroup adView, int type);

	void requestAdSuccess(ViewGroup adView, int type, int width, int height);
}
