/*
 * Stores each linear acceleration sample in the AdWebView and re-sends the device motion script,
 * combining it with the accelerometer and gyroscope values last stored by the other listeners.
 */
package com.lorrera.mogosdk.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class MotionSensorListener implements SensorEventListener {

	private AdWebView adWebView;

	MotionSensorListener(AdWebView awv) {
		adWebView = awv;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		adWebView.linear_acceleration_values[0] = event.values[0];
		adWebView.linear_acceleration_values[1] = event.values[1];
		adWebView.linear_acceleration_values[2] = event.values[2];
		// Same nine-value format as the gyroscope and orientation listeners, so each send carries
		// the newest stored reading of every sensor.
		adWebView.loadSensorJS(adWebView.motionSensorSupport, String.format(adWebView.devicemotionJs, adWebView.linear_acceleration_values[0], adWebView.linear_acceleration_values[1], adWebView.linear_acceleration_values[2], adWebView.accelerometer_values[0], adWebView.accelerometer_values[1], adWebView.accelerometer_values[2], adWebView.gyroscope_values[1], adWebView.gyroscope_values[2], adWebView.gyroscope_values[0]));
	}

}
