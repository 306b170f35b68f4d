/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.model.obj;

/** One ad as the server describes it. */
public class AxPxIxAxD {
	public String id;
	private String text, img, linkUrl, apk;
	private int type, linkType;

	public void setId(String id) { this.id = id; }
	public void setText(String text) { this.text = text; }
	public void setImg(String img) { this.img = img; }
	public void setLink_Url(String linkUrl) { this.linkUrl = linkUrl; }
	public void setApk(String apk) { this.apk = apk; }
	public void setType(int type) { this.type = type; }
	public void setLink_Type(int linkType) { this.linkType = linkType; }
}
