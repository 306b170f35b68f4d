/*
 * Fetches a config from the service through ServiceConfigRequest, sending the timestamp of the
 * config already in the center's list. It stores the result both in the list and in the shared
 * ramConfigs map. For ad type 32 the timestamp is forced to "0". While splashPending is true and a
 * config is already listed, the result is appended rather than added. On failure the next source
 * is tried only if the list is still empty.
 */
package com.lorrera.mogosdk.controller.adsmogoconfigsource.fast;

import com.lorrera.mogosdk.av.LocalConfigLoader;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigData;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.ServiceConfigRequest;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.ConfigSource;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Extra;
import com.lorrera.mogosdk.util.L;
import com.lorrera.mogosdk.util.MogosdkUtil;

/**
 * 快速获取Service
 */
public final class ServiceSourceFast extends ConfigSource {

	public ServiceSourceFast(MogosdkConfigInterface configInterface) {
		super(configInterface);
	}

	@Override
	public void refresh() {
		if (configInterface == null) {
			L.i("AdsMOGO SDK", "MogosdkConfigServiceSource refreshConfig adsMogoConfigInterface is null");
			return;
		}
		MogosdkConfigCenter configCenter = configInterface.getMogosdkConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		if (configCenter.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK", "MogosdkConfigServiceSource refreshConfig configList is null");
			return;
		}
		// Stays empty when the list is empty or its config has no Extra.
		String configTimeStamp = "";
		if (configCenter.adsMogoConfigDataList.size() > 0) {
			MogosdkConfigData configData = configCenter.adsMogoConfigDataList.getConfig(false);
			Extra extra = configData.getExtra();
			if (extra != null)
				configTimeStamp = extra.timestamp;
		}

		// 开屏类型
		if(configCenter.getAdType() == 32) {
			// Overrides any timestamp read above, including one from a ROM config that
			// RomSourceFast has just added.
			configTimeStamp = "0";
		}
		L.i("AdsMOGO SDK", "Config timeStamp is :" + configTimeStamp);

		// 调用service层,获取data的config
		ServiceConfigRequest configCallService = new ServiceConfigRequest(configInterface, configTimeStamp);
		MogosdkConfigData configData = configCallService.request();
		if (configData != null) {
			L.i("AdsMOGO SDK", "MogosdkConfigCallService configData is not null");
			Extra from = LocalConfigLoader.loadExtra(configInterface.getActivityReference().get());
			configData.applyExtra(from);
			MogosdkConfigCenter.ramConfigs.put(configCenter.getAppid() + configCenter.getAdType() + configCenter.getCountryCode(), configData);
			// Example: for ad type 32, RomSourceFast added a config and its one-second timer has
			// not yet cleared splashPending, so the flag is still true and size is 1, and the
			// service config is appended. Once the flag is false, or the list is empty, addConfig
			// is used.
			if(configCenter.getAdType() == 32 && MogosdkUtil.splashPending && configCenter.adsMogoConfigDataList.size() != 0) {
				L.d("AdsMOGO SDK", "splash getinfo the service");
				configCenter.adsMogoConfigDataList.appendConfig(configData);
			}else {
				L.d("AdsMOGO SDK", "splash getinfo the rom");
				configCenter.adsMogoConfigDataList.addConfig(configData);
			}
		} else {
			L.i("AdsMOGO SDK", "MogosdkConfigCallService configData is null");
			// 如果list什么也没有，就交给下一级source
			if (configCenter.adsMogoConfigDataList.size() <= 0 && nextSource != null) {
				nextSource.refresh();
			}
		}

	}
}
