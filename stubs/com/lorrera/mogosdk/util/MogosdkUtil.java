/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.util;

public class MogosdkUtil {
	/** A splash still waits for its config. */
	public static boolean splashPending;
	/** A config was found on the device. */
	public static boolean hasRomConfig;
}
