/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.mriad.controller;

import android.content.Context;

import com.lorrera.mogosdk.mriad.view.MogosdkRMWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Files the ad keeps in the app's private folder. */
public class MogosdkAssetController extends MogosdkController {
	public MogosdkAssetController(MogosdkRMWebView webView, Context context) {
		super(webView, context);
	}

	/** Copies a resource of the SDK's jar into dir and answers the copy's path, or null. */
	public String copyTextFromJarIntoAssetDir(String jarFileName, String dir) {
		File target = new File(new File(context.getFilesDir(), dir), new File(jarFileName).getName());
		target.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream(jarFileName); OutputStream out = new FileOutputStream(target)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			return target.getPath();
		} catch (Exception e) {
			return null;
		}
	}

	public void deleteOldAds() {
		File[] files = new File(context.getFilesDir(), "ad").listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
	}

	@Override
	public void stopAllListeners() {
	}
}
