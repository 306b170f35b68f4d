/*
 * Creates a SplashAdLoader for the stored splash and starts its load on whichever thread runs this
 * task.
 */
package com.lorrera.mogosdk.splash;

import com.lorrera.mogosdk.controller.loader.SplashAdLoader;

final class SplashInitTask implements Runnable {
    private MogosdkSplash splash;

    SplashInitTask(MogosdkSplash splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        new SplashAdLoader(splash).load();
    }
}
