/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.config;

/** A native ad place's settings; the location is "longitude,latitude" when the app gives one, which this app does not. */
public class MogosdkNativeConfigData {
	private String latitudeAndlongitude = "";

	public String getLatitudeAndlongitude() {
		return latitudeAndlongitude;
	}
}
