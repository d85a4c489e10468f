/*
 * Holds the constants used to address the lending back end: four base-address values and one path
 * per endpoint that HttpEngine appends to the result of getFoundBaseUrl. Every path starts with a
 * slash and, except IMPORT_IMAGE, ends in ".do"; a new endpoint needs a constant here, a method in
 * MakefoundsService and a wrapper in HttpEngine.
 */
package com.eltario.nissan.makefoud.httpUtils;

/**
 * 地址工具类
 */

public class UrlUtils {


    /**
     * These BASE_ values are not plain addresses, so concatenating one directly with a path does
     * not yield a usable URL.
     */
    public static final String BASE_TEST_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjfISfiRjwTldQ==";


    public static final String BASE_PRO_URL = "lByyicpUu9yBI7ChjqMvTCjiQ841kzs5YIOzDsb8PjciB9499O/h/g==";


    public static final String BASE_GRAY_PRO_URL = "lByyicpUu9zFF97p8m0KomSfyYBA4VaAnF03pXH4tso0ikCnK8VaAw==";

    public static final String BASE_GRAY_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjeaCQxOVVpWdg==";


    /**
     * 查询放款合同信息
     */
    public static final String QUERT_CONTRACTINFO = "/mp/dnaf/midgro/ApproveTrunkService/queryContractInfo.do";


    /**
     * 查询放款初审方案
     */
    public static final String QUERT_APPLYINFO = "/mp/dnaf/midgro/ApproveTrunkService/queryApplyInfo.do";


    /**
     * 查询放款界面主界面
     */
    public static final String FOUNDS_LIST = "/mp/dnaf/midgro/BankCardAuthController/queryEddaList.do";


    /**
     * 查询已存在文件列表
     */
    public static final String DOC_LIST = "/mp/dnaf/midgro/LendingController/queryFileInfoList.do";


    /**
     * 存储已经上传文件信息
     */
    public static final String SAVE_UPLOAD = "/mp/dnaf/midgro/LendingController/saveUploadFileInfo.do";


    /**
     * 上传文件到影像系统
     */
    public static final String UPLOAD_IMAG = "/mp/dnaf/midgro/LendingController/uploadFileToImage.do";


    /**
     * 从系统删除掉文件信息
     */
    public static final String DEL_FILE = "/mp/dnaf/midgro/LendingController/delUploadFileInfo.do";


    /**
     * 提交放款
     */
    public static final String SUBMIT_LEND = "/mp/dnaf/midgro/LendingController/submitLending.do";

    /**
     * 预处理放款
     */
    public static final String ADD_LENDING = "/mp/dnaf/midgro/LendingController/addLendingInfo.do";


    /**
     * 判断是否已经授予三方借记卡协议书
     */
    public static final String HAS_AUTH = "/mp/dnaf/midgro/BankCardAuthController/judgeHasAuth.do";


    /**
     * 删除三方协议
     */
    public static final String DELETE_AUTHFILE = "/mp/dnaf/midgro/BankCardAuthController/deleteAuthFile.do";

    /**
     * 上传图片
     */
    public static final String IMPORT_IMAGE = "/mp/dnaf/midgro/SignDocumentController/importImage";

}
