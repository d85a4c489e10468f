/*
 * Sends the ticket module's four invoice requests. Each public static method joins the current
 * server address with a path from UrlUtils, gets an Observable from the Retrofit-generated
 * TicketInfoService, and passes it with the caller's Observer to setSubscribe. All four methods
 * share the one service proxy that is built when the class loads. setSubscribe does the network
 * work off the main thread and delivers the results back on it.
 */
package com.eltario.nissan.ticketinfo.httpUtils;

import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.ticketinfo.bean.TicketBean;
import com.eltario.nissan.ticketinfo.bean.TicketPreapplyBean;
import com.eltario.nissan.ticketinfo.utils.CommonTicketUtils;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpEngine {

    private static TicketInfoService commonService = RetrofitServiceManager.getInstance().create(TicketInfoService.class);

    /**
     * Sends the map entries as query parameters of a GET. Nothing goes out until setSubscribe
     * subscribes, because a Retrofit Rx Observable only makes its call when it is subscribed.
     */
    public static void queryCreateDeal(@QueryMap Map<String, String> map, Observer<TicketPreapplyBean> subscriber) {
        Observable<TicketPreapplyBean> observable = commonService.queryCreateDeal(getTicketBaseUrl() + UrlUtils.QUERY_DEAL, map);
        setSubscribe(observable, subscriber);
    }

    /**
     * Multipart upload. uploadfile goes out as the part named "uploadfile", each doctype entry
     * becomes a part named by its key, and body is added as a ready-made part that carries its own
     * headers.
     */
    public static void invoiceScan(@Part RequestBody uploadfile, @PartMap() Map<String, RequestBody> doctype, @Part MultipartBody.Part body, Observer<TicketBean> subscriber) {
        Observable<TicketBean> observable = commonService.invoiceScan(getTicketBaseUrl() + UrlUtils.INVOICE_SCAN, uploadfile, doctype, body);
        setSubscribe(observable, subscriber);
    }

    public static void getOemInvoiceInfo(@QueryMap Map<String, String> map, Observer<TicketBean> subscriber) {

        Observable<TicketBean> observable = commonService.getOemInvoiceInfo(getTicketBaseUrl() + UrlUtils.OEM_INVOICE, map);
        setSubscribe(observable, subscriber);
    }

    /**
     * The fields travel form-url-encoded in the POST body, not in the query string.
     */
    public static void saveInvoiceInfo(@FieldMap Map<String, String> data, Observer<EntityBean> subscriber) {
        Observable<EntityBean> observable = commonService.saveInvoiceInfo(getTicketBaseUrl() + UrlUtils.SAVE_INVOICE, data);
        setSubscribe(observable, subscriber);
    }

    /**
     * Subscribes observer with the request running on a background scheduler. The onNext, onError
     * and onCompleted calls are posted to the Android main thread, which observers that touch
     * dialogs, toasts or views depend on.
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())

                .subscribeOn(Schedulers.newThread())// 指定 subscribe() 发生在 新的 线程

                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(observer);

    }

    /**
     * 获取ticket测试环境
     */
    private static String getTicketBaseUrl() {
        // Every environment is served by the one server setting (fenlaza.server); the fixed hosts in UrlUtils are not called.
        // This is read on every request, so a later toTicket call switches hosts at once. "1"
        // selects test and "2" gray; null, empty or any other value selects production.
        if ("1".equals(CommonTicketUtils.isTicketTest)) {
            return RetrofitServiceManager.getServer();
        } else if ("2".equals(CommonTicketUtils.isTicketTest)) {
            return RetrofitServiceManager.getServer();
        } else {
            return RetrofitServiceManager.getServer();
        }
    }
}
