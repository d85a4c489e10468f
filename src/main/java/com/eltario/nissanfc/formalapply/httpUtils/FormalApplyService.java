/*
 * Declares the Retrofit endpoints of the formal-application flow, each returning an RxJava 1
 * Observable that performs its request only when subscribed. Every method takes the complete
 * request URL through @Url, so the caller joins base and path; FormalHttpEngine does this for all
 * of them. GET methods send their map as query parameters, most POST methods send a URL-encoded
 * form, saveDealInfo sends a JSON-typed body and importImage sends a multipart body.
 */
package com.eltario.nissanfc.formalapply.httpUtils;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import com.eltario.nissan.common.model.EntityBean;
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

import java.util.Map;

import rx.Observable;

/***
 * @DESC 请求接口
 ***/
public interface FormalApplyService {

    @GET
    Observable<FormalDealInfoBean> queryDealInfo(@Url String url,@QueryMap Map<String,String> params);

    @GET
    Observable<FormalBaseDataBean> queryBaseData(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<FormalMulBaseDataBean> queryLVMultiple(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<FormalProvinceBean> queryProvince(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<FormalSendDealinfoBean> sendDealinfo(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Observable<FormalTempIdBean> getTempId(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<FormalProductBean> getProduct(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<FormalProductTypeBean> getQuotetype(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<FormalProductScaleBean> getScale(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<FormalTermBean> getTerm(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Fetched by POST with a form body even though the name reads like a plain query.
     */
    @FormUrlEncoded
    @POST
    Observable<FormalRepayBean> getRepaymentPlan(@Url String url, @FieldMap Map<String, String> params);

    /**
     * The map itself becomes the request body; the header declares UTF-8 JSON, while the actual
     * serialization is done by the converter of the Retrofit instance that built this service.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST
    Observable<EntityBean> saveDealInfo(@Url String url, @Body Map<String, String> params);

    @GET
    Observable<FormalApplyFileBean> queryFileInfoList(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Form POST whose reply is the generic EntityBean result rather than a dedicated bean.
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> delFileInfo(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveUploadFileInfo(@Url String url,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> uploadFileToImage(@Url String url, @FieldMap Map<String, String> params);

    @POST
    Observable<FormalUpdateFileBean> importImage(@Url String url, @Body MultipartBody multipartBody);

    /**
     * Shares FormalUpdateBean as its reply type with queryDealCheckInfo below.
     */
    @FormUrlEncoded
    @POST
    Observable<FormalUpdateBean> updateDealInfo(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Observable<FormalUpdateBean> queryDealCheckInfo(@Url String url,@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> submitDealInfo(@Url String url,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> syncEpbocFileInfo(@Url String url,@FieldMap Map<String, String> params);

    /**
     * Plain GET that returns the customer's FormalEpbocBean.
     */
    @GET
    Observable<FormalEpbocBean> queryCustEpbocInfo(@Url String url,@QueryMap Map<String, String> params);

}
