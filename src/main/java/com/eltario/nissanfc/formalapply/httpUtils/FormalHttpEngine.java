/*
 * Static entry point for backend calls of the formal-application flow. Each public method joins
 * getFormalBaseUrl() with a path constant from FormalUrlUtils, calls the matching
 * FormalApplyService method and passes the Observable to setSubscribe. setSubscribe subscribes the
 * caller's Observer, so the request runs off the main thread and the Observer's callbacks run on
 * the Android main thread. The service is created once when the class loads, while the base URL is
 * worked out again on every call from FormalApplyCommonUtils.isFormalApplyTest, so changing that
 * flag changes the target of later requests only.
 */
package com.eltario.nissanfc.formalapply.httpUtils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.QueryMap;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.EnDecoderUtil;
import com.eltario.nissanfc.formalapply.bean.FormalApplyFileBean;
import com.eltario.nissanfc.formalapply.bean.FormalBaseDataBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalEpbocBean;
import com.eltario.nissanfc.formalapply.bean.FormalMulBaseDataBean;
import com.eltario.nissanfc.formalapply.bean.FormalProductBean;
import com.eltario.nissanfc.formalapply.bean.FormalProductScaleBean;
import com.eltario.nissanfc.formalapply.bean.FormalProductTypeBean;
import com.eltario.nissanfc.formalapply.bean.FormalProvinceBean;
import com.eltario.nissanfc.formalapply.bean.FormalRepayBean;
import com.eltario.nissanfc.formalapply.bean.FormalSendDealinfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalTempIdBean;
import com.eltario.nissanfc.formalapply.bean.FormalTermBean;
import com.eltario.nissanfc.formalapply.bean.FormalUpdateBean;
import com.eltario.nissanfc.formalapply.bean.FormalUpdateFileBean;
import com.eltario.nissanfc.formalapply.utils.FormalApplyCommonUtils;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***
 * @DESC 请求引擎
 ***/
public class FormalHttpEngine  {

    /**
     * Built once during class initialization by the shared RetrofitServiceManager, which supplies
     * client and converter; an absolute URL passed to a service method overrides any base URL that
     * Retrofit instance holds.
     */
    private static FormalApplyService commonService = RetrofitServiceManager.getInstance().create(FormalApplyService.class);

    public static void queryDealInfo(@QueryMap Map<String, String> params, Observer<FormalDealInfoBean> observer) {

        setSubscribe(commonService.queryDealInfo(FormalHttpEngine.getFormalBaseUrl() +FormalUrlUtils.QUERY_DEAL_INFO,params),observer);
    }

    public static void queryCustEpbocInfo(@QueryMap Map<String, String> params, Observer<FormalEpbocBean> observer) {

        setSubscribe(commonService.queryCustEpbocInfo(FormalHttpEngine.getFormalBaseUrl() +FormalUrlUtils.QUERY_CUSTEPBOC,params),observer);
    }

    /**
     * Same pattern as the rest: base plus path, one request per call, result delivered to the
     * observer on the main thread.
     */
    public static void queryLVMultiple(@QueryMap Map<String, String> params, Observer<FormalMulBaseDataBean> observer) {
        setSubscribe(commonService.queryLVMultiple(FormalHttpEngine.getFormalBaseUrl() +FormalUrlUtils.QUERY_MULBASE_DATA,params),observer);
    }

    public static void queryBaseData(@QueryMap Map<String, String> params, final Observer<FormalBaseDataBean> observer) {

        // Logs the composed URL at debug level under the tag queryBaseData, which shows in logcat
        // which environment was picked.
        Log.d("queryBaseData" ,FormalHttpEngine.getFormalBaseUrl() +FormalUrlUtils.QUERY_BASE_DATA  );
        setSubscribe(commonService.queryBaseData(FormalHttpEngine.getFormalBaseUrl() +FormalUrlUtils.QUERY_BASE_DATA,params),observer);
    }

    public static void queryProvince(@QueryMap Map<String, String> params, final Observer<FormalProvinceBean> observer) {
        setSubscribe(commonService.queryProvince(FormalHttpEngine.getFormalBaseUrl() +FormalUrlUtils.QUERY_PRIVINCE,params),observer);
    }

    /**
     * Form POST; the map must hold no null values, or Retrofit throws before the request is made.
     */
    public static void syncEpbocFileInfo(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        setSubscribe(commonService.syncEpbocFileInfo(FormalHttpEngine.getFormalBaseUrl() +FormalUrlUtils.SYNC_EPBOC,params),observer);
    }

    public static void sendDealinfo(@FieldMap Map<String, String> params, Observer<FormalSendDealinfoBean> observer) {
        setSubscribe(commonService.sendDealinfo(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.SEND_DEALINFO,params),observer);
    }

    public static void getTempId(@QueryMap Map<String, String> params, Observer<FormalTempIdBean> observer) {
        setSubscribe(commonService.getTempId(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.GET_TEMPID,params),observer);
    }

    public static void getProduct(@QueryMap Map<String, String> params, Observer<FormalProductBean> observer) {
        setSubscribe(commonService.getProduct(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.PRODUCT_LIST,params),observer);
    }

    public static void getQuotetype(@QueryMap Map<String, String> params, Observer<FormalProductTypeBean> observer) {
        setSubscribe(commonService.getQuotetype(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.PRODUCT_TYPE,params),observer);
    }

    public static void getScale(@QueryMap Map<String, String> params, Observer<FormalProductScaleBean> observer) {
        setSubscribe(commonService.getScale(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.PRODUCT_SCALE,params),observer);
    }

    public static void getTerm(@QueryMap Map<String, String> params, Observer<FormalTermBean> observer) {
        setSubscribe(commonService.getTerm(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.PRODUCT_TERM,params),observer);
    }

    public static void getRepaymentPlan(@FieldMap Map<String, String> params, Observer<FormalRepayBean> observer) {
        setSubscribe(commonService.getRepaymentPlan(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.REPAY_PLAN,params),observer);
    }

    /**
     * Unlike the other methods, the map goes out as the request body, and source_system and
     * system_key are read from FormalApplySharePreference with the given Context and appended to
     * the URL as query parameters exactly as read.
     */
    public static void saveDealInfo(Context context, Map<String, String> params, Observer<EntityBean> observer) {
        Gson gson = new Gson();
        FormBody.create(MediaType.parse("application/json"), gson.toJson(params));
        setSubscribe(commonService.saveDealInfo(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.SAVE_DEALINFO + "?source_system=" +
                FormalApplySharePreference.getSoucre(context) + "&system_key=" + FormalApplySharePreference.getSystemKey(context),
                params),observer);
    }

    /**
     * The file list comes back as a FormalApplyFileBean on the main thread, like every other reply
     * here.
     */
    public static void queryFileInfoList(@QueryMap Map<String, String> params, Observer<FormalApplyFileBean> observer) {
        setSubscribe(commonService.queryFileInfoList(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.FILE_LIST,params),observer);
    }

    public static void delFileInfo(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        setSubscribe(commonService.delFileInfo(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.DEL_FILE,params),observer);
    }

    public static void saveUploadFileInfo(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        setSubscribe(commonService.saveUploadFileInfo(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.SAVE_UPLOAD,params),observer);
    }

    public static void uploadFileToImage(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        setSubscribe(commonService.uploadFileToImage(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.UPLOAD_IMAG,params),observer);
    }

    /**
     * Forwards a caller-assembled MultipartBody unchanged, so the file parts and any form fields
     * must already be inside it.
     */
    public static void importImage(@Body MultipartBody multipartBody, Observer<FormalUpdateFileBean> observer) {
        setSubscribe(commonService.importImage(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.IMPORT_IMAGE,multipartBody),observer);
    }

    /**
     * Form POST whose FormalUpdateBean reply type it shares with queryDealCheckInfo below.
     */
    public static void updateDealInfo(@FieldMap Map<String, String> params, Observer<FormalUpdateBean> observer) {
        setSubscribe(commonService.updateDealInfo(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.UPDATE_DEALINFO,params),observer);
    }

    public static void queryDealCheckInfo(@QueryMap Map<String, String> params, Observer<FormalUpdateBean> observer) {
        setSubscribe(commonService.queryDealCheckInfo(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.QUERY_CHECK_INFO,params),observer);
    }

    /**
     * Form POST whose reply is the generic EntityBean.
     */
    public static void submitDealInfo(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        setSubscribe(commonService.submitDealInfo(FormalHttpEngine.getFormalBaseUrl() + FormalUrlUtils.SUBMIT_DEALINFO,params),observer);
    }

    /**
     * Retrofit's Observable makes no request until subscribe() at the end, and each subscription
     * sends one request. With two subscribeOn calls RxJava lets the one nearest the source decide,
     * so the request itself runs on Schedulers.io(). observeOn then moves onNext, onError and
     * onCompleted to the main thread, where the Observer may update views.
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer){
        observable
                .subscribeOn(Schedulers.io())   //切换到io线程,运行在子线程中
                .subscribeOn(Schedulers.newThread()) //Schedulers类中提供了很多基于多线程的类型
                .observeOn(AndroidSchedulers.mainThread())  //指定observer所运行的线程
                .subscribe(observer);

    }

        /**
         * 获取对应环境的BASE URL
         */
    public static String getFormalBaseUrl(){

        // Chooses the branch by the string flag: "1", "2" and "3" each have their own branch, and
        // any other value, null included, falls to the last one because the literal is on the left
        // of equals; each branch returns whatever EnDecoderUtil.decrypt yields.
        try {
            if ("1".equals(FormalApplyCommonUtils.isFormalApplyTest)) {
                return EnDecoderUtil.decrypt("", "");
            } else if ("2".equals(FormalApplyCommonUtils.isFormalApplyTest)) {
                return EnDecoderUtil.decrypt("", "");
            } else if ("3".equals(FormalApplyCommonUtils.isFormalApplyTest)) {
                return EnDecoderUtil.decrypt("", "");
            } else {
                return EnDecoderUtil.decrypt("", "");
            }
        }catch(Exception e){
            // A failure inside decrypt is only printed, and the caller still goes on to send its
            // request.
            e.printStackTrace();
        }

         // With this empty base the service receives just a path such as /mp/dnaf/midgro/..., and
         // Retrofit resolves that relative @Url against the base URL of the Retrofit instance
         // RetrofitServiceManager built.
         return "";
    }

}
