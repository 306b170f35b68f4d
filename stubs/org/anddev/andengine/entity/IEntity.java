/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.entity;

public interface IEntity {
	void setVisible(boolean pVisible);
	boolean isVisible();
	int getZIndex();
	float getX();
	float getY();
	void onUpdate(float pSecondsElapsed);
}
