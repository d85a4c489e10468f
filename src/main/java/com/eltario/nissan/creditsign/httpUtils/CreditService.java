package com.eltario.nissan.creditsign.httpUtils;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.creditsign.bean.CertVisiableBean;
import com.eltario.nissan.creditsign.bean.CreditDocumentBean;
import com.eltario.nissan.creditsign.bean.CreditFaceBean;
import com.eltario.nissan.creditsign.bean.EpbocInfoBean;
import com.eltario.nissan.creditsign.bean.LookupValueBean;

import java.util.Map;

import rx.Observable;

/**
 * <pre>
 *     desc : 网贷e签名相关 retrofit 注解接口类
 *     - GET请求:   使用 {@link GET} 注解即可。
 *     - 表单提交:  使用 {@link FormUrlEncoded} {@link FieldMap} 注解。
 * </pre>
 */
public interface CreditService {

    /**
     * 获取接入点的验证码按钮信息
     */
    @FormUrlEncoded
    @POST
    Observable<CertVisiableBean> queryCertInfoButtonView(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 鉴证3
     */
    @GET
    Observable<EpbocInfoBean> queryCertInfoForEbpoc(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 获取faceid
     */
    @FormUrlEncoded
    @POST
    Observable<CreditFaceBean> getfaceid(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 人脸识别成功之后保存照片
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveFaceInfo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 人脸识别失败
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> faceFailEpboc(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 验证是否申请过
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> judgeHashApply(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 协议同意
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> protocolAgree(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> sendShortMsg(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 获取lookup_value
     */
    @GET
    Observable<LookupValueBean> getLookupValue(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> verifyCode(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 转发申请
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> transfer(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 生成document
     */
    @FormUrlEncoded
    @POST
    Observable<CreditDocumentBean> makeDocument(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 保存影像 pdf hash
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveFileInfo(@Url String url, @FieldMap Map<String, String> map);

}
