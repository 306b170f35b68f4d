/*
 * Strip ad implementation that wraps an AdView, built eagerly in the constructor from the given
 * activity, in a LinearLayout and adds it to the activity's content once, at the gravity in
 * m_iShowPos. Release and visibility calls have no effect.
 */
package lorrera.ADTrade;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baidu.mobads.AdView;

public class CADBaiDuTrade implements IADStrip {
    private AdView m_adView = null;
    private Activity m_Activity = null;
    private String m_strPid = "YOUR_BAIDU_APP_ID";
    private String m_strKey = "YOUR_BAIDU_APP_KEY";
    private int m_iShowPos = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    public CADBaiDuTrade(Activity a) {
        m_Activity = a;
        m_adView = new AdView(m_Activity);

    }
    @Override
    public boolean ShowStripAD() {
        boolean bRet = false;

        // Returns false without touching the layout when the activity or the ad view is null.
        // A strip already shown is not added again.
        if (m_adView != null && m_adView.getParent() != null) {
            return true;
        }
        if (m_adView != null && m_Activity != null)
        {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            param.topMargin = 0;

            // A zero position falls back to bottom center.
            if(m_iShowPos == 0) {
                param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }
            else {
                param.gravity = m_iShowPos;
            }

            LinearLayout layout = new LinearLayout(m_Activity);
            // The same params object serves as the ad's params inside the LinearLayout and as the
            // wrapper's params in the content view.
            layout.addView(m_adView, param);


            // From here on m_adView has a parent, so later calls return true at the check above.
            m_Activity.addContentView(layout, param);

            bRet = true;
        }

        return bRet;
    }

    @Override
    public boolean ReleaseADStrip() {
        return false;
    }

    @Override
    public void SetVisible(boolean bShow) {
    }
}
