/*
 * Collects the address pieces for the contract service as string constants: four BASE_ values and
 * one path per backend endpoint. HttpEngine joins a path onto the string returned by
 * getContractBaseUrl by plain concatenation with no separator added, which is why every path
 * begins with a slash.
 */
package com.eltario.nissan.contractsignlibrary.httpUtils;

/**
 * All paths share the /mp/dnaf/midgro prefix. Most go to ElecontractController, the reading-record
 * and loan-file paths sit under fileManage, and the face-id and SMS paths each have their own
 * segment.
 */
public class UrlUtils {
    public static final String BASE_TEST_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjfISfiRjwTldQ==";

    public static final String BASE_GRAY_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjeaCQxOVVpWdg==";

    public static final String BASE_GRAY_PRO_URL = "lByyicpUu9zFF97p8m0KomSfyYBA4VaAnF03pXH4tso0ikCnK8VaAw==";

    public static final String BASE_PRO_URL = "lByyicpUu9yBI7ChjqMvTCjiQ841kzs5YIOzDsb8PjciB9499O/h/g==";

    //查询签约合同信息
    public static final String CONTRACT_LIST = "/mp/dnaf/midgro/ElecontractController/queryContractInfo.do";


    //保存签约合同信息
    public static final String SAVE_CONTRACTS = "/mp/dnaf/midgro/ElecontractController/saveSelectedContracts.do";

    //判断合同是否变更
    public static final String CONTRACT_CHANGE = "/mp/dnaf/midgro/ElecontractController/contractChangeJudge.do";

    //保存协议阅读记录
    public static final String PROTOCOL_AGREE = "/mp/dnaf/midgro/fileManage/saveTipsReadRecord.do";

    //获取faceId
    public static final String FACE_ID = "/mp/dnaf/midgro/BankCardAuthController/getfaceid.do";

    //保存人脸识别结果
    public static final String SAVE_FACE = "/mp/dnaf/midgro/ElecontractController/saveFaceInfo.do";

    //发送短信
    public static final String SHORT_MSG = "/mp/dnaf/midgro/sms/sendSmsVerificationCode.do";

    //短信验证码校验
    public static final String VERIFY_CODE = "/mp/dnaf/midgro/ElecontractController/verifyCode.do";

    //提交签约
    public static final String TRANSFER = "/mp/dnaf/midgro/ElecontractController/transfer.do";

    //获取纸质文本
    public static final String DOC_FILE = "/mp/dnaf/midgro/ElecontractController/getDocFile.do";

    //查询安心贷信息
    public static final String QUERY_ENJOYS = "/mp/dnaf/midgro/fileManage/queryEnjoysLoanInfo.do";

    //获取纸质文本乐给贷
    public static final String GET_ENJOY = "/mp/dnaf/midgro/fileManage/getEnjoysLoanFile.do";

    //安心贷电子文件签约(转让)
    public static final String SIGN_ELECFILE = "/mp/dnaf/midgro/fileManage/signElecFile.do";

}
