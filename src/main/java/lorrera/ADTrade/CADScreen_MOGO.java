/*
 * Interstitial ad wrapper built on MogosdkInterstitialManager's static configuration and shared
 * instance. The constructor sets the app key and initial activity, creates the default
 * interstitial, then attaches the listener and current activity; nothing is set up for a null
 * activity. ShowScreenAD asks the shared instance to show the default interstitial, and
 * ReleaseScreenAD removes it.
 */
package lorrera.ADTrade;

import android.app.Activity;
import android.view.View;

import com.lorrera.mogosdk.adp.MogosdkCustomEventPlatformEnum;
import com.lorrera.mogosdk.itl.MogosdkInterstitialListener;
import com.lorrera.mogosdk.itl.MogosdkInterstitialManager;

public class CADScreen_MOGO implements IADScreen {
    private Activity m_pActivity = null;
    private String m_strAppKey = "YOUR_MOGO_APP_KEY";
    public CADScreen_MOGO(Activity pActivity) {
        m_pActivity = pActivity;
        // adsmogoFullListener is a field initializer, which Java runs before this constructor
        // body, so it is already non-null when attached below.
        if (m_pActivity != null) {

            MogosdkInterstitialManager.setDefaultInitAppKey(m_strAppKey);
            MogosdkInterstitialManager.setInitActivity(m_pActivity);
            MogosdkInterstitialManager.shareInstance().initDefaultInterstitial();
            MogosdkInterstitialManager.shareInstance().defaultInterstitial().setMogosdkInterstitialListener(adsmogoFullListener);
            MogosdkInterstitialManager.shareInstance().defaultInterstitial().changeCurrentActivity(m_pActivity);


        }
    }

    @Override
    public boolean ShowScreenAD() {
        // Calls the shared instance without checking m_pActivity and returns true whatever the
        // outcome.
        MogosdkInterstitialManager.shareInstance().defaultInterstitialShow(true);


        return true;
    }

    @Override
    public boolean ReleaseScreenAD() {
        // Removes the default interstitial and always reports false.
        MogosdkInterstitialManager.shareInstance().removeDefaultInterstitialInstance();
        return false;
    }

    /**
     * Every callback is empty; those with results return false, null or a null class.
     */
    MogosdkInterstitialListener adsmogoFullListener = new MogosdkInterstitialListener() {
        @Override
        public void onShowInterstitialScreen(String s) {
        }

        @Override
        public void onInterstitialClickAd(String ration) {
        }

        @Override
        public boolean onInterstitialClickCloseButton() {
            return false;
        }

        @Override
        public void onInterstitialCloseAd(boolean success) {
        }

        @Override
        public boolean onInterstitialStaleDated(String ration) {
            return false;
        }

        @Override
        public void onVideoReward(String currencyName, double currencyAmount) {
        }

        @Override
        public View onInterstitialGetView() {
            return null;
        }

        @Override
        public void onInitFinish() {
        }

        @Override
        public void  onInterstitialRealClickAd (String ration){
        }

        @Override
        public Class getCustomEvemtPlatformAdapterClass(MogosdkCustomEventPlatformEnum platform) {
            return null;
        }


    };
}
