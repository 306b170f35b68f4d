/*
 * Timer task that calls onStaleDatedTimeOut on the adapter it was built with, on the timer's own
 * thread.
 */
package com.lorrera.mogosdk.adp;

import java.util.TimerTask;

final class StaleDatedTimeOutTask extends TimerTask {
	private MogosdkAdapter adapter;

	StaleDatedTimeOutTask(MogosdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		adapter.onStaleDatedTimeOut();
	}
}
