/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.ycm.android.ads.views;

import com.lorrera.mogosdk.ycm.android.ads.util.EnumUtil;

import java.util.EnumSet;
import java.util.Set;

/** Tells the ad page's mraid object what the view around it is like. */
final class MraidInterface {
	/** The features the device offers the page. */
	static final class DeviceFeatures {
		private final Set<EnumUtil.FEATURES> features;

		DeviceFeatures(Set<EnumUtil.FEATURES> features) {
			this.features = features;
		}

		boolean isSupported(EnumUtil.FEATURES feature) {
			return features.contains(feature);
		}
	}

	private final AdWebView webView;
	private DeviceFeatures deviceFeatures = new DeviceFeatures(EnumSet.noneOf(EnumUtil.FEATURES.class));

	MraidInterface(AdWebView webView) {
		this.webView = webView;
	}

	private void call(String script) {
		webView.loadUrl("javascript:mraid." + script);
	}

	void setPlacementType(String type) { call("setPlacementType('" + type + "')"); }

	/** Web views play video inline on every Android this app supports. */
	void setDeviceFeatures() {
		deviceFeatures = new DeviceFeatures(EnumSet.of(EnumUtil.FEATURES.inlineVideo));
		call("setSupports('inlineVideo', true)");
	}

	DeviceFeatures getDeviceFeatures() { return deviceFeatures; }
	void setDefaultExpandProperties(int width, int height, String useCustomClose) { call("setExpandProperties({width:" + width + ",height:" + height + ",useCustomClose:" + useCustomClose + "})"); }
	void setScreenSize(int width, int height) { call("setScreenSize(" + width + "," + height + ")"); }
	void setMaxSize(int width, int height) { call("setMaxSize(" + width + "," + height + ")"); }
	void setDefaultPosition(int x, int y, int width, int height) { call("setDefaultPosition(" + x + "," + y + "," + width + "," + height + ")"); }
	void setCurrentPosition(int x, int y, int width, int height) { call("setCurrentPosition(" + x + "," + y + "," + width + "," + height + ")"); }
	void setState(EnumUtil.STATES state) { call("setState('" + state.name().toLowerCase() + "')"); }
	void fireReadyEvent() { call("fireReadyEvent()"); }
	void setViewable(boolean viewable) { call("setViewable(" + viewable + ")"); }
	void fireViewableChangeEvent(boolean viewable) { call("fireViewableChangeEvent(" + viewable + ")"); }
}
