/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.controller;

import android.content.Context;

public class CountryCodeProvider {
	/** The country of the device's locale. */
	public static String getCountryCode(Context context) {
		return context.getResources().getConfiguration().getLocales().get(0).getCountry();
	}
}
