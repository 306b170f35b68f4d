/*
 * Write side of the config store: collect sections of key/value pairs by title, then write them
 * all to a named file.
 */
package lorrera.AndroidTools.Include;

import android.content.Context;

public interface IWriteCFGData {
	public boolean AddData(String strTitle, CDataInfoMgr pDataInfo);

	public boolean WriteCFGFile(Context context, String strFileName);
}
