/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.ycm.android.ads.util;

public class EnumUtil {
	/** What the device can do for a rich-media ad. */
	public enum FEATURES { inlineVideo }

	/** The states of a rich-media ad. */
	public enum STATES { DEFAULT, expanded }
}
