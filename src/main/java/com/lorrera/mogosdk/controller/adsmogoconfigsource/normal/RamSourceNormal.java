/*
 * Serves a config from the shared ramConfigs map, keyed by app id, ad type and country code, and
 * falls through to the next source on a miss. Unlike RamSourceFast, it keeps its next-source link
 * after a hit, so the chain stays whole for later refreshes.
 */
package com.lorrera.mogosdk.controller.adsmogoconfigsource.normal;

import com.lorrera.mogosdk.controller.adsmogoconfigsource.ConfigSource;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigData;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.util.L;

/**
 * 正常顺序获取的Ram
 */
public final class RamSourceNormal extends ConfigSource {

	public RamSourceNormal(MogosdkConfigInterface configInterface) {
		super(configInterface);
	}

	@Override
	public void refresh() {
		if (configInterface == null) {
			L.i("AdsMOGO SDK", "MogosdkConfigRamSourceNormal refreshConfig adsMogoLayout is null");
			return;
		}
		MogosdkConfigCenter configCenter = configInterface.getMogosdkConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		MogosdkConfigData ramData = null;
		if (MogosdkConfigCenter.ramConfigs.size() > 0) {
			ramData = MogosdkConfigCenter.ramConfigs.get(configCenter.getAppid() + configCenter.getAdType() + configCenter.getCountryCode());
		}

		if(ramData == null) {
			L.i("AdsMOGO SDK", "ram is null");
			if(nextSource != null){
				nextSource.refresh();
			}
		}else {
			L.i("AdsMOGO SDK", "ram is no null");
			// A hit with no list is dropped and does not fall through to the next source.
			if(configCenter.adsMogoConfigDataList != null){
				configCenter.adsMogoConfigDataList.addConfig(ramData);
			}
		}
	}

}
