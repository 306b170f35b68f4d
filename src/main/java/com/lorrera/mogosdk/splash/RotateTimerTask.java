package com.lorrera.mogosdk.splash;

import com.lorrera.mogosdk.util.L;

import java.util.TimerTask;

/**
 * A TimerTask that calls MogosdkSplashCore.rotateRation with the stored core and index.
 */
final class RotateTimerTask extends TimerTask {
    private MogosdkSplashCore core;

    public RotateTimerTask(MogosdkSplashCore core, int index) {
        this.core = core;
        this.index = index;
    }

    @Override
    public final void run() {
        // Catching here matters because an exception escaping a java.util.Timer task ends the
        // timer's thread and cancels its later tasks.
        try {
            MogosdkSplashCore.rotateRation(core, index);
        } catch (Exception e) {
            L.e("AdsMOGO SDK", "solash Core RotateTimerTask err:" + e);
        }
    }

    private int index;
}
