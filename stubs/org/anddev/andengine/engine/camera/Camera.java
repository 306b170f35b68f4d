/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.engine.camera;

public class Camera {
	private float mMinX, mMinY, mMaxX, mMaxY;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mMinX = pX;
		mMinY = pY;
		mMaxX = pX + pWidth;
		mMaxY = pY + pHeight;
	}

	public float getMinX() { return mMinX; }
	public float getMinY() { return mMinY; }
	public float getMaxY() { return mMaxY; }
	public float getWidth() { return mMaxX - mMinX; }
	public float getHeight() { return mMaxY - mMinY; }
	public float getCenterX() { return (mMinX + mMaxX) / 2; }
	public float getCenterY() { return (mMinY + mMaxY) / 2; }

	public void setCenter(float pCenterX, float pCenterY) {
		offsetCenter(pCenterX - getCenterX(), pCenterY - getCenterY());
	}

	public void offsetCenter(float pX, float pY) {
		mMinX += pX;
		mMaxX += pX;
		mMinY += pY;
		mMaxY += pY;
	}
}
