/*
 * Holds string constants for the pre-apply backend: four base values, then one path per endpoint.
 * HttpEngine appends each path to the result of its getBaseUrl and passes the joined string to
 * PreApplyService as the request URL. Every path therefore starts with a slash and sits under the
 * same /mp/dnaf/midgro/ prefix. The segment before the method name groups endpoints by controller
 * or service.
 */
package com.eltario.nissan.preapply.httpUtils;

/**
 * Only static final fields and no methods, so members are read directly, as in
 * UrlUtils.QUERY_CUSTOMER. In HttpEngine each path feeds exactly one method, so changing a path
 * moves only that call.
 */
public class UrlUtils {


    /**
     * Unlike the path constants, these four values are not plain URL text and are not appended the
     * way the paths are.
     */
    public static final String BASE_GRAY_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjeaCQxOVVpWdg==";
    public static final String BASE_TEST_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjfISfiRjwTldQ==";
    public static final String BASE_GRAY_PRO_URL = "lByyicpUu9zFF97p8m0KomSfyYBA4VaAnF03pXH4tso0ikCnK8VaAw==";
    public static final String BASE_PRO_URL = "lByyicpUu9yBI7ChjqMvTCjiQ841kzs5YIOzDsb8PjciB9499O/h/g==";


    /**
     * 查询客户信息
     */
    public static final String QUERY_CUSTOMER = "/mp/dnaf/midgro/ApproveTrunkService/queryCustomerInfo.do";
    /**
     * 查询征信信息
     */
    public static final String QUERY_CUSTEPBOC = "/mp/dnaf/midgro/ApproveTrunkService/queryCustEpbocInfo.do";

    /**
     * 授信申请询价接口
     */
    public static final String SEND_DEALINFO = "/mp/dnaf/midgro/ApproveTrunkService/sendDealinfo.do";


    /**
     * 获取产品
     */
    public static final String PRODUCT_LIST = "/mp/dnaf/midgro/ApproveTrunkService/getProduct.do";
    /**
     * 获取产品类型
     */
    public static final String PRODUCT_TYPE = "/mp/dnaf/midgro/ApproveTrunkService/getQuotetype.do";
    /**
     * 获取首付比例
     */
    public static final String PRODUCT_SCALE = "/mp/dnaf/midgro/ApproveTrunkService/getScale.do";
    /**
     * 获取LV
     */
    public static final String QUERY_LV = "/mp/dnaf/midgro/BasteDataService/queryLV";
    /**
     * 获取申请期限
     */
    public static final String PRODUCT_TERM = "/mp/dnaf/midgro/ApproveTrunkService/getTerm.do";

    /**
     * 获取还款计划
     */
    public static final String REPAY_PLAN = "/mp/dnaf/midgro/ApproveTrunkService/getRepaymentPlan.do";


    /**
     * 发送短信验证码
     */
    public static final String SHORT_MSG = "/mp/dnaf/midgro/ElecontractController/sendShortMsg.do";

    /**
     * 校验短信验证码
     */
    public static final String VERIFY_CODE = "/mp/dnaf/midgro/ElecontractController/verifyCode.do";


    /**
     * 检查是否有申请未更新
     */
    public static final String HAS_APPLY = "/mp/dnaf/midgro/ApproveTrunkService/judgeHashApply.do";


    /**
     * 获取faceid
     */
    public static final String FACE_ID = "/mp/dnaf/midgro/BankCardAuthController/getfaceid.do";

    /**
     * 保存人脸识别信息
     */
    public static final String SAVE_FACE = "/mp/dnaf/midgro/ElecontractController/saveFaceInfo.do";

    /**
     * 人脸识别失败
     */
    public static final String FACE_FAIL = "/mp/dnaf/midgro/ApproveTrunkService/faceFailEpboc.do";

    /**
     * 电子合同保存进度（协议）
     */
    public static final String POTOCOL_AGREE = "/mp/dnaf/midgro/SignDocumentController/protocolAgree.do";

    /**
     * Endpoint for HttpEngine.transfer, a form-encoded POST whose reply is decoded as EntityBean.
     */
    public static final String TRANSFER = "/mp/dnaf/midgro/ApproveTrunkService/transfer.do";


    /**
     * 申请单生成
     */
    public static final String MAKE_DOCUMENT = "/mp/dnaf/midgro/ApproveTrunkService/makeDocument.do";

    /**
     * 生成贷款编号
     */
    public static final String CREATE_DEAL = "/mp/dnaf/midgro/ApproveTrunkService/createDeal.do";

    /**
     * 保存文件信息
     */
    public static final String SAVE_FILE = "/mp/dnaf/midgro/SignDocumentController/saveFileInfo.do";


    /**
     * 查询常规文件
     */
    public static final String QUERY_FILE_COMMON = "/mp/dnaf/midgro/SignDocumentController/querFileInfo.do";

    /**
     * 图片上传
     */
    public static final String IMPORT_IMAGE = "/mp/dnaf/midgro/SignDocumentController/importImage";

    /**
     * 删除文件
     */
    public static final String DELETE_FILE_COMMON = "/mp/dnaf/midgro/SignDocumentController/delFileInfo.do";

    /**
     * 查询常规文件
     */
    public static final String QUERY_FILEINFO_NEW = "/mp/dnaf/midgro/SignDocumentController/querFileInfoNew.do";


}
