/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the game's and the SDK's own callers. */
package com.lorrera.mogosdk.model.obj;

/** One ad platform to request: its name, its keys as JSON, and its type. */
public class Ration {
	public String name;
	public String key;
	public int type;
}
