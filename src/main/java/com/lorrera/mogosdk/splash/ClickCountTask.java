/*
 * Runs AdsCounter.countClick on the executing thread with a clone of the core's current AdsCount
 * and the stored context.
 */
package com.lorrera.mogosdk.splash;

import android.content.Context;

final class ClickCountTask implements Runnable {
    private MogosdkSplashCore core;
    private Context context;

    ClickCountTask(MogosdkSplashCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    @Override
    public final void run() {
        new AdsCounter().countClick(core.adsCount.clone(), context);
    }
}
