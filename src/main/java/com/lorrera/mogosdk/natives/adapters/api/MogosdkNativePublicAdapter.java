/*
 * Builds the GET URL for a native ad request to the public API. The path carries the ration type,
 * a fixed app id, the configured app id and the ration nid. The query carries the ad count plus
 * device, network, locale, location and screen details. The values come from GetUserInfo,
 * CountryProvider, MogosdkScreenCalc, the config data and Build fields, and fill one format string
 * in fixed order. Any exception while gathering them makes the method return null.
 */
package com.lorrera.mogosdk.natives.adapters.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.lorrera.mogosdk.natives.config.MogosdkNativeConfigData;
import com.lorrera.mogosdk.natives.model.Ration;
import com.lorrera.mogosdk.natives.service.ActService;
import com.lorrera.mogosdk.natives.util.CountryProvider;
import com.lorrera.mogosdk.natives.util.GetUserInfo;
import com.lorrera.mogosdk.natives.util.L;
import com.lorrera.mogosdk.natives.util.MogosdkRequestDomain;
import com.lorrera.mogosdk.natives.util.MogosdkScreenCalc;

/**
 * Adapter that builds the request URL for the public native ad API
 */

public class MogosdkNativePublicAdapter extends MogosdkNativeS2sAdapter {


  public MogosdkNativePublicAdapter(Ration ration, Activity context) {
    super(ration, context);
  }

  /**
   * Builds the native ad request URL
   *
   * @param index value sent as ad_num
   * @return request URL, or null on error
   */
  @Override
  protected final String buildRequestUrl(int index) {
    try {
      String type = "" + this.getRation().type; //Request platform
      String appid = "334";
      String bid = this.getAppID();
      String num = this.getRation().nid;
      // index is sent unchanged as ad_num.
      String ad_num = index + "";
      String anid = GetUserInfo.getAndroidId(activity);
      String imei = GetUserInfo.getImei(activity);
      String imsi = GetUserInfo.getImsi(activity);
      String mac = GetUserInfo.getIDByMAC(activity);
      String ip = GetUserInfo.getIpAddress();
      // userAgent is not declared here, so it is inherited from the superclass.
      String ua = userAgent;
      String country = CountryProvider.getCountry(activity);
      // The carrier is the IMSI's first five digits; without a full IMSI it is empty.
      String carrier = imsi.length() >= 5 ? imsi.substring(0, 5) : "";
      String language = GetUserInfo.getLanguage();

      String make = Build.MANUFACTURER;
      // Only manufacturer and model are passed through encodeParameter in this method; every other
      // value is inserted as returned.
      make = encodeParameter(make);

      String model = Build.MODEL; //Equipment model
      model = encodeParameter(model);
      String os = "Android";
      String osv = android.os.Build.VERSION.RELEASE;

      String connectiontype = GetUserInfo.getS2sNetworkType(activity);
      // Device type is "2" by default and "5" when GetUserInfo reports a tablet.
      String devicetype = "2"; //Equipment type
      if (GetUserInfo.isTabletDevice(activity)) {
        devicetype = "5";
      }
      MogosdkNativeConfigData configData = this.getMogosdkNativeConfigData();

      String loc = "";
      if (configData != null) {
        String longLat = configData.getLatitudeAndlongitude();
        if (!TextUtils.isEmpty(longLat)) {
          // The configured value is split on commas and its first two parts swapped, so "a,b"
          // becomes loc "b,a". A value with no comma leaves loc empty.
          String[] long_latArr = longLat.split(",");
          if (long_latArr.length > 1) {
            loc = long_latArr[1] + "," + long_latArr[0];
          }
        }
      }
      String lac = GetUserInfo.getLac(activity);
      String cellularid = GetUserInfo.getCell(activity);
      // sd is "1" when an SD card is usable, otherwise "0".
      String sd = "0";

      if (GetUserInfo.IsCanUseSdCard()) {
        sd = "1";
      }

      String density = MogosdkScreenCalc.getDensity(activity) + "";

      String uuid = GetUserInfo.getDeviceID(activity);
      String sw = "";
      String sh = "";
      // Width comes first and height second; if fewer than two values come back, sw and sh stay
      // empty.
      int[] spec = MogosdkScreenCalc.getWidthAndHeight(activity);
      if (spec.length > 1) {
        sh = spec[1] + "";
        sw = spec[0] + "";
      }

      String orientation = "1"; //Screen direction 1 portrait 2 horizontal
      if (MogosdkScreenCalc.getScreenIsHorizontal(activity)) {
        orientation = "2";
      }


      String pkg = GetUserInfo.getPackageName(activity); //Mobile device APP package name
      String format = "J";
      // Check whether ActService exists
      Intent intent = new Intent(activity, ActService.class);
      PackageManager pm = activity.getPackageManager();

      // resolveService returns null when no service matches the intent, so act is true only when
      // ActService can be resolved in this app; %s later prints it as "true" or "false".
      ResolveInfo resolveInfo = pm.resolveService(intent, 0);
      boolean act = (resolveInfo != null);

      // The host is the "cus." subdomain of MogosdkRequestDomain's domain plus suffix, over HTTPS.
      String url = ("https://cus." + MogosdkRequestDomain.getDomain() + MogosdkRequestDomain.getDomainSuffix());
      // Four path placeholders are followed by 28 query placeholders. The argument list must keep
      // exactly this order, since %s fills by position; a missing argument throws
      // MissingFormatArgumentException, which the catch turns into null.
      String tempString = "/native/%s/%s/%s/%s";
      tempString += "?ad_num=%s";
      tempString += "&uuid=%s";
      tempString += "&mac=%s";
      tempString += "&imei=%s";
      tempString += "&anid=%s";
      tempString += "&imsi=%s";
      tempString += "&ua=%s";
      tempString += "&ip=%s";
      tempString += "&country=%s";
      tempString += "&carrier=%s";
      tempString += "&language=%s";
      tempString += "&make=%s";
      tempString += "&model=%s";
      tempString += "&os=%s";
      tempString += "&osv=%s";
      tempString += "&connectiontype=%s";
      tempString += "&devicetype=%s";
      tempString += "&loc=%s";
      tempString += "&lac=%s";
      tempString += "&cellularid=%s";
      tempString += "&sd=%s";
      tempString += "&density=%s";
      tempString += "&sw=%s";
      tempString += "&sh=%s";
      tempString += "&orientation=%s";
      tempString += "&pkg=%s";
      tempString += "&format=%s";
      tempString += "&act=%s";

      // A null value is printed as "null" by %s rather than causing a failure.
      url += String.format(tempString, type, appid, bid, num, ad_num, uuid, mac, imei, anid, imsi,
          ua, ip, country, carrier, language, make, model, os, osv, connectiontype, devicetype, loc,
          lac, cellularid, sd, density, sw, sh, orientation, pkg, format, act);
      return url;

    } catch (Exception err) {
      // Any runtime failure, such as a null imsi reaching length(), lands here and the caller
      // receives null.
      L.e("AdsMOGO SDK", "getRequestUtl err:" + err);
      return null;
    }
  }


}
