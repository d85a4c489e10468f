/*
 * Wraps each pre-apply backend call in a static method that builds the full URL, gets an
 * Observable from the shared PreApplyService proxy, and subscribes the caller's Observer to it.
 * Every method takes the same path: getBaseUrl picks a base from CommonPreApplyUtils.isPreTest, a
 * UrlUtils path is appended, and PreApplyService sends params as a query string for GET or a form
 * body for POST. setSubscribe then runs the call in the background and delivers results on the
 * main thread. The request starts only when setSubscribe subscribes, so each call sends one
 * request, and results and failures reach the Observer's onNext, onCompleted and onError.
 */
package com.eltario.nissan.preapply.httpUtils;

import android.util.Log;

import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import com.eltario.nissan.common.model.CommonFileBean;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.EnDecoderUtil;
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
import com.eltario.nissan.preapply.utils.CommonPreApplyUtils;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no instance state; all members are static and share one service proxy.
 */
public class HttpEngine {
    /**
     * Created once, when HttpEngine is first loaded, from RetrofitServiceManager's shared
     * instance. Every method below sends through this proxy, so its client settings apply to all
     * calls.
     */
    private static PreApplyService commonService = RetrofitServiceManager.getInstance().create(
            PreApplyService.class);

    /**
     * 查询客户信息
     *
     * @param params
     * @param observer
     */
    public static void querCustomerInfo(@QueryMap Map<String, String> params, Observer<CustomerInfoBean> observer) {
        // GET with params in the query string. The @QueryMap on this method's parameter is only a
        // marker, because Retrofit reads the annotations on PreApplyService, not here.
        Observable<CustomerInfoBean> observable = commonService.querCustomerInfo(
                getBaseUrl() + UrlUtils.QUERY_CUSTOMER, params);
        setSubscribe(observable, observer);
    }


    /**
     * 获取征信信息
     *
     * @param params
     * @param observer
     */
    public static void queryCustEpbocInfo(@QueryMap Map<String, String> params, Observer<EpbocBean> observer) {
        // GET with query params; the decoded EpbocBean arrives in onNext.
        Observable<EpbocBean> observable = commonService.queryCustEpbocInfo(
                getBaseUrl() + UrlUtils.QUERY_CUSTEPBOC, params);
        setSubscribe(observable, observer);
    }

    /**
     * 授信申请询价接口
     *
     * @param params
     * @param observer
     */
    public static void sendDealinfo(@FieldMap Map<String, String> params, Observer<SendDealinfoBean> observer) {
        // Form-encoded POST, so the map becomes the request body rather than the query. A null key
        // or value makes Retrofit reject the request.
        Observable<SendDealinfoBean> observable = commonService.sendDealinfo(
                getBaseUrl() + UrlUtils.SEND_DEALINFO, params);
        setSubscribe(observable, observer);
    }


    /**
     * 获取产品
     *
     * @param params
     * @param observer
     */
    public static void getProduct(@QueryMap Map<String, String> params, Observer<ProductBean> observer) {
        // GET with query params, decoded as ProductBean.
        Observable<ProductBean> observable = commonService.getProduct(
                getBaseUrl() + UrlUtils.PRODUCT_LIST, params);
        setSubscribe(observable, observer);
    }

    /**
     * 获取产品类型
     *
     * @param params
     * @param observer
     */
    public static void getQuotetype(@QueryMap Map<String, String> params, Observer<ProductTypeBean> observer) {
        // GET with query params, decoded as ProductTypeBean.
        Observable<ProductTypeBean> observable = commonService.getQuotetype(
                getBaseUrl() + UrlUtils.PRODUCT_TYPE, params);
        setSubscribe(observable, observer);
    }

    /**
     * 获取首付比例
     *
     * @param params
     * @param observer
     */
    public static void getScale(@QueryMap Map<String, String> params, Observer<ProductScaleBean> observer) {
        // GET with query params, decoded as ProductScaleBean.
        Observable<ProductScaleBean> observable = commonService.getScale(
                getBaseUrl() + UrlUtils.PRODUCT_SCALE, params);
        setSubscribe(observable, observer);
    }


    /**
     * 获取产品LV
     *
     * @param params
     * @param observer
     */
    public static void queryLV(@QueryMap Map<String, String> params, Observer<QuerylvBean> observer) {
        // GET with query params. Its path is appended as-is and, unlike most, has no .do suffix.
        Observable<QuerylvBean> observable = commonService.queryLV(
                getBaseUrl() + UrlUtils.QUERY_LV, params);
        setSubscribe(observable, observer);
    }


    /**
     * 获取申请期限数据
     *
     * @param params
     * @param observer
     */
    public static void getTerm(@QueryMap Map<String, String> params, Observer<TermBean> observer) {
        // GET with query params, decoded as TermBean.
        Observable<TermBean> observable = commonService.getTerm(
                getBaseUrl() + UrlUtils.PRODUCT_TERM, params);
        setSubscribe(observable, observer);
    }


    /**
     * 获取还款计划
     *
     * @param params
     * @param observer
     */
    public static void getRepaymentPlan(@FieldMap Map<String, String> params, Observer<RepayBean> observer) {
        // Form-encoded POST, unlike the product lookups above, which use GET. The result is a
        // RepayBean.
        Observable<RepayBean> observable = commonService.getRepaymentPlan(
                getBaseUrl() + UrlUtils.REPAY_PLAN, params);
        setSubscribe(observable, observer);
    }


    /**
     * 发送验证码
     *
     * @param params
     * @param observer
     */
    public static void sendShortMsg(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        // Form-encoded POST returning the shared EntityBean type, so an observer reused across
        // calls can only tell them apart by where it was passed.
        Observable<EntityBean> observable = commonService.sendShortMsg(
                getBaseUrl() + UrlUtils.SHORT_MSG, params);
        setSubscribe(observable, observer);
    }

    /**
     * 校验验证码
     *
     * @param params
     * @param observer
     */
    public static void verifyCode(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        // Form-encoded POST that returns an EntityBean.
        Observable<EntityBean> observable = commonService.verifyCode(
                getBaseUrl() + UrlUtils.VERIFY_CODE, params);
        setSubscribe(observable, observer);
    }


    /**
     * 检查是否有申请未更新
     *
     * @param params
     * @param observer
     */
    public static void judgeHashApply(@FieldMap Map<String, String> params, Observer<HasApplyBean> observer) {
        // Form-encoded POST decoded as HasApplyBean.
        Observable<HasApplyBean> observable = commonService.judgeHashApply(
                getBaseUrl() + UrlUtils.HAS_APPLY, params);
        setSubscribe(observable, observer);
    }


    /**
     * 获取FaceID
     *
     * @param params
     * @param observer
     */
    public static void getfaceid(@FieldMap Map<String, String> params, Observer<PreFaceBean> observer) {
        // Form-encoded POST whose path sits under BankCardAuthController, unlike the others.
        // Decoded as PreFaceBean.
        Observable<PreFaceBean> observable = commonService.getfaceid(
                getBaseUrl() + UrlUtils.FACE_ID, params);
        setSubscribe(observable, observer);
    }


    /**
     * 保存人脸识别信息
     *
     * @param params
     * @param observer
     */
    public static void saveFaceInfo(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        // Form-encoded POST that returns an EntityBean.
        Observable<EntityBean> observable = commonService.saveFaceInfo(
                getBaseUrl() + UrlUtils.SAVE_FACE, params);
        setSubscribe(observable, observer);
    }


    /**
     * 人脸识别失败
     *
     * @param params
     * @param observer
     */
    public static void faceFailEpboc(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        // Form-encoded POST that returns an EntityBean.
        Observable<EntityBean> observable = commonService.faceFailEpboc(
                getBaseUrl() + UrlUtils.FACE_FAIL, params);
        setSubscribe(observable, observer);
    }

    /**
     * 电子合同保存进度（协议）
     *
     * @param params
     * @param observer
     */
    public static void protocolAgree(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        // Form-encoded POST that returns an EntityBean.
        Observable<EntityBean> observable = commonService.protocolAgree(
                getBaseUrl() + UrlUtils.POTOCOL_AGREE, params);
        setSubscribe(observable, observer);
    }

    /**
     * Posts params form-encoded to the TRANSFER path and hands the resulting EntityBean to the
     * observer on the main thread.
     */
    public static void transfer(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        Observable<EntityBean> observable = commonService.transfer(
                getBaseUrl() + UrlUtils.TRANSFER, params);
        setSubscribe(observable, observer);
    }


    /**
     * 申请单生成
     *
     * @param params
     * @param observer
     */
    public static void makeDocument(@FieldMap Map<String, String> params, Observer<PreApplyDocumentBean> observer) {
        // Form-encoded POST decoded as PreApplyDocumentBean.
        Observable<PreApplyDocumentBean> observable = commonService.makeDocument(
                getBaseUrl() + UrlUtils.MAKE_DOCUMENT, params);
        setSubscribe(observable, observer);
    }


    /**
     * 生成贷款编号
     *
     * @param params
     * @param observer
     */
    public static void createDeal(@FieldMap Map<String, String> params, Observer<ApplySuccessBean> observer) {
        // Form-encoded POST decoded as ApplySuccessBean.
        Observable<ApplySuccessBean> observable = commonService.createDeal(
                getBaseUrl() + UrlUtils.CREATE_DEAL, params);
        setSubscribe(observable, observer);
    }

    /**
     * 保存文件信息
     *
     * @param params
     * @param observer
     */
    public static void saveFileInfo(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        // Form-encoded POST that returns an EntityBean.
        Observable<EntityBean> observable = commonService.saveFileInfo(
                getBaseUrl() + UrlUtils.SAVE_FILE, params);
        setSubscribe(observable, observer);
    }


    /**
     * 查询常规文件信息
     *
     * @param params
     * @param observer
     */
    public static void querFileInfo(@QueryMap Map<String, String> params, Observer<CommonFileBean> observer) {
        // GET to the older file-query path, decoded as CommonFileBean.
        Observable<CommonFileBean> observable = commonService.querFileInfo(
                getBaseUrl() + UrlUtils.QUERY_FILE_COMMON, params);
        setSubscribe(observable, observer);
    }


    /**
     * 图片上传
     *
     * @param json
     * @param body
     * @param observer
     */
    public static void importImage(@Part RequestBody json, @Part MultipartBody.Part body, Observer<CommonUpdateBean> observer) {
        // Multipart POST. json goes out as the part named "uploadfile", and body carries its own
        // part headers, so the caller must build it with its form name and file name already set.
        // The result is a CommonUpdateBean.
        Observable<CommonUpdateBean> observable = commonService.importImage(
                getBaseUrl() + UrlUtils.IMPORT_IMAGE, json, body);
        setSubscribe(observable, observer);
    }


    /**
     * 删除文件
     *
     * @param params
     * @param observer
     */
    public static void delFileInfo(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        // Form-encoded POST that returns an EntityBean.
        Observable<EntityBean> observable = commonService.delFileInfo(
                getBaseUrl() + UrlUtils.DELETE_FILE_COMMON, params);
        setSubscribe(observable, observer);
    }

    /**
     * 查询常规文件信息
     *
     * @param params
     * @param observer
     */
    public static void querFileInfoNew(@QueryMap Map<String, String> params, Observer<PreApplyFileBean> observer) {
        // GET to a separate path from querFileInfo, decoded into PreApplyFileBean instead of
        // CommonFileBean.
        Observable<PreApplyFileBean> observable = commonService.querFileInfoNew(
                getBaseUrl() + UrlUtils.QUERY_FILEINFO_NEW, params);
        setSubscribe(observable, observer);
    }


    /**
     * Used by every request method. The shared type T ties the observable to its observer, so a
     * mismatched bean type fails at compile time. Subscribing is what sends the request.
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> subscriber) {
        // The request runs on a background scheduler, and observeOn moves every onNext,
        // onCompleted and onError to the Android main thread, so observers may update views
        // directly.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Public, so other code can build URLs the same way. The branch is chosen by isPreTest being
     * "1", "2", "3" or anything else. A null value reaches the last branch, because equals is
     * called on the literal.
     */
    public static String getBaseUrl() {
        Log.d("istest1", CommonPreApplyUtils.isPreTest);
        try {
            if ("1".equals(CommonPreApplyUtils.isPreTest)) {
                return EnDecoderUtil.decrypt("", "");
            } else if ("2".equals(CommonPreApplyUtils.isPreTest)) {
                return EnDecoderUtil.decrypt("", "");
            } else if ("3".equals(CommonPreApplyUtils.isPreTest)) {
                return EnDecoderUtil.decrypt("", "");
            } else {
                return EnDecoderUtil.decrypt("", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when decrypt throws. The request URL is then just the path.
        return "";
    }
}
