/*
 * Exposes the finance lease client's server calls as static one-line wrappers around a single
 * Retrofit service. Every public method passes a UrlUtils path constant and the caller's options
 * (a string map, a RequestBody or a MultipartBody) to a FinanceService method. It then gives the
 * resulting Observable and the caller's Observer to setSubscribe. setSubscribe starts the request
 * off the caller's thread and delivers onNext, onError and onCompleted on the Android main thread,
 * so every method returns at once and results arrive later on the UI thread. The only shared state
 * is the service instance, built once when the class is initialized.
 */
package com.eltario.financelease.httpUtils;

import com.eltario.financelease.bean.AliPayCodeBean;
import com.eltario.financelease.bean.BankSignInfo;
import com.eltario.financelease.bean.BillDetailsBean;
import com.eltario.financelease.bean.CommonBean;
import com.eltario.financelease.bean.CompanyBean;
import com.eltario.financelease.bean.ContactBean;
import com.eltario.financelease.bean.CreditInfoBean;
import com.eltario.financelease.bean.DynamicRentBean;
import com.eltario.financelease.bean.EsignBean;
import com.eltario.financelease.bean.FinanceCommonBean;
import com.eltario.financelease.bean.FinanceContractBean;
import com.eltario.financelease.bean.FinanceCreditEsignBean;
import com.eltario.financelease.bean.FinanceCreditEsignFlowBean;
import com.eltario.financelease.bean.FinanceFileBean;
import com.eltario.financelease.bean.FinanceSignBean;
import com.eltario.financelease.bean.FourElementBean;
import com.eltario.financelease.bean.FourObjCheckBean;
import com.eltario.financelease.bean.FundApplyParamBean;
import com.eltario.financelease.bean.FundDetailsBean;
import com.eltario.financelease.bean.IssueRecordBean;
import com.eltario.financelease.bean.KpListBean;
import com.eltario.financelease.bean.OcrBean;
import com.eltario.financelease.bean.PeriodsBean;
import com.eltario.financelease.bean.ProductBean;
import com.eltario.financelease.bean.ProductRemarkBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.RepayBean;
import com.eltario.financelease.bean.SameRentCustBean;
import com.eltario.financelease.bean.TencentBean;
import com.eltario.financelease.bean.WebSignBean;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.QueryMap;
import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpEngine {

    /**
     * Built once during class initialization from the RetrofitServiceManager singleton, so
     * whatever configuration that manager holds at the first use of HttpEngine applies to every
     * later call; all wrappers below share this one instance.
     */
    private static FinanceService commonService = RetrofitServiceManager.getInstance().create(FinanceService.class);
    /**
     * 根据合同id去查询详情
     */
    public static void getRentRequestDetail(@QueryMap Map<String, String> options,
                                                                   Observer<RentDetailInfo> subscriber) {
        // The options map goes through untouched, and the parsed RentDetailInfo reaches the
        // subscriber's onNext on the main thread; a network or parsing failure arrives through
        // onError instead.
        setSubscribe(commonService.getRentRequestDetail(UrlUtils.RENT_DETAIL, options),subscriber);
    }


    /**
     * 查询期数
     */
    public static void getRentPeriods(@QueryMap Map<String, String> options,
                                      Observer<PeriodsBean> subscriber) {
        // Same pattern as the detail query: only the path constant and the reply type change, here
        // PeriodsBean.
        setSubscribe(commonService.getRentPeriods(UrlUtils.GET_PERIODS, options),subscriber);
    }


    /**
     * 查询产品列表
     */
    public static void getProduct(@QueryMap Map<String, String> options,
                                  Observer<ProductBean> subscriber) {
        // The reply is parsed as ProductBean; the options map decides which products the server
        // returns.
        setSubscribe(commonService.getProduct(UrlUtils.GET_PRODUCT, options),subscriber);
    }

    /**
     * 查询产品说明
     */
    public static void getProReleasePolicy(@QueryMap Map<String, String> options,
                                           Observer<ProductRemarkBean> subscriber) {
        setSubscribe(commonService.getProReleasePolicy(UrlUtils.GET_PRORELEASEPOLICY, options),subscriber);
    }

    /**
     * 查询本地公司
     */
    public static void qryCompany(@QueryMap Map<String, String> options,
                                  Observer<CompanyBean> subscriber) {
        // The reply is a CompanyBean, delivered on the main thread like every other call here.
        setSubscribe(commonService.qryCompany(UrlUtils.GET_COMPANY,options),subscriber);
    }

    /**
     * 查询动态租金
     */
    public static void qryDynamicRentInfo(@QueryMap Map<String, String> options,
                                          Observer<DynamicRentBean> subscriber) {
        setSubscribe(commonService.qryDynamicRentInfo(UrlUtils.QUERY_DYNAMIC,options),subscriber);
    }

    /**
     * 查询还款计划表
     */
    public static void getRepayPlan(@QueryMap Map<String, String> options,
                                    Observer<RepayBean> subscriber) {
        // The repayment schedule comes back as a RepayBean; the subscriber must accept that type
        // or the call does not compile.
        setSubscribe(commonService.getRepayPlan(UrlUtils.GET_REPAY,options),subscriber);
    }

    /**
     * 保存租金请求相关信息
     */
    public static void saveRentInfo(@Body RequestBody options,
                                    Observer<EntityBean> subscriber) {
        // Unlike the map-based wrappers, the caller builds the whole RequestBody, including its
        // media type, so the rent data must be serialized before this call.
        setSubscribe(commonService.saveRentInfo(UrlUtils.SAVE_RENTINFO,options),subscriber);
    }

    //保存租金请求
    public static void saveRentRequest(@FieldMap Map<String, String> options,
                                       Observer<EntityBean> subscriber) {
        // Form-style counterpart of saveRentInfo: it takes key-value pairs instead of a prebuilt
        // body and still answers with an EntityBean.
        setSubscribe(commonService.saveRentRequest(UrlUtils.SAVE_RENTIREQUEST, options),subscriber);
    }


    /**
     * 调用腾讯进行预审
     */
    public static void tencentAntecedentTrial(@FieldMap Map<String, String> options,
                                              Observer<TencentBean> subscriber) {
        // The reply is parsed as TencentBean, a type no other wrapper in this class uses.
        setSubscribe(commonService.tencentAntecedentTrial(UrlUtils.TEN_TRIAL, options),subscriber);
    }

    public static void sendCustInfoToCredit(@FieldMap Map<String, String> options,
            Observer<EntityBean> subscriber) {
        // Sends the options map to the SENC_CUSTINFO path and gets back only an EntityBean, not a
        // credit-specific bean.
        setSubscribe(commonService.sendCustInfoToCredit(UrlUtils.SENC_CUSTINFO, options),subscriber);
    }

    public static void getCreditInfos(@FieldMap Map<String, String> options,
            Observer<CreditInfoBean> subscriber) {
        // The credit results come back typed as CreditInfoBean.
        setSubscribe(commonService.getCreditInfos(UrlUtils.GET_CREDITINFO, options),subscriber);
    }

    /**
     * 保存融和信息
     */
    public static void saveRentRequestYsRhInfo(@FieldMap Map<String, String> options,
            Observer<EntityBean> subscriber) {
        // Saves through the SAVE_YSRH path and answers with the shared EntityBean type.
        setSubscribe(commonService.saveRentRequestYsRhInfo(UrlUtils.SAVE_YSRH,options),subscriber);
    }


    /**
     * 查询客户信息
     */
    public static void queryCustomerPersonal(@QueryMap Map<String, String> options,
                                             Observer<ContactBean> subscriber) {
        // Customer data arrives as a ContactBean.
        setSubscribe(commonService.queryCustomerPersonal(UrlUtils.QUERY_CUSTOMER,options),subscriber);
    }

    /**
     * 查询是否有同业务的客户
     */
    public static void getSameRentCust(@QueryMap Map<String, String> options,
                                         Observer<SameRentCustBean> subscriber) {
        // The SameRentCustBean reply lets the subscriber check for an existing customer in the
        // same business before going on.
        setSubscribe(commonService.getSameRentCust(UrlUtils.GET_SAMECUST,options),subscriber);
    }
    public static void updateJrxxState(@FieldMap Map<String, String> options,
                                       Observer<EntityBean> subscriber) {
        // A status update that needs no typed payload: the reply is a plain EntityBean.
        setSubscribe(commonService.updateJrxxState(UrlUtils.UPDATE_JRXXSTATE,options),subscriber);
    }
    public static void updApplyStatus(@FieldMap Map<String, String> options,
                                       Observer<EntityBean> subscriber) {
        // Like updateJrxxState, it posts a map and expects an EntityBean, but it uses its own
        // UPDATE_APPLY path.
        setSubscribe(commonService.updApplyStatus(UrlUtils.UPDATE_APPLY,options),subscriber);
    }

    /**
     * 合同签约页面请求数据接口 cntquery
     */
    public static void cntquery(@FieldMap Map<String, String> options,
                                Observer<FinanceContractBean> subscriber) {

        // The contract page data is parsed as FinanceContractBean.
        setSubscribe(commonService.cntquery(UrlUtils.CONTRACT_INFO, options),subscriber);
    }


    /**
     * 交易收信息query
     */
    public static void getSignInfo(@FieldMap Map<String, String> options,
                                Observer<FinanceSignBean> subscriber) {

        // Returns a FinanceSignBean built from the SIGN_INFO path.
        setSubscribe(commonService.getSignInfo(UrlUtils.SIGN_INFO, options),subscriber);
    }
    /**
     * 签约成功之后，告知服务端接口
     */
    public static void signCompleted(@FieldMap Map<String, String> options,
                                   Observer<EntityBean> subscriber) {
        // signCompleted answers with EntityBean while skipSigner answers with FinanceCommonBean,
        // so one Observer cannot serve both.
        setSubscribe(commonService.signCompleted(UrlUtils.SIGN_COMPLETED, options),subscriber);
    }

    /**
     * 跳过签约
     */
    public static void skipSigner(@FieldMap Map<String, String> options,
                                     Observer<FinanceCommonBean> subscriber) {
        // Posts the options to SKIP_SIGNER; the reply type differs from the other sign calls.
        setSubscribe(commonService.skipSigner(UrlUtils.SKIP_SIGNER, options),subscriber);
    }


    /**
     * qryFileCategory 和 qryFileInfo
     */
    public static void queryFile(@QueryMap Map<String, String> options,
                                  Observer<FinanceFileBean> subscriber) {
        // One path serves both file category and file info queries; the options map must tell the
        // server which one it wants.
        setSubscribe(commonService.queryFile(UrlUtils.QUERY_FILE, options),subscriber);
    }


    /**
     * 上传图片
     */
    public static void upload(@Body MultipartBody options,
                                   Observer<CommonUpdateBean> subscriber) {
        // Takes a prebuilt MultipartBody, so the caller assembles the file parts and their field
        // names. The CommonUpdateBean reply type comes from the shared common module, not from
        // this package's beans.
        setSubscribe(commonService.upload(UrlUtils.UPLOAD, options),subscriber);
    }


    /**
     * 删除图片
     */
    public static void deleteFileInfo(@FieldMap Map<String, String> options,
                                  Observer<EntityBean> subscriber) {
        // Deletion is keyed only by what the options map carries, and success is signalled by an
        // EntityBean.
        setSubscribe(commonService.deleteFileInfo(UrlUtils.DELETE_FILE, options),subscriber);
    }


    /**
     * Generic over T, so each Observable's element type must match its Observer's. For example, a
     * PeriodsBean stream handed to an Observer<ProductBean> is rejected at compile time.
     */
    private static <T> void setSubscribe(Observable<T> o,
                                        Observer<T> s){
        // subscribeOn moves the network work off the calling thread, and observeOn hops each
        // emission to the Android main thread before it reaches s, so observers may touch views
        // directly.
        o.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }


//*****ICBC start************************************************************************************


    public static void getBankSignInfo(@FieldMap Map<String, String> options,
                                Observer<BankSignInfo> subscriber) {

        // Reads a BankSignInfo; the ICBC SMS and sign wrappers below go to their own paths and
        // return EntityBean and WebSignBean.
        setSubscribe(commonService.getbankSignInfo(UrlUtils.GET_BANK_SIGN_INFO, options),subscriber);
    }



    public static void sendSmsCodeIcbc(@FieldMap Map<String, String> options,
                                Observer<EntityBean> subscriber) {
        // Triggers an SMS code through the ICBC path; the reply is only an EntityBean.
        setSubscribe(commonService.sendSmsCodeIcbc(UrlUtils.SEND_SMSCODE_ICBC,options),subscriber);
    }

    public static void icbcSign(@FieldMap Map<String, String> options,
                                       Observer<WebSignBean> subscriber) {
        // The ICBC sign result is a WebSignBean, the same type the Abc and Ccb sign wrappers
        // return.
        setSubscribe(commonService.icbcSign(UrlUtils.ICBC_SIGN,options),subscriber);
    }
//*****ICBC end**************************************************************************************

    public static void sendSmsCodeAbc(@FieldMap Map<String, String> options,
                                Observer<EntityBean> subscriber) {
        // Mirrors sendSmsCodeIcbc with the SEND_SMSCODE_ABC path.
        setSubscribe(commonService.sendSmsCodeAbc(UrlUtils.SEND_SMSCODE_ABC,options),subscriber);
    }

    public static void sendSmsCodeCcb(@FieldMap Map<String, String> options,
                                      Observer<EntityBean> subscriber) {
        // Mirrors the other SMS wrappers with the SEND_SMSCODE_CCB path.
        setSubscribe(commonService.sendSmsCodeCcb(UrlUtils.SEND_SMSCODE_CCB,options),subscriber);
    }

    public static void abcSign(@FieldMap Map<String, String> options,
                                Observer<WebSignBean> subscriber) {
        // Shares the WebSignBean reply type with icbcSign and ccbSign, so one Observer
        // implementation can handle all three sign results.
        setSubscribe(commonService.abcSign(UrlUtils.ABC_SIGN,options),subscriber);
    }

    public static void ccbSign(@FieldMap Map<String, String> options,
                               Observer<WebSignBean> subscriber) {
        // Same shape as abcSign, with only the CCB_SIGN path changed.
        setSubscribe(commonService.ccbSign(UrlUtils.CCB_SIGN,options),subscriber);
    }
    public static void fundDeatil(@FieldMap Map<String, String> options,
                               Observer<FundDetailsBean> subscriber) {
        // Calls the service's fundDetail method; the reply is a FundDetailsBean.
        setSubscribe(commonService.fundDetail(UrlUtils.FUNDS_DETAIL,options),subscriber);
    }

    public static void valueList(@FieldMap Map<String, String> options,
                               Observer<EntityBean> subscriber) {
        // Returns a plain EntityBean from the VALUE_LIST path.
        setSubscribe(commonService.valueList(UrlUtils.VALUE_LIST,options),subscriber);
    }

    public static void kpList(@FieldMap Map<String, String> options,
                                 Observer<KpListBean> subscriber) {
        // The reply is parsed as KpListBean.
        setSubscribe(commonService.kpList(UrlUtils.KP_LIST,options),subscriber);
    }

    public static void fundSave(@FieldMap Map<String, String> options,
                                 Observer<EntityBean> subscriber) {
        // Saves through FUNDS_SAVE and answers with EntityBean.
        setSubscribe(commonService.fundSave(UrlUtils.FUNDS_SAVE,options),subscriber);
    }

    public static void fundDetailParam(@FieldMap Map<String, String> options,
                                Observer<FundApplyParamBean> subscriber) {
        // Returns the fund application parameters as FundApplyParamBean.
        setSubscribe(commonService.fundDetailParam(UrlUtils.FUNDS_DETAIL_PARAM,options),subscriber);
    }

    public static void qryFourObjCheck(@FieldMap Map<String, String> options,
                                       Observer<FourObjCheckBean> subscriber) {
        // This call, saveFundRequest, getMortgageRule, fundsCommitCheck and updFundApplyStatus all
        // answer with FourObjCheckBean, so one Observer<FourObjCheckBean> implementation can serve
        // any of them.
        setSubscribe(commonService.qryFourObjCheck(UrlUtils.QRY_FOUR_OBJ_CHECK,options),subscriber);
    }

    public static void validateFourElements(@FieldMap Map<String, String> options,
                                       Observer<FourElementBean> subscriber) {
        // validateFourElements and signStart both reply with FourElementBean but post to different
        // paths.
        setSubscribe(commonService.validateFourElements(UrlUtils.VALIDATE_FOUR_ELEMENTS,options),subscriber);
    }

    public static void signStart(@FieldMap Map<String, String> options,
                                            Observer<FourElementBean> subscriber) {
        // Same reply type as validateFourElements; only the SIGN_START path differs.
        setSubscribe(commonService.signStart(UrlUtils.SIGN_START,options),subscriber);
    }

    public static void saveFundRequest(@FieldMap Map<String, String> options,
                                            Observer<FourObjCheckBean> subscriber) {
        // Posts to SAVE_FUND_REQUEST and gets a FourObjCheckBean back.
        setSubscribe(commonService.saveFundRequest(UrlUtils.SAVE_FUND_REQUEST,options),subscriber);
    }

    public static void getMortgageRule(@FieldMap Map<String, String> options,
                                            Observer<FourObjCheckBean> subscriber) {
        // Uses the FourObjCheckBean reply type shared by the fund calls.
        setSubscribe(commonService.getMortgageRule(UrlUtils.GET_MORTGAGE_RULE,options),subscriber);
    }

    public static void fundsCommitCheck(@FieldMap Map<String, String> options,
                                       Observer<FourObjCheckBean> subscriber) {
        // Uses the FUND_COOMIT_CHECK constant name exactly as written; the reply is a
        // FourObjCheckBean.
        setSubscribe(commonService.fundsCommitCheck(UrlUtils.FUND_COOMIT_CHECK,options),subscriber);
    }

    public static void updFundApplyStatus(@FieldMap Map<String, String> options,
                                        Observer<FourObjCheckBean> subscriber) {
        // Updates the fund application status and replies with FourObjCheckBean.
        setSubscribe(commonService.updFundApplyStatus(UrlUtils.UPDATE_FUND_STATE,options),subscriber);
    }

    public static void getEsignInfo(@FieldMap Map<String, String> options,
                                          Observer<EsignBean> subscriber) {
        // Returns the signing data as EsignBean.
        setSubscribe(commonService.getEsignInfo(UrlUtils.GET_ESIGN_INFO,options),subscriber);
    }

    public static void ocrCheck(@FieldMap Map<String, String> options,
                                        Observer<OcrBean> subscriber) {
        // The OCR result is parsed as OcrBean, unlike ocrCheckByWx, which returns CommonBean.
        setSubscribe(commonService.ocrCheck(UrlUtils.OCR_CHECK,options),subscriber);
    }

    public static void queryEsignOtherStatu(@FieldMap Map<String, String> options,
                                  Observer<FinanceCreditEsignBean> subscriber) {
        // Status is read as FinanceCreditEsignBean.
        setSubscribe(commonService.queryEsignOtherStatu(UrlUtils.QUERY_ESIGN_STATE,options),subscriber);
    }

    public static void createOtherEsignFlow(@FieldMap Map<String, String> options,
                                       Observer<FinanceCreditEsignFlowBean> subscriber) {
        // Posts to SEND_ESIGN_FLOW; the created flow comes back as FinanceCreditEsignFlowBean.
        setSubscribe(commonService.createOtherEsignFlow(UrlUtils.SEND_ESIGN_FLOW,options),subscriber);
    }

    /**
     * 查询账单详情
     */
    public static void getBillDetails(@Body RequestBody options,
            Observer<BillDetailsBean> subscriber) {
        // Like saveRentInfo, the caller must supply a fully built RequestBody rather than a map.
        setSubscribe(commonService.getBillDetails(UrlUtils.BILL_DETAILS, options),subscriber);
    }

    //保存退换订单
    public static void saveRequestReturnChange(@FieldMap Map<String, String> options,
                                       Observer<Object> subscriber) {
        // Observer<Object> means no bean type is fixed here; the subscriber receives whatever
        // object the service method emits and must cast it itself.
        setSubscribe(commonService.saveRequestReturnChange(UrlUtils.SAVE_RETURN_RECORD, options),subscriber);
    }

    //查询待支付支付宝串串码
    public static void getAliPayCode(@FieldMap Map<String, String> options,
                               Observer<AliPayCodeBean> subscriber) {
        // The reply is an AliPayCodeBean from GET_ALIPAY_URL.
        setSubscribe(commonService.getAliPayCode(UrlUtils.GET_ALIPAY_URL,options),subscriber);
    }

    public static void getInsertKey(@FieldMap Map<String, String> options,
                               Observer<CommonBean> subscriber) {
        // From here to checkIsStartESign, every wrapper answers with CommonBean.
        setSubscribe(commonService.getInsertKey(UrlUtils.GET_UUID,options),subscriber);
    }

    public static void uploadBase64Img(@FieldMap Map<String, String> options,
                                Observer<CommonBean> subscriber) {
        // The image travels as a string value inside the options map, not as a multipart part as
        // in upload.
        setSubscribe(commonService.uploadBase64Img(UrlUtils.UPLOAD_BASE_IMG,options),subscriber);
    }

    public static void ocrCheckByWx(@FieldMap Map<String, String> options,
                               Observer<CommonBean> subscriber) {
        // Same options style as ocrCheck, but it posts to OCR_CHECK_YS and returns a CommonBean.
        setSubscribe(commonService.ocrCheckByWx(UrlUtils.OCR_CHECK_YS,options),subscriber);
    }

    public static void sendEsignAuthByWx(@FieldMap Map<String, String> options,
                                    Observer<CommonBean> subscriber) {
        // This service method is also reused by the two wrappers below, each with a different path
        // constant.
        setSubscribe(commonService.sendEsignAuthByWx(UrlUtils.SEND_ESIGN_YS,options),subscriber);
    }

    public static void getYsCreditLine(@FieldMap Map<String, String> options,
                                    Observer<CommonBean> subscriber) {
        // Calls the service's sendEsignAuthByWx method with GET_YS_CREDIT_LINE, so only the path
        // argument decides which endpoint is hit.
        setSubscribe(commonService.sendEsignAuthByWx(UrlUtils.GET_YS_CREDIT_LINE,options),subscriber);
    }

    public static void checkIsStartESign(@FieldMap Map<String, String> options,
                                    Observer<CommonBean> subscriber) {
        // Reuses sendEsignAuthByWx again, now with GET_YS_IS_START_SIGN; any change to that
        // service method in FinanceService affects all three wrappers.
        setSubscribe(commonService.sendEsignAuthByWx(UrlUtils.GET_YS_IS_START_SIGN,options),subscriber);
    }

    /**
     * 查询出账记录
     */
    public static void queryIssueRecord(@FieldMap Map<String, String> options,
                                       Observer<IssueRecordBean> subscriber) {
        // Returns the records as IssueRecordBean through the same scheduling as every other call.
        setSubscribe(commonService.queryIssueRecord(UrlUtils.QUERY_ISSUE_RECORD, options),subscriber);
    }
}
