/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.util;

import android.content.Context;

import com.lorrera.mogosdk.controller.CountryCodeProvider;

public class CountryProvider {
	public static String getCountry(Context context) {
		return CountryCodeProvider.getCountryCode(context);
	}
}
