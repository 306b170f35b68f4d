/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.itl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.util.TaskScheduler;

import java.lang.ref.WeakReference;

/** What an adapter talks to: the ad layout that placed it. */
public interface MogosdkConfigInterface {
	MogosdkConfigCenter getMogosdkConfigCenter();

	WeakReference<Activity> getActivityReference();

	TaskScheduler getScheduler();

	void addMogoView(ViewGroup adView, RelativeLayout.LayoutParams layoutParams);
}
