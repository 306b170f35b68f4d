/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;

public class Line extends Entity {
	private final float mX2, mY2;
	private float mLineWidth = 1;

	public Line(float pX1, float pY1, float pX2, float pY2) {
		super(pX1, pY1);
		mX2 = pX2;
		mY2 = pY2;
	}

	public float getX2() { return mX2; }
	public float getY2() { return mY2; }
	public float getLineWidth() { return mLineWidth; }

	public void setLineWidth(float pLineWidth) {
		mLineWidth = pLineWidth;
	}
}
