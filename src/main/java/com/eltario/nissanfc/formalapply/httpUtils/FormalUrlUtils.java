/*
 * Holds the request paths that FormalHttpEngine appends to getFormalBaseUrl(), one path per engine
 * method, along with four environment base entries. The paths are joined to the base by plain
 * string concatenation, so each one starts with a slash.
 */
package com.eltario.nissanfc.formalapply.httpUtils;

/**
 * Only constants live here; the path constants after the base entries are used by
 * FormalHttpEngine.
 */
public class FormalUrlUtils {

    /**
     * The four base entries are opaque strings rather than readable URLs, and their trailing
     * comments label them gray, test, production and gray production-simulation.
     */
    public static final String BASE_GRAY_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjeaCQxOVVpWdg==";//灰度
    public static final String BASE_TEST_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjfISfiRjwTldQ=="; //测试
    public static final String BASE_PRO_URL = "lByyicpUu9yBI7ChjqMvTCjiQ841kzs5YIOzDsb8PjciB9499O/h/g=="; //生产
    /**
     * Labelled both gray and production-simulation, separate from the plain gray and production
     * entries above.
     */
    public static final String BASE_GRAY_PRO_URL = "lByyicpUu9zFF97p8m0KomSfyYBA4VaAnF03pXH4tso0ikCnK8VaAw==";//灰度，生产模拟


    //单据详情
    public static final String QUERY_DEAL_INFO = "/mp/dnaf/midgro/formalApply/queryDealInfo.do";
    //查询客户征信文件
    public static final String QUERY_CUSTEPBOC = "/mp/dnaf/midgro/formalApply/queryDealEpbocInfo.do";
    //查询多个字典
    public static final String QUERY_MULBASE_DATA ="/mp/dnaf/midgro/BasteDataService/queryLVMultiple.do";
    //查询字典
    public static final String QUERY_BASE_DATA = "/mp/dnaf/midgro/BasteDataService/queryLV";
    //查询省市下拉列表
    public static final String QUERY_PRIVINCE = "/mp/dnaf/midgro/BasteDataService/queryProvinceCity.do";
    //同步客户征信文件
    public static final String SYNC_EPBOC = "/mp/dnaf/midgro/formalApply/syncEpbocFileInfo.do";
    //通知节点人员处理
    public static final String SEND_DEALINFO = "/mp/dnaf/midgro/ApproveTrunkService/sendDealinfo.do";
    //获取单据号
    public static final String GET_TEMPID = "/mp/dnaf/midgro/formalApply/getTempId.do";
    //产品下拉框列表
    public static final String PRODUCT_LIST = "/mp/dnaf/midgro/ApproveTrunkService/getProduct.do";
    //产品厂家方案列表
    public static final String PRODUCT_TYPE = "/mp/dnaf/midgro/ApproveTrunkService/getQuotetype.do";
    //常见规模
    public static final String PRODUCT_SCALE = "/mp/dnaf/midgro/ApproveTrunkService/getScale.do";
    //产品期数（期限）
    public static final String PRODUCT_TERM = "/mp/dnaf/midgro/ApproveTrunkService/getTerm.do";
    //还款计划
    public static final String REPAY_PLAN = "/mp/dnaf/midgro/ApproveTrunkService/getRepaymentPlan.do";
    //保存单据信息
    public static final String SAVE_DEALINFO = "/mp/dnaf/midgro/formalApply/saveDealInfo.do";
    //查询客户档案附件信息列表（单据附件+客户档案：附件放在文件）
    public static final String FILE_LIST = "/mp/dnaf/midgro/LendingController/queryFileInfoListForFormalApply.do";
    //删除已拍的影像附件信息
    public static final String DEL_FILE = "/mp/dnaf/midgro/fileManage/deleteUploadFileInfo.do";
    //客户档案附件信息保存
    public static final String SAVE_UPLOAD = "/mp/dnaf/midgro/LendingController/saveUploadFileInfo.do";
    //上传影像
    public static final String UPLOAD_IMAG = "/mp/dnaf/midgro/LendingController/uploadFileToImage.do";
    //影像文件保存
    public static final String IMPORT_IMAGE = "/mp/dnaf/midgro/fileManage/saveUploadFileInfo.do";
    //更新单据
    public static final String UPDATE_DEALINFO = "/mp/dnaf/midgro/formalApply/updateDealInfo.do";
    //合规校验
    public static final String QUERY_CHECK_INFO = "/mp/dnaf/midgro/formalApply/queryDealCheckInfo.do";
    //提交往下流转
    public static final String SUBMIT_DEALINFO = "/mp/dnaf/midgro/formalApply/submitDealInfo.do";

}
