/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.controller.adsmogoconfigsource;

import java.util.ArrayList;
import java.util.List;

/** The configs at hand; the newest one is current. */
public class MogosdkConfigDataList {
	private final List<MogosdkConfigData> configs = new ArrayList<MogosdkConfigData>();

	public synchronized void addConfig(MogosdkConfigData config) {
		configs.clear();
		configs.add(config);
	}

	public synchronized void appendConfig(MogosdkConfigData config) {
		configs.add(config);
	}

	public synchronized int size() {
		return configs.size();
	}

	/** The current config, taken out of the list when remove is true. */
	public synchronized MogosdkConfigData getConfig(boolean remove) {
		if (configs.isEmpty()) {
			return null;
		}
		return remove ? configs.remove(configs.size() - 1) : configs.get(configs.size() - 1);
	}

	public MogosdkConfigData getCurConfigData() {
		return getConfig(false);
	}
}
