package com.lorrera.mogosdk.splash;

import com.lorrera.mogosdk.util.L;

import java.util.TimerTask;

final class RotateTimerTask extends TimerTask {
    private MogosdkSplashCore core;

    public RotateTimerTask(MogosdkSplashCore core, int i) {
        super();
        index = 0;
        this.core = core;
        index = i;
    }

    @Override
    public final void run() {
        // Exceptions are caught because one escaping a TimerTask would end the Timer thread and
        // cancel its remaining tasks.
        try {
            MogosdkSplashCore.access$3000(core, index);
        } catch (Exception e) {
            L.e("AdsMOGO SDK", (new StringBuilder("solash Core RotateTimerTask err:")).append(e).toString());
        }
    }

    private int index;
}
