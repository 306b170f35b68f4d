/*
 * Passes device motion to the creative's JavaScript. An AccelListener built with this controller
 * does the sensor tracking; the start and stop methods only forward to it, and stopAllListeners
 * stops all of its tracking. The callbacks onHeadingChange and onTilt turn readings into
 * fireChangeEvent calls injected into the shared web view, and onShake does nothing. The latest
 * tilt is kept in fields so getTilt can answer between events; getHeading asks the listener
 * directly.
 */
package com.lorrera.mogosdk.mriad.controller;

import android.content.Context;

import com.lorrera.mogosdk.mriad.listeners.AccelListener;
import com.lorrera.mogosdk.mriad.view.MogosdkRMWebView;
import com.lorrera.mogosdk.util.L;

/**
 * <p>
 * This is the Sensor controller that keeps track of user motions. In MOGORM, a user can perform a number of actions on
 * the device, similar to how the user can do things in a app on the devices.
 * </p>
 */
public class MogosdkSensorController extends MogosdkController {

    private AccelListener accelListener;
    /**
     * Latest tilt components from onTilt; all stay 0 until the first tilt callback.
     */
    private float tiltX = 0;
    private float tiltY = 0;
    private float tiltZ = 0;

    public MogosdkSensorController(MogosdkRMWebView view, Context context) {

        super(view, context);
        accelListener = new AccelListener(context, this);
    }

    public float getHeading() {
        L.d("AdsMOGO SDK", "MogosdkSensorController getHeading: "+accelListener.getHeading());
        return accelListener.getHeading();
    }

    public String getTilt() {
        // Each component is quoted, so the creative receives strings, for example { x : "0.5", y :
        // "0.0", z : "9.8"}.
        String s = "{ x : \"" + tiltX + "\", y : \"" + tiltY + "\", z : \"" + tiltZ + "\"}";
        L.d("AdsMOGO SDK", "MogosdkSensorController getTilt: "+s);
        return s;
    }

    /**
     * Callback when a heading change occurs
     * 
     * @param heading
     */
    public void onHeadingChange(float heading) {
        // Multiplies by 180/π, converting radians to degrees, and the int cast truncates toward
        // zero: 1.0 becomes 57.29 and then 57.
        int h = (int) (heading * (180 / Math.PI));
        String injection = "window.mogoview.fireChangeEvent({ heading: " + h + "});";
        L.d("AdsMOGO SDK", "MogosdkSensorController onHeadingChange:"+injection);
        webView.injectJavaScript(injection);
    }

    /**
     * Callback for detecting shake events on a device.
     */
    public void onShake() {

    }

    /**
     * Callback when a tilt change event occurs
     *
     	* @param x
     	* @param y
     	* @param z
     */
    public void onTilt(float x, float y, float z) {
        // The fields are set before getTilt is called because getTilt builds its text from them.
        tiltX = x;
        tiltY = y;
        tiltZ = z;
        String injection = "window.mogoview.fireChangeEvent({ tilt: " + getTilt() + "})";
        L.d("AdsMOGO SDK", "MogosdkSensorController onTilt:"+injection);
        webView.injectJavaScript(injection);
    }

    public void startHeadingListener() {
        accelListener.startTrackingHeading();
    }

    /**
     * Starts the shake listener
     */
    public void startShakeListener() {
        accelListener.startTrackingShake();
    }

    /**
     * Starts the tilt listener in the accelerometer listener
     */
    public void startTiltListener() {
        accelListener.startTrackingTilt();
    }

    /**
     * Fully stops the accelerometer listener
     */
    @Override
    public void stopAllListeners() {
        accelListener.stopAllListeners();
    }

    public void stopHeadingListener() {
        accelListener.stopTrackingHeading();
    }

    /**
     * Stops the shake listener
     */
    public void stopShakeListener() {
        accelListener.stopTrackingShake();
    }

    public void stopTiltListener() {
        accelListener.stopTrackingTilt();
    }
}
