/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.util;

/** The native ad server's host parts. No ad server exists here, so they name the reserved .example domain. */
public class MogosdkRequestDomain {
	public static String getDomain() {
		return com.lorrera.mogosdk.util.MogosdkRequestDomain.getSecondDomain();
	}

	public static String getDomainSuffix() {
		return com.lorrera.mogosdk.util.MogosdkRequestDomain.getThirdDomain();
	}
}
