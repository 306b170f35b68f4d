/*
 * Builds a single-line text view that scrolls without end and lays it over the given Activity's
 * content, centred at the top. A shared instance keeps the view so later calls can replace its
 * text. InitMarquee must run first, or SetMarqueeText does nothing.
 */
package lorrera.ADTrade;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.SingleLineTransformationMethod;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CMarqueeManager {
    private static CMarqueeManager g_sMarqueeManager = new CMarqueeManager();
    private Activity m_Activity = null;
    private TextView m_TextViewMarquee = null;
    private String m_strMqrqueeText = "";

    public static CMarqueeManager GetInstance()
    {
        return g_sMarqueeManager;
    }

    /**
     * Returns false and builds nothing when the Activity is null; each further call adds another
     * marquee container to the content.
     */
    public boolean InitMarquee(Activity activity, String sMarquee)
    {
        boolean bRslt = false;
        m_Activity = activity;
        if (null != activity)
        {
            m_strMqrqueeText = sMarquee;


            m_TextViewMarquee = new TextView(m_Activity);
            m_TextViewMarquee.setFocusable(true);

            m_TextViewMarquee.setText(m_strMqrqueeText);
            m_TextViewMarquee.setTransformationMethod(SingleLineTransformationMethod.getInstance());
            m_TextViewMarquee.setSingleLine(true);
            m_TextViewMarquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            m_TextViewMarquee.setHorizontallyScrolling(true);
            // A limit of -1 repeats the marquee forever.
            m_TextViewMarquee.setMarqueeRepeatLimit(-1);
            // A TextView marquee scrolls only while the view is focused or selected, which is why
            // focus is requested.
            m_TextViewMarquee.requestFocus();


            FrameLayout.LayoutParams param_AdView;
            param_AdView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            param_AdView.topMargin = 0;
            param_AdView.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;


            LinearLayout container = new LinearLayout(m_Activity);
            container.addView(m_TextViewMarquee, param_AdView);


            // One layout params object serves both the text view inside the LinearLayout and the
            // container; addContentView layers the container over the existing content.
            m_Activity.addContentView(container, param_AdView);

            // Focus is requested again after the view is attached, since the earlier request was
            // made before it had a parent.
            m_TextViewMarquee.setFocusable(true);
            m_TextViewMarquee.setFocusableInTouchMode(true);
            m_TextViewMarquee.requestFocus();
            bRslt = true;
        }

        return bRslt;
    }

    /**
     * Does nothing until InitMarquee has created the view.
     */
    public void SetMarqueeText(String str)
    {
        if (null != m_TextViewMarquee)
        {
            m_TextViewMarquee.setText(str);
        }
    }


}
