package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The top-level type implements Serializable. Java does not extend that to the static nested
 * classes declared inside it. Each nested class is serialisable only if it declares the interface
 * itself.
 */
public class FundDetailsBean implements Serializable {

    /**
     * RowsBean declares no fields of its own in this file. It only encloses FUNDINFOBean, so
     * parsing JSON into RowsBean would fill nothing here.
     */
    public static class RowsBean {

        /**
         * This class must stay static because Gson builds it through its implicit no-argument
         * constructor. A non-static inner class needs an enclosing instance, and Gson cannot
         * create one on its own.
         */
        public static class FUNDINFOBean {
            @SerializedName("LESS_MORTGAGE_REASON")
            private String lESS_MORTGAGE_REASON;
            @SerializedName("NEW_STATE_NAME")
            private String nEW_STATE_NAME;
            @SerializedName("YSQZ_FLAG")
            private String ySQZ_FLAG;
            @SerializedName("YSQZ_REMARK")
            private String ySQZ_REMARK;
            @SerializedName("SIGN_TYPE")
            private String sIGN_TYPE;
            @SerializedName("IS_SP")
            private String iS_SP;
            @SerializedName("IS_NEED_MORTGAGE_NAME")
            private String iS_NEED_MORTGAGE_NAME;
            @SerializedName("IS_ONLINE_APPLY")
            private String iS_ONLINE_APPLY;
            @SerializedName("IS_ONLINE_APPLY_NAME")
            private String iS_ONLINE_APPLY_NAME;
            @SerializedName("IS_SP_APP")
            private String iS_SP_APP;
            @SerializedName("IS_SXR_PRINT_PRODUCTS")
            private String iS_SXR_PRINT_PRODUCTS;
            @SerializedName("FUNDS_REVIEW_TWO_REMARK")
            private String fUNDS_REVIEW_TWO_REMARK;
            @SerializedName("NEW_STATE")
            private String nEW_STATE;
            @SerializedName("RENT_REQUEST_ID")
            private String rENT_REQUEST_ID;
            @SerializedName("RENT_REQUEST_CODE")
            private String rENT_REQUEST_CODE;
            @SerializedName("SALE_ORDER_ID")
            private String sALE_ORDER_ID;
            @SerializedName("SALE_ORDER_CODE")
            private String sALE_ORDER_CODE;
            @SerializedName("TP_REMARK")
            private String tP_REMARK;
            @SerializedName("TP_REMARK_ZH")
            private String tP_REMARK_ZH;
            @SerializedName("IS_TP")
            private String iS_TP;
            @SerializedName("CONTRACT_NUMBER")
            private String cONTRACT_NUMBER;
            @SerializedName("FUNDS_TIME")
            private String fUNDS_TIME;
            @SerializedName("ORG_MOBILE")
            private String oRG_MOBILE;
            @SerializedName("ORG_CENT_NO")
            private String oRG_CENT_NO;
            @SerializedName("IS_FUNDS")
            private String iS_FUNDS;
            @SerializedName("FUNDS_APPLY_TIME_D")
            private String fUNDS_APPLY_TIME_D;
            @SerializedName("FUNDS_APPLY_TIME_F")
            private String fUNDS_APPLY_TIME_F;
            @SerializedName("FUNDS_APPLY_NUM")
            private String fUNDS_APPLY_NUM;
            @SerializedName("IS_FUNDS_ADVANCE")
            private String iS_FUNDS_ADVANCE;
            @SerializedName("CHARGEBACKS_RELATION")
            private String cHARGEBACKS_RELATION;
            @SerializedName("CONTRACT_REVIEW_DATE")
            private String cONTRACT_REVIEW_DATE;
            @SerializedName("FUNDS_TYPE")
            private String fUNDS_TYPE;
            @SerializedName("SYN_CREDITLINE")
            private String sYN_CREDITLINE;
            @SerializedName("IS_WAIT")
            private String iS_WAIT;
            @SerializedName("WAIT_DATE_END")
            private String wAIT_DATE_END;
            @SerializedName("IS_FINANCE_FUNDS")
            private String iS_FINANCE_FUNDS;
            @SerializedName("LOCATION_TYPE")
            private String lOCATION_TYPE;
            @SerializedName("LOCATION_TYPE_NAME")
            private String lOCATION_TYPE_NAME;
            @SerializedName("SIGN_RESPONSE_DESC")
            private String sIGN_RESPONSE_DESC;
            @SerializedName("SIGN_RESPONSE_CODE")
            private String sIGN_RESPONSE_CODE;
            @SerializedName("SIGN_NAME")
            private String sIGN_NAME;
            @SerializedName("SIGN_TELEPHONE")
            private String sIGN_TELEPHONE;
            @SerializedName("PARTY_TYPE")
            private String pARTY_TYPE;
            @SerializedName("REVIEW_THREE_USER")
            private String rEVIEW_THREE_USER;
            @SerializedName("FINANCE_FUNDS_TIME")
            private String fINANCE_FUNDS_TIME;
            @SerializedName("FUNDS_URGENT_DATE")
            private String fUNDS_URGENT_DATE;
            @SerializedName("FUNDS_URGENT")
            private String fUNDS_URGENT;
            @SerializedName("FUNDS_FIRST_ISSUE_R")
            private String fUNDS_FIRST_ISSUE_R;
            @SerializedName("FUNDS_TWO_ISSUE_R")
            private String fUNDS_TWO_ISSUE_R;
            @SerializedName("YW_AGENT_NAME")
            private String yW_AGENT_NAME;
            @SerializedName("SP_AGENT_YW_ID")
            private String sP_AGENT_YW_ID;
            @SerializedName("SEQUENCE_ID")
            private String sEQUENCE_ID;
            @SerializedName("REPORT_MAIN_ID")
            private String rEPORT_MAIN_ID;
            @SerializedName("NEW_PAY_NO")
            private String nEW_PAY_NO;
            @SerializedName("KP_DETAIL_IS_YW")
            private String kP_DETAIL_IS_YW;
            @SerializedName("KP_DETAIL_ID")
            private String kP_DETAIL_ID;
            @SerializedName("CREATE_DATE")
            private String cREATE_DATE;
            @SerializedName("CHARGEBACKS_ACCOUNT_RS")
            private String cHARGEBACKS_ACCOUNT_RS;
            @SerializedName("IS_DELETE")
            private String iS_DELETE;
            @SerializedName("FUNDS_REVIEW_DATE")
            private String fUNDS_REVIEW_DATE;
            @SerializedName("FUNDS_REVIEW_ASSIGNER_DATE")
            private String fUNDS_REVIEW_ASSIGNER_DATE;
            @SerializedName("FUNDS_REVIEW_REMARK")
            private String fUNDS_REVIEW_REMARK;
            @SerializedName("FUNDS_REVIEW_ASSIGNER")
            private String fUNDS_REVIEW_ASSIGNER;
            @SerializedName("FUNDS_REVIEW_TWO_USER")
            private String fUNDS_REVIEW_TWO_USER;
            @SerializedName("FUNDS_REVIEW_USER")
            private String fUNDS_REVIEW_USER;
            @SerializedName("FUNDS_REVIEW_STATUS")
            private String fUNDS_REVIEW_STATUS;
            /**
             * The key must match the server's key character for character. Changing its spelling
             * here would leave the field unset, with no error.
             */
            @SerializedName("APPLY_STATUES")
            private String aPPLY_STATUES;
            @SerializedName("CAR_DEALER_ID")
            private String cAR_DEALER_ID;
            @SerializedName("UPDATE_BY")
            private String uPDATE_BY;
            @SerializedName("UPDATE_DATE")
            private String uPDATE_DATE;
            @SerializedName("CREATE_BY")
            private String cREATE_BY;
            @SerializedName("MSG_GETTER_PHONE")
            private String mSG_GETTER_PHONE;
            @SerializedName("MSG_GETTER")
            private String mSG_GETTER;
            @SerializedName("APPLY_FINAL_TIME")
            private String aPPLY_FINAL_TIME;
            @SerializedName("REPAYMENT_BANK")
            private String rEPAYMENT_BANK;
            @SerializedName("CHARGEBACKS_FLAG")
            private String cHARGEBACKS_FLAG;
            @SerializedName("CHARGEBACKS_USER")
            private String cHARGEBACKS_USER;
            @SerializedName("CHARGEBACKS_ACCOUNT")
            private String cHARGEBACKS_ACCOUNT;
            @SerializedName("REPAYMENT_BANK_NAME")
            private String rEPAYMENT_BANK_NAME;
            @SerializedName("CHARGEBACKS_TYPE")
            private String cHARGEBACKS_TYPE;
            @SerializedName("CHARGEBACKS_KHYH")
            private String cHARGEBACKS_KHYH;

            /**
             * This accessor's name uses a lowercase letter after "get", unlike the rest. Code that
             * finds accessors by name has to use this exact spelling. Gson itself is unaffected,
             * since it binds to the field.
             */
            public String getcHARGEBACKS_KHYH() {
                return cHARGEBACKS_KHYH;
            }

            public void setcHARGEBACKS_KHYH(String cHARGEBACKS_KHYH) {
                this.cHARGEBACKS_KHYH = cHARGEBACKS_KHYH;
            }

            /**
             * Parses one JSON object straight into this class. Keys with no matching annotated
             * field are skipped. Keys that are absent, or sent as JSON null, leave the field null,
             * so every getter may return null. A null argument makes Gson return null instead of
             * throwing. Malformed JSON makes Gson throw JsonSyntaxException. An object or array
             * where a string is expected also throws JsonSyntaxException.
             */
            public static FUNDINFOBean objectFromData(String str) {
                return new Gson().fromJson(str, FUNDINFOBean.class);
            }

            /**
             * Gson reads and writes the private fields directly through reflection and never calls
             * these accessors. Adding, removing or renaming a getter or setter has no effect on
             * parsing. Only the annotated fields do.
             */
            public String getRENT_REQUEST_ID() {
                return rENT_REQUEST_ID;
            }

            /**
             * Setters store the value as given, with no trimming, validation or null check. A
             * value set here is also what Gson writes out if this object is serialised again with
             * the same annotations.
             */
            public void setRENT_REQUEST_ID(String rENT_REQUEST_ID) {
                this.rENT_REQUEST_ID = rENT_REQUEST_ID;
            }

            public String getRENT_REQUEST_CODE() {
                return rENT_REQUEST_CODE;
            }

            public void setRENT_REQUEST_CODE(String rENT_REQUEST_CODE) {
                this.rENT_REQUEST_CODE = rENT_REQUEST_CODE;
            }

            public String getSALE_ORDER_ID() {
                return sALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String sALE_ORDER_ID) {
                this.sALE_ORDER_ID = sALE_ORDER_ID;
            }

            public String getSALE_ORDER_CODE() {
                return sALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String sALE_ORDER_CODE) {
                this.sALE_ORDER_CODE = sALE_ORDER_CODE;
            }

            public String getTP_REMARK() {
                return tP_REMARK;
            }

            public void setTP_REMARK(String tP_REMARK) {
                this.tP_REMARK = tP_REMARK;
            }

            public String getTP_REMARK_ZH() {
                return tP_REMARK_ZH;
            }

            public void setTP_REMARK_ZH(String tP_REMARK_ZH) {
                this.tP_REMARK_ZH = tP_REMARK_ZH;
            }

            public String getIS_TP() {
                return iS_TP;
            }

            public void setIS_TP(String iS_TP) {
                this.iS_TP = iS_TP;
            }

            public String getCONTRACT_NUMBER() {
                return cONTRACT_NUMBER;
            }

            public void setCONTRACT_NUMBER(String cONTRACT_NUMBER) {
                this.cONTRACT_NUMBER = cONTRACT_NUMBER;
            }

            /**
             * Dates and times are kept as unparsed strings. This class imposes no format or time
             * zone. Any parsing, ordering or arithmetic on these values belongs to the caller and
             * depends on the text the server sends.
             */
            public String getFUNDS_TIME() {
                return fUNDS_TIME;
            }

            public void setFUNDS_TIME(String fUNDS_TIME) {
                this.fUNDS_TIME = fUNDS_TIME;
            }

            public String getORG_MOBILE() {
                return oRG_MOBILE;
            }

            public void setORG_MOBILE(String oRG_MOBILE) {
                this.oRG_MOBILE = oRG_MOBILE;
            }

            public String getORG_CENT_NO() {
                return oRG_CENT_NO;
            }

            public void setORG_CENT_NO(String oRG_CENT_NO) {
                this.oRG_CENT_NO = oRG_CENT_NO;
            }

            /**
             * Flags such as this one hold text, not booleans. A JSON true arrives as the string
             * "true", and a quoted value arrives exactly as quoted. Callers have to compare
             * strings and handle null; nothing in this class converts or validates the value.
             */
            public String getIS_FUNDS() {
                return iS_FUNDS;
            }

            public void setIS_FUNDS(String iS_FUNDS) {
                this.iS_FUNDS = iS_FUNDS;
            }

            public String getFUNDS_APPLY_TIME_D() {
                return fUNDS_APPLY_TIME_D;
            }

            public void setFUNDS_APPLY_TIME_D(String fUNDS_APPLY_TIME_D) {
                this.fUNDS_APPLY_TIME_D = fUNDS_APPLY_TIME_D;
            }

            public String getFUNDS_APPLY_TIME_F() {
                return fUNDS_APPLY_TIME_F;
            }

            public void setFUNDS_APPLY_TIME_F(String fUNDS_APPLY_TIME_F) {
                this.fUNDS_APPLY_TIME_F = fUNDS_APPLY_TIME_F;
            }

            /**
             * Every field is a String, so Gson keeps a JSON number as its literal text rather than
             * parsing it. For example, 1.50 arrives as "1.50", not "1.5", and 3 arrives as "3".
             * Numeric comparisons need an explicit parse, and that parse throws
             * NumberFormatException on text that is not a number.
             */
            public String getFUNDS_APPLY_NUM() {
                return fUNDS_APPLY_NUM;
            }

            public void setFUNDS_APPLY_NUM(String fUNDS_APPLY_NUM) {
                this.fUNDS_APPLY_NUM = fUNDS_APPLY_NUM;
            }

            public String getIS_FUNDS_ADVANCE() {
                return iS_FUNDS_ADVANCE;
            }

            public void setIS_FUNDS_ADVANCE(String iS_FUNDS_ADVANCE) {
                this.iS_FUNDS_ADVANCE = iS_FUNDS_ADVANCE;
            }

            public String getCHARGEBACKS_RELATION() {
                return cHARGEBACKS_RELATION;
            }

            public void setCHARGEBACKS_RELATION(String cHARGEBACKS_RELATION) {
                this.cHARGEBACKS_RELATION = cHARGEBACKS_RELATION;
            }

            public String getCONTRACT_REVIEW_DATE() {
                return cONTRACT_REVIEW_DATE;
            }

            public void setCONTRACT_REVIEW_DATE(String cONTRACT_REVIEW_DATE) {
                this.cONTRACT_REVIEW_DATE = cONTRACT_REVIEW_DATE;
            }

            public String getFUNDS_TYPE() {
                return fUNDS_TYPE;
            }

            public void setFUNDS_TYPE(String fUNDS_TYPE) {
                this.fUNDS_TYPE = fUNDS_TYPE;
            }

            public String getIS_WAIT() {
                return iS_WAIT;
            }

            public void setIS_WAIT(String iS_WAIT) {
                this.iS_WAIT = iS_WAIT;
            }

            public String getWAIT_DATE_END() {
                return wAIT_DATE_END;
            }

            public void setWAIT_DATE_END(String wAIT_DATE_END) {
                this.wAIT_DATE_END = wAIT_DATE_END;
            }

            public String getFINANCE_FUNDS_TIME() {
                return fINANCE_FUNDS_TIME;
            }

            public void setFINANCE_FUNDS_TIME(String fINANCE_FUNDS_TIME) {
                this.fINANCE_FUNDS_TIME = fINANCE_FUNDS_TIME;
            }

            public String getIS_FINANCE_FUNDS() {
                return iS_FINANCE_FUNDS;
            }

            public void setIS_FINANCE_FUNDS(String iS_FINANCE_FUNDS) {
                this.iS_FINANCE_FUNDS = iS_FINANCE_FUNDS;
            }

            public String getFUNDS_URGENT() {
                return fUNDS_URGENT;
            }

            public void setFUNDS_URGENT(String fUNDS_URGENT) {
                this.fUNDS_URGENT = fUNDS_URGENT;
            }

            public String getFUNDS_URGENT_DATE() {
                return fUNDS_URGENT_DATE;
            }

            public void setFUNDS_URGENT_DATE(String fUNDS_URGENT_DATE) {
                this.fUNDS_URGENT_DATE = fUNDS_URGENT_DATE;
            }

            public String getFUNDS_FIRST_ISSUE_R() {
                return fUNDS_FIRST_ISSUE_R;
            }

            public void setFUNDS_FIRST_ISSUE_R(String fUNDS_FIRST_ISSUE_R) {
                this.fUNDS_FIRST_ISSUE_R = fUNDS_FIRST_ISSUE_R;
            }

            public String getFUNDS_TWO_ISSUE_R() {
                return fUNDS_TWO_ISSUE_R;
            }

            public void setFUNDS_TWO_ISSUE_R(String fUNDS_TWO_ISSUE_R) {
                this.fUNDS_TWO_ISSUE_R = fUNDS_TWO_ISSUE_R;
            }

            public String getFUNDS_REVIEW_USER() {
                return fUNDS_REVIEW_USER;
            }

            public void setFUNDS_REVIEW_USER(String fUNDS_REVIEW_USER) {
                this.fUNDS_REVIEW_USER = fUNDS_REVIEW_USER;
            }

            public String getFUNDS_REVIEW_TWO_USER() {
                return fUNDS_REVIEW_TWO_USER;
            }

            public void setFUNDS_REVIEW_TWO_USER(String fUNDS_REVIEW_TWO_USER) {
                this.fUNDS_REVIEW_TWO_USER = fUNDS_REVIEW_TWO_USER;
            }

            public String getFUNDS_REVIEW_DATE() {
                return fUNDS_REVIEW_DATE;
            }

            public void setFUNDS_REVIEW_DATE(String fUNDS_REVIEW_DATE) {
                this.fUNDS_REVIEW_DATE = fUNDS_REVIEW_DATE;
            }

            public String getFUNDS_REVIEW_STATUS() {
                return fUNDS_REVIEW_STATUS;
            }

            public void setFUNDS_REVIEW_STATUS(String fUNDS_REVIEW_STATUS) {
                this.fUNDS_REVIEW_STATUS = fUNDS_REVIEW_STATUS;
            }

            public String getFUNDS_REVIEW_ASSIGNER() {
                return fUNDS_REVIEW_ASSIGNER;
            }

            public void setFUNDS_REVIEW_ASSIGNER(String fUNDS_REVIEW_ASSIGNER) {
                this.fUNDS_REVIEW_ASSIGNER = fUNDS_REVIEW_ASSIGNER;
            }

            public String getFUNDS_REVIEW_ASSIGNER_DATE() {
                return fUNDS_REVIEW_ASSIGNER_DATE;
            }

            public void setFUNDS_REVIEW_ASSIGNER_DATE(String fUNDS_REVIEW_ASSIGNER_DATE) {
                this.fUNDS_REVIEW_ASSIGNER_DATE = fUNDS_REVIEW_ASSIGNER_DATE;
            }

            public String getIS_DELETE() {
                return iS_DELETE;
            }

            public void setIS_DELETE(String iS_DELETE) {
                this.iS_DELETE = iS_DELETE;
            }

            public String getCREATE_DATE() {
                return cREATE_DATE;
            }

            public void setCREATE_DATE(String cREATE_DATE) {
                this.cREATE_DATE = cREATE_DATE;
            }

            public String getCHARGEBACKS_ACCOUNT_RS() {
                return cHARGEBACKS_ACCOUNT_RS;
            }

            public void setCHARGEBACKS_ACCOUNT_RS(String cHARGEBACKS_ACCOUNT_RS) {
                this.cHARGEBACKS_ACCOUNT_RS = cHARGEBACKS_ACCOUNT_RS;
            }

            public String getUPDATE_DATE() {
                return uPDATE_DATE;
            }

            public void setUPDATE_DATE(String uPDATE_DATE) {
                this.uPDATE_DATE = uPDATE_DATE;
            }

            public String getCREATE_BY() {
                return cREATE_BY;
            }

            public void setCREATE_BY(String cREATE_BY) {
                this.cREATE_BY = cREATE_BY;
            }

            public String getUPDATE_BY() {
                return uPDATE_BY;
            }

            public void setUPDATE_BY(String uPDATE_BY) {
                this.uPDATE_BY = uPDATE_BY;
            }

            public String getCAR_DEALER_ID() {
                return cAR_DEALER_ID;
            }

            public void setCAR_DEALER_ID(String cAR_DEALER_ID) {
                this.cAR_DEALER_ID = cAR_DEALER_ID;
            }

            public String getAPPLY_STATUES() {
                return aPPLY_STATUES;
            }

            public void setAPPLY_STATUES(String aPPLY_STATUES) {
                this.aPPLY_STATUES = aPPLY_STATUES;
            }

            public String getCHARGEBACKS_ACCOUNT() {
                return cHARGEBACKS_ACCOUNT;
            }

            public void setCHARGEBACKS_ACCOUNT(String cHARGEBACKS_ACCOUNT) {
                this.cHARGEBACKS_ACCOUNT = cHARGEBACKS_ACCOUNT;
            }

            public String getCHARGEBACKS_USER() {
                return cHARGEBACKS_USER;
            }

            public void setCHARGEBACKS_USER(String cHARGEBACKS_USER) {
                this.cHARGEBACKS_USER = cHARGEBACKS_USER;
            }

            public String getREPAYMENT_BANK() {
                return rEPAYMENT_BANK;
            }

            public void setREPAYMENT_BANK(String rEPAYMENT_BANK) {
                this.rEPAYMENT_BANK = rEPAYMENT_BANK;
            }

            public String getCHARGEBACKS_FLAG() {
                return cHARGEBACKS_FLAG;
            }

            public void setCHARGEBACKS_FLAG(String cHARGEBACKS_FLAG) {
                this.cHARGEBACKS_FLAG = cHARGEBACKS_FLAG;
            }

            public String getAPPLY_FINAL_TIME() {
                return aPPLY_FINAL_TIME;
            }

            public void setAPPLY_FINAL_TIME(String aPPLY_FINAL_TIME) {
                this.aPPLY_FINAL_TIME = aPPLY_FINAL_TIME;
            }

            public String getFUNDS_REVIEW_REMARK() {
                return fUNDS_REVIEW_REMARK;
            }

            public void setFUNDS_REVIEW_REMARK(String fUNDS_REVIEW_REMARK) {
                this.fUNDS_REVIEW_REMARK = fUNDS_REVIEW_REMARK;
            }

            public String getFUNDS_REVIEW_TWO_REMARK() {
                return fUNDS_REVIEW_TWO_REMARK;
            }

            public void setFUNDS_REVIEW_TWO_REMARK(String fUNDS_REVIEW_TWO_REMARK) {
                this.fUNDS_REVIEW_TWO_REMARK = fUNDS_REVIEW_TWO_REMARK;
            }

            public String getCHARGEBACKS_TYPE() {
                return cHARGEBACKS_TYPE;
            }

            public void setCHARGEBACKS_TYPE(String cHARGEBACKS_TYPE) {
                this.cHARGEBACKS_TYPE = cHARGEBACKS_TYPE;
            }
        }
    }
}
