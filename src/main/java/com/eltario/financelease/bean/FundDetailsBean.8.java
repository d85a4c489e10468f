package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable applies to this class only. The static nested RowsBean, RENTINFOBean and
 * E3SINFOBean do not implement it and do not inherit it from the enclosing class.
 */
public class FundDetailsBean implements Serializable {
    /**
     * This class is static, so an instance needs no enclosing FundDetailsBean. That lets Gson
     * construct it directly when reading JSON.
     */
    public static class RowsBean {
        /**
         * Holds one record's lease data as Gson reads it from JSON. Every field is a String,
         * including amounts, rates and flags. Gson's String adapter also accepts JSON numbers and
         * booleans, so a JSON 12000.5 arrives as "12000.5" and true arrives as "true". Callers
         * must parse these values themselves. A key absent from the JSON leaves its field null, so
         * any getter here can return null. JSON keys with no matching field are ignored.
         */
        public static class RENTINFOBean  {
            @SerializedName("CAR_DEAL")
            private String cAR_DEAL;//二手车交易状态
            @SerializedName("CAR_SALE_PRICE_TOTAL")
            private String cAR_SALE_PRICE_TOTAL;//机动车销售发票价格合计
            @SerializedName("CO_LESSEE_ORG_TYPE")
            private String cO_LESSEE_ORG_TYPE;//企业类型
            @SerializedName("ACCOUNT_COLLECT_TYPE")
            private String aCCOUNT_COLLECT_TYPE;//垫款比例类型
            @SerializedName("INTEREST_TYPE")
            private String iNTEREST_TYPE;//利息余额是否一致
            @SerializedName("REPAYMENT_INTERVAL")
            private String rEPAYMENT_INTERVAL;//还款间隔月
            @SerializedName("OPEN_AMOUNT")
            private String oPEN_AMOUNT;//开票金额
            /**
             * This total and FUND_SJ_AM are read from separate keys. Nothing in this class
             * computes one from the other or checks that they agree.
             */
            @SerializedName("RENT_AMOUNT_SJ")
            private String rENT_AMOUNT_SJ;//实际出账金额合计
            @SerializedName("COLLECT_AGENT_AMOUNT")
            private String cOLLECT_AGENT_AMOUNT;//预计出账金额(新)
            @SerializedName("RENT_INFO_ID")
            private String rENT_INFO_ID;//租赁码
            @SerializedName("IS_CHANGE")
            private String iS_CHANGE;//是否调查
            @SerializedName("EXPECT_RATING")
            private String eXPECT_RATING;// 银行评级
            @SerializedName("MAYI_RATING")
            private String mAYI_RATING;//信用分析师评级
            @SerializedName("TPR_CODE")
            private String tPR_CODE;
            @SerializedName("TPR_NAME")
            private String tPR_NAME;//供应商
            @SerializedName("REPAYMENT_PERIOD")
            private String rEPAYMENT_PERIOD;
            @SerializedName("CO_LESSEE_TYPE")
            private String cO_LESSEE_TYPE;//是否关联企业
            @SerializedName("IS_MORTGAGE")
            private String iS_MORTGAGE;//是否抵押
            @SerializedName("LOAN_MIDDLE_PRINAMT")
            private String lOAN_MIDDLE_PRINAMT;
            @SerializedName("FUND_SJ_AM")
            private String fUND_SJ_AM;//实际出账金额
            @SerializedName("MONTH_RENT_INTEREST_RATE")
            private String mONTH_RENT_INTEREST_RATE;//月租息率
            @SerializedName("OTHER_AMOUNT")
            private String oTHER_AMOUNT;//开票金额没有填写原因
            @SerializedName("YF_A")
            private String yF_A;//预估违约概率
            @SerializedName("IS_CSL")
            private String iS_CSL;//大数据评级
            @SerializedName("VEHICLE_CATEGORY")
            private String vEHICLE_CATEGORY;//车辆分类
            @SerializedName("RENT_REQUEST_CODE")
            private String rENT_REQUEST_CODE;//融资需求Id
            @SerializedName("TX_MONEY")
            private String tX_MONEY;
            @SerializedName("INTERNAL_BUCKLE_AMOUNT")
            private String iNTERNAL_BUCKLE_AMOUNT;//内扣前首付金额/净首付
            @SerializedName("ZJ_AMOUNT")
            private String zJ_AMOUNT;//最低资金垫付金额
            @SerializedName("COMP_ID")
            private String cOMP_ID;
            @SerializedName("SJ_F_AMOUNT")
            private String sJ_F_AMOUNT;
            /**
             * Y_DATE, M_DATE and D_DATE are three independent strings. Nothing here combines them,
             * orders them or checks that they are valid.
             */
            @SerializedName("Y_DATE")
            private String y_DATE;
            @SerializedName("M_DATE")
            private String m_DATE;
            @SerializedName("D_DATE")
            private String d_DATE;
            @SerializedName("APPROVAL_TIME")
            private String aPPROVAL_TIME;
            @SerializedName("CZ_SCALE")
            private String cZ_SCALE;
            @SerializedName("FUNDS_AMOUNT")
            private String fUNDS_AMOUNT;//款项金额
            @SerializedName("REFUND_DESC")
            private String rEFUND_DESC;//退款说明
            @SerializedName("CUST_MONTH_REPAYMENT")
            private String cUST_MONTH_REPAYMENT;//租金
            @SerializedName("REVIEW_THREE_DATE")
            private String rEVIEW_THREE_DATE;
            @SerializedName("CONTRACT_NUMBER")
            private String cONTRACT_NUMBER;//合同不是ERP码
            @SerializedName("COMPANY_NAME")
            private String cOMPANY_NAME;
            @SerializedName("BUSINESS_TYPE")
            private String bUSINESS_TYPE;//业务类型
            @SerializedName("YGSYBF")
            private String yGSYBF;//预估首月租金
            @SerializedName("YGCLGMJ")
            private String yGCLGMJ;//预估车辆购买价
            @SerializedName("YGZJZF")
            private String yGZJZF;//预估资金支付
            @SerializedName("MAYI_PROVINCE")
            private String mAYI_PROVINCE;//融资对象省
            @SerializedName("MAYI_CITY")
            private String mAYI_CITY;//融资对象市
            @SerializedName("FINAL_IS_EXIT")
            private String fINAL_IS_EXIT;//录保租金否
            @SerializedName("IS_FUNDS_ADVANCE")
            private String iS_FUNDS_ADVANCE;//是否垫资
            @SerializedName("IS_GPS_CN")
            private String iS_GPS_CN;//GPS设备(中文)
            @SerializedName("IS_WYC")
            private String iS_WYC;//是否WYC订单处理模式
            /**
             * This flag is text as well, so test it against "1" rather than 1. IS_GPS_CN is filled
             * from its own key, and nothing here keeps the two GPS fields consistent.
             */
            @SerializedName("IS_GPS")
            private String iS_GPS;//GPS设备 1是 0否
            /**
             * This flag is held as text, so compare it with the strings "0" through "3", not with
             * ints. A null value or any other string has no meaning assigned in this class.
             */
            @SerializedName("POUNDAGE_IS_NK")
            private String pOUNDAGE_IS_NK;//佣金是否内扣（0：否，1：首付内扣，2：融资租借内扣，3：规定时间打款内扣）

            /**
             * The getters and setters only read and write the backing field. Gson fills fields by
             * reflection and never calls these methods, so logic added here will not run during
             * parsing.
             */
            public String getACCOUNT_COLLECT_TYPE() {
                return aCCOUNT_COLLECT_TYPE;
            }

            public void setACCOUNT_COLLECT_TYPE(String aCCOUNT_COLLECT_TYPE) {
                this.aCCOUNT_COLLECT_TYPE = aCCOUNT_COLLECT_TYPE;
            }

            public String getINTEREST_TYPE() {
                return iNTEREST_TYPE;
            }

            public void setINTEREST_TYPE(String iNTEREST_TYPE) {
                this.iNTEREST_TYPE = iNTEREST_TYPE;
            }

            public String getREPAYMENT_INTERVAL() {
                return rEPAYMENT_INTERVAL;
            }

            public void setREPAYMENT_INTERVAL(String rEPAYMENT_INTERVAL) {
                this.rEPAYMENT_INTERVAL = rEPAYMENT_INTERVAL;
            }

            public String getCAR_SALE_PRICE_TOTAL() {
                return cAR_SALE_PRICE_TOTAL;
            }

            public void setCAR_SALE_PRICE_TOTAL(String cAR_SALE_PRICE_TOTAL) {
                this.cAR_SALE_PRICE_TOTAL = cAR_SALE_PRICE_TOTAL;
            }

            public String getOPEN_AMOUNT() {
                return oPEN_AMOUNT;
            }

            public void setOPEN_AMOUNT(String oPEN_AMOUNT) {
                this.oPEN_AMOUNT = oPEN_AMOUNT;
            }

            public String getRENT_AMOUNT_SJ() {
                return rENT_AMOUNT_SJ;
            }

            public void setRENT_AMOUNT_SJ(String rENT_AMOUNT_SJ) {
                this.rENT_AMOUNT_SJ = rENT_AMOUNT_SJ;
            }

            public String getCOLLECT_AGENT_AMOUNT() {
                return cOLLECT_AGENT_AMOUNT;
            }

            public void setCOLLECT_AGENT_AMOUNT(String cOLLECT_AGENT_AMOUNT) {
                this.cOLLECT_AGENT_AMOUNT = cOLLECT_AGENT_AMOUNT;
            }

            public String getRENT_INFO_ID() {
                return rENT_INFO_ID;
            }

            public void setRENT_INFO_ID(String rENT_INFO_ID) {
                this.rENT_INFO_ID = rENT_INFO_ID;
            }

            public String getIS_CHANGE() {
                return iS_CHANGE;
            }

            public void setIS_CHANGE(String iS_CHANGE) {
                this.iS_CHANGE = iS_CHANGE;
            }

            public String getEXPECT_RATING() {
                return eXPECT_RATING;
            }

            public void setEXPECT_RATING(String eXPECT_RATING) {
                this.eXPECT_RATING = eXPECT_RATING;
            }

            public String getMAYI_RATING() {
                return mAYI_RATING;
            }

            public void setMAYI_RATING(String mAYI_RATING) {
                this.mAYI_RATING = mAYI_RATING;
            }

            public String getTPR_CODE() {
                return tPR_CODE;
            }

            public void setTPR_CODE(String tPR_CODE) {
                this.tPR_CODE = tPR_CODE;
            }

            public String getTPR_NAME() {
                return tPR_NAME;
            }

            public void setTPR_NAME(String tPR_NAME) {
                this.tPR_NAME = tPR_NAME;
            }

            public String getREPAYMENT_PERIOD() {
                return rEPAYMENT_PERIOD;
            }

            public void setREPAYMENT_PERIOD(String rEPAYMENT_PERIOD) {
                this.rEPAYMENT_PERIOD = rEPAYMENT_PERIOD;
            }

            public String getIS_MORTGAGE() {
                return iS_MORTGAGE;
            }

            public void setIS_MORTGAGE(String iS_MORTGAGE) {
                this.iS_MORTGAGE = iS_MORTGAGE;
            }

            public String getLOAN_MIDDLE_PRINAMT() {
                return lOAN_MIDDLE_PRINAMT;
            }

            public void setLOAN_MIDDLE_PRINAMT(String lOAN_MIDDLE_PRINAMT) {
                this.lOAN_MIDDLE_PRINAMT = lOAN_MIDDLE_PRINAMT;
            }

            public String getFUND_SJ_AM() {
                return fUND_SJ_AM;
            }

            public void setFUND_SJ_AM(String fUND_SJ_AM) {
                this.fUND_SJ_AM = fUND_SJ_AM;
            }

            public String getMONTH_RENT_INTEREST_RATE() {
                return mONTH_RENT_INTEREST_RATE;
            }

            public void setMONTH_RENT_INTEREST_RATE(String mONTH_RENT_INTEREST_RATE) {
                this.mONTH_RENT_INTEREST_RATE = mONTH_RENT_INTEREST_RATE;
            }

            public String getOTHER_AMOUNT() {
                return oTHER_AMOUNT;
            }

            public void setOTHER_AMOUNT(String oTHER_AMOUNT) {
                this.oTHER_AMOUNT = oTHER_AMOUNT;
            }

            public String getYF_A() {
                return yF_A;
            }

            public void setYF_A(String yF_A) {
                this.yF_A = yF_A;
            }

            public String getIS_CSL() {
                return iS_CSL;
            }

            public void setIS_CSL(String iS_CSL) {
                this.iS_CSL = iS_CSL;
            }

            public String getVEHICLE_CATEGORY() {
                return vEHICLE_CATEGORY;
            }

            public void setVEHICLE_CATEGORY(String vEHICLE_CATEGORY) {
                this.vEHICLE_CATEGORY = vEHICLE_CATEGORY;
            }

            public String getRENT_REQUEST_CODE() {
                return rENT_REQUEST_CODE;
            }

            public void setRENT_REQUEST_CODE(String rENT_REQUEST_CODE) {
                this.rENT_REQUEST_CODE = rENT_REQUEST_CODE;
            }

            public String getTX_MONEY() {
                return tX_MONEY;
            }

            public void setTX_MONEY(String tX_MONEY) {
                this.tX_MONEY = tX_MONEY;
            }

            public String getINTERNAL_BUCKLE_AMOUNT() {
                return iNTERNAL_BUCKLE_AMOUNT;
            }

            public void setINTERNAL_BUCKLE_AMOUNT(String iNTERNAL_BUCKLE_AMOUNT) {
                this.iNTERNAL_BUCKLE_AMOUNT = iNTERNAL_BUCKLE_AMOUNT;
            }

            public String getZJ_AMOUNT() {
                return zJ_AMOUNT;
            }

            public void setZJ_AMOUNT(String zJ_AMOUNT) {
                this.zJ_AMOUNT = zJ_AMOUNT;
            }

            public String getCOMP_ID() {
                return cOMP_ID;
            }

            public void setCOMP_ID(String cOMP_ID) {
                this.cOMP_ID = cOMP_ID;
            }

            public String getSJ_F_AMOUNT() {
                return sJ_F_AMOUNT;
            }

            public void setSJ_F_AMOUNT(String sJ_F_AMOUNT) {
                this.sJ_F_AMOUNT = sJ_F_AMOUNT;
            }

            public String getY_DATE() {
                return y_DATE;
            }

            public void setY_DATE(String y_DATE) {
                this.y_DATE = y_DATE;
            }

            public String getM_DATE() {
                return m_DATE;
            }

            public void setM_DATE(String m_DATE) {
                this.m_DATE = m_DATE;
            }

            public String getD_DATE() {
                return d_DATE;
            }

            public void setD_DATE(String d_DATE) {
                this.d_DATE = d_DATE;
            }

            public String getAPPROVAL_TIME() {
                return aPPROVAL_TIME;
            }

            public void setAPPROVAL_TIME(String aPPROVAL_TIME) {
                this.aPPROVAL_TIME = aPPROVAL_TIME;
            }

            public String getCZ_SCALE() {
                return cZ_SCALE;
            }

            public void setCZ_SCALE(String cZ_SCALE) {
                this.cZ_SCALE = cZ_SCALE;
            }

            public String getFUNDS_AMOUNT() {
                return fUNDS_AMOUNT;
            }

            public void setFUNDS_AMOUNT(String fUNDS_AMOUNT) {
                this.fUNDS_AMOUNT = fUNDS_AMOUNT;
            }

            public String getREFUND_DESC() {
                return rEFUND_DESC;
            }

            public void setREFUND_DESC(String rEFUND_DESC) {
                this.rEFUND_DESC = rEFUND_DESC;
            }

            public String getCUST_MONTH_REPAYMENT() {
                return cUST_MONTH_REPAYMENT;
            }

            public void setCUST_MONTH_REPAYMENT(String cUST_MONTH_REPAYMENT) {
                this.cUST_MONTH_REPAYMENT = cUST_MONTH_REPAYMENT;
            }

            public String getREVIEW_THREE_DATE() {
                return rEVIEW_THREE_DATE;
            }

            public void setREVIEW_THREE_DATE(String rEVIEW_THREE_DATE) {
                this.rEVIEW_THREE_DATE = rEVIEW_THREE_DATE;
            }

            public String getCONTRACT_NUMBER() {
                return cONTRACT_NUMBER;
            }

            public void setCONTRACT_NUMBER(String cONTRACT_NUMBER) {
                this.cONTRACT_NUMBER = cONTRACT_NUMBER;
            }

            public String getCOMPANY_NAME() {
                return cOMPANY_NAME;
            }

            public void setCOMPANY_NAME(String cOMPANY_NAME) {
                this.cOMPANY_NAME = cOMPANY_NAME;
            }

            public String getCO_LESSEE_ORG_TYPE() {
                return cO_LESSEE_ORG_TYPE;
            }

            public void setCO_LESSEE_ORG_TYPE(String cO_LESSEE_ORG_TYPE) {
                this.cO_LESSEE_ORG_TYPE = cO_LESSEE_ORG_TYPE;
            }

            public String getCO_LESSEE_TYPE() {
                return cO_LESSEE_TYPE;
            }

            public void setCO_LESSEE_TYPE(String cO_LESSEE_TYPE) {
                this.cO_LESSEE_TYPE = cO_LESSEE_TYPE;
            }


            public String getBUSINESS_TYPE() {
                return bUSINESS_TYPE;
            }

            public void setBUSINESS_TYPE(String bUSINESS_TYPE) {
                this.bUSINESS_TYPE = bUSINESS_TYPE;
            }

            public String getYGSYBF() {
                return yGSYBF;
            }

            public void setYGSYBF(String yGSYBF) {
                this.yGSYBF = yGSYBF;
            }

            public String getYGCLGMJ() {
                return yGCLGMJ;
            }

            public void setYGCLGMJ(String yGCLGMJ) {
                this.yGCLGMJ = yGCLGMJ;
            }

            public String getYGZJZF() {
                return yGZJZF;
            }

            public void setYGZJZF(String yGZJZF) {
                this.yGZJZF = yGZJZF;
            }

            public String getMAYI_PROVINCE() {
                return mAYI_PROVINCE;
            }

            public void setMAYI_PROVINCE(String mAYI_PROVINCE) {
                this.mAYI_PROVINCE = mAYI_PROVINCE;
            }

            public String getMAYI_CITY() {
                return mAYI_CITY;
            }

            public void setMAYI_CITY(String mAYI_CITY) {
                this.mAYI_CITY = mAYI_CITY;
            }

            public String getCAR_DEAL() {
                return cAR_DEAL;
            }

            public void setCAR_DEAL(String cAR_DEAL) {
                this.cAR_DEAL = cAR_DEAL;
            }

            public String getFINAL_IS_EXIT() {
                return fINAL_IS_EXIT;
            }

            public void setFINAL_IS_EXIT(String fINAL_IS_EXIT) {
                this.fINAL_IS_EXIT = fINAL_IS_EXIT;
            }

            public String getIS_FUNDS_ADVANCE() {
                return iS_FUNDS_ADVANCE;
            }

            public void setIS_FUNDS_ADVANCE(String iS_FUNDS_ADVANCE) {
                this.iS_FUNDS_ADVANCE = iS_FUNDS_ADVANCE;
            }

            public String getIS_GPS_CN() {
                return iS_GPS_CN;
            }

            public void setIS_GPS_CN(String iS_GPS_CN) {
                this.iS_GPS_CN = iS_GPS_CN;
            }

            public String getIS_WYC() {
                return iS_WYC;
            }

            public void setIS_WYC(String iS_WYC) {
                this.iS_WYC = iS_WYC;
            }

            public String getIS_GPS() {
                return iS_GPS;
            }

            public void setIS_GPS(String iS_GPS) {
                this.iS_GPS = iS_GPS;
            }

            public String getPOUNDAGE_IS_NK() {
                return pOUNDAGE_IS_NK;
            }

            public void setPOUNDAGE_IS_NK(String pOUNDAGE_IS_NK) {
                this.pOUNDAGE_IS_NK = pOUNDAGE_IS_NK;
            }

            public String getAGENT_TYPE() {
                return aGENT_TYPE;
            }

            public void setAGENT_TYPE(String aGENT_TYPE) {
                this.aGENT_TYPE = aGENT_TYPE;
            }

            public String getFINAL_IS_RENT() {
                return fINAL_IS_RENT;
            }

            public void setFINAL_IS_RENT(String fINAL_IS_RENT) {
                this.fINAL_IS_RENT = fINAL_IS_RENT;
            }

            public String getUP_INTEREST_MONEY_D() {
                return uP_INTEREST_MONEY_D;
            }

            public void setUP_INTEREST_MONEY_D(String uP_INTEREST_MONEY_D) {
                this.uP_INTEREST_MONEY_D = uP_INTEREST_MONEY_D;
            }

            public String getUP_INTEREST_RATE_C() {
                return uP_INTEREST_RATE_C;
            }

            public void setUP_INTEREST_RATE_C(String uP_INTEREST_RATE_C) {
                this.uP_INTEREST_RATE_C = uP_INTEREST_RATE_C;
            }

            public String getIS_CONFRIM_JRXX() {
                return iS_CONFRIM_JRXX;
            }

            public void setIS_CONFRIM_JRXX(String iS_CONFRIM_JRXX) {
                this.iS_CONFRIM_JRXX = iS_CONFRIM_JRXX;
            }

            public String getIS_CONFRIM_JRXX_NAME() {
                return iS_CONFRIM_JRXX_NAME;
            }

            public void setIS_CONFRIM_JRXX_NAME(String iS_CONFRIM_JRXX_NAME) {
                this.iS_CONFRIM_JRXX_NAME = iS_CONFRIM_JRXX_NAME;
            }

            public String getJRXX_XS_STATUS() {
                return jRXX_XS_STATUS;
            }

            public void setJRXX_XS_STATUS(String jRXX_XS_STATUS) {
                this.jRXX_XS_STATUS = jRXX_XS_STATUS;
            }

            public String getTEST_AMOUNT() {
                return tEST_AMOUNT;
            }

            public void setTEST_AMOUNT(String tEST_AMOUNT) {
                this.tEST_AMOUNT = tEST_AMOUNT;
            }

            public String getUSER_INTEREST_RATE() {
                return uSER_INTEREST_RATE;
            }

            public void setUSER_INTEREST_RATE(String uSER_INTEREST_RATE) {
                this.uSER_INTEREST_RATE = uSER_INTEREST_RATE;
            }

            public String getUPDATE_CUST_RATE() {
                return uPDATE_CUST_RATE;
            }

            public void setUPDATE_CUST_RATE(String uPDATE_CUST_RATE) {
                this.uPDATE_CUST_RATE = uPDATE_CUST_RATE;
            }

            public String getUNIT_PREMIUM_ORG() {
                return uNIT_PREMIUM_ORG;
            }

            public void setUNIT_PREMIUM_ORG(String uNIT_PREMIUM_ORG) {
                this.uNIT_PREMIUM_ORG = uNIT_PREMIUM_ORG;
            }

            public String getIS_APP_REVIEW_BACK() {
                return iS_APP_REVIEW_BACK;
            }

            public void setIS_APP_REVIEW_BACK(String iS_APP_REVIEW_BACK) {
                this.iS_APP_REVIEW_BACK = iS_APP_REVIEW_BACK;
            }

            public String getPOLICY_IS_MORTGAGE_NAME() {
                return pOLICY_IS_MORTGAGE_NAME;
            }

            public void setPOLICY_IS_MORTGAGE_NAME(String pOLICY_IS_MORTGAGE_NAME) {
                this.pOLICY_IS_MORTGAGE_NAME = pOLICY_IS_MORTGAGE_NAME;
            }
        }

        /**
         * This bean declares no fields, so parsing any JSON into it keeps none of the input's
         * keys.
         */
        public static class E3SINFOBean {

            /**
             * Parses a JSON string into an E3SINFOBean. A null input returns null instead of a
             * bean. Malformed JSON throws Gson's JsonSyntaxException, and this method does not
             * catch it. Because the class has no fields, a successful parse gives an object with
             * nothing to read.
             */
            public static E3SINFOBean objectFromData(String str) {

                // A new Gson is built on every call. Gson instances keep no per-call state and are
                // thread-safe, so sharing one instance would give the same results.
                return new Gson().fromJson(str, E3SINFOBean.class);
            }
        }

    }

}
