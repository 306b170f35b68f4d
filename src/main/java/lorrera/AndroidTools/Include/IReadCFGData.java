/*
 * Read side of the config store: load a file from a source chosen by readType, then list its
 * sections or look up one value by section and key.
 */
package lorrera.AndroidTools.Include;

import android.content.Context;

public interface IReadCFGData {
	
	public boolean LoadCFGFile(Context context, String strFileInfo, int readType);  
	
	public int GetDataAmount();
	public CDataInfoMgr GetDataByIndex(int index);
	
	public String GetData(String strTitle, String strSection);
}
