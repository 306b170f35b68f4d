/*
 * Loads the config stored on the device for the center's app id, ad type and country code, and on
 * a miss passes the refresh straight to the next source. On a hit it sets hasRomConfig, adds the
 * config to the list at once and caches it in ramConfigs. It then queues a ServiceCallRunnable on
 * the interface's scheduler to refresh the next source. For ad type 32 it also starts a
 * TimerResetTask that clears MogosdkUtil.splashPending, which ServiceSourceFast reads to choose
 * how it stores the fetched config.
 */
package com.lorrera.mogosdk.controller.adsmogoconfigsource.fast;

import android.app.Activity;

import com.lorrera.mogosdk.av.LocalConfigLoader;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.ConfigSource;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigData;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Extra;
import com.lorrera.mogosdk.util.L;
import com.lorrera.mogosdk.util.MogosdkUtil;
import com.lorrera.mogosdk.util.TaskScheduler;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 快速获取Rom
 */
public final class RomSourceFast extends ConfigSource {

	/**
	 * Each instance makes one timer, when it first loads a splash config, and TimerResetTask
	 * cancels it after its first run.
	 */
	Timer timer = null;
	/**
	 * Task most recently handed to timer; a new one is made on each splash hit.
	 */
	private TimerTask resetTask = null;

	public RomSourceFast(MogosdkConfigInterface configInterface) {
		super(configInterface);
	}

	@Override
	public void refresh() {
		if (configInterface == null) {
			L.i("AdsMOGO SDK", "MogosdkConfigRomSourceFast refreshConfig adsMogoConfigInterface is null");
			return;
		}
		MogosdkConfigCenter configCenter = configInterface.getMogosdkConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		if (configCenter.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK", "MogosdkConfigRomSourceFast refreshConfig adsMogoConfigDataList is null");
			return;
		}
		WeakReference<Activity> weakReference = configInterface.getActivityReference();
		if (weakReference == null) {
			L.e("AdsMOGO SDK", "weakReference is null");
			return;
		}
		Activity activity = weakReference.get();
		if(activity == null){
			L.i("AdsMOGO SDK", "MogosdkConfigRomSourceFast refreshConfig adsMogoLayout is null");
			return;
		}
		// The activity is passed to LocalConfigLoader, so a cleared weak reference ends the
		// refresh here without falling through to the next source.
		MogosdkConfigData romData = LocalConfigLoader.loadConfig(activity, configCenter.getAppid(), configCenter.getAdType() + "", configCenter.getCountryCode());
		if (romData == null) {
			L.i("AdsMOGO SDK", "rom is null");
			MogosdkUtil.hasRomConfig = false;
			if(nextSource != null){
				nextSource.refresh();
			}
		} else {
			MogosdkUtil.hasRomConfig = true;
			// 开屏类型
			if (configCenter.getAdType() == 32) {
				resetTask = new TimerResetTask(this);
				if (timer == null) {
					timer = new Timer();
				}
				// Runs once, 1000 ms after scheduling.
				timer.schedule(resetTask, 1000L);
			}

			L.i("AdsMOGO SDK", "rom not is null");
			Extra from = LocalConfigLoader.loadExtra(activity);
			romData.applyExtra(from);
			configCenter.adsMogoConfigDataList.addConfig(romData);
			// Same key RamSourceFast looks up, so a later fast refresh can be served from memory.
			MogosdkConfigCenter.ramConfigs.put(configCenter.getAppid() + configCenter.getAdType() + configCenter.getCountryCode(), romData);
			TaskScheduler scheduler = configInterface.getScheduler();
			if (scheduler != null) {
				// 处理runnable回调service请求config
				scheduler.schedule(new ServiceCallRunnable(romData.getExtra().timestamp, this), 0L, TimeUnit.SECONDS);
			}

		}

	}
}
