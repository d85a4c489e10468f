/*
 * Declares the Retrofit endpoints used by HttpEngine. Each method takes the complete request
 * address through @Url, so no base path is fixed here. GET methods send their map as query
 * parameters, and the form-encoded POST methods send it as form fields.
 */
package com.eltario.nissanfc.myapply.httpUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.MakeFoundsBean;
import com.eltario.nissanfc.myapply.bean.MyApplyFileBean;
import com.eltario.nissanfc.myapply.bean.MyApplyLendBean;
import com.eltario.nissanfc.myapply.bean.MyContractBean;

import java.util.Map;

import rx.Observable;

public interface MyApplyService {
    /**
     * Returns a cold Observable, so no request is made until HttpEngine subscribes to it.
     */
    @GET
    Observable<MyContractBean> queryContractInfo(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<MyApplyFileBean> queryFileInfoList(@Url String url, @QueryMap Map<String, String> map);

    /**
     * FormUrlEncoded is required alongside FieldMap; Retrofit rejects a FieldMap parameter on a
     * method that lacks it.
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> delFileInfo(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveUploadFileInfo(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> uploadFileToImage(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Multipart POST: the RequestBody goes out as a part named uploadfile, and the file part
     * supplies its own name and headers.
     */
    @Multipart
    @POST
    Observable<CommonUpdateBean> importImage(@Url String url, @Part("uploadfile") RequestBody text, @Part MultipartBody.Part file);

    @GET
    Observable<MyApplyLendBean> queryElecOrEdda(@Url String url, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> patch(@Url String url, @FieldMap Map<String, String> map);

    @GET
    Observable<MakeFoundsBean> queryEddaList(@Url String url, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<EntityBean> deleteAuthFile(@Url String url, @FieldMap Map<String, String> map);
}
