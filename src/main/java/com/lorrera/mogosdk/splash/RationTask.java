package com.lorrera.mogosdk.splash;

import com.lorrera.mogosdk.model.obj.Ration;

/**
 * Runs MogosdkSplashCore.addRation with the stored core and ration on whichever thread executes
 * this task.
 */
final class RationTask implements Runnable {
    private MogosdkSplashCore core;
    private Ration ration;

    public RationTask(MogosdkSplashCore core, Ration ration) {
        this.core = core;
        this.ration = ration;
    }

    @Override
    public final void run() {
        MogosdkSplashCore.addRation(core, ration);
    }
}
