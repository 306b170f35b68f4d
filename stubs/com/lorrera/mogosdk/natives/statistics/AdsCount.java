/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.statistics;

/** What a native ad is counted under. */
public class AdsCount {
	private int adr, adn, type, nwid;
	private String appid, nid, adsize, adid, name;

	public void setAdr(int adr) { this.adr = adr; }
	public void setAdn(int adn) { this.adn = adn; }
	public void setType(int type) { this.type = type; }
	public void setNwid(int nwid) { this.nwid = nwid; }
	public void setAppid(String appid) { this.appid = appid; }
	public void setNid(String nid) { this.nid = nid; }
	public void setAdsize(String adsize) { this.adsize = adsize; }
	public void setAdid(String adid) { this.adid = adid; }
	public void setName(String name) { this.name = name; }
}
