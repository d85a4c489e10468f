package com.eltario.nissan.preapply.httpUtils;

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
import com.eltario.nissan.common.model.CommonFileBean;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.preapply.bean.ApplySuccessBean;
import com.eltario.nissan.preapply.bean.CustomerInfoBean;
import com.eltario.nissan.preapply.bean.EpbocBean;
import com.eltario.nissan.preapply.bean.HasApplyBean;
import com.eltario.nissan.preapply.bean.PreApplyDocumentBean;
import com.eltario.nissan.preapply.bean.PreApplyFileBean;
import com.eltario.nissan.preapply.bean.PreFaceBean;
import com.eltario.nissan.preapply.bean.ProductBean;
import com.eltario.nissan.preapply.bean.ProductScaleBean;
import com.eltario.nissan.preapply.bean.ProductTypeBean;
import com.eltario.nissan.preapply.bean.QuerylvBean;
import com.eltario.nissan.preapply.bean.RepayBean;
import com.eltario.nissan.preapply.bean.SendDealinfoBean;
import com.eltario.nissan.preapply.bean.TermBean;

import java.util.Map;

import rx.Observable;

public interface PreApplyService {

    /**
     * 查询客户信息
     *
     * @param url
     * @param params
     */
    @GET
    Observable<CustomerInfoBean> querCustomerInfo(@Url String url, @QueryMap Map<String, String> params);


    /**
     * 获取征信
     *
     * @param url
     * @param params
     */
    @GET
    Observable<EpbocBean> queryCustEpbocInfo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 授信申请询价接口
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<SendDealinfoBean> sendDealinfo(@Url String url, @FieldMap Map<String, String> params);

    /**
     * 获取产品
     *
     * @param url
     * @param params
     */
    @GET
    Observable<ProductBean> getProduct(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 获取产品类型
     *
     * @param url
     * @param params
     */
    @GET
    Observable<ProductTypeBean> getQuotetype(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 获取首付比例
     *
     * @param url
     * @param params
     */
    @GET
    Observable<ProductScaleBean> getScale(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 获取LV
     *
     * @param url
     * @param params
     */
    @GET
    Observable<QuerylvBean> queryLV(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 获取申请期限
     *
     * @param url
     * @param params
     */
    @GET
    Observable<TermBean> getTerm(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 获取还款计划
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<RepayBean> getRepaymentPlan(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 发送验证码
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<EntityBean> sendShortMsg(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 校验验证码
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<EntityBean> verifyCode(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 检查是否有申请未更新
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<HasApplyBean> judgeHashApply(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 获取FaceID
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<PreFaceBean> getfaceid(@Url String url, @FieldMap Map<String, String> params);

    /**
     * 保存人脸识别信息
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<EntityBean> saveFaceInfo(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 人脸识别失败
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<EntityBean> faceFailEpboc(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 电子合同保存进度（协议）
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<EntityBean> protocolAgree(@Url String url, @FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<EntityBean> transfer(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 申请单生成
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<PreApplyDocumentBean> makeDocument(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 生成贷款编号
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<ApplySuccessBean> createDeal(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 保存文件信息
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<EntityBean> saveFileInfo(@Url String url, @FieldMap Map<String, String> params);


    /**
     * 查询常规文件
     *
     * @param url
     * @param params
     */
    @GET
    Observable<CommonFileBean> querFileInfo(@Url String url, @QueryMap Map<String, String> params);


    /**
     * 图片上传
     *
     * @param url
     * @param json
     * @param body
     */
    @Multipart
    @POST
    Observable<CommonUpdateBean> importImage(@Url String url, @Part("uploadfile") RequestBody json, @Part MultipartBody.Part body);


    /**
     * 删除文件
     *
     * @param url
     * @param params
     */
    @POST
    @FormUrlEncoded
    Observable<EntityBean> delFileInfo(@Url String url, @FieldMap Map<String, String> params);

    /**
     * 查询常规文件
     *
     * @param url
     * @param params
     */
    @GET
    Observable<PreApplyFileBean> querFileInfoNew(@Url String url, @QueryMap Map<String, String> params);

}
