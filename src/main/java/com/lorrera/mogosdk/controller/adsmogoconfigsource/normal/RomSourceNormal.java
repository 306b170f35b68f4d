/*
 * Loads the device-stored config for the center's app id, ad type and country code. Then, on a hit
 * or a miss, it refreshes the next source on the same call. On a hit the config is first added to
 * the list and cached in ramConfigs, so a service source that follows can read its timestamp from
 * the list.
 */
package com.lorrera.mogosdk.controller.adsmogoconfigsource.normal;

import android.app.Activity;

import com.lorrera.mogosdk.av.LocalConfigLoader;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.ConfigSource;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigData;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Extra;
import com.lorrera.mogosdk.util.L;

import java.lang.ref.WeakReference;

/**
 * 正常顺序获取的Rom
 */
public final class RomSourceNormal extends ConfigSource {

	public RomSourceNormal(MogosdkConfigInterface configInterface) {
		super(configInterface);
	}

	@Override
	public void refresh() {
		if (configInterface == null) {
			L.i("AdsMOGO SDK", "MogosdkConfigRomSourceNormal refreshConfig adsMogoConfigInterface is null");
			return;
		}
		MogosdkConfigCenter configCenter = configInterface.getMogosdkConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		if (configCenter.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK", "MogosdkConfigRomSourceNormal refreshConfig adsMogoConfigDataList is null");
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
		MogosdkConfigData romData = LocalConfigLoader.loadConfig(activity, configCenter.getAppid(), configCenter.getAdType() + "", configCenter.getCountryCode());
		// All result handling sits inside this check. With no next source, the loaded config is
		// neither added to the list nor cached.
		if(nextSource != null){
			if(romData == null) {
				L.i("AdsMOGO SDK", "rom is null");
				nextSource.refresh();
			}else {
				L.i("AdsMOGO SDK", "rom is no null");
				Extra extra = LocalConfigLoader.loadExtra(activity);
				romData.applyExtra(extra);
				configCenter.adsMogoConfigDataList.addConfig(romData);
				// Cached under the key RamSourceNormal looks up, before the next source runs.
				MogosdkConfigCenter.ramConfigs.put(configCenter.getAppid() + configCenter.getAdType() + configCenter.getCountryCode(), romData);
				nextSource.refresh();
			}
		}

	}
}
