/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.sensor.accelerometer;

public class AccelerometerData {
	/**
	 * Never set, so getX always gives 0, whereas AndEngine fills it from the sensor.
	 */
	private float mX;

	public float getX() {
		return mX;
	}
}
