/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.controller.count;

import java.util.ArrayList;
import java.util.List;

/** What a shown ad is counted under, and the third-party addresses told of its shows and clicks. */
public class AdsCount implements Cloneable {
	private String aid = "";
	private String nid = "";
	private int type;
	private String actionTag = "";
	private List<String> clickList = new ArrayList<String>();
	private List<String> impList = new ArrayList<String>();

	public String getAid() { return aid; }
	public String getNid() { return nid; }
	public int getType() { return type; }
	public String getActionTag() { return actionTag; }
	public List<String> getClickList() { return clickList; }
	public List<String> getImpList() { return impList; }

	@Override
	public AdsCount clone() {
		try {
			AdsCount copy = (AdsCount) super.clone();
			copy.clickList = new ArrayList<String>(clickList);
			copy.impList = new ArrayList<String>(impList);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
