/*
 * Timer task that, when it fires, calls requestTimeOut on the adapter it was built with.
 */
package com.lorrera.mogosdk.adp;

import java.util.TimerTask;

final class RequestTimeOutTask extends TimerTask {
	private MogosdkAdapter adapter;

	RequestTimeOutTask(MogosdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		adapter.requestTimeOut();
	}
}
