/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.controller;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** Sends a GET request and answers the HTTP status code. */
public class MogosdkNetWorkHelper {
	public int getStatusCodeByGetType(String url) throws IOException {
		return getStatusCodeByGetType(url, new HashMap<String, String>());
	}

	public int getStatusCodeByGetType(String url, HashMap<String, String> headers) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			for (Map.Entry<String, String> header : headers.entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
			return connection.getResponseCode();
		} finally {
			connection.disconnect();
		}
	}
}
