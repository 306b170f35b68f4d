/*
 * Records each magnetic field sample in the AdWebView, grades the field's strength into
 * magneticLevel 1 to 4, and sends the device magnetic field script with the level and the three
 * components.
 */
package com.lorrera.mogosdk.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class MagneticSensorListener implements SensorEventListener {

	private AdWebView adWebView;

	MagneticSensorListener(AdWebView awv) {
		adWebView = awv;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		// The three components and the level are written together under magneticObject.
		synchronized (adWebView.magneticObject) {
			adWebView.magnetic_field_values[0] = event.values[0];
			adWebView.magnetic_field_values[1] = event.values[1];
			adWebView.magnetic_field_values[2] = event.values[2];
			// The magnitude is truncated to int: (30, 40, 0) gives 50, level 1; (200, 0, 0) gives
			// 200, level 2; 300 to 499 gives 3 and 500 or more gives 4.
			int value = (int) Math.sqrt(adWebView.magnetic_field_values[0] * adWebView.magnetic_field_values[0] + adWebView.magnetic_field_values[1] * adWebView.magnetic_field_values[1] + adWebView.magnetic_field_values[2] * adWebView.magnetic_field_values[2]);
			if (value < 150) {
				adWebView.magneticLevel = 1;
			} else if (value >= 150 && value < 300) {
				adWebView.magneticLevel = 2;
			} else if (value >= 300 && value < 500) {
				adWebView.magneticLevel = 3;
			} else if (value >= 500) {
				adWebView.magneticLevel = 4;
			}
		}
		
		adWebView.loadSensorJS(adWebView.magneticSensorSupport, String.format(adWebView.devicemagneticfieldJs, adWebView.magneticLevel, adWebView.magnetic_field_values[0], adWebView.magnetic_field_values[1], adWebView.magnetic_field_values[2]));
	}

}
