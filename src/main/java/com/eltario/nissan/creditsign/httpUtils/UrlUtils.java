/*
 * Holds the strings from which request URLs are assembled: encoded base-address constants and
 * relative endpoint paths. HttpEngine appends a path to the base URL from getCreBaseUrl() by plain
 * string concatenation. Each path therefore carries its own leading slash and is used exactly as
 * written.
 */
package com.eltario.nissan.creditsign.httpUtils;

/**
 * Renaming or editing a path constant changes the endpoint that every matching HttpEngine method
 * calls. GET_LOOKUPVALUE is used without a suffix, unlike the paths that end in .do.
 */
public class UrlUtils {
    //---常量参数 start
    public static final String BASE_GRAY_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjeaCQxOVVpWdg==";
    /**
     * Base addresses are kept as encoded strings rather than plain URLs. Getting a usable address
     * depends on decoding them.
     */
    public static final String BASE_GRAY_PRO_URL = "lByyicpUu9zFF97p8m0KomSfyYBA4VaAnF03pXH4tso0ikCnK8VaAw==";
    public static final String BASE_TEST_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjfISfiRjwTldQ==";
    public static final String BASE_PRO_URL = "lByyicpUu9yBI7ChjqMvTCjiQ841kzs5YIOzDsb8PjciB9499O/h/g==";

    //---接口常量 start
    //获取图片验证码属性
    public final static String GET_BUTTON = "/mp/dnaf/midgro/epboc/queryCertInfoButtonView.do";
    //调pboc接口
    public final static String QUERY_CERTINFO = "/mp/dnaf/midgro/ApproveTrunkService/queryCertInfoForEbpoc.do";
    //获取人脸识别参数
    public final static String FACE_ID = "/mp/dnaf/midgro/BankCardAuthController/getfaceid.do";
    //保存人脸识别信息
    public final static String SAVE_FACE = "/mp/dnaf/midgro/ElecontractController/saveFaceInfo.do";
    //人脸识别失败
    public final static String FACE_FAIL = "/mp/dnaf/midgro/ApproveTrunkService/faceFailEpboc.do";
    //判断流程是否已提交过
    public final static String HAS_APPLY = "/mp/dnaf/midgro/ApproveTrunkService/judgeHashApply.do";
    //获取pdf文件
    public final static String DOC_FILE = "/mp/dnaf/midgro/ElecontractController/getDocFile.do";
    //协议同意
    public final static String PROTOCOL_AGREE = "/mp/dnaf/midgro/fileManage/saveTipsReadRecord.do";
    //验证模块发送验证码
    public final static String SHORT_MSG = "/mp/dnaf/midgro/sms/sendSmsVerificationCode.do";
    //校验验证码
    public final static String VERIFY_CODE = "/mp/dnaf/midgro/ElecontractController/verifyCode.do";
    //转发申请
    public final static String TRANSFER = "/mp/dnaf/midgro/ApproveTrunkService/transfer.do";
    //生成影像
    public final static String MAKE_DOCUMENT = "/mp/dnaf/midgro/SignDocumentController/makeDocument.do";
    //保存影像信息
    public final static String SAVE_FILE = "/mp/dnaf/midgro/SignDocumentController/saveFileInfo.do";

    /**
     * 获取lookup_value
     */
    public final static String GET_LOOKUPVALUE = "/mp/dnaf/midgro/BasteDataService/queryLV";
}
