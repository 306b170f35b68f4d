/*
 * Requests a config from the service through ServiceConfigRequest, passing the timestamp of the
 * config already in the center's list. On success it caches the result in ramConfigs and appends
 * it to the list. Unlike ServiceSourceFast, it has no splash case: the timestamp is never forced
 * and the result is always appended. On failure the next source is tried only if the list is still
 * empty.
 */
package com.lorrera.mogosdk.controller.adsmogoconfigsource.normal;

import com.lorrera.mogosdk.av.LocalConfigLoader;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigData;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.ServiceConfigRequest;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.ConfigSource;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Extra;
import com.lorrera.mogosdk.util.L;

/**
 * 正常顺序获取的Service
 */
public final class ServiceSourceNormal extends ConfigSource {

	public ServiceSourceNormal(MogosdkConfigInterface configInterface) {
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
		// Empty when the list holds nothing or its config has no Extra; otherwise the stored
		// timestamp is sent with the request.
		String configTimeStamp = "";
		if (configCenter.adsMogoConfigDataList.size() > 0) {
			MogosdkConfigData configData = configCenter.adsMogoConfigDataList.getConfig(false);
			Extra extra = configData.getExtra();
			if (extra != null)
				configTimeStamp = extra.timestamp;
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
			configCenter.adsMogoConfigDataList.appendConfig(configData);
		} else {
			L.i("AdsMOGO SDK", "MogosdkConfigCallService configData is null");
			// 如果list什么也没有，就交给下一级source
			if (configCenter.adsMogoConfigDataList.size() <= 0 && nextSource != null) {
				nextSource.refresh();
			}
		}

	}
}
