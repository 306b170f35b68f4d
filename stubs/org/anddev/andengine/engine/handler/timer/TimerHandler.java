/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;
	private float mElapsed = 0;
	private boolean mDone = false;

	public TimerHandler(float pSeconds, boolean pAutoReset, ITimerCallback pCallback) {
		mSeconds = pSeconds;
		mAutoReset = pAutoReset;
		mCallback = pCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mDone) {
			return;
		}
		mElapsed += pSecondsElapsed;
		// At most one firing per update; AndEngine's auto-reset timer fires once per full period
		// elapsed.
		if (mElapsed >= mSeconds) {
			mElapsed -= mSeconds;
			mDone = !mAutoReset;
			mCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		mElapsed = 0;
		mDone = false;
	}
}
