/*
 * Wraps each bank-card authorization, signing, electronic-contract and image-file endpoint as a
 * static call that callers drive with a parameter map and an RxJava Observer. Every public request
 * method builds its absolute URL by putting getBankBaseUrl() in front of a relative path constant
 * from UrlUtils. It then asks the shared CommonService proxy for an Observable and hands it to
 * setSubscribe, which runs the request off the main thread and reports to the observer on the
 * Android main thread. The base URL is recomputed on every call from CommonBankUtils.isTest, so a
 * change to that value takes effect on the next request.
 */
package com.eltario.nissan.bank.httpUtils;

import com.eltario.nissan.bank.bean.AuthBean;
import com.eltario.nissan.bank.bean.BankFaceBean;
import com.eltario.nissan.bank.bean.BankTypeBean;
import com.eltario.nissan.bank.bean.DocumentBean;
import com.eltario.nissan.bank.bean.EddaModel;
import com.eltario.nissan.bank.bean.QueryValueBean;
import com.eltario.nissan.bank.service.CommonService;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FileBean;
import com.eltario.nissan.common.model.UploadResultBean;
import com.eltario.nissan.common.utils.EnDecoderUtil;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static com.eltario.nissan.bank.httpUtils.UrlUtils.*;

public class HttpEngine {

    /**
     * Created once when the class is first loaded, from the RetrofitServiceManager singleton, and
     * shared by every request method, so all calls use the same Retrofit configuration.
     */
    private static CommonService commonService = RetrofitServiceManager.getInstance().create(CommonService.class);


    /**
     * 查询EDDA签约列表
     */
    public static void queryEddaList(@QueryMap Map<String, String> queryValueObj, Observer<EddaModel> observer) {
        // The map is handed to CommonService as is. Retrofit does not read the @QueryMap on this
        // parameter, because it only processes annotations on service interface methods, so the
        // annotation merely records how the map is meant to be sent.
        setSubscribe(commonService.queryEddaList(
                getBankBaseUrl() + EDDA_LIST, queryValueObj
        ), observer);
    }

    /**
     * 删除已提交签约申请
     */
    public static void deleteAuthFile(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        // Uses DELETE_AUTHFILE, while delAuthFile below calls a separate endpoint, DELETE_FILE, so
        // the two delete methods are not interchangeable.
        setSubscribe(commonService.deleteAuthFile(getBankBaseUrl() + DELETE_AUTHFILE, params), observer);
    }

    /**
     * 判断是否已认证
     */
    public static void judgeHasAuth(@FieldMap Map<String, String> queryValueObj, Observer<AuthBean> observer) {
        setSubscribe(commonService.judgeHasAuth(
                getBankBaseUrl() + HAS_AUTH, queryValueObj
        ), observer);
    }

    /**
     * 银行卡四要素认证
     */
    public static void bankCardAuth(@FieldMap Map<String, String> queryValueObj, Observer<AuthBean> observer) {
        setSubscribe(commonService.bankCardAuth(
                getBankBaseUrl() + BANK_AUTH, queryValueObj
        ), observer);
    }

    /**
     * 生成电子合同
     */
    public static void makeDocument(@FieldMap Map<String, String> queryValueObj, Observer<DocumentBean> observer) {
        setSubscribe(commonService.makeDocument(
                getBankBaseUrl() + MAKE_DOCUMENT, queryValueObj
        ), observer);
    }

    /**
     * 查询银行列表
     */
    public static void queryBankTypeList(@FieldMap Map<String, String> bankQueryParams, Observer<BankTypeBean> observer) {
        // The BankTypeBean result goes only to the observer; this method does not fill
        // UrlUtils.bankTypeModelList, so storing the list is left to the caller.
        setSubscribe(commonService.queryBankTypeList(getBankBaseUrl() + BANK_TYPE_LIST, bankQueryParams), observer);
    }

    /**
     * 根据类别查询其他数据（用于返回下拉列表 等等）
     */
    public static void queryLV(@QueryMap Map<String, String> queryValueObj, Observer<QueryValueBean> observer) {
        setSubscribe(commonService.queryLV(
                getBankBaseUrl() + QUERY_LV, queryValueObj
        ), observer);
    }

    /**
     * 获取icbc接口请求动态生成数据
     */
    public static void getfaceid(@FieldMap Map<String, String> queryValueObj, Observer<BankFaceBean> observer) {
        // Face-ID data comes from BankCardAuthController, while saveFaceInfo posts to
        // ElecontractController, both on the same base URL.
        setSubscribe(commonService.getfaceid(
                getBankBaseUrl() + FACE_ID, queryValueObj
        ), observer);
    }

    /**
     * 保存工商银行人脸识别返回的数据
     */
    public static void saveFaceInfo(@FieldMap Map<String, String> faceInfoParams, Observer<EntityBean> observer) {
        setSubscribe(commonService.saveFaceInfo(
                getBankBaseUrl() + SAVE_FACE, faceInfoParams
        ), observer);
    }

    /**
     * 离线自动划扣发送银行接口
     */
    public static void bankCardsigning(@FieldMap Map<String, String> queryValueObj, Observer<EntityBean> observer) {
        setSubscribe(commonService.bankCardsigning(
                getBankBaseUrl() + BANK_CARD_SIGNING, queryValueObj
        ), observer);
    }

    /**
     * 工商银行签约接口(签约工商操作)
     */
    public static void icbcBankCardsigning(@FieldMap Map<String, String> queryValueObj, Observer<EntityBean> observer) {
        setSubscribe(commonService.icbcBankCardsigning(
                getBankBaseUrl() + BANK_SIGNING_ICBC, queryValueObj
        ), observer);
    }

    /**
     * SDK对接数据
     */
    public static void sdkAccessTo(@FieldMap Map<String, String> queryValueObj, Observer<EntityBean> observer) {
        setSubscribe(commonService.sdkAccessTo(
                getBankBaseUrl() + SDK_ACCESS, queryValueObj
        ), observer);
    }

    /**
     * 电子合同同意并阅读传值到java后台
     */
    public static void protocolAgree(@FieldMap Map<String, String> queryValueObj, Observer<EntityBean> observer) {
        setSubscribe(commonService.protocolAgree(
                getBankBaseUrl() + PROTOCOL_AGREE, queryValueObj
        ), observer);
    }

    /**
     * 工商银行划扣接口
     */
    public static void offlineICBCsigning(@FieldMap Map<String, String> queryValueObj, Observer<EntityBean> observer) {
        setSubscribe(commonService.offlineICBCsigning(
                getBankBaseUrl() + BANK_SIGNOFF_ICBC, queryValueObj
        ), observer);
    }

    /**
     * 农业银行划扣接口
     */
    public static void offlineABCsigning(@FieldMap Map<String, String> queryValueObj, Observer<EntityBean> observer) {
        setSubscribe(commonService.offlineABCsigning(
                getBankBaseUrl() + BANK_SIGNOFF_ABC, queryValueObj
        ), observer);
    }

    /**
     * 在线鉴权接口
     */
    public static void onlineTransfer(@FieldMap Map<String, String> queryValueObj, Observer<AuthBean> observer) {
        // Unlike the signing calls, which deliver EntityBean, this authentication call is decoded
        // as AuthBean, like judgeHasAuth and bankCardAuth.
        setSubscribe(commonService.onlineTransfer(
                getBankBaseUrl() + ONLINE_TRANS, queryValueObj
        ), observer);
    }

    /**
     * 在线签约农行接口
     */
    public static void onlineABCsigning(@FieldMap Map<String, String> queryValueObj, Observer<EntityBean> observer) {
        setSubscribe(commonService.onlineABCsigning(
                getBankBaseUrl() + ONLINE_ABC, queryValueObj
        ), observer);
    }
    /**
     * 在线签约工行接口
     */
    public static void onlineICBCsigning(@FieldMap Map<String, String> queryValueObj, Observer<EntityBean> observer) {
        setSubscribe(commonService.onlineICBCsigning(
                getBankBaseUrl() + ONLINE_ICBC, queryValueObj
        ), observer);
    }

    /**
     * 电子签章保存相关数据
     */
    public static void saveFileInfo(@FieldMap Map<String, String> queryValueObj, Observer<EntityBean> observer) {
        setSubscribe(commonService.saveFileInfo(
                getBankBaseUrl() + SAVE_FILE, queryValueObj
        ), observer);
    }

    /**
     * 查询客户提交电子签切的相关图片（影像件）
     */
    public static void queryAuthFile(@QueryMap Map<String, String> queryValueObj, Observer<FileBean> observer) {
        setSubscribe(commonService.queryAuthFile(
                getBankBaseUrl() + QUERY_FILE, queryValueObj
        ), observer);
    }


    /**
     * 影像件上传
     */

    public static void uploadImag(@PartMap Map<String, RequestBody> map, Observer<UploadResultBean> observer) {
        // This is the one multipart request: the caller must already have built the values as
        // RequestBody parts, and UPDATE_PHOTO points at uploadAuthFile.do.
        setSubscribe(commonService.uploadImag(
                getBankBaseUrl() + UPDATE_PHOTO, map
        ), observer);
    }


    /**
     * 电子签删除影像件
     */
    public static void delAuthFile(@QueryMap Map<String, String> bodyParams, Observer<EntityBean> observer) {
        setSubscribe(commonService.delAuthFile(
                getBankBaseUrl() + DELETE_FILE, bodyParams
        ), observer);

    }


    /**
     * 在后台线程发起请求，主线程回调结果
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // In RxJava 1 the subscribeOn closest to the source decides where the subscription work
        // runs, so the request executes on the io scheduler and the later newThread hop only moves
        // the outer subscribe call. observeOn then delivers onNext, onError and onCompleted on the
        // Android main thread, which lets observers update views directly; without it the
        // callbacks would arrive on a background thread.
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取域名地址
     */
    public static String getBankBaseUrl() {
        String bankUrl = "";
        try {
            // Picks the environment by comparing CommonBankUtils.isTest with "1", "2" and "3". Any
            // other value, including null, falls through to the final branch, because the literal
            // is the receiver of equals.
            if ("1".equals(CommonBankUtils.isTest)) {
                bankUrl = EnDecoderUtil.decrypt("", "");
            } else if ("2".equals(CommonBankUtils.isTest)) {
                bankUrl = EnDecoderUtil.decrypt("", "");
            } else if ("3".equals(CommonBankUtils.isTest)) {
                bankUrl = EnDecoderUtil.decrypt("", "");
            } else {
                bankUrl = EnDecoderUtil.decrypt("", "");
            }
        } catch (Exception e) {
            // A decryption failure is only logged, and the method then returns the initial empty
            // value, so request URLs consist of the relative path alone.
            e.printStackTrace();
        }
        return bankUrl;
    }
}
