/*
 * Declares the Retrofit HTTP endpoints of the finance-lease flow, each returning an RxJava 1
 * Observable of a response bean. No method fixes a path: the caller passes the address through
 * @Url along with a string map of parameters. Three transports appear: form bodies built from
 * @FieldMap under @FormUrlEncoded, query strings built from @QueryMap on both GET and POST, and
 * raw bodies passed with @Body. Most calls return EntityBean, CommonBean or a call-specific bean,
 * and saveRequestReturnChange returns a bare Object.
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
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;

import java.util.Map;

import rx.Observable;

public interface FinanceService {

    /**
     * 根据订单获取租赁相关额度
     */
    @GET
    Observable<EntityBean> valueList(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 保存请求
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveRentRequest(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 最低返投
     */
    @GET
    Observable<ProductRemarkBean> getProReleasePolicy(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 省份城市
     */
    @GET
    Observable<KpListBean> kpList(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 获取四要素校验规则
     */
    @GET
    Observable<FourObjCheckBean> qryFourObjCheck(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 四要素校验
     */
    @POST
    Observable<FourObjCheckBean> fundsCommitCheck(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 发送验证码与验证签约人信息(部分)
     */
    @POST
    Observable<FourElementBean> signStart(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 获取签约信息
     */
    @FormUrlEncoded
    @POST
    Observable<FinanceSignBean> getSignInfo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 签约完成
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> signCompleted(@Url String url, @FieldMap Map<String, String> map);

    /**
     * OCR识别
     */
    @FormUrlEncoded
    @POST
    Observable<OcrBean> ocrCheck(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 根据车系车型查询期供数
     */
    @GET
    Observable<PeriodsBean> getRentPeriods(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 根据车系车型绑定的租赁产品查询租赁产品
     */
    @GET
    Observable<ProductBean> getProduct(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 省份城市查询动态租金信息
     */
    @GET
    Observable<DynamicRentBean> qryDynamicRentInfo(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 保存已匹配租金相关信息
     */
    @POST
    Observable<EntityBean> saveRentInfo(@Url String url, @Body RequestBody body);

    /**
     * 获取已匹配的租金信息
     */
    @GET
    Observable<RentDetailInfo> getRentRequestDetail(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 保存拒绝原因
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> sendCustInfoToCredit(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 组合查询银行相关征信状态
     */
    @GET
    Observable<FundDetailsBean> fundDetail(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 获取配资参数
     */
    @POST
    Observable<FundApplyParamBean> fundDetailParam(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 保存资金申请
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> fundSave(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 四要素校验
     */
    @FormUrlEncoded
    @POST
    Observable<FourElementBean> validateFourElements(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 配资方配资申请
     */
    @POST
    Observable<FourObjCheckBean> saveFundRequest(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 配资申请公共接口
     */
    @GET
    Observable<ContactBean> queryCustomerPersonal(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 证照上传
     */
    @POST
    Observable<CommonUpdateBean> upload(@Url String url, @Body MultipartBody requestBody);

    /**
     * 保存配资方申请状态
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> saveRentRequestYsRhInfo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 配资方配资申请方更新接口
     */
    @POST
    Observable<FourObjCheckBean> updFundApplyStatus(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 更新订车表申请状态
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> updApplyStatus(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 根据身份证获取征信状态
     */
    @FormUrlEncoded
    @POST
    Observable<CreditInfoBean> getCreditInfos(@Url String paymentInfosUrl, @FieldMap Map<String, String> map);

    /**
     * 征信授权
     */
    @FormUrlEncoded
    @POST
    Observable<TencentBean> tencentAntecedentTrial(@Url String paymentInfosUrl, @FieldMap Map<String, String> map);

    /**
     * Sends a prebuilt RequestBody as it is, so the caller chooses its content type and encoding,
     * and no form encoding applies. The parameter named paymentInfosUrl is only the request
     * address, as in the two credit calls above.
     */
    @POST
    Observable<BillDetailsBean> getBillDetails(@Url String paymentInfosUrl, @Body RequestBody body);

    /**
     * 修改申请进度状态
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> updateJrxxState(@Url String paymentInfosUrl, @FieldMap Map<String, String> map);

    /**
     * 根据订单获取已存在的文件列表
     */
    @GET
    Observable<FinanceFileBean> queryFile(@Url String url, @QueryMap Map<String, String> map);

    /**
     * A GET query map is appended to the URL, with keys and values percent-encoded by Retrofit. A
     * null key or null value in the map throws IllegalArgumentException when the request is built,
     * while an empty map adds nothing.
     */
    @GET
    Observable<CompanyBean> qryCompany(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 发送短信验证码
     */
    @POST
    Observable<EntityBean> sendSmsCodeAbc(@Url String url, @QueryMap Map<String, String> map);

    @POST
    Observable<WebSignBean> abcSign(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Same shape as sendSmsCodeAbc, with parameters in the query string and an EntityBean reply;
     * only the URL and map contents passed in tell the two apart.
     */
    @POST
    Observable<EntityBean> sendSmsCodeCcb(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Mirrors abcSign, with the same query-string POST and WebSignBean reply.
     */
    @POST
    Observable<WebSignBean> ccbSign(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 银行录码
     */
    @POST
    Observable<EntityBean> sendSmsCodeIcbc(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Completes the third bank pair; its signature matches abcSign and ccbSign, so nothing here
     * ties a URL to a method.
     */
    @POST
    Observable<WebSignBean> icbcSign(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Form-encoded: the map becomes an application/x-www-form-urlencoded body, and like a query
     * map it rejects null keys and values with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST
    Observable<EntityBean> deleteFileInfo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Plain GET with query parameters; the reply is mapped into RepayBean.
     */
    @GET
    Observable<RepayBean> getRepayPlan(@Url String url, @QueryMap Map<String, String> map);

    /**
     * POST whose parameters travel in the URL; the reply uses the shared CommonBean type.
     */
    @POST
    Observable<CommonBean> getYsCreditLine(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Unlike ocrCheck, which posts a form body and parses OcrBean, this sends its map in the query
     * string and parses the reply into CommonBean.
     */
    @POST
    Observable<CommonBean> ocrCheckByWx(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Form-encoded, so the Base64 text travels in the request body instead of the URL; Retrofit
     * percent-encodes field values, so '+', '/' and '=' are escaped in transit.
     */
    @FormUrlEncoded
    @POST
    Observable<CommonBean> uploadBase64Img(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Query-string POST with a CommonBean reply, like ocrCheckByWx above.
     */
    @POST
    Observable<CommonBean> sendEsignAuthByWx(@Url String url, @QueryMap Map<String, String> map);

    /**
     * GET with a query map; the reply maps into EsignBean.
     */
    @GET
    Observable<EsignBean> getEsignInfo(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 查询此订单绑定手机号是否启用电子签
     */
    @POST
    Observable<CommonBean> checkIsStartESign(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Returns CommonBean like checkIsStartESign just above, with parameters sent in the URL of a
     * POST.
     */
    @POST
    Observable<CommonBean> getInsertKey(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 查询绑卡信息
     */
    @POST
    Observable<BankSignInfo> getbankSignInfo(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Query-string POST whose reply is parsed into AliPayCodeBean.
     */
    @POST
    Observable<AliPayCodeBean> getAliPayCode(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 外部合同
     */
    @FormUrlEncoded
    @POST
    Observable<FinanceContractBean> cntquery(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 获取本地版本号
     */
    @GET
    Observable<IssueRecordBean> queryIssueRecord(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 查询四要素是否正确
     */
    @GET
    Observable<FourObjCheckBean> getMortgageRule(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 查询绑定银行的老MIS数据
     */
    @GET
    Observable<SameRentCustBean> getSameRentCust(@Url String url, @QueryMap Map<String, String> map);

    /**
     * The only call here parsed into FinanceCommonBean; its map is sent as a form body.
     */
    @FormUrlEncoded
    @POST
    Observable<FinanceCommonBean> skipSigner(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 查询自己和其他人的电子签状态
     */
    @GET
    Observable<FinanceCreditEsignBean> queryEsignOtherStatu(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 为其他人创建电子签安全校验URL
     */
    @POST
    Observable<FinanceCreditEsignFlowBean> createOtherEsignFlow(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 保存经办人信息
     */
    @POST
    Observable<Object> saveRequestReturnChange(@Url String url, @QueryMap Map<String, String> map);
}
