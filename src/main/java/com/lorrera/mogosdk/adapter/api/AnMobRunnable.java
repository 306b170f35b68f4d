/*
 * Calls reportClick on the wrapped AnMobAPIAdapter when run, so a click report can be handed to an
 * executor.
 */
package com.lorrera.mogosdk.adapter.api;

final class AnMobRunnable implements Runnable {

	private AnMobAPIAdapter adapter;

	public AnMobRunnable(AnMobAPIAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		this.adapter.reportClick();
	}
}
