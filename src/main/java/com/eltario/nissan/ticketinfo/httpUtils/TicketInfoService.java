/*
 * Declares the Retrofit endpoints that HttpEngine calls. Every method takes its full address
 * through @Url, so one interface can serve any host. Each returns an Rx Observable that makes the
 * HTTP call when it is subscribed.
 */
package com.eltario.nissan.ticketinfo.httpUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.ticketinfo.bean.TicketBean;
import com.eltario.nissan.ticketinfo.bean.TicketPreapplyBean;

import java.util.Map;

import rx.Observable;

public interface TicketInfoService {


    /**
     * A GET that adds each map entry as a query parameter. Retrofit rejects a map entry whose
     * value is null.
     */
    @GET
    Observable<TicketPreapplyBean> queryCreateDeal(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 图片扫描识别
     */
    @Multipart
    @POST
    Observable<TicketBean> invoiceScan(@Url String url, @Part("uploadfile") RequestBody uploadfile, @PartMap() Map<String, RequestBody> doctype, @Part MultipartBody.Part body);

    /**
     * 获取OEM发票信息
     */
    @GET
    Observable<TicketBean> getOemInvoiceInfo(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 保存发票信息
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveInvoiceInfo(@Url String url, @FieldMap Map<String, String> data);

}
