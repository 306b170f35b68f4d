/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final MotionEvent mMotionEvent;

	public TouchEvent(MotionEvent pMotionEvent) {
		mMotionEvent = pMotionEvent;
	}

	public int getAction() { return mMotionEvent.getAction(); }
	public float getX() { return mMotionEvent.getX(); }
	public float getY() { return mMotionEvent.getY(); }
	public MotionEvent getMotionEvent() { return mMotionEvent; }
}
