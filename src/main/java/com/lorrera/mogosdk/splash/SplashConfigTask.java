/*
 * Puts a new MogosdkConfigCenter on the splash, filled from the size, app id, views and mode given
 * at construction, then schedules GetInfoTask with no delay on the splash's scheduler. GetInfoTask
 * receives only the splash, so every setter must run before it is scheduled.
 */
package com.lorrera.mogosdk.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.lorrera.mogosdk.controller.CountryCodeProvider;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.util.L;
import com.lorrera.mogosdk.util.MogosdkScreenCalc;
import com.lorrera.mogosdk.util.MogosdkSplashMode;

import java.util.concurrent.TimeUnit;

final class SplashConfigTask implements Runnable {
    private MogosdkSplash splash;
    private Activity activity;
    private String appId;
    private ViewGroup view;
    private ViewGroup customView;
    private int width;
    private int height;
    private MogosdkSplashMode splashMode;

    public SplashConfigTask(MogosdkSplash splash, Activity activity, String appId, ViewGroup view, ViewGroup customView, int width, int height, MogosdkSplashMode splashMode) {
        this.splash = splash;
        this.activity = activity;
        this.appId = appId;
        this.view = view;
        this.customView = customView;
        this.width = width;
        this.height = height;
        this.splashMode = splashMode;
    }

    @Override
    public final void run() {
        // Each run replaces any config center already on the splash.
        splash.configCenter = new MogosdkConfigCenter();
        splash.configCenter.setWidth(width);
        splash.configCenter.setHeight(height);
        splash.configCenter.setAppid(appId);
        splash.configCenter.setView(view);
        splash.configCenter.setCustomView(customView);
        splash.configCenter.setExpressMode(true);
        // ad position: 1 full screen, 2 top, 3 bottom
        if (splashMode != null) {
            if (splashMode.equals(MogosdkSplashMode.FULLSCREEN)) {
                splash.configCenter.setAdps(1);
            } else if (splashMode.equals(MogosdkSplashMode.TOP)) {
                splash.configCenter.setAdps(2);
            } else if (splashMode.equals(MogosdkSplashMode.BOTTOM)) {
                splash.configCenter.setAdps(3);
            }
        }
        splash.configCenter.setAdType(32);
        // Country code and PNG size are taken from the activity when this task runs, not when it
        // was built.
        splash.configCenter.setCountryCode(CountryCodeProvider.getCountryCode(activity));
        splash.configCenter.setPngSize(MogosdkScreenCalc.getPngSize(activity));
        L.d_developer("AdsMOGO SDK", "getInfo start");
        // A zero delay lets GetInfoTask start as soon as the scheduler has a free thread.
        splash.scheduler.schedule(new GetInfoTask(splash), 0L, TimeUnit.SECONDS);
    }

}
