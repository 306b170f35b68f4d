/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.av;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorrera.mogosdk.adp.MogosdkAdapter;
import com.lorrera.mogosdk.adp.MogosdkCustomEventPlatformEnum;
import com.lorrera.mogosdk.controller.MogosdkCoreListener;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.controller.listener.MogosdkListener;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Ration;
import com.lorrera.mogosdk.util.TaskScheduler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The banner strip. With no config server, its one ration is the app's custom platform: once the
 * listener is set, the adapter class the listener names is built and asked to place its banner
 * here, and the outcome reaches the listener.
 */
public class MogosdkLayout extends RelativeLayout implements MogosdkConfigInterface {
	private static final List<MogosdkLayout> layouts = new ArrayList<MogosdkLayout>();

	private final WeakReference<Activity> activityReference;
	private final MogosdkConfigCenter configCenter = new MogosdkConfigCenter();
	private final TaskScheduler scheduler = new TaskScheduler();
	private MogosdkListener listener;
	private MogosdkAdapter adapter;

	private final MogosdkCoreListener coreListener = new MogosdkCoreListener() {
		@Override
		public void requestAdFail(ViewGroup adView) {
			listener.onFailedReceiveAd();
		}

		@Override
		public void requestAdSuccess(ViewGroup adView, int type) {
			listener.onReceiveAd(adView, adapter.getRation().name);
		}

		@Override
		public void requestAdSuccess(ViewGroup adView, int type, int width, int height) {
			requestAdSuccess(adView, type);
		}
	};

	public MogosdkLayout(Activity activity, String appKey) {
		super(activity);
		activityReference = new WeakReference<Activity>(activity);
		configCenter.setAppid(appKey);
		layouts.add(this);
	}

	public void setMogosdkListener(MogosdkListener listener) {
		this.listener = listener;
		listener.onInitFinish();
		Class<?> adapterClass = listener.getCustomEvemtPlatformAdapterClass(MogosdkCustomEventPlatformEnum.MogosdkCustomEventPlatform_1);
		Ration ration = new Ration();
		ration.name = "custom";
		ration.key = "{}";
		listener.onRequestAd(ration.name);
		try {
			adapter = (MogosdkAdapter) adapterClass.getConstructor(MogosdkConfigInterface.class, Ration.class).newInstance(this, ration);
		} catch (ReflectiveOperationException | RuntimeException e) {
			listener.onFailedReceiveAd();
			return;
		}
		adapter.adsMogoCoreListener = coreListener;
		adapter.handle();
	}

	@Override
	public void addMogoView(ViewGroup adView, RelativeLayout.LayoutParams layoutParams) {
		adapter.shoutdownTimer();
		removeAllViews();
		addView(adView, layoutParams);
		coreListener.requestAdSuccess(adView, adapter.getRation().type);
	}

	@Override
	public MogosdkConfigCenter getMogosdkConfigCenter() {
		return configCenter;
	}

	@Override
	public WeakReference<Activity> getActivityReference() {
		return activityReference;
	}

	@Override
	public TaskScheduler getScheduler() {
		return scheduler;
	}

	/** Stops every layout's request and empties it. */
	public static void clear() {
		for (MogosdkLayout layout : layouts) {
			if (layout.adapter != null) {
				layout.adapter.clearCache();
			}
			layout.removeAllViews();
		}
		layouts.clear();
	}

	public void clearThread() {
		scheduler.shutdown();
	}
}
