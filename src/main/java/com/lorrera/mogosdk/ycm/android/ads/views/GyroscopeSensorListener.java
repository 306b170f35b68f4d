/*
 * Converts each gyroscope sample from radians to degrees, stores it in the AdWebView's shared
 * gyroscope_values, and re-sends the device motion script built from the latest linear
 * acceleration, accelerometer and gyroscope readings held there.
 */
package com.lorrera.mogosdk.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class GyroscopeSensorListener implements SensorEventListener {

	private AdWebView adWebView;

	GyroscopeSensorListener(AdWebView awv) {
		adWebView = awv;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		adWebView.gyroscope_values[0] = (float) Math.toDegrees(event.values[0]);
		adWebView.gyroscope_values[1] = (float) Math.toDegrees(event.values[1]);
		adWebView.gyroscope_values[2] = (float) Math.toDegrees(event.values[2]);
		// The gyroscope components enter devicemotionJs in the order 1, 2, 0, the same order the
		// motion and orientation listeners use for this script.
		adWebView.loadSensorJS(adWebView.motionSensorSupport, String.format(adWebView.devicemotionJs, adWebView.linear_acceleration_values[0], adWebView.linear_acceleration_values[1], adWebView.linear_acceleration_values[2], adWebView.accelerometer_values[0], adWebView.accelerometer_values[1], adWebView.accelerometer_values[2], adWebView.gyroscope_values[1], adWebView.gyroscope_values[2], adWebView.gyroscope_values[0]));

	}

}
