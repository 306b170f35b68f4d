/*
 * Strip ad implementation that, when shown, adds an empty LinearLayout to the activity's content;
 * release and visibility calls have no effect.
 */
package lorrera.ADTrade;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CADAdwoTrade implements IADStrip {
    private Activity m_Activity = null;
    private String m_strPid = "YOUR_ADWO_PID";
    private int m_iShowPos = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    private int m_iIntervalTime = 30;
    public CADAdwoTrade(Activity a) {
        m_Activity = a;
    }
    @Override
    public boolean ShowStripAD() {
        FrameLayout.LayoutParams param_AdView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        param_AdView.topMargin = 0;

        // A zero position falls back to bottom center; any other value is used as the gravity.
        if(m_iShowPos == 0) {
            param_AdView.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        else {
            param_AdView.gravity = m_iShowPos;
        }

        LinearLayout layout = new LinearLayout(m_Activity);

        // Each call adds another layout, since nothing records that one was already added.
        m_Activity.addContentView(layout, param_AdView);

        return true;
    }

    @Override
    public boolean ReleaseADStrip() {
        // Returns false, reporting that nothing was released.
        return false;
    }

    @Override
    public void SetVisible(boolean bShow) {
    }
}
