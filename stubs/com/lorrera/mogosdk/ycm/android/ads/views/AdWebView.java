/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.ycm.android.ads.views;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.webkit.WebView;

/**
 * A web ad. Its page may follow the device's motion, compass and orientation, which the sensor
 * listeners write here and hand to the page through the JavaScript templates.
 */
class AdWebView extends WebView {
	/** Called once the ad page has loaded. */
	interface WebLoadedListener {
		void onWebViewLoadFinished();
	}

	final Context context;
	final DisplayMetrics metrics;
	final MraidInterface mraidInterface = new MraidInterface(this);
	boolean supportMraid, isLoaded;
	String adPlacementType = "inline";
	String expandWidth, expandHeight, expandUseCustomClose;
	WebLoadedListener mAdWebLoadedListener, otherWebLoadedListener;

	final float[] gyroscope_values = new float[3], linear_acceleration_values = new float[3], accelerometer_values = new float[3];
	final float[] magnetic_field_values = new float[3], R2 = new float[9], orientation_values = new float[3];
	boolean motionSensorSupport, magneticSensorSupport, orientationSensorSupport;
	final String devicemotionJs = "window.ondevicemotion && window.ondevicemotion({acceleration:{x:%f,y:%f,z:%f},accelerationIncludingGravity:{x:%f,y:%f,z:%f},rotationRate:{alpha:%f,beta:%f,gamma:%f}})";
	final String devicemagneticfieldJs = "window.ondevicemagneticfield && window.ondevicemagneticfield({level:%d,x:%f,y:%f,z:%f})";
	final String deviceorientationJs = "window.ondeviceorientation && window.ondeviceorientation({beta:%f,gamma:%f,alpha:%f})";
	final Object magneticObject = new Object();
	int magneticLevel;

	private final SensorManager sensorManager;
	private final SensorEventListener[] listeners = { new GyroscopeSensorListener(this), new MagneticSensorListener(this), new MotionSensorListener(this), new OrientationSensorListener(this) };
	private final int[] sensorTypes = { Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ACCELEROMETER };

	AdWebView(Context context) {
		super(context);
		this.context = context;
		this.metrics = context.getResources().getDisplayMetrics();
		this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		setWebViewClient(new AdWebViewClient(this));
	}

	/** The page hears of the sensors it asked for while the view is on screen. */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		for (int i = 0; i < listeners.length; i++) {
			Sensor sensor = sensorManager.getDefaultSensor(sensorTypes[i]);
			if (sensor != null && (motionSensorSupport || magneticSensorSupport || orientationSensorSupport)) {
				sensorManager.registerListener(listeners[i], sensor, SensorManager.SENSOR_DELAY_UI);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		for (SensorEventListener listener : listeners) {
			sensorManager.unregisterListener(listener);
		}
		super.onDetachedFromWindow();
	}

	void loadSensorJS(boolean support, String script) {
		if (support) {
			loadUrl("javascript:" + script);
		}
	}
}
