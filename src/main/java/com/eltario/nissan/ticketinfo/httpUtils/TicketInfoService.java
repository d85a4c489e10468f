package com.eltario.nissan.ticketinfo.httpUtils;

import com.eltario.nissan.common.httpUtils.okhttp3.MultipartBody;
import com.eltario.nissan.common.httpUtils.okhttp3.RequestBody;
import com.eltario.nissan.common.httpUtils.retrofit2.http.FieldMap;
import com.eltario.nissan.common.httpUtils.retrofit2.http.FormUrlEncoded;
import com.eltario.nissan.common.httpUtils.retrofit2.http.GET;
import com.eltario.nissan.common.httpUtils.retrofit2.http.Multipart;
import com.eltario.nissan.common.httpUtils.retrofit2.http.POST;
import com.eltario.nissan.common.httpUtils.retrofit2.http.Part;
import com.eltario.nissan.common.httpUtils.retrofit2.http.PartMap;
import com.eltario.nissan.common.httpUtils.retrofit2.http.QueryMap;
import com.eltario.nissan.common.httpUtils.retrofit2.http.Url;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.ticketinfo.bean.TicketBean;
import com.eltario.nissan.ticketinfo.bean.TicketPreapplyBean;

import java.util.Map;

import rx.Observable;

public interface TicketInfoService {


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
