/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.util;

public enum MogosdkSplashMode {
	FULLSCREEN, TOP, BOTTOM
}
