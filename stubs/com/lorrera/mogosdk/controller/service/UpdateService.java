/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.controller.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Downloads an advertised app; no download is possible here, so it stops at once. */
public class UpdateService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
