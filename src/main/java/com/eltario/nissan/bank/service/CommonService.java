/*
 * Declares the Retrofit endpoints the bank module calls, each returning an RxJava 1 Observable
 * that sends nothing until it is subscribed. Every method takes its full address through @Url, so
 * each call site picks the endpoint: an absolute URL replaces the Retrofit base URL, and a
 * relative one is resolved against it. Form-encoded POSTs send the map as body fields, GETs send
 * it as query parameters, and the one multipart call sends each map entry as a part. The JSON body
 * is parsed into the bean named in the return type.
 */
package com.eltario.nissan.bank.service;

import com.eltario.nissan.bank.bean.AuthBean;
import com.eltario.nissan.bank.bean.BankFaceBean;
import com.eltario.nissan.bank.bean.BankTypeBean;
import com.eltario.nissan.bank.bean.DocumentBean;
import com.eltario.nissan.bank.bean.EddaModel;
import com.eltario.nissan.bank.bean.QueryValueBean;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FileBean;
import com.eltario.nissan.common.model.UploadResultBean;

import java.util.Map;

import rx.Observable;

public interface CommonService {

    /**
     * The signing calls share one shape; they differ only by the URL passed in and the name the
     * caller uses.
     */
    @POST
    @FormUrlEncoded
    Observable<EntityBean> onlineABCsigning(@Url String url, @FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<EntityBean> offlineABCsigning(@Url String url, @FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<EntityBean> onlineICBCsigning(@Url String url, @FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<EntityBean> offlineICBCsigning(@Url String url, @FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<EntityBean> icbcBankCardsigning(@Url String url, @FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<EntityBean> bankCardsigning(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Auth-style calls parse into AuthBean rather than EntityBean, so callers read a different
     * result shape.
     */
    @POST
    @FormUrlEncoded
    Observable<AuthBean> bankCardAuth(@Url String url, @FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<AuthBean> onlineTransfer(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> sdkAccessTo(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Each map key becomes a part name, with its RequestBody as the part content and media type.
     */
    @Multipart
    @POST
    Observable<UploadResultBean> uploadImag(@Url String url, @PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveFileInfo(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveFaceInfo(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<AuthBean> judgeHasAuth(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> protocolAgree(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Observable<FileBean> queryAuthFile(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> delAuthFile(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<BankFaceBean> getfaceid(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Observable<BankTypeBean> queryBankTypeList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<EddaModel> queryEddaList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<QueryValueBean> queryLV(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> deleteAuthFile(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<DocumentBean> makeDocument(@Url String url, @FieldMap Map<String, String> params);


}
