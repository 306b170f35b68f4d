/*
 * Serves a config from the shared in-memory map MogosdkConfigCenter.ramConfigs, keyed by app id,
 * ad type and country code. On a miss it hands the refresh to the next source in the chain. On a
 * hit it adds the cached config to the center's list and unlinks its next source, so the chain
 * stops here.
 */
package com.lorrera.mogosdk.controller.adsmogoconfigsource.fast;

import com.lorrera.mogosdk.controller.adsmogoconfigsource.ConfigSource;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigData;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.util.L;

/**
 * 快速获取Ram
 */
public final class RamSourceFast extends ConfigSource {

	public RamSourceFast(MogosdkConfigInterface configInterface) {
		super(configInterface);
	}

	@Override
	public void refresh() {
		MogosdkConfigData ramData = null;
		if (configInterface == null) {
			L.i("AdsMOGO SDK", "MogosdkConfigRamSourceFast refreshConfig adsMogoLayout is null");
			return;
		}
		MogosdkConfigCenter configCenter = configInterface.getMogosdkConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		// The size check only skips the lookup when the map is empty; a miss on a non-empty map
		// still leaves ramData null and falls through.
		if (MogosdkConfigCenter.ramConfigs.size() > 0) {
			L.i("AdsMOGO SDK", "ramConfig size > 0");
			ramData = MogosdkConfigCenter.ramConfigs.get(configCenter.getAppid() + configCenter.getAdType() + configCenter.getCountryCode());
		}
		if(ramData == null) {
			L.i("AdsMOGO SDK", "ram is null");
			if(nextSource != null){
				nextSource.refresh();
			}
		}else {
			L.i("AdsMOGO SDK", "ram is not null");
			if(configCenter.adsMogoConfigDataList != null){
				configCenter.adsMogoConfigDataList.addConfig(ramData);
				this.nextSource = null;
			}
		}
	}

}
