/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.mriad.controller;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorrera.mogosdk.mriad.view.MogosdkRMWebView;

/** One part of the rich-media ad view's bridge to the device. */
public abstract class MogosdkController {
	protected MogosdkRMWebView webView;
	protected Context context;

	public MogosdkController(MogosdkRMWebView webView, Context context) {
		this.webView = webView;
		this.context = context;
	}

	public abstract void stopAllListeners();

	/** A rectangle of the ad. */
	public static class Dimensions implements Parcelable {
		public static final Parcelable.Creator<Dimensions> CREATOR = new DimensionsCreator();
		public int x, y, width, height;

		public Dimensions(Parcel in) {
			x = in.readInt();
			y = in.readInt();
			width = in.readInt();
			height = in.readInt();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(x);
			out.writeInt(y);
			out.writeInt(width);
			out.writeInt(height);
		}
	}

	/** How an ad's video plays. */
	public static class PlayerProperties implements Parcelable {
		public static final Parcelable.Creator<PlayerProperties> CREATOR = new PlayerPropertiesCreator();
		public boolean autoPlay, showControl, doLoop, audioMuted;

		public PlayerProperties(Parcel in) {
			boolean[] values = new boolean[4];
			in.readBooleanArray(values);
			autoPlay = values[0];
			showControl = values[1];
			doLoop = values[2];
			audioMuted = values[3];
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeBooleanArray(new boolean[] { autoPlay, showControl, doLoop, audioMuted });
		}
	}

	/** How an expanded ad's background looks. */
	public static class Properties implements Parcelable {
		public static final Parcelable.Creator<Properties> CREATOR = new PropertiesCreator();
		public boolean useBackground;
		public int backgroundColor;
		public float backgroundOpacity;

		public Properties(Parcel in) {
			useBackground = in.readInt() == 1;
			backgroundColor = in.readInt();
			backgroundOpacity = in.readFloat();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(useBackground ? 1 : 0);
			out.writeInt(backgroundColor);
			out.writeFloat(backgroundOpacity);
		}
	}
}
