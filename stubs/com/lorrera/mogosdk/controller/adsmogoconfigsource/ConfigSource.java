/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.controller.adsmogoconfigsource;

import com.lorrera.mogosdk.itl.MogosdkConfigInterface;

/** One place configs come from; a source that has none asks the next. */
public abstract class ConfigSource {
	protected MogosdkConfigInterface configInterface;
	public ConfigSource nextSource;

	public ConfigSource(MogosdkConfigInterface configInterface) {
		this.configInterface = configInterface;
	}

	public abstract void refresh();
}
