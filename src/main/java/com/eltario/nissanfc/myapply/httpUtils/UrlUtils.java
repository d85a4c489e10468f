/*
 * Holds encoded base-address strings for several environments, plus the relative endpoint paths
 * that HttpEngine appends to the base address from getMyApplyBaseUrl.
 */
package com.eltario.nissanfc.myapply.httpUtils;

public class UrlUtils {


    //预生产
    public static final String BASE_GRAY_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjeaCQxOVVpWdg==";



    public static final String BASE_GRAY_PRO_URL = "lByyicpUu9zFF97p8m0KomSfyYBA4VaAnF03pXH4tso0ikCnK8VaAw==";



    /**正式系统生产地址*/
    public static final String BASE_PRO_URL = "lByyicpUu9yBI7ChjqMvTCjiQ841kzs5YIOzDsb8PjciB9499O/h/g==";


    /**测试地址*/
    public static final String BASE_TEST_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjfISfiRjwTldQ==";

    /**合并查询申请单主表和子表信息 */
    public static final String QUERT_CONTRACTINFO = "/mp/dnaf/midgro/ApproveTrunkService/queryContractInfo.do";


    /**查询申请单图片*/
    public static final String FILE_LIST = "/mp/dnaf/midgro/LendingController/queryFileInfoListForFormalApply.do";

    /**删除图片*/
    public static final String DEL_FILE= "/mp/dnaf/midgro/LendingController/delUploadFileInfo.do";


    /**
     * Target of saveUploadFileInfo, which is a form POST.
     */
    public static final String SAVE_UPLOAD = "/mp/dnaf/midgro/LendingController/saveUploadFileInfo.do";

    /**补件上传图片*/
    public static final String UPLOAD_IMAG = "/mp/dnaf/midgro/LendingController/uploadFileToImage.do";

    /**
     * Unlike the other paths, this one has no .do suffix; the multipart importImage call posts to
     * it.
     */
    public static final String IMPORT_IMAGE = "/mp/dnaf/midgro/SignDocumentController/importImage";

    public static final String ADD_LENDING = "/mp/dnaf/midgro/ElecontractController/queryElecOrEdda.do";

    /**修改附件**/
    public static final String PATH = "/mp/dnaf/midgro/ApproveTrunkService/patch.do";

    /**
     * 扣款登记查询
     */
    public static final String FOUNDS_LIST = "/mp/dnaf/midgro/BankCardAuthController/queryEddaList.do";

    /**删除授权文件*/
    public static final String DELETE_AUTHFILE = "/mp/dnaf/midgro/BankCardAuthController/deleteAuthFile.do";

}
