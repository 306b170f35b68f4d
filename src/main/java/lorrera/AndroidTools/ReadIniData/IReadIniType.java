/*
 * Base for the INI readers: each subclass opens its source and passes a BufferedReader to Parse,
 * which fills the map line by line. A line holding both '[' and ']' starts a section titled by the
 * text between them. Any other line of the form key=value is added to the current section. Parse
 * returns true once reading stops, at end of file or after a read error, and false only for a null
 * reader.
 */
package lorrera.AndroidTools.ReadIniData;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

import lorrera.AndroidTools.Include.CDataInfoMgr;

public abstract class IReadIniType {
	
	public static final String ENCODETYPE = "utf-8";
	
	public abstract boolean ParseIni(Context context, String strFileData, Map<String, CDataInfoMgr> objDataMap);  

	public boolean Parse(BufferedReader bufferedReader, Map<String, CDataInfoMgr> objDataMap)
	{
		boolean bSuccess = false;
		
		if (bufferedReader != null)
		{
			 String strTitleName = "";
			 while (true) 
			 {
				 String strLine = "";
				 try {
					strLine = bufferedReader.readLine();
				 } catch (IOException e) {
					e.printStackTrace();
					// A read error ends the loop like end of file and still reports true, keeping
					// whatever was parsed before it.
					bSuccess = true;
					break;
				 }
				 if (strLine == null)  
				 {
					 bSuccess = true;
					 break; 
				 }  
				 else
				 {
					 // The bytes come from the platform default charset and are decoded as UTF-8,
					 // so the text is unchanged where the default is UTF-8.
					 strLine = EncodingUtils.getString(strLine.getBytes(), ENCODETYPE).trim();
					 // Text from the first ';' onward is dropped as a comment; a line of only ';'
					 // leaves an empty first part.
					 String[] commentsPart = strLine.split("[;]", -1);  
					 strLine = commentsPart[0];
					 if (strLine.length() > 0) 
					 {
						 int iBeginPos = strLine.indexOf("[");  
			             int iEndPos = strLine.indexOf("]");  
			             // The brackets may sit anywhere in the line, so "x[Main]y" gives the
			             // title Main; if ']' comes before '[', substring throws
			             // StringIndexOutOfBoundsException.
			             if ((iBeginPos != -1) && (iEndPos != -1))  
			             {  
			            	 strTitleName = strLine.substring(iBeginPos + 1, iEndPos);  
			            	 // An empty title from "[]" creates no section, but strTitleName still
			            	 // becomes empty, so the key lines that follow are dropped, just like
			            	 // lines before the first header.
			            	 if (strTitleName.length() > 0)
			            	 {
			            		CDataInfoMgr IniDataMgr = new CDataInfoMgr(strTitleName);
			            		// put replaces an existing section with the same title, so a
			            		// repeated header discards the pairs read under the earlier one.
			            		objDataMap.put(strTitleName, IniDataMgr);
			            	 }
			             }
			             else  
			             {
			            	 CDataInfoMgr IniDataMgr = objDataMap.get(strTitleName);
			            	 if (IniDataMgr != null)
			            	 {
			            		 commentsPart = strLine.trim().split("[;]");  
			            		 strLine = commentsPart[0];  
					    		 // split drops trailing empty parts, so "key=" gives one part and
					    		 // "a=b=c" gives three, and both are skipped; " port = 80 " gives
					    		 // key "port" and value "80".
					    		 String[] arrValue = strLine.split("=");  
					    		 if (arrValue.length == 2) 
					    		 {
					    			 String strSection = arrValue[0].trim();  
						             String strData = arrValue[1].trim();
						             IniDataMgr.AddDataInfo(strSection, strData);
					    		 }
			            	 }
			             }  
					 }
				 }	 
			 }
			 // Closed at the end of the file and after a read error alike.
			 try {
				 bufferedReader.close();
			 } catch (IOException e) {
				 e.printStackTrace();
			 }
		}
		
		return bSuccess;
	}
	
}
