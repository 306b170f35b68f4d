/*
 * Static helpers for an Android ad-mediation SDK. The largest part, checkMark with checkSdcardMark
 * and resetMarkFile, records the last hour a given package and request tag was seen, once in
 * SharedPreferences and once as an empty file on external storage, and returns a code telling the
 * caller whether a new day or hour has started. getPlatformInfo maps a numeric network id to the
 * adapter class names and type and flag values for banner, interstitial, video and splash ads. The
 * rest are independent utilities: MD5 hex digests, starting the download service or opening a link
 * instead, a missing-class check with a warning dialog, hiding WebView zoom buttons, opening
 * assets, a JSON key test, reading an APK's package name and emulator detection.
 */
package com.lorrera.mogosdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.lorrera.mogosdk.adp.AdLauncher;
import com.lorrera.mogosdk.controller.service.UpdateService;
import com.lorrera.mogosdk.model.PlatformInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds no instance state; every method is static, and the only shared state is what checkMark and
 * its helpers keep in SharedPreferences and in the MOGO_AUDIANCE directory.
 */
public class MogosdkUtilTool {

    static {
        new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/.Syztem/");
    }

    /**
     * Returns 1 when no usable earlier mark exists or the clock went back to an earlier day, 2
     * when the day advanced, 3 when the hour advanced within the same day, and 0 when the hour is
     * unchanged or earlier on the same day. Being synchronized on the class keeps two threads from
     * reading and rewriting the same mark at once, but resetMarkFile and checkSdcardMark also
     * touch shared files and are only covered while called from here.
     */
    public synchronized static int checkMark(Context context, String adrequestTag) {
        // Starts at 1, so a brand-new or backwards-dated mark reports 1 unless a later branch
        // overrides it.
        int  isNeedCompensation  = 1 ;
        // The preference file name is the package name, the request tag and the value from
        // getIDByMAC with its colons removed. Separate tags therefore keep separate marks, and the
        // same name is reused as the directory name on external storage.
        String cacheFileMark = GetUserInfo.getPackageName(context) + adrequestTag + GetUserInfo.getIDByMAC(context).replaceAll(":", "")  ;
        SharedPreferences sp = context.getSharedPreferences(cacheFileMark, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The stored value has the form cacheFileMark + "Delimiter" + an eight-digit yyMMddHH
        // stamp, as written by every branch below.
        String  cacheDateStr = sp.getString("mark", "");
        // With nothing stored in preferences, checkSdcardMark tries to recover the mark from
        // external storage, so clearing the preferences alone does not look like a first run.
        if (TextUtils.isEmpty(cacheDateStr)) {
            isNeedCompensation = checkSdcardMark(cacheFileMark, editor);
            return isNeedCompensation;
        }
        // Splitting on "Delimiter" gives the file-mark prefix at index 0 and the stamp at index 1.
        // A stored value without the separator makes index 1 out of range and throws.
        String[] cacheStrs = cacheDateStr.split("Delimiter");
        // The stamp minus its last two digits is the day part and the last two digits are the
        // hour. A stamp of 12345678 gives cacheDate 123456 and cacheHour 78.
        int cacheDate = Integer.parseInt(cacheStrs[1].substring(0, cacheStrs[1].length()-2));
        int cacheHour = Integer.parseInt(cacheStrs[1].substring(cacheStrs[1].length()-2, cacheStrs[1].length()));
        // The current stamp is split the same way so the day values and the hour values compare as
        // plain integers. Because the format is year, then month, then day, a later day always
        // gives a larger number.
        String  nowDateStr = getDateHourStamp();
        int nowDate = Integer.parseInt(nowDateStr.substring(0,nowDateStr.length()-2));
        int nowHour = Integer.parseInt(nowDateStr.substring(nowDateStr.length()-2, nowDateStr.length()));
        /**日期比较*/
        if (nowDate < cacheDate) {
            //如果手机日期被修改至比缓存的日期老，则利用之前的日期格式新建合法的文件并写入缓存
            cacheDateStr = cacheStrs[0] + "Delimiter" + nowDateStr;
            // Going back to an earlier day still rewrites both stores with the current stamp, so
            // later calls compare against the new, earlier time and keep the default result of 1.
            editor.putString("mark", cacheDateStr);
            editor.commit();
            // Every branch that changes the stamp rewrites the external-storage file as well, so
            // that a later preference loss can be recovered from the file with the same value.
            resetMarkFile(cacheFileMark, cacheDateStr);
        } else if (nowDate > cacheDate) {
            // A new day: both stores move to the current stamp and the caller gets 2.
            isNeedCompensation = 2;//需要版本补偿检测
            cacheDateStr = cacheStrs[0] + "Delimiter" + nowDateStr;
            editor.putString("mark", cacheDateStr);
            editor.commit();
            resetMarkFile(cacheFileMark, cacheDateStr);
        } else {
            //如果日期相同，进行小时的变化监测
            if (nowHour > cacheHour) {
                // Same day but a later hour: both stores move to the current stamp and the caller
                // gets 3.
                isNeedCompensation = 3;//需要版本补偿检测
                cacheDateStr = cacheStrs[0] + "Delimiter" + nowDateStr;
                editor.putString("mark", cacheDateStr);
                editor.commit();
                resetMarkFile(cacheFileMark, cacheDateStr);
            } else {
                // Reached when the day matches and the current hour is not later, which is either
                // the same hour or an earlier one. Comparing the full eight-digit stamps tells
                // these two apart.
                int cacheGMT = Integer.parseInt(cacheStrs[1]);
                int nowGMT = Integer.parseInt(nowDateStr);
                if (cacheGMT == nowGMT) {
                    // Same hour: the preference is left unchanged, but the external file is
                    // rewritten so that exactly one file with the current mark exists for
                    // checkSdcardMark to read.
                    isNeedCompensation = 0;
                    resetMarkFile(cacheFileMark, cacheDateStr);
                } else {
                    // Earlier hour on the same day: neither store is touched, so the later stored
                    // hour stays the reference point.
                    isNeedCompensation = 0;
                }
            }

        }
        return isNeedCompensation;
    }

    /**
     * Fallback used when preferences hold no mark; it rebuilds the mark from the single file under
     * the MOGO_AUDIANCE directory and applies the same day and hour comparison as checkMark. Every
     * path writes a mark into preferences except the earlier-hour case, so the next checkMark call
     * normally finds one.
     */
    private static int checkSdcardMark(String cacheFileMark, SharedPreferences.Editor editor) {
        // Every branch that creates a fresh mark returns this default of 1; only the one-file path
        // can change it.
        int  isNeedCompensation  = 1 ;
        String sdcardPathStr = GetUserInfo.getSDcardPath();
        // Without an external storage path there is nowhere to look, so only the preference is
        // written and the caller is told 1.
        if(TextUtils.isEmpty(sdcardPathStr)) {
            editor.putString("mark", cacheFileMark + "Delimiter" + getDateHourStamp());
            editor.commit();
            return isNeedCompensation;
        }
        String parentDir = sdcardPathStr +"/MOGO_AUDIANCE";
        File parentFile = new File(parentDir);
        if (!parentFile.exists()) {
            // First use on this storage: the parent and per-mark directories are created, then a
            // single empty file whose name is the full mark string.
            parentFile.mkdir();
            String mogoFilePath = parentDir + "/" + cacheFileMark;
            File mogoFile = new File(mogoFilePath);
            mogoFile.mkdir();
            //命名规则：包名+adrequest参数+mac地址+日期+小时
            File content = new File(parentDir + "/" + cacheFileMark + "/" + cacheFileMark + "Delimiter" + getDateHourStamp());
            try {
                content.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The preference gets the same string as the file name so both stores agree.
            // getDateHourStamp is called again here, so if the hour changes between the two calls
            // the two stamps can differ by one hour.
            editor.putString("mark", cacheFileMark + "Delimiter" + getDateHourStamp());
            editor.commit();
        } else {
            String mogoFilePath = parentDir + "/" + cacheFileMark;
            File mogoFile = new File(mogoFilePath);
            // Parent directory exists from another tag or package, but this mark has no directory
            // yet; this is handled like a first run.
            if (!mogoFile.exists()) {
                mogoFile.mkdir();
                //命名规则：包名+adrequest参数+mac地址+日期+小时
                File content = new File(parentDir + "/" + cacheFileMark + "/" + cacheFileMark + "Delimiter" + getDateHourStamp());
                try {
                    content.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                editor.putString("mark", cacheFileMark + "Delimiter" + getDateHourStamp());
                editor.commit();
            } else {
                // Only the names of the files are used, never their contents; the single file's
                // name is the stored mark.
                File[] files = mogoFile.listFiles();
                // An empty directory carries no stamp, so a fresh mark is written to both stores
                // and 1 is returned.
                if (files.length == 0) {
                    String  cacheDateStr = cacheFileMark + "Delimiter" + getDateHourStamp();
                    editor.putString("mark", cacheDateStr);
                    editor.commit();
                    resetMarkFile(cacheFileMark, cacheDateStr);
                } else if (files.length > 1) {
                    String  cacheDateStr = cacheFileMark + "Delimiter" + getDateHourStamp();
                    editor.putString("mark", cacheDateStr);
                    editor.commit();
                    resetMarkFile(cacheFileMark, cacheDateStr);
                }else {
                    // Exactly one file: its name is parsed exactly like the preference value in
                    // checkMark, so a name without "Delimiter" or with a non-numeric stamp throws.
                    String  cacheDateStr = files[0].getName();
                    String[] cacheStrs = cacheDateStr.split("Delimiter");
                    int cacheDate = Integer.parseInt(cacheStrs[1].substring(0, cacheStrs[1].length()-2));
                    int cacheHour = Integer.parseInt(cacheStrs[1].substring(cacheStrs[1].length()-2, cacheStrs[1].length()));
                    String  nowDateStr = getDateHourStamp();
                    int nowDate = Integer.parseInt(nowDateStr.substring(0,nowDateStr.length()-2));
                    int nowHour = Integer.parseInt(nowDateStr.substring(nowDateStr.length()-2, nowDateStr.length()));
                    /**日期比较*/
                    if (nowDate < cacheDate) {
                        //如果手机日期被修改至比缓存的日期老，则利用之前的日期格式新建合法的文件并写入缓存
                        cacheDateStr = cacheStrs[0] + "Delimiter" + nowDateStr;
                        // Clock moved back to an earlier day: both stores move to the current
                        // stamp, keeping the result at 1.
                        editor.putString("mark", cacheDateStr);
                        editor.commit();
                        resetMarkFile(cacheFileMark, cacheDateStr);
                    } else if (nowDate > cacheDate) {
                        // New day compared with the file's stamp: result 2, and both stores move
                        // forward.
                        isNeedCompensation = 2;//需要版本补偿检测
                        cacheDateStr = cacheStrs[0] + "Delimiter" + nowDateStr;
                        editor.putString("mark", cacheDateStr);
                        editor.commit();
                        resetMarkFile(cacheFileMark, cacheDateStr);
                    } else {
                        //如果日期相同，进行小时的变化监测
                        if (nowHour > cacheHour) {
                            // Later hour on the same day: result 3, and both stores move forward.
                            isNeedCompensation = 3;//需要版本补偿检测
                            cacheDateStr = cacheStrs[0] + "Delimiter" + nowDateStr;
                            editor.putString("mark", cacheDateStr);
                            editor.commit();
                            resetMarkFile(cacheFileMark, cacheDateStr);
                        } else {
                            // Same day and not a later hour; the full stamps decide between the
                            // same hour and an earlier one.
                            int cacheGMT = Integer.parseInt(cacheStrs[1]);
                            int nowGMT = Integer.parseInt(nowDateStr);
                            if (cacheGMT == nowGMT) {
                                isNeedCompensation = 0;
                                // Same hour: the file already holds the right name, so only the
                                // preference is restored from it, and the result is 0.
                                editor.putString("mark", cacheDateStr);
                                editor.commit();
                            } else {
                                // Earlier hour: returns 0 and writes nothing, so preferences stay
                                // empty and the next checkMark call comes through this method
                                // again.
                                isNeedCompensation = 0;
                            }
                        }

                    }
                }
            }
        }
        return isNeedCompensation;
    }

    /**
     * Fills a new PlatformInfo for the given network id. Unknown ids, including 0 and negatives,
     * hit the default branch and return the object with whatever defaults PlatformInfo sets.
     * Fields a case does not assign also keep those defaults; for example 92 sets only the video
     * fields and 106 sets only the banner fields.
     */
    public static PlatformInfo getPlatformInfo(int nwid) {
        // Logged through L before the lookup so every id request appears, including unmapped ids.
        L.i("AdsMOGO SDK", "getPlatformInfo type:"+nwid);
        PlatformInfo pinfo = new PlatformInfo();
        // In most cases a type of 0 comes with only an SDK adapter name, 1 with only an API
        // adapter name, 2 with both, and 3 with neither. Cases 40, 57, 169 and 71 do not follow
        // this pattern, so a caller must check the names as well as the type.
        switch (nwid) {
            case 1: // google admob banner
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.GoogleServiceAdMobAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.GoogleServiceInterstitialAdMobAdapter";
                // interstitialFlag and videoFlag are set to 0 or 1 per network; ids such as 12 and
                // 59 never assign them and so leave the PlatformInfo default.
                pinfo.interstitialFlag = 1;
                break;
            case 6:  // milleniumad
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MillennialAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MillennialInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                break;
            case 7:  // Greystripe banner
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.GreystripeAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.GreystripeInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            // Ids 9, 27, 45, 48 and 54 fall through to one shared configuration using the generic
            // custom adapters for all four formats. The video format reuses the interstitial API
            // adapter class.
            case 9: // custom
            case 27:
            case 45:
            case 48:
            case 54:
                pinfo.bannerType = 1;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.PublicCustomAdapter";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 1;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.PublicCustomInterstitialAdapter";
                pinfo.interstitialSdkAdapter = "";
                pinfo.videoType = 1;
                pinfo.videoApiAdapter = "com.lorrera.mogosdk.adp.a2.PublicCustomInterstitialAdapter";
                pinfo.videoSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                pinfo.videoFlag = 1;
                pinfo.splashType = 1;
                pinfo.splashApiAdapter = "com.lorrera.mogosdk.adp.a2.PublicCustomAdapter";
                pinfo.splashSdkAdapter = "";
                break;
            case 26:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.SmartMADAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.SmartMADInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 18: // inmobi
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.InmobiSdkAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.InmobiInterstitialSdkAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.InmobiVideoSdkAdapter";
                pinfo.videoFlag = 1;
                break;
            case 23:// wooboo
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.WoobooAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.WoobooInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                break;
            case 12: // mdotM
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MdotMAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                break;
            // Type 2 here names both an API adapter and an SDK adapter for the banner, while the
            // interstitial uses only its SDK adapter.
            case 50: // fractalsdk
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.FXrXaXcXtXaXlAdapter";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.FractalSDKAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.FractalInterstitialSDKAdapter";
                pinfo.interstitialFlag = 0;
                break;
            case 21: // adchina
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.AXdXCXhXiXnXaApiAdapter";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdChinaAdapter";
                pinfo.interstitialType = 2;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.AXdXCXhXiXnXaXInterstitalApiAdapter";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdChinaInterstitalAdapter";
                pinfo.videoType = 2;
                pinfo.videoApiAdapter = "com.lorrera.mogosdk.adp.a2.AXdXCXhXiXnXaVideoApiAdapter";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdChinaInterstitalAdapter";
                pinfo.splashType = 2;
                pinfo.splashApiAdapter = "com.lorrera.mogosdk.adp.a2.AXdXCXhXiXnXaSplashApiAdapter";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdChinaSplashAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.videoFlag = 1;
                break;
            // The banner type is 2 although only the SDK adapter name is filled; the interstitial
            // type is 1 with no adapter name at all.
            case 40: // IZP
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.IZPAdAdapter";
                pinfo.interstitialType = 1;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                break;
            case 59: // all yes
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AllYesAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                break;
            // Ids 81, 82 and 83 set type 3 with empty adapter names for both banner and
            // interstitial, so any use of them depends on the caller handling type 3 without a
            // class name.
            case 81:
                pinfo.bannerType = 3;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 3;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                break;
            case 24: // 有米
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.YoumiAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.YoumiInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.YoumiVideoAdapter";
                pinfo.videoFlag = 1;
                break;
            case 106:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.IiSenseAdapter";
                break;
            case 169: // AppCoach
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 1;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.AppcoachSInterstitalAdapter";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                break;
            case 31: // Mobisage
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MobiSageAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MobiSageInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.splashType = 0;
                pinfo.splashApiAdapter = "";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MobiSageSplashAdapter";
                break;

            case 90: //Mobfox
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.MobFoxBannerApiAdapter";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MobFoxBannerAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MobFoxInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            // Id 2000 is far outside the other ids but follows the same switch. It fills API
            // adapters for all four formats, with splash reusing the banner adapter class.
            case 2000: //  s2s
                pinfo.bannerType = 1;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.MogosdkS2sAdapter";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 1;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.MogosdkItlAdapter";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                pinfo.videoType = 1;
                pinfo.videoApiAdapter = "com.lorrera.mogosdk.adp.a2.MogosdkS2sVideoAdapter";
                pinfo.videoSdkAdapter = "";
                pinfo.videoFlag = 1;
                pinfo.splashType = 1;
                pinfo.splashApiAdapter = "com.lorrera.mogosdk.adp.a2.MogosdkS2sAdapter";
                pinfo.splashSdkAdapter = "";
                break;

            case 29: //  DOMOB
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.DomobAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.DomobInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.splashType = 0;
                pinfo.splashApiAdapter = "";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.DomobSplashAdapter";
                break;
            case 32: //  AIRAD
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AirAdAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                break;
            case 33: //  Adwo
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.AXdXwXoApiAdapter";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdwoAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdwoInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.splashType = 0;
                pinfo.splashApiAdapter = "";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdwoSplashAdapter";
                break;

            case 20: //  ZestAd
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.ZestAdzAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
             break;
            case 22:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.WiyunAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
             break;
            case 28: // ADTOUCH
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdTouchAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
             break;

            case 30:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.VponCNAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.VponCNInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;

            case 34:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.LSenseAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.LSenseInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                break;
            case 36: //  AppMedia
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AppMediaAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                break;
            case 39:
                pinfo.bannerType = 1;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.AnMobAPIAdapter";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 0;
                break;
            case 44: //  baidu
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.BaiduJsonAdapter";
                pinfo.interstitialType = 2;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.BaiDuInterstitialApiAdapter";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.BaiduInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.splashType = 0;
                pinfo.splashApiAdapter = "";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.BaiduSplashAdapter";
                break;
            case 46:
                pinfo.bannerType = 1;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.LXmXMXoXbAPIAdapter";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 1;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.LXmXMXoXbInterstitialAPIAdapter";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                break;
            case 47: // 智点
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.ZhidianAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
             break;
            case 53: // MobWin
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MobWINAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
             break;
            case 35: //  SXmXaXaXtXo
                pinfo.bannerType = 1;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.SXmXaXaXtXoAdapter";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 1;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.SXmXaXaXtXoInterstitialAdapter";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                break;
            case 55: //  阿里妈妈
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AlimamaAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AlimamaInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                break;
            case 56:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.WeiQianAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.WeiQianInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.WeiQianVideoAdapter";
                pinfo.videoFlag = 1;
                break;
            case 57:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdAderInterstitialAdapter";
                pinfo.interstitialFlag = 1;
             break;
            case 60:
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.AXdXuXuAdapter";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdAduuAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdAduuInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.splashType = 0;
                pinfo.splashApiAdapter = "";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdAduuSplashAdapter";
             break;
            case 62: // Umeng
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.UmengWWWAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
             break;
            case 63: // Midi
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MidiAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MidiInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 67: // 聚点
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.JuDianAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                break;
            case 66:
                pinfo.bannerType = 1;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.APIAdapter";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                break;
            case 69:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MomarkAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
            break;
            case 70:
                pinfo.bannerType = 1;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.AXdXfXoXnXiXcAdapter";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
            break;
            // The video adapter name for this id is placed in videoSdkAdapter even though it is in
            // the a2 package like the API adapters, and videoFlag is 0.
            case 71://airpush
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 0;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.a2.AirPushVideoAdapter";
                pinfo.videoFlag = 0;
            break;
            case 74://Chartboost
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.ChartboostInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.ChartboostVideoAdapter";
                pinfo.videoFlag = 1;
                break;
            case 75://果盟
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.GuoMengAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.GuoMengInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                break;
            case 77:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.YJFAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.YJFInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 79:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.PunchBoxAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.PunchBoxInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 80:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.PingCooAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.PingCooInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                break;
            case 82:
                pinfo.bannerType = 3;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 3;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                break;
            case 83:
                pinfo.bannerType = 3;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 3;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                break;
            case 85:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.LomarkAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.LomarkInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 88:// mix
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MixInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                break;
            case 89: //leadbolt
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.LeadboltAdapter";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                break;

            case 91: //Mojiva
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.MojivaAdapter";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                break;

            // Only video fields are assigned, so the banner, interstitial and splash fields keep
            // their PlatformInfo defaults.
            case 92: //Vungle
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.VungleVideoAdapter";
                pinfo.videoFlag = 0;
                break;
            case 95:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.HaoBaiAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 0;
                break;
            case 99:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdarriveAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdarriveInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.splashType = 0;
                pinfo.splashApiAdapter = "";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdarriveSplashAdapter";
                break;
            case 103:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.WanDouJiaAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.WanDouJIAInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 104:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.OtomodAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.OtomodInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                pinfo.splashType = 0;
                pinfo.splashApiAdapter = "";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.OtomodSplashAdapter";
                break;
            case 107:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.GuangDianTongAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.GuangDianTongInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.splashType = 0;
                pinfo.splashApiAdapter = "";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.GuangDianTongSplashAdapter";
                break;

            case 108:
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.AdsameApiAdapter";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdsameAdapter";
                pinfo.interstitialType = 1;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.AdsameInterstitialApiAdapter";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                pinfo.splashType = 0;
                pinfo.splashApiAdapter = "";
                pinfo.splashSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdsameSplashAdapter";
                break;
            case 110:
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.RenrenApiAdapter";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.RenRenAdapter";
                pinfo.interstitialType = 2;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.RenrenInterstitialApiAdapter";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.RenRenInterstitalAdapter";
                pinfo.interstitialFlag = 1;
                break;

            case 114:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdWalkerInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 115:
                pinfo.bannerType = 2;
                pinfo.bannerApiAdapter = "com.lorrera.mogosdk.adp.a2.BeiJingMobileApiAdapter";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.BeiJingMoblieAdAdapter";
                pinfo.interstitialType = 2;
                pinfo.interstitialApiAdapter = "com.lorrera.mogosdk.adp.a2.BeiJingMobileInterstitialApiAdapter";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.BeiJingMoblieAdInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 128:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 0;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdColonyVideoAdapter";
                pinfo.videoFlag = 0;
                break;
            case 135:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.YuanChuangAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.YuanChuangInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 145:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.ZMediaAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.ZMediaInterstitialAdapter";
                pinfo.interstitialFlag = 1;
            break;
            case 149:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdCocoaInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "";
                pinfo.videoFlag = 1;
                break;
            // Interstitial and video flags are both 1 while every adapter name is empty.
            case 163:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AppLovinVideoAdapter";
                pinfo.videoFlag = 1;
                break;
            case 164:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.TapJoyVideoAdapter";
                pinfo.videoFlag = 1;
                break;
            case 165:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdShowAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.AdShowInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 166:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.DydInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 167:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MediaVAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MediaVInterstitialAdapter";
                pinfo.interstitialFlag = 1;
                break;
            case 168:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MobgiAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.MobgiInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                break;
            case 170:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "";
                pinfo.interstitialFlag = 1;
                pinfo.videoType = 0;
                pinfo.videoApiAdapter = "";
                pinfo.videoSdkAdapter = "com.lorrera.mogosdk.adp.sdk.PhunwareVideoAdapter";
                pinfo.videoFlag = 1;
                break;
            case 174:
                pinfo.bannerType = 0;
                pinfo.bannerApiAdapter = "";
                pinfo.bannerSdkAdapter = "com.lorrera.mogosdk.adp.sdk.BeiDuoAdapter";
                pinfo.interstitialType = 0;
                pinfo.interstitialApiAdapter = "";
                pinfo.interstitialSdkAdapter = "com.lorrera.mogosdk.adp.sdk.BeiDuoInterstitialAdapter";
                pinfo.interstitialFlag = 0;
                break;
            default:
                break;
        }
        // The same new object is returned on every path; nothing is cached, so callers may change
        // it freely.
        return pinfo;
    }

    /**
     * Formats the current local time as yyMMddHH, always eight digits. checkMark and
     * checkSdcardMark rely on the last two digits being the hour and the first six the day, so
     * changing this pattern breaks every parse in them. A new SimpleDateFormat is made on each
     * call, which avoids sharing that non-thread-safe class.
     */
    private static String getDateHourStamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHH");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Returns the lowercase 32-character hex MD5 of the UTF-8 bytes of source, or null if MD5 or
     * UTF-8 is unavailable. A null source throws NullPointerException at getBytes.
     */
    public static String getMd5(String source) {
        MessageDigest messageDigest = null;
        String result = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");

            // reset is called on a freshly obtained instance, so it clears nothing here; the
            // digest covers only the single update below.
            messageDigest.reset();

            messageDigest.update(source.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return result;
        }

        byte[] byteArray = messageDigest.digest();

        StringBuffer md5StrBuff = new StringBuffer();

        for (int i = 0; i < byteArray.length; i++) {
            // Masking with 0xFF turns a signed byte into 0 to 255 before the hex conversion.
            // Values under 16 give one digit and get a leading zero, so 0x0A becomes "0a" rather
            // than "a" and the result always has exactly two characters per byte.
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        result = md5StrBuff.toString();
        return result;
    }

    /**
     * Starts UpdateService with the download details when that service is declared in the host
     * app, and otherwise hands the link to AdLauncher.openLink. A null context does nothing at
     * all.
     */
    public static void startUpdate(int promptInstall, String mogo_link, String mogo_title, Context context, String apkname, String iurl, String rurl,  String durl, List<String>  trackPkgList) {
        if(context != null) {
            Intent intent_service = new Intent(context, UpdateService.class);
            // resolveService returns null when the manifest does not declare UpdateService, which
            // is how the method decides between the service and the link fallback.
            if(context.getPackageManager().resolveService(intent_service, 0) != null) {
                // A null or empty link cannot be downloaded, so a short toast shows the title with
                // a message about the download address instead of starting the service.
                if (mogo_link != null && !mogo_link.equals("")) {
                    // A fresh intent is built here, so the one used only for the resolve check
                    // carries no extras.
                    intent_service = new Intent(context, UpdateService.class);
                    intent_service.putExtra("promptInstall", promptInstall);
                    intent_service.putExtra("mogo_title", mogo_title);
                    intent_service.putExtra("mogo_link", mogo_link);
                    // The four tracking extras are attached together only if at least one of them
                    // is non-empty; if all are empty none are sent and the service sees them as
                    // absent.
                    if (!TextUtils.isEmpty(durl) || !TextUtils.isEmpty(iurl) || !TextUtils.isEmpty(rurl) || !TextUtils.isEmpty(apkname)) {
                        intent_service.putExtra("durl", durl);
                        intent_service.putExtra("iurl", iurl);
                        intent_service.putExtra("rurl", rurl);
                        intent_service.putExtra("pkg", apkname);
                    }
                    context.startService(intent_service);
                }else{
                    Toast.makeText(context, "\"" + mogo_title + "\"下载地址存在异常",Toast.LENGTH_SHORT).show();
                }

            }else{
                // This fallback runs even when mogo_link is null or empty, because the link check
                // only guards the service path.
                AdLauncher.openLink(context, trackPkgList, mogo_link);
            }
        }
    }


    /**
     * Looks for the classes com.baidu.mobads.AdView and com.baidu.mobads.AdService by name.
     * Nothing happens when AdView is missing; when AdView is present and AdService is not,
     * warnings are logged and, on an emulator only, a dialog is shown.
     */
    public static void checkBaiduSdk(Activity activity) {
        try{
            // Class.forName throws ClassNotFoundException rather than returning null, so a missing
            // AdView jumps straight to the outer catch and the method ends quietly.
            Class<?> adViewClass = Class.forName("com.baidu.mobads.AdView");
            if(null != adViewClass){
                try{
                    // Only used for whether it throws; any exception here is treated as the second
                    // class being absent.
                    Class.forName("com.baidu.mobads.AdService");
                    L.d("AdsMOGO SDK", "com.baidu.mobads.AdService is exist");

                }catch(Exception e){
                    // These lines use android.util.Log directly instead of L, so they are written
                    // whatever L does with its messages.
                    Log.e("AdsMOGO SDK", "您使用的百度SDK不是最佳版本。");
                    Log.e("AdsMOGO SDK", "建议您使用在芒果官网下载(即芒果SDK中附带)的百度SDK，");
                    Log.e("AdsMOGO SDK", "此SDK是百度与芒果技术联调测试通过后双方认证的最稳定版本，");
                    Log.e("AdsMOGO SDK", "可以最大程度的保证广告的正常展示及您的APP稳定运行。");
                    Log.e("AdsMOGO SDK", "The Baidu SDK you are using is not the optimum one.");
                    Log.e("AdsMOGO SDK", "An updated version from AdsMoGo website is highly recommanded.  It has passed the joint debugging and test of Baidu and AdsMOGO. A more stable version can best optimise your APP performance.");
                        if(null != activity) {
                            try {
                                // The dialog is only attempted when the activity is not finishing,
                                // since showing a dialog on a finishing activity can fail, and
                                // only when isEmulator reports true.
                                if(!activity.isFinishing()&&MogosdkUtilTool.isEmulator(activity)){
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setMessage("您使用的百度SDK不是最佳版本。建议您使用在芒果官网下载(即芒果SDK中附带)的百度SDK，此SDK是百度与芒果技术联调测试通过后双方认证的最稳定版本，可以最大程度的保证广告的正常展示及您的APP稳定运行。")
                                            .setTitle("提示")
                                            .setPositiveButton("确认", new PositiveClickListener())
                                            .setNegativeButton("取消", new NegativeClickListener());

                                    AlertDialog alertDialog = builder.create();
                                    // Setting the window type to TYPE_SYSTEM_ALERT needs the
                                    // system alert window permission; if show fails for that or
                                    // any other reason, the empty catch below swallows the
                                    // exception and no dialog appears.
                                    alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                                    alertDialog.show();
                                }
                            }catch(Exception ex){}
                        }
                }
            }

        }catch(ClassNotFoundException e){
        }
    }


    // 取消显示内置的放大缩小
    public static void disableZoomControls(WebSettings settings, WebView webView) {
        // On API 11 and above the public setDisplayZoomControls call is enough; older devices use
        // the reflection path below instead.
        boolean success = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
            success = true;
        }

        if (!success) {
            try {
                // Looks up the private WebView field mZoomButtonsController by name. If the
                // platform has no such field, NoSuchFieldException is caught and the zoom controls
                // stay as they were.
                Field mZoomButtonsControllerField = WebView.class.getDeclaredField("mZoomButtonsController");
                mZoomButtonsControllerField.setAccessible(true);
                // A new controller is created for this WebView with its zoom controls view set to
                // GONE, then stored into the private field so the WebView uses the hidden
                // controller.
                ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(webView);
                mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
                try {
                    // setAccessible above is what lets this write to a private field; the catches
                    // here and below only log, so the method never throws to the caller.
                    mZoomButtonsControllerField.set(webView, mZoomButtonsController);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 递归删除文件夹下所有目录
     * @param fileOrDirectory
     */
    private static void deleteRecursively(File fileOrDirectory) {
        // For a directory, every child is processed, but the directory itself is not deleted; only
        // plain files passed in at the top level are removed. resetMarkFile depends on this, since
        // the directory it clears still exists afterwards.
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles()){
                // The recursive call already deletes a plain child file, so the following delete
                // on it returns false without effect; for a child directory the recursion only
                // empties it and this delete then removes it.
                deleteRecursively(child);
                child.delete();
        }

    else
        fileOrDirectory.delete();
    }

    /**
     * 重置应用状态文件
     * @param cacheFileMark
     * @param cacheDateStr
     */
    private static void resetMarkFile(String cacheFileMark, String cacheDateStr) {
        // Builds the same MOGO_AUDIANCE/<mark> path as checkSdcardMark and leaves that directory
        // holding exactly one empty file named cacheDateStr. That single file is what
        // checkSdcardMark reads back when preferences are empty.
        String parentDir = GetUserInfo.getSDcardPath() +"/MOGO_AUDIANCE";
        File parentFile = new File(parentDir);
        if(!parentFile.exists()) {
            // mkdir creates only one level, so this relies on the storage root itself already
            // existing.
            parentFile.mkdir();
        }
        String mogoFilePath = parentDir + "/" + cacheFileMark;
        File mogoFile = new File(mogoFilePath);
        if(!mogoFile.exists()) {
            // With no mark directory yet, it is created and the single mark file added directly.
            mogoFile.mkdir();
            //命名规则：包名+adrequest参数+mac地址+日期+小时
            File content = new File(mogoFilePath + "/" + cacheDateStr);
            try {
                content.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            // Clearing first removes any older or extra stamp files so exactly one remains;
            // because deleteRecursively leaves the directory in place, the mkdir that follows does
            // nothing.
            deleteRecursively(mogoFile);
            mogoFile.mkdir();
            //命名规则：包名+adrequest参数+mac地址+日期+小时
            File content = new File(mogoFilePath + "/" + cacheDateStr);
            try {
                // createNewFile returns false without error if the name already exists, which
                // cannot happen here after the directory was cleared.
                content.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns an open stream for the named asset, or null if it cannot be opened, so callers must
     * check for null and close the stream they receive.
     */
    public static InputStream openAssetStream(Context context, String name) {
        InputStream inputStream = null;
        AssetManager assMgr = context.getResources().getAssets();
        try {
            inputStream = assMgr.open(name);
        } catch (IOException e) {
            e.printStackTrace();
            // The failure is logged through L with the exception message besides the printed stack
            // trace.
            L.e("AdsMOGO SDK", "Read assets images error" + e.getMessage());
        }
        return inputStream;
    }
    /**
     * Returns true only when str parses as a JSON object that has an "rts" key; null, invalid JSON
     * or a JSON array all land in the catch or skip the test and give false.
     */
    public static boolean hasRtsKey(String str){
        try{
                JSONObject jsonObject = new JSONObject(str);
                if (jsonObject.has("rts")) {
                    return true;
                }
        }catch(Exception e){}
        return false;
    }
    
    /**
     * Returns the lowercase 32-character hex MD5 of value's bytes in the platform default charset,
     * or an empty string for null or empty input or if MD5 is unavailable.
     */
    public static String convertToHex(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return "";
            }
            // This one literal input skips hashing and returns itself twice plus "00", which is 15
            // + 15 + 2 = 32 characters, the same length as a normal digest result.
            if(value.equals("000000000000000")) {
                return value+value+"00";
            }
            // getBytes without a charset uses the platform default, so the digest of non-ASCII
            // input can differ from getMd5, which always hashes UTF-8 bytes.
            byte[] bkey = value.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] tp2 = md.digest(bkey);
            StringBuffer hexString = new StringBuffer();    
            for (int i = 0; i < tp2.length; i++) {
                int ih = tp2[i];
                // Java bytes are signed, so adding 256 maps -1 to 255, which gives "ff", and -128
                // to 128, which gives "80".
                if (ih < 0) {
                    ih = 256 + ih;
                }
                // Values 0 to 15 give a single hex digit, so a zero is prefixed; 5 becomes "05",
                // keeping two characters per byte.
                if (ih < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(ih));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }    
    
    /**
     * MD5 digest of the value, hex-encoded with a custom digit alphabet
     *
     * @param imei
     * @return
     */
    public static String encrypt(String imei) {
        // A null imei throws NullPointerException here, before the try block. The bytes use the
        // platform default charset.
        byte[] key = imei.getBytes();
        // Each 4-bit half of every digest byte is used as an index into this 16-entry table, so
        // the output has the same 32-character length as hex but uses the table's characters in
        // place of standard hex digits.
        char[] hexDigits = { '9', '0', '6', 'e', 'd', 'c', '1', 'b', '3', '8', '7', '2', 'a', '5', 'f', '4'};
        String s = null;
		try {
			/** get one time code via md5 algorithm */
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(key);
			/** get  new token**/
			byte tmp[] = digest.digest();
			// MD5 always yields 16 bytes, so the loop bound of 16 and the buffer of 32 characters
			// fit exactly.
			char str[] = new char[16 * 2];
			int k = 0;
			for (int i = 0; i < 16; i++) {
				byte b = tmp[i];
				// The byte is widened to a sign-extended int before the shift, and the mask keeps
				// only the original high half. For b = -1 the int is all ones, shifting right by 4
				// and masking with 0xf gives 15, and the low half b & 0xf is also 15.
				str[k++] = hexDigits[b >>> 4 & 0xf];
				str[k++] = hexDigits[b & 0xf];
			}
			s = new String(str);
		} catch (NoSuchAlgorithmException e) {
		}
		// Stays null if MD5 is unavailable, since that exception is caught without setting s.
		return s;
	}
    
    public static String getApkPackageName(Context context, String path) {
        final PackageManager packageManager = context.getPackageManager();
        // getPackageArchiveInfo parses the APK file at path without installing it, and returns
        // null when the file is missing or cannot be parsed as a package.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        String packageName = null;
        
        if(packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // The package name is read from the archive's applicationInfo; the method returns null
            // whenever no PackageInfo was obtained.
            packageName = appInfo.packageName;  //  得到包名
        }
        return packageName;
    }
    /**
     * Returns true when the telephony device ID equals the fifteen-character literal, or when
     * Build.MODEL is exactly "sdk" or "google_sdk".
     */
    public static boolean isEmulator(Context context) {
        boolean result = false;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId needs the phone-state permission; without it a SecurityException jumps
            // to the catch, so the model test below is skipped and the result stays false.
            String deviceId = tm.getDeviceId();
            if (deviceId != null && deviceId.equals("000000000000000")) {
                result = true;
            }
            // The OR-assignment keeps a true result from the device ID test and adds the model
            // test, so either condition alone is enough.
            result |= (Build.MODEL.equals("sdk")) || (Build.MODEL.equals("google_sdk"));
        } catch (Exception ignored) {
        }
        return result;
    }
}
