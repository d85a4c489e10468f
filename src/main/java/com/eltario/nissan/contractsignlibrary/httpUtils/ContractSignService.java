/*
 * Declares the Retrofit calls of the contract-signing flow, and each returns an RxJava Observable
 * of the parsed response bean. No method has a fixed path: the caller passes the full address
 * through @Url, which lets HttpEngine join a selectable base URL with a path from UrlUtils. The
 * two GET calls put the params map in the query string, while every POST call is form-encoded and
 * sends the same map as body fields.
 */
package com.eltario.nissan.contractsignlibrary.httpUtils;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.contractsignlibrary.bean.AxdDocBean;
import com.eltario.nissan.contractsignlibrary.bean.AxdFileBean;
import com.eltario.nissan.contractsignlibrary.bean.ContractBean;
import com.eltario.nissan.contractsignlibrary.bean.ContractFaceBean;
import com.eltario.nissan.contractsignlibrary.bean.DocBean;

import java.util.Map;

import rx.Observable;

/**
 * Instances come from RetrofitServiceManager in HttpEngine, and a returned Observable does no
 * network work until it is subscribed.
 */
public interface ContractSignService {

    //查询签约合同信息
    @GET
    Observable<ContractBean> queryContractInfo(@Url String url, @QueryMap Map<String, String> params);

    //保存签约合同信息
    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveSelectedContracts(@Url String url, @FieldMap Map<String, String> params);

    //判断合同是否变更
    @FormUrlEncoded
    @POST
    Observable<EntityBean> contractChangeJudge(@Url String url, @FieldMap Map<String, String> params);

    //保存协议阅读记录
    @FormUrlEncoded
    @POST
    Observable<EntityBean> protocolAgree(@Url String url, @FieldMap Map<String, String> params);

    //获取faceid
    @FormUrlEncoded
    @POST
    Observable<ContractFaceBean> getfaceid(@Url String url, @FieldMap Map<String, String> params);

    //保存人脸识别结果
    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveFaceInfo(@Url String url, @FieldMap Map<String, String> params);

    //发送短信
    @FormUrlEncoded
    @POST
    Observable<EntityBean> sendShortMsg(@Url String url, @FieldMap Map<String, String> params);

    //短信验证码校验
    @FormUrlEncoded
    @POST
    Observable<EntityBean> verifyCode(@Url String url, @FieldMap Map<String, String> params);

    //提交签约
    @FormUrlEncoded
    @POST
    Observable<EntityBean> transfer(@Url String url, @FieldMap Map<String, String> params);

    //获取纸质文本
    @GET
    Observable<DocBean> getDocFile(@Url String url, @QueryMap Map<String, String> params);

    //查询安心贷信息
    @FormUrlEncoded
    @POST
    Observable<AxdFileBean> queryEnjoysLoanInfo(@Url String url, @FieldMap Map<String, String> params);

    //获取安心贷纸质文件
    @FormUrlEncoded
    @POST
    Observable<AxdDocBean> getEnjoysLoanFile(@Url String url, @FieldMap Map<String, String> params);


}
