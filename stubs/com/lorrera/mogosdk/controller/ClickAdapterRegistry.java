/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.controller;

import java.util.HashMap;
import java.util.Map;

/** The adapters whose ad link is open, by key, until the page has loaded. */
public class ClickAdapterRegistry {
	private static Map<String, Object> adapterMap;

	public static synchronized void init() {
		if (adapterMap == null) {
			adapterMap = new HashMap<String, Object>();
		}
	}

	public static Map<String, Object> getAdapterMap() {
		return adapterMap;
	}
}
