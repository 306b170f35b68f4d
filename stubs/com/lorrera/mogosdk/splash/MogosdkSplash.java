/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.splash;

import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.util.TaskScheduler;

/** A splash ad place: its settings and the thread its tasks run on. */
public class MogosdkSplash {
	public MogosdkConfigCenter configCenter;
	public TaskScheduler scheduler = new TaskScheduler();
}
