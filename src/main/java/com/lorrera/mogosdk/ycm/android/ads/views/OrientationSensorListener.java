/*
 * Handles accelerometer samples: stores them in the AdWebView, combines them with the stored
 * magnetic field into a rotation matrix and orientation angles in degrees, then re-sends the
 * device motion script and, when the matrix could be computed, the device orientation script. The
 * orientation result depends on magnetic_field_values being kept current by the magnetic listener.
 */
package com.lorrera.mogosdk.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

final class OrientationSensorListener implements SensorEventListener {

	private AdWebView adWebView;

	OrientationSensorListener(AdWebView awv) {
		adWebView = awv;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		adWebView.accelerometer_values[0] = event.values[0];
		adWebView.accelerometer_values[1] = event.values[1];
		adWebView.accelerometer_values[2] = event.values[2];
		// getRotationMatrix returns false when it cannot compute a matrix, for example during free
		// fall; that flag gates only the orientation script.
		boolean hasRotation = SensorManager.getRotationMatrix(adWebView.R2, null, adWebView.accelerometer_values, adWebView.magnetic_field_values);
		SensorManager.getOrientation(adWebView.R2, adWebView.orientation_values);

		// getOrientation yields radians; all three angles become degrees before the remapping
		// below.
		adWebView.orientation_values[0] = (float) Math.toDegrees(adWebView.orientation_values[0]);
		adWebView.orientation_values[1] = (float) Math.toDegrees(adWebView.orientation_values[1]);
		adWebView.orientation_values[2] = (float) Math.toDegrees(adWebView.orientation_values[2]);

		// Azimuth remap: -120 becomes 120 - 90 = 30; any other value v becomes 270 - v, so 0 gives
		// 270 and 90 gives 180.
		if (-180 <= adWebView.orientation_values[0] && adWebView.orientation_values[0] <= -90) {
			adWebView.orientation_values[0] = Math.abs(adWebView.orientation_values[0])-90;
		} else {
			adWebView.orientation_values[0] = 270 - adWebView.orientation_values[0];
		}
		
		// Pitch changes sign; roll passes through unchanged.
		adWebView.orientation_values[1] = -(adWebView.orientation_values[1]);
		
		// Each accelerometer sample refreshes the motion script, and the orientation script when the
		// rotation matrix could be computed.
		adWebView.loadSensorJS(adWebView.motionSensorSupport, String.format(adWebView.devicemotionJs, adWebView.linear_acceleration_values[0], adWebView.linear_acceleration_values[1], adWebView.linear_acceleration_values[2], adWebView.accelerometer_values[0], adWebView.accelerometer_values[1], adWebView.accelerometer_values[2], adWebView.gyroscope_values[1], adWebView.gyroscope_values[2], adWebView.gyroscope_values[0]));
		if (hasRotation) {
			// Arguments go as pitch, roll, then the remapped azimuth.
			adWebView.loadSensorJS(adWebView.orientationSensorSupport, String.format(adWebView.deviceorientationJs, adWebView.orientation_values[1], adWebView.orientation_values[2], adWebView.orientation_values[0]));
		}

	}

}
