/*
 * Sets up the app-wide Application object and supplies the React Native host with its fixed list
 * of native packages and its JS entry module. onCreate then starts, in order, WebView debugging,
 * the Tencent X5 web core, activity tracking, SoLoader and the React instance manager, Bugly, the
 * recording SDK config, the uni-app mini-program SDK, AMap privacy and key, and the hot-update
 * applets manager. A per-appid map of running uni-app instances is shared between callers using
 * the getter and setter and the SDK's close callback, which empties it. Static fields expose the
 * application context and a main-activity-alive flag to code that has no Context.
 */
package com.fenlaza;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import cn.qiuxiang.react.geolocation.AMapGeolocationPackage;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.alibaba.fastjson.JSON;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.NaviSetting;
import com.beefe.picker.PickerViewPackage;
import com.blankj.utilcode.util.AppUtils;
import com.brentvatne.react.ReactVideoPackage;
import com.christopherdro.htmltopdf.RNHTMLtoPDFPackage;
import com.corbt.keepawake.KCKeepAwakePackage;
import com.dylanvann.fastimage.FastImageViewPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.github.wumke.RNExitApp.RNExitAppPackage;
import com.github.yamill.orientation.OrientationPackage;
import com.goodatlas.audiorecord.RNAudioRecordPackage;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.jimmydaddy.imagemarker.ImageMarkerPackage;
import com.johnsonsu.rnsoundplayer.RNSoundPlayerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.lugg.ReactNativeConfig.ReactNativeConfigPackage;
import com.lynxit.contactswrapper.ContactsWrapperPackage;
import com.masteratul.downloadmanager.ReactNativeDownloadManagerPackage;
import com.model.activityJs.JSActivityPackage;
import com.model.appConfig.AppConfigPackage;
import com.model.bdocr.BaiduOcrPackage;
import com.model.faceSign.FaceSignPackage;
import com.model.ftp.CommonsNetFtpPackage;
import com.model.helper.notification.NotificationHelperPackage;
import com.model.jiuyuan.JiuyuanPackage;
import com.model.loan.LoanPackage;
import com.model.mimeintent.MimeIntentPackage;
import com.model.mpgcm.GcmPackage;
import com.model.ocr.OcrPackage;
import com.model.openset.OpenSettingsPackage;
import com.model.phoneRecord.PhoneRecordPackage;
import com.model.vedio.VedioPackage;
import com.model.webviewandroidcamera.WebViewAndroidCameraReactPackage;
import com.model.wxworkauth.WXWorkAuthPackage;
import com.model.xunfeiQualitytest.XunfeiQualitytestPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.pritesh.calldetection.CallDetectionManager;
import com.puti.paylib.PayReactPackage;
import com.reactnativecommunity.art.ARTPackage;
import com.reactnativecommunity.cameraroll.CameraRollPackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.viewpager.RNCViewPagerPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.reactnativecomponent.swiperefreshlayout.RCTSwipeRefreshLayoutPackage;
import com.rnfs.RNFSPackage;
import com.rnim.rn.audio.ReactNativeAudioPackage;
import com.rnziparchive.RNZipArchivePackage;
import com.rssignaturecapture.RSSignatureCapturePackage;
import com.rt2zz.reactnativecontacts.ReactNativeContacts;
import com.lorrirex.lyAppletsPlatform.bean.EnvironmentConfig;
import com.lorrirex.lyAppletsPlatform.miniapp.AppletsManager;
import com.valteren.docview.DocViewerPackage;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.theweflex.react.WeChatPackage;
import com.quadaNix.gaode.navi.locationservicedemo.Utils;
import com.zmxv.RNSound.RNSoundPackage;
import com.zphhhhh.speech.SpeechPackage;

import eu.sigrlami.rnsimdata.RNSimDataReactPackage;

import fr.bamlab.rnimageresizer.ImageResizerPackage;
import fr.greweb.reactnativeviewshot.RNViewShotPackage;
import fr.snapp.imagebase64.RNImgToBase64Package;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import iyegoroff.RNColorMatrixImageFilters.ColorMatrixImageFiltersPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;
import org.pgsqlite.SQLitePluginPackage;
import org.reactnative.camera.RNCameraPackage;
import org.wonday.pdf.RCTPdfView;

/**
 * Implements ReactApplication so React Native screens get their host from getReactNativeHost;
 * MultiDex is installed in attachBaseContext, before onCreate runs.
 */
public class MainApplication extends com.lorrirex.common.app.BaseApplication implements ReactApplication {
  /**
   * Keyed by IUniMP.getAppid(), so it holds at most one instance per appid, and a later set with
   * the same appid replaces the earlier one.
   */
  HashMap<String, IUniMP> globalJiuyuanIUniMP = new HashMap<>();
  /**
   * Looks up the fixed default appid; returns null when that mini-program was never stored or
   * after the map has been cleared.
   */
  public IUniMP getGlobalJiuyuanIUniMP(){
    return getGlobalJiuyuanIUniMP("__UNI__0906D28");
  }
  public IUniMP getGlobalJiuyuanIUniMP(String appid){
    return globalJiuyuanIUniMP.get(appid);
  }
  /**
   * Passing null clears every stored instance, not just one, and the close callback below does
   * this, so closing any mini-program drops all entries.
   */
  public void setGlobalJiuyuanIUniMP(IUniMP iUniMP){
    if(iUniMP==null){
      globalJiuyuanIUniMP.clear();
    }else{
      globalJiuyuanIUniMP.put(iUniMP.getAppid(),iUniMP);
    }

  }
  /**
   * Built once per application; React Native asks it for packages and the JS entry when it first
   * creates the instance manager.
   */
  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // Developer support is off in every build, so the JS bundle shipped with the app is
            // loaded rather than one from a development server.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          // The list is built fresh on each call; adding a package means appending one line here,
          // and its module names must not repeat those of an existing package.
          List<ReactPackage> packages = new ArrayList<>();
          packages.add(new SQLitePluginPackage());
          packages.add(new RNDeviceInfo());
          packages.add(new MimeIntentPackage());
          packages.add(new MainReactPackage());
          packages.add(new NetInfoPackage());
          packages.add(new CameraRollPackage());
          packages.add(new RNCViewPagerPackage());
          packages.add(new ARTPackage());
          packages.add(new BaiduOcrPackage());
          packages.add(new RNCameraPackage());
          packages.add(new RCTPdfView());
          packages.add(new RNHTMLtoPDFPackage());
          packages.add(new RNImgToBase64Package());
          packages.add(new RNSoundPlayerPackage());
          packages.add(new KCKeepAwakePackage());
          packages.add(new ColorMatrixImageFiltersPackage());
          packages.add(new FastImageViewPackage());
          packages.add(new RNCWebViewPackage());
          packages.add(new ReactVideoPackage());
          packages.add(new JSActivityPackage ());
          packages.add(new AppConfigPackage());
          packages.add(new WXWorkAuthPackage());
          packages.add(new RNZipArchivePackage());
          packages.add(new AMapGeolocationPackage());
          packages.add(new RNViewShotPackage());
          packages.add(new ReactNativeConfigPackage());
          packages.add(new WeChatPackage());
          packages.add(new ImageMarkerPackage());
          packages.add(new SpeechPackage());
          packages.add(new RNAudioRecordPackage());
          packages.add(new RNFSPackage());
          packages.add(new RNSimDataReactPackage());
          packages.add(new RNExitAppPackage());
          packages.add(new ReactNativeDownloadManagerPackage());
          packages.add(new ImageResizerPackage());
          packages.add(new OrientationPackage());
          packages.add(new RSSignatureCapturePackage());
          packages.add(new SvgPackage());
          packages.add(new RCTSwipeRefreshLayoutPackage());
          packages.add(new CallDetectionManager());
          packages.add(new ReactNativeAudioPackage());
          packages.add(new ContactsWrapperPackage());
          packages.add(new ImagePickerPackage());
          packages.add(new SplashScreenReactPackage());
          packages.add(new ReactNativeContacts());
          packages.add(new RNFetchBlobPackage());
          packages.add(new RNSoundPackage());
          packages.add(new PhoneRecordPackage());
          packages.add(new LinearGradientPackage());
          packages.add(new VectorIconsPackage());
          packages.add(new PickerViewPackage());
          packages.add(new GcmPackage());
          packages.add(new OcrPackage());
          packages.add(new PayReactPackage());
          packages.add(new VedioPackage());
          packages.add(new CommonsNetFtpPackage());
          packages.add(new NotificationHelperPackage());
          packages.add(new DocViewerPackage());
          packages.add(new FaceSignPackage());
          packages.add(new OpenSettingsPackage());
          packages.add(new XunfeiQualitytestPackage());
          packages.add(new WebViewAndroidCameraReactPackage());
          packages.add(new LoanPackage());
          packages.add(new JiuyuanPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          // Names the JS entry module, which must match the entry file the bundle was built from.
          return "index";
        }
      };
  /**
   * Set to this in onCreate; it is null before then, for example during attachBaseContext.
   */
  private static Context context;
  /**
   * Starts false and changes only through setIsMainActivityLive; being static, it can be read
   * without an Application reference.
   */
  private static boolean isMainActivityLive=false;


  /**
   * Registered with ActivityTracker in onCreate; its callback body is empty, so foreground and
   * background changes cause no action here.
   */
  private ActivityTracker.AppStateListener mStateListener = new ActivityTracker.AppStateListener() {
    @Override
    public void onStateChange(Activity activity, boolean isForeground) {
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
      // Remote WebView debugging follows the build type: on in debug builds, off in release
      // builds.
      WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
    // Assigned right after super.onCreate so that the SDK setup below and any static getContext
    // callers see a non-null context.
    context = this;
    //腾讯x5内核初始化
      QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
        @Override
        public void onCoreInitFinished() {
        }
        @Override
        public void onViewInitFinished(boolean isX5Core) {
          // x5内核初始化完成的回调
        }
      };
      // Download, install and progress events are observed only through empty handlers, and their
      // int arguments go unused.
      QbSdk.setTbsListener(new TbsListener() {
        @Override
        public void onDownloadFinish(int i) {
          //X5内核下载完成
        }

        @Override
        public void onInstallFinish(int i) {
          //X5内核安装完成
        }

        @Override
        public void onDownloadProgress(int i) {
          //X5内核下载进度
        }
      });

      // The installing status is set before initX5Environment, which receives the application
      // context and the callback above; onCreate does not wait for either callback.
      QbSdk.setTBSInstallingStatus(true);
      QbSdk.initX5Environment(getApplicationContext(), cb);

    // ActivityTracker has to be initialised before a listener can be added to its instance on the
    // next line.
    ActivityTracker.init(this);
    ActivityTracker.getInstance().addStateListener(mStateListener);
    // SoLoader is initialised before getReactInstanceManager on the next line, which creates the
    // React instance manager on its first call.
    SoLoader.init(this, /* native exopackage */ false);
    // Calling getReactInstanceManager here creates the manager during onCreate, even though
    // initializeFlipper does nothing with it.
    initializeFlipper(this, getReactNativeHost().getReactInstanceManager());

    // bugly 初始化
    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    // The sales recording app's SDKs (Room, logs, pen, MMKV), before any of its screens opens.
    com.sydalix.record.RecordSdkConfig.getInstance().setConfig(this, !BuildConfig.DEBUG);

      // The mini-program SDK is set up before the AMap privacy flags and key are applied and
      // before initHotLoad.
      initJiuyuanUniapp();// 初始化uniapp小程序
      // 高德隐私合规设置
      NaviSetting.updatePrivacyShow(context, true, true);
      // Both privacy flags and the agreement are passed as true unconditionally, before the map
      // API key is set.
      NaviSetting.updatePrivacyAgree(context, true);
     // 初始化地图
      MapsInitializer.setApiKey("YOUR_AMAP_API_KEY");

      initHotLoad();
  }

  /**
   * 初始化热更新
   */
    private void initHotLoad() {
        // 根据渠道名称选择热更新appid
        boolean primaryBrandFlag = false;
        boolean secondaryBrandFlag = false;
        // An empty flavor leaves both flags false, which later selects an empty hot-update appid.
        if (!TextUtils.isEmpty(BuildConfig.FLAVOR)) {
            // Matching is case-insensitive through upper-casing, and the first check wins: a
            // flavor containing both brand strings gets the primary appid.
            primaryBrandFlag = BuildConfig.FLAVOR.toUpperCase().contains("NISSAN");
            secondaryBrandFlag = BuildConfig.FLAVOR.toUpperCase().contains("VENUCIA");
        }
        // Gives one of three results: the primary appid, the secondary appid, or an empty string
        // when the flavor matches neither; the empty value is still passed to AppletsManager.init.
        String hotLoadAppId = primaryBrandFlag ? "YOUR_PRIMARY_HOTLOAD_APPID" : (secondaryBrandFlag ? "YOUR_SECONDARY_HOTLOAD_APPID" : "");

      Log.e("测试","appid: "+"YOUR_APPLETS_APPID");
      // Environment type and credentials are fixed in code; only the hot-update appid above
      // depends on the flavor.
      EnvironmentConfig environmentConfig = new EnvironmentConfig()
              .setEnvironmentType(5)
              .setAppid("YOUR_APPLETS_APPID")
              .setAppkey("YOUR_APPLETS_APPKEY")
              .setcPrivateKey("YOUR_CLIENT_PRIVATE_KEY")
              .setsPublicKey("YOUR_SERVER_PUBLIC_KEY");

      String name = AppUtils.getAppVersionName();
      int code = AppUtils.getAppVersionCode();
      Log.e("测试2s",environmentConfig.toString()+"\n , "+code);
      AppletsManager.init(this, hotLoadAppId, name+"."+code, "3.7.9",environmentConfig);
    }

    /**
     * 初始化uniapp小程序
     */
  private void initJiuyuanUniapp() {
      Log.i("unimp","onCreate----");
          //初始化启动参数
          DCSDKInitConfig mInitConfig = new DCSDKInitConfig.Builder()
                  .setCapsule(true)//设置胶囊按钮
                  .setEnableBackground(false)
                  .build();
          //在应用入口初始化SDK
          DCUniMPSDK.getInstance().initialize(this, mInitConfig, new IDCUniMPPreInitCallback() {
            // The result is only logged; a false result is not acted on, and startup continues
            // either way.
            @Override
            public void onInitFinished(boolean result) {
              Log.i("unimp","onInitFinished----"+result);
            }
          });
          // Registered once at startup, so it runs whenever any mini-program closes.
          DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
            @Override
            public void onClose(String appid) {
                // Whatever appid closed, the whole instance map is cleared below, so lookups for
                // other appids also return null afterwards.
                Log.e("unimp",appid + "被关闭了");
              //清空全局IUniMP对象
              setGlobalJiuyuanIUniMP(null);
              Log.e("unimp","全局IUniMP对象GlobalJiuyuanIUniM已清空");
            }
          });
          DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback) {
              // Only closeLocationService is handled; any other event falls through the switch and
              // its callback is never invoked.
              switch (event){
                case "closeLocationService"://关闭定位服务
                  //发送广播
                  sendBroadcast(Utils.getCloseBrodecastIntent());
                  // The reply is the JSON text of the event data followed by a fixed message; when
                  // data is null, fastjson turns it into the text "null".
                  callback.invoke(JSON.toJSONString(data)+"定位服务已关闭");
                  break;
              }

            }
          });
    }

  /**
   * Returns null if called before onCreate has run.
   */
  public static Context getContext() {
    return context;
  }

  public static void setIsMainActivityLive(boolean isLive){
    isMainActivityLive = isLive;
  }

  public static boolean getIsMainActivityLive(){
    return isMainActivityLive;
  }

  /**
   * Flipper 初始化入口，当前为空实现
   *
   * @param context
   * @param reactInstanceManager
   */
  private static void initializeFlipper(
      Context context, ReactInstanceManager reactInstanceManager) {
  }

  /**
   * MultiDex.install runs after super.attachBaseContext, because it needs the base context, and
   * before onCreate, so classes in secondary dex files can be loaded during startup.
   */
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }



}
