package com.eltario.nissan.creditsign.bean;

import java.io.Serializable;

/**
 * Serializable, so it can be carried in an Intent or Bundle extra. Every field is a public String
 * that is null until filled, dates and clarity values included.
 */
public class CreditIdBean implements Serializable {

    public String name; //姓名

    public String sex; //性别

    public String nation; //民族

    public String birth; //出生日期

    public String address; //地址

    public String validDate; //有效期限

    public String cardNum; //证件号码

    public String office; //签署机关

    public String sign; //证件图像

    public String frontClarity; //清晰度

    public String frontWarning; //PS技术警告

    public String frontMultiWarning; //二次翻拍和复印件检测警告

    public String backClarity; //清晰度

    public String backWarning; //PS技术警告

    public String backMultiWarning; //二次翻拍和复印件检测警告

    public String orderNo; //身份认证认证流水号

    public String ocrId; //识别ID

}
