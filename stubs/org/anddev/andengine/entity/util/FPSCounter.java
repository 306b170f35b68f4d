/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.entity.util;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class FPSCounter implements IUpdateHandler {
	private float mSeconds = 0;
	private int mFrames = 0;

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mSeconds += pSecondsElapsed;
		mFrames++;
	}

	@Override
	public void reset() {
		mSeconds = 0;
		mFrames = 0;
	}

	public float getFPS() {
		return mSeconds > 0 ? mFrames / mSeconds : 0;
	}
}
