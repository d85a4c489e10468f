package com.eltario.financelease.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder for one response: result, msg and extInfo as plain strings, and the payload in
 * rows. This class does not implement Serializable, so an instance cannot be written with
 * ObjectOutputStream; only the RowsBean in rows can. Every field starts null until its setter
 * runs.
 */
public class RentDetailInfo {

    private String extInfo;
    private String msg;
    private String result;
    /**
     * Holds the nested payload. It is the only member of this class that can survive Java
     * serialization on its own.
     */
    private RowsBean rows;

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the stored RowsBean itself, not a copy, so changes made through it are seen by every
     * holder of this RentDetailInfo. Null until setRows runs, so check before dereferencing.
     */
    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * RowsBean is static, so an instance holds no hidden reference to the enclosing
     * RentDetailInfo, which does not implement Serializable. If this class were made non-static,
     * writing it would also try to write the outer object and fail with NotSerializableException.
     * No serialVersionUID is declared, so Java derives one from the class structure. Adding,
     * removing or retyping a field changes that value, and data serialized before the change then
     * fails to read back with InvalidClassException.
     */
    public static class RowsBean implements Serializable{
        private String EXPECT_RATING;
        private String CONDITIONAL_RS;
        /**
         * The List and List<?> declarations say nothing about serializability. Writing a RowsBean
         * succeeds only if each list held at runtime, and every element in it, is itself
         * serializable; a null list is simply written as null. Elements of the List<?> fields can
         * only be read back as Object.
         */
        private List<?> ORG_CUST_LIST;
        private List<WORKCENTERLISTBean> WORK_CENTER_LIST;
        private List<LINKLISTBean> LINK_LIST;
        private List<CARLISTBean> CAR_LIST;
        private List<CUSTCENTERLISTBean> CUST_CENTER_LIST;
        private List<KPLISTBean> KP_LIST;
        private List<CUSTLISTBean> CUST_LIST;
        private List<?> ORG_CUST_CENTER_LIST;
        private List<ADRESSCENTERLISTBean> ADRESS_CENTER_LIST;
        private List<INFOLISTBean> INFO_LIST;
        private List<ORDERLISTBean> ORDER_LIST;
        private List<ADRESSLISTBean> ADRESS_LIST;
        private List<AGENTLISTBean> AGENT_LIST;
        private List<CARAMOUNTBean> CAR_AMOUNT;
        private List<?> RECORD_LIST;
        private List<RENTLISTBean> RENT_LIST;
        private List<?> EW_INFO;
        private String MAYI_RATING;
        private List<PRODUCTLISTBean> PRODUCT_LIST;
        private List<BUCKLELISTBean> BUCKLE_LIST;
        private List<WORKLISTBean> WORK_LIST;
        private List<LINKCENTERLISTBean> LINK_CENTER_LIST;

        /**
         * Accessor names repeat the field names exactly, including case and underscores. Bean
         * introspection keeps a name whose first two letters are capitals as it is, so the
         * property here is EXPECT_RATING. Renaming a field or its accessors changes the name any
         * name-matching code looks for.
         */
        public String getEXPECT_RATING() {
            return EXPECT_RATING;
        }

        public void setEXPECT_RATING(String EXPECT_RATING) {
            this.EXPECT_RATING = EXPECT_RATING;
        }

        public String getCONDITIONAL_RS() {
            return CONDITIONAL_RS;
        }

        public void setCONDITIONAL_RS(String CONDITIONAL_RS) {
            this.CONDITIONAL_RS = CONDITIONAL_RS;
        }

        public String getMAYI_RATING() {
            return MAYI_RATING;
        }

        public void setMAYI_RATING(String MAYI_RATING) {
            this.MAYI_RATING = MAYI_RATING;
        }

        /**
         * List getters in this class return the stored list itself. A caller that adds or removes
         * items changes this bean's state for everyone holding it. A field never set returns null,
         * not an empty list, so check before iterating.
         */
        public List<?> getORG_CUST_LIST() {
            return ORG_CUST_LIST;
        }

        /**
         * Setters keep the passed list by reference. Later changes the caller makes to that list
         * show up here too, and passing null clears the field.
         */
        public void setORG_CUST_LIST(List<?> ORG_CUST_LIST) {
            this.ORG_CUST_LIST = ORG_CUST_LIST;
        }

        public List<WORKCENTERLISTBean> getWORK_CENTER_LIST() {
            return WORK_CENTER_LIST;
        }

        public void setWORK_CENTER_LIST(List<WORKCENTERLISTBean> WORK_CENTER_LIST) {
            this.WORK_CENTER_LIST = WORK_CENTER_LIST;
        }

        public List<LINKLISTBean> getLINK_LIST() {
            return LINK_LIST;
        }

        public void setLINK_LIST(List<LINKLISTBean> LINK_LIST) {
            this.LINK_LIST = LINK_LIST;
        }

        public List<CARLISTBean> getCAR_LIST() {
            return CAR_LIST;
        }

        public void setCAR_LIST(List<CARLISTBean> CAR_LIST) {
            this.CAR_LIST = CAR_LIST;
        }

        public List<CUSTCENTERLISTBean> getCUST_CENTER_LIST() {
            return CUST_CENTER_LIST;
        }

        public void setCUST_CENTER_LIST(List<CUSTCENTERLISTBean> CUST_CENTER_LIST) {
            this.CUST_CENTER_LIST = CUST_CENTER_LIST;
        }

        public List<KPLISTBean> getKP_LIST() {
            return KP_LIST;
        }

        public void setKP_LIST(List<KPLISTBean> KP_LIST) {
            this.KP_LIST = KP_LIST;
        }

        public List<CUSTLISTBean> getCUST_LIST() {
            return CUST_LIST;
        }

        public void setCUST_LIST(List<CUSTLISTBean> CUST_LIST) {
            this.CUST_LIST = CUST_LIST;
        }

        public List<?> getORG_CUST_CENTER_LIST() {
            return ORG_CUST_CENTER_LIST;
        }

        public void setORG_CUST_CENTER_LIST(List<?> ORG_CUST_CENTER_LIST) {
            this.ORG_CUST_CENTER_LIST = ORG_CUST_CENTER_LIST;
        }

        public List<ADRESSCENTERLISTBean> getADRESS_CENTER_LIST() {
            return ADRESS_CENTER_LIST;
        }

        public void setADRESS_CENTER_LIST(List<ADRESSCENTERLISTBean> ADRESS_CENTER_LIST) {
            this.ADRESS_CENTER_LIST = ADRESS_CENTER_LIST;
        }

        public List<INFOLISTBean> getINFO_LIST() {
            return INFO_LIST;
        }

        public void setINFO_LIST(List<INFOLISTBean> INFO_LIST) {
            this.INFO_LIST = INFO_LIST;
        }

        public List<ORDERLISTBean> getORDER_LIST() {
            return ORDER_LIST;
        }

        public void setORDER_LIST(List<ORDERLISTBean> ORDER_LIST) {
            this.ORDER_LIST = ORDER_LIST;
        }

        public List<ADRESSLISTBean> getADRESS_LIST() {
            return ADRESS_LIST;
        }

        public void setADRESS_LIST(List<ADRESSLISTBean> ADRESS_LIST) {
            this.ADRESS_LIST = ADRESS_LIST;
        }

        public List<AGENTLISTBean> getAGENT_LIST() {
            return AGENT_LIST;
        }

        public void setAGENT_LIST(List<AGENTLISTBean> AGENT_LIST) {
            this.AGENT_LIST = AGENT_LIST;
        }

        public List<CARAMOUNTBean> getCAR_AMOUNT() {
            return CAR_AMOUNT;
        }

        public void setCAR_AMOUNT(List<CARAMOUNTBean> CAR_AMOUNT) {
            this.CAR_AMOUNT = CAR_AMOUNT;
        }

        public List<?> getRECORD_LIST() {
            return RECORD_LIST;
        }

        public void setRECORD_LIST(List<?> RECORD_LIST) {
            this.RECORD_LIST = RECORD_LIST;
        }

        public List<PRODUCTLISTBean> getPRODUCT_LIST() {
            return PRODUCT_LIST;
        }

        public void setPRODUCT_LIST(List<PRODUCTLISTBean> PRODUCT_LIST) {
            this.PRODUCT_LIST = PRODUCT_LIST;
        }

        public List<BUCKLELISTBean> getBUCKLE_LIST() {
            return BUCKLE_LIST;
        }

        public void setBUCKLE_LIST(List<BUCKLELISTBean> BUCKLE_LIST) {
            this.BUCKLE_LIST = BUCKLE_LIST;
        }

        public List<?> getEW_INFO() {
            return EW_INFO;
        }

        public void setEW_INFO(List<?> EW_INFO) {
            this.EW_INFO = EW_INFO;
        }

        public List<WORKLISTBean> getWORK_LIST() {
            return WORK_LIST;
        }

        public void setWORK_LIST(List<WORKLISTBean> WORK_LIST) {
            this.WORK_LIST = WORK_LIST;
        }

        public List<RENTLISTBean> getRENT_LIST() {
            return RENT_LIST;
        }

        public void setRENT_LIST(List<RENTLISTBean> RENT_LIST) {
            this.RENT_LIST = RENT_LIST;
        }

        public List<LINKCENTERLISTBean> getLINK_CENTER_LIST() {
            return LINK_CENTER_LIST;
        }

        public void setLINK_CENTER_LIST(List<LINKCENTERLISTBean> LINK_CENTER_LIST) {
            this.LINK_CENTER_LIST = LINK_CENTER_LIST;
        }

        /**
         * Like RowsBean, this class is static and Serializable with no declared serialVersionUID,
         * so any field change breaks reading of earlier serialized copies. Every value, including
         * CREATE_DATE and LINK_SORT, is kept as a String. Comparing LINK_SORT as text puts "10"
         * before "2", so parse it before ordering by it; expect null or an empty string for absent
         * values.
         */
        public static class LINKCENTERLISTBean implements Serializable{

            private String LINK_CENTRE_ID;
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String LINK_TYPE;
            private String CREATE_BY;
            private String CREATE_DATE;
            private String LINK_WAY;
            private String LINK_SORT;
            private String IS_ENABLE;

            public String getLINK_CENTRE_ID() {
                return LINK_CENTRE_ID;
            }

            public void setLINK_CENTRE_ID(String LINK_CENTRE_ID) {
                this.LINK_CENTRE_ID = LINK_CENTRE_ID;
            }

            public String getCUST_CENTRE_ID() {
                return CUST_CENTRE_ID;
            }

            public void setCUST_CENTRE_ID(String CUST_CENTRE_ID) {
                this.CUST_CENTRE_ID = CUST_CENTRE_ID;
            }

            public String getCUST_CODE() {
                return CUST_CODE;
            }

            public void setCUST_CODE(String CUST_CODE) {
                this.CUST_CODE = CUST_CODE;
            }

            public String getLINK_TYPE() {
                return LINK_TYPE;
            }

            public void setLINK_TYPE(String LINK_TYPE) {
                this.LINK_TYPE = LINK_TYPE;
            }

            /**
             * CREATE_DATE is text in whatever form it was set. Ordering rows by it as strings is
             * correct only if every value uses the same fixed-width layout.
             */
            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getLINK_WAY() {
                return LINK_WAY;
            }

            public void setLINK_WAY(String LINK_WAY) {
                this.LINK_WAY = LINK_WAY;
            }

            public String getLINK_SORT() {
                return LINK_SORT;
            }

            public void setLINK_SORT(String LINK_SORT) {
                this.LINK_SORT = LINK_SORT;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            /**
             * CREATE_BY's accessors come after the others only by placement. Order of methods has
             * no effect on behavior or on serialization, which works from fields.
             */
            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }
        }

        /**
         * A serializable holder for one entry of RENT_LIST with no logic of its own. Dates,
         * scores, amounts and the IS_ flags are kept as raw strings and are never parsed or
         * checked here. A caller reading, say, LOAN_TIME or CREDIT_SCORE must itself handle null,
         * an empty string or an unexpected format. No serialVersionUID is declared, so adding or
         * removing any of these fields changes the derived one.
         */
        public static class RENTLISTBean implements Serializable
        {
            private String CO_LESSEE_TYPE;
            private String RH_QUERY_DATE;
            private String JRXX_REMARK;
            private String REPAYMENT_PERIOD;
            private String APPLY_REMARK;
            private String COMP_ID;
            private String AGENT_NAME_SHORT;
            private String YJ_TYPE;
            private String APPLY_STATUES;
            private String IS_CREDIT_MORTGAGE;
            private String REFUSETYPE;
            private String CREATE_DATE;
            private String AGENT_ID;
            private String IS_STREAM;
            private String SIGNDATE;
            private String CAR_DEALER_ID;
            private String CREATE_BY;
            private String CO_LESSEE_ORG_TYPE;
            private String USER_IS_ZCZX;
            private String IS_SP;
            private String CAR_MODEL_NAME;
            private String CSL_B_TYPE;
            private String CREDIT_GRADE;
            private String VEHICLE_TYPE_NAME;
            private String PARTY_TYPE;
            private String RH_QUERY_CHANNEL;
            private String VEHICLE_CATEGORY;
            private String IS_CSL;
            private String RISKLEVEL;
            private String IS_DELETE;
            private String APPLY_NUM;
            private String FILE_IS_OVER_DY_NAME;
            private String BUSINESS_TYPE;
            private String CREDIT_IS_AUDIT;
            private String IS_MORTGAGE;
            private String APPLY_FINAL_TIME;
            private String IS_APPROVAL;
            private String CAR_DEAL;
            private String SERIES_TYPE;
            private String CREDITSCORE;
            private String REVIEW_URGENT;
            private String CAR_TYPE;
            private String SYN_REPORTTIME;
            private String PACKING_OUT_ID;
            private String REVIEW_URGENT_DATE;
            private String APPLY_DOWN_TIME;
            private String SYN_ORDER_LEVEL;
            private String CUST_TYPE_NAME;
            private String IS_MORTGAGE_NAME;
            private String RENT_REQUEST_CODE;
            private String YJ_TYPE_NAME;
            private String IS_TP;
            private String SYN_CREDITLINE;
            private String CHANGE_NUM;
            private String LESS_MORTGAGE_REASON_NAME;
            private String CUSTOMER_TYPE;
            private String IS_WAIT;
            private String RH_REMARK;
            private String REVIEW_THREE_STATUES_NAME;
            private String FLOW_TYPE;
            private String REVIEW_FOUR_REMARKS;
            private String SPECIAL_APPROVE_TYPE;
            private String REVIEW_TWO_STATUES_NAME;
            private String AGENT_TYPE;
            private String IS_MDY_JYRGSH;
            /**
             * NEW_PRICE, KP_MAX and KP_MAX_CAR are typed Object, so this class places no limit on
             * what they hold. Serializing the enclosing bean works only if the value stored there
             * at runtime is serializable; otherwise the whole write fails, not just this field.
             */
            private Object NEW_PRICE;
            private String REVIEW_THREE_REMARKS;
            private String SPECIAL_REQUEST;
            private String IS_SCSJ_DZ;
            private String REFUSECODE2;
            private String LOAN_TIME;
            private Object KP_MAX;
            private String UPDATE_DATE;
            private String SYN_STATUS;
            private String ONLINECARTYPE;
            private String BUSINESS_TYPE_NAME;
            private String MATE_IS_ASSURE;
            private String REVIEW_FIRST_REMARKS;
            private String SYN_CREDIT_DUR;
            private String LOCATION_TYPE;
            private String JRXX_XS_STATUS_NAME;
            private String REVIEW_THREE_USER;
            private String TXYS2_STATE;
            private String LOCATION_TYPE_NAME;
            private String RELEASE_OUT_ID;
            private String RELEASE_OUT_CODE;
            private String TPR_POLICY_ID;
            private String RENT_REQUEST_ID;
            private String FILE_TYPE;
            private String REVIEW_FIRST_ASSIGNER;
            private String REVIEW_THREE_ASSIGNER_DATE;
            private String REVIEW_TWO_ASSIGNER;
            private String NEED_QUERY_RH_BC;
            private String SYN_ISWHITE;
            private String THIRD_PARTY_CARD_ID;
            private String UPDATE_BY;
            private String FUNDS_BACK_REMARK;
            private String NEED_QUERY_RH_NAME;
            private String IS_SUSPECTED_FRAUD;
            private String AGENT_ID_SP;
            private String NEED_QUERY_RH_BC_NAME;
            private String IS_SIGN_FUND;
            private String PACKING_ID;
            private String REVIEW_TWO_REMARKS;
            private Object KP_MAX_CAR;
            private String FINAL_IS_EXIT;
            private String JRXX_XS_STATUS;
            private String MAYI_CITY;
            private String REMARK;
            private String TPR_CODE;
            private String TPR_NAME;
            private String EW_NAME;
            private String REPORT_MAIN_ID;
            private String CREDIT_QUERY_DATE;
            private String REVIEW_TWO_USER;
            private String REVIEW_FIRST_STATUES;
            private String TEL_REMARK;
            private String IS_NEED_MORTGAGE;
            private String REVIEW_FIRST_USER;
            private String FINANCIAL_BY;
            private String IS_ONLINE_APPLY;
            private String IS_LESS_MORTGAGE;
            private String REVIEW_FIRST_ASSIGNER_DATE;
            private String REVIEW_THREE_STATUES;
            private String CUSTOMER_FLAG;
            private String LESS_MORTGAGE_REASON;
            private String IS_QUERY_RH;
            private String LABELS;
            private String TXYS1_STATE;
            private String SALE_ORDER_ID;
            private String IS_CUSTOMER_CONFIRM;
            private String REVIEW_TWO_DATE;
            private String REVIEW_FIRST_ISSUE_R;
            private String SELL_BY;
            private String SP_AGENT_YW_ID;
            private String IS_ASSURE;
            private String APPROVAL_TIME_S;
            private String IS_Z_INTEREST;
            private String CREDIT_RETURN_DATE;
            private String TXYS2_RETURN_DATE;
            private String CREDIT_SCORE;
            private String IS_CSL_NAME;
            private String SUSPECTED_FRAUD_REMARK;
            private String TP_REMARK;
            private String REVIEW_TWO_ISSUE_R;
            private String WAIT_DATE_END;
            private String REVIEW_FIRST_DATE;
            private String REVIEW_THREE_ASSIGNER;
            private String IS_CHANGE;
            private String CAR_CUST_SEG_OUT;
            private String CONDITIONA_REMARK;
            private String DECLINED_REMARK;
            private String FLOW_TYPE_NAME;
            private String IS_BUY;
            private String IS_CALLED_LENGTH;
            private String IS_HN_PRINT_PRODUCTS;
            private String IS_JYRGSP;
            private String IS_QUERY_RH_BC;
            private String IS_QUERY_RH_BC_NAME;
            private String IS_QUERY_RH_NAME;
            private String IS_SP_APP;
            private String IS_UP;
            private String IS_WYC;
            private String NEED_QUERY_RH;
            private String NEED_QUERY_TXEQ;
            private String RELEASE_OUT_NAME;
            private String REVIEW_THREE_DATE;
            private String REVIEW_TWO_ASSIGNER_DATE;
            private String REVIEW_TWO_STATUES;
            private String SALE_ORDER_CODE;
            private String SYN_ISWHITE_NAME;
            private String TP_REMARK_ZH;

            public String getAGENT_ID_SP() {
                return AGENT_ID_SP;
            }

            public void setAGENT_ID_SP(String AGENT_ID_SP) {
                this.AGENT_ID_SP = AGENT_ID_SP;
            }

            public String getAGENT_TYPE() {
                return AGENT_TYPE;
            }

            public void setAGENT_TYPE(String AGENT_TYPE) {
                this.AGENT_TYPE = AGENT_TYPE;
            }

            public String getIS_SP() {
                return IS_SP;
            }

            public void setIS_SP(String IS_SP) {
                this.IS_SP = IS_SP;
            }

            public String getIS_WYC() {
                return IS_WYC;
            }

            public void setIS_WYC(String IS_WYC) {
                this.IS_WYC = IS_WYC;
            }

            public String getMAYI_CITY() {
                return MAYI_CITY;
            }

            public void setMAYI_CITY(String MAYI_CITY) {
                this.MAYI_CITY = MAYI_CITY;
            }

            public String getLABELS() {
                return LABELS;
            }

            public void setLABELS(String LABELS) {
                this.LABELS = LABELS;
            }

            /**
             * CZ_SCALE is declared below its accessors. Since it has no initializer, where the
             * declaration sits changes nothing; it starts null like every other field. The same
             * holds for REVIEW_FOUR_REQUIRE, FILE_REMARK and APPROVAL_TIME further down.
             */
            public String getCZ_SCALE() {
                return CZ_SCALE;
            }

            public void setCZ_SCALE(String CZ_SCALE) {
                this.CZ_SCALE = CZ_SCALE;
            }

            private String CZ_SCALE;

            public String getRENT_REQUEST_CODE() {
                return RENT_REQUEST_CODE;
            }

            public void setRENT_REQUEST_CODE(String RENT_REQUEST_CODE) {
                this.RENT_REQUEST_CODE = RENT_REQUEST_CODE;
            }

            public String getSALE_ORDER_ID() {
                return SALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
                this.SALE_ORDER_ID = SALE_ORDER_ID;
            }

            public String getMATE_IS_ASSURE() {
                return MATE_IS_ASSURE;
            }

            public void setMATE_IS_ASSURE(String MATE_IS_ASSURE) {
                this.MATE_IS_ASSURE = MATE_IS_ASSURE;
            }

            public String getREVIEW_FOUR_REMARKS() {
                return REVIEW_FOUR_REMARKS;
            }

            public void setREVIEW_FOUR_REMARKS(String REVIEW_FOUR_REMARKS) {
                this.REVIEW_FOUR_REMARKS = REVIEW_FOUR_REMARKS;
            }

            public String getTEL_REMARK() {
                return TEL_REMARK;
            }

            public void setTEL_REMARK(String TEL_REMARK) {
                this.TEL_REMARK = TEL_REMARK;
            }

            public String getRELEASE_OUT_ID() {
                return RELEASE_OUT_ID;
            }

            public void setRELEASE_OUT_ID(String RELEASE_OUT_ID) {
                this.RELEASE_OUT_ID = RELEASE_OUT_ID;
            }

            public String getPACKING_ID() {
                return PACKING_ID;
            }

            public void setPACKING_ID(String PACKING_ID) {
                this.PACKING_ID = PACKING_ID;
            }

            public String getPACKING_OUT_ID() {
                return PACKING_OUT_ID;
            }

            public void setPACKING_OUT_ID(String PACKING_OUT_ID) {
                this.PACKING_OUT_ID = PACKING_OUT_ID;
            }

            public String getAGENT_ID() {
                return AGENT_ID;
            }

            public void setAGENT_ID(String AGENT_ID) {
                this.AGENT_ID = AGENT_ID;
            }

            public String getCAR_DEALER_ID() {
                return CAR_DEALER_ID;
            }

            public void setCAR_DEALER_ID(String CAR_DEALER_ID) {
                this.CAR_DEALER_ID = CAR_DEALER_ID;
            }

            public String getCOMP_ID() {
                return COMP_ID;
            }

            public void setCOMP_ID(String COMP_ID) {
                this.COMP_ID = COMP_ID;
            }

            public String getREVIEW_FOUR_REQUIRE() {
                return REVIEW_FOUR_REQUIRE;
            }

            public void setREVIEW_FOUR_REQUIRE(String REVIEW_FOUR_REQUIRE) {
                this.REVIEW_FOUR_REQUIRE = REVIEW_FOUR_REQUIRE;
            }

            private String REVIEW_FOUR_REQUIRE;

            public String getIS_SUSPECTED_FRAUD() {
                return IS_SUSPECTED_FRAUD;
            }

            public void setIS_SUSPECTED_FRAUD(String IS_SUSPECTED_FRAUD) {
                this.IS_SUSPECTED_FRAUD = IS_SUSPECTED_FRAUD;
            }

            public String getIS_BUY() {
                return IS_BUY;
            }

            public void setIS_BUY(String IS_BUY) {
                this.IS_BUY = IS_BUY;
            }

            public String getUSER_IS_ZCZX() {
                return USER_IS_ZCZX;
            }

            public void setUSER_IS_ZCZX(String USER_IS_ZCZX) {
                this.USER_IS_ZCZX = USER_IS_ZCZX;
            }

            /**
             * CREDIT_SCORE and CREDITSCORE are two separate fields. These accessors read and write
             * only CREDIT_SCORE, so a value set here is not visible through CREDITSCORE, and the
             * reverse.
             */
            public String getCREDIT_SCORE() {
                return CREDIT_SCORE;
            }

            public void setCREDIT_SCORE(String CREDIT_SCORE) {
                this.CREDIT_SCORE = CREDIT_SCORE;
            }

            public String getCREDIT_GRADE() {
                return CREDIT_GRADE;
            }

            public void setCREDIT_GRADE(String CREDIT_GRADE) {
                this.CREDIT_GRADE = CREDIT_GRADE;
            }

            /**
             * APPLY_STATUES is stored exactly as given. No set of allowed values is enforced here,
             * so comparisons against it must handle null and unknown codes.
             */
            public String getAPPLY_STATUES() {
                return APPLY_STATUES;
            }

            public void setAPPLY_STATUES(String APPLY_STATUES) {
                this.APPLY_STATUES = APPLY_STATUES;
            }

            /**
             * IS_LESS_MORTGAGE and LESS_MORTGAGE_REASON are set independently. Nothing here keeps
             * them consistent; a reason may be present while the flag is null, or the reverse.
             */
            public String getIS_LESS_MORTGAGE() {
                return IS_LESS_MORTGAGE;
            }

            public void setIS_LESS_MORTGAGE(String IS_LESS_MORTGAGE) {
                this.IS_LESS_MORTGAGE = IS_LESS_MORTGAGE;
            }

            public String getLESS_MORTGAGE_REASON() {
                return LESS_MORTGAGE_REASON;
            }

            public void setLESS_MORTGAGE_REASON(String LESS_MORTGAGE_REASON) {
                this.LESS_MORTGAGE_REASON = LESS_MORTGAGE_REASON;
            }

            public String getAPPLY_DOWN_TIME() {
                return APPLY_DOWN_TIME;
            }

            public void setAPPLY_DOWN_TIME(String APPLY_DOWN_TIME) {
                this.APPLY_DOWN_TIME = APPLY_DOWN_TIME;
            }

            public String getLOAN_TIME() {
                return LOAN_TIME;
            }

            public void setLOAN_TIME(String LOAN_TIME) {
                this.LOAN_TIME = LOAN_TIME;
            }

            public String getFILE_REMARK() {
                return FILE_REMARK;
            }

            public void setFILE_REMARK(String FILE_REMARK) {
                this.FILE_REMARK = FILE_REMARK;
            }

            private String FILE_REMARK;

            public String getAPPLY_FINAL_TIME() {
                return APPLY_FINAL_TIME;
            }

            public void setAPPLY_FINAL_TIME(String APPLY_FINAL_TIME) {
                this.APPLY_FINAL_TIME = APPLY_FINAL_TIME;
            }

            public String getIS_APPROVAL() {
                return IS_APPROVAL;
            }

            public void setIS_APPROVAL(String IS_APPROVAL) {
                this.IS_APPROVAL = IS_APPROVAL;
            }

            public String getAPPROVAL_TIME() {
                return APPROVAL_TIME;
            }

            public void setAPPROVAL_TIME(String APPROVAL_TIME) {
                this.APPROVAL_TIME = APPROVAL_TIME;
            }

            private String APPROVAL_TIME;

            /**
             * APPROVAL_TIME_S is a field of its own beside APPROVAL_TIME. Setting one never
             * updates the other, so code that needs both must set both.
             */
            public String getAPPROVAL_TIME_S() {
                return APPROVAL_TIME_S;
            }

            public void setAPPROVAL_TIME_S(String APPROVAL_TIME_S) {
                this.APPROVAL_TIME_S = APPROVAL_TIME_S;
            }

            public String getAPPLY_NUM() {
                return APPLY_NUM;
            }

            public void setAPPLY_NUM(String APPLY_NUM) {
                this.APPLY_NUM = APPLY_NUM;
            }

            public String getIS_CHANGE() {
                return IS_CHANGE;
            }

            public void setIS_CHANGE(String IS_CHANGE) {
                this.IS_CHANGE = IS_CHANGE;
            }
        }
    }
}
