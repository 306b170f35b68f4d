/*
 * Banner strip backed by a MogosdkLayout, whose ad callbacks also come back to this class. The
 * constructor builds the layout only for a non-null activity; ShowStripAD attaches it to the
 * activity content once at full width and brings it to front, SetVisible toggles it, and
 * ReleaseADStrip clears the SDK and the layout's thread. Callbacks only log, and every custom
 * platform is served by BTBannerCustomAdapter.
 */
package lorrera.ADTrade;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorrera.mogosdk.adp.MogosdkBannerCustomEventPlatformAdapter;
import com.lorrera.mogosdk.adp.MogosdkCustomEventPlatformEnum;
import com.lorrera.mogosdk.av.MogosdkLayout;
import com.lorrera.mogosdk.controller.listener.MogosdkListener;

import lorrera.BaseCode.MyBaseFunction;

public class CADMOGOTrade implements IADStrip, MogosdkListener {


    MogosdkLayout m_adMogoLayoutCode = null;
    private Activity m_Activity = null;
    private int m_iShowPos = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    private String m_strPublisherId = "YOUR_MOGO_APP_KEY";

    public CADMOGOTrade(Activity a,int IntervalTime,int iShowPos) {
        // With a null activity the activity and layout stay null, so ShowStripAD returns false and
        // SetVisible does nothing.
        if(a != null) {
            m_Activity = a;
            m_iShowPos = iShowPos;
            m_adMogoLayoutCode = new MogosdkLayout(m_Activity,m_strPublisherId);
            m_adMogoLayoutCode.setMogosdkListener(this);
        }
    }
    @Override
    public boolean ShowStripAD() {
        if(m_Activity != null && m_adMogoLayoutCode != null) {
            // MATCH_PARENT width lets the strip span the screen while its height follows the ad.
            FrameLayout.LayoutParams param_AdView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            param_AdView.topMargin = 0;
            param_AdView.bottomMargin = 0;
            if(m_iShowPos == 0) {
                param_AdView.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }
            else {
                param_AdView.gravity = m_iShowPos;
            }

            // A strip already shown is not added again.
            if(m_adMogoLayoutCode.getParent() == null) {
                m_Activity.addContentView(m_adMogoLayoutCode, param_AdView);
            }
            // Called on every show so the strip stays above content views added after it.
            m_adMogoLayoutCode.bringToFront();
            return true;
        }

        return false;
    }

    @Override
    public boolean ReleaseADStrip() {
        // The static clear runs even when no layout was built, and again alongside clearThread
        // when one exists; the method returns false in both cases.
        MogosdkLayout.clear();
        if(m_adMogoLayoutCode != null) {
            MogosdkLayout.clear();
            m_adMogoLayoutCode.clearThread();
        }
        return false;
    }

    @Override
    public void SetVisible(boolean bShow) {
        // Shows or hides the banner; the layout is kept, so ReleaseADStrip can still stop it.
        if(m_adMogoLayoutCode != null) {
            m_adMogoLayoutCode.setVisibility(bShow ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onClickAd(String s) {
        MyBaseFunction.LogD("MOGO:", "-=onClickAd=-" + "点击广告");
    }

    @Override
    public void onFailedReceiveAd() {
        MyBaseFunction.LogD("MOGO:", "-=onRequestAd=-" + "所有广告平台请求失败时回调");

    }

    @Override
    public void onReceiveAd(ViewGroup adView, String s) {
        MyBaseFunction.LogD("MOGO:", "-=onRequestAd=-" + "请求广告成功时回调");


    }

    @Override
    public void onRequestAd(String s) {

        MyBaseFunction.LogD("MOGO:", "-=onRequestAd=-" + "开始请求广告时回调");
    }

    @Override
    public boolean onCloseAd() {
        // Returns true to the SDK after logging the close.
        MyBaseFunction.LogD("MOGO:", "-=onCloseAd=-" + "点击了广告关闭按钮时回调");
        return true;
    }

    @Override
    public void onCloseMogoDialog() {
        MyBaseFunction.LogD("MOGO:", "-=onRequestAd=-" + "关闭了下载类型广告的详细界面时回调");
    }

    @Override
    public void onRealClickAd() {
        MyBaseFunction.LogD("MOGO:", "-=onRequestAd=-" );
    }


    @Override
    public void onInitFinish() {
    }

    @Override
    public Class<? extends MogosdkBannerCustomEventPlatformAdapter> getCustomEvemtPlatformAdapterClass(MogosdkCustomEventPlatformEnum p) {
       return BTBannerCustomAdapter.class;
    }
}
