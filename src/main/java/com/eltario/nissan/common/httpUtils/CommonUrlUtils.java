/*
 * Constants for the common file service: four encrypted environment base addresses, and the
 * relative request paths that HttpEngine appends to getCommonBaseUrl() to build each request's
 * full address.
 */
package com.eltario.nissan.common.httpUtils;

public class CommonUrlUtils {

	//加密后字段
    public static final String BASE_TEST_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjfISfiRjwTldQ==";
    public static final String BASE_GRAY_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjeaCQxOVVpWdg==";
    public static final String BASE_PRO_URL = "lByyicpUu9yBI7ChjqMvTCjiQ841kzs5YIOzDsb8PjciB9499O/h/g==";
    public static final String BASE_GRAY_PRO_URL = "lByyicpUu9zFF97p8m0KomSfyYBA4VaAnF03pXH4tso0ikCnK8VaAw==";

    //上传文件
    public static final String QUERY_FILE = "/mp/dnaf/midgro/BankCardAuthController/queryAuthFile.do";
    public static final String DELETE_FILE = "/mp/dnaf/midgro/BankCardAuthController/delAuthFile.do";
    //修改头像
    public static final String UPDATE_PHOTO = "/mp/dnaf/midgro/BankCardAuthController/uploadAuthFile.do";
    public static final int MAX_SIZE = 500;
    /**
     * IMPORT_IMAGE is the only path here without a .do suffix, so it is sent exactly as written.
     */
    public static final String IMPORT_IMAGE = "/mp/dnaf/midgro/SignDocumentController/importImage";
    public static final String SAVE_FILE = "/mp/dnaf/midgro/SignDocumentController/saveFileInfo.do";
    public static final String QUERY_FILE_COMMON = "/mp/dnaf/midgro/SignDocumentController/querFileInfo.do";
    public static final String DELETE_FILE_COMMON = "/mp/dnaf/midgro/SignDocumentController/delFileInfo.do";

}
