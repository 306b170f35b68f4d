/*
 * Defers MogosdkSplashCore.loadRation for one ration and context to whichever thread runs this
 * task; all three fields are set only in the constructor.
 */
package com.lorrera.mogosdk.splash;

import android.content.Context;

import com.lorrera.mogosdk.model.obj.Ration;

final class RationLoadTask implements Runnable {
    private MogosdkSplashCore core;
    private Ration ration;
    private Context context;

    public RationLoadTask(MogosdkSplashCore core, Ration ration, Context context) {
        this.core = core;
        this.ration = ration;
        this.context = context;
    }

    @Override
    public final void run() {
        core.loadRation(ration, context);
    }
}
