/*
 * Base class for native ad network adapters. A subclass's handle starts a request, and the result
 * reaches the core listener once through sendResult. A java.util.Timer is the fallback: it calls
 * requestTimeOut if no result arrives in time. The activity is held weakly and must be copied into
 * the public activity field before use, because sendResult drops results when that field is null
 * or the activity is finishing. The private isSendResult flag lets sendResult report at most once
 * per instance, whichever of success, failure or timeout comes first. Show and click reports go
 * straight to the listener with no such guard.
 */
package com.lorrera.mogosdk.natives.adapters;

import android.app.Activity;

import com.lorrera.mogosdk.natives.MogosdkNativeAdInfo;
import com.lorrera.mogosdk.natives.config.MogosdkNativeConfigData;
import com.lorrera.mogosdk.natives.controller.MogosdkNativeCoreListener;
import com.lorrera.mogosdk.natives.model.Ration;
import com.lorrera.mogosdk.natives.statistics.AdsCount;
import com.lorrera.mogosdk.natives.util.L;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

public abstract class MogosdkNativeAdapter {

  public static final int NETWORK_TYPE_MOBISAGE = 31; // Mobisage type

  public static final int NETWORK_TYPE_PREMIUMAD = 48; // PremiumAD type

  public static final int NETWORK_TYPE_RECOMMENDAD = 54; // RecommendAd type

  public static final int NETWORK_TYPE_TANX = 55; // Tanx type

  public static final int NETWORK_TYPE_INMOBI = 18; // InMobi type

  public static final int NETWORK_TYPE_EXCHANGE = 45; // Exchange type

  public static final int NETWORK_TYPE_GUANGDIANTONG = 107; // GuangDianTong type

  public static final int NETWORK_TYPE_CUSTOM = 9; // Custom type

  public static final int NETWORK_TYPE_CUSTOM_EVENT_PLATFORM_1 = 81; // Custom event platform type_1

  public static final int NETWORK_TYPE_CUSTOM_EVENT_PLATFORM_2 = 82; // Custom event platform type_2

  public static final int NETWORK_TYPE_CUSTOM_EVENT_PLATFORM_3 = 83; // Custom event platform type_3

  public MogosdkNativeAdInfo adsMogoNativeAdInfo;

  public List<MogosdkNativeAdInfo> infos;

  public WeakReference<Activity> weakReference;

  public Activity activity;

  protected static int TIMEOUT_TIME = 15 * 1000;

  public MogosdkNativeCoreListener adsMogoNativeCoreListener;

  public AdsCount ads;

  private Ration ration = null;

  private MogosdkNativeConfigData configData;

  /**
   * Default request timeout of 8000 ms. startTimer replaces it with the ration's timeOut when that
   * is non-zero, and the replaced value persists for later calls.
   */
  private int timeoutMillis = 8 * 1000;

  private Timer timer;
  private String appId = "";

  public MogosdkNativeAdapter(Ration ration, Activity activity) {
    this.ration = ration;
    // Only a weak reference is kept, so the adapter does not keep the activity alive; the activity
    // field stays null until a subclass fills it.
    weakReference = new WeakReference<Activity>(activity);
  }

  public abstract void handle(int adType);

  public abstract void finish();

  public void clearCache() {

  }

  public void changeCurrentActivity() {

  }


  @Override
  public Object clone() {
    // On CloneNotSupportedException the stack trace is printed and null is returned, so callers
    // must handle a null copy.
    MogosdkNativeAdapter o = null;
    try {
      o = (MogosdkNativeAdapter) super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return o;
  }

  @Override
  protected void finalize() {
    L.v("AdsMOGO SDK",
        "MogosdkNativeAdapter finalize,type:" + this.getRation().type);
  }

  /**
   * 发送广告加载成功或失败通知消息
   *
   * @param Result
   */
  public void sendResult(boolean Result, AdsCount ads) {
    // The timer is cancelled before any other check, so even a dropped result stops the pending
    // timeout.
    shoutdownTimer();
    if (activity == null || activity.isFinishing()) {
      return;
    }

    // isSendResult is false after the first delivered result. A late timeout after success, or a
    // second notify, is therefore logged and ignored.
    if (this.adsMogoNativeCoreListener == null || !isSendResult) {
      L.e("AdsMOGO SDK",
          "Do not send,isSendRequstSuccessOrFailure is " + isSendResult);
      return;
    }

    // Success passes the collected infos list along with the counts; failure passes only the
    // counts.
    if (!Result) {
      this.adsMogoNativeCoreListener.onRequestFailure(ads);
    } else {
      this.adsMogoNativeCoreListener.onRequestSuccess(infos, ads);
    }
    isSendResult = false;
  }

  /**
   * 发送广告内容展示消息
   */
  public void sendOnAttachAdView(AdsCount ads) {
    if (this.adsMogoNativeCoreListener != null) {
      this.adsMogoNativeCoreListener.onShowSuccess(ads);
    }
  }

  /**
   * 发送点击消息
   */
  public void sendonClickAd(AdsCount ads) {
    if (this.adsMogoNativeCoreListener != null) {
      this.adsMogoNativeCoreListener.onClickAd(ads);
    }
  }

  /**
   * 初始化ad sdk相关参数
   */
  public void initAdsCount() {
    // Builds a fresh AdsCount from the current ration and app id, so setAppID must run first for
    // the id to be included. Subclasses that write to ads, such as the custom event platform
    // adapter's handle and requestTimeOut, need this to have run first.
    ads = new AdsCount();
    ads.setName(ration.name);
    ads.setNid(ration.nid);
    ads.setType(ration.type);
    ads.setAppid(this.appId);
    ads.setAdsize("80");
  }

  /**
   * Time out
   */
  public void requestTimeOut() {
  }

  public MogosdkNativeConfigData getMogosdkNativeConfigData() {
    return this.configData;
  }

  public void setMogosdkNativeConfigData(MogosdkNativeConfigData configData) {
    this.configData = configData;
  }

  public MogosdkNativeCoreListener getMogosdkNativeCoreListener() {
    return this.adsMogoNativeCoreListener;
  }

  public void setMogosdkNativeCoreListener(MogosdkNativeCoreListener adsMogoNativeCoreListener) {
    this.adsMogoNativeCoreListener = adsMogoNativeCoreListener;
  }

  public void setAppID(String appId) {
    this.appId = appId;
  }

  public String getAppID() {
    return this.appId;
  }

  public Ration getRation() {
    return this.ration;
  }

  public void setRation(Ration ration) {
    this.ration = ration;
  }

  /**
   * Start request timeout timer
   */
  public void startTimer() {
    // default timeout is 8s; a non-zero configured value replaces it
    int configPeriod = getRation().timeOut;
    // A ration timeOut of 0 keeps 8000 ms and 5000 gives a 5000 ms delay. A negative value such as
    // -1 is stored and makes startTimer return without scheduling.
    if (configPeriod != 0) {
      timeoutMillis = configPeriod;
    }
    L.i("AdsMOGO SDK", "startTimer time:" + timeoutMillis);
    // Timer.schedule rejects a negative delay with IllegalArgumentException, so negative values
    // are refused here and no timeout will fire.
    if (timeoutMillis < 0) {
      L.e("AdsMOGO SDK", "startTimer time < 0");
      return;
    }
    // Any timer from an earlier request is cancelled first, so at most one timeout task is pending
    // per adapter.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    timer = new Timer();
    // TimeOutTask runs on the Timer's background thread, so requestTimeOut is called off the main
    // thread.
    timer.schedule(new TimeOutTask(this), timeoutMillis); // set handle and delay
    // time
  }

  /**
   * shoutdown request TimeOut
   */
  public void shoutdownTimer() {
    L.i("AdsMOGO SDK", "shoutdownTimer");
    // With no timer pending this only logs, so it can be called more than once.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  /**
   * Starts true and is only ever set false in sendResult, so one instance reports a single request
   * result in its lifetime.
   */
  private boolean isSendResult = true;
}
