package com.eltario.nissan.makefoud.httpUtils;

import com.eltario.nissan.bank.bean.AuthBean;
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
import com.eltario.nissan.makefoud.bean.LendBean;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.bean.MakeFoundsFileBean;

import java.util.Map;

import rx.Observable;

/**
 * 放款门户相关的网络请求
 */

public interface MakefoundsService {
    /**
     * 查询合同信息
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @GET
    Observable<MakeFoundsBeanNew> queryContractInfo(@Url String folderId, @QueryMap Map<String, String> opts);


    /**
     * 查询初审下来的进行的情况
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @GET
    Observable<MakeFoundsBeanNew> queryApplyInfo(@Url String folderId, @QueryMap Map<String, String> opts);

    /**
     * 查询放款借记卡信息
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @GET
    Observable<MakeFoundsBean> queryEddaList(@Url String folderId, @QueryMap Map<String, String> opts);


    /**
     * 查询放款已经上传过的文件信息
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @GET
    Observable<MakeFoundsFileBean> queryFileInfoList(@Url String folderId, @QueryMap Map<String, String> opts);


    /**
     * 文件上传到系统服务器
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveUploadFileInfo(@Url String folderId, @FieldMap Map<String, String> opts);

    /**
     * 上传文件到影像系统
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> uploadFileToImage(@Url String folderId, @FieldMap Map<String, String> opts);


    /**
     * 上传图片到系统-使用多媒体类型
     * Full url
     *
     * @param folderId 请求地址
     * @param file     --"uploadfile"部分
     * @param content  --多媒体部分
     */
    @Multipart
    @POST
    Observable<CommonUpdateBean> importImage(@Url String folderId, @Part("uploadfile") RequestBody file, @Part MultipartBody.Part content);

    /**
     * 删除已经上传的文件信息
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> delFileInfo(@Url String folderId, @FieldMap Map<String, String> opts);


    /**
     * 提交放款
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> submitLending(@Url String folderId, @FieldMap Map<String, String> opts);


    /**
     * 申请放款预处理
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @FormUrlEncoded
    @POST
    Observable<LendBean> addLendingInfo(@Url String folderId, @FieldMap Map<String, String> opts);

    /**
     * 进行判断是否已经授权借记卡信息查询
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @FormUrlEncoded
    @POST
    Observable<AuthBean> judgeHasAuth(@Url String folderId, @FieldMap Map<String, String> opts);


    /**
     * 删除授权三方协议
     * Full url
     *
     * @param folderId 请求地址
     * @param opts     请求的具体参数
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> deleteAuthFile(@Url String folderId, @FieldMap Map<String, String> opts);
}
