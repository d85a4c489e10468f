package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * The outer class is not Serializable, and it does not need to be. Both nested classes are static,
 * so a RENTLISTBean instance holds no reference to a RentDetailInfo and serializes on its own.
 */
public class RentDetailInfo {

    /**
     * RowsBean declares no fields of its own and only encloses RENTLISTBean. Serializing a
     * RowsBean therefore writes no per-row state.
     */
    public static class RowsBean implements Serializable {

        /**
         * Default Java serialization writes every non-transient field here. No serialVersionUID is
         * declared, so the JVM computes one from the class shape. Adding or removing any field or
         * public accessor changes that value, and streams written by the earlier shape then fail
         * to read with InvalidClassException.
         */
        public static class RENTLISTBean implements Serializable {
            /**
             * Every field is a String whose default is null. A getter returns null for any field
             * never set, so callers must handle null for each value, flag and date alike.
             */
            private String FUNDS_BACK_REMARK;//退回原因


            private String AGENT_NAME_SHORT;
            private String CHANGE_NUM;

            private String CAR_DEAL;
            private String TPR_NAME;
            private String TPR_CODE;
            /**
             * The policy number is independent of TPR_CODE and TPR_NAME. Any of the three can be
             * null while the others are set.
             */
            private String TPR_POLICY_ID;//三方担保机构保单号
            /**
             * The IS_ flag fields are Strings, not booleans. Any text, including null, is kept as
             * is, and no value is turned into true or false inside this class.
             */
            private String IS_CSL;
            /**
             * Like the amounts and codes, the period is held as text. Arithmetic on it needs a
             * parse first, and that parse throws NumberFormatException on null-free text that is
             * not a number.
             */
            private String REPAYMENT_PERIOD;//还款期限
            private String IS_ASSURE;
            private String SELL_BY;
            private String FINANCIAL_BY;
            private String SPECIAL_REQUEST;
            private String IS_UP;
            private String CUSTOMER_FLAG;
            private String BUSINESS_TYPE;
            private String VEHICLE_CATEGORY;
            private String CUSTOMER_TYPE;
            private String CAR_TYPE;
            private String RENT_REQUEST_ID;
            /**
             * Review data comes in three parallel stages: FIRST, TWO and THREE. Each stage has a
             * user, an assigner, a date, a status, remarks and an assigner date. Only FIRST and
             * TWO also carry an ISSUE_R field. Nothing here links the stages, so setting one stage
             * never changes another.
             */
            private String REVIEW_FIRST_USER;
            private String REVIEW_FIRST_ASSIGNER;
            /**
             * Every date in this class is a plain String, stored exactly as set, with no parsing
             * and no format check. Comparing two of these values with compareTo orders them by
             * characters, not by time. Any ordering by time has to parse them first.
             */
            private String REVIEW_FIRST_DATE;
            private String REVIEW_FIRST_STATUES;
            private String REVIEW_FIRST_ISSUE_R;
            private String REVIEW_TWO_USER;
            private String REVIEW_TWO_ASSIGNER;
            private String REVIEW_TWO_DATE;
            private String REVIEW_TWO_STATUES;
            private String REVIEW_TWO_ISSUE_R;
            private String REVIEW_THREE_USER;
            private String REVIEW_THREE_ASSIGNER;
            private String REVIEW_THREE_DATE;
            /**
             * SIGNDATE sits inside the review block, but it is not part of any review stage. Its
             * position among the declarations has no effect on access or serialization.
             */
            private String SIGNDATE;
            private String REVIEW_THREE_STATUES;
            private String REVIEW_FIRST_REMARKS;
            private String REVIEW_TWO_REMARKS;
            private String REVIEW_THREE_REMARKS;
            private String REVIEW_FIRST_ASSIGNER_DATE;
            private String REVIEW_TWO_ASSIGNER_DATE;
            private String REVIEW_THREE_ASSIGNER_DATE;
            private String APPLY_REMARK;
            private String REVIEW_URGENT;
            private String REVIEW_URGENT_DATE;
            private String CONDITIONA_REMARK;
            private String DECLINED_REMARK;
            /**
             * IS_WAIT and WAIT_DATE_END are independent fields. Setting or clearing one leaves the
             * other as it was.
             */
            private String IS_WAIT;
            private String WAIT_DATE_END;
            private String IS_DELETE;
            private String IS_TP;
            private String IS_JYRGSP;
            private String IS_MDY_JYRGSH;
            private String TP_REMARK;
            private String TP_REMARK_ZH;
            private String CREATE_DATE;
            private String UPDATE_DATE;
            private String CREATE_BY;
            private String UPDATE_BY;
            /**
             * The code and the name are set separately. Changing one does not update the other, so
             * a caller has to keep the pair consistent.
             */
            private String RELEASE_OUT_CODE;//转    让  机  构  代  码
            private String RELEASE_OUT_NAME;//转    让  机  构   名称
            private String FILE_TYPE;
            private String CSL_B_TYPE;
            private String CAR_CUST_SEG_OUT;
            private String REMARK;
            private String EW_NAME;
            /**
             * CO_LESSEE_TYPE and CO_LESSEE_ORG_TYPE are separate values. Neither is checked
             * against the other.
             */
            private String CO_LESSEE_TYPE;
            private String CO_LESSEE_ORG_TYPE;

            private String IS_HN_PRINT_PRODUCTS;
            private String PARTY_TYPE;
            private String CAR_MODEL_NAME;
            private String YJ_TYPE;
            private String LOCATION_TYPE;
            private String FINAL_IS_EXIT;

            /**
             * RISKLEVEL is text, not a number. Any ranking of levels has to be done outside this
             * class.
             */
            private String RISKLEVEL;
            private String REPORT_MAIN_ID;
            /**
             * NEED_QUERY_RH, IS_QUERY_RH and the _BC pair declared further down are four separate
             * fields. No accessor derives one from another, so each must be set on its own.
             */
            private String NEED_QUERY_RH;
            private String IS_MORTGAGE;
            private String IS_QUERY_RH;

            /**
             * This identifier is held as a String and is never parsed, masked or checked for
             * length in this class. The value returned by the getter is exactly the one passed to
             * the setter.
             */
            private String THIRD_PARTY_CARD_ID;

            /**
             * Accessor names decide the JavaBeans property name. getCHANGE_NUM gives the property
             * CHANGE_NUM unchanged, because the first two letters after "get" are capitals and
             * Introspector.decapitalize leaves them alone. Renaming a getter or setter pair
             * renames the property, even when the field name stays the same.
             */
            public String getCHANGE_NUM() {
                return CHANGE_NUM;
            }

            /**
             * Setters here store the argument as given. Null, empty or blank strings are accepted
             * without a check, and a later set simply overwrites the earlier value.
             */
            public void setCHANGE_NUM(String CHANGE_NUM) {
                this.CHANGE_NUM = CHANGE_NUM;
            }

            public String getIS_ASSURE() {
                return IS_ASSURE;
            }

            public void setIS_ASSURE(String IS_ASSURE) {
                this.IS_ASSURE = IS_ASSURE;
            }

            public String getSELL_BY() {
                return SELL_BY;
            }

            public void setSELL_BY(String SELL_BY) {
                this.SELL_BY = SELL_BY;
            }

            public String getFINANCIAL_BY() {
                return FINANCIAL_BY;
            }

            public void setFINANCIAL_BY(String FINANCIAL_BY) {
                this.FINANCIAL_BY = FINANCIAL_BY;
            }

            public String getSPECIAL_REQUEST() {
                return SPECIAL_REQUEST;
            }

            public void setSPECIAL_REQUEST(String SPECIAL_REQUEST) {
                this.SPECIAL_REQUEST = SPECIAL_REQUEST;
            }

            public String getIS_UP() {
                return IS_UP;
            }

            public void setIS_UP(String IS_UP) {
                this.IS_UP = IS_UP;
            }

            public String getCUSTOMER_FLAG() {
                return CUSTOMER_FLAG;
            }

            public void setCUSTOMER_FLAG(String CUSTOMER_FLAG) {
                this.CUSTOMER_FLAG = CUSTOMER_FLAG;
            }

            public String getBUSINESS_TYPE() {
                return BUSINESS_TYPE;
            }

            public void setBUSINESS_TYPE(String BUSINESS_TYPE) {
                this.BUSINESS_TYPE = BUSINESS_TYPE;
            }

            public String getVEHICLE_CATEGORY() {
                return VEHICLE_CATEGORY;
            }

            public void setVEHICLE_CATEGORY(String VEHICLE_CATEGORY) {
                this.VEHICLE_CATEGORY = VEHICLE_CATEGORY;
            }

            public String getCUSTOMER_TYPE() {
                return CUSTOMER_TYPE;
            }

            public void setCUSTOMER_TYPE(String CUSTOMER_TYPE) {
                this.CUSTOMER_TYPE = CUSTOMER_TYPE;
            }

            public String getCAR_TYPE() {
                return CAR_TYPE;
            }

            public void setCAR_TYPE(String CAR_TYPE) {
                this.CAR_TYPE = CAR_TYPE;
            }

            public String getREVIEW_FIRST_USER() {
                return REVIEW_FIRST_USER;
            }

            public void setREVIEW_FIRST_USER(String REVIEW_FIRST_USER) {
                this.REVIEW_FIRST_USER = REVIEW_FIRST_USER;
            }

            public String getREVIEW_FIRST_ASSIGNER() {
                return REVIEW_FIRST_ASSIGNER;
            }

            public void setREVIEW_FIRST_ASSIGNER(String REVIEW_FIRST_ASSIGNER) {
                this.REVIEW_FIRST_ASSIGNER = REVIEW_FIRST_ASSIGNER;
            }

            public String getREVIEW_FIRST_DATE() {
                return REVIEW_FIRST_DATE;
            }

            public void setREVIEW_FIRST_DATE(String REVIEW_FIRST_DATE) {
                this.REVIEW_FIRST_DATE = REVIEW_FIRST_DATE;
            }

            /**
             * The property name comes from the accessor exactly as spelled, STATUES included. A
             * getter spelled any other way would define a second, separate property rather than
             * replace this one.
             */
            public String getREVIEW_FIRST_STATUES() {
                return REVIEW_FIRST_STATUES;
            }

            public void setREVIEW_FIRST_STATUES(String REVIEW_FIRST_STATUES) {
                this.REVIEW_FIRST_STATUES = REVIEW_FIRST_STATUES;
            }

            public String getREVIEW_TWO_USER() {
                return REVIEW_TWO_USER;
            }

            public void setREVIEW_TWO_USER(String REVIEW_TWO_USER) {
                this.REVIEW_TWO_USER = REVIEW_TWO_USER;
            }

            public String getREVIEW_TWO_ASSIGNER() {
                return REVIEW_TWO_ASSIGNER;
            }

            public void setREVIEW_TWO_ASSIGNER(String REVIEW_TWO_ASSIGNER) {
                this.REVIEW_TWO_ASSIGNER = REVIEW_TWO_ASSIGNER;
            }

            public String getREVIEW_TWO_DATE() {
                return REVIEW_TWO_DATE;
            }

            public void setREVIEW_TWO_DATE(String REVIEW_TWO_DATE) {
                this.REVIEW_TWO_DATE = REVIEW_TWO_DATE;
            }

            public String getREVIEW_TWO_STATUES() {
                return REVIEW_TWO_STATUES;
            }

            public void setREVIEW_TWO_STATUES(String REVIEW_TWO_STATUES) {
                this.REVIEW_TWO_STATUES = REVIEW_TWO_STATUES;
            }

            public String getREVIEW_THREE_USER() {
                return REVIEW_THREE_USER;
            }

            public void setREVIEW_THREE_USER(String REVIEW_THREE_USER) {
                this.REVIEW_THREE_USER = REVIEW_THREE_USER;
            }

            public String getREVIEW_THREE_ASSIGNER() {
                return REVIEW_THREE_ASSIGNER;
            }

            public void setREVIEW_THREE_ASSIGNER(String REVIEW_THREE_ASSIGNER) {
                this.REVIEW_THREE_ASSIGNER = REVIEW_THREE_ASSIGNER;
            }

            public String getREVIEW_THREE_DATE() {
                return REVIEW_THREE_DATE;
            }

            public void setREVIEW_THREE_DATE(String REVIEW_THREE_DATE) {
                this.REVIEW_THREE_DATE = REVIEW_THREE_DATE;
            }

            public String getSIGNDATE() {
                return SIGNDATE;
            }

            public void setSIGNDATE(String SIGNDATE) {
                this.SIGNDATE = SIGNDATE;
            }

            public String getREVIEW_THREE_STATUES() {
                return REVIEW_THREE_STATUES;
            }

            public void setREVIEW_THREE_STATUES(String REVIEW_THREE_STATUES) {
                this.REVIEW_THREE_STATUES = REVIEW_THREE_STATUES;
            }

            public String getREVIEW_FIRST_REMARKS() {
                return REVIEW_FIRST_REMARKS;
            }

            public void setREVIEW_FIRST_REMARKS(String REVIEW_FIRST_REMARKS) {
                this.REVIEW_FIRST_REMARKS = REVIEW_FIRST_REMARKS;
            }

            public String getREVIEW_TWO_REMARKS() {
                return REVIEW_TWO_REMARKS;
            }

            public void setREVIEW_TWO_REMARKS(String REVIEW_TWO_REMARKS) {
                this.REVIEW_TWO_REMARKS = REVIEW_TWO_REMARKS;
            }

            public String getREVIEW_THREE_REMARKS() {
                return REVIEW_THREE_REMARKS;
            }

            public void setREVIEW_THREE_REMARKS(String REVIEW_THREE_REMARKS) {
                this.REVIEW_THREE_REMARKS = REVIEW_THREE_REMARKS;
            }

            public String getREVIEW_FIRST_ASSIGNER_DATE() {
                return REVIEW_FIRST_ASSIGNER_DATE;
            }

            public void setREVIEW_FIRST_ASSIGNER_DATE(String REVIEW_FIRST_ASSIGNER_DATE) {
                this.REVIEW_FIRST_ASSIGNER_DATE = REVIEW_FIRST_ASSIGNER_DATE;
            }

            public String getREVIEW_TWO_ASSIGNER_DATE() {
                return REVIEW_TWO_ASSIGNER_DATE;
            }

            public void setREVIEW_TWO_ASSIGNER_DATE(String REVIEW_TWO_ASSIGNER_DATE) {
                this.REVIEW_TWO_ASSIGNER_DATE = REVIEW_TWO_ASSIGNER_DATE;
            }

            public String getREVIEW_THREE_ASSIGNER_DATE() {
                return REVIEW_THREE_ASSIGNER_DATE;
            }

            public void setREVIEW_THREE_ASSIGNER_DATE(String REVIEW_THREE_ASSIGNER_DATE) {
                this.REVIEW_THREE_ASSIGNER_DATE = REVIEW_THREE_ASSIGNER_DATE;
            }

            public String getAPPLY_REMARK() {
                return APPLY_REMARK;
            }

            public void setAPPLY_REMARK(String APPLY_REMARK) {
                this.APPLY_REMARK = APPLY_REMARK;
            }

            public String getREVIEW_URGENT() {
                return REVIEW_URGENT;
            }

            public void setREVIEW_URGENT(String REVIEW_URGENT) {
                this.REVIEW_URGENT = REVIEW_URGENT;
            }

            public String getREVIEW_URGENT_DATE() {
                return REVIEW_URGENT_DATE;
            }

            public void setREVIEW_URGENT_DATE(String REVIEW_URGENT_DATE) {
                this.REVIEW_URGENT_DATE = REVIEW_URGENT_DATE;
            }

            public String getCONDITIONA_REMARK() {
                return CONDITIONA_REMARK;
            }

            public void setCONDITIONA_REMARK(String CONDITIONA_REMARK) {
                this.CONDITIONA_REMARK = CONDITIONA_REMARK;
            }

            public String getDECLINED_REMARK() {
                return DECLINED_REMARK;
            }

            public void setDECLINED_REMARK(String DECLINED_REMARK) {
                this.DECLINED_REMARK = DECLINED_REMARK;
            }

            public String getIS_WAIT() {
                return IS_WAIT;
            }

            public void setIS_WAIT(String IS_WAIT) {
                this.IS_WAIT = IS_WAIT;
            }

            public String getWAIT_DATE_END() {
                return WAIT_DATE_END;
            }

            public void setWAIT_DATE_END(String WAIT_DATE_END) {
                this.WAIT_DATE_END = WAIT_DATE_END;
            }

            public String getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(String IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            public String getIS_TP() {
                return IS_TP;
            }

            public void setIS_TP(String IS_TP) {
                this.IS_TP = IS_TP;
            }

            public String getIS_JYRGSP() {
                return IS_JYRGSP;
            }

            public void setIS_JYRGSP(String IS_JYRGSP) {
                this.IS_JYRGSP = IS_JYRGSP;
            }

            public String getIS_MDY_JYRGSH() {
                return IS_MDY_JYRGSH;
            }

            public void setIS_MDY_JYRGSH(String IS_MDY_JYRGSH) {
                this.IS_MDY_JYRGSH = IS_MDY_JYRGSH;
            }

            public String getTP_REMARK() {
                return TP_REMARK;
            }

            public void setTP_REMARK(String TP_REMARK) {
                this.TP_REMARK = TP_REMARK;
            }

            public String getTP_REMARK_ZH() {
                return TP_REMARK_ZH;
            }

            public void setTP_REMARK_ZH(String TP_REMARK_ZH) {
                this.TP_REMARK_ZH = TP_REMARK_ZH;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getUPDATE_DATE() {
                return UPDATE_DATE;
            }

            public void setUPDATE_DATE(String UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public String getRENT_REQUEST_ID() {
                return RENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
                this.RENT_REQUEST_ID = RENT_REQUEST_ID;
            }

            public String getTPR_CODE() {
                return TPR_CODE;
            }

            public void setTPR_CODE(String TPR_CODE) {
                this.TPR_CODE = TPR_CODE;
            }

            public String getTPR_NAME() {
                return TPR_NAME;
            }

            public void setTPR_NAME(String TPR_NAME) {
                this.TPR_NAME = TPR_NAME;
            }

            public String getREPAYMENT_PERIOD() {
                return REPAYMENT_PERIOD;
            }

            public void setREPAYMENT_PERIOD(String REPAYMENT_PERIOD) {
                this.REPAYMENT_PERIOD = REPAYMENT_PERIOD;
            }

            public String getFUNDS_BACK_REMARK() {
                return FUNDS_BACK_REMARK;
            }

            public void setFUNDS_BACK_REMARK(String FUNDS_BACK_REMARK) {
                this.FUNDS_BACK_REMARK = FUNDS_BACK_REMARK;
            }

            public String getRELEASE_OUT_CODE() {
                return RELEASE_OUT_CODE;
            }

            public void setRELEASE_OUT_CODE(String RELEASE_OUT_CODE) {
                this.RELEASE_OUT_CODE = RELEASE_OUT_CODE;
            }

            public String getRELEASE_OUT_NAME() {
                return RELEASE_OUT_NAME;
            }

            public void setRELEASE_OUT_NAME(String RELEASE_OUT_NAME) {
                this.RELEASE_OUT_NAME = RELEASE_OUT_NAME;
            }

            public String getTPR_POLICY_ID() {
                return TPR_POLICY_ID;
            }

            public void setTPR_POLICY_ID(String TPR_POLICY_ID) {
                this.TPR_POLICY_ID = TPR_POLICY_ID;
            }

            public String getIS_CSL() {
                return IS_CSL;
            }

            public void setIS_CSL(String IS_CSL) {
                this.IS_CSL = IS_CSL;
            }

            public String getREVIEW_FIRST_ISSUE_R() {
                return REVIEW_FIRST_ISSUE_R;
            }

            public void setREVIEW_FIRST_ISSUE_R(String REVIEW_FIRST_ISSUE_R) {
                this.REVIEW_FIRST_ISSUE_R = REVIEW_FIRST_ISSUE_R;
            }

            public String getREVIEW_TWO_ISSUE_R() {
                return REVIEW_TWO_ISSUE_R;
            }

            public void setREVIEW_TWO_ISSUE_R(String REVIEW_TWO_ISSUE_R) {
                this.REVIEW_TWO_ISSUE_R = REVIEW_TWO_ISSUE_R;
            }

            public String getIS_MORTGAGE() {
                return IS_MORTGAGE;
            }

            public void setIS_MORTGAGE(String IS_MORTGAGE) {
                this.IS_MORTGAGE = IS_MORTGAGE;
            }

            public String getIS_QUERY_RH() {
                return IS_QUERY_RH;
            }

            public void setIS_QUERY_RH(String IS_QUERY_RH) {
                this.IS_QUERY_RH = IS_QUERY_RH;
            }

            public String getNEED_QUERY_RH() {
                return NEED_QUERY_RH;
            }

            public void setNEED_QUERY_RH(String NEED_QUERY_RH) {
                this.NEED_QUERY_RH = NEED_QUERY_RH;
            }

            public String getRH_REMARK() {
                return RH_REMARK;
            }

            public void setRH_REMARK(String RH_REMARK) {
                this.RH_REMARK = RH_REMARK;
            }

            /**
             * A field may be declared after the accessors that use it. Java resolves fields by
             * name across the whole class body, so this placement changes nothing.
             */
            private String RH_REMARK;

            public String getTHIRD_PARTY_CARD_ID() {
                return THIRD_PARTY_CARD_ID;
            }

            public void setTHIRD_PARTY_CARD_ID(String THIRD_PARTY_CARD_ID) {
                this.THIRD_PARTY_CARD_ID = THIRD_PARTY_CARD_ID;
            }

            public String getPARTY_TYPE() {
                return PARTY_TYPE;
            }

            public void setPARTY_TYPE(String PARTY_TYPE) {
                this.PARTY_TYPE = PARTY_TYPE;
            }

            public String getCO_LESSEE_TYPE() {
                return CO_LESSEE_TYPE;
            }

            public void setCO_LESSEE_TYPE(String CO_LESSEE_TYPE) {
                this.CO_LESSEE_TYPE = CO_LESSEE_TYPE;
            }

            public String getCO_LESSEE_ORG_TYPE() {
                return CO_LESSEE_ORG_TYPE;
            }

            public void setCO_LESSEE_ORG_TYPE(String CO_LESSEE_ORG_TYPE) {
                this.CO_LESSEE_ORG_TYPE = CO_LESSEE_ORG_TYPE;
            }

            public String getFINAL_IS_EXIT() {
                return FINAL_IS_EXIT;
            }

            public void setFINAL_IS_EXIT(String FINAL_IS_EXIT) {
                this.FINAL_IS_EXIT = FINAL_IS_EXIT;
            }

            public String getCAR_DEAL() {
                return CAR_DEAL;
            }

            public void setCAR_DEAL(String CAR_DEAL) {
                this.CAR_DEAL = CAR_DEAL;
            }

            public String getIS_HN_PRINT_PRODUCTS() {
                return IS_HN_PRINT_PRODUCTS;
            }

            public void setIS_HN_PRINT_PRODUCTS(String IS_HN_PRINT_PRODUCTS) {
                this.IS_HN_PRINT_PRODUCTS = IS_HN_PRINT_PRODUCTS;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            public String getEW_NAME() {
                return EW_NAME;
            }

            public void setEW_NAME(String EW_NAME) {
                this.EW_NAME = EW_NAME;
            }


            public String getAGENT_NAME_SHORT() {
                return AGENT_NAME_SHORT;
            }

            public void setAGENT_NAME_SHORT(String AGENT_NAME_SHORT) {
                this.AGENT_NAME_SHORT = AGENT_NAME_SHORT;
            }

            public String getFILE_TYPE() {
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            public String getCSL_B_TYPE() {
                return CSL_B_TYPE;
            }

            public void setCSL_B_TYPE(String CSL_B_TYPE) {
                this.CSL_B_TYPE = CSL_B_TYPE;
            }

            public String getCAR_CUST_SEG_OUT() {
                return CAR_CUST_SEG_OUT;
            }

            public void setCAR_CUST_SEG_OUT(String CAR_CUST_SEG_OUT) {
                this.CAR_CUST_SEG_OUT = CAR_CUST_SEG_OUT;
            }

            public String getIS_ONLINE_APPLY() {
                return IS_ONLINE_APPLY;
            }

            public void setIS_ONLINE_APPLY(String IS_ONLINE_APPLY) {
                this.IS_ONLINE_APPLY = IS_ONLINE_APPLY;
            }

            public String getIS_CUSTOMER_CONFIRM() {
                return IS_CUSTOMER_CONFIRM;
            }

            public void setIS_CUSTOMER_CONFIRM(String IS_CUSTOMER_CONFIRM) {
                this.IS_CUSTOMER_CONFIRM = IS_CUSTOMER_CONFIRM;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            public String getIS_NEED_MORTGAGE() {
                return IS_NEED_MORTGAGE;
            }

            public void setIS_NEED_MORTGAGE(String IS_NEED_MORTGAGE) {
                this.IS_NEED_MORTGAGE = IS_NEED_MORTGAGE;
            }

            public String getCUST_TYPE_NAME() {
                return CUST_TYPE_NAME;
            }

            public void setCUST_TYPE_NAME(String CUST_TYPE_NAME) {
                this.CUST_TYPE_NAME = CUST_TYPE_NAME;
            }

            public String getIS_CREDIT_MORTGAGE() {
                return IS_CREDIT_MORTGAGE;
            }

            public void setIS_CREDIT_MORTGAGE(String IS_CREDIT_MORTGAGE) {
                this.IS_CREDIT_MORTGAGE = IS_CREDIT_MORTGAGE;
            }

            public String getYJ_TYPE() {
                return YJ_TYPE;
            }

            public void setYJ_TYPE(String YJ_TYPE) {
                this.YJ_TYPE = YJ_TYPE;
            }

            public String getLOCATION_TYPE() {
                return LOCATION_TYPE;
            }

            public void setLOCATION_TYPE(String LOCATION_TYPE) {
                this.LOCATION_TYPE = LOCATION_TYPE;
            }

            public String getCAR_MODEL_NAME() {
                return CAR_MODEL_NAME;
            }

            public void setCAR_MODEL_NAME(String CAR_MODEL_NAME) {
                this.CAR_MODEL_NAME = CAR_MODEL_NAME;
            }

            public String getRH_QUERY_CHANNEL() {
                return RH_QUERY_CHANNEL;
            }

            public void setRH_QUERY_CHANNEL(String RH_QUERY_CHANNEL) {
                this.RH_QUERY_CHANNEL = RH_QUERY_CHANNEL;
            }

            public String getNEED_QUERY_RH_BC() {
                return NEED_QUERY_RH_BC;
            }

            public void setNEED_QUERY_RH_BC(String NEED_QUERY_RH_BC) {
                this.NEED_QUERY_RH_BC = NEED_QUERY_RH_BC;
            }

            public String getIS_QUERY_RH_BC() {
                return IS_QUERY_RH_BC;
            }

            public void setIS_QUERY_RH_BC(String IS_QUERY_RH_BC) {
                this.IS_QUERY_RH_BC = IS_QUERY_RH_BC;
            }

            public String getRISKLEVEL() {
                return RISKLEVEL;
            }

            public void setRISKLEVEL(String RISKLEVEL) {
                this.RISKLEVEL = RISKLEVEL;
            }

            public String getREPORT_MAIN_ID() {
                return REPORT_MAIN_ID;
            }

            public void setREPORT_MAIN_ID(String REPORT_MAIN_ID) {
                this.REPORT_MAIN_ID = REPORT_MAIN_ID;
            }

            /**
             * These fields are declared below their accessors. Default serialization writes
             * serializable fields in an order fixed by type and name, not by where they appear in
             * the source.
             */
            private String RH_QUERY_CHANNEL;
            private String NEED_QUERY_RH_BC;
            private String IS_QUERY_RH_BC;
            private String IS_ONLINE_APPLY;
            private String IS_CUSTOMER_CONFIRM;//客户是否确认
            private String SALE_ORDER_CODE;
            private String IS_NEED_MORTGAGE;

            private String IS_CREDIT_MORTGAGE;

            private String CUST_TYPE_NAME;
            /**
             * The SYN_ fields, including SYN_ISWHITE below, are all plain Strings kept as set. The
             * report time is text, and the credit line is not a number type here.
             */
            private String SYN_REPORTTIME;
            private String SYN_STATUS;
            private String SYN_ORDER_LEVEL;
            private String SYN_CREDITLINE;
            private String IS_SIGN_FUND;
            /**
             * IS_Z_INTEREST is read and written only through this pair. Nothing else in the class
             * consults or changes it.
             */
            public String getIS_Z_INTEREST() {
                return IS_Z_INTEREST;
            }

            public void setIS_Z_INTEREST(String IS_Z_INTEREST) {
                this.IS_Z_INTEREST = IS_Z_INTEREST;
            }

            private String IS_Z_INTEREST;
            public String getIS_SIGN_FUND() {
                return IS_SIGN_FUND;
            }

            public void setIS_SIGN_FUND(String IS_SIGN_FUND) {
                this.IS_SIGN_FUND = IS_SIGN_FUND;
            }


            public String getSYN_REPORTTIME() {
                return SYN_REPORTTIME;
            }

            public void setSYN_REPORTTIME(String SYN_REPORTTIME) {
                this.SYN_REPORTTIME = SYN_REPORTTIME;
            }

            public String getSYN_STATUS() {
                return SYN_STATUS;
            }

            public void setSYN_STATUS(String SYN_STATUS) {
                this.SYN_STATUS = SYN_STATUS;
            }

            public String getSYN_ORDER_LEVEL() {
                return SYN_ORDER_LEVEL;
            }

            public void setSYN_ORDER_LEVEL(String SYN_ORDER_LEVEL) {
                this.SYN_ORDER_LEVEL = SYN_ORDER_LEVEL;
            }

            public String getSYN_CREDITLINE() {
                return SYN_CREDITLINE;
            }

            public void setSYN_CREDITLINE(String SYN_CREDITLINE) {
                this.SYN_CREDITLINE = SYN_CREDITLINE;
            }

            /**
             * SYN_ISWHITE is the one field with a getter and no setter. Nothing in this class
             * assigns it, so it reads null unless it is written by field reflection. It is also
             * read-only to any tool that maps values through setters only.
             */
            public String getSYN_ISWHITE() {
                return SYN_ISWHITE;
            }

            private String SYN_ISWHITE;
        }
    }
}
