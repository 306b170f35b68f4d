/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.mriad.listeners;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lorrera.mogosdk.mriad.controller.MogosdkSensorController;

/** Reads the accelerometer and the compass for the sensor controller: tilt, shake and heading. */
public class AccelListener implements SensorEventListener {
	private static final float SHAKE_FORCE = 15;
	private final SensorManager sensorManager;
	private final MogosdkSensorController controller;
	private boolean heading, shake, tilt;
	private float[] gravity, geomagnetic;
	private float lastHeading;

	public AccelListener(Context context, MogosdkSensorController controller) {
		this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		this.controller = controller;
	}

	public float getHeading() {
		return lastHeading;
	}

	public void startTrackingHeading() { heading = true; listen(); }
	public void startTrackingShake() { shake = true; listen(); }
	public void startTrackingTilt() { tilt = true; listen(); }
	public void stopTrackingHeading() { heading = false; listen(); }
	public void stopTrackingShake() { shake = false; listen(); }
	public void stopTrackingTilt() { tilt = false; listen(); }

	public void stopAllListeners() {
		heading = shake = tilt = false;
		listen();
	}

	private void listen() {
		sensorManager.unregisterListener(this);
		if (heading || shake || tilt) {
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		}
		if (heading) {
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] values = event.values.clone();
		if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			geomagnetic = values;
		} else {
			gravity = values;
			if (tilt) {
				controller.onTilt(values[0], values[1], values[2]);
			}
			if (shake && Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]) > SHAKE_FORCE) {
				controller.onShake();
			}
		}
		float[] rotation = new float[9];
		if (heading && gravity != null && geomagnetic != null && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
			float[] orientation = new float[3];
			SensorManager.getOrientation(rotation, orientation);
			lastHeading = orientation[0];
			controller.onHeadingChange(lastHeading);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
