/*
 * Runnable that RomSourceFast queues after a ROM hit. When run, it refreshes that source's next
 * source, if any, reading the link at run time rather than when queued.
 */
package com.lorrera.mogosdk.controller.adsmogoconfigsource.fast;

import com.lorrera.mogosdk.util.L;

/**
 * 扔给线程池run 回调Service请求config
 */
final class ServiceCallRunnable implements Runnable {

	private RomSourceFast romSource = null;

	public ServiceCallRunnable(String configTimeStamp, RomSourceFast romSource) {
		this.romSource = romSource;
	}

	@Override
	public void run() {
		L.i("AdsMOGO SDK", "Runnable call service");
		// 如果下一级config source不为空 则调nextsource refresh
		if (romSource.nextSource != null) {
			romSource.nextSource.refresh();
		}

	}

}
