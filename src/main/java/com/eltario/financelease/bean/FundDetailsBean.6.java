package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * 资金申请详情
 */

public class FundDetailsBean implements Serializable {

    /**
     * RowsBean groups the nested types for each part of the response. Each one is filled by Gson
     * from its own JSON object, and its fields are matched by key, not by declaration order.
     */
    public static class RowsBean {

        /**
         * Every value here is held as a String, amounts and flags included. Gson stores both
         * quoted and bare JSON numbers as their text, but a JSON object or array under one of
         * these keys throws JsonSyntaxException. A key missing from the response leaves its field
         * null, so null-check before comparing or parsing.
         */
        public static class CARLISTBean {
            /**
             * KP_MAX : 60000.00
             * UNIT_PREMIUM_ACTUAL : 0
             * CAR_MODEL_TYPE : 丰田SUV哈弗
             * ADDED_TAX_AMOUNT : 0.00
             * CONTRACT_ID : 215010072GR_00001
             * IS_EXTEND : 0收车3换车
             * IS_CONTRACT_CANCEL : 4
             * IS_PAYOFF : 0
             * COMP_ID : 120373784
             * COMPANY_NAME
             * APPROVAL_TIME : 2019-01-01
             * AP_YYYY : 2019
             * AP_MM : 01
             * AP_DD : 01
             * AGENT_NAME
             * USER_LIVE_PROVINCE : 广东省
             * USER_LIVE_CITY : 广州市
             * USER_LIVE_AREA : 天河区
             * DETAILED_ADDRESS
             * USER_MOBILE
             * CAR_IS_MORTGAGE_NAME:是否抵押1是，2否
             * IS_MORTGAGE_TC:是否抵押TC 1是 2 否
             */
            @SerializedName("KP_MAX")
            private String kP_MAX;
            /**
             * The JSON key comes from the annotation, not from the field name, so a field can be
             * renamed without changing what is read. Editing the annotation string changes which
             * key is matched, and the match is case-sensitive. Two fields in one class with the
             * same serialized name make Gson fail when it first builds the adapter for that class.
             */
            @SerializedName("UNIT_PREMIUM_ACTUAL")
            private String uNIT_PREMIUM_ACTUAL;
            @SerializedName("CAR_MODEL_TYPE")
            private String cAR_MODEL_TYPE;
            @SerializedName("ADDED_TAX_AMOUNT")
            private String aDDED_TAX_AMOUNT;
            @SerializedName("CONTRACT_ID")
            private String cONTRACT_ID;
            /**
             * The sample shows several codes in one field ("0" and "3" with different meanings),
             * so compare the exact text rather than treating it as a yes/no flag.
             */
            @SerializedName("IS_EXTEND")
            private String iS_EXTEND;
            @SerializedName("IS_CONTRACT_CANCEL")
            private String iS_CONTRACT_CANCEL;
            @SerializedName("IS_PAYOFF")
            private String iS_PAYOFF;
            @SerializedName("COMP_ID")
            private String cOMP_ID;
            /**
             * COMP_ID, COMPANY_NAME and APPROVAL_TIME also appear in RENTINFOBean. Each copy is
             * read from its own JSON object, and nothing here keeps the two in step.
             */
            @SerializedName("COMPANY_NAME")
            private String cOMPANY_NAME;
            @SerializedName("APPROVAL_TIME")
            private String aPPROVAL_TIME;
            /**
             * AP_YYYY, AP_MM and AP_DD are separate keys. Nothing here derives them from
             * APPROVAL_TIME, so setting one through its setter leaves the others unchanged. In the
             * sample, "2019-01-01" arrives as "2019", "01" and "01". Month and day keep the
             * leading zero, so "01".equals("1") is false.
             */
            @SerializedName("AP_YYYY")
            private String aP_YYYY;
            @SerializedName("AP_MM")
            private String aP_MM;
            @SerializedName("AP_DD")
            private String aP_DD;
            @SerializedName("AGENT_NAME")
            private String aGENT_NAME;
            @SerializedName("USER_LIVE_PROVINCE")
            private String uSER_LIVE_PROVINCE;
            @SerializedName("USER_LIVE_CITY")
            private String uSER_LIVE_CITY;
            @SerializedName("USER_LIVE_AREA")
            private String uSER_LIVE_AREA;
            @SerializedName("DETAILED_ADDRESS")
            private String dETAILED_ADDRESS;
            @SerializedName("USER_MOBILE")
            private String uSER_MOBILE;
            /**
             * Here "no" is "2", not "0". A test against "0" does not detect an unmortgaged car.
             */
            @SerializedName("CAR_IS_MORTGAGE_NAME")
            private String cAR_IS_MORTGAGE_NAME;
            @SerializedName("IS_MORTGAGE_TC")
            private String iS_MORTGAGE_TC;

            public void setIS_MORTGAGE_TC(String iS_MORTGAGE_TC) {
                this.iS_MORTGAGE_TC = iS_MORTGAGE_TC;
            }

            public String getUSER_LIVE_PROVINCE() {
                return uSER_LIVE_PROVINCE;
            }

            public void setUSER_LIVE_PROVINCE(String uSER_LIVE_PROVINCE) {
                this.uSER_LIVE_PROVINCE = uSER_LIVE_PROVINCE;
            }

            public String getUSER_LIVE_CITY() {
                return uSER_LIVE_CITY;
            }

            public void setUSER_LIVE_CITY(String uSER_LIVE_CITY) {
                this.uSER_LIVE_CITY = uSER_LIVE_CITY;
            }

            public String getUSER_LIVE_AREA() {
                return uSER_LIVE_AREA;
            }

            public void setUSER_LIVE_AREA(String uSER_LIVE_AREA) {
                this.uSER_LIVE_AREA = uSER_LIVE_AREA;
            }

            public String getDETAILED_ADDRESS() {
                return dETAILED_ADDRESS;
            }

            public void setDETAILED_ADDRESS(String dETAILED_ADDRESS) {
                this.dETAILED_ADDRESS = dETAILED_ADDRESS;
            }

            public String getAGENT_NAME() {
                return aGENT_NAME;
            }

            public void setAGENT_NAME(String aGENT_NAME) {
                this.aGENT_NAME = aGENT_NAME;
            }

            public String getUSER_MOBILE() {
                return uSER_MOBILE;
            }

            public void setUSER_MOBILE(String uSER_MOBILE) {
                this.uSER_MOBILE = uSER_MOBILE;
            }

            public String getCOMP_ID() {
                return cOMP_ID;
            }

            public void setCOMP_ID(String cOMP_ID) {
                this.cOMP_ID = cOMP_ID;
            }

            public String getCOMPANY_NAME() {
                return cOMPANY_NAME;
            }

            public void setCOMPANY_NAME(String cOMPANY_NAME) {
                this.cOMPANY_NAME = cOMPANY_NAME;
            }

            public String getAPPROVAL_TIME() {
                return aPPROVAL_TIME;
            }

            public void setAPPROVAL_TIME(String aPPROVAL_TIME) {
                this.aPPROVAL_TIME = aPPROVAL_TIME;
            }

            public String getAP_YYYY() {
                return aP_YYYY;
            }

            public void setAP_YYYY(String aP_YYYY) {
                this.aP_YYYY = aP_YYYY;
            }

            public String getAP_MM() {
                return aP_MM;
            }

            public void setAP_MM(String aP_MM) {
                this.aP_MM = aP_MM;
            }

            public String getAP_DD() {
                return aP_DD;
            }

            public void setAP_DD(String aP_DD) {
                this.aP_DD = aP_DD;
            }

            public String getCAR_MODEL_TYPE() {
                return cAR_MODEL_TYPE;
            }

            public void setCAR_MODEL_TYPE(String cAR_MODEL_TYPE) {
                this.cAR_MODEL_TYPE = cAR_MODEL_TYPE;
            }

            /**
             * Amounts come as text with two decimals, such as "0.00". new BigDecimal("0.00") keeps
             * that scale, while a double loses exact cents.
             */
            public String getADDED_TAX_AMOUNT() {
                return aDDED_TAX_AMOUNT;
            }

            public void setADDED_TAX_AMOUNT(String aDDED_TAX_AMOUNT) {
                this.aDDED_TAX_AMOUNT = aDDED_TAX_AMOUNT;
            }

            public String getCONTRACT_ID() {
                return cONTRACT_ID;
            }

            public void setCONTRACT_ID(String cONTRACT_ID) {
                this.cONTRACT_ID = cONTRACT_ID;
            }

            public String getIS_EXTEND() {
                return iS_EXTEND;
            }

            public void setIS_EXTEND(String iS_EXTEND) {
                this.iS_EXTEND = iS_EXTEND;
            }

            public String getKP_MAX() {
                return kP_MAX;
            }

            public void setKP_MAX(String kP_MAX) {
                this.kP_MAX = kP_MAX;
            }

            public String getIS_CONTRACT_CANCEL() {
                return iS_CONTRACT_CANCEL;
            }

            public void setIS_CONTRACT_CANCEL(String iS_CONTRACT_CANCEL) {
                this.iS_CONTRACT_CANCEL = iS_CONTRACT_CANCEL;
            }

            public String getIS_PAYOFF() {
                return iS_PAYOFF;
            }

            public void setIS_PAYOFF(String iS_PAYOFF) {
                this.iS_PAYOFF = iS_PAYOFF;
            }

            public String getUNIT_PREMIUM_ACTUAL() {
                return uNIT_PREMIUM_ACTUAL;
            }

            public void setUNIT_PREMIUM_ACTUAL(String uNIT_PREMIUM_ACTUAL) {
                this.uNIT_PREMIUM_ACTUAL = uNIT_PREMIUM_ACTUAL;
            }

            public String getCAR_IS_MORTGAGE_NAME() {
                return cAR_IS_MORTGAGE_NAME;
            }

            public void setCAR_IS_MORTGAGE_NAME(String cAR_IS_MORTGAGE_NAME) {
                this.cAR_IS_MORTGAGE_NAME = cAR_IS_MORTGAGE_NAME;
            }
        }

        /**
         * AGENTINFOBean follows the same rules as CARLISTBean: all String fields, and null for any
         * key missing from the response.
         */
        public static class AGENTINFOBean {
            /**
             * ACCOUNT_ID : 165
             * ACCOUNT_NAME
             * ACCOUNT_CARD : 1111
             * ACCOUNT_BANK : 1222
             * YN_NUM : 1
             * IS_DEFAULT_ACCOUNT : 0 否 1 是
             * CUST_ID : 591
             * ORG_SALE_ORDER_CODE : 115570719020
             * AGENT_ID : 174
             * AGENT_NAME : 销售代表的
             * AGENT_NAME_FULL : 全类型
             * AGENT_CODE : UA00097
             * AGENT_LEVEL : 1.00
             * WORK_PROVINCE_NAME : 北京市
             * WORK_CITY_NAME : 北京市
             * WORK_REGION_NAME : 东城区
             * WORK_ADDRESS_DETAIL
             * ZC_PROVINCE_NAME : 北京市
             * ZC_CITY_NAME : 北京市
             * ZC_REGION_NAME : 东城区
             * ZC_ADDRESS_DETAIL : 'zc_address_detail'
             * GROUP_TYPE : 1
             * GROUP_TYPE_NAME : 个人
             * STORE_MANAGER_NAME : 'store_manager_name',
             * BUSI_REGIST_NAME
             */
            @SerializedName("ACCOUNT_ID")
            private String aCCOUNT_ID;
            @SerializedName("ACCOUNT_NAME")
            private String aCCOUNT_NAME;
            @SerializedName("ACCOUNT_CARD")
            private String aCCOUNT_CARD;
            @SerializedName("ACCOUNT_BANK")
            private String aCCOUNT_BANK;
            @SerializedName("YN_NUM")
            private String yN_NUM;
            /**
             * This flag uses "0" for no and "1" for yes, unlike the 1/2 flags in the other beans.
             * Check each field's own convention before reusing a comparison.
             */
            @SerializedName("IS_DEFAULT_ACCOUNT")
            private String iS_DEFAULT_ACCOUNT;
            @SerializedName("CUST_ID")
            private String cUST_ID;
            /**
             * The sample code 115570719020 is larger than Integer.MAX_VALUE (2147483647).
             * Integer.parseInt on it throws NumberFormatException, so keep it as text or use Long.
             */
            @SerializedName("ORG_SALE_ORDER_CODE")
            private String oRG_SALE_ORDER_CODE;
            @SerializedName("AGENT_ID")
            private String aGENT_ID;
            @SerializedName("AGENT_NAME")
            private String aGENT_NAME;
            @SerializedName("AGENT_NAME_FULL")
            private String aGENT_NAME_FULL;
            @SerializedName("AGENT_CODE")
            private String aGENT_CODE;
            /**
             * The level arrives with decimals ("1.00"), so "1".equals(level) is false. Compare
             * numerically if the value must be tested.
             */
            @SerializedName("AGENT_LEVEL")
            private String aGENT_LEVEL;
            @SerializedName("WORK_PROVINCE_NAME")
            private String wORK_PROVINCE_NAME;
            @SerializedName("WORK_CITY_NAME")
            private String wORK_CITY_NAME;
            @SerializedName("WORK_REGION_NAME")
            private String wORK_REGION_NAME;
            @SerializedName("WORK_ADDRESS_DETAIL")
            private String wORK_ADDRESS_DETAIL;
            @SerializedName("ZC_PROVINCE_NAME")
            private String zC_PROVINCE_NAME;
            @SerializedName("ZC_CITY_NAME")
            private String zC_CITY_NAME;
            @SerializedName("ZC_REGION_NAME")
            private String zC_REGION_NAME;
            @SerializedName("ZC_ADDRESS_DETAIL")
            private String zC_ADDRESS_DETAIL;
            @SerializedName("GROUP_TYPE")
            private String gROUP_TYPE;
            @SerializedName("GROUP_TYPE_NAME")
            private String gROUP_TYPE_NAME;
            @SerializedName("STORE_MANAGER_NAME")
            private String sTORE_MANAGER_NAME;
            @SerializedName("BUSI_REGIST_NAME")
            private String bUSI_REGIST_NAME;

            /**
             * Builds the bean from one JSON object string. A null, empty or whitespace-only string
             * returns null instead of throwing, so check the result. Malformed JSON throws
             * JsonSyntaxException, keys with no matching field are ignored, and missing keys leave
             * fields null.
             */
            public static AGENTINFOBean objectFromData(String str) {

                // This is a default Gson with no custom adapters or naming policy, so only the
                // @SerializedName strings decide which keys are read. A new instance is created on
                // every call.
                return new Gson().fromJson(str, AGENTINFOBean.class);
            }

            public String getACCOUNT_ID() {
                return aCCOUNT_ID;
            }

            public void setACCOUNT_ID(String aCCOUNT_ID) {
                this.aCCOUNT_ID = aCCOUNT_ID;
            }

            public String getBUSI_REGIST_NAME() {
                return bUSI_REGIST_NAME;
            }

            public void setBUSI_REGIST_NAME(String bUSI_REGIST_NAME) {
                this.bUSI_REGIST_NAME = bUSI_REGIST_NAME;
            }
            public String getACCOUNT_NAME() {
                return aCCOUNT_NAME;
            }

            public void setACCOUNT_NAME(String aCCOUNT_NAME) {
                this.aCCOUNT_NAME = aCCOUNT_NAME;
            }

            public String getACCOUNT_CARD() {
                return aCCOUNT_CARD;
            }

            public void setACCOUNT_CARD(String aCCOUNT_CARD) {
                this.aCCOUNT_CARD = aCCOUNT_CARD;
            }

            public String getACCOUNT_BANK() {
                return aCCOUNT_BANK;
            }

            public void setACCOUNT_BANK(String aCCOUNT_BANK) {
                this.aCCOUNT_BANK = aCCOUNT_BANK;
            }

            public String getYN_NUM() {
                return yN_NUM;
            }

            public void setYN_NUM(String yN_NUM) {
                this.yN_NUM = yN_NUM;
            }

            public String getIS_DEFAULT_ACCOUNT() {
                return iS_DEFAULT_ACCOUNT;
            }

            public void setIS_DEFAULT_ACCOUNT(String iS_DEFAULT_ACCOUNT) {
                this.iS_DEFAULT_ACCOUNT = iS_DEFAULT_ACCOUNT;
            }

            public String getCUST_ID() {
                return cUST_ID;
            }

            public void setCUST_ID(String cUST_ID) {
                this.cUST_ID = cUST_ID;
            }

            public String getORG_SALE_ORDER_CODE() {
                return oRG_SALE_ORDER_CODE;
            }

            public void setORG_SALE_ORDER_CODE(String oRG_SALE_ORDER_CODE) {
                this.oRG_SALE_ORDER_CODE = oRG_SALE_ORDER_CODE;
            }

            public String getAGENT_ID() {
                return aGENT_ID;
            }

            public void setAGENT_ID(String aGENT_ID) {
                this.aGENT_ID = aGENT_ID;
            }

            public String getAGENT_NAME() {
                return aGENT_NAME;
            }

            public void setAGENT_NAME(String aGENT_NAME) {
                this.aGENT_NAME = aGENT_NAME;
            }

            public String getAGENT_NAME_FULL() {
                return aGENT_NAME_FULL;
            }

            public void setAGENT_NAME_FULL(String aGENT_NAME_FULL) {
                this.aGENT_NAME_FULL = aGENT_NAME_FULL;
            }

            public String getAGENT_CODE() {
                return aGENT_CODE;
            }

            public void setAGENT_CODE(String aGENT_CODE) {
                this.aGENT_CODE = aGENT_CODE;
            }

            public String getAGENT_LEVEL() {
                return aGENT_LEVEL;
            }

            public void setAGENT_LEVEL(String aGENT_LEVEL) {
                this.aGENT_LEVEL = aGENT_LEVEL;
            }

            public String getWORK_PROVINCE_NAME() {
                return wORK_PROVINCE_NAME;
            }

            public void setWORK_PROVINCE_NAME(String wORK_PROVINCE_NAME) {
                this.wORK_PROVINCE_NAME = wORK_PROVINCE_NAME;
            }

            public String getWORK_CITY_NAME() {
                return wORK_CITY_NAME;
            }

            public void setWORK_CITY_NAME(String wORK_CITY_NAME) {
                this.wORK_CITY_NAME = wORK_CITY_NAME;
            }

            public String getWORK_REGION_NAME() {
                return wORK_REGION_NAME;
            }

            public void setWORK_REGION_NAME(String wORK_REGION_NAME) {
                this.wORK_REGION_NAME = wORK_REGION_NAME;
            }

            public String getWORK_ADDRESS_DETAIL() {
                return wORK_ADDRESS_DETAIL;
            }

            public void setWORK_ADDRESS_DETAIL(String wORK_ADDRESS_DETAIL) {
                this.wORK_ADDRESS_DETAIL = wORK_ADDRESS_DETAIL;
            }

            public String getZC_PROVINCE_NAME() {
                return zC_PROVINCE_NAME;
            }

            public void setZC_PROVINCE_NAME(String zC_PROVINCE_NAME) {
                this.zC_PROVINCE_NAME = zC_PROVINCE_NAME;
            }

            public String getZC_CITY_NAME() {
                return zC_CITY_NAME;
            }

            public void setZC_CITY_NAME(String zC_CITY_NAME) {
                this.zC_CITY_NAME = zC_CITY_NAME;
            }

            public String getZC_REGION_NAME() {
                return zC_REGION_NAME;
            }

            public void setZC_REGION_NAME(String zC_REGION_NAME) {
                this.zC_REGION_NAME = zC_REGION_NAME;
            }

            public String getZC_ADDRESS_DETAIL() {
                return zC_ADDRESS_DETAIL;
            }

            public void setZC_ADDRESS_DETAIL(String zC_ADDRESS_DETAIL) {
                this.zC_ADDRESS_DETAIL = zC_ADDRESS_DETAIL;
            }

            public String getGROUP_TYPE() {
                return gROUP_TYPE;
            }

            public void setGROUP_TYPE(String gROUP_TYPE) {
                this.gROUP_TYPE = gROUP_TYPE;
            }

            public String getGROUP_TYPE_NAME() {
                return gROUP_TYPE_NAME;
            }

            public void setGROUP_TYPE_NAME(String gROUP_TYPE_NAME) {
                this.gROUP_TYPE_NAME = gROUP_TYPE_NAME;
            }

            public String getSTORE_MANAGER_NAME() {
                return sTORE_MANAGER_NAME;
            }

            public void setSTORE_MANAGER_NAME(String sTORE_MANAGER_NAME) {
                this.sTORE_MANAGER_NAME = sTORE_MANAGER_NAME;
            }
        }

        /**
         * Some amounts carry grouping commas ("1,270,743.86" in the sample) and others do not
         * ("0.10"). new BigDecimal and Double.parseDouble both throw NumberFormatException on the
         * commas, so any parser here must strip them first. Flag fields mix conventions: IS_GPS
         * and IS_MORTGAGE use 1/2, while IS_WYC and IS_NEW use 1/0.
         */
        public static class RENTINFOBean {
            /**
             * DOWN_PAY_AMOUNT : 0.10
             * DOWN_PAY_SCALE : 0.00
             * FINAL_PAY_AMOUNT : 0.10
             * FINAL_PAY_SCALE : 0.00
             * CZ_SCALE : 0.00
             * BAIL_IS_OFFSET : 1不抵扣，2租金抵扣
             * BAIL_SCALE : 0.10
             * BAIL_AMOUNT : 0.10
             * BAIL_IS_COLLECT : 0
             * BAIL_COLLECT_TYPE : yy
             * FUNDS_AMOUNT : 0.10
             * INTEREST_TYPE : 1月2年
             * INTEREST_MONEY : 0.10
             * ACCOUNT_MONEY : 12.10
             * ACCOUNT_IS_COLLECT : 0 未收 1已收
             * ACCOUNT_COLLECT_TYPE : 银行
             * DOWN_INITIAL_RENT_SCALE : 0.42
             * DOWN_INITIAL_RENT_SCALE_REAL : 0.72
             * DOWN_INITIAL_RENT_AMOUNT : 60000.11
             * CUST_MONTH_REPAYMENT : 10000.10
             * AGENT_TYPE : 个人
             * AGENT_INTEREST_MONEY : 10000.10
             * CONTRACT_NUMBER : 10.00
             * BUSINESS_TYPE : "新车"
             * CO_LESSEE_TYPE : 个人
             * COMP_ID : 2030939343
             * COMPANY_NAME
             * APPROVAL_TIME : 2014-02-20
             * IS_FUNDS_ADVANCE : 是否垫资TC 1是 2 否
             * D_DATE : 2014-04-30
             * IS_APP_REVIEW_BACK : 是否APP首轮审回1是，2否
             * IS_GPS : 是否GPS安装1是，2否
             * IS_AGENT_TO_USER : 是否经代转给客户1是，2否
             * IS_MORTGAGE : 是否抵押1是，2否
             * CO_LESSEE_ORG_TYPE
             * LOAN_MIDDLE_PRINAMT : 1,270,743.86
             * FUND_SJ_AM : 1,297,433.01
             * CAR_DEAL
             * CAR_SALE_PRICE_TOTAL : 1,300,000.00
             * COLLECT_AGENT_AMOUNT : 10,320.00
             * IS_WYC: 是否为尾款车" 1是  0否
             * IS_NEW : 是否为新车 1新车 0二手车
             * MAYI_PROVINCE :"蚂蚁分测评省份名称"
             * MAYI_RATING : "蚂蚁分等级"
             * MAYI_CITY : "蚂蚁分测评城市名称"
             * IS_GPS_CN : "是否GPS安装"
             * EXPECT_RATING : "蚂蚁分预期"
             * IS_CSL : "渠道是否超市"
             * FINAL_IS_EXIT:末期支付是否退场（1是2否）
             * FINAL_IS_RENT:末期是否文化租（1是2否）
             * BAIL_OFFSET_PERIODS:保证金抵扣期数
             * DOWN_PAY_AMOUNT:定金
             * DOWN_INITIAL_RENT_TYPE: 首期租金(元)方式(1按金额2按比例3全免) ",
             * INTERNAL_BUCKLE_AMOUNT :  内部扣留款
             * IS_CONFRIM_JRXX:确认金融信息(0待确认1同意2拒绝3撤销) ",
             * IS_CONFRIM_JRXX_NAME:确认金融信息中文名
             * JRXX_XS_STATUS: 1未提交 2 退回修改 3已提交  4已审批
             * DOWN_INITIAL_RENT_IS_COLLECT:首期租金是否到账,0 否 1 是
             */
            @SerializedName("DOWN_PAY_AMOUNT")
            private String dOWN_PAY_AMOUNT;
            @SerializedName("DOWN_PAY_SCALE")
            private String dOWN_PAY_SCALE;
            @SerializedName("FINAL_PAY_AMOUNT")
            private String fINAL_PAY_AMOUNT;
            @SerializedName("FINAL_PAY_SCALE")
            private String fINAL_PAY_SCALE;
            @SerializedName("CZ_SCALE")
            private String cZ_SCALE;
            /**
             * In this field "1" means no offset and "2" means rent offset, so "1" is not a yes
             * here.
             */
            @SerializedName("BAIL_IS_OFFSET")
            private String bAIL_IS_OFFSET;
            @SerializedName("BAIL_SCALE")
            private String bAIL_SCALE;
            @SerializedName("BAIL_AMOUNT")
            private String bAIL_AMOUNT;
            /**
             * The sample value is "0"; no mapping for it is given, so compare the exact text.
             */
            @SerializedName("BAIL_IS_COLLECT")
            private String bAIL_IS_COLLECT;
            @SerializedName("BAIL_COLLECT_TYPE")
            private String bAIL_COLLECT_TYPE;
            @SerializedName("FUNDS_AMOUNT")
            private String fUNDS_AMOUNT;
            @SerializedName("INTEREST_TYPE")
            private String iNTEREST_TYPE;
            @SerializedName("INTEREST_MONEY")
            private String iNTEREST_MONEY;
            @SerializedName("ACCOUNT_MONEY")
            private String aCCOUNT_MONEY;
            @SerializedName("ACCOUNT_IS_COLLECT")
            private String aCCOUNT_IS_COLLECT;
            @SerializedName("ACCOUNT_COLLECT_TYPE")
            private String aCCOUNT_COLLECT_TYPE;
            @SerializedName("DOWN_INITIAL_RENT_SCALE")
            private String dOWN_INITIAL_RENT_SCALE;
            @SerializedName("DOWN_INITIAL_RENT_SCALE_REAL")
            private String dOWN_INITIAL_RENT_SCALE_REAL;
            @SerializedName("DOWN_INITIAL_RENT_AMOUNT")
            private String dOWN_INITIAL_RENT_AMOUNT;
            @SerializedName("CUST_MONTH_REPAYMENT")
            private String cUST_MONTH_REPAYMENT;
            @SerializedName("AGENT_TYPE")
            private String aGENT_TYPE;
            @SerializedName("AGENT_INTEREST_MONEY")
            private String aGENT_INTEREST_MONEY;
            /**
             * The count arrives as "10.00", so Integer.parseInt throws on it. Parse it as a
             * decimal if a number is needed.
             */
            @SerializedName("CONTRACT_NUMBER")
            private String cONTRACT_NUMBER;
            @SerializedName("BUSINESS_TYPE")
            private String bUSINESS_TYPE;
            @SerializedName("CO_LESSEE_TYPE")
            private String cO_LESSEE_TYPE;
            @SerializedName("COMP_ID")
            private String cOMP_ID;
            @SerializedName("COMPANY_NAME")
            private String cOMPANY_NAME;
            @SerializedName("APPROVAL_TIME")
            private String aPPROVAL_TIME;
            @SerializedName("IS_FUNDS_ADVANCE")
            private String iS_FUNDS_ADVANCE;
            /**
             * Dates are plain text in the form "2014-04-30". Gson does no date parsing on String
             * fields, so any format the server sends is stored unchanged.
             */
            @SerializedName("D_DATE")
            private String d_DATE;
            @SerializedName("IS_APP_REVIEW_BACK")
            private String iS_APP_REVIEW_BACK;
            @SerializedName("IS_GPS")
            private String iS_GPS;
            @SerializedName("IS_AGENT_TO_USER")
            private String iS_AGENT_TO_USER;
            /**
             * The annotation text is the exact key matched. Changing its spelling to anything
             * other than what the response sends leaves the field null.
             */
            @SerializedName("IS_AGENT_TO_TIRM")
            private String iS_AGENT_TO_TIRM;
            /**
             * This key is absent from the sample list above, so its values are not described here.
             * Compare it as text.
             */
            @SerializedName("IS_CHANGE")
            private String iS_CHANGE;
            @SerializedName("IS_MORTGAGE")
            private String iS_MORTGAGE;
            @SerializedName("CO_LESSEE_ORG_TYPE")
            private String cO_LESSEE_ORG_TYPE;
            /**
             * The sample "1,270,743.86" shows grouping commas. Remove them before numeric parsing.
             */
            @SerializedName("LOAN_MIDDLE_PRINAMT")
            private String lOAN_MIDDLE_PRINAMT;
            @SerializedName("FUND_SJ_AM")
            private String fUND_SJ_AM;
            @SerializedName("CAR_DEAL")
            private String cAR_DEAL;
            @SerializedName("CAR_SALE_PRICE_TOTAL")
            private String cAR_SALE_PRICE_TOTAL;
            @SerializedName("COLLECT_AGENT_AMOUNT")
            private String cOLLECT_AGENT_AMOUNT;
            /**
             * "1" means yes and "0" means no here, while IS_GPS and IS_MORTGAGE use "2" for no.
             */
            @SerializedName("IS_WYC")
            private String iS_WYC;
            /**
             * "1" is a new car and "0" is a used car. An absent key leaves null, which matches
             * neither.
             */
            @SerializedName("IS_NEW")
            private String iS_NEW;
            @SerializedName("MAYI_RATING")
            private String mAYI_RATING;
            @SerializedName("MAYI_PROVINCE")
            private String mAYI_PROVINCE;
            @SerializedName("MAYI_CITY")
            private String mAYI_CITY;
            @SerializedName("IS_GPS_CN")
            private String iS_GPS_CN;
            @SerializedName("EXPECT_RATING")
            private String eXPECT_RATING;
            @SerializedName("IS_CSL")
            private String iS_CSL;
            @SerializedName("FINAL_IS_EXIT")
            private String fINAL_IS_EXIT;
            @SerializedName("FINAL_IS_RENT")
            private String fINAL_IS_RENT;
            @SerializedName("BAIL_OFFSET_PERIODS")
            private String bAIL_OFFSET_PERIODS;
            @SerializedName("DOWN_INITIAL_RENT_TYPE")
            private String dOWN_INITIAL_RENT_TYPE; //首期租金(元)方式(1按金额2按比例3全免)
            @SerializedName("INTERNAL_BUCKLE_AMOUNT")
            private String iNTERNAL_BUCKLE_AMOUNT;  //内部扣留款
            /**
             * Branch on the code in this field. IS_CONFRIM_JRXX_NAME holds only the display text
             * for the same state.
             */
            @SerializedName("IS_CONFRIM_JRXX")
            private String iS_CONFRIM_JRXX;//确认金融信息(0待确认1同意2拒绝3撤销)
            @SerializedName("IS_CONFRIM_JRXX_NAME")
            private String iS_CONFRIM_JRXX_NAME;//确认金融信息中文名
            /**
             * The codes start at "1"; there is no "0" state, so a null or unexpected value should
             * not be read as not submitted.
             */
            @SerializedName("JRXX_XS_STATUS")
            private String jRXX_XS_STATUS;// 1未提交 2 退回修改 3已提交  4已审批
            @SerializedName("DOWN_INITIAL_RENT_IS_COLLECT")
            private String dOWN_INITIAL_RENT_IS_COLLECT;//首期租金是否到账,0 否 1 是

        }

    }

}
