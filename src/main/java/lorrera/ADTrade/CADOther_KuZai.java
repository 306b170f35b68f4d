/*
 * Holder for exit and other ads that reads the channelId metadata when built; ShowExitAD succeeds
 * only with a non-null activity, while ShowADOther and ReleaseADOther always return false.
 */
package lorrera.ADTrade;

import android.app.Activity;

import lorrera.BaseCode.MyBaseFunction;

public class CADOther_KuZai implements IADOther {
    private Activity m_Context = null;
    private String m_strCodeId = "YOUR_KUGUO_APP_ID";
    private String m_strChannleId = "";

    public  CADOther_KuZai(Activity c)
    {
        m_Context = c;

        m_strCodeId = "YOUR_KUGUO_APP_ID";
        // The cast throws ClassCastException for a non-String metadata value; null passes through.
        m_strChannleId = (String)MyBaseFunction.GetMetaData("channelId");
    }

    @Override
    public boolean ShowExitAD() {
        if(m_Context == null) {
            return false;
        }

        return true;
    }

    @Override
    public boolean ShowADOther() {
        if(m_Context == null) {
            return false;
        }

        return false;
    }

    @Override
    public boolean ReleaseADOther() {
        return false;
    }
}
