/*
 * Static helpers shared across the app: scaling from a 480x800 design resolution to the real
 * screen, bitmap and text drawing with that scaling, hit tests, file copying, version and manifest
 * lookups, date helpers and the ad-visibility check. State lives in static fields, so SetContext
 * must run before anything that decodes resources, reads the package or converts screen to world
 * coordinates, SetHandle before SendMsg, and SetResolution before drawing at the right size.
 * Drawing callers pass design coordinates; the methods multiply them by the width and height
 * rates, and drawTextByPos and drawNumByPos first add the camera offset.
 */
package lorrera.BaseCode;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;

import lorrera.Config.CADTradeInfo;
import lorrera.Config.CSysConfigMgr;
import lorrera.Statistics.CStatistics_UMeng;

public class MyBaseFunction {
	/**
	 * Both rates stay 1.0 until SetResolution runs, so drawing is unscaled before then.
	 */
	private static float m_fWidthRate = 1.0f;
	private static float m_fHeightRate = 1.0f;
	private static int m_iDefPixWidth = 480;
	private static int m_iDefPixHeight = 800;
	
	public static void SetResolution(int iWidth, int iHeight)
	{
		// Example: a 720x1280 screen gives a width rate of 1.5 and a height rate of 1.6.
		m_fWidthRate = iWidth / (float)m_iDefPixWidth;
		m_fHeightRate = iHeight / (float)m_iDefPixHeight;
	}
	
	public static int GetDefWidth()
	{
		return m_iDefPixWidth;
	}
	
	public static int GetDefHeight()
	{
		return m_iDefPixHeight;
	}
	
	static Context s_context = null;
	static Handler s_handler = null;
	static Activity s_activity = null;
	static Engine s_Engine = null;
	static CNumShow s_NumShow = null;
	
	public static void SetContext(Activity activity, Engine eEngine)
	{
		// s_context is assigned before CNumShow is built, because its constructor decodes the
		// digit images through decodeResource(String), which returns null while s_context is
		// unset.
		s_context = activity.getBaseContext();
		s_NumShow = new CNumShow();
		
		s_activity = activity;
		s_Engine = eEngine;
	}
	
	public static Activity GetActivity()
	{
		return s_activity;
	}
	
	public static Engine GetEngine()
	{
		return s_Engine;
	}
	
	public static void SetHandle(Handler handle)
	{
		s_handler = handle;
	}
	
	public static int GetRawRIdByPath(String strPath)
	{
		// Returns 0 when SetContext has not run or no raw resource has that name.
		return s_context == null ? 0 : s_context.getResources().getIdentifier(strPath, "raw", s_context.getPackageName());
	}

	public static Bitmap decodeResource(int id)
	{
		Bitmap bitmap = null;
		if(id != 0)
		{
			BitmapFactory.Options opts   =   new   BitmapFactory.Options();   

			// Equal source and target densities stop BitmapFactory from scaling on decode; scaling
			// happens at draw time through the rates instead.
			opts.inDensity = 240;
			opts.inTargetDensity = 240;   

			// A non-zero id requires SetContext to have run.
			bitmap = BitmapFactory.decodeResource(s_context.getResources(), id, opts);
		}
		
		return bitmap;
	}

	public static Bitmap decodeResource(String strPicName)
	{
		Bitmap bitmap = null;
		
		if(strPicName.length() > 0 && s_context != null)
		{
			// Returns null for an empty name, an unset context or an unknown drawable.
			int iPicId = s_context.getResources().getIdentifier(strPicName, "drawable", "com.MainFrame");
			if(iPicId != 0)
			{
				bitmap = decodeResource(iPicId);
			}
		}
		
		return bitmap;
	}
	
	public static AssetFileDescriptor decodeAssertResource(String strPathName)
	{
		AssetFileDescriptor afd = null;
		try {
			// Returns null if the asset cannot be opened; SetContext must have run.
			afd = s_context.getAssets().openFd(strPathName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return afd;
	}
	
	
	/**
	 * Unlike drawBitmapByPos there is no null check here; the whole bitmap is stretched into dst
	 * after dst is scaled from design units.
	 */
	public static void drawBitmapByRect(Canvas canvas, Bitmap bitmap, RectF dst, Paint paint) {
		int iWidth = bitmap.getWidth();
		int iHeight = bitmap.getHeight();
		Rect NewSrc = new Rect();
			
		NewSrc.set(0, 0, iWidth, iHeight);
			
		RectF NewDst = new RectF();
		NewDst.set(dst.left * m_fWidthRate, dst.top * m_fHeightRate, dst.right * m_fWidthRate, dst.bottom * m_fHeightRate);
			
		canvas.drawBitmap(bitmap, NewSrc, NewDst, paint);
	}
	
	public static void drawBitmapByPos(Canvas canvas, Bitmap bitmap, float fPosx, float fPosy, Paint paint)
	{
		if(bitmap != null && canvas != null)
		{
			int iWidth = bitmap.getWidth();
			int iHeight = bitmap.getHeight();
			Rect NewSrc = new Rect();
			
			NewSrc.set(0, 0, iWidth, iHeight);
			
			RectF NewDst = new RectF();
			// Position and size both scale: at rates 1.5/1.6, a 40x20 bitmap at (100,200) lands in
			// (150,320)-(210,352).
			NewDst.set(m_fWidthRate * fPosx, m_fHeightRate * fPosy, m_fWidthRate * fPosx + iWidth * m_fWidthRate, m_fHeightRate * fPosy + iHeight * m_fHeightRate);
			
			canvas.drawBitmap(bitmap, NewSrc, NewDst, paint);
		}
	}
	
	public static void drawBitmapBySource(Canvas canvas, Bitmap bitmap, Rect src, Rect des, Paint paint)
	{
		if(bitmap != null && canvas != null)
		{
			
			RectF NewDst = new RectF();
			// Only the destination is scaled; src stays in the bitmap's own pixels.
			NewDst.set(des.left * m_fWidthRate, des.top * m_fHeightRate, des.right * m_fWidthRate, des.bottom * m_fHeightRate);
			
			canvas.drawBitmap(bitmap, src, NewDst, paint);
		}
	}
	
	public static void drawTextByPos(Canvas canvas, String text, int iSize, float x, float y, Paint paint)
	{
		// Text size follows the width rate only; the position is scaled like drawBitmapByPos.
		// Subtracting fontMetrics.top, which is negative, makes y the top of the text rather than
		// its baseline.
		paint.setTextSize(iSize * m_fWidthRate);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics(); 
		canvas.drawText(text, Screen2WorldX(x) * m_fWidthRate, Screen2WorldY(y) * m_fHeightRate - fontMetrics.top, paint); 
	}
	
	public static void drawNumByPos(Canvas canvas, String strNumtext, float fPosx, float fPosy, Paint paint)
	{
		if(s_NumShow != null)
		{
			// Camera offset is added here, and DrawNumByPos then scales through drawBitmapByPos;
			// nothing is drawn before SetContext.
			float fWorldX = Screen2WorldX(fPosx);
			float fWorldY = Screen2WorldY(fPosy);
			
			s_NumShow.DrawNumByPos(canvas, strNumtext, fWorldX, fWorldY, paint);
		}
	}

	public static boolean inRect(int x, int y, int rectX, int rectY, int rectW, int rectH)
	{
		boolean bRet = true;
		// Edges are inclusive: x == rectX + rectW still counts as inside.
		if(x < rectX || x > rectX + rectW)
		{
			bRet = false;
		}
		else if(y < rectY || y > rectY + rectH)
		{
			bRet = false;
		}

		return bRet;
	}
	
	public static boolean LineInRect(float fBeginX, float fBeginY, float fEndX, float fEndY, int rectX, int rectY, int rectW, int rectH)
	{
		boolean bInRect = false;
		// Samples 40 evenly spaced points from the start, truncated to int; i stops at 39, so the
		// end point itself is not tested. Example: (0,0) to (80,0) checks x = 0, 2, ..., 78.
		int iCheckParam = 40;
		float fDisX = (fEndX - fBeginX) / iCheckParam;
		float fDisY = (fEndY - fBeginY) / iCheckParam;
		
		for(int i = 0; i < iCheckParam; i++)
		{
			int iCheckX = (int)(fDisX * i + fBeginX);
			int iCheckY = (int)(fDisY * i + fBeginY);
			if(inRect(iCheckX, iCheckY, rectX, rectY, rectW, rectH))
			{
				bInRect = true;
				break;
			}
		}
		
		return bInRect;
	}
	
	public static boolean inRect(float fx, float fy, float rectX, float rectY, float rectW, float rectH)
	{
		boolean bRet = true;
		// Same inclusive-edge test as the int version.
		if(fx < rectX || fx > rectX + rectW)
		{
			bRet = false;
		}
		else if(fy < rectY || fy > rectY + rectH)
		{
			bRet = false;
		}

		return bRet;
	}
	
	public static void showMakeText(String text, int time)
	{
		// Needs s_context from SetContext.
		Toast t = Toast.makeText(s_context, text, time);
		t.show();
	}
	
	public static boolean SendMsg(int what)
	{
		// SetHandle must have been called first.
		return s_handler.sendEmptyMessage(what);
	}
	
	public static boolean SendMsg(int what, String strData)
	{
		Message msg = new Message();
		// Concatenation turns a null strData into the text "null".
		msg.obj = "" + strData;
		msg.what = what;

		return s_handler.sendMessage(msg);
	}
	
	public static boolean HaveFile(String strFilePath)
	{
		File file = new File(strFilePath);
		return file.exists();
	}
	
	public static enum _COPY_TYPE
	{
		_COPY_RAWTODATA,
	};
	
	public static boolean CopyFile(String strFromFile, String strToFile, MyBaseFunction._COPY_TYPE eType)
	{
		boolean bCopied = false;
		
		if(eType == MyBaseFunction._COPY_TYPE._COPY_RAWTODATA && s_context != null)
		{
			// strFromFile carries the raw resource id as decimal text, such as a value from
			// GetRawRIdByPath.
			int iRawId = Integer.parseInt(strFromFile);
			
			InputStream fosfrom = s_context.getResources().openRawResource(iRawId);
			
			if(fosfrom != null)
			{			
				// Both streams are closed, and only a copy that completes counts.
				try(fosfrom; FileOutputStream fosto = new FileOutputStream(strToFile)){
					byte bt[] = new byte[1024];
					int c;
					// read returns -1 at end of stream, which ends the loop.
					while((c = fosfrom.read(bt)) > 0){
					fosto.write(bt,0,c);
					}
					bCopied = true;
				}catch(Exception ex){
					Log.v("readfile", ex.getMessage());
				}
			}
		}
		
		return bCopied;
	}
	
	public static boolean RemoveFile(String strFile)
	{
		File file = new File(strFile);
		boolean bRemoved = false;
		// isFile is false for a missing path or a directory, so those return false.
		if (file.isFile()) 
		{
			if(file.exists())
			{
				bRemoved = file.delete();
			}
		}
		
		return bRemoved;
	}
	
	public static Long GetCurrentTime() 
	{
		Date dt = new Date();
		// Milliseconds since the epoch.
		return dt.getTime();
	}
	
	
	public static String getAppVersionName()
	{
		String versionName = "";
		if(s_context == null)
		{
			// Without a context a fixed label string is returned instead of a version.
			versionName = "测试版本";
		}
		else
		{
			try {
				PackageManager pm = s_context.getPackageManager();
				PackageInfo pi = pm.getPackageInfo(s_context.getPackageName(), 0);
				versionName = pi.versionName; 
				// A null or empty versionName gives ""; an exception also leaves "".
				if (null == versionName || versionName.length() <= 0) {
					return "";
				}
			}catch (Exception e) {
				Log.e("VersionInfo", "Exception", e);
			}
		}
		
		return versionName;
	}
	
	public static String GetDateAfter(Date date, int iAfterDate)
	{
		Calendar now = Calendar.getInstance();   
		now.setTime(date);    
		// The lenient Calendar rolls an overflowing day into the next month: day 30 plus 3 in a
		// 31-day month becomes day 2 of the next month.
		now.set(Calendar.DATE, now.get(Calendar.DATE)+iAfterDate);    //日期加上iAfterDate天
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");    
		String AfterDate = sdf.format(now.getTime());
		
		return AfterDate;
	}
	
	public static Date GetDate(String strDate)
	{
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");   
		Date date;
		try {
			// Same yyyyMMdd pattern as GetDateAfter, so its output parses back; unparsable text
			// returns null.
			date = simpleDateFormat.parse(strDate);
		} catch (ParseException px) {
			px.printStackTrace();
			date = null;
		}
		
		return date;
	}
	
	public static void LogE(String strLog, String strContext)
	{
		Log.e(strLog, strContext);
	}
	
	public static void LogD(String strLog, String strContext)
	{
		Log.d(strLog, strContext);
	}
	
	public static float GetWidthRate()
	{
		return m_fWidthRate;
	}
	
	public static float GetHeightRate()
	{
		return m_fHeightRate;
	}
	
	public static float Screen2WorldX(float fScreenX)
	{
		// s_Engine must be set by SetContext; with no camera the result is 0, not the input.
		Camera pCamera = s_Engine.getCamera();
		float fx = 0;
		if(pCamera != null)
		{
			fx = fScreenX + pCamera.getMinX();
		}
		
		return fx;
	}
	
	public static float Screen2WorldY(float fScreenY)
	{
		Camera pCamera = s_Engine.getCamera();
		float fy = 0;
		if(pCamera != null)
		{
			fy = fScreenY + pCamera.getMinY();
		}
		
		return fy;
	}
	
	public static float Def2RealX(float fDefX)
	{
		return m_fWidthRate * fDefX;
	}
	
	public static float Def2RealY(float fDefY)
	{
		return m_fHeightRate * fDefY;
	}
	
	public static boolean ISNum(String strNum)
	{
		boolean bNum = true;

		// An empty string returns true; Character.isDigit also accepts non-ASCII digits.
		for(int i = 0; i < strNum.length(); i++)
		{
			if(!Character.isDigit(strNum.charAt(i)))
			{
				bNum = false;
				break;
			}
		}
		
		return bNum;
	}
	
	public static ArrayList<String> SplitString(String strSplitData, String strSplitIndex)
	{
		ArrayList<String> pRetString = new ArrayList<String>();
		
		// Every character of strSplitIndex becomes a separate delimiter inside a regex character
		// class, and trailing empty pieces are dropped: "a,b;c" split by ",;" gives a, b, c.
		String[] pRet = strSplitData.split("["+strSplitIndex+"]");
		int iRetAmount = pRet.length;
		for(int i = 0; i < iRetAmount; i++)
		{
			String strData = pRet[i];
			pRetString.add(strData);
		}
		
		return pRetString;
	}
	
	public static Object GetMetaData(String strMetaDataName)
	{
		Object metaData;
		if(s_activity == null || s_context == null)
		{
			// Without activity and context the text "0" is returned in place of a meta-data value.
			metaData = "0";
		}
		else
		{
			metaData = null;
			try {
				PackageManager pm = s_context.getPackageManager();
				ApplicationInfo ai = pm.getApplicationInfo(s_context.getPackageName(), PackageManager.GET_META_DATA);
				Bundle bundle = ai.metaData;
				// Any exception, including a missing meta-data bundle, leaves the result null.
				metaData = bundle.get(strMetaDataName);
			} catch (Exception e) {
				Log.e("VersionInfo", "Exception", e);
			}
		}
		
		return metaData;
	}
	
	
	
	public static String getAppVersionCode()
	{
		String versionCode = "";
		if(s_context == null)
		{
			versionCode = "测试版本";
		}
		else
		{
			try {
				PackageManager pm = s_context.getPackageManager();
				PackageInfo pi = pm.getPackageInfo(s_context.getPackageName(), 0);
				// The version code is an int turned into text.
				versionCode = "" + pi.versionCode; 
				if (null == versionCode || versionCode.length() <= 0) {
					return "";
				}
			}catch (Exception e) {
				Log.e("VersionInfo", "Exception", e);
			}
		}
		
		return versionCode;
	}
	
	public static boolean IsCanShowAD()
	{		
		CADTradeInfo pADTradeInfo = CSysConfigMgr.GetInstance().GetADTardeInfo();
		boolean bCanShow = false;
		
		if(pADTradeInfo == null)
		{
			bCanShow = false;
		}
		else
		{
			// The channel meta-data is read and cast as an Integer.
			int iChannel = (Integer)(MyBaseFunction.GetMetaData("UMENG_CHANNEL"));
			String strNoShowVersion = CStatistics_UMeng.GetInstance().GetConfigParams(MyBaseDefine.EVENT_NOSHOWBYVERSION + iChannel);
			// With no version configured for this channel, ads show unless the strip setting reads
			// "100"; otherwise they show unless the configured version equals the current version
			// code, e.g. "12" against "12" gives false.
			if(strNoShowVersion.length() <= 0)
			{
				bCanShow = (pADTradeInfo.GetStrip() + "").compareTo("100") != 0;
			}
			else
			{
				String strVersionCode = MyBaseFunction.getAppVersionCode();
				bCanShow = (strNoShowVersion.compareTo(strVersionCode) != 0);
			}
		}
		
		return bCanShow;
	}
}
