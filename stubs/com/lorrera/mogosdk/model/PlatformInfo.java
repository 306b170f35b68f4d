/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.model;

/** The adapter classes and types one ad network has for each kind of ad. */
public class PlatformInfo {
	public int bannerType, interstitialType, videoType, splashType, interstitialFlag, videoFlag;
	public String bannerApiAdapter, bannerSdkAdapter, interstitialApiAdapter, interstitialSdkAdapter;
	public String videoApiAdapter, videoSdkAdapter, splashApiAdapter, splashSdkAdapter;
}
