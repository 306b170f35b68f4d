/*
 * Reads the INI text from the app's assets, by a path relative to the assets root, and hands it to
 * the shared parser. The map is cleared before the asset is opened. A missing asset prints a stack
 * trace, leaves the map empty and returns false.
 */
package lorrera.AndroidTools.ReadIniData;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;

public class CReadIniType_Assets extends IReadIniType{
	
	public boolean ParseIni(Context context, String strFileData, Map<String, CDataInfoMgr> objDataMap)
	{
		boolean bRet = false;
		objDataMap.clear();
	    if (context != null)
	    {
		    InputStream inputStream = null;
		    try {
			    AssetManager assetsManager = context.getResources().getAssets();
			    inputStream = assetsManager.open(strFileData);
		    } catch (IOException e) {
			    e.printStackTrace();
		    }

		    if (inputStream != null)
		    {
		        // No charset is given, so the bytes are decoded with the platform default charset.
		        InputStreamReader inputstreamreader = new InputStreamReader(inputStream);
		        BufferedReader bufferedReader = new BufferedReader(inputstreamreader);
		        bRet = Parse(bufferedReader, objDataMap);
		    }
	    }

	    return bRet;
	}

}
