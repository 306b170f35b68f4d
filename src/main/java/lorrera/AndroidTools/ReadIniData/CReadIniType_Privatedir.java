/*
 * Reads the INI text from a file in the app's private files directory and parses it with the
 * shared parser. The path is that directory's path, a '/' and strFileData. Unlike the other
 * readers it does not clear the map, so sections from an earlier load stay unless the file
 * redefines their titles. A missing file prints a stack trace and returns false.
 */
package lorrera.AndroidTools.ReadIniData;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;

public class CReadIniType_Privatedir extends IReadIniType{

	//获取私有目录Files路径下的File.Files下的文件，只有本应用程序才能修改、读取该目录下的文件。
	public boolean ParseIni(Context context, String strFileData, Map<String, CDataInfoMgr> objDataMap)
	{
        boolean bRet = false;
        if (context != null)
        {
            File filePrivate = context.getFilesDir();
            if (filePrivate != null)
            {
                String strDirName = filePrivate.getPath();
                strDirName = strDirName + "/" + strFileData;
                FileReader filReader = null;
				try {
					filReader = new FileReader(strDirName);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				if (filReader != null)
				{
					BufferedReader bufferedReader = new BufferedReader(filReader);
                    bRet = Parse(bufferedReader, objDataMap);
				}
            }
        }

        return bRet;
	}

}
