/*
 * Reads the INI text from a raw resource whose numeric id arrives as decimal text, and parses it
 * with the shared parser after clearing the map.
 */
package lorrera.AndroidTools.ReadIniData;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;

public class CReadIniType_Raw extends IReadIniType{

	public boolean ParseIni(Context context, String strFileData, Map<String, CDataInfoMgr> objDataMap)
	{
        boolean bRet = false;
        if (context != null)
        {
            // Non-numeric text throws NumberFormatException here, before the map is cleared, so an
            // earlier load is kept.
            int Rid = Integer.parseInt(strFileData);
            objDataMap.clear();
            // An id with no matching raw resource makes openRawResource throw
            // Resources.NotFoundException.
            InputStream inputstream = context.getResources().openRawResource(Rid);
            if(inputstream != null)
            {
                InputStreamReader inputstreamreader = new InputStreamReader(inputstream);
                BufferedReader bufferedReader = new BufferedReader(inputstreamreader);
                bRet = Parse(bufferedReader, objDataMap);
            }
        }
        
        return bRet;
	}

}
