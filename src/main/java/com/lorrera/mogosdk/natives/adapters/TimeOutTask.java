/*
 * A one-shot timer task that calls requestTimeOut on its adapter when the delay elapses, running
 * on the timer's thread.
 */
package com.lorrera.mogosdk.natives.adapters;

import java.util.TimerTask;

final class TimeOutTask extends TimerTask {

    private MogosdkNativeAdapter adapter;

    TimeOutTask(MogosdkNativeAdapter adapter) {
        this.adapter = adapter;
    }

    public final void run() {
        adapter.requestTimeOut();
    }

}
