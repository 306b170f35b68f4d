/*
 * Custom banner adapter that creates a BaiduBanner on the mediation layout's activity and hands it
 * over through addAdView, or reports a failed request when no activity is available.
 */
package lorrera.ADTrade;

import android.app.Activity;

import com.baidu.ops.appunion.sdk.banner.BaiduBanner;
import com.lorrera.mogosdk.adp.MogosdkBannerCustomEventPlatformAdapter;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Ration;

public class BTBannerCustomAdapter extends MogosdkBannerCustomEventPlatformAdapter {
	private BaiduBanner adView;

	public BTBannerCustomAdapter(MogosdkConfigInterface mogoLayout, Ration ration) {
		super(mogoLayout, ration);
	}

	@Override
	public void startRequestBannerAd() {
		Activity activity = getMogosdkActivity();
		if (activity == null) {
			notifyAdsmogoAdRequestAdFail();
		} else {
			adView = new BaiduBanner(activity);
			addAdView(adView);
		}

	}

	@Override
	public void onFinishClearCache() {
		// Only drops this adapter's reference to the banner.
		if (adView != null) {
			adView = null;
		}
	}
}
