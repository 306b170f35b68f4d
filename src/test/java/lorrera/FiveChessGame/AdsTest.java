/*
 * Runs the game through GameDriver and checks the ad strip, the leave dialog and the calls that
 * buttons and the lifecycle make into the ad, feedback and app-list libraries. Those calls are
 * read back as text from GameDriver.calls().
 */
package lorrera.FiveChessGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.ops.appunion.sdk.banner.BaiduBanner;
import com.lorrera.mogosdk.av.MogosdkLayout;
import com.lorrera.mogosdk.controller.adsmogoconfigsource.MogosdkConfigCenter;
import com.lorrera.mogosdk.itl.MogosdkConfigInterface;
import com.lorrera.mogosdk.model.obj.Ration;
import com.lorrera.mogosdk.util.TaskScheduler;

import java.lang.ref.WeakReference;

import lorrera.ADTrade.BTBannerCustomAdapter;
import lorrera.ADTrade.CADBaiDuTrade;
import lorrera.ADTrade.CADTradeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Leaving, feedback, the app list and the ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Looks only at the content view's direct children; a strip nested deeper is not found, and
	 * the test fails with an AssertionError.
	 */
	private static MogosdkLayout strip(GameDriver game) {
		ViewGroup content = game.activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof MogosdkLayout) {
				return (MogosdkLayout) content.getChildAt(i);
			}
		}
		throw new AssertionError("no ad strip");
	}

	@Test
	public void theStripHoldsTheBannerOfTheGamesOwnAdapter() {
		GameDriver game = new GameDriver();
		MogosdkLayout strip = strip(game);
		// The strip holds exactly one child, the banner from the game's adapter, and the ad
		// library logged its success callback.
		assertEquals(1, strip.getChildCount());
		assertTrue(strip.getChildAt(0) instanceof BaiduBanner);
		assertTrue(ShadowLog.getLogsForTag("MOGO:").toString().contains("请求广告成功时回调"));

		assertTrue(CADTradeManager.GetInstance().ShowStripAD());
		// Showing the strip again leaves it attached to the content view.
		assertEquals(game.activity.findViewById(android.R.id.content), strip.getParent());
		CADTradeManager.GetInstance().SetVisible(false);
		assertEquals(View.GONE, strip.getVisibility());
		CADBaiDuTrade baidu = new CADBaiDuTrade(game.activity);
		// Both calls must return true, so a second show on the same object also succeeds.
		assertTrue(baidu.ShowStripAD() && baidu.ShowStripAD());

		game.close();
		// Closing the activity empties the strip and shuts the libraries down.
		assertEquals(0, strip.getChildCount());
		assertTrue(GameDriver.calls(), GameDriver.calls().contains("AppUnionSDK.quitSdk"));
		assertTrue(GameDriver.calls().contains("MogosdkInterstitialManager.removeDefaultInterstitialInstance"));
	}

	@Test
	public void withoutAnActivityTheAdapterReportsTheFailure() {
		final boolean[] placed = { false };
		MogosdkConfigInterface noActivity = new MogosdkConfigInterface() {
			public MogosdkConfigCenter getMogosdkConfigCenter() { return new MogosdkConfigCenter(); }
			// The activity reference is empty, so the adapter has no activity to build a banner
			// for.
			public WeakReference<Activity> getActivityReference() { return new WeakReference<Activity>(null); }
			public TaskScheduler getScheduler() { return new TaskScheduler(); }
			public void addMogoView(ViewGroup adView, RelativeLayout.LayoutParams layoutParams) { placed[0] = true; }
		};
		Ration ration = new Ration();
		ration.name = "custom";
		new BTBannerCustomAdapter(noActivity, ration).handle();
		// addMogoView never ran, and the failure notice was logged instead.
		assertFalse(placed[0]);
		assertTrue(ShadowLog.getLogsForTag("Example SDK").toString().contains("notifyAdsmogoAdRequestAdFail"));
	}

	@Test
	public void leavingAsksFirstAndEveryKeyAsksForTheInterstitial() {
		GameDriver game = new GameDriver();
		game.tap(240, 630);
		assertTrue(game.screen().contains("确认要离开么"));
		// The negative button keeps the game running.
		game.dialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.activity.isFinishing());
		// split gives one more piece than there are matches, so comparing the lengths counts
		// shows: one back press must add exactly one.
		int shown = GameDriver.calls().split("MogosdkInterstitial.show").length;
		game.back();
		assertEquals(shown + 1, GameDriver.calls().split("MogosdkInterstitial.show").length);
		assertTrue(game.screen().contains("确认要离开么"));
		game.dialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void feedbackAndTheAppListOpenTheirServices() {
		GameDriver game = new GameDriver();
		game.tap(240, 470);
		assertTrue(GameDriver.calls(), GameDriver.calls().contains("FeedbackAgent.startFeedbackActivity"));
		game.tap(240, 550);
		assertTrue(GameDriver.calls(), GameDriver.calls().contains("AppUnionSDK.showAppList"));
	}
}
