/*
 * Declares the Retrofit HTTP calls shared across the app: uploading and downloading images, and
 * querying, saving and deleting attachments and permission files. Each method gets its full
 * endpoint through @Url rather than a fixed path. Each returns an RxJava Observable, so a request
 * runs only when the Observable is subscribed. GET calls send their map as query parameters, form
 * posts send it as url-encoded fields, and multipart posts send it as parts.
 */
package com.eltario.nissan.common.service;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import com.eltario.nissan.common.model.CommonFileBean;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FileBean;
import com.eltario.nissan.common.model.UploadResultBean;

import java.util.Map;

import rx.Observable;

/**
 * Description:通用Service
 */

public interface CommonService {

    //图片上传
    @Multipart
    @POST
    Observable<UploadResultBean> uploadImag(@Url String url, @PartMap Map<String, RequestBody> map);

    //下载指定图片
    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String url);

    //附件查询
    @GET
    Observable<CommonFileBean> querFileInfo(@Url String url, @QueryMap Map<String, String> map);

    //保存附件
    @POST
    @FormUrlEncoded
    Observable<EntityBean> saveFileInfo(@Url String url, @FieldMap Map<String, String> map);

    //删除附件
    @POST
    @FormUrlEncoded
    Observable<EntityBean> delFileInfo(@Url String url, @FieldMap Map<String, String> map);

    //查询权限文件列表
    @GET
    Observable<FileBean> queryAuthFile(@Url String url, @QueryMap Map<String, String> params);

    //删除权限文件图像
    @POST
    @FormUrlEncoded
    Observable<EntityBean> delAuthFile(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Sends a multipart POST with a part named "uploadfile" holding the given id body, plus the
     * file part, whose own headers carry its form name and filename; the reply is parsed as
     * CommonUpdateBean.
     */
    @POST
    @Multipart
    Observable<CommonUpdateBean> importImage(@Url String url, @Part("uploadfile")
            RequestBody id, @Part MultipartBody.Part file);
}
