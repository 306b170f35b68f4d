/*
 * Strip ad holder that reads the channelId metadata at construction; ShowStripAD reports success
 * whenever an activity was given.
 */
package lorrera.ADTrade;

import android.app.Activity;

import lorrera.BaseCode.MyBaseFunction;

public class CADKuGuoTrade implements IADStrip {
    private Activity m_Activity = null;
    private String m_strPid = "YOUR_KUGUO_APP_ID";
    private String m_strChannleId = "";


    public CADKuGuoTrade(Activity a) {
        m_Activity = a;

        m_strPid = "YOUR_KUGUO_APP_ID";
        // The cast throws ClassCastException if the metadata value is not a String; null passes
        // through.
        m_strChannleId = (String)MyBaseFunction.GetMetaData("channelId");
    }
    @Override
    public boolean ShowStripAD() {
        if(m_Activity != null) {


            return true;
        }

        return false;
    }

    @Override
    public boolean ReleaseADStrip() {
        return false;
    }

    @Override
    public void SetVisible(boolean bShow) {
    }
}
