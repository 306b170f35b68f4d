/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.entity;

public class Entity implements IEntity {
	protected float mX, mY;
	private boolean mVisible = true;
	private int mZIndex = 0;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private float mScaleX = 1, mScaleY = 1, mScaleCenterX, mScaleCenterY;
	private float mRotation = 0, mRotationCenterX, mRotationCenterY;

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public int getZIndex() { return mZIndex; }
	public void setZIndex(int pZIndex) { mZIndex = pZIndex; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float[] getColor() {
		return new float[] { mRed, mGreen, mBlue, mAlpha };
	}

	public float getScaleX() { return mScaleX; }
	public float getScaleY() { return mScaleY; }

	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleCenter(float pX, float pY) {
		mScaleCenterX = pX;
		mScaleCenterY = pY;
	}

	public float getRotation() { return mRotation; }
	public void setRotation(float pRotation) { mRotation = pRotation; }

	public void setRotationCenter(float pX, float pY) {
		mRotationCenterX = pX;
		mRotationCenterY = pY;
	}

	/**
	 * Does nothing here; AndEngine's runs the entity's modifiers, update handlers and children.
	 */
	public void onUpdate(float pSecondsElapsed) {
	}
}
