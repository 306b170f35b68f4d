/*
 * Push holder whose ReceivePush, StopPush and ReleaseADPush each return true exactly when a
 * non-null context was given to the constructor.
 */
package lorrera.ADTrade;

import android.content.Context;

public class CADPushKuGuo implements IADPush {
    private String m_strCodeId = "YOUR_KUGUO_PUSH_ID";
    private Context m_Context = null;

    public CADPushKuGuo(Context activity, String strCodeId) {
        m_Context = activity;

        // strCodeId must be non-null, since its length is read.
        if(strCodeId.length() > 0) {

        }
    }

    @Override
    public boolean ReleaseADPush() {
        if(m_Context != null) {

            return true;
        }

        return false;
    }

    @Override
    public boolean ReceivePush() {
        if(m_Context != null)
        {

            return true;
        }

        return false;
    }

    @Override
    public boolean StopPush() {
        if(m_Context != null) {

            return true;
        }

        return false;
    }
}
