/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.util;

import java.util.Arrays;
import java.util.List;

/** The ad servers' host parts. No ad server exists here, so they name the reserved .example domain. */
public class MogosdkRequestDomain {
	public static String urlClick = "/clk.ashx?appid=%s&country=%s&nid=%s&type=%s&client=%s&ver=%s&tag=%s&sep=%s&uuid=%s&imei=%s&anid=%s&mac=%s";

	public static String getSecondDomain() {
		return "adserver";
	}

	public static String getThirdDomain() {
		return getThirdDomains().get(0);
	}

	public static List<String> getThirdDomains() {
		return Arrays.asList(".example");
	}
}
