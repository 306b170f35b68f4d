/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.util;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs the SDK's tasks on one background thread. */
public class TaskScheduler {
	private ScheduledExecutorService executor;

	public synchronized boolean schedule(Runnable task, long delay, TimeUnit unit) {
		if (executor == null) {
			executor = Executors.newSingleThreadScheduledExecutor();
		}
		try {
			executor.schedule(task, delay, unit);
			return true;
		} catch (RejectedExecutionException e) {
			return false;
		}
	}

	public synchronized void shutdown() {
		if (executor != null) {
			executor.shutdownNow();
			executor = null;
		}
	}
}
