/*
 * Each request method joins the base URL from getCreBaseUrl() with a path constant from UrlUtils.
 * It then calls the matching CreditService method on the static commonService and hands the
 * resulting Observable, with the caller's Observer, to setSubscribe. setSubscribe runs the request
 * off the main thread and delivers results on the Android main thread. getCreBaseUrl reads
 * CommonCreditUtils.isCreditTest on every call, so changing that value changes where later
 * requests go. commonService is built once, when the class is first loaded, by
 * RetrofitServiceManager.
 */
package com.eltario.nissan.creditsign.httpUtils;

import android.util.Log;

import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;
import retrofit2.http.FieldMap;
import retrofit2.http.QueryMap;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.EnDecoderUtil;
import com.eltario.nissan.creditsign.bean.CertVisiableBean;
import com.eltario.nissan.creditsign.bean.CreditDocumentBean;
import com.eltario.nissan.creditsign.bean.CreditFaceBean;
import com.eltario.nissan.creditsign.bean.EpbocInfoBean;
import com.eltario.nissan.creditsign.bean.LookupValueBean;
import com.eltario.nissan.creditsign.utils.CommonCreditUtils;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpEngine {

    /**
     * Created during class initialization. If RetrofitServiceManager fails here, the class fails
     * to load and no request method can be used.
     */
    private static CreditService commonService = RetrofitServiceManager.getInstance().create(CreditService.class);

    /**
     * This endpoint is a GET, so params go into the query string; the other form endpoints send
     * theirs as form fields. The URL is built twice, once for the log line and once for the call.
     */
    public static void queryCertInfoForEbpoc(@QueryMap Map<String, String> params, Observer<EpbocInfoBean> subscriber) {
        Log.d("QUERY_CERTINFO", getCreBaseUrl() + UrlUtils.QUERY_CERTINFO);
        setSubscribe(commonService.queryCertInfoForEbpoc(getCreBaseUrl() + UrlUtils.QUERY_CERTINFO, params), subscriber);
    }

    public static void getLookupValue(@QueryMap Map<String, String> params, Observer<LookupValueBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.GET_LOOKUPVALUE;
        setSubscribe(commonService.getLookupValue(url, params), subscriber);
    }

    /**
     * Same pattern as the other form-posting wrappers: full URL = base URL + path constant, with
     * no separator added between them.
     */
    public static void getfaceid(@FieldMap Map<String, String> params, Observer<CreditFaceBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.FACE_ID;
        setSubscribe(commonService.getfaceid(url, params), subscriber);
    }

    public static void queryCertInfoButtonView(@FieldMap Map<String, String> params, Observer<CertVisiableBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.GET_BUTTON;
        setSubscribe(commonService.queryCertInfoButtonView(url, params), subscriber);
    }

    public static void saveFaceInfo(@FieldMap Map<String, String> params, Observer<EntityBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.SAVE_FACE;
        setSubscribe(commonService.saveFaceInfo(url, params), subscriber);
    }

    public static void faceFailEpboc(@FieldMap Map<String, String> params, Observer<EntityBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.FACE_FAIL;
        setSubscribe(commonService.faceFailEpboc(url, params), subscriber);
    }

    public static void judgeHashApply(@FieldMap Map<String, String> params, Observer<EntityBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.HAS_APPLY;
        setSubscribe(commonService.judgeHashApply(url, params), subscriber);
    }

    public static void protocolAgree(@FieldMap Map<String, String> params, Observer<EntityBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.PROTOCOL_AGREE;
        setSubscribe(commonService.protocolAgree(url, params), subscriber);
    }

    public static void sendShortMsg(@FieldMap Map<String, String> params, Observer<EntityBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.SHORT_MSG;
        setSubscribe(commonService.sendShortMsg(url, params), subscriber);
    }

    public static void verifyCode(@FieldMap Map<String, String> params, Observer<EntityBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.VERIFY_CODE;
        setSubscribe(commonService.verifyCode(url, params), subscriber);
    }

    public static void transfer(@FieldMap Map<String, String> params, Observer<EntityBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.TRANSFER;
        setSubscribe(commonService.transfer(url, params), subscriber);
    }

    public static void makeDocument(@FieldMap Map<String, String> params, Observer<CreditDocumentBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.MAKE_DOCUMENT;
        setSubscribe(commonService.makeDocument(url, params), subscriber);
    }

    public static void saveFileInfo(@FieldMap Map<String, String> params, Observer<EntityBean> subscriber) {
        String url = getCreBaseUrl() + UrlUtils.SAVE_FILE;
        setSubscribe(commonService.saveFileInfo(url, params), subscriber);
    }

    /**
     * 统一线程调度并订阅
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> subscriber) {
        // In RxJava the subscribeOn nearest the source decides where the subscription runs. Here
        // that is Schedulers.io(), and the later Schedulers.newThread() call does not move it.
        // observeOn then switches onNext, onError and onCompleted to the Android main thread, so
        // the Observer can touch views.
        Observable<T> observableT =
                observable.subscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
        // Subscribing starts the request; nothing is sent before this line. The returned
        // Subscription is not kept, so callers cannot cancel the request through this method.
        observableT.subscribe(subscriber);
    }

    /**
     * The branch is picked by comparing isCreditTest with "1", "2" and "3" in that order. Any
     * other value, including null, falls through to the last return; "1".equals(null) is false
     * rather than an exception.
     */
    public static String getCreBaseUrl() {
        Log.d("isCreditTest", CommonCreditUtils.isCreditTest);
        try {
            if ("1".equals(CommonCreditUtils.isCreditTest))
                return EnDecoderUtil.decrypt("", "");
            if ("2".equals(CommonCreditUtils.isCreditTest))
                return EnDecoderUtil.decrypt("", "");
            if ("3".equals(CommonCreditUtils.isCreditTest))
                return EnDecoderUtil.decrypt("", "");
            return EnDecoderUtil.decrypt("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
