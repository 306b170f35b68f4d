/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.model;

/** One native ad platform to request: name, keys as JSON, type, placement id and timeout in ms. */
public class Ration {
	public String name;
	public String key;
	public int type;
	public String nid;
	public int timeOut;
}
