/*
 * Builds the full HTTP endpoint addresses for the file, contract-signing, rent request, funds
 * request, credit and e-sign calls, as static string constants. Each constant joins a base address
 * from RetrofitServiceManager.getServer() with a fixed path. It uses the test base when the
 * imported financeEnv equals "test" and the production base otherwise. Some constants choose the
 * base with an inline ternary and others go through getUrl, and both forms give the same string.
 * Every value is computed once, when the class is initialized, so financeEnv and the server must
 * already be set before the first read; later changes to either are not seen.
 */
package com.eltario.financelease.httpUtils;

import static com.eltario.financelease.utils.FinanceCommonUtils.financeEnv;

import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;

/**
 * Holds only static members, so callers read the constants directly and never need an instance.
 * Every constant depends on a method call, so none is a compile-time constant. Other classes
 * therefore read them at run time instead of inlining them. The first such read runs the
 * initializers in textual order and takes the server address and financeEnv as they are at that
 * moment.
 */
public class UrlUtils {

    /**
     * Both bases come from the one server setting (system property fenlaza.server), read when
     * this class is first initialized. They are declared first, so they already have their values
     * while the other constants below are being initialized, and getUrl can be called from those
     * initializers.
     */
    public static final String BASE_TEST_URL = RetrofitServiceManager.getServer() + "//";
    /**
     * The two bases differ only by the "//" added to the test one; production uses the server
     * value unchanged. If getServer() returns null, BASE_PRO_URL is null and every production
     * address built from it begins with the text "null". BASE_TEST_URL becomes "null//", because
     * Java string concatenation turns null into that text. A server value ending in "/" adds one
     * more slash to every address below.
     */
    public static final String BASE_PRO_URL = RetrofitServiceManager.getServer();
    /**
     * 下载
     */
    public static final String QUERY_FILE = "test".equals(financeEnv) ? BASE_TEST_URL + "/api/nfrzzl/basictools/file/queryFile.do":BASE_PRO_URL + "/api/nfrzzl/basictools/file/queryFile.do";
    /**
     * 上传
     */
    public static final String UPLOAD = "test".equals(financeEnv) ? BASE_TEST_URL + "/api/nfrzzl/basictools/file/upload.do":BASE_PRO_URL + "/api/nfrzzl/basictools/file/upload.do";
    /**
     * 删除附件
     */
    public static final String DELETE_FILE = "test".equals(financeEnv) ? BASE_TEST_URL + "/api/nfrzzl/basictools/file/deleteFileInfo.do":BASE_PRO_URL + "/api/nfrzzl/basictools/file/deleteFileInfo.do";
    /**
     * 签约地址
     */
    public static final String SIGN_INFO = "test".equals(financeEnv) ?  BASE_TEST_URL + "/wx/nfrzzl/wx/contract/getSignInfo" :BASE_PRO_URL + "/wx/nfrzzl/wx/contract/getSignInfo";
    /**
     * 签约完成
     */
    public static final String SIGN_COMPLETED = "test".equals(financeEnv) ?  BASE_TEST_URL + "/wx/nfrzzl/wx/contract/signCompleted" :BASE_PRO_URL + "/wx/nfrzzl/wx/contract/signCompleted";

    /**
     * 跳过时间戳
     */
    public static final String SKIP_SIGNER = "test".equals(financeEnv) ?  BASE_TEST_URL + "/tosignserver/api/contract/skipSign" :BASE_PRO_URL+"/tosignserver/api/contract/skipSign";
    /**
     * 获取http协议前缀
     */
    public static String getUrl(String env) {
        // Picks the base by an exact, case-sensitive match on "test". Calling equals on the
        // literal keeps a null env from throwing, and null is sent to the production base just
        // like "TEST" or "prod". The initializers below pass financeEnv, so they get the same base
        // as the ternary constants above. For a server value S and env "test", the call returns S
        // + "//"; adding a path such as "/api/nfrzzl/..." then gives S + "///api/nfrzzl/...".
        return "test".equals(env) ? BASE_TEST_URL : BASE_PRO_URL ;
    }
    /**
     * 时间戳合同信息
     */
    public static final String CONTRACT_INFO = "test".equals(financeEnv) ?  BASE_TEST_URL + "/tosignserver/api/cntquery" : BASE_PRO_URL+"/tosignserver/api/cntquery";
    /**
     * 融资详情
     */
    public static final String RENT_DETAIL = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/getRentRequestDetail.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/getRentRequestDetail.do";
    /**
     * 获取期数
     */
    public static final String GET_PERIODS = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/getRentPeriods.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/getRentPeriods.do";
    /**
     * 获取产品信息
     */
    public static final String GET_PRODUCT = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/getProduct.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/getProduct.do";
    /**
     * 获取最新的产品政策
     */
    public static final String GET_PRORELEASEPOLICY = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/financeprd/productRelease/getProReleasePolicy.do" :BASE_PRO_URL + "/api/nfrzzl/core/financeprd/productRelease/getProReleasePolicy.do";
    /**
     * 查询公司
     */
    public static final String GET_COMPANY = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/fundsRequest/qryCompany.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/fundsRequest/qryCompany.do";
    /**
     * 动态还款数据计算
     */
    public static final String QUERY_DYNAMIC = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/qryDynamicRentInfoBySdk.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/qryDynamicRentInfoBySdk.do";
    /**
     * 计算还款计划
     */
    public static final String GET_REPAY = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/repaymentplan/repaymentPlan/getRepayPlan.do" :BASE_PRO_URL + "/api/nfrzzl/core/repaymentplan/repaymentPlan/getRepayPlan.do";
    /**
     * 保存云刷pz
     */
    public static final String SAVE_RENTINFO = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/pz1a/saveRentInfo" :BASE_PRO_URL + "/api/nfrzzl/pz1a/saveRentInfo";
    /**
     * 保存融资信息
     */
    public static final String SAVE_RENTIREQUEST = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/saveRentRequest.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/saveRentRequest.do";
    /**
     * 更新金融信息状态
     */
    public static final String UPDATE_JRXXSTATE = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/updateJrxxState.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/updateJrxxState.do";
    /**
     * 主动获取融资订单签约信息
     */
    public static final String GET_BANK_SIGN_INFO = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/getBankSignInfo" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/getBankSignInfo";
    /**
     * 发送验证码（工行）
     */
    public static final String SEND_SMSCODE_ICBC = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/querySignUpService/fourFactCheck" :BASE_PRO_URL + "/api/nfrzzl/querySignUpService/fourFactCheck";
    /**
     * 发送验证码（农行）
     */
    public static final String SEND_SMSCODE_ABC = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/querySignUpService/signContract/SignSMS" :BASE_PRO_URL + "/api/nfrzzl/querySignUpService/signContract/SignSMS";
    /**
     * 建行sms（建行）
     */
    public static final String SEND_SMSCODE_CCB = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/ccb/Services/singleContract" :BASE_PRO_URL + "/api/nfrzzl/ccb/Services/singleContract";
    /**
     * 四要素+短验签约（工行）
     */
    public static final String ICBC_SIGN = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/querySignUpService/webSign" :BASE_PRO_URL + "/api/nfrzzl/querySignUpService/webSign";

    /**
     * 四要素+短验签约（农行）
     */
    public static final String ABC_SIGN = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/querySignUpService/signContract/Contract" :BASE_PRO_URL + "/api/nfrzzl/querySignUpService/signContract/Contract";

    /**
     * 四要素+短验签约（建行）
     */
    public static final String CCB_SIGN = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/ccb/Services/smsAuthorization" :BASE_PRO_URL + "/api/nfrzzl/ccb/Services/smsAuthorization";
    /**
     * 获取资金流表单信息
     */
    public static final String FUNDS_DETAIL = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/fundsRequest/qryFundRequestDetail.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/fundsRequest/qryFundRequestDetail.do";
    /**
     * 下拉选项
     */
    public static final String VALUE_LIST = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/basicdata/valueList/getValueListNameByCodes.do" :BASE_PRO_URL + "/api/nfrzzl/core/basicdata/valueList/getValueListNameByCodes.do";
    /**
     * 列表
     */
    public static final String KP_LIST = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/channelmng/agentApply/queryKPList.do" :BASE_PRO_URL + "/api/nfrzzl/core/channelmng/agentApply/queryKPList.do";
    /**
     * 保存资金申请
     */
    public static final String FUNDS_SAVE = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/fundsRequest/saveFundsRequest.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/fundsRequest/saveFundsRequest.do";
    /**
     * 获取bId
     */
    public static final String FUNDS_DETAIL_PARAM = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/pz1a/getBId" :BASE_PRO_URL + "/api/nfrzzl/pz1a/getBId";

    /**
     * 副指执行名下车辆数量的控制
     */
    public static final String QRY_FOUR_OBJ_CHECK = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/fundsRequest/qryFourObjCheck.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/fundsRequest/qryFourObjCheck.do";
    /**
     * 四要素校验
     */
    public static final String VALIDATE_FOUR_ELEMENTS = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/fundsRequest/validateFourElements.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/fundsRequest/validateFourElements.do";
    /**
     * 执行农行签约发起
     */
    public static final String SIGN_START = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/fundsRequest/abcSign.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/fundsRequest/abcSign.do";


    /**
     * 保存资金申请
     */
    public static final String SAVE_FUND_REQUEST = (!"test".equals(financeEnv) ? BASE_PRO_URL + "/" : BASE_TEST_URL + "/")+"api/nfrzzl/core/salerent/fundsRequest/saveFundsRequest.do";
    /**
     * Built through getUrl instead of an inline ternary, and the result matches that form. In
     * production it is S + "/api/nfrzzl/core/salerent/rentRequest/getMortgageRule.do", for server
     * value S. SAVE_FUND_REQUEST just above reaches the same shape another way: it puts the "/" on
     * the base and drops it from the start of the path.
     */
    public static final String GET_MORTGAGE_RULE = getUrl(financeEnv)+"/api/nfrzzl/core/salerent/rentRequest/getMortgageRule.do";

    /**
     * 提交前信息校验
     */
    public static final String FUND_COOMIT_CHECK = getUrl(financeEnv)+"/api/nfrzzl/core/salerent/fundsRequest/fundsCommitCheck.do";
    /**
     * 更新资金申请状态
     */
    public static final String UPDATE_FUND_STATE = getUrl(financeEnv)+"/api/nfrzzl/core/salerent/fundsRequest/updFundApplyStatus.do";
    /**
     * 腾讯征信前置审查
     */
    public static final String TEN_TRIAL = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/creditreportingphone/creditTel/tencentAntecedentTrial" :BASE_PRO_URL + "/api/nfrzzl/core/creditreportingphone/creditTel/tencentAntecedentTrial";

    /**
     * 征信
     */
    public static final String SENC_CUSTINFO = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/creditreportingphone/creditTel/sendCustInfoToCredit.do" :BASE_PRO_URL + "/api/nfrzzl/core/creditreportingphone/creditTel/sendCustInfoToCredit.do";
    /**
     * 获取征信文件
     */
    public static final String GET_CREDITINFO = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/credit/getCreditInfos" :BASE_PRO_URL + "/api/nfrzzl/credit/getCreditInfos";

    /**
     * 保存云刷融信融担信息
     */
    public static final String SAVE_YSRH = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/saveRentRequestYsRhInfo.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/saveRentRequestYsRhInfo.do";

    /**
     * 客户查询
     */
    public static final String QUERY_CUSTOMER = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/queryCustomerPersonal.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/queryCustomerPersonal.do";


    /**
     * 判断是否为共同借款人
     */
    public static final String GET_SAMECUST = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/getSameRentCust.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/getSameRentCust.do";


    /**
     * 申请单状态更改
     */
    public static final String UPDATE_APPLY = "test".equals(financeEnv) ?  BASE_TEST_URL + "/api/nfrzzl/core/salerent/rentRequest/updApplyStatus.do" :BASE_PRO_URL + "/api/nfrzzl/core/salerent/rentRequest/updApplyStatus.do";


    /**
     * 获取esign信息
     */
    public static final String GET_ESIGN_INFO = getUrl(financeEnv)+"/api/nfrzzl/basictools/esignFlowService/getSignInfo";


    /**
     * OCR验证
     */
    public static final String OCR_CHECK = getUrl(financeEnv)+"/api/nfrzzl/pz1a/ocrCheck";


    /**
     * query esign state
     */
    public static final String QUERY_ESIGN_STATE = getUrl(financeEnv)+"/api/nfrzzl/basictools/esignFlowService/queryEsignOtherStatu";
    /**
     * send sign flow
     */
    public static final String SEND_ESIGN_FLOW = getUrl(financeEnv)+"/api/nfrzzl/basictools/esignFlowService/createOtherEsignFlow.do";


    /**
     * billDetail
     */
    public static final String BILL_DETAILS = getUrl(financeEnv)+"/api/nfrzzl/pz1a/getBillDetails";



    /**
     * 换车记录保存
     */
    public static final String SAVE_RETURN_RECORD = getUrl(financeEnv)+"/api/nfrzzl/core/salerent/rentRequest/saveRequestReturnChange.do";


    /**
     * 获取阿里url地址
     */
    public static final String GET_ALIPAY_URL = getUrl(financeEnv)+"/api/nfrzzl/alipay/qrcodeUrlCreate";

    /**
     * get uuid
     */
    public static final String GET_UUID = getUrl(financeEnv)+"/api/nfrzzl/pz1a/getInsertKey";
    /**
     * 上传base64图片
     */
    public static final String UPLOAD_BASE_IMG = getUrl(financeEnv)+"/api/nfrzzl/pz1a/uploadBase64Img";



    /**
     * ocr check ys
     */
    public static final String OCR_CHECK_YS = getUrl(financeEnv) + "/api/nfrzzl/pz1a/ocrCheckByWx";


    /**
     * send esign auth ys
     */
    public static final String SEND_ESIGN_YS = getUrl(financeEnv) + "/api/nfrzzl/pz1a/sendEsignAuthByWx";
    /**
     * Uses the base from getUrl, so in production this is S + "/api/nfrzzl/pz1a/getYsCreditLine",
     * with S as the server value. Like the other pz1a addresses above, it shares that path group
     * with the next line. Any change to how getUrl picks the base moves all of these addresses
     * together.
     */
    public static final String GET_YS_CREDIT_LINE = getUrl(financeEnv) + "/api/nfrzzl/pz1a/getYsCreditLine";
    /**
     * Picks its base the same way as its neighbours, and only the final segment checkIsStartESign
     * differs. In test mode it becomes S + "///api/nfrzzl/pz1a/checkIsStartESign", because the
     * test base already ends in "//" and the path begins with "/".
     */
    public static final String GET_YS_IS_START_SIGN = getUrl(financeEnv) + "/api/nfrzzl/pz1a/checkIsStartESign";
    /**
     * Negates the test in the ternary and swaps the branches, so the result matches the other
     * constants: the production base unless financeEnv is exactly "test". The parentheses are
     * needed so that the path is added after the ternary has chosen a base. Without them, the path
     * would be joined only to the test branch.
     */
    public static final String QUERY_ISSUE_RECORD = (!"test".equals(financeEnv) ? BASE_PRO_URL : BASE_TEST_URL) + "/api/nfrzzl/core/cfconfig/issueRecord/query.do";
}
