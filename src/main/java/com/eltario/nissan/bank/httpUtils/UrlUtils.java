/*
 * Holds the relative endpoint paths that HttpEngine appends to its base URL, a mutable static list
 * of bank types, and the encrypted per-environment base addresses. Every path starts with a slash,
 * so joining one to a base that ends in a slash gives a double slash. All members are static and
 * shared by the whole process.
 */
package com.eltario.nissan.bank.httpUtils;

import com.eltario.nissan.bank.bean.BankTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller name is part of each path string. HttpEngine imports these constants statically,
 * so renaming one also means changing the matching call there.
 */
public class UrlUtils {

    /**
     * Each path is used exactly as written; QUERY_LV further down is the one path without the .do
     * suffix.
     */
    public final static String EDDA_LIST = "/mp/dnaf/midgro/BankCardAuthController/queryEddaList.do";

    public final static String DELETE_AUTHFILE = "/mp/dnaf/midgro/BankCardAuthController/deleteAuthFile.do";

    public final static String HAS_AUTH = "/mp/dnaf/midgro/BankCardAuthController/judgeHasAuth.do";

    public final static String BANK_AUTH = "/mp/dnaf/midgro/BankCardAuthController/bankCardAuth.do";

    //静态变量保存银行类型列表
    public static List<BankTypeBean.BankTypeModel> bankTypeModelList = new ArrayList<>();


    //生成pdf静态文档
    public final static String MAKE_DOCUMENT = "/mp/dnaf/midgro/SignDocumentController/makeDocument.do";



    //查询银行列表
    public final static String BANK_TYPE_LIST = "/mp/dnaf/midgro/BankCardAuthController/queryBankTypeList.do";

    //根据类别查询其他数据（用于返回下拉列表 等等）
    public final static String QUERY_LV = "/mp/dnaf/midgro/BasteDataService/queryLV";


    //工商银行人脸识别获取数据
    public final static String FACE_ID = "/mp/dnaf/midgro/BankCardAuthController/getfaceid.do";

    //保存face数据
    public final static String SAVE_FACE = "/mp/dnaf/midgro/ElecontractController/saveFaceInfo.do";

    //离线工行自动发送
    public final static String BANK_CARD_SIGNING = "/mp/dnaf/midgro/BankCardAuthController/bankCardsigning.do";

    //工商银行人脸识别（执行签约）
    public final static String BANK_SIGNING_ICBC = "/mp/dnaf/midgro/BankCardAuthController/icbcBankCardsigning.do";

    //SDK对接调数据
    public final static String SDK_ACCESS = "/mp/dnaf/midgro/AuthorController/SDKAccessTo.do";

    //电子合同协议同意并阅读
    public final static String PROTOCOL_AGREE = "/mp/dnaf/midgro/fileManage/saveTipsReadRecord.do";

    //离线工商银行划扣
    public final static String BANK_SIGNOFF_ICBC = "/mp/dnaf/midgro/BankCardAuthController/offlineICBCsigning.do";

    //离线农行划扣
    public final static String BANK_SIGNOFF_ABC = "/mp/dnaf/midgro/BankCardAuthController/offlineABCsigning.do";

    /***-----------------------离线-----------------分割---------------------------------------在线----------------------------------------------**/
    //在线鉴权接口
    public final static String ONLINE_TRANS = "/mp/dnaf/midgro/BankCardAuthController/onlineTransfer.do";

    //在线签约农业银行
    public final static String ONLINE_ABC = "/mp/dnaf/midgro/BankCardAuthController/onlineABCsigning.do";

    //在线签约工商银行
    public final static String ONLINE_ICBC = "/mp/dnaf/midgro/BankCardAuthController/onlineICBCsigning.do";

    //电子签章相关影像件保存java接口
    public final static String SAVE_FILE = "/mp/dnaf/midgro/SignDocumentController/saveFileInfo.do";

    //查询客户提交电子签切的相关图片
    public final static String QUERY_FILE = "/mp/dnaf/midgro/BankCardAuthController/queryAuthFile.do";

    //上传图片
    public final static String UPDATE_PHOTO = "/mp/dnaf/midgro/BankCardAuthController/uploadAuthFile.do";
    //删除图片
    public final static String DELETE_FILE = "/mp/dnaf/midgro/BankCardAuthController/delAuthFile.do";

    //各环境加密后的域名地址

    public final static String BASE_TEST_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjfISfiRjwTldQ==";
    /**
     * Each environment value is stored only in encrypted form. Editing one means supplying a fully
     * re-encrypted string, since changing part of the text will not give a readable address.
     */
    public final static String BASE_PRO_URL = "lByyicpUu9yBI7ChjqMvTCjiQ841kzs5YIOzDsb8PjciB9499O/h/g==";

    /**
     * BASE_GRAY_URL and BASE_GRAY_PRO_URL are separate entries, and nothing in this class maps
     * isTest values to any of these four constants.
     */
    public final static String BASE_GRAY_URL = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjeaCQxOVVpWdg==";
    public final static String BASE_GRAY_PRO_URL = "lByyicpUu9zFF97p8m0KomSfyYBA4VaAnF03pXH4tso0ikCnK8VaAw==";
}
