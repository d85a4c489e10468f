/*
 * Holds a two-level data record as plain Java objects, with no behavior. RentDetailInfo carries
 * three text fields and one RowsBean. RowsBean carries three String fields and a set of lists
 * whose elements are the nested static bean classes below. No method computes, validates or
 * converts anything: every setter stores its argument (boxed when the parameter is int or double)
 * and every getter returns the stored reference, so each field stays null until it is set.
 * Numeric-looking values are split between String fields and Object fields whose setters take int
 * or double. RowsBean and each nested bean implement Serializable without declaring a
 * serialVersionUID; RentDetailInfo does not implement Serializable.
 */
package com.eltario.financelease.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs three free-text fields with a single RowsBean. Because it does not implement Serializable,
 * passing a RentDetailInfo to ObjectOutputStream.writeObject throws NotSerializableException. The
 * RowsBean returned by getRows can be written on its own: it is Serializable, and as a static
 * nested class it holds no hidden reference to an outer instance. No constructor is declared, so
 * the implicit public no-argument constructor is the only one, and it leaves all four fields null.
 */
public class RentDetailInfo {

    /**
     * extInfo, msg and result are plain Strings with no checks, so null, empty or any text is
     * accepted. Because result is text rather than a boolean, code that tests it must compare with
     * equals; == only tests reference identity and can return false for equal text that was built
     * at runtime.
     */
    private String extInfo;
    private String msg;
    private String result;
    /**
     * A single RowsBean, not a list. It stays null until setRows is called, so callers must check
     * it before reaching any of the nested lists.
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
     * Returns the stored RowsBean itself, not a copy, so setting fields on the returned object
     * changes what this holder contains.
     */
    public RowsBean getRows() {
        return rows;
    }

    /**
     * Stores the reference as given, including null. The previous RowsBean is simply released from
     * this holder; nothing is merged or copied.
     */
    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Serializable container for the per-record lists. It declares no serialVersionUID, so Java
     * computes one from the class name, fields and methods. Adding, removing or renaming any
     * member changes that value, and bytes written by the earlier shape then fail to read back
     * with InvalidClassException. Writing an instance also writes every list it holds, so the
     * write succeeds only if each list object and each element is serializable. Every list field
     * starts as null, not as an empty list, until its setter runs.
     */
    public static class RowsBean implements Serializable{
        /**
         * EXPECT_RATING, CONDITIONAL_RS and MAYI_RATING are opaque Strings held at row level.
         * INFOLISTBean declares its own EXPECT_RATING and MAYI_RATING fields, and nothing here
         * keeps the two copies in step, so setting the value at one level leaves the other
         * unchanged.
         */
        private String EXPECT_RATING;
        private String CONDITIONAL_RS;
        /**
         * Declared as List<?>, so a list of any element type can be stored, and its elements come
         * back typed as Object. No bean class is named for its contents, so callers must test each
         * element with instanceof and cast it themselves.
         */
        private List<?> ORG_CUST_LIST;
        /**
         * Typed lists like this one carry their element type only at compile time. Generics are
         * erased at runtime, so the setter cannot check element types. An element of another class
         * shows up only as a ClassCastException at the moment it is read as WORKCENTERLISTBean.
         */
        private List<WORKCENTERLISTBean> WORK_CENTER_LIST;
        private List<LINKLISTBean> LINK_LIST;
        private List<CARLISTBean> CAR_LIST;
        private List<CUSTCENTERLISTBean> CUST_CENTER_LIST;
        private List<KPLISTBean> KP_LIST;
        private List<CUSTLISTBean> CUST_LIST;
        /**
         * Another List<?> field with no element bean. Its elements read as Object, and serializing
         * RowsBean fails if any of them is not serializable.
         */
        private List<?> ORG_CUST_CENTER_LIST;
        private List<ADRESSCENTERLISTBean> ADRESS_CENTER_LIST;
        private List<INFOLISTBean> INFO_LIST;
        private List<ORDERLISTBean> ORDER_LIST;
        private List<ADRESSLISTBean> ADRESS_LIST;
        private List<AGENTLISTBean> AGENT_LIST;
        /**
         * CAR_AMOUNT holds CARAMOUNTBean rows, a different class from the CARLISTBean rows in
         * CAR_LIST. Both classes have RENT_REQUEST_ID, RENT_REQUEST_CODE and SALE_ORDER_ID fields,
         * but nothing in RowsBean links an entry in one list to an entry in the other.
         */
        private List<CARAMOUNTBean> CAR_AMOUNT;
        /**
         * RECORD_LIST, like EW_INFO further down, is a List<?>, so its contents have no
         * compile-time type and must be cast when read.
         */
        private List<?> RECORD_LIST;
        private List<RENTLISTBean> RENT_LIST;
        private List<?> EW_INFO;
        private String MAYI_RATING;
        private List<PRODUCTLISTBean> PRODUCT_LIST;
        private List<BUCKLELISTBean> BUCKLE_LIST;
        private List<WORKLISTBean> WORK_LIST;
        private List<LINKCENTERLISTBean> LINK_CENTER_LIST;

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
         * Returns the List<?> as stored. Through the wildcard type, callers can read elements as
         * Object but can add nothing except null without an unchecked cast, which keeps accidental
         * writes of the wrong type out at compile time.
         */
        public List<?> getORG_CUST_LIST() {
            return ORG_CUST_LIST;
        }

        /**
         * Accepts a list of any element type, such as a List<String> or a List of maps. It stores
         * the reference without copying, so later changes to the caller's list are visible through
         * this bean.
         */
        public void setORG_CUST_LIST(List<?> ORG_CUST_LIST) {
            this.ORG_CUST_LIST = ORG_CUST_LIST;
        }

        /**
         * Returns the live list, not a copy: adding or removing entries on the result changes this
         * RowsBean directly. The result is null until setWORK_CENTER_LIST runs, so check it before
         * iterating.
         */
        public List<WORKCENTERLISTBean> getWORK_CENTER_LIST() {
            return WORK_CENTER_LIST;
        }

        /**
         * Stores the caller's list reference as is. Passing null clears the field, and a list that
         * the caller keeps modifying shares those changes with this bean.
         */
        public void setWORK_CENTER_LIST(List<WORKCENTERLISTBean> WORK_CENTER_LIST) {
            this.WORK_CENTER_LIST = WORK_CENTER_LIST;
        }

        public List<LINKLISTBean> getLINK_LIST() {
            return LINK_LIST;
        }

        public void setLINK_LIST(List<LINKLISTBean> LINK_LIST) {
            this.LINK_LIST = LINK_LIST;
        }

        /**
         * Same live-reference behavior as the other typed getters: the CARLISTBean entries
         * returned here are the stored objects themselves, so editing one edits the record.
         */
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

        /**
         * Returns the stored INFOLISTBean list, or null if it was never set. Calling size() on a
         * null result throws NullPointerException, so treat null and an empty list as separate
         * states.
         */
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

        /**
         * Returns the CARAMOUNTBean list as stored. Its entries have no link to the CAR_LIST
         * entries beyond any matching String values the caller compares.
         */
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

        /**
         * Returns EW_INFO as a List<?>, so its elements come back only as Object. Nothing in this
         * class defines what they contain.
         */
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

        /**
         * Returns the stored list of RENTLISTBean rows. An empty list and null are different
         * states here, because the field changes only through setRENT_LIST.
         */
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
         * Flat Serializable record of nine String fields, each with one getter and one setter and
         * no logic. CUST_CENTRE_ID and CUST_CODE have the same names as fields of
         * CUSTCENTERLISTBean and ADRESSCENTERLISTBean, but no code here matches records by them,
         * so any pairing is left to callers. Like RowsBean it declares no serialVersionUID, so
         * changing its members changes the computed one.
         */
        public static class LINKCENTERLISTBean implements Serializable{

            /**
             * LINK_CENTRE_ID is held as text, so an identifier such as "007" keeps its leading
             * zeros; converting it to a number would lose them.
             */
            private String LINK_CENTRE_ID;
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String LINK_TYPE;
            private String CREATE_BY;
            /**
             * CREATE_DATE is raw text. No format is parsed or checked, so comparing two dates
             * needs parsing by the caller. Text order matches time order only when both strings
             * share one fixed-width format.
             */
            private String CREATE_DATE;
            private String LINK_WAY;
            /**
             * LINK_SORT is a String, so ordering entries by it directly gives text order: "10"
             * sorts before "9" because '1' is less than '9'. Numeric order needs Integer.parseInt
             * first, which throws NumberFormatException for null, empty or non-digit text.
             */
            private String LINK_SORT;
            /**
             * IS_ENABLE is text rather than a boolean. Any string, including null, is accepted,
             * and a flag test must compare with equals.
             */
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

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }
        }

        /**
         * Flat Serializable record with well over a hundred fields, almost all Strings. Each field
         * is reached through a getter and setter that only read or write it. A few fields,
         * including CZ_SCALE, REVIEW_FOUR_REQUIRE, FILE_REMARK and APPROVAL_TIME, are declared
         * further down beside their accessors. Java field access does not depend on position, and
         * default serialization orders fields by name, so moving them changes nothing. The Object
         * fields NEW_PRICE, KP_MAX and KP_MAX_CAR have int setters and return boxed values.
         */
        public static class RENTLISTBean implements Serializable
        {
            private String CO_LESSEE_TYPE;
            /**
             * RH_QUERY_DATE, like the other *_DATE and *_TIME fields in this class, is unparsed
             * text. No two of these date fields are compared or ordered anywhere in the class.
             */
            private String RH_QUERY_DATE;
            private String JRXX_REMARK;
            private String REPAYMENT_PERIOD;
            private String APPLY_REMARK;
            private String COMP_ID;
            private String AGENT_NAME_SHORT;
            private String YJ_TYPE;
            private String APPLY_STATUES;
            /**
             * The IS_* fields throughout this class are Strings, not booleans. Each accepts null
             * or any text, so a check must use equals against the value the data actually carries.
             */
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
            /**
             * CREDIT_GRADE, CREDITSCORE, CREDIT_SCORE and RISKLEVEL are separate Strings. None of
             * them is derived from another, so setting one never changes the rest.
             */
            private String CREDIT_GRADE;
            private String VEHICLE_TYPE_NAME;
            private String PARTY_TYPE;
            private String RH_QUERY_CHANNEL;
            private String VEHICLE_CATEGORY;
            private String IS_CSL;
            private String RISKLEVEL;
            private String IS_DELETE;
            /**
             * APPLY_NUM is stored as text. Arithmetic on it needs Integer.parseInt: "3" parses to
             * 3, while null, "" or "3.0" each throw NumberFormatException.
             */
            private String APPLY_NUM;
            private String FILE_IS_OVER_DY_NAME;
            private String BUSINESS_TYPE;
            private String CREDIT_IS_AUDIT;
            private String IS_MORTGAGE;
            private String APPLY_FINAL_TIME;
            private String IS_APPROVAL;
            private String CAR_DEAL;
            private String SERIES_TYPE;
            /**
             * CREDITSCORE here and CREDIT_SCORE further down are two distinct fields with their
             * own accessors, so setting one leaves the other null or stale.
             */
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
            /**
             * RENT_REQUEST_CODE and RENT_REQUEST_ID are both plain Strings. CARLISTBean,
             * CARAMOUNTBean and INFOLISTBean declare fields with the same names, but no code in
             * this file matches rows across lists by them.
             */
            private String RENT_REQUEST_CODE;
            private String YJ_TYPE_NAME;
            private String IS_TP;
            private String SYN_CREDITLINE;
            /**
             * CHANGE_NUM is numeric-looking text. Compared as strings, "12" sorts before "9", so
             * parse it before any comparison.
             */
            private String CHANGE_NUM;
            private String LESS_MORTGAGE_REASON_NAME;
            private String CUSTOMER_TYPE;
            private String IS_WAIT;
            private String RH_REMARK;
            /**
             * REVIEW_THREE_STATUES_NAME and REVIEW_TWO_STATUES_NAME are stored apart from
             * REVIEW_THREE_STATUES and REVIEW_TWO_STATUES. Nothing maps a status to its name, so
             * code that builds a record by hand must set both.
             */
            private String REVIEW_THREE_STATUES_NAME;
            private String FLOW_TYPE;
            private String REVIEW_FOUR_REMARKS;
            private String SPECIAL_APPROVE_TYPE;
            private String REVIEW_TWO_STATUES_NAME;
            private String AGENT_TYPE;
            private String IS_MDY_JYRGSH;
            /**
             * NEW_PRICE is declared Object, but its only setter takes int, so a value written
             * through it comes back as an Integer. A value placed in the field by other means,
             * such as reflection, may have another type. After a null check, read it as ((Number)
             * getNEW_PRICE()).intValue() rather than casting straight to Integer.
             */
            private Object NEW_PRICE;
            private String REVIEW_THREE_REMARKS;
            private String SPECIAL_REQUEST;
            private String IS_SCSJ_DZ;
            private String REFUSECODE2;
            private String LOAN_TIME;
            /**
             * KP_MAX follows the same pattern as NEW_PRICE: setKP_MAX(3) stores Integer 3, and the
             * field stays null until something sets it. CARLISTBean has its own KP_MAX field,
             * which is not connected to this one.
             */
            private Object KP_MAX;
            private String UPDATE_DATE;
            private String SYN_STATUS;
            private String ONLINECARTYPE;
            /**
             * BUSINESS_TYPE_NAME is held next to BUSINESS_TYPE with no mapping between them. The
             * same holds for the other *_NAME fields in this class, such as VEHICLE_TYPE_NAME,
             * IS_MORTGAGE_NAME and YJ_TYPE_NAME.
             */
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
            /**
             * KP_MAX_CAR is a separate Object field from KP_MAX. Setting one to 5 leaves the other
             * unchanged, and both come back as Integer when written through their int setters.
             */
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
            /**
             * REVIEW_FIRST_STATUES, REVIEW_TWO_STATUES and REVIEW_THREE_STATUES are independent
             * Strings. Nothing here enforces that a later review stage is set only after an
             * earlier one.
             */
            private String REVIEW_FIRST_STATUES;
            private String TEL_REMARK;
            private String IS_NEED_MORTGAGE;
            private String REVIEW_FIRST_USER;
            private String FINANCIAL_BY;
            private String IS_ONLINE_APPLY;
            private String IS_LESS_MORTGAGE;
            /**
             * The per-stage *_ASSIGNER_DATE and *_DATE fields for the first, second and third
             * review are all raw text with no ordering check between them.
             */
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
            /**
             * IS_CHANGE in this class and IS_CHANGE in INFOLISTBean are separate fields, and
             * setting one does not update the other.
             */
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
             * The accessors for CZ_SCALE appear before the field declaration just below them,
             * which Java allows. INFOLISTBean has its own CZ_SCALE String that is unrelated to
             * this one at runtime.
             */
            public String getCZ_SCALE() {
                return CZ_SCALE;
            }

            public void setCZ_SCALE(String CZ_SCALE) {
                this.CZ_SCALE = CZ_SCALE;
            }

            /**
             * Declared after its accessors. A field's position in the class has no effect on
             * access or on default serialization order.
             */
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

            /**
             * REVIEW_FOUR_REMARKS and REVIEW_FOUR_REQUIRE, which is declared further down, are two
             * distinct Strings, each with its own getter and setter.
             */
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

            /**
             * Declared between method pairs rather than with the main field block, with no effect
             * on behavior.
             */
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

            public String getAPPLY_STATUES() {
                return APPLY_STATUES;
            }

            public void setAPPLY_STATUES(String APPLY_STATUES) {
                this.APPLY_STATUES = APPLY_STATUES;
            }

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

            /**
             * FILE_REMARK, like CZ_SCALE, is declared beside its accessors. There is no constraint
             * linking it to FILE_TYPE or FILE_IS_OVER_DY_NAME.
             */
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

            /**
             * APPROVAL_TIME and APPROVAL_TIME_S are two separate Strings. Nothing derives one from
             * the other, so updating only one leaves the other holding an older value.
             */
            public String getAPPROVAL_TIME() {
                return APPROVAL_TIME;
            }

            public void setAPPROVAL_TIME(String APPROVAL_TIME) {
                this.APPROVAL_TIME = APPROVAL_TIME;
            }

            /**
             * Declared beside its accessors, like the other late fields in this class.
             */
            private String APPROVAL_TIME;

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

            public String getCHANGE_NUM() {
                return CHANGE_NUM;
            }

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

            /**
             * IS_CSL and IS_CSL_NAME, whose accessors come later, are stored independently, as are
             * CSL_B_TYPE and IS_CSL.
             */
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

            /**
             * NEED_QUERY_RH, IS_QUERY_RH, NEED_QUERY_RH_BC and IS_QUERY_RH_BC, together with their
             * *_NAME partners, are eight independent Strings. No accessor reads one to produce
             * another.
             */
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
            public String getIS_Z_INTEREST() {
                return IS_Z_INTEREST;
            }

            public void setIS_Z_INTEREST(String IS_Z_INTEREST) {
                this.IS_Z_INTEREST = IS_Z_INTEREST;
            }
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
             * The getter for SYN_ISWHITE sits here, while its setter sits further down next to the
             * FLOW_TYPE accessors. Keep both in mind when searching for how this field is written.
             */
            public String getSYN_ISWHITE() {
                return SYN_ISWHITE;
            }

            /**
             * SYN_ISWHITE_NAME is a separate field from SYN_ISWHITE and is not computed from it.
             */
            public String getSYN_ISWHITE_NAME() {
                return SYN_ISWHITE_NAME;
            }

            public void setSYN_ISWHITE_NAME(String SYN_ISWHITE_NAME) {
                this.SYN_ISWHITE_NAME = SYN_ISWHITE_NAME;
            }

            public String getREFUSECODE2() {
                return REFUSECODE2;
            }

            public void setREFUSECODE2(String REFUSECODE2) {
                this.REFUSECODE2 = REFUSECODE2;
            }

            public String getREFUSETYPE() {
                return REFUSETYPE;
            }

            public void setREFUSETYPE(String REFUSETYPE) {
                this.REFUSETYPE = REFUSETYPE;
            }

            public String getCREDITSCORE() {
                return CREDITSCORE;
            }

            public void setCREDITSCORE(String CREDITSCORE) {
                this.CREDITSCORE = CREDITSCORE;
            }

            public String getCREDIT_IS_AUDIT() {
                return CREDIT_IS_AUDIT;
            }

            public void setCREDIT_IS_AUDIT(String CREDIT_IS_AUDIT) {
                this.CREDIT_IS_AUDIT = CREDIT_IS_AUDIT;
            }

            public String getREVIEW_TWO_STATUES_NAME() {
                return REVIEW_TWO_STATUES_NAME;
            }

            public void setREVIEW_TWO_STATUES_NAME(String REVIEW_TWO_STATUES_NAME) {
                this.REVIEW_TWO_STATUES_NAME = REVIEW_TWO_STATUES_NAME;
            }

            public String getREVIEW_THREE_STATUES_NAME() {
                return REVIEW_THREE_STATUES_NAME;
            }

            public void setREVIEW_THREE_STATUES_NAME(String REVIEW_THREE_STATUES_NAME) {
                this.REVIEW_THREE_STATUES_NAME = REVIEW_THREE_STATUES_NAME;
            }

            public String getBUSINESS_TYPE_NAME() {
                return BUSINESS_TYPE_NAME;
            }

            public void setBUSINESS_TYPE_NAME(String BUSINESS_TYPE_NAME) {
                this.BUSINESS_TYPE_NAME = BUSINESS_TYPE_NAME;
            }

            public String getVEHICLE_TYPE_NAME() {
                return VEHICLE_TYPE_NAME;
            }

            public void setVEHICLE_TYPE_NAME(String VEHICLE_TYPE_NAME) {
                this.VEHICLE_TYPE_NAME = VEHICLE_TYPE_NAME;
            }

            public String getLESS_MORTGAGE_REASON_NAME() {
                return LESS_MORTGAGE_REASON_NAME;
            }

            public void setLESS_MORTGAGE_REASON_NAME(String LESS_MORTGAGE_REASON_NAME) {
                this.LESS_MORTGAGE_REASON_NAME = LESS_MORTGAGE_REASON_NAME;
            }

            public String getIS_MORTGAGE_NAME() {
                return IS_MORTGAGE_NAME;
            }

            public void setIS_MORTGAGE_NAME(String IS_MORTGAGE_NAME) {
                this.IS_MORTGAGE_NAME = IS_MORTGAGE_NAME;
            }

            public String getFILE_IS_OVER_DY_NAME() {
                return FILE_IS_OVER_DY_NAME;
            }

            public void setFILE_IS_OVER_DY_NAME(String FILE_IS_OVER_DY_NAME) {
                this.FILE_IS_OVER_DY_NAME = FILE_IS_OVER_DY_NAME;
            }

            public String getIS_CSL_NAME() {
                return IS_CSL_NAME;
            }

            public void setIS_CSL_NAME(String IS_CSL_NAME) {
                this.IS_CSL_NAME = IS_CSL_NAME;
            }

            public String getNEED_QUERY_RH_NAME() {
                return NEED_QUERY_RH_NAME;
            }

            public void setNEED_QUERY_RH_NAME(String NEED_QUERY_RH_NAME) {
                this.NEED_QUERY_RH_NAME = NEED_QUERY_RH_NAME;
            }

            public String getIS_QUERY_RH_NAME() {
                return IS_QUERY_RH_NAME;
            }

            public void setIS_QUERY_RH_NAME(String IS_QUERY_RH_NAME) {
                this.IS_QUERY_RH_NAME = IS_QUERY_RH_NAME;
            }

            public String getYJ_TYPE_NAME() {
                return YJ_TYPE_NAME;
            }

            public void setYJ_TYPE_NAME(String YJ_TYPE_NAME) {
                this.YJ_TYPE_NAME = YJ_TYPE_NAME;
            }

            public String getLOCATION_TYPE_NAME() {
                return LOCATION_TYPE_NAME;
            }

            public void setLOCATION_TYPE_NAME(String LOCATION_TYPE_NAME) {
                this.LOCATION_TYPE_NAME = LOCATION_TYPE_NAME;
            }

            public String getNEED_QUERY_RH_BC_NAME() {
                return NEED_QUERY_RH_BC_NAME;
            }

            public void setNEED_QUERY_RH_BC_NAME(String NEED_QUERY_RH_BC_NAME) {
                this.NEED_QUERY_RH_BC_NAME = NEED_QUERY_RH_BC_NAME;
            }

            public String getIS_QUERY_RH_BC_NAME() {
                return IS_QUERY_RH_BC_NAME;
            }

            public void setIS_QUERY_RH_BC_NAME(String IS_QUERY_RH_BC_NAME) {
                this.IS_QUERY_RH_BC_NAME = IS_QUERY_RH_BC_NAME;
            }

            public String getFLOW_TYPE() {
                return FLOW_TYPE;
            }

            public void setFLOW_TYPE(String FLOW_TYPE) {
                this.FLOW_TYPE = FLOW_TYPE;
            }

            /**
             * FLOW_TYPE_NAME is an independent String, not derived from FLOW_TYPE. The setter that
             * writes it is the method named setFLOW_TYP_NAME just below.
             */
            public String getFLOW_TYPE_NAME() {
                return FLOW_TYPE_NAME;
            }

            public void setFLOW_TYP_NAME(String FLOW_TYPE_NAME) {
                this.FLOW_TYPE_NAME = FLOW_TYPE_NAME;
            }

            /**
             * The setter for SYN_ISWHITE, whose getter is further up. It stores the value as
             * given, including null.
             */
            public void setSYN_ISWHITE(String SYN_ISWHITE) {
                this.SYN_ISWHITE = SYN_ISWHITE;
            }

            public String getJRXX_XS_STATUS() {
                return JRXX_XS_STATUS;
            }

            public void setJRXX_XS_STATUS(String JRXX_XS_STATUS) {
                this.JRXX_XS_STATUS = JRXX_XS_STATUS;
            }

            public String getJRXX_REMARK() {
                return JRXX_REMARK;
            }

            public void setJRXX_REMARK(String JRXX_REMARK) {
                this.JRXX_REMARK = JRXX_REMARK;
            }

            public String getJRXX_XS_STATUS_NAME() {
                return JRXX_XS_STATUS_NAME;
            }

            public void setJRXX_XS_STATUS_NAME(String JRXX_XS_STATUS_NAME) {
                this.JRXX_XS_STATUS_NAME = JRXX_XS_STATUS_NAME;
            }

            public String getIS_SP_APP() {
                return IS_SP_APP;
            }

            /**
             * The parameter name is lower case while the field is upper case. The this. qualifier
             * makes the target explicit, so the assignment stays correct even if the parameter is
             * later renamed to match the field.
             */
            public void setIS_SP_APP(String is_sp_app) {
                this.IS_SP_APP = is_sp_app;
            }

            public String getSP_AGENT_YW_ID() {
                return SP_AGENT_YW_ID;
            }

            public void setSP_AGENT_YW_ID(String sp_app_id) {
                this.SP_AGENT_YW_ID = sp_app_id;
            }

            public String getTXYS1_STATE() {
                return TXYS1_STATE;
            }

            public void setTXYS1_STATE(String txys1_state) {
                this.TXYS1_STATE = txys1_state;
            }

            public String getTXYS2_STATE() {
                return TXYS2_STATE;
            }

            public void setTXYS2_STATE(String txys2_state) {
                this.TXYS2_STATE = txys2_state;
            }

            public String getNEED_QUERY_TXEQ() {
                return NEED_QUERY_TXEQ;
            }

            public void setNEED_QUERY_TXEQ(String need_query_txeq) {
                this.NEED_QUERY_TXEQ = need_query_txeq;
            }

            /**
             * Returns Object. It holds an Integer when written by setNEW_PRICE, or null before
             * that. Casting the result to Double throws ClassCastException.
             */
            public Object getNEW_PRICE() {
                return NEW_PRICE;
            }

            /**
             * Autoboxes the int, so setNEW_PRICE(150000) stores Integer 150000. A price with cents
             * cannot pass through without a cast, and (int) 1999.99 truncates to 1999. A null
             * Integer argument throws NullPointerException while unboxing, so this setter cannot
             * clear the field.
             */
            public void setNEW_PRICE(int NEW_PRICE) {
                this.NEW_PRICE = NEW_PRICE;
            }

            public String getIS_SCSJ_DZ() {
                return IS_SCSJ_DZ;
            }

            public void setIS_SCSJ_DZ(String IS_SCSJ_DZ) {
                this.IS_SCSJ_DZ = IS_SCSJ_DZ;
            }

            public String getCREDIT_RETURN_DATE() {
                return CREDIT_RETURN_DATE;
            }

            public void setCREDIT_RETURN_DATE(String CREDIT_RETURN_DATE) {
                this.CREDIT_RETURN_DATE = CREDIT_RETURN_DATE;
            }

            public String getRH_QUERY_DATE() {
                return RH_QUERY_DATE;
            }

            public void setRH_QUERY_DATE(String RH_QUERY_DATE) {
                this.RH_QUERY_DATE = RH_QUERY_DATE;
            }

            public String getTXYS2_RETURN_DATE() {
                return TXYS2_RETURN_DATE;
            }

            public void setTXYS2_RETURN_DATE(String txys2_return_date) {
                this.TXYS2_RETURN_DATE = txys2_return_date;
            }

            public String getCREDIT_QUERY_DATE() {
                return CREDIT_QUERY_DATE;
            }

            public void setCREDIT_QUERY_DATE(String CREDIT_QUERY_DATE) {
                this.CREDIT_QUERY_DATE = CREDIT_QUERY_DATE;
            }

            public String getSERIES_TYPE() {
                return SERIES_TYPE;
            }

            public void setSERIES_TYPE(String SERIES_TYPE) {
                this.SERIES_TYPE = SERIES_TYPE;
            }

            /**
             * Returns Object: an Integer if the value was written by setKP_MAX, otherwise whatever
             * the field holds, or null.
             */
            public Object getKP_MAX() {
                return KP_MAX;
            }

            /**
             * Takes an int, so setKP_MAX(2) stores Integer 2. There is no overload that accepts
             * null or a String.
             */
            public void setKP_MAX(int KP_MAX) {
                this.KP_MAX = KP_MAX;
            }

            public String getONLINECARTYPE() {
                return ONLINECARTYPE;
            }

            public void setONLINECARTYPE(String ONLINECARTYPE) {
                this.ONLINECARTYPE = ONLINECARTYPE;
            }

            /**
             * Same Object-typed read as getKP_MAX, but for the separate KP_MAX_CAR field.
             */
            public Object getKP_MAX_CAR() {
                return KP_MAX_CAR;
            }

            /**
             * Boxes its argument: setKP_MAX_CAR(1) stores Integer 1 and leaves KP_MAX unchanged.
             */
            public void setKP_MAX_CAR(int KP_MAX_CAR) {
                this.KP_MAX_CAR = KP_MAX_CAR;
            }

            public String getSUSPECTED_FRAUD_REMARK() {
                return SUSPECTED_FRAUD_REMARK;
            }

            public void setSUSPECTED_FRAUD_REMARK(String SUSPECTED_FRAUD_REMARK) {
                this.SUSPECTED_FRAUD_REMARK = SUSPECTED_FRAUD_REMARK;
            }

            public String getIS_CALLED_LENGTH() {
                return IS_CALLED_LENGTH;
            }

            public void setIS_CALLED_LENGTH(String IS_CALLED_LENGTH) {
                this.IS_CALLED_LENGTH = IS_CALLED_LENGTH;
            }

            public String getIS_STREAM() {
                return IS_STREAM;
            }

            public void setIS_STREAM(String IS_STREAM) {
                this.IS_STREAM = IS_STREAM;
            }

            public String getSPECIAL_APPROVE_TYPE() {
                return SPECIAL_APPROVE_TYPE;
            }

            public void setSPECIAL_APPROVE_TYPE(String SPECIAL_APPROVE_TYPE) {
                this.SPECIAL_APPROVE_TYPE = SPECIAL_APPROVE_TYPE;
            }

            public String getSYN_CREDIT_DUR() {
                return SYN_CREDIT_DUR;
            }

            public void setSYN_CREDIT_DUR(String SYN_CREDIT_DUR) {
                this.SYN_CREDIT_DUR = SYN_CREDIT_DUR;
            }
        }

        /**
         * Small Serializable record made only of String fields. RETENTION_MONEY, IS_AXR_FP and
         * PACKING_DESC are declared after the accessors that use them, which Java allows.
         * PACKING_ID, RELEASE_OUT_ID and PACKING_OUT_ID share names with fields of RENTLISTBean,
         * but no code here copies or compares them.
         */
        public static class PRODUCTLISTBean implements Serializable {

            private String PACKING_ID;
            private String RELEASE_OUT_ID;
            private String PACKING_OUT_ID;
            private String PACKING_NAME;

            public String getRELEASE_OUT_ID() {
                return RELEASE_OUT_ID;
            }

            public void setRELEASE_OUT_ID(String RELEASE_OUT_ID) {
                this.RELEASE_OUT_ID = RELEASE_OUT_ID;
            }

            /**
             * RETENTION_MONEY is a String in this class but an Object with an int setter in
             * INFOLISTBean, so moving a value between the two needs conversion.
             * Integer.parseInt("500") gives 500 for the int setter, and String.valueOf(500)
             * converts the other way.
             */
            public String getRETENTION_MONEY() {
                return RETENTION_MONEY;
            }

            public void setRETENTION_MONEY(String RETENTION_MONEY) {
                this.RETENTION_MONEY = RETENTION_MONEY;
            }

            /**
             * Declared after its accessors. Its position has no effect.
             */
            private String RETENTION_MONEY;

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

            public String getPACKING_NAME() {
                return PACKING_NAME;
            }

            public void setPACKING_NAME(String PACKING_NAME) {
                this.PACKING_NAME = PACKING_NAME;
            }

            public String getIS_AXR_FP() {
                return IS_AXR_FP;
            }

            public void setIS_AXR_FP(String IS_AXR_FP) {
                this.IS_AXR_FP = IS_AXR_FP;
            }

            public String getPACKING_DESC() {
                return PACKING_DESC;
            }

            public void setPACKING_DESC(String PACKING_DESC) {
                this.PACKING_DESC = PACKING_DESC;
            }

            private String IS_AXR_FP;
            private String PACKING_DESC;
        }
        /**
         * Serializable record holding a COL_NAME and COL_NAME_ZH pair, a REMARK, RENT_INFO_ID and
         * RENT_REQUEST_ID as Strings, plus one Object AMOUNT. The class never looks up any record
         * by those identifiers.
         */
        public static class BUCKLELISTBean implements Serializable {

            private String INTERNAL_BUCKLE_AMOUNT_D_ID;
            private String COL_NAME;
            private String COL_NAME_ZH;
            private String RENT_INFO_ID;
            private String RENT_REQUEST_ID;
            private String REMARK;

            public String getINTERNAL_BUCKLE_AMOUNT_D_ID() {
                return INTERNAL_BUCKLE_AMOUNT_D_ID;
            }

            public void setINTERNAL_BUCKLE_AMOUNT_D_ID(String INTERNAL_BUCKLE_AMOUNT_D_ID) {
                this.INTERNAL_BUCKLE_AMOUNT_D_ID = INTERNAL_BUCKLE_AMOUNT_D_ID;
            }

            public String getCOL_NAME() {
                return COL_NAME;
            }

            public void setCOL_NAME(String COL_NAME) {
                this.COL_NAME = COL_NAME;
            }

            public String getCOL_NAME_ZH() {
                return COL_NAME_ZH;
            }

            public void setCOL_NAME_ZH(String COL_NAME_ZH) {
                this.COL_NAME_ZH = COL_NAME_ZH;
            }

            /**
             * AMOUNT is read as Object, and after setAMOUNT it holds an Integer. To sum rows, go
             * through Number: rows holding 100 and 250 give ((Number) a).intValue() + ((Number)
             * b).intValue() = 350. A null AMOUNT must be skipped first, or the cast-and-call
             * throws NullPointerException.
             */
            public Object getAMOUNT() {
                return AMOUNT;
            }

            /**
             * Takes int only. The cast needed to pass a fractional amount cuts it, so (int) 12.5
             * becomes 12. Amounts above 2147483647 wrap: (int) 3000000000L becomes -1294967296.
             */
            public void setAMOUNT(int AMOUNT) {
                this.AMOUNT = AMOUNT;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            public String getRENT_INFO_ID() {
                return RENT_INFO_ID;
            }

            public void setRENT_INFO_ID(String RENT_INFO_ID) {
                this.RENT_INFO_ID = RENT_INFO_ID;
            }

            public String getRENT_REQUEST_ID() {
                return RENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
                this.RENT_REQUEST_ID = RENT_REQUEST_ID;
            }

            /**
             * Declared after its accessors, with no effect on behavior.
             */
            private Object AMOUNT;
        }

        /**
         * Serializable record of String fields plus four Object fields (WORK_MONTH, WORK_YEAR,
         * MONTHE_INCOME, MONTHE_PAY) whose setters take int. Most fields are declared below the
         * methods in two separate blocks. Declaration order has no runtime effect in Java, so
         * these blocks can be regrouped without changing behavior.
         */
        public static class WORKLISTBean implements Serializable {

            private String WORK_ID;
            /**
             * CUST_ID and CUST_CODE link this row to a customer only by matching text. Nothing in
             * the class resolves them against CUST_LIST.
             */
            private String CUST_ID;
            private String WORK_CENTRE_ID;
            private String SALE_ORDER_CODE;
            private String CUST_CODE;
            private String COMPANY_NAME;

            public String getINDUSTRY() {
                return INDUSTRY;
            }

            public void setINDUSTRY(String INDUSTRY) {
                this.INDUSTRY = INDUSTRY;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getDUTY() {
                return DUTY;
            }

            public void setDUTY(String DUTY) {
                this.DUTY = DUTY;
            }

            public String getCASTE() {
                return CASTE;
            }

            public void setCASTE(String CASTE) {
                this.CASTE = CASTE;
            }

            public String getCURRENT_WORK_YEAR() {
                return CURRENT_WORK_YEAR;
            }

            public void setCURRENT_WORK_YEAR(String CURRENT_WORK_YEAR) {
                this.CURRENT_WORK_YEAR = CURRENT_WORK_YEAR;
            }

            /**
             * YEAR_INCOME and MONTH_INCOME are Strings, while MONTHE_INCOME further down is a
             * separate Object field set through an int. The class keeps no relation between the
             * three, so none is computed from another.
             */
            public String getYEAR_INCOME() {
                return YEAR_INCOME;
            }

            public void setYEAR_INCOME(String YEAR_INCOME) {
                this.YEAR_INCOME = YEAR_INCOME;
            }

            public String getMONTH_INCOME() {
                return MONTH_INCOME;
            }

            public void setMONTH_INCOME(String MONTH_INCOME) {
                this.MONTH_INCOME = MONTH_INCOME;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getCOMPANY_TEL() {
                return COMPANY_TEL;
            }

            public void setCOMPANY_TEL(String COMPANY_TEL) {
                this.COMPANY_TEL = COMPANY_TEL;
            }

            /**
             * Returns whatever WORK_MONTH holds. After setWORK_MONTH(6), that is Integer 6.
             */
            public Object getWORK_MONTH() {
                return WORK_MONTH;
            }

            /**
             * Boxes the int. A null Integer passed here throws NullPointerException during
             * unboxing, so this setter cannot return the field to null.
             */
            public void setWORK_MONTH(int WORK_MONTH) {
                this.WORK_MONTH = WORK_MONTH;
            }

            /**
             * WORK_YEAR is independent of WORK_MONTH and of CURRENT_WORK_YEAR, which is a String.
             * Setting WORK_YEAR to 2 adjusts neither of them.
             */
            public Object getWORK_YEAR() {
                return WORK_YEAR;
            }

            /**
             * setWORK_YEAR(3) stores Integer 3. Combining it with WORK_MONTH into a total of
             * months is left to the caller, for example 3 * 12 + 6 = 42.
             */
            public void setWORK_YEAR(int WORK_YEAR) {
                this.WORK_YEAR = WORK_YEAR;
            }

            public String getWORK_JL() {
                return WORK_JL;
            }

            public void setWORK_JL(String WORK_JL) {
                this.WORK_JL = WORK_JL;
            }

            /**
             * WORK_DATE_B and WORK_DATE_E are unparsed text, and nothing checks that the first is
             * before the second.
             */
            public String getWORK_DATE_B() {
                return WORK_DATE_B;
            }

            public void setWORK_DATE_B(String WORK_DATE_B) {
                this.WORK_DATE_B = WORK_DATE_B;
            }

            public String getWORK_DATE_E() {
                return WORK_DATE_E;
            }

            public void setWORK_DATE_E(String WORK_DATE_E) {
                this.WORK_DATE_E = WORK_DATE_E;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            /**
             * Returns the Object stored in MONTHE_INCOME, which is an Integer once the int setter
             * has run. This field is different from MONTH_INCOME.
             */
            public Object getMONTHE_INCOME() {
                return MONTHE_INCOME;
            }

            /**
             * setMONTHE_INCOME(8000) stores Integer 8000. Income with a fractional part must be
             * cast to int first and loses that part.
             */
            public void setMONTHE_INCOME(int MONTHE_INCOME) {
                this.MONTHE_INCOME = MONTHE_INCOME;
            }

            /**
             * MONTHE_PAY comes back as Object, and as an Integer when set through its setter. It
             * is not related to MONTHE_INCOME in any computation here.
             */
            public Object getMONTHE_PAY() {
                return MONTHE_PAY;
            }

            /**
             * Boxes the int argument. Unboxing a null Integer at the call site throws
             * NullPointerException.
             */
            public void setMONTHE_PAY(int MONTHE_PAY) {
                this.MONTHE_PAY = MONTHE_PAY;
            }

            public String getUSER_PROFESSION() {
                return USER_PROFESSION;
            }

            public void setUSER_PROFESSION(String USER_PROFESSION) {
                this.USER_PROFESSION = USER_PROFESSION;
            }

            /**
             * The *_NAME fields here (USER_PROFESSION_NAME, DUTY_NAME, CASTE_NAME, INDUSTRY_NAME,
             * COMPANY_NATURE_NAME) are stored on their own. None is derived from a code field, so
             * each must be set explicitly.
             */
            public String getUSER_PROFESSION_NAME() {
                return USER_PROFESSION_NAME;
            }

            public void setUSER_PROFESSION_NAME(String USER_PROFESSION_NAME) {
                this.USER_PROFESSION_NAME = USER_PROFESSION_NAME;
            }

            public String getDUTY_NAME() {
                return DUTY_NAME;
            }

            public void setDUTY_NAME(String DUTY_NAME) {
                this.DUTY_NAME = DUTY_NAME;
            }

            public String getCASTE_NAME() {
                return CASTE_NAME;
            }

            public void setCASTE_NAME(String CASTE_NAME) {
                this.CASTE_NAME = CASTE_NAME;
            }

            public String getINDUSTRY_NAME() {
                return INDUSTRY_NAME;
            }

            public void setINDUSTRY_NAME(String INDUSTRY_NAME) {
                this.INDUSTRY_NAME = INDUSTRY_NAME;
            }

            public String getCOMPANY_NATURE_NAME() {
                return COMPANY_NATURE_NAME;
            }

            public void setCOMPANY_NATURE_NAME(String COMPANY_NATURE_NAME) {
                this.COMPANY_NATURE_NAME = COMPANY_NATURE_NAME;
            }

            /**
             * Second field block, declared after its accessors. Java allows this, and the block
             * could move without changing behavior.
             */
            private String INDUSTRY;
            private String CREATE_DATE;
            private String DUTY;
            private String CASTE;
            private String CURRENT_WORK_YEAR;
            private String YEAR_INCOME;
            private String MONTH_INCOME;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String COMPANY_TEL;
            private Object WORK_MONTH;
            private Object WORK_YEAR;
            private String WORK_JL;
            private String WORK_DATE_B;
            private String WORK_DATE_E;
            private String REMARK;

            public String getWORK_ID() {
                return WORK_ID;
            }

            public void setWORK_ID(String WORK_ID) {
                this.WORK_ID = WORK_ID;
            }

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getWORK_CENTRE_ID() {
                return WORK_CENTRE_ID;
            }

            public void setWORK_CENTRE_ID(String WORK_CENTRE_ID) {
                this.WORK_CENTRE_ID = WORK_CENTRE_ID;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            public String getCUST_CODE() {
                return CUST_CODE;
            }

            public void setCUST_CODE(String CUST_CODE) {
                this.CUST_CODE = CUST_CODE;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }
            /**
             * Third field block, also declared after its accessors.
             */
            private Object MONTHE_INCOME;
            private Object MONTHE_PAY;
            private String USER_PROFESSION;
            private String USER_PROFESSION_NAME;
            private String DUTY_NAME;
            private String CASTE_NAME;
            private String INDUSTRY_NAME;
            private String COMPANY_NATURE_NAME;
        }

        /**
         * Serializable record with identifiers, creation and update fields, THAWING_ID and
         * THAWING_CN Strings, and one Object amount set through an int. It has no behavior beyond
         * storing and returning these values.
         */
        public static class CARAMOUNTBean implements Serializable {
            private String CAR_LIST_ID;
            private String RENT_REQUEST_ID;
            private String RENT_REQUEST_CODE;
            private String SALE_ORDER_ID;
            private String THAWING_ID;
            private String THAWING_CN;
            /**
             * THAWING_AMOUNT is declared Object. When written through setTHAWING_AMOUNT, it holds
             * an Integer.
             */
            private Object THAWING_AMOUNT;
            /**
             * IS_DELETE is plain text. The bean neither drops nor hides rows based on it, so
             * filtering out deleted rows is the caller's job.
             */
            private String IS_DELETE;
            private String CREATE_DATE;
            private String UPDATE_DATE;
            private String CREATE_BY;
            private String UPDATE_BY;
            private String CARS_LIST_AMOUNT_ID;

            public String getCAR_LIST_ID() {
                return CAR_LIST_ID;
            }

            public void setCAR_LIST_ID(String CAR_LIST_ID) {
                this.CAR_LIST_ID = CAR_LIST_ID;
            }

            public String getRENT_REQUEST_ID() {
                return RENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
                this.RENT_REQUEST_ID = RENT_REQUEST_ID;
            }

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

            public String getTHAWING_ID() {
                return THAWING_ID;
            }

            public void setTHAWING_ID(String THAWING_ID) {
                this.THAWING_ID = THAWING_ID;
            }

            public String getTHAWING_CN() {
                return THAWING_CN;
            }

            public void setTHAWING_CN(String THAWING_CN) {
                this.THAWING_CN = THAWING_CN;
            }

            /**
             * Returns Object. Read it through Number after a null check instead of casting to a
             * specific wrapper type.
             */
            public Object getTHAWING_AMOUNT() {
                return THAWING_AMOUNT;
            }

            /**
             * setTHAWING_AMOUNT(20000) stores Integer 20000. Values outside the int range cannot
             * be represented without wrapping.
             */
            public void setTHAWING_AMOUNT(int THAWING_AMOUNT) {
                this.THAWING_AMOUNT = THAWING_AMOUNT;
            }

            public String getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(String IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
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

            public String getCARS_LIST_AMOUNT_ID() {
                return CARS_LIST_AMOUNT_ID;
            }

            public void setCARS_LIST_AMOUNT_ID(String CARS_LIST_AMOUNT_ID) {
                this.CARS_LIST_AMOUNT_ID = CARS_LIST_AMOUNT_ID;
            }
        }

        /**
         * Serializable record of String fields, two Object fields (JRXX_D_MIN, JRXX_D_MAX) set
         * through int, and one Object field (IS_OPEN_FLOW_TYPE) set through Object. Two address
         * groups, WORK_* and ZC_*, are stored side by side and never combined.
         */
        public static class AGENTLISTBean implements Serializable {
            private String AGENT_ID;
            private String AGENT_NAME_SHORT;
            private String AGENT_NAME;
            private String IS_ALL_BRAND;
            private String AGENT_CODE;
            private String CREATE_DATE;
            private String CUST_NAME;
            /**
             * WORK_PROVINCE_NAME through WORK_ADDRESS_DETAIL and the matching ZC_* fields are
             * separate Strings. No full-address string is built from them here.
             */
            private String WORK_PROVINCE_NAME;
            private String WORK_CITY_NAME;
            private String WORK_REGION_NAME;
            private String WORK_ADDRESS_DETAIL;
            private String ZC_PROVINCE_NAME;
            private String ZC_CITY_NAME;
            private String ZC_REGION_NAME;
            private String ZC_ADDRESS_DETAIL;
            private String LINK_WAY;
            private String LINK_ID;
            private String AGENT_LEVEL;
            private String GROUP_TYPE;
            private String GROUP_TYPE_NAME;
            private String IS_CAN_ONLINE_APPLY;
            private String IS_OPEN_JRXX;
            /**
             * No order is enforced between JRXX_D_MIN and JRXX_D_MAX. Calling setJRXX_D_MIN(30)
             * and setJRXX_D_MAX(10) is accepted, so any range check must be done by the caller.
             */
            private Object JRXX_D_MIN;
            private Object JRXX_D_MAX;
            /**
             * The only field in this class whose setter takes Object, so it can hold null, a
             * String, a Boolean or a number.
             */
            private Object IS_OPEN_FLOW_TYPE;

            public String getAGENT_ID() {
                return AGENT_ID;
            }

            public void setAGENT_ID(String AGENT_ID) {
                this.AGENT_ID = AGENT_ID;
            }

            public String getAGENT_NAME_SHORT() {
                return AGENT_NAME_SHORT;
            }

            public void setAGENT_NAME_SHORT(String AGENT_NAME_SHORT) {
                this.AGENT_NAME_SHORT = AGENT_NAME_SHORT;
            }

            public String getAGENT_NAME() {
                return AGENT_NAME;
            }

            public void setAGENT_NAME(String AGENT_NAME) {
                this.AGENT_NAME = AGENT_NAME;
            }

            public String getIS_ALL_BRAND() {
                return IS_ALL_BRAND;
            }

            public void setIS_ALL_BRAND(String IS_ALL_BRAND) {
                this.IS_ALL_BRAND = IS_ALL_BRAND;
            }

            public String getAGENT_CODE() {
                return AGENT_CODE;
            }

            public void setAGENT_CODE(String AGENT_CODE) {
                this.AGENT_CODE = AGENT_CODE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCUST_NAME() {
                return CUST_NAME;
            }

            public void setCUST_NAME(String CUST_NAME) {
                this.CUST_NAME = CUST_NAME;
            }

            public String getWORK_PROVINCE_NAME() {
                return WORK_PROVINCE_NAME;
            }

            public void setWORK_PROVINCE_NAME(String WORK_PROVINCE_NAME) {
                this.WORK_PROVINCE_NAME = WORK_PROVINCE_NAME;
            }

            public String getWORK_CITY_NAME() {
                return WORK_CITY_NAME;
            }

            public void setWORK_CITY_NAME(String WORK_CITY_NAME) {
                this.WORK_CITY_NAME = WORK_CITY_NAME;
            }

            public String getWORK_REGION_NAME() {
                return WORK_REGION_NAME;
            }

            public void setWORK_REGION_NAME(String WORK_REGION_NAME) {
                this.WORK_REGION_NAME = WORK_REGION_NAME;
            }

            public String getWORK_ADDRESS_DETAIL() {
                return WORK_ADDRESS_DETAIL;
            }

            public void setWORK_ADDRESS_DETAIL(String WORK_ADDRESS_DETAIL) {
                this.WORK_ADDRESS_DETAIL = WORK_ADDRESS_DETAIL;
            }

            public String getZC_PROVINCE_NAME() {
                return ZC_PROVINCE_NAME;
            }

            public void setZC_PROVINCE_NAME(String ZC_PROVINCE_NAME) {
                this.ZC_PROVINCE_NAME = ZC_PROVINCE_NAME;
            }

            public String getZC_CITY_NAME() {
                return ZC_CITY_NAME;
            }

            public void setZC_CITY_NAME(String ZC_CITY_NAME) {
                this.ZC_CITY_NAME = ZC_CITY_NAME;
            }

            public String getZC_REGION_NAME() {
                return ZC_REGION_NAME;
            }

            public void setZC_REGION_NAME(String ZC_REGION_NAME) {
                this.ZC_REGION_NAME = ZC_REGION_NAME;
            }

            public String getZC_ADDRESS_DETAIL() {
                return ZC_ADDRESS_DETAIL;
            }

            public void setZC_ADDRESS_DETAIL(String ZC_ADDRESS_DETAIL) {
                this.ZC_ADDRESS_DETAIL = ZC_ADDRESS_DETAIL;
            }

            public String getLINK_WAY() {
                return LINK_WAY;
            }

            public void setLINK_WAY(String LINK_WAY) {
                this.LINK_WAY = LINK_WAY;
            }

            public String getLINK_ID() {
                return LINK_ID;
            }

            public void setLINK_ID(String LINK_ID) {
                this.LINK_ID = LINK_ID;
            }

            public String getAGENT_LEVEL() {
                return AGENT_LEVEL;
            }

            public void setAGENT_LEVEL(String AGENT_LEVEL) {
                this.AGENT_LEVEL = AGENT_LEVEL;
            }

            public String getGROUP_TYPE() {
                return GROUP_TYPE;
            }

            public void setGROUP_TYPE(String GROUP_TYPE) {
                this.GROUP_TYPE = GROUP_TYPE;
            }

            public String getGROUP_TYPE_NAME() {
                return GROUP_TYPE_NAME;
            }

            public void setGROUP_TYPE_NAME(String GROUP_TYPE_NAME) {
                this.GROUP_TYPE_NAME = GROUP_TYPE_NAME;
            }

            public String getIS_CAN_ONLINE_APPLY() {
                return IS_CAN_ONLINE_APPLY;
            }

            public void setIS_CAN_ONLINE_APPLY(String IS_CAN_ONLINE_APPLY) {
                this.IS_CAN_ONLINE_APPLY = IS_CAN_ONLINE_APPLY;
            }

            public String getIS_OPEN_JRXX() {
                return IS_OPEN_JRXX;
            }

            public void setIS_OPEN_JRXX(String IS_OPEN_JRXX) {
                this.IS_OPEN_JRXX = IS_OPEN_JRXX;
            }

            /**
             * Returns Object. It holds an Integer once set through setJRXX_D_MIN, or null before
             * that.
             */
            public Object getJRXX_D_MIN() {
                return JRXX_D_MIN;
            }

            /**
             * Boxes the int, so setJRXX_D_MIN(0) stores Integer 0, which is distinct from the null
             * of an unset field.
             */
            public void setJRXX_D_MIN(int JRXX_D_MIN) {
                this.JRXX_D_MIN = JRXX_D_MIN;
            }

            /**
             * Returns Object. Comparing it with JRXX_D_MIN requires unboxing both through Number
             * after null checks.
             */
            public Object getJRXX_D_MAX() {
                return JRXX_D_MAX;
            }

            /**
             * setJRXX_D_MAX(90) stores Integer 90, with no check against the current minimum.
             */
            public void setJRXX_D_MAX(int JRXX_D_MAX) {
                this.JRXX_D_MAX = JRXX_D_MAX;
            }

            /**
             * Returns whatever was stored. Test the type with instanceof before use, because the
             * setter accepts any object.
             */
            public Object getIS_OPEN_FLOW_TYPE() {
                return IS_OPEN_FLOW_TYPE;
            }

            /**
             * Takes Object, unlike the int setters, so it also accepts null to clear the field.
             */
            public void setIS_OPEN_FLOW_TYPE(Object IS_OPEN_FLOW_TYPE) {
                this.IS_OPEN_FLOW_TYPE = IS_OPEN_FLOW_TYPE;
            }
        }

        /**
         * Serializable address record with identifiers, a type, post code, default and enable
         * flags, and separate code and name fields for region, city and province, all as Strings.
         */
        public static class ADRESSLISTBean implements Serializable {
            private String ADDRESS_ID;
            private String CUST_ID;
            private String CUST_CODE;
            private String SALE_ORDER_CODE;
            private String ADDRESS_TYPE;
            private String CREATE_DATE;
            private String CONTURY;
            private String ADDRESS_DETAIL;
            private String POST_CODE;
            /**
             * IS_DEAULT_ADDRESS is per-row text. Nothing ensures that only one entry in
             * ADRESS_LIST carries a default flag. With two flagged entries, the one a caller picks
             * depends on its own search order.
             */
            private String IS_DEAULT_ADDRESS;
            private String IS_ENABLE;
            private String CREATE_BY;
            /**
             * REGION_CODE and REGION_NAME, CITY_ZONE_CODE and CITY_NAME, and PROVINCE_ZONE_CODE
             * and PROVINCE_NAME are stored pairwise with no lookup between code and name.
             */
            private String REGION_CODE;
            private String REGION_NAME;
            private String CITY_ZONE_CODE;
            private String CITY_NAME;
            private String PROVINCE_ZONE_CODE;
            private String PROVINCE_NAME;
            /**
             * ADDRESS_FULL is held on its own and is not built from PROVINCE_NAME, CITY_NAME,
             * REGION_NAME and ADDRESS_DETAIL. Changing one of those parts leaves ADDRESS_FULL
             * unchanged.
             */
            private String ADDRESS_FULL;

            public String getADDRESS_ID() {
                return ADDRESS_ID;
            }

            public void setADDRESS_ID(String ADDRESS_ID) {
                this.ADDRESS_ID = ADDRESS_ID;
            }

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getCUST_CODE() {
                return CUST_CODE;
            }

            public void setCUST_CODE(String CUST_CODE) {
                this.CUST_CODE = CUST_CODE;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            public String getADDRESS_TYPE() {
                return ADDRESS_TYPE;
            }

            public void setADDRESS_TYPE(String ADDRESS_TYPE) {
                this.ADDRESS_TYPE = ADDRESS_TYPE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCONTURY() {
                return CONTURY;
            }

            public void setCONTURY(String CONTURY) {
                this.CONTURY = CONTURY;
            }

            public String getADDRESS_DETAIL() {
                return ADDRESS_DETAIL;
            }

            public void setADDRESS_DETAIL(String ADDRESS_DETAIL) {
                this.ADDRESS_DETAIL = ADDRESS_DETAIL;
            }

            public String getPOST_CODE() {
                return POST_CODE;
            }

            public void setPOST_CODE(String POST_CODE) {
                this.POST_CODE = POST_CODE;
            }

            public String getIS_DEAULT_ADDRESS() {
                return IS_DEAULT_ADDRESS;
            }

            public void setIS_DEAULT_ADDRESS(String IS_DEAULT_ADDRESS) {
                this.IS_DEAULT_ADDRESS = IS_DEAULT_ADDRESS;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getREGION_CODE() {
                return REGION_CODE;
            }

            public void setREGION_CODE(String REGION_CODE) {
                this.REGION_CODE = REGION_CODE;
            }

            public String getREGION_NAME() {
                return REGION_NAME;
            }

            public void setREGION_NAME(String REGION_NAME) {
                this.REGION_NAME = REGION_NAME;
            }

            public String getCITY_ZONE_CODE() {
                return CITY_ZONE_CODE;
            }

            public void setCITY_ZONE_CODE(String CITY_ZONE_CODE) {
                this.CITY_ZONE_CODE = CITY_ZONE_CODE;
            }

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public String getPROVINCE_ZONE_CODE() {
                return PROVINCE_ZONE_CODE;
            }

            public void setPROVINCE_ZONE_CODE(String PROVINCE_ZONE_CODE) {
                this.PROVINCE_ZONE_CODE = PROVINCE_ZONE_CODE;
            }

            public String getPROVINCE_NAME() {
                return PROVINCE_NAME;
            }

            public void setPROVINCE_NAME(String PROVINCE_NAME) {
                this.PROVINCE_NAME = PROVINCE_NAME;
            }

            public String getADDRESS_FULL() {
                return ADDRESS_FULL;
            }

            public void setADDRESS_FULL(String ADDRESS_FULL) {
                this.ADDRESS_FULL = ADDRESS_FULL;
            }
        }

        /**
         * Serializable record of String fields tying a customer identifier to an order by
         * CUST_SALE_ORDER_ID, SALE_ORDER_ID and SALE_ORDER_CODE. It holds no reference to any
         * other bean in this file.
         */
        public static class ORDERLISTBean implements Serializable {
            private String CUST_SALE_ORDER_ID;
            private String SALE_ORDER_CODE;
            private String CUST_ID;
            /**
             * CUSTOMER_ROLE, CUSTOMER_TYPE and CUSTOMER_REL are texts with the same names as
             * fields in CUSTLISTBean. The two classes keep separate copies, and nothing syncs
             * them.
             */
            private String CUSTOMER_ROLE;
            private String CUSTOMER_TYPE;
            private String SALE_ORDER_ID;
            private String IS_ENABLE;
            /**
             * IS_ENABLE and IS_DELETE are independent text flags, so a row may carry any
             * combination of the two.
             */
            private String IS_DELETE;
            private String CREATE_BY;
            private String CREATE_DATE;
            private String CUSTOMER_REL;

            public String getCUST_SALE_ORDER_ID() {
                return CUST_SALE_ORDER_ID;
            }

            public void setCUST_SALE_ORDER_ID(String CUST_SALE_ORDER_ID) {
                this.CUST_SALE_ORDER_ID = CUST_SALE_ORDER_ID;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getCUSTOMER_ROLE() {
                return CUSTOMER_ROLE;
            }

            public void setCUSTOMER_ROLE(String CUSTOMER_ROLE) {
                this.CUSTOMER_ROLE = CUSTOMER_ROLE;
            }

            public String getCUSTOMER_TYPE() {
                return CUSTOMER_TYPE;
            }

            public void setCUSTOMER_TYPE(String CUSTOMER_TYPE) {
                this.CUSTOMER_TYPE = CUSTOMER_TYPE;
            }

            public String getSALE_ORDER_ID() {
                return SALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
                this.SALE_ORDER_ID = SALE_ORDER_ID;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(String IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCUSTOMER_REL() {
                return CUSTOMER_REL;
            }

            public void setCUSTOMER_REL(String CUSTOMER_REL) {
                this.CUSTOMER_REL = CUSTOMER_REL;
            }
        }

        /**
         * Serializable record that mixes String amounts and rates with many Object fields. Most of
         * those Object fields are set through int or double setters, and RENT_PERIODS through an
         * Object setter. Which wrapper a getter returns therefore depends on the setter used:
         * Integer from an int setter, Double from a double setter. Callers that read these fields
         * through Number stay correct whichever wrapper is inside. Nothing here computes one
         * amount from another.
         */
        public static class INFOLISTBean implements Serializable {
            private String RENT_REQUEST_ID;
            private String RENT_REQUEST_CODE;
            private String IS_CHANGE;
            private String IS_MORTGAGE;
            private String SALE_ORDER_ID;
            private String SALE_ORDER_CODE;
            /**
             * RENT_PERIODS is one of the few Object fields whose setter also takes Object, so it
             * can hold an Integer, a String or null.
             */
            private Object RENT_PERIODS;
            /**
             * RENT_RATE is Object and is set through a double setter, so it comes back as a
             * Double.
             */
            private Object RENT_RATE;
            private String RELEASE_OUT_NAME;
            private String TPR_ID;
            private String TPR_CODE;
            private String TPR_NAME;
            /**
             * RENT_INTEREST_RATE is a String, while RENT_RATE is an Object holding a Double, and
             * MONTH_RENT_INTEREST_RATE is another String. The three are independent, so converting
             * between them is left to callers.
             */
            private String RENT_INTEREST_RATE;
            private Object RENT_AMOUNT;
            private Object RENT_AMOUNT_SJ;
            /**
             * OPEN_AMOUNT and TEST_AMOUNT are Strings even though they sit beside Object amounts.
             * Use Double.parseDouble or BigDecimal before doing arithmetic.
             */
            private String OPEN_AMOUNT;
            private String TEST_AMOUNT;
            /**
             * Y_DATE, M_DATE and D_DATE are three separate Strings. Nothing combines them into one
             * date or checks that, for example, day 31 fits month 2.
             */
            private String Y_DATE;
            private String M_DATE;
            private String D_DATE;
            private Object RENT_INTEREST_MONEY;
            /**
             * DOWN_PAY_AMOUNT and DOWN_PAY_SCALE are Strings, while DOWN_INITIAL_RENT_AMOUNT and
             * DOWN_INITIAL_RENT_SCALE are Objects. Code that treats all down-payment values alike
             * must handle both representations.
             */
            private String DOWN_PAY_AMOUNT;
            private String DOWN_PAY_SCALE;
            private String DOWN_INITIAL_RENT_TYPE;
            private Object DOWN_INITIAL_RENT_AMOUNT;
            private Object DOWN_INITIAL_RENT_SCALE;
            private Object DOWN_INITIAL_RENT_SCALE_REAL;
            private String DOWN_INITIAL_RENT_IS_COLLECT;
            /**
             * BAIL_AMOUNT and BAIL_SCALE are independent. Setting BAIL_SCALE to 0.1 does not fill
             * BAIL_AMOUNT, whose int setter must be called separately.
             */
            private Object BAIL_AMOUNT;
            private Object BAIL_SCALE;
            private String BAIL_COLLECT_TYPE;
            private String BAIL_IS_COLLECT;
            private Object SJ_F_AMOUNT;
            private String REPAYMENT_INTERVAL;
            private String USER_COLLECT_NTEREST_TYPE;
            private String USER_COLLECT_NTEREST;
            private String ACCOUNT_COLLECT_TYPE;
            private String ACCOUNT_IS_COLLECT;
            private String ACCOUNT_MONEY;
            private Object TIRM_INTEREST_MONEY;
            private Object AGENT_INTEREST_MONEY;
            private Object COLLECT_AGENT_AMOUNT;
            private Object USER_INTEREST_MONEY;
            private Object YF_A;
            private Object USER_INTEREST_RATE;
            private String BAIL_IS_OFFSET;
            private Object BAIL_OFFSET_PERIODS;
            private String POUNDAGE_IS_COLLECT;
            private String POUNDAGE_TYPE;
            private Object POUNDAGE_AMOUNT;
            private Object POUNDAGE_SCALE;
            private Object FUND_SJ_AM;
            private Object LOAN_MIDDLE_PRINAMT;
            private Object YGCLGMJ;
            private Object YGSYBF;
            private Object YGZJZF;
            private Object UNIT_PREMIUM_ORG;
            private String RETENTION_TYPE;
            private String RETENTION_IS_COLLECT;
            private Object RETENTION_MONEY;
            private Object UNIT_RETENTION_MONEY;
            private String IS_CONFRIM_JRXX;
            private String JRXX_XS_STATUS;
            private String CAR_DEAL;
            private Object CAR_SALE_PRICE_TOTAL;
            private String UP_INTEREST_RATE_C;
            private String UP_INTEREST_MONEY_D;
            private String APPROVAL_TIME;
            private String IS_OPEN_JRXX;
            private String RENT_INFO_ID;
            private String IS_WYC;
            private String IS_FUNDS_ADVANCE;
            private String CZ_SCALE;
            private Object TX_MONEY;
            private String IS_CSL;
            private Object CUST_MONTH_REPAYMENT;
            private String MONTH_RENT_INTEREST_RATE;
            private Object INTERNAL_BUCKLE_AMOUNT;
            private Object MONTH_REPAYMENT;
            private String VEHICLE_CATEGORY;
            private Object FUNDS_AMOUNT;
            private String FINAL_IS_RENT;
            private String FINAL_IS_EXIT;
            private Object FINAL_PAY_SCALE;
            private Object FINAL_PAY_AMOUNT;
            private String INTEREST_TYPE;
            private Object INTEREST_MONEY;
            private Object OTHER_AMOUNT;
            private String MAYI_CITY;
            private String MAYI_PROVINCE;
            private String MAYI_RATING;
            private String EXPECT_RATING;
            private String IS_GPS;
            private String IS_AGENT_TO_TIRM;
            private String IS_AGENT_TO_USER;
            private String COMPANY_NAME;
            private String BUSINESS_TYPE;
            private String POUNDAGE_IS_NK;
            private String COMP_ID;
            private String REFUND_DESC;
            private String IS_APP_REVIEW_BACK;
            private String POUNDAGE_RETENTION_IS_COLLECT;
            private String IS_GPS_CN;
            private String REPAYMENT_PERIOD;
            private String IS_NEW;
            private Object VERSION_NUM;
            private String VERSION_DATE;
            private String TEL_REMARK;
            private String CO_LESSEE_TYPE;
            private String CO_LESSEE_ORG_TYPE;
            private String IS_CONFRIM_JRXX_NAME;
            private String REVIEW_THREE_DATE;
            private String CONTRACT_NUMBER;
            private String UPDATE_CUST_RATE;
            private String AGENT_TYPE;
            private Object ZJ_AMOUNT;

            /**
             * Returns Object. It holds an Integer when written by setVERSION_NUM, or null if never
             * set.
             */
            public Object getVERSION_NUM() {
                return VERSION_NUM;
            }

            /**
             * setVERSION_NUM(2) stores Integer 2. Nothing increments it or ties it to
             * VERSION_DATE.
             */
            public void setVERSION_NUM(int VERSION_NUM) {
                this.VERSION_NUM = VERSION_NUM;
            }

            public String getVERSION_DATE() {
                return VERSION_DATE;
            }

            public void setVERSION_DATE(String VERSION_DATE) {
                this.VERSION_DATE = VERSION_DATE;
            }

            public String getRENT_REQUEST_ID() {
                return RENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
                this.RENT_REQUEST_ID = RENT_REQUEST_ID;
            }

            public String getIS_NEW() {
                return IS_NEW;
            }

            public void setIS_NEW(String IS_NEW) {
                this.IS_NEW = IS_NEW;
            }

            public String getSALE_ORDER_ID() {
                return SALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
                this.SALE_ORDER_ID = SALE_ORDER_ID;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            /**
             * Returns the stored Object unchanged, whatever type it was given.
             */
            public Object getRENT_PERIODS() {
                return RENT_PERIODS;
            }

            /**
             * Accepts any Object, including null, a String such as "36", or an Integer 36. Code
             * reading it must handle each of these, because no conversion happens here.
             */
            public void setRENT_PERIODS(Object RENT_PERIODS) {
                this.RENT_PERIODS = RENT_PERIODS;
            }

            /**
             * Returns Object. After setRENT_RATE(0.06), this is a Double, so casting it to Integer
             * throws ClassCastException.
             */
            public Object getRENT_RATE() {
                return RENT_RATE;
            }

            /**
             * Boxes the double, so setRENT_RATE(0.06) stores Double 0.06 with the usual binary
             * floating-point approximation. Exact decimal rates need BigDecimal at the caller.
             */
            public void setRENT_RATE(double RENT_RATE) {
                this.RENT_RATE = RENT_RATE;
            }

            public String getRELEASE_OUT_NAME() {
                return RELEASE_OUT_NAME;
            }

            public void setRELEASE_OUT_NAME(String RELEASE_OUT_NAME) {
                this.RELEASE_OUT_NAME = RELEASE_OUT_NAME;
            }

            public String getTPR_ID() {
                return TPR_ID;
            }

            public void setTPR_ID(String TPR_ID) {
                this.TPR_ID = TPR_ID;
            }

            public String getRENT_INTEREST_RATE() {
                return RENT_INTEREST_RATE;
            }

            public void setRENT_INTEREST_RATE(String RENT_INTEREST_RATE) {
                this.RENT_INTEREST_RATE = RENT_INTEREST_RATE;
            }

            /**
             * Returns Object, an Integer once set through setRENT_AMOUNT.
             */
            public Object getRENT_AMOUNT() {
                return RENT_AMOUNT;
            }

            /**
             * setRENT_AMOUNT(120000) stores Integer 120000. Any fractional part must be dropped
             * before the call, because (int) 120000.5 is 120000.
             */
            public void setRENT_AMOUNT(int RENT_AMOUNT) {
                this.RENT_AMOUNT = RENT_AMOUNT;
            }

            public String getDOWN_PAY_AMOUNT() {
                return DOWN_PAY_AMOUNT;
            }

            public void setDOWN_PAY_AMOUNT(String DOWN_PAY_AMOUNT) {
                this.DOWN_PAY_AMOUNT = DOWN_PAY_AMOUNT;
            }

            public String getDOWN_PAY_SCALE() {
                return DOWN_PAY_SCALE;
            }

            public void setDOWN_PAY_SCALE(String DOWN_PAY_SCALE) {
                this.DOWN_PAY_SCALE = DOWN_PAY_SCALE;
            }

            /**
             * Returns the stored Object, an Integer when written through the setter.
             */
            public Object getDOWN_INITIAL_RENT_AMOUNT() {
                return DOWN_INITIAL_RENT_AMOUNT;
            }

            /**
             * Takes int, so setDOWN_INITIAL_RENT_AMOUNT(30000) stores Integer 30000. It is not
             * checked against DOWN_INITIAL_RENT_SCALE.
             */
            public void setDOWN_INITIAL_RENT_AMOUNT(int DOWN_INITIAL_RENT_AMOUNT) {
                this.DOWN_INITIAL_RENT_AMOUNT = DOWN_INITIAL_RENT_AMOUNT;
            }

            /**
             * Returns Object, a Double once setDOWN_INITIAL_RENT_SCALE has run.
             */
            public Object getDOWN_INITIAL_RENT_SCALE() {
                return DOWN_INITIAL_RENT_SCALE;
            }

            /**
             * Boxes the double, so setDOWN_INITIAL_RENT_SCALE(0.3) stores Double 0.3.
             */
            public void setDOWN_INITIAL_RENT_SCALE(double DOWN_INITIAL_RENT_SCALE) {
                this.DOWN_INITIAL_RENT_SCALE = DOWN_INITIAL_RENT_SCALE;
            }

            public String getDOWN_INITIAL_RENT_TYPE() {
                return DOWN_INITIAL_RENT_TYPE;
            }

            public void setDOWN_INITIAL_RENT_TYPE(String DOWN_INITIAL_RENT_TYPE) {
                this.DOWN_INITIAL_RENT_TYPE = DOWN_INITIAL_RENT_TYPE;
            }

            /**
             * Returns Object, an Integer when written by its own setter, unlike
             * DOWN_INITIAL_RENT_SCALE, which holds a Double.
             */
            public Object getDOWN_INITIAL_RENT_SCALE_REAL() {
                return DOWN_INITIAL_RENT_SCALE_REAL;
            }

            /**
             * This setter takes an int while the similar DOWN_INITIAL_RENT_SCALE setter takes a
             * double. A fractional value must be cast first and loses its fraction: (int) 0.3 is
             * 0.
             */
            public void setDOWN_INITIAL_RENT_SCALE_REAL(int DOWN_INITIAL_RENT_SCALE_REAL) {
                this.DOWN_INITIAL_RENT_SCALE_REAL = DOWN_INITIAL_RENT_SCALE_REAL;
            }

            public String getDOWN_INITIAL_RENT_IS_COLLECT() {
                return DOWN_INITIAL_RENT_IS_COLLECT;
            }

            public void setDOWN_INITIAL_RENT_IS_COLLECT(String DOWN_INITIAL_RENT_IS_COLLECT) {
                this.DOWN_INITIAL_RENT_IS_COLLECT = DOWN_INITIAL_RENT_IS_COLLECT;
            }

            public String getACCOUNT_COLLECT_TYPE() {
                return ACCOUNT_COLLECT_TYPE;
            }

            public void setACCOUNT_COLLECT_TYPE(String ACCOUNT_COLLECT_TYPE) {
                this.ACCOUNT_COLLECT_TYPE = ACCOUNT_COLLECT_TYPE;
            }

            public String getACCOUNT_IS_COLLECT() {
                return ACCOUNT_IS_COLLECT;
            }

            public void setACCOUNT_IS_COLLECT(String ACCOUNT_IS_COLLECT) {
                this.ACCOUNT_IS_COLLECT = ACCOUNT_IS_COLLECT;
            }

            /**
             * ACCOUNT_MONEY is text. ACCOUNT_COLLECT_TYPE and ACCOUNT_IS_COLLECT beside it are
             * also text, and no rule ties the three together.
             */
            public String getACCOUNT_MONEY() {
                return ACCOUNT_MONEY;
            }

            public void setACCOUNT_MONEY(String ACCOUNT_MONEY) {
                this.ACCOUNT_MONEY = ACCOUNT_MONEY;
            }


            /**
             * Returns Object, an Integer when set through setAGENT_INTEREST_MONEY.
             */
            public Object getAGENT_INTEREST_MONEY() {
                return AGENT_INTEREST_MONEY;
            }

            /**
             * setAGENT_INTEREST_MONEY(1500) stores Integer 1500. Compare it with
             * USER_INTEREST_MONEY, whose setter takes a double.
             */
            public void setAGENT_INTEREST_MONEY(int AGENT_INTEREST_MONEY) {
                this.AGENT_INTEREST_MONEY = AGENT_INTEREST_MONEY;
            }

            public String getAGENT_TYPE() {
                return AGENT_TYPE;
            }

            public void setAGENT_TYPE(String AGENT_TYPE) {
                this.AGENT_TYPE = AGENT_TYPE;
            }

            public String getAPPROVAL_TIME() {
                return APPROVAL_TIME;
            }

            public void setAPPROVAL_TIME(String APPROVAL_TIME) {
                this.APPROVAL_TIME = APPROVAL_TIME;
            }



            /**
             * Returns Object, an Integer when written by setBAIL_AMOUNT, or null before that.
             */
            public Object getBAIL_AMOUNT() {
                return BAIL_AMOUNT;
            }

            /**
             * Takes int, so setBAIL_AMOUNT(5000) stores Integer 5000. Passing a null Integer
             * throws NullPointerException on unboxing.
             */
            public void setBAIL_AMOUNT(int BAIL_AMOUNT) {
                this.BAIL_AMOUNT = BAIL_AMOUNT;
            }

            public String getBAIL_COLLECT_TYPE() {
                return BAIL_COLLECT_TYPE;
            }

            public void setBAIL_COLLECT_TYPE(String BAIL_COLLECT_TYPE) {
                this.BAIL_COLLECT_TYPE = BAIL_COLLECT_TYPE;
            }

            public String getBAIL_IS_COLLECT() {
                return BAIL_IS_COLLECT;
            }

            public void setBAIL_IS_COLLECT(String BAIL_IS_COLLECT) {
                this.BAIL_IS_COLLECT = BAIL_IS_COLLECT;
            }

            public String getBAIL_IS_OFFSET() {
                return BAIL_IS_OFFSET;
            }

            public void setBAIL_IS_OFFSET(String BAIL_IS_OFFSET) {
                this.BAIL_IS_OFFSET = BAIL_IS_OFFSET;
            }

            /**
             * Returns Object, an Integer once set. BAIL_IS_OFFSET is a separate String flag and is
             * not consulted here.
             */
            public Object getBAIL_OFFSET_PERIODS() {
                return BAIL_OFFSET_PERIODS;
            }

            /**
             * setBAIL_OFFSET_PERIODS(3) stores Integer 3. Nothing checks it against RENT_PERIODS.
             */
            public void setBAIL_OFFSET_PERIODS(int BAIL_OFFSET_PERIODS) {
                this.BAIL_OFFSET_PERIODS = BAIL_OFFSET_PERIODS;
            }

            /**
             * Returns Object, a Double when set through setBAIL_SCALE.
             */
            public Object getBAIL_SCALE() {
                return BAIL_SCALE;
            }

            /**
             * Boxes the double, so setBAIL_SCALE(0.1) stores Double 0.1.
             */
            public void setBAIL_SCALE(double BAIL_SCALE) {
                this.BAIL_SCALE = BAIL_SCALE;
            }

            public String getBUSINESS_TYPE() {
                return BUSINESS_TYPE;
            }

            public void setBUSINESS_TYPE(String BUSINESS_TYPE) {
                this.BUSINESS_TYPE = BUSINESS_TYPE;
            }

            public String getCAR_DEAL() {
                return CAR_DEAL;
            }

            public void setCAR_DEAL(String CAR_DEAL) {
                this.CAR_DEAL = CAR_DEAL;
            }

            /**
             * Returns Object, an Integer once set.
             */
            public Object getCAR_SALE_PRICE_TOTAL() {
                return CAR_SALE_PRICE_TOTAL;
            }

            /**
             * setCAR_SALE_PRICE_TOTAL(180000) stores Integer 180000. It is not computed from the
             * CAR_LIST rows in RowsBean.
             */
            public void setCAR_SALE_PRICE_TOTAL(int CAR_SALE_PRICE_TOTAL) {
                this.CAR_SALE_PRICE_TOTAL = CAR_SALE_PRICE_TOTAL;
            }

            /**
             * Returns Object, an Integer when written by its setter.
             */
            public Object getCOLLECT_AGENT_AMOUNT() {
                return COLLECT_AGENT_AMOUNT;
            }

            /**
             * Boxes the int argument. Values above 2147483647 cannot be passed without wrapping.
             */
            public void setCOLLECT_AGENT_AMOUNT(int COLLECT_AGENT_AMOUNT) {
                this.COLLECT_AGENT_AMOUNT = COLLECT_AGENT_AMOUNT;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getCOMP_ID() {
                return COMP_ID;
            }

            public void setCOMP_ID(String COMP_ID) {
                this.COMP_ID = COMP_ID;
            }

            public String getCONTRACT_NUMBER() {
                return CONTRACT_NUMBER;
            }

            public void setCONTRACT_NUMBER(String CONTRACT_NUMBER) {
                this.CONTRACT_NUMBER = CONTRACT_NUMBER;
            }

            public String getCO_LESSEE_ORG_TYPE() {
                return CO_LESSEE_ORG_TYPE;
            }

            public void setCO_LESSEE_ORG_TYPE(String CO_LESSEE_ORG_TYPE) {
                this.CO_LESSEE_ORG_TYPE = CO_LESSEE_ORG_TYPE;
            }

            public String getCO_LESSEE_TYPE() {
                return CO_LESSEE_TYPE;
            }

            public void setCO_LESSEE_TYPE(String CO_LESSEE_TYPE) {
                this.CO_LESSEE_TYPE = CO_LESSEE_TYPE;
            }

            /**
             * CUST_MONTH_REPAYMENT returns an Integer when set through its int setter, while
             * MONTH_REPAYMENT further down returns a Double. Read both through Number to treat
             * them alike.
             */
            public Object getCUST_MONTH_REPAYMENT() {
                return CUST_MONTH_REPAYMENT;
            }

            /**
             * setCUST_MONTH_REPAYMENT(3250) stores Integer 3250. An amount of 3250.75 would have
             * to be truncated to 3250 first.
             */
            public void setCUST_MONTH_REPAYMENT(int CUST_MONTH_REPAYMENT) {
                this.CUST_MONTH_REPAYMENT = CUST_MONTH_REPAYMENT;
            }

            public String getCZ_SCALE() {
                return CZ_SCALE;
            }

            public void setCZ_SCALE(String CZ_SCALE) {
                this.CZ_SCALE = CZ_SCALE;
            }


            public String getD_DATE() {
                return D_DATE;
            }

            public void setD_DATE(String D_DATE) {
                this.D_DATE = D_DATE;
            }

            public String getEXPECT_RATING() {
                return EXPECT_RATING;
            }

            public void setEXPECT_RATING(String EXPECT_RATING) {
                this.EXPECT_RATING = EXPECT_RATING;
            }

            public String getFINAL_IS_EXIT() {
                return FINAL_IS_EXIT;
            }

            public void setFINAL_IS_EXIT(String FINAL_IS_EXIT) {
                this.FINAL_IS_EXIT = FINAL_IS_EXIT;
            }

            public String getFINAL_IS_RENT() {
                return FINAL_IS_RENT;
            }

            public void setFINAL_IS_RENT(String FINAL_IS_RENT) {
                this.FINAL_IS_RENT = FINAL_IS_RENT;
            }

            /**
             * Returns Object, an Integer once set.
             */
            public Object getFINAL_PAY_AMOUNT() {
                return FINAL_PAY_AMOUNT;
            }

            /**
             * setFINAL_PAY_AMOUNT(20000) stores Integer 20000. It is not derived from
             * FINAL_PAY_SCALE.
             */
            public void setFINAL_PAY_AMOUNT(int FINAL_PAY_AMOUNT) {
                this.FINAL_PAY_AMOUNT = FINAL_PAY_AMOUNT;
            }

            /**
             * Returns Object, a Double once set through setFINAL_PAY_SCALE.
             */
            public Object getFINAL_PAY_SCALE() {
                return FINAL_PAY_SCALE;
            }

            /**
             * Setting FINAL_PAY_SCALE to 0.2 does not change FINAL_PAY_AMOUNT. Both must be set
             * explicitly.
             */
            public void setFINAL_PAY_SCALE(double FINAL_PAY_SCALE) {
                this.FINAL_PAY_SCALE = FINAL_PAY_SCALE;
            }

            /**
             * Returns Object, an Integer when written by setFUNDS_AMOUNT.
             */
            public Object getFUNDS_AMOUNT() {
                return FUNDS_AMOUNT;
            }

            /**
             * Boxes the int. FUNDS_AMOUNT and FUND_SJ_AM are separate fields.
             */
            public void setFUNDS_AMOUNT(int FUNDS_AMOUNT) {
                this.FUNDS_AMOUNT = FUNDS_AMOUNT;
            }

            /**
             * Returns Object, an Integer once set through its int setter.
             */
            public Object getFUND_SJ_AM() {
                return FUND_SJ_AM;
            }

            /**
             * setFUND_SJ_AM(100000) stores Integer 100000, independently of FUNDS_AMOUNT.
             */
            public void setFUND_SJ_AM(int FUND_SJ_AM) {
                this.FUND_SJ_AM = FUND_SJ_AM;
            }


            /**
             * Returns Object, a Double when written by setINTEREST_MONEY.
             */
            public Object getINTEREST_MONEY() {
                return INTEREST_MONEY;
            }

            /**
             * Boxes the double, so setINTEREST_MONEY(1234.5) stores Double 1234.5.
             */
            public void setINTEREST_MONEY(double INTEREST_MONEY) {
                this.INTEREST_MONEY = INTEREST_MONEY;
            }

            public String getINTEREST_TYPE() {
                return INTEREST_TYPE;
            }

            public void setINTEREST_TYPE(String INTEREST_TYPE) {
                this.INTEREST_TYPE = INTEREST_TYPE;
            }

            /**
             * Returns Object, an Integer once set. This single total is not computed from the
             * AMOUNT values of the BUCKLE_LIST rows in RowsBean, so callers that expect them to
             * match must keep them in step.
             */
            public Object getINTERNAL_BUCKLE_AMOUNT() {
                return INTERNAL_BUCKLE_AMOUNT;
            }

            /**
             * setINTERNAL_BUCKLE_AMOUNT(600) stores Integer 600, and no row in BUCKLE_LIST changes
             * as a result.
             */
            public void setINTERNAL_BUCKLE_AMOUNT(int INTERNAL_BUCKLE_AMOUNT) {
                this.INTERNAL_BUCKLE_AMOUNT = INTERNAL_BUCKLE_AMOUNT;
            }

            public String getIS_AGENT_TO_TIRM() {
                return IS_AGENT_TO_TIRM;
            }

            public void setIS_AGENT_TO_TIRM(String IS_AGENT_TO_TIRM) {
                this.IS_AGENT_TO_TIRM = IS_AGENT_TO_TIRM;
            }

            public String getIS_AGENT_TO_USER() {
                return IS_AGENT_TO_USER;
            }

            public void setIS_AGENT_TO_USER(String IS_AGENT_TO_USER) {
                this.IS_AGENT_TO_USER = IS_AGENT_TO_USER;
            }

            public String getIS_CHANGE() {
                return IS_CHANGE;
            }

            public void setIS_CHANGE(String IS_CHANGE) {
                this.IS_CHANGE = IS_CHANGE;
            }

            public String getIS_CSL() {
                return IS_CSL;
            }

            public void setIS_CSL(String IS_CSL) {
                this.IS_CSL = IS_CSL;
            }

            public String getIS_FUNDS_ADVANCE() {
                return IS_FUNDS_ADVANCE;
            }

            public void setIS_FUNDS_ADVANCE(String IS_FUNDS_ADVANCE) {
                this.IS_FUNDS_ADVANCE = IS_FUNDS_ADVANCE;
            }

            public String getIS_GPS() {
                return IS_GPS;
            }

            public void setIS_GPS(String IS_GPS) {
                this.IS_GPS = IS_GPS;
            }

            public String getIS_GPS_CN() {
                return IS_GPS_CN;
            }

            public void setIS_GPS_CN(String IS_GPS_CN) {
                this.IS_GPS_CN = IS_GPS_CN;
            }

            public String getIS_MORTGAGE() {
                return IS_MORTGAGE;
            }

            public void setIS_MORTGAGE(String IS_MORTGAGE) {
                this.IS_MORTGAGE = IS_MORTGAGE;
            }

            public String getIS_WYC() {
                return IS_WYC;
            }

            public void setIS_WYC(String IS_WYC) {
                this.IS_WYC = IS_WYC;
            }

            /**
             * Returns Object, an Integer when written by its int setter.
             */
            public Object getLOAN_MIDDLE_PRINAMT() {
                return LOAN_MIDDLE_PRINAMT;
            }

            /**
             * Boxes the int argument. No other field is updated as a side effect.
             */
            public void setLOAN_MIDDLE_PRINAMT(int LOAN_MIDDLE_PRINAMT) {
                this.LOAN_MIDDLE_PRINAMT = LOAN_MIDDLE_PRINAMT;
            }

            public String getMAYI_CITY() {
                return MAYI_CITY;
            }

            public void setMAYI_CITY(String MAYI_CITY) {
                this.MAYI_CITY = MAYI_CITY;
            }

            public String getMAYI_PROVINCE() {
                return MAYI_PROVINCE;
            }

            public void setMAYI_PROVINCE(String MAYI_PROVINCE) {
                this.MAYI_PROVINCE = MAYI_PROVINCE;
            }

            public String getMAYI_RATING() {
                return MAYI_RATING;
            }

            public void setMAYI_RATING(String MAYI_RATING) {
                this.MAYI_RATING = MAYI_RATING;
            }

            public String getMONTH_RENT_INTEREST_RATE() {
                return MONTH_RENT_INTEREST_RATE;
            }

            public void setMONTH_RENT_INTEREST_RATE(String MONTH_RENT_INTEREST_RATE) {
                this.MONTH_RENT_INTEREST_RATE = MONTH_RENT_INTEREST_RATE;
            }

            /**
             * Returns Object, a Double when set through setMONTH_REPAYMENT.
             */
            public Object getMONTH_REPAYMENT() {
                return MONTH_REPAYMENT;
            }

            /**
             * Boxes the double, so setMONTH_REPAYMENT(3250.75) stores Double 3250.75.
             * CUST_MONTH_REPAYMENT is unaffected.
             */
            public void setMONTH_REPAYMENT(double MONTH_REPAYMENT) {
                this.MONTH_REPAYMENT = MONTH_REPAYMENT;
            }

            public String getM_DATE() {
                return M_DATE;
            }

            public void setM_DATE(String M_DATE) {
                this.M_DATE = M_DATE;
            }

            public String getOPEN_AMOUNT() {
                return OPEN_AMOUNT;
            }

            public void setOPEN_AMOUNT(String OPEN_AMOUNT) {
                this.OPEN_AMOUNT = OPEN_AMOUNT;
            }

            /**
             * Returns Object, an Integer once set.
             */
            public Object getOTHER_AMOUNT() {
                return OTHER_AMOUNT;
            }

            /**
             * setOTHER_AMOUNT(0) stores Integer 0, which differs from the null of an unset field.
             */
            public void setOTHER_AMOUNT(int OTHER_AMOUNT) {
                this.OTHER_AMOUNT = OTHER_AMOUNT;
            }

            /**
             * Returns Object, an Integer when written through setPOUNDAGE_AMOUNT.
             */
            public Object getPOUNDAGE_AMOUNT() {
                return POUNDAGE_AMOUNT;
            }

            /**
             * Boxes the int. It is not derived from POUNDAGE_SCALE or POUNDAGE_TYPE.
             */
            public void setPOUNDAGE_AMOUNT(int POUNDAGE_AMOUNT) {
                this.POUNDAGE_AMOUNT = POUNDAGE_AMOUNT;
            }

            public String getPOUNDAGE_IS_COLLECT() {
                return POUNDAGE_IS_COLLECT;
            }

            public void setPOUNDAGE_IS_COLLECT(String POUNDAGE_IS_COLLECT) {
                this.POUNDAGE_IS_COLLECT = POUNDAGE_IS_COLLECT;
            }

            public String getPOUNDAGE_IS_NK() {
                return POUNDAGE_IS_NK;
            }

            public void setPOUNDAGE_IS_NK(String POUNDAGE_IS_NK) {
                this.POUNDAGE_IS_NK = POUNDAGE_IS_NK;
            }

            public String getPOUNDAGE_RETENTION_IS_COLLECT() {
                return POUNDAGE_RETENTION_IS_COLLECT;
            }

            public void setPOUNDAGE_RETENTION_IS_COLLECT(String POUNDAGE_RETENTION_IS_COLLECT) {
                this.POUNDAGE_RETENTION_IS_COLLECT = POUNDAGE_RETENTION_IS_COLLECT;
            }

            /**
             * Returns Object, a Double once setPOUNDAGE_SCALE has run.
             */
            public Object getPOUNDAGE_SCALE() {
                return POUNDAGE_SCALE;
            }

            /**
             * setPOUNDAGE_SCALE(0.02) stores Double 0.02, and POUNDAGE_AMOUNT stays as it was.
             */
            public void setPOUNDAGE_SCALE(double POUNDAGE_SCALE) {
                this.POUNDAGE_SCALE = POUNDAGE_SCALE;
            }

            public String getPOUNDAGE_TYPE() {
                return POUNDAGE_TYPE;
            }

            public void setPOUNDAGE_TYPE(String POUNDAGE_TYPE) {
                this.POUNDAGE_TYPE = POUNDAGE_TYPE;
            }

            public String getREFUND_DESC() {
                return REFUND_DESC;
            }

            public void setREFUND_DESC(String REFUND_DESC) {
                this.REFUND_DESC = REFUND_DESC;
            }

            /**
             * Returns Object, an Integer when set through its int setter. It is a separate field
             * from RENT_AMOUNT.
             */
            public Object getRENT_AMOUNT_SJ() {
                return RENT_AMOUNT_SJ;
            }

            /**
             * setRENT_AMOUNT_SJ(110000) stores Integer 110000, and RENT_AMOUNT is unchanged.
             */
            public void setRENT_AMOUNT_SJ(int RENT_AMOUNT_SJ) {
                this.RENT_AMOUNT_SJ = RENT_AMOUNT_SJ;
            }

            public String getRENT_INFO_ID() {
                return RENT_INFO_ID;
            }

            public void setRENT_INFO_ID(String RENT_INFO_ID) {
                this.RENT_INFO_ID = RENT_INFO_ID;
            }

            /**
             * Returns Object, an Integer when written by setRENT_INTEREST_MONEY.
             */
            public Object getRENT_INTEREST_MONEY() {
                return RENT_INTEREST_MONEY;
            }

            /**
             * Takes int, while INTEREST_MONEY and USER_INTEREST_MONEY take double. Sums mixing
             * them need Number conversions.
             */
            public void setRENT_INTEREST_MONEY(int RENT_INTEREST_MONEY) {
                this.RENT_INTEREST_MONEY = RENT_INTEREST_MONEY;
            }

            public String getRENT_REQUEST_CODE() {
                return RENT_REQUEST_CODE;
            }

            public void setRENT_REQUEST_CODE(String RENT_REQUEST_CODE) {
                this.RENT_REQUEST_CODE = RENT_REQUEST_CODE;
            }

            public String getREPAYMENT_INTERVAL() {
                return REPAYMENT_INTERVAL;
            }

            public void setREPAYMENT_INTERVAL(String REPAYMENT_INTERVAL) {
                this.REPAYMENT_INTERVAL = REPAYMENT_INTERVAL;
            }

            public String getREPAYMENT_PERIOD() {
                return REPAYMENT_PERIOD;
            }

            public void setREPAYMENT_PERIOD(String REPAYMENT_PERIOD) {
                this.REPAYMENT_PERIOD = REPAYMENT_PERIOD;
            }

            public String getRETENTION_IS_COLLECT() {
                return RETENTION_IS_COLLECT;
            }

            public void setRETENTION_IS_COLLECT(String RETENTION_IS_COLLECT) {
                this.RETENTION_IS_COLLECT = RETENTION_IS_COLLECT;
            }

            /**
             * Returns Object, an Integer once set. PRODUCTLISTBean's RETENTION_MONEY is a String,
             * so compare the two only after converting.
             */
            public Object getRETENTION_MONEY() {
                return RETENTION_MONEY;
            }

            /**
             * setRETENTION_MONEY(500) stores Integer 500. UNIT_RETENTION_MONEY is a separate field
             * and is not updated.
             */
            public void setRETENTION_MONEY(int RETENTION_MONEY) {
                this.RETENTION_MONEY = RETENTION_MONEY;
            }

            public String getRETENTION_TYPE() {
                return RETENTION_TYPE;
            }

            public void setRETENTION_TYPE(String RETENTION_TYPE) {
                this.RETENTION_TYPE = RETENTION_TYPE;
            }

            public String getREVIEW_THREE_DATE() {
                return REVIEW_THREE_DATE;
            }

            public void setREVIEW_THREE_DATE(String REVIEW_THREE_DATE) {
                this.REVIEW_THREE_DATE = REVIEW_THREE_DATE;
            }

            /**
             * Returns Object, an Integer when written through its int setter.
             */
            public Object getSJ_F_AMOUNT() {
                return SJ_F_AMOUNT;
            }

            /**
             * Boxes the int argument into the Object field.
             */
            public void setSJ_F_AMOUNT(int SJ_F_AMOUNT) {
                this.SJ_F_AMOUNT = SJ_F_AMOUNT;
            }

            public String getTEL_REMARK() {
                return TEL_REMARK;
            }

            public void setTEL_REMARK(String TEL_REMARK) {
                this.TEL_REMARK = TEL_REMARK;
            }

            /**
             * Returns Object, an Integer once set.
             */
            public Object getTIRM_INTEREST_MONEY() {
                return TIRM_INTEREST_MONEY;
            }

            /**
             * setTIRM_INTEREST_MONEY(800) stores Integer 800, independently of
             * AGENT_INTEREST_MONEY and USER_INTEREST_MONEY.
             */
            public void setTIRM_INTEREST_MONEY(int TIRM_INTEREST_MONEY) {
                this.TIRM_INTEREST_MONEY = TIRM_INTEREST_MONEY;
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

            /**
             * Returns Object, an Integer when written by setTX_MONEY.
             */
            public Object getTX_MONEY() {
                return TX_MONEY;
            }

            /**
             * Boxes the int. A null Integer argument throws NullPointerException.
             */
            public void setTX_MONEY(int TX_MONEY) {
                this.TX_MONEY = TX_MONEY;
            }

            /**
             * Returns Object, an Integer once set through its int setter.
             */
            public Object getUNIT_RETENTION_MONEY() {
                return UNIT_RETENTION_MONEY;
            }

            /**
             * setUNIT_RETENTION_MONEY(250) stores Integer 250, and RETENTION_MONEY is not
             * recalculated.
             */
            public void setUNIT_RETENTION_MONEY(int UNIT_RETENTION_MONEY) {
                this.UNIT_RETENTION_MONEY = UNIT_RETENTION_MONEY;
            }

            public String getUP_INTEREST_MONEY_D() {
                return UP_INTEREST_MONEY_D;
            }

            public void setUP_INTEREST_MONEY_D(String UP_INTEREST_MONEY_D) {
                this.UP_INTEREST_MONEY_D = UP_INTEREST_MONEY_D;
            }

            public String getUP_INTEREST_RATE_C() {
                return UP_INTEREST_RATE_C;
            }

            public String getUSER_COLLECT_NTEREST() {
                return USER_COLLECT_NTEREST;
            }

            public void setUSER_COLLECT_NTEREST(String USER_COLLECT_NTEREST) {
                this.USER_COLLECT_NTEREST = USER_COLLECT_NTEREST;
            }

            public String getUSER_COLLECT_NTEREST_TYPE() {
                return USER_COLLECT_NTEREST_TYPE;
            }

            public void setUSER_COLLECT_NTEREST_TYPE(String USER_COLLECT_NTEREST_TYPE) {
                this.USER_COLLECT_NTEREST_TYPE = USER_COLLECT_NTEREST_TYPE;
            }

            /**
             * Returns Object, a Double when set through setUSER_INTEREST_MONEY, unlike the
             * int-based TIRM_INTEREST_MONEY and AGENT_INTEREST_MONEY.
             */
            public Object getUSER_INTEREST_MONEY() {
                return USER_INTEREST_MONEY;
            }

            /**
             * Boxes the double, so setUSER_INTEREST_MONEY(450.5) stores Double 450.5.
             */
            public void setUSER_INTEREST_MONEY(double USER_INTEREST_MONEY) {
                this.USER_INTEREST_MONEY = USER_INTEREST_MONEY;
            }

            public String getVEHICLE_CATEGORY() {
                return VEHICLE_CATEGORY;
            }

            public void setVEHICLE_CATEGORY(String VEHICLE_CATEGORY) {
                this.VEHICLE_CATEGORY = VEHICLE_CATEGORY;
            }

            /**
             * Returns Object, an Integer once written through setYF_A.
             */
            public Object getYF_A() {
                return YF_A;
            }

            /**
             * Boxes the int argument. No other field is touched.
             */
            public void setYF_A(int YF_A) {
                this.YF_A = YF_A;
            }

            /**
             * Returns Object, an Integer when set through its int setter.
             */
            public Object getYGCLGMJ() {
                return YGCLGMJ;
            }

            /**
             * Boxes the int, so setYGCLGMJ(10) stores Integer 10.
             */
            public void setYGCLGMJ(int YGCLGMJ) {
                this.YGCLGMJ = YGCLGMJ;
            }

            /**
             * Returns Object, an Integer once set.
             */
            public Object getYGSYBF() {
                return YGSYBF;
            }

            /**
             * Boxes the int argument into the Object field.
             */
            public void setYGSYBF(int YGSYBF) {
                this.YGSYBF = YGSYBF;
            }

            /**
             * Returns Object, a Double when written by setYGZJZF, unlike its two neighbors, which
             * take int.
             */
            public Object getYGZJZF() {
                return YGZJZF;
            }

            /**
             * Boxes the double. Casting the result of getYGZJZF to Integer throws
             * ClassCastException.
             */
            public void setYGZJZF(double YGZJZF) {
                this.YGZJZF = YGZJZF;
            }

            public String getY_DATE() {
                return Y_DATE;
            }

            public void setY_DATE(String Y_DATE) {
                this.Y_DATE = Y_DATE;
            }

            /**
             * Returns Object, a Double once setZJ_AMOUNT has run.
             */
            public Object getZJ_AMOUNT() {
                return ZJ_AMOUNT;
            }

            /**
             * setZJ_AMOUNT(2500.0) stores Double 2500.0, whose toString gives "2500.0" rather than
             * "2500".
             */
            public void setZJ_AMOUNT(double ZJ_AMOUNT) {
                this.ZJ_AMOUNT = ZJ_AMOUNT;
            }

            /**
             * The assignment has no this. qualifier and reaches the field only because the
             * parameter name differs from it. If the parameter were renamed to UP_INTEREST_RATE_C,
             * the line would assign the parameter to itself and the field would keep its old
             * value.
             */
            public void setUP_INTEREST_RATE_C(String up_interest_rate_c) {
                UP_INTEREST_RATE_C = up_interest_rate_c;
            }

            public String getIS_CONFRIM_JRXX() {
                return IS_CONFRIM_JRXX;
            }

            public void setIS_CONFRIM_JRXX(String IS_CONFRIM_JRXX) {
                this.IS_CONFRIM_JRXX = IS_CONFRIM_JRXX;
            }

            public String getIS_CONFRIM_JRXX_NAME() {
                return IS_CONFRIM_JRXX_NAME;
            }

            public void setIS_CONFRIM_JRXX_NAME(String IS_CONFRIM_JRXX_NAME) {
                this.IS_CONFRIM_JRXX_NAME = IS_CONFRIM_JRXX_NAME;
            }

            public String getJRXX_XS_STATUS() {
                return JRXX_XS_STATUS;
            }

            public void setJRXX_XS_STATUS(String JRXX_XS_STATUS) {
                this.JRXX_XS_STATUS = JRXX_XS_STATUS;
            }

            public String getTEST_AMOUNT() {
                return TEST_AMOUNT;
            }

            public void setTEST_AMOUNT(String TEST_AMOUNT) {
                this.TEST_AMOUNT = TEST_AMOUNT;
            }

            /**
             * Returns Object, a Double when set through setUSER_INTEREST_RATE.
             */
            public Object getUSER_INTEREST_RATE() {
                return USER_INTEREST_RATE;
            }

            /**
             * Boxes the double. RENT_RATE and UPDATE_CUST_RATE are independent of this value.
             */
            public void setUSER_INTEREST_RATE(double USER_INTEREST_RATE) {
                this.USER_INTEREST_RATE = USER_INTEREST_RATE;
            }

            public String getUPDATE_CUST_RATE() {
                return UPDATE_CUST_RATE;
            }

            public void setUPDATE_CUST_RATE(String UPDATE_CUST_RATE) {
                this.UPDATE_CUST_RATE = UPDATE_CUST_RATE;
            }

            /**
             * Returns Object, an Integer when written by its int setter.
             */
            public Object getUNIT_PREMIUM_ORG() {
                return UNIT_PREMIUM_ORG;
            }

            /**
             * Boxes the int, so setUNIT_PREMIUM_ORG(3000) stores Integer 3000.
             */
            public void setUNIT_PREMIUM_ORG(int UNIT_PREMIUM_ORG) {
                this.UNIT_PREMIUM_ORG = UNIT_PREMIUM_ORG;
            }

            public String getIS_APP_REVIEW_BACK() {
                return IS_APP_REVIEW_BACK;
            }

            public void setIS_APP_REVIEW_BACK(String IS_APP_REVIEW_BACK) {
                this.IS_APP_REVIEW_BACK = IS_APP_REVIEW_BACK;
            }

            public String getIS_OPEN_JRXX() {
                return IS_OPEN_JRXX;
            }

            public void setIS_OPEN_JRXX(String IS_OPEN_JRXX) {
                this.IS_OPEN_JRXX = IS_OPEN_JRXX;
            }
        }

        /**
         * Serializable address record keyed by ADDRESS_CENTRE_ID and CUST_CENTRE_ID. It has the
         * same address parts as ADRESSLISTBean but no ADDRESS_ID, CUST_ID, SALE_ORDER_CODE or
         * ADDRESS_FULL. The two classes are unrelated types, so a value cannot be assigned or cast
         * from one to the other and must be copied field by field.
         */
        public static class ADRESSCENTERLISTBean implements Serializable {
            private String ADDRESS_CENTRE_ID;
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String ADDRESS_TYPE;
            private String CREATE_DATE;
            private String CONTURY;
            private String ADDRESS_DETAIL;
            private String POST_CODE;
            /**
             * IS_DEAULT_ADDRESS is per-row text here too, and no uniqueness across
             * ADRESS_CENTER_LIST is enforced.
             */
            private String IS_DEAULT_ADDRESS;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String REGION_CODE;

            public String getADDRESS_CENTRE_ID() {
                return ADDRESS_CENTRE_ID;
            }

            public void setADDRESS_CENTRE_ID(String ADDRESS_CENTRE_ID) {
                this.ADDRESS_CENTRE_ID = ADDRESS_CENTRE_ID;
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

            public String getADDRESS_TYPE() {
                return ADDRESS_TYPE;
            }

            public void setADDRESS_TYPE(String ADDRESS_TYPE) {
                this.ADDRESS_TYPE = ADDRESS_TYPE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCONTURY() {
                return CONTURY;
            }

            public void setCONTURY(String CONTURY) {
                this.CONTURY = CONTURY;
            }

            public String getADDRESS_DETAIL() {
                return ADDRESS_DETAIL;
            }

            public void setADDRESS_DETAIL(String ADDRESS_DETAIL) {
                this.ADDRESS_DETAIL = ADDRESS_DETAIL;
            }

            public String getPOST_CODE() {
                return POST_CODE;
            }

            public void setPOST_CODE(String POST_CODE) {
                this.POST_CODE = POST_CODE;
            }

            public String getIS_DEAULT_ADDRESS() {
                return IS_DEAULT_ADDRESS;
            }

            public void setIS_DEAULT_ADDRESS(String IS_DEAULT_ADDRESS) {
                this.IS_DEAULT_ADDRESS = IS_DEAULT_ADDRESS;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getREGION_CODE() {
                return REGION_CODE;
            }

            public void setREGION_CODE(String REGION_CODE) {
                this.REGION_CODE = REGION_CODE;
            }

            public String getREGION_NAME() {
                return REGION_NAME;
            }

            public void setREGION_NAME(String REGION_NAME) {
                this.REGION_NAME = REGION_NAME;
            }

            public String getCITY_ZONE_CODE() {
                return CITY_ZONE_CODE;
            }

            public void setCITY_ZONE_CODE(String CITY_ZONE_CODE) {
                this.CITY_ZONE_CODE = CITY_ZONE_CODE;
            }

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public String getPROVINCE_ZONE_CODE() {
                return PROVINCE_ZONE_CODE;
            }

            public void setPROVINCE_ZONE_CODE(String PROVINCE_ZONE_CODE) {
                this.PROVINCE_ZONE_CODE = PROVINCE_ZONE_CODE;
            }

            public String getPROVINCE_NAME() {
                return PROVINCE_NAME;
            }

            public void setPROVINCE_NAME(String PROVINCE_NAME) {
                this.PROVINCE_NAME = PROVINCE_NAME;
            }

            /**
             * Declared after their accessors, which Java allows. Moving these fields has no
             * effect.
             */
            private String REGION_NAME;
            private String CITY_ZONE_CODE;
            private String CITY_NAME;
            private String PROVINCE_ZONE_CODE;
            private String PROVINCE_NAME;
        }

        /**
         * Serializable customer record with mostly String fields and three Object fields:
         * CUST_AGES, set through a double setter, and USER_AGE and USER_LIVE_YEAR, set through int
         * setters. Several *_NAME fields sit beside their code fields with no mapping between
         * them. One field, token, is lower case, so bean-style introspection reports it as the
         * property "token", while getCUST_ID and the other upper-case accessors keep names such as
         * "CUST_ID".
         */
        public static class CUSTLISTBean implements Serializable {
            private String CUST_ID;
            /**
             * CUST_AGES is Object with a double setter, while USER_AGE is Object with an int
             * setter. A caller reading either should go through Number, because one holds a Double
             * and the other an Integer.
             */
            private Object CUST_AGES;
            private String SALE_ORDER_CODE;
            private String CUST_CODE;
            private String USER_REGISTERED;
            private String LIVE_IS;
            private String BC_RESUME;
            private String CUST_NAME;
            private String CERT_TYPE;
            private String CERT_TYPE_NAME;
            /**
             * CERT_NO is kept as a String, so leading zeros and letters in the value survive
             * unchanged.
             */
            private String CERT_NO;
            private String REMARK;
            private String CREATE_DATE;
            private String IS_SJ_PERSON;
            private String MARRIAGE_STATUS;
            /**
             * BIRTH_DAY is unparsed text. Neither USER_AGE nor CUST_AGES is computed from it, so
             * the three can disagree unless callers keep them in step.
             */
            private String BIRTH_DAY;
            private String SEX;
            private String EDULEVEL;
            private String EDUDEGREE;
            private String DRIVING_TYPE;
            private String QUASI_DRIVING;
            private String CAR_DOC_CODE;
            private String DRIVING_YEAR;
            private String CAR_LICRNSE_DATE;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String LIVE_DATE_B;
            private String USER_LIVE_BUILDING_TYPE;
            private String DEIVING_LICENSE_TYPE;
            private String SHAREHOLDER_POSITIONS;
            private String CUSTOMER_ROLE;
            /**
             * CUSTOMER_ROLE_NAME is stored separately from CUSTOMER_ROLE and is never derived from
             * it.
             */
            private String CUSTOMER_ROLE_NAME;//客户角色名称
            private String CUSTOMER_REL;
            private String CUST_CENTRE_ID;
            private String SALE_ORDER_ID;
            private String REQUEST_BY_SDK;
            private String AGENT_ID;
            private String NODE;
            private String ADDRESS_TYPE;
            private String R_TYPE;
            private String IS_BIRTH_AREA;
            private String USER_NAME;
            private String IS_LIVING;
            /**
             * A lower-case field among upper-case ones. Its accessors are getToken and setToken,
             * not getTOKEN, so code that looks methods up by field name must use this spelling.
             */
            private String token;
            private String IS_BIRTH;
            private String PARAMETER_CF_CODE;
            private String RENT_REQUEST_ID;
            private String IS_LIVING_AREA;
            private String SALE_ORDER_TYPE;
            private String SEX_NAME;
            private String PERSON_TO_SHAREHOLDER;

            public String getUSER_LIVE_BUILDING_TYPE_NAME() {
                return USER_LIVE_BUILDING_TYPE_NAME;
            }

            public void setUSER_LIVE_BUILDING_TYPE_NAME(String USER_LIVE_BUILDING_TYPE_NAME) {
                this.USER_LIVE_BUILDING_TYPE_NAME = USER_LIVE_BUILDING_TYPE_NAME;
            }

            public String getEDULEVEL_NAME() {
                return EDULEVEL_NAME;
            }

            public void setEDULEVEL_NAME(String EDULEVEL_NAME) {
                this.EDULEVEL_NAME = EDULEVEL_NAME;
            }

            public String getMARRIAGE_STATUS_NAME() {
                return MARRIAGE_STATUS_NAME;
            }

            public void setMARRIAGE_STATUS_NAME(String MARRIAGE_STATUS_NAME) {
                this.MARRIAGE_STATUS_NAME = MARRIAGE_STATUS_NAME;
            }

            public String getDEIVING_LICENSE_TYPE_NAME() {
                return DEIVING_LICENSE_TYPE_NAME;
            }

            public void setDEIVING_LICENSE_TYPE_NAME(String DEIVING_LICENSE_TYPE_NAME) {
                this.DEIVING_LICENSE_TYPE_NAME = DEIVING_LICENSE_TYPE_NAME;
            }

            public String getQUASI_DRIVING_NAME() {
                return QUASI_DRIVING_NAME;
            }

            public void setQUASI_DRIVING_NAME(String QUASI_DRIVING_NAME) {
                this.QUASI_DRIVING_NAME = QUASI_DRIVING_NAME;
            }

            public String getUSER_REGISTERED_NAME() {
                return USER_REGISTERED_NAME;
            }

            public void setUSER_REGISTERED_NAME(String USER_REGISTERED_NAME) {
                this.USER_REGISTERED_NAME = USER_REGISTERED_NAME;
            }

            public String getLIVE_IS_NAME() {
                return LIVE_IS_NAME;
            }

            public void setLIVE_IS_NAME(String LIVE_IS_NAME) {
                this.LIVE_IS_NAME = LIVE_IS_NAME;
            }

            public String getIS_SJ_PERSON_NAME() {
                return IS_SJ_PERSON_NAME;
            }

            public void setIS_SJ_PERSON_NAME(String IS_SJ_PERSON_NAME) {
                this.IS_SJ_PERSON_NAME = IS_SJ_PERSON_NAME;
            }

            /**
             * These *_NAME fields are declared after their accessors and are held apart from
             * EDULEVEL, MARRIAGE_STATUS, QUASI_DRIVING, USER_REGISTERED and the other code fields.
             * Setting a code field leaves its name field unchanged.
             */
            private String USER_LIVE_BUILDING_TYPE_NAME;
            private String EDULEVEL_NAME;
            private String MARRIAGE_STATUS_NAME;
            private String DEIVING_LICENSE_TYPE_NAME;
            private String QUASI_DRIVING_NAME;
            private String USER_REGISTERED_NAME;
            private String LIVE_IS_NAME;
            private String IS_SJ_PERSON_NAME;

            public String getPERSON_TO_SHAREHOLDER() {
                return PERSON_TO_SHAREHOLDER;
            }

            /**
             * The parameter is lower case while the field is upper case. The this. qualifier keeps
             * the assignment correct whatever the parameter is named.
             */
            public void setPERSON_TO_SHAREHOLDER(String person_to_shareholder) {
                this.PERSON_TO_SHAREHOLDER = person_to_shareholder;
            }

            /**
             * USER_AGE and USER_LIVE_YEAR are declared here, after some accessors. Both are Object
             * fields written through int setters.
             */
            private Object USER_AGE;
            private Object USER_LIVE_YEAR;

            /**
             * Returns Object, a Double when written by setCUST_AGES, so casting it to Integer
             * throws ClassCastException.
             */
            public Object getCUST_AGES() {
                return CUST_AGES;
            }

            /**
             * Boxes the double, so setCUST_AGES(35.5) stores Double 35.5. USER_AGE is not touched.
             */
            public void setCUST_AGES(double CUST_AGES) {
                this.CUST_AGES = CUST_AGES;
            }

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            public String getCUST_CODE() {
                return CUST_CODE;
            }

            public void setCUST_CODE(String CUST_CODE) {
                this.CUST_CODE = CUST_CODE;
            }

            public String getUSER_REGISTERED() {
                return USER_REGISTERED;
            }

            public void setUSER_REGISTERED(String USER_REGISTERED) {
                this.USER_REGISTERED = USER_REGISTERED;
            }

            public String getLIVE_IS() {
                return LIVE_IS;
            }

            public void setLIVE_IS(String LIVE_IS) {
                this.LIVE_IS = LIVE_IS;
            }

            public String getBC_RESUME() {
                return BC_RESUME;
            }

            public void setBC_RESUME(String BC_RESUME) {
                this.BC_RESUME = BC_RESUME;
            }

            public String getCUST_NAME() {
                return CUST_NAME;
            }

            public void setCUST_NAME(String CUST_NAME) {
                this.CUST_NAME = CUST_NAME;
            }

            public String getCERT_TYPE() {
                return CERT_TYPE;
            }

            public void setCERT_TYPE(String CERT_TYPE) {
                this.CERT_TYPE = CERT_TYPE;
            }

            public String getCERT_TYPE_NAME() {
                return CERT_TYPE_NAME;
            }

            public void setCERT_TYPE_NAME(String CERT_TYPE_NAME) {
                this.CERT_TYPE_NAME = CERT_TYPE_NAME;
            }

            public String getCERT_NO() {
                return CERT_NO;
            }

            public void setCERT_NO(String CERT_NO) {
                this.CERT_NO = CERT_NO;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getIS_SJ_PERSON() {
                return IS_SJ_PERSON;
            }

            public void setIS_SJ_PERSON(String IS_SJ_PERSON) {
                this.IS_SJ_PERSON = IS_SJ_PERSON;
            }

            public String getMARRIAGE_STATUS() {
                return MARRIAGE_STATUS;
            }

            public void setMARRIAGE_STATUS(String MARRIAGE_STATUS) {
                this.MARRIAGE_STATUS = MARRIAGE_STATUS;
            }

            public String getBIRTH_DAY() {
                return BIRTH_DAY;
            }

            public void setBIRTH_DAY(String BIRTH_DAY) {
                this.BIRTH_DAY = BIRTH_DAY;
            }

            /**
             * Returns Object, an Integer once set through setUSER_AGE, or null before that.
             */
            public Object getUSER_AGE() {
                return USER_AGE;
            }

            /**
             * setUSER_AGE(35) stores Integer 35. A null Integer argument throws
             * NullPointerException on unboxing.
             */
            public void setUSER_AGE(int USER_AGE) {
                this.USER_AGE = USER_AGE;
            }

            public String getSEX() {
                return SEX;
            }

            public void setSEX(String SEX) {
                this.SEX = SEX;
            }

            public String getEDULEVEL() {
                return EDULEVEL;
            }

            public void setEDULEVEL(String EDULEVEL) {
                this.EDULEVEL = EDULEVEL;
            }

            public String getEDUDEGREE() {
                return EDUDEGREE;
            }

            public void setEDUDEGREE(String EDUDEGREE) {
                this.EDUDEGREE = EDUDEGREE;
            }

            public String getDRIVING_TYPE() {
                return DRIVING_TYPE;
            }

            public void setDRIVING_TYPE(String DRIVING_TYPE) {
                this.DRIVING_TYPE = DRIVING_TYPE;
            }

            public String getQUASI_DRIVING() {
                return QUASI_DRIVING;
            }

            public void setQUASI_DRIVING(String QUASI_DRIVING) {
                this.QUASI_DRIVING = QUASI_DRIVING;
            }

            public String getCAR_DOC_CODE() {
                return CAR_DOC_CODE;
            }

            public void setCAR_DOC_CODE(String CAR_DOC_CODE) {
                this.CAR_DOC_CODE = CAR_DOC_CODE;
            }

            public String getDRIVING_YEAR() {
                return DRIVING_YEAR;
            }

            public void setDRIVING_YEAR(String DRIVING_YEAR) {
                this.DRIVING_YEAR = DRIVING_YEAR;
            }

            public String getCAR_LICRNSE_DATE() {
                return CAR_LICRNSE_DATE;
            }

            public void setCAR_LICRNSE_DATE(String CAR_LICRNSE_DATE) {
                this.CAR_LICRNSE_DATE = CAR_LICRNSE_DATE;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            /**
             * Returns Object, an Integer when written by its int setter. LIVE_DATE_B is a separate
             * String and is not used to compute it.
             */
            public Object getUSER_LIVE_YEAR() {
                return USER_LIVE_YEAR;
            }

            /**
             * Boxes the int, so setUSER_LIVE_YEAR(5) stores Integer 5.
             */
            public void setUSER_LIVE_YEAR(int USER_LIVE_YEAR) {
                this.USER_LIVE_YEAR = USER_LIVE_YEAR;
            }

            public String getLIVE_DATE_B() {
                return LIVE_DATE_B;
            }

            public void setLIVE_DATE_B(String LIVE_DATE_B) {
                this.LIVE_DATE_B = LIVE_DATE_B;
            }

            public String getUSER_LIVE_BUILDING_TYPE() {
                return USER_LIVE_BUILDING_TYPE;
            }

            public void setUSER_LIVE_BUILDING_TYPE(String USER_LIVE_BUILDING_TYPE) {
                this.USER_LIVE_BUILDING_TYPE = USER_LIVE_BUILDING_TYPE;
            }

            public String getDEIVING_LICENSE_TYPE() {
                return DEIVING_LICENSE_TYPE;
            }

            public void setDEIVING_LICENSE_TYPE(String DEIVING_LICENSE_TYPE) {
                this.DEIVING_LICENSE_TYPE = DEIVING_LICENSE_TYPE;
            }

            public String getSHAREHOLDER_POSITIONS() {
                return SHAREHOLDER_POSITIONS;
            }

            public void setSHAREHOLDER_POSITIONS(String SHAREHOLDER_POSITIONS) {
                this.SHAREHOLDER_POSITIONS = SHAREHOLDER_POSITIONS;
            }

            public String getCUSTOMER_ROLE() {
                return CUSTOMER_ROLE;
            }

            public void setCUSTOMER_ROLE(String CUSTOMER_ROLE) {
                this.CUSTOMER_ROLE = CUSTOMER_ROLE;
            }

            public String getCUSTOMER_ROLE_NAME() {
                return CUSTOMER_ROLE_NAME;
            }

            public void setCUSTOMER_ROLE_NAME(String CUSTOMER_ROLE_NAME) {
                this.CUSTOMER_ROLE_NAME = CUSTOMER_ROLE_NAME;
            }

            public String getCUSTOMER_REL() {
                return CUSTOMER_REL;
            }

            public void setCUSTOMER_REL(String CUSTOMER_REL) {
                this.CUSTOMER_REL = CUSTOMER_REL;
            }

            public String getCUST_CENTRE_ID() {
                return CUST_CENTRE_ID;
            }

            public void setCUST_CENTRE_ID(String CUST_CENTRE_ID) {
                this.CUST_CENTRE_ID = CUST_CENTRE_ID;
            }

            public String getSALE_ORDER_ID() {
                return SALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
                this.SALE_ORDER_ID = SALE_ORDER_ID;
            }

            public String getREQUEST_BY_SDK() {
                return REQUEST_BY_SDK;
            }

            public void setREQUEST_BY_SDK(String REQUEST_BY_SDK) {
                this.REQUEST_BY_SDK = REQUEST_BY_SDK;
            }

            public String getAGENT_ID() {
                return AGENT_ID;
            }

            public void setAGENT_ID(String AGENT_ID) {
                this.AGENT_ID = AGENT_ID;
            }

            public String getNODE() {
                return NODE;
            }

            public void setNODE(String NODE) {
                this.NODE = NODE;
            }

            public String getADDRESS_TYPE() {
                return ADDRESS_TYPE;
            }

            public void setADDRESS_TYPE(String ADDRESS_TYPE) {
                this.ADDRESS_TYPE = ADDRESS_TYPE;
            }

            public String getR_TYPE() {
                return R_TYPE;
            }

            public void setR_TYPE(String R_TYPE) {
                this.R_TYPE = R_TYPE;
            }

            public String getIS_BIRTH_AREA() {
                return IS_BIRTH_AREA;
            }

            public void setIS_BIRTH_AREA(String IS_BIRTH_AREA) {
                this.IS_BIRTH_AREA = IS_BIRTH_AREA;
            }

            public String getUSER_NAME() {
                return USER_NAME;
            }

            public void setUSER_NAME(String USER_NAME) {
                this.USER_NAME = USER_NAME;
            }

            public String getIS_LIVING() {
                return IS_LIVING;
            }

            public void setIS_LIVING(String IS_LIVING) {
                this.IS_LIVING = IS_LIVING;
            }

            /**
             * Returns the token String as stored, or null if unset. It is kept like any other
             * field here, with no checks.
             */
            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getIS_BIRTH() {
                return IS_BIRTH;
            }

            public void setIS_BIRTH(String IS_BIRTH) {
                this.IS_BIRTH = IS_BIRTH;
            }

            public String getPARAMETER_CF_CODE() {
                return PARAMETER_CF_CODE;
            }

            public void setPARAMETER_CF_CODE(String PARAMETER_CF_CODE) {
                this.PARAMETER_CF_CODE = PARAMETER_CF_CODE;
            }

            public String getRENT_REQUEST_ID() {
                return RENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
                this.RENT_REQUEST_ID = RENT_REQUEST_ID;
            }

            public String getIS_LIVING_AREA() {
                return IS_LIVING_AREA;
            }

            public void setIS_LIVING_AREA(String IS_LIVING_AREA) {
                this.IS_LIVING_AREA = IS_LIVING_AREA;
            }

            public String getSALE_ORDER_TYPE() {
                return SALE_ORDER_TYPE;
            }

            public void setSALE_ORDER_TYPE(String SALE_ORDER_TYPE) {
                this.SALE_ORDER_TYPE = SALE_ORDER_TYPE;
            }

            public String getSEX_NAME() {
                return SEX_NAME;
            }

            public void setSEX_NAME(String SEX_NAME) {
                this.SEX_NAME = SEX_NAME;
            }
        }

        /**
         * Serializable record made only of String fields, with identifiers, names, flags, two
         * agent levels and creation and update fields. AGENT_LEVEL and KP_AGENT_LEVEL are separate
         * fields, and nothing compares them.
         */
        public static class KPLISTBean implements Serializable {
            private String KP_DETAIL_ID;
            private String AGENT_ID;
            /**
             * IS_SIGN, IS_ENABLE and IS_DELETE are independent text flags, and no combination of
             * them is rejected.
             */
            private String IS_SIGN;
            private String KP_NAME;
            private String IS_ENABLE;
            private String IS_DELETE;
            private String AGENT_LEVEL;
            private String KP_AGENT_LEVEL;
            private String KP_CODE;
            private String CREATE_DATE;
            private String UPDATE_DATE;
            private String AGENT_NAME;
            private String CREATE_BY_NAME;
            private String UPDATE_BY_NAME;

            public String getKP_DETAIL_ID() {
                return KP_DETAIL_ID;
            }

            public void setKP_DETAIL_ID(String KP_DETAIL_ID) {
                this.KP_DETAIL_ID = KP_DETAIL_ID;
            }

            public String getAGENT_ID() {
                return AGENT_ID;
            }

            public void setAGENT_ID(String AGENT_ID) {
                this.AGENT_ID = AGENT_ID;
            }

            public String getIS_SIGN() {
                return IS_SIGN;
            }

            public void setIS_SIGN(String IS_SIGN) {
                this.IS_SIGN = IS_SIGN;
            }

            public String getKP_NAME() {
                return KP_NAME;
            }

            public void setKP_NAME(String KP_NAME) {
                this.KP_NAME = KP_NAME;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(String IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            public String getAGENT_LEVEL() {
                return AGENT_LEVEL;
            }

            public void setAGENT_LEVEL(String AGENT_LEVEL) {
                this.AGENT_LEVEL = AGENT_LEVEL;
            }

            public String getKP_AGENT_LEVEL() {
                return KP_AGENT_LEVEL;
            }

            public void setKP_AGENT_LEVEL(String KP_AGENT_LEVEL) {
                this.KP_AGENT_LEVEL = KP_AGENT_LEVEL;
            }

            public String getKP_CODE() {
                return KP_CODE;
            }

            public void setKP_CODE(String KP_CODE) {
                this.KP_CODE = KP_CODE;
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

            public String getAGENT_NAME() {
                return AGENT_NAME;
            }

            public void setAGENT_NAME(String AGENT_NAME) {
                this.AGENT_NAME = AGENT_NAME;
            }

            public String getCREATE_BY_NAME() {
                return CREATE_BY_NAME;
            }

            public void setCREATE_BY_NAME(String CREATE_BY_NAME) {
                this.CREATE_BY_NAME = CREATE_BY_NAME;
            }

            public String getUPDATE_BY_NAME() {
                return UPDATE_BY_NAME;
            }

            public void setUPDATE_BY_NAME(String UPDATE_BY_NAME) {
                this.UPDATE_BY_NAME = UPDATE_BY_NAME;
            }
        }
        /**
         * Serializable customer record keyed by CUST_CENTRE_ID. It covers a subset of
         * CUSTLISTBean's fields and has no SALE_ORDER_CODE, CUST_ID or *_NAME fields. USER_AGE and
         * USER_LIVE_YEAR are Object fields with int setters, and EDUDEGREE and EDULEVEL are
         * declared near the end, after other accessors.
         */
        public static class CUSTCENTERLISTBean implements Serializable {
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String SHAREHOLDER_POSITIONS;

            private String CUST_NAME;
            private String CERT_TYPE;
            private String CERT_NO;
            private String CREATE_DATE;
            private String MARRIAGE_STATUS;

            private String BIRTH_DAY;
            /**
             * USER_AGE is Object here too. Through setUSER_AGE it holds an Integer, matching
             * CUSTLISTBean's USER_AGE in type but not linked to it.
             */
            private Object USER_AGE;
            private String SEX;

            private String DRIVING_TYPE;
            private String QUASI_DRIVING;
            private String CAR_DOC_CODE;
            private String DRIVING_YEAR;
            private String CAR_LICRNSE_DATE;
            private String IS_ENABLE;
            private String CREATE_BY;

            /**
             * USER_LIVE_YEAR is an Object field whose value comes back as an Integer once set
             * through the int setter.
             */
            private Object USER_LIVE_YEAR;
            private String LIVE_DATE_B;
            private String USER_LIVE_BUILDING_TYPE;
            private String DEIVING_LICENSE_TYPE;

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

            public String getSHAREHOLDER_POSITIONS() {
                return SHAREHOLDER_POSITIONS;
            }

            public void setSHAREHOLDER_POSITIONS(String SHAREHOLDER_POSITIONS) {
                this.SHAREHOLDER_POSITIONS = SHAREHOLDER_POSITIONS;
            }

            public String getCUST_NAME() {
                return CUST_NAME;
            }

            public void setCUST_NAME(String CUST_NAME) {
                this.CUST_NAME = CUST_NAME;
            }

            public String getCERT_TYPE() {
                return CERT_TYPE;
            }

            public void setCERT_TYPE(String CERT_TYPE) {
                this.CERT_TYPE = CERT_TYPE;
            }

            public String getCERT_NO() {
                return CERT_NO;
            }

            public void setCERT_NO(String CERT_NO) {
                this.CERT_NO = CERT_NO;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getMARRIAGE_STATUS() {
                return MARRIAGE_STATUS;
            }

            public void setMARRIAGE_STATUS(String MARRIAGE_STATUS) {
                this.MARRIAGE_STATUS = MARRIAGE_STATUS;
            }

            public String getBIRTH_DAY() {
                return BIRTH_DAY;
            }

            public void setBIRTH_DAY(String BIRTH_DAY) {
                this.BIRTH_DAY = BIRTH_DAY;
            }


            public String getSEX() {
                return SEX;
            }

            public void setSEX(String SEX) {
                this.SEX = SEX;
            }


            public String getDRIVING_TYPE() {
                return DRIVING_TYPE;
            }

            public void setDRIVING_TYPE(String DRIVING_TYPE) {
                this.DRIVING_TYPE = DRIVING_TYPE;
            }

            public String getQUASI_DRIVING() {
                return QUASI_DRIVING;
            }

            public void setQUASI_DRIVING(String QUASI_DRIVING) {
                this.QUASI_DRIVING = QUASI_DRIVING;
            }

            public String getCAR_DOC_CODE() {
                return CAR_DOC_CODE;
            }

            public void setCAR_DOC_CODE(String CAR_DOC_CODE) {
                this.CAR_DOC_CODE = CAR_DOC_CODE;
            }

            public String getDRIVING_YEAR() {
                return DRIVING_YEAR;
            }

            public void setDRIVING_YEAR(String DRIVING_YEAR) {
                this.DRIVING_YEAR = DRIVING_YEAR;
            }

            public String getCAR_LICRNSE_DATE() {
                return CAR_LICRNSE_DATE;
            }

            public void setCAR_LICRNSE_DATE(String CAR_LICRNSE_DATE) {
                this.CAR_LICRNSE_DATE = CAR_LICRNSE_DATE;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }


            public String getLIVE_DATE_B() {
                return LIVE_DATE_B;
            }

            public void setLIVE_DATE_B(String LIVE_DATE_B) {
                this.LIVE_DATE_B = LIVE_DATE_B;
            }

            public String getUSER_LIVE_BUILDING_TYPE() {
                return USER_LIVE_BUILDING_TYPE;
            }

            public void setUSER_LIVE_BUILDING_TYPE(String USER_LIVE_BUILDING_TYPE) {
                this.USER_LIVE_BUILDING_TYPE = USER_LIVE_BUILDING_TYPE;
            }


            public String getDEIVING_LICENSE_TYPE() {
                return DEIVING_LICENSE_TYPE;
            }

            public void setDEIVING_LICENSE_TYPE(String DEIVING_LICENSE_TYPE) {
                this.DEIVING_LICENSE_TYPE = DEIVING_LICENSE_TYPE;
            }

            /**
             * Returns Object, an Integer when set through setUSER_AGE, or null otherwise.
             */
            public Object getUSER_AGE() {
                return USER_AGE;
            }

            /**
             * setUSER_AGE(40) stores Integer 40. BIRTH_DAY is neither read nor checked.
             */
            public void setUSER_AGE(int USER_AGE) {
                this.USER_AGE = USER_AGE;
            }


            /**
             * Returns Object, an Integer once set.
             */
            public Object getUSER_LIVE_YEAR() {
                return USER_LIVE_YEAR;
            }

            /**
             * Boxes the int argument into USER_LIVE_YEAR.
             */
            public void setUSER_LIVE_YEAR(int USER_LIVE_YEAR) {
                this.USER_LIVE_YEAR = USER_LIVE_YEAR;
            }


            /**
             * Declared after most accessors, which has no effect on behavior.
             */
            private String EDUDEGREE;
            private String EDULEVEL;

            public String getEDUDEGREE() {

                return EDUDEGREE;
            }

            public void setEDUDEGREE(String EDUDEGREE) {
                this.EDUDEGREE = EDUDEGREE;
            }

            public String getEDULEVEL() {
                return EDULEVEL;
            }

            public void setEDULEVEL(String EDULEVEL) {
                this.EDULEVEL = EDULEVEL;
            }

        }

        /**
         * Serializable vehicle record. Most values are Strings, including money fields such as
         * INVOICE_MONEY and SAFE_MONEY, while NEW_PRICE, UNIT_PRICE, SALE_PRICE and KP_MAX are
         * Object fields. Setters for NEW_PRICE, UNIT_PRICE and KP_MAX take int, but setSALE_PRICE
         * takes a String, so the value type behind each Object getter depends on which field is
         * read.
         */
        public static class CARLISTBean implements Serializable{

            private String CAR_LIST_ID;
            /**
             * COUNT is text. Summing it across rows needs Integer.parseInt per row, and that
             * throws NumberFormatException on null or empty values.
             */
            private String COUNT;
            private String INVOICE_NUMBER;
            /**
             * INVOICE_MONEY, PURCHASE_INVOICE_MONEY, OTHER_INVOICE_MONEY and
             * THEFT_INSURANCE_INVOICE_MONEY are Strings. Parse them with BigDecimal before adding,
             * since "1.10" + "2" as strings concatenates to "1.102".
             */
            private String INVOICE_MONEY;
            private String AGENT_ID;
            private String INVOICE_DATE;
            private String IS_DSC_LX_PRINT_PRO;
            private String ENGINE_NUM_NEW;
            private String ENGINE_NUM;
            private String CAR_VENDOR_ID;
            private String CAR_BRAND_ID;
            private String CAR_SERIES_ID;
            private String CAR_MODEL_ID;
            private String OPTION_CODE;
            private String NOTE_CODE;
            private String PLATE_NUM;
            private String CAR_COLOR;
            private String VEHICLE_DOOR;
            private String NODE_CODE_MODEL;
            private String VEHICLE_REGISTRATION_CERTIFICA;
            private String MORTGAGE_DATE;
            private String IS_MORTGAGE;
            private String PURCHASE_INVOICE_NUM;
            private String SAFE_MONEY;
            private String PURCHASE_INVOICE_MONEY;
            private String OTHER_INVOICE_MONEY;
            private String IS_DELETE;
            private String THEFT_INSURANCE_INVOICE_MONEY;
            private String CAR_DEALER_ID;
            private String STORE_PRICE_MIN;
            private String REMARK;
            private String CREATE_DATE;
            private String UPDATE_DATE;
            private String CREATE_BY;
            private String UPDATE_BY;
            private String RENT_REQUEST_ID;
            private String RENT_REQUEST_CODE;
            private String SALE_ORDER_ID;
            /**
             * NEW_PRICE, UNIT_PRICE and SALE_PRICE are Object fields, but they do not hold one
             * type: the first two get Integers from int setters, and SALE_PRICE gets a String.
             */
            private Object NEW_PRICE;
            private Object UNIT_PRICE;
            private Object SALE_PRICE;
            private String CAR_VENDOR_NAME;
            private String CAR_SERIES_NAME;
            private String CAR_SERIES_CODE;
            private String CAR_MODEL_NAME;
            private String CAR_MODEL_CODE;
            private String DISPLACEMENT;
            private String DISPLACEMENT_D;
            private String CONTRACT_NUMBER;
            private String RENT_PERSON;
            private String RENT_PERSON_IDENTIFY;
            private String IS_MORTGAGE_TC;
            private String USER_LIVE_PROVINCE;
            private String USER_LIVE_CITY;
            private String USER_LIVE_AREA;
            private String DETAILED_ADDRESS;
            private String AGENT_NAME;
            private String USER_MOBILE;
            private String COMP_ID;
            private String COMPANY_NAME;
            private String APPROVAL_TIME;
            /**
             * AP_YYYY, AP_MM and AP_DD are separate Strings. They are not derived from
             * APPROVAL_TIME, and no code here checks that they agree with it.
             */
            private String AP_YYYY;
            private String AP_MM;
            private String AP_DD;
            private String CAR_MODEL_TYPE;
            private String ADDED_TAX_AMOUNT;
            private String CONTRACT_ID;
            private String IS_EXTEND;
            /**
             * KP_MAX in this class is a separate field from RENTLISTBean's KP_MAX. Each returns an
             * Integer when set through its int setter.
             */
            private Object KP_MAX;
            private String IS_CONTRACT_CANCEL;
            private String IS_PAYOFF;
            private String UNIT_PREMIUM_ACTUAL;
            /**
             * VIN and VIN_NEW are two Strings, as are ENGINE_NUM and ENGINE_NUM_NEW. Nothing
             * copies one into the other or prefers one when reading.
             */
            private String VIN_NEW;
            private String VIN;
            private String BUSI_REGIST_NAME;
            private String DISPLACEMENT_D_NAME;
            private String IS_MORTGAGE_NAME;
            private String IS_MORTGAGE_TC_NAME;

            public String getBUSI_REGIST_NAME() {
                return BUSI_REGIST_NAME;
            }

            public void setBUSI_REGIST_NAME(String BUSI_REGIST_NAME) {
                this.BUSI_REGIST_NAME = BUSI_REGIST_NAME;
            }

            public String getCAR_LIST_ID() {
                return CAR_LIST_ID;
            }

            public void setCAR_LIST_ID(String CAR_LIST_ID) {
                this.CAR_LIST_ID = CAR_LIST_ID;
            }

            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getVIN_NEW() {
                return VIN_NEW;
            }

            public void setVIN_NEW(String VIN_NEW) {
                this.VIN_NEW = VIN_NEW;
            }

            public String getCOUNT() {
                return COUNT;
            }

            public void setCOUNT(String COUNT) {
                this.COUNT = COUNT;
            }

            public String getINVOICE_NUMBER() {
                return INVOICE_NUMBER;
            }

            public void setINVOICE_NUMBER(String INVOICE_NUMBER) {
                this.INVOICE_NUMBER = INVOICE_NUMBER;
            }

            public String getINVOICE_MONEY() {
                return INVOICE_MONEY;
            }

            public void setINVOICE_MONEY(String INVOICE_MONEY) {
                this.INVOICE_MONEY = INVOICE_MONEY;
            }

            public String getAGENT_ID() {
                return AGENT_ID;
            }

            public void setAGENT_ID(String AGENT_ID) {
                this.AGENT_ID = AGENT_ID;
            }

            public String getINVOICE_DATE() {
                return INVOICE_DATE;
            }

            public void setINVOICE_DATE(String INVOICE_DATE) {
                this.INVOICE_DATE = INVOICE_DATE;
            }

            public String getIS_DSC_LX_PRINT_PRO() {
                return IS_DSC_LX_PRINT_PRO;
            }

            public void setIS_DSC_LX_PRINT_PRO(String IS_DSC_LX_PRINT_PRO) {
                this.IS_DSC_LX_PRINT_PRO = IS_DSC_LX_PRINT_PRO;
            }

            public String getENGINE_NUM_NEW() {
                return ENGINE_NUM_NEW;
            }

            public void setENGINE_NUM_NEW(String ENGINE_NUM_NEW) {
                this.ENGINE_NUM_NEW = ENGINE_NUM_NEW;
            }

            public String getENGINE_NUM() {
                return ENGINE_NUM;
            }

            public void setENGINE_NUM(String ENGINE_NUM) {
                this.ENGINE_NUM = ENGINE_NUM;
            }

            public String getCAR_VENDOR_ID() {
                return CAR_VENDOR_ID;
            }

            public void setCAR_VENDOR_ID(String CAR_VENDOR_ID) {
                this.CAR_VENDOR_ID = CAR_VENDOR_ID;
            }

            public String getCAR_BRAND_ID() {
                return CAR_BRAND_ID;
            }

            public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
                this.CAR_BRAND_ID = CAR_BRAND_ID;
            }

            public String getCAR_SERIES_ID() {
                return CAR_SERIES_ID;
            }

            public void setCAR_SERIES_ID(String CAR_SERIES_ID) {
                this.CAR_SERIES_ID = CAR_SERIES_ID;
            }

            public String getCAR_MODEL_ID() {
                return CAR_MODEL_ID;
            }

            public void setCAR_MODEL_ID(String CAR_MODEL_ID) {
                this.CAR_MODEL_ID = CAR_MODEL_ID;
            }

            public String getOPTION_CODE() {
                return OPTION_CODE;
            }

            public void setOPTION_CODE(String OPTION_CODE) {
                this.OPTION_CODE = OPTION_CODE;
            }

            public String getNOTE_CODE() {
                return NOTE_CODE;
            }

            public void setNOTE_CODE(String NOTE_CODE) {
                this.NOTE_CODE = NOTE_CODE;
            }

            public String getPLATE_NUM() {
                return PLATE_NUM;
            }

            public void setPLATE_NUM(String PLATE_NUM) {
                this.PLATE_NUM = PLATE_NUM;
            }

            public String getCAR_COLOR() {
                return CAR_COLOR;
            }

            public void setCAR_COLOR(String CAR_COLOR) {
                this.CAR_COLOR = CAR_COLOR;
            }

            public String getVEHICLE_DOOR() {
                return VEHICLE_DOOR;
            }

            public void setVEHICLE_DOOR(String VEHICLE_DOOR) {
                this.VEHICLE_DOOR = VEHICLE_DOOR;
            }

            public String getNODE_CODE_MODEL() {
                return NODE_CODE_MODEL;
            }

            public void setNODE_CODE_MODEL(String NODE_CODE_MODEL) {
                this.NODE_CODE_MODEL = NODE_CODE_MODEL;
            }

            public String getVEHICLE_REGISTRATION_CERTIFICA() {
                return VEHICLE_REGISTRATION_CERTIFICA;
            }

            public void setVEHICLE_REGISTRATION_CERTIFICA(String VEHICLE_REGISTRATION_CERTIFICA) {
                this.VEHICLE_REGISTRATION_CERTIFICA = VEHICLE_REGISTRATION_CERTIFICA;
            }

            public String getMORTGAGE_DATE() {
                return MORTGAGE_DATE;
            }

            public void setMORTGAGE_DATE(String MORTGAGE_DATE) {
                this.MORTGAGE_DATE = MORTGAGE_DATE;
            }

            public String getIS_MORTGAGE() {
                return IS_MORTGAGE;
            }

            public void setIS_MORTGAGE(String IS_MORTGAGE) {
                this.IS_MORTGAGE = IS_MORTGAGE;
            }

            public String getPURCHASE_INVOICE_NUM() {
                return PURCHASE_INVOICE_NUM;
            }

            public void setPURCHASE_INVOICE_NUM(String PURCHASE_INVOICE_NUM) {
                this.PURCHASE_INVOICE_NUM = PURCHASE_INVOICE_NUM;
            }

            public String getSAFE_MONEY() {
                return SAFE_MONEY;
            }

            public void setSAFE_MONEY(String SAFE_MONEY) {
                this.SAFE_MONEY = SAFE_MONEY;
            }

            public String getPURCHASE_INVOICE_MONEY() {
                return PURCHASE_INVOICE_MONEY;
            }

            public void setPURCHASE_INVOICE_MONEY(String PURCHASE_INVOICE_MONEY) {
                this.PURCHASE_INVOICE_MONEY = PURCHASE_INVOICE_MONEY;
            }

            public String getOTHER_INVOICE_MONEY() {
                return OTHER_INVOICE_MONEY;
            }

            public void setOTHER_INVOICE_MONEY(String OTHER_INVOICE_MONEY) {
                this.OTHER_INVOICE_MONEY = OTHER_INVOICE_MONEY;
            }

            public String getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(String IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            public String getTHEFT_INSURANCE_INVOICE_MONEY() {
                return THEFT_INSURANCE_INVOICE_MONEY;
            }

            public void setTHEFT_INSURANCE_INVOICE_MONEY(String THEFT_INSURANCE_INVOICE_MONEY) {
                this.THEFT_INSURANCE_INVOICE_MONEY = THEFT_INSURANCE_INVOICE_MONEY;
            }

            public String getCAR_DEALER_ID() {
                return CAR_DEALER_ID;
            }

            public void setCAR_DEALER_ID(String CAR_DEALER_ID) {
                this.CAR_DEALER_ID = CAR_DEALER_ID;
            }

            public String getSTORE_PRICE_MIN() {
                return STORE_PRICE_MIN;
            }

            public void setSTORE_PRICE_MIN(String STORE_PRICE_MIN) {
                this.STORE_PRICE_MIN = STORE_PRICE_MIN;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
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

            /**
             * Returns Object, an Integer once set through setNEW_PRICE, or null before that.
             */
            public Object getNEW_PRICE() {
                return NEW_PRICE;
            }

            /**
             * setNEW_PRICE(150000) stores Integer 150000. A null Integer argument throws
             * NullPointerException during unboxing.
             */
            public void setNEW_PRICE(int NEW_PRICE) {
                this.NEW_PRICE = NEW_PRICE;
            }

            /**
             * Returns Object, an Integer when written by setUNIT_PRICE.
             */
            public Object getUNIT_PRICE() {
                return UNIT_PRICE;
            }

            /**
             * Boxes the int, so setUNIT_PRICE(145000) stores Integer 145000, and SALE_PRICE is
             * unaffected.
             */
            public void setUNIT_PRICE(int UNIT_PRICE) {
                this.UNIT_PRICE = UNIT_PRICE;
            }

            /**
             * Returns Object, but through the setter below the value is a String such as
             * "148000.00". Casting it to Number throws ClassCastException.
             */
            public Object getSALE_PRICE() {
                return SALE_PRICE;
            }

            /**
             * Takes a String, unlike the neighboring price setters, so it accepts null, "", or
             * decimal text without conversion.
             */
            public void setSALE_PRICE(String SALE_PRICE) {
                this.SALE_PRICE = SALE_PRICE;
            }

            public String getCAR_VENDOR_NAME() {
                return CAR_VENDOR_NAME;
            }

            public void setCAR_VENDOR_NAME(String CAR_VENDOR_NAME) {
                this.CAR_VENDOR_NAME = CAR_VENDOR_NAME;
            }

            public String getCAR_SERIES_NAME() {
                return CAR_SERIES_NAME;
            }

            public void setCAR_SERIES_NAME(String CAR_SERIES_NAME) {
                this.CAR_SERIES_NAME = CAR_SERIES_NAME;
            }

            public String getCAR_SERIES_CODE() {
                return CAR_SERIES_CODE;
            }

            public void setCAR_SERIES_CODE(String CAR_SERIES_CODE) {
                this.CAR_SERIES_CODE = CAR_SERIES_CODE;
            }

            public String getCAR_MODEL_NAME() {
                return CAR_MODEL_NAME;
            }

            public void setCAR_MODEL_NAME(String CAR_MODEL_NAME) {
                this.CAR_MODEL_NAME = CAR_MODEL_NAME;
            }

            public String getCAR_MODEL_CODE() {
                return CAR_MODEL_CODE;
            }

            public void setCAR_MODEL_CODE(String CAR_MODEL_CODE) {
                this.CAR_MODEL_CODE = CAR_MODEL_CODE;
            }

            public String getDISPLACEMENT() {
                return DISPLACEMENT;
            }

            public void setDISPLACEMENT(String DISPLACEMENT) {
                this.DISPLACEMENT = DISPLACEMENT;
            }

            public String getDISPLACEMENT_D() {
                return DISPLACEMENT_D;
            }

            public void setDISPLACEMENT_D(String DISPLACEMENT_D) {
                this.DISPLACEMENT_D = DISPLACEMENT_D;
            }

            public String getCONTRACT_NUMBER() {
                return CONTRACT_NUMBER;
            }

            public void setCONTRACT_NUMBER(String CONTRACT_NUMBER) {
                this.CONTRACT_NUMBER = CONTRACT_NUMBER;
            }

            public String getRENT_PERSON() {
                return RENT_PERSON;
            }

            public void setRENT_PERSON(String RENT_PERSON) {
                this.RENT_PERSON = RENT_PERSON;
            }

            public String getRENT_PERSON_IDENTIFY() {
                return RENT_PERSON_IDENTIFY;
            }

            public void setRENT_PERSON_IDENTIFY(String RENT_PERSON_IDENTIFY) {
                this.RENT_PERSON_IDENTIFY = RENT_PERSON_IDENTIFY;
            }

            public String getIS_MORTGAGE_TC() {
                return IS_MORTGAGE_TC;
            }

            public void setIS_MORTGAGE_TC(String IS_MORTGAGE_TC) {
                this.IS_MORTGAGE_TC = IS_MORTGAGE_TC;
            }

            public String getUSER_LIVE_PROVINCE() {
                return USER_LIVE_PROVINCE;
            }

            public void setUSER_LIVE_PROVINCE(String USER_LIVE_PROVINCE) {
                this.USER_LIVE_PROVINCE = USER_LIVE_PROVINCE;
            }

            public String getUSER_LIVE_CITY() {
                return USER_LIVE_CITY;
            }

            public void setUSER_LIVE_CITY(String USER_LIVE_CITY) {
                this.USER_LIVE_CITY = USER_LIVE_CITY;
            }

            public String getUSER_LIVE_AREA() {
                return USER_LIVE_AREA;
            }

            public void setUSER_LIVE_AREA(String USER_LIVE_AREA) {
                this.USER_LIVE_AREA = USER_LIVE_AREA;
            }

            public String getDETAILED_ADDRESS() {
                return DETAILED_ADDRESS;
            }

            public void setDETAILED_ADDRESS(String DETAILED_ADDRESS) {
                this.DETAILED_ADDRESS = DETAILED_ADDRESS;
            }

            public String getAGENT_NAME() {
                return AGENT_NAME;
            }

            public void setAGENT_NAME(String AGENT_NAME) {
                this.AGENT_NAME = AGENT_NAME;
            }

            public String getUSER_MOBILE() {
                return USER_MOBILE;
            }

            public void setUSER_MOBILE(String USER_MOBILE) {
                this.USER_MOBILE = USER_MOBILE;
            }

            public String getCOMP_ID() {
                return COMP_ID;
            }

            public void setCOMP_ID(String COMP_ID) {
                this.COMP_ID = COMP_ID;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getAPPROVAL_TIME() {
                return APPROVAL_TIME;
            }

            public void setAPPROVAL_TIME(String APPROVAL_TIME) {
                this.APPROVAL_TIME = APPROVAL_TIME;
            }

            public String getAP_YYYY() {
                return AP_YYYY;
            }

            public void setAP_YYYY(String AP_YYYY) {
                this.AP_YYYY = AP_YYYY;
            }

            public String getAP_MM() {
                return AP_MM;
            }

            public void setAP_MM(String AP_MM) {
                this.AP_MM = AP_MM;
            }

            public String getAP_DD() {
                return AP_DD;
            }

            public void setAP_DD(String AP_DD) {
                this.AP_DD = AP_DD;
            }

            public String getCAR_MODEL_TYPE() {
                return CAR_MODEL_TYPE;
            }

            public void setCAR_MODEL_TYPE(String CAR_MODEL_TYPE) {
                this.CAR_MODEL_TYPE = CAR_MODEL_TYPE;
            }

            public String getADDED_TAX_AMOUNT() {
                return ADDED_TAX_AMOUNT;
            }

            public void setADDED_TAX_AMOUNT(String ADDED_TAX_AMOUNT) {
                this.ADDED_TAX_AMOUNT = ADDED_TAX_AMOUNT;
            }

            public String getCONTRACT_ID() {
                return CONTRACT_ID;
            }

            public void setCONTRACT_ID(String CONTRACT_ID) {
                this.CONTRACT_ID = CONTRACT_ID;
            }

            public String getIS_EXTEND() {
                return IS_EXTEND;
            }

            public void setIS_EXTEND(String IS_EXTEND) {
                this.IS_EXTEND = IS_EXTEND;
            }

            /**
             * Returns Object, an Integer once set through setKP_MAX.
             */
            public Object getKP_MAX() {
                return KP_MAX;
            }

            /**
             * setKP_MAX(4) stores Integer 4 in this car row only.
             */
            public void setKP_MAX(int KP_MAX) {
                this.KP_MAX = KP_MAX;
            }

            public String getIS_CONTRACT_CANCEL() {
                return IS_CONTRACT_CANCEL;
            }

            public void setIS_CONTRACT_CANCEL(String IS_CONTRACT_CANCEL) {
                this.IS_CONTRACT_CANCEL = IS_CONTRACT_CANCEL;
            }

            public String getIS_PAYOFF() {
                return IS_PAYOFF;
            }

            public void setIS_PAYOFF(String IS_PAYOFF) {
                this.IS_PAYOFF = IS_PAYOFF;
            }

            public String getUNIT_PREMIUM_ACTUAL() {
                return UNIT_PREMIUM_ACTUAL;
            }

            public void setUNIT_PREMIUM_ACTUAL(String UNIT_PREMIUM_ACTUAL) {
                this.UNIT_PREMIUM_ACTUAL = UNIT_PREMIUM_ACTUAL;
            }

            public String getDISPLACEMENT_D_NAME() {
                return DISPLACEMENT_D_NAME;
            }

            public void setDISPLACEMENT_D_NAME(String DISPLACEMENT_D_NAME) {
                this.DISPLACEMENT_D_NAME = DISPLACEMENT_D_NAME;
            }

            public String getIS_MORTGAGE_NAME() {
                return IS_MORTGAGE_NAME;
            }

            public void setIS_MORTGAGE_NAME(String IS_MORTGAGE_NAME) {
                this.IS_MORTGAGE_NAME = IS_MORTGAGE_NAME;
            }

            public String getIS_MORTGAGE_TC_NAME() {
                return IS_MORTGAGE_TC_NAME;
            }

            public void setIS_MORTGAGE_TC_NAME(String IS_MORTGAGE_TC_NAME) {
                this.IS_MORTGAGE_TC_NAME = IS_MORTGAGE_TC_NAME;
            }
        }

        /**
         * Serializable record made only of String fields. It has the same shape as
         * LINKCENTERLISTBean except that it is keyed by LINK_ID and CUST_ID and adds
         * SALE_ORDER_CODE. The two are unrelated classes, so values must be copied field by field.
         */
        public static class LINKLISTBean implements Serializable {

            private String LINK_ID;
            private String CUST_ID;
            private String SALE_ORDER_CODE;
            private String CUST_CODE;
            private String LINK_TYPE;
            private String CREATE_DATE;
            private String LINK_WAY;
            /**
             * LINK_SORT is text here as well, so direct string ordering puts "10" before "2".
             */
            private String LINK_SORT;
            private String IS_ENABLE;
            private String CREATE_BY;

            public String getLINK_ID() {
                return LINK_ID;
            }

            public void setLINK_ID(String LINK_ID) {
                this.LINK_ID = LINK_ID;
            }

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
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

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }
        }

        /**
         * Serializable employment record keyed by WORK_CENTRE_ID and CUST_CENTRE_ID. It has fewer
         * fields than WORKLISTBean: no income Object fields and no *_NAME fields. WORK_YEAR is its
         * one Object field, set through an int.
         */
        public static class WORKCENTERLISTBean implements Serializable {

            private String WORK_CENTRE_ID;
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String COMPANY_NAME;
            private String INDUSTRY;
            private String CREATE_DATE;
            private String DUTY;
            private String CASTE;
            private String CURRENT_WORK_YEAR;
            private String YEAR_INCOME;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String WORK_DATE_B;
            private String WORK_DATE_E;
            /**
             * WORK_YEAR is Object and holds an Integer once set. It is independent of the String
             * CURRENT_WORK_YEAR.
             */
            private Object WORK_YEAR;
            private String REMARK;

            public String getWORK_CENTRE_ID() {
                return WORK_CENTRE_ID;
            }

            public void setWORK_CENTRE_ID(String WORK_CENTRE_ID) {
                this.WORK_CENTRE_ID = WORK_CENTRE_ID;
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

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getINDUSTRY() {
                return INDUSTRY;
            }

            public void setINDUSTRY(String INDUSTRY) {
                this.INDUSTRY = INDUSTRY;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getDUTY() {
                return DUTY;
            }

            public void setDUTY(String DUTY) {
                this.DUTY = DUTY;
            }

            public String getCASTE() {
                return CASTE;
            }

            public void setCASTE(String CASTE) {
                this.CASTE = CASTE;
            }

            public String getCURRENT_WORK_YEAR() {
                return CURRENT_WORK_YEAR;
            }

            public void setCURRENT_WORK_YEAR(String CURRENT_WORK_YEAR) {
                this.CURRENT_WORK_YEAR = CURRENT_WORK_YEAR;
            }

            /**
             * Declared to return Object although the field is a String, so the value returned is a
             * String or null. Callers must cast to String, or call toString after a null check, to
             * use it as text.
             */
            public Object getYEAR_INCOME() {
                return YEAR_INCOME;
            }

            /**
             * Takes a String and stores it unchanged, so getYEAR_INCOME returns the same text.
             */
            public void setYEAR_INCOME(String YEAR_INCOME) {
                this.YEAR_INCOME = YEAR_INCOME;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getWORK_DATE_B() {
                return WORK_DATE_B;
            }

            public void setWORK_DATE_B(String WORK_DATE_B) {
                this.WORK_DATE_B = WORK_DATE_B;
            }

            public String getWORK_DATE_E() {
                return WORK_DATE_E;
            }

            public void setWORK_DATE_E(String WORK_DATE_E) {
                this.WORK_DATE_E = WORK_DATE_E;
            }

            /**
             * Returns Object, an Integer when written by setWORK_YEAR, or null before that.
             */
            public Object getWORK_YEAR() {
                return WORK_YEAR;
            }

            /**
             * Boxes the int, so setWORK_YEAR(3) stores Integer 3. A null Integer argument throws
             * NullPointerException on unboxing.
             */
            public void setWORK_YEAR(int WORK_YEAR) {
                this.WORK_YEAR = WORK_YEAR;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }
        }
    }
}
