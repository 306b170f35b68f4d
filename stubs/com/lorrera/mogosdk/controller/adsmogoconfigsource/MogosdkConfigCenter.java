/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.controller.adsmogoconfigsource;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/** The settings of one ad place, and the configs fetched for it. */
public class MogosdkConfigCenter {
	public static Map<String, MogosdkConfigData> ramConfigs = new HashMap<String, MogosdkConfigData>();

	public MogosdkConfigDataList adsMogoConfigDataList = new MogosdkConfigDataList();
	private String appid;
	private int adType;
	private String countryCode;
	private int width;
	private int height;
	private ViewGroup view;
	private ViewGroup customView;
	private boolean expressMode;
	private int adps;
	private int[] pngSize;

	public String getAppid() { return appid; }
	public void setAppid(String appid) { this.appid = appid; }
	public int getAdType() { return adType; }
	public void setAdType(int adType) { this.adType = adType; }
	public String getCountryCode() { return countryCode; }
	public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
	public void setWidth(int width) { this.width = width; }
	public void setHeight(int height) { this.height = height; }
	public void setView(ViewGroup view) { this.view = view; }
	public void setCustomView(ViewGroup customView) { this.customView = customView; }
	public void setExpressMode(boolean expressMode) { this.expressMode = expressMode; }
	public void setAdps(int adps) { this.adps = adps; }
	public void setPngSize(int[] pngSize) { this.pngSize = pngSize; }
}
