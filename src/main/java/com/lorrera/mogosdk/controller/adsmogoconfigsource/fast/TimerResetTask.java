/*
 * One-shot task that RomSourceFast schedules for splash configs. It clears splashPending, then
 * cancels the source's timer so no more tasks run on it.
 */
package com.lorrera.mogosdk.controller.adsmogoconfigsource.fast;

import com.lorrera.mogosdk.util.MogosdkUtil;

import java.util.TimerTask;

/**
 * 开屏定时器 延时重置splashPending
 */
final class TimerResetTask extends TimerTask {

    private RomSourceFast romSource = null;

    TimerResetTask(RomSourceFast romSource) {
        this.romSource = romSource;
    }

    @Override
    public void run() {
        MogosdkUtil.splashPending = false;
        romSource.timer.cancel();
    }

}
