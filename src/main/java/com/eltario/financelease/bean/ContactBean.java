/*
 * Holds a contact query result as plain mutable objects: a holder with extInfo, msg and result
 * strings plus a list of RowsBean rows, where each row carries dozens of String fields and three
 * lists of LINKLISTBean, ADDRESSCENTRELISTBean and ADDRESSLISTBean entries. Data enters only
 * through the setters and leaves through the getters, and no method here computes, validates,
 * copies or converts anything, so every value comes back exactly as stored and is null until set.
 * The nested classes are static, so each can be built on its own and then attached through the
 * list setters in any order. Nothing ties fields together, such as a code field and its _NAME
 * counterpart or the ID fields repeated across levels, so keeping them consistent falls to whoever
 * fills the objects.
 */
package com.eltario.financelease.bean;

import java.util.List;

/**
 * Top-level holder with only the implicit no-argument constructor, so a new instance starts with
 * all four fields null and is filled by calling the setters.
 */
public class ContactBean {

    /**
     * These three fields are raw Strings that this class never inspects, so any success check on
     * result or msg happens in calling code.
     */
    private String extInfo;
    private String msg;
    private String result;
    /**
     * Null until setRows is called; code that iterates it has to handle null as well as an empty
     * list, since nothing here turns one into the other.
     */
    private List<RowsBean> rows;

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

    /**
     * Accepts any String, including null and the empty string; no allowed set of result values is
     * enforced here.
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through the
     * returned list changes this holder's contents.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getRows, and passing null clears the rows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row of the result. As a static nested class it needs no ContactBean instance to exist,
     * and it holds no reference back to the holder whose list contains it.
     */
    public static class RowsBean {

        /**
         * Every scalar field here except USER_AGE and USER_LIVE_YEAR is a String, including
         * MONTHE_INCOME, BIRTH_DAY and LIVE_DATE_B; nothing in this class parses them, so numeric
         * or date handling and its failure cases fall to the caller.
         */
        private String WORK_ID;
        private String CUST_SALE_ORDER_ID;
        private String SALE_ORDER_ID;
        private String WORK_CENTRE_ID;
        private String SHAREHOLDER_POSITIONS;
        private String USER_REGISTERED;
        private String DRIVING_TYPE_NAME;
        private String MONTHE_INCOME;
        private String MONTHE_PAY;
        private String LIVE_DATE_B;
        private String LINK_ID;
        private String REMARK;
        /**
         * LIVE_IS and LIVE_IS_NAME are separate fields with separate setters, and setting one
         * never updates the other; the same holds for every X and X_NAME pair in this class.
         */
        private String LIVE_IS;
        private String LIVE_IS_NAME;
        private String LINK_CENTRE_ID;
        private String CUSTOMER_ROLE;
        private String CERT_NO;
        private String LINK_WAY;
        private String CERT_TYPE;
        private String SEX_NAME;
        private String BC_RESUME;
        private String CUSTOMER_REL_NAME;
        private String SEX;
        private String MARRIAGE_STATUS;
        private String EDULEVEL;
        private String DEIVING_LICENSE_TYPE;
        private String DEIVING_LICENSE_TYPE_NAME;
        private String DRIVING_TYPE;
        private String CUST_NAME;
        private String CUSTOMER_REL;
        private String COMPANY_TEL;
        private String USER_LIVE_BUILDING_TYPE_NAME;
        private String MARRIAGE_STATUS_NAME;
        private String CERT_TYPE_NAME;
        private String COMPANY_NAME;
        private String BIRTH_DAY;
        private String USER_LIVE_BUILDING_TYPE;
        private String AGENT_ID;
        private String CUSTOMER_ROLE_NAME;
        private String CUST_CENTRE_ID;
        /**
         * Declared as Object while its setter takes int, so a value put in through setUSER_AGE
         * arrives autoboxed as Integer; code that casts the getter's result to Integer relies on
         * the field having been filled that way.
         */
        private Object USER_AGE;
        private String EDULEVEL_NAME;
        private String CUST_ID;
        /**
         * Same pattern as USER_AGE: an Object field whose setter accepts only a primitive int.
         */
        private Object USER_LIVE_YEAR;
        /**
         * The three lists are independent of each other and each is null until set; a row without
         * links or addresses may hold either null or an empty list, and nothing here normalises
         * one into the other.
         */
        private List<LINKLISTBean> LINK_LIST;
        private List<ADDRESSCENTRELISTBean> ADDRESS_CENTRE_LIST;
        private List<ADDRESSLISTBean> ADDRESS_LIST;

        public String getMARRIAGE_STATUS() {
            return MARRIAGE_STATUS;
        }

        public void setMARRIAGE_STATUS(String MARRIAGE_STATUS) {
            this.MARRIAGE_STATUS = MARRIAGE_STATUS;
        }

        public String getCOMPANY_TEL() {
            return COMPANY_TEL;
        }

        public void setCOMPANY_TEL(String COMPANY_TEL) {
            this.COMPANY_TEL = COMPANY_TEL;
        }

        /**
         * This CUST_ID is stored apart from the CUST_ID fields of the LINKLISTBean and
         * ADDRESSLISTBean entries in this row's lists; nothing checks that they match.
         */
        public String getCUST_ID() {
            return CUST_ID;
        }

        public void setCUST_ID(String CUST_ID) {
            this.CUST_ID = CUST_ID;
        }

        public String getAGENT_ID() {
            return AGENT_ID;
        }

        public void setAGENT_ID(String AGENT_ID) {
            this.AGENT_ID = AGENT_ID;
        }

        public String getCUSTOMER_REL() {
            return CUSTOMER_REL;
        }

        public void setCUSTOMER_REL(String CUSTOMER_REL) {
            this.CUSTOMER_REL = CUSTOMER_REL;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        /**
         * CUST_SALE_ORDER_ID and SALE_ORDER_ID are two separate fields; setting one leaves the
         * other unchanged.
         */
        public String getCUST_SALE_ORDER_ID() {
            return CUST_SALE_ORDER_ID;
        }

        public void setCUST_SALE_ORDER_ID(String CUST_SALE_ORDER_ID) {
            this.CUST_SALE_ORDER_ID = CUST_SALE_ORDER_ID;
        }

        public String getCERT_TYPE_NAME() {
            return CERT_TYPE_NAME;
        }

        public void setCERT_TYPE_NAME(String CERT_TYPE_NAME) {
            this.CERT_TYPE_NAME = CERT_TYPE_NAME;
        }

        public String getDEIVING_LICENSE_TYPE() {
            return DEIVING_LICENSE_TYPE;
        }

        public void setDEIVING_LICENSE_TYPE(String DEIVING_LICENSE_TYPE) {
            this.DEIVING_LICENSE_TYPE = DEIVING_LICENSE_TYPE;
        }

        public String getCUSTOMER_ROLE() {
            return CUSTOMER_ROLE;
        }

        public void setCUSTOMER_ROLE(String CUSTOMER_ROLE) {
            this.CUSTOMER_ROLE = CUSTOMER_ROLE;
        }

        public String getBIRTH_DAY() {
            return BIRTH_DAY;
        }

        public void setBIRTH_DAY(String BIRTH_DAY) {
            this.BIRTH_DAY = BIRTH_DAY;
        }

        public String getBC_RESUME() {
            return BC_RESUME;
        }

        public void setBC_RESUME(String BC_RESUME) {
            this.BC_RESUME = BC_RESUME;
        }

        public String getMARRIAGE_STATUS_NAME() {
            return MARRIAGE_STATUS_NAME;
        }

        public void setMARRIAGE_STATUS_NAME(String MARRIAGE_STATUS_NAME) {
            this.MARRIAGE_STATUS_NAME = MARRIAGE_STATUS_NAME;
        }

        public String getLIVE_IS() {
            return LIVE_IS;
        }

        public void setLIVE_IS(String LIVE_IS) {
            this.LIVE_IS = LIVE_IS;
        }

        public String getCERT_NO() {
            return CERT_NO;
        }

        public void setCERT_NO(String CERT_NO) {
            this.CERT_NO = CERT_NO;
        }

        public String getDRIVING_TYPE() {
            return DRIVING_TYPE;
        }

        public void setDRIVING_TYPE(String DRIVING_TYPE) {
            this.DRIVING_TYPE = DRIVING_TYPE;
        }

        /**
         * Works on the USER_REGISTERED_NAME field declared just below; Java lets methods refer to
         * fields declared later in the class, so that placement has no effect on behaviour.
         */
        public String getUSER_REGISTERED_NAME() {
            return USER_REGISTERED_NAME;
        }

        public void setUSER_REGISTERED_NAME(String USER_REGISTERED_NAME) {
            this.USER_REGISTERED_NAME = USER_REGISTERED_NAME;
        }

        /**
         * Starts null like every other field; setUSER_REGISTERED does not fill it, so it changes
         * only through its own setter.
         */
        private String USER_REGISTERED_NAME;

        /**
         * This row's LINK_ID is separate from the LINK_ID held by each LINK_LIST entry; nothing
         * here keeps them in step.
         */
        public String getLINK_ID() {
            return LINK_ID;
        }

        public void setLINK_ID(String LINK_ID) {
            this.LINK_ID = LINK_ID;
        }

        public String getMONTHE_INCOME() {
            return MONTHE_INCOME;
        }

        public void setMONTHE_INCOME(String MONTHE_INCOME) {
            this.MONTHE_INCOME = MONTHE_INCOME;
        }

        public String getMONTHE_PAY() {
            return MONTHE_PAY;
        }

        public void setMONTHE_PAY(String MONTHE_PAY) {
            this.MONTHE_PAY = MONTHE_PAY;
        }

        public String getLIVE_DATE_B() {
            return LIVE_DATE_B;
        }

        public void setLIVE_DATE_B(String LIVE_DATE_B) {
            this.LIVE_DATE_B = LIVE_DATE_B;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getSALE_ORDER_ID() {
            return SALE_ORDER_ID;
        }

        public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
            this.SALE_ORDER_ID = SALE_ORDER_ID;
        }

        public String getWORK_CENTRE_ID() {
            return WORK_CENTRE_ID;
        }

        public void setWORK_CENTRE_ID(String WORK_CENTRE_ID) {
            this.WORK_CENTRE_ID = WORK_CENTRE_ID;
        }

        public String getLIVE_IS_NAME() {
            return LIVE_IS_NAME;
        }

        public void setLIVE_IS_NAME(String LIVE_IS_NAME) {
            this.LIVE_IS_NAME = LIVE_IS_NAME;
        }

        public String getCERT_TYPE() {
            return CERT_TYPE;
        }

        public void setCERT_TYPE(String CERT_TYPE) {
            this.CERT_TYPE = CERT_TYPE;
        }

        public String getLINK_CENTRE_ID() {
            return LINK_CENTRE_ID;
        }

        public void setLINK_CENTRE_ID(String LINK_CENTRE_ID) {
            this.LINK_CENTRE_ID = LINK_CENTRE_ID;
        }

        public String getCUSTOMER_REL_NAME() {
            return CUSTOMER_REL_NAME;
        }

        public void setCUSTOMER_REL_NAME(String CUSTOMER_REL_NAME) {
            this.CUSTOMER_REL_NAME = CUSTOMER_REL_NAME;
        }

        public String getUSER_LIVE_BUILDING_TYPE_NAME() {
            return USER_LIVE_BUILDING_TYPE_NAME;
        }

        public void setUSER_LIVE_BUILDING_TYPE_NAME(String USER_LIVE_BUILDING_TYPE_NAME) {
            this.USER_LIVE_BUILDING_TYPE_NAME = USER_LIVE_BUILDING_TYPE_NAME;
        }

        public String getUSER_LIVE_BUILDING_TYPE() {
            return USER_LIVE_BUILDING_TYPE;
        }

        public void setUSER_LIVE_BUILDING_TYPE(String USER_LIVE_BUILDING_TYPE) {
            this.USER_LIVE_BUILDING_TYPE = USER_LIVE_BUILDING_TYPE;
        }

        public String getLINK_WAY() {
            return LINK_WAY;
        }

        public void setLINK_WAY(String LINK_WAY) {
            this.LINK_WAY = LINK_WAY;
        }

        public String getEDULEVEL_NAME() {
            return EDULEVEL_NAME;
        }

        public void setEDULEVEL_NAME(String EDULEVEL_NAME) {
            this.EDULEVEL_NAME = EDULEVEL_NAME;
        }

        public String getCUSTOMER_ROLE_NAME() {
            return CUSTOMER_ROLE_NAME;
        }

        public void setCUSTOMER_ROLE_NAME(String CUSTOMER_ROLE_NAME) {
            this.CUSTOMER_ROLE_NAME = CUSTOMER_ROLE_NAME;
        }

        public String getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public String getDEIVING_LICENSE_TYPE_NAME() {
            return DEIVING_LICENSE_TYPE_NAME;
        }

        public void setDEIVING_LICENSE_TYPE_NAME(String DEIVING_LICENSE_TYPE_NAME) {
            this.DEIVING_LICENSE_TYPE_NAME = DEIVING_LICENSE_TYPE_NAME;
        }

        public String getSHAREHOLDER_POSITIONS() {
            return SHAREHOLDER_POSITIONS;
        }

        public void setSHAREHOLDER_POSITIONS(String SHAREHOLDER_POSITIONS) {
            this.SHAREHOLDER_POSITIONS = SHAREHOLDER_POSITIONS;
        }

        /**
         * Returns Object, so callers must cast or call toString; after setUSER_LIVE_YEAR(5) this
         * returns Integer 5, while before any set it returns null.
         */
        public Object getUSER_LIVE_YEAR() {
            return USER_LIVE_YEAR;
        }

        /**
         * Takes a primitive int, so null cannot be passed in and this setter can never clear the
         * field; the argument is boxed to Integer on assignment.
         */
        public void setUSER_LIVE_YEAR(int USER_LIVE_YEAR) {
            this.USER_LIVE_YEAR = USER_LIVE_YEAR;
        }

        public String getEDULEVEL() {
            return EDULEVEL;
        }

        public void setEDULEVEL(String EDULEVEL) {
            this.EDULEVEL = EDULEVEL;
        }

        public String getUSER_REGISTERED() {
            return USER_REGISTERED;
        }

        public void setUSER_REGISTERED(String USER_REGISTERED) {
            this.USER_REGISTERED = USER_REGISTERED;
        }

        public String getDRIVING_TYPE_NAME() {
            return DRIVING_TYPE_NAME;
        }

        public void setDRIVING_TYPE_NAME(String DRIVING_TYPE_NAME) {
            this.DRIVING_TYPE_NAME = DRIVING_TYPE_NAME;
        }

        /**
         * Returns Object as well: after setUSER_AGE(30) the result is Integer 30, and on a fresh
         * row it is null, so a cast followed by unboxing would throw on an unset age.
         */
        public Object getUSER_AGE() {
            return USER_AGE;
        }

        /**
         * Boxes the int to Integer; for example setUSER_AGE(0) stores Integer 0, which callers can
         * tell apart from the null an unset field returns.
         */
        public void setUSER_AGE(int USER_AGE) {
            this.USER_AGE = USER_AGE;
        }

        public String getWORK_ID() {
            return WORK_ID;
        }

        public void setWORK_ID(String WORK_ID) {
            this.WORK_ID = WORK_ID;
        }

        public String getSEX_NAME() {
            return SEX_NAME;
        }

        public void setSEX_NAME(String SEX_NAME) {
            this.SEX_NAME = SEX_NAME;
        }

        public String getCUST_NAME() {
            return CUST_NAME;
        }

        public void setCUST_NAME(String CUST_NAME) {
            this.CUST_NAME = CUST_NAME;
        }

        /**
         * Stored apart from the CUST_CENTRE_ID carried by each ADDRESS_CENTRE_LIST entry; nothing
         * compares the two.
         */
        public String getCUST_CENTRE_ID() {
            return CUST_CENTRE_ID;
        }

        public void setCUST_CENTRE_ID(String CUST_CENTRE_ID) {
            this.CUST_CENTRE_ID = CUST_CENTRE_ID;
        }

        /**
         * Returns the stored list itself, so edits made through it change this row.
         */
        public List<LINKLISTBean> getLINK_LIST() {
            return LINK_LIST;
        }

        /**
         * Stores the reference as given; the entries are not checked against this row's LINK_ID or
         * CUST_ID.
         */
        public void setLINK_LIST(List<LINKLISTBean> LINK_LIST) {
            this.LINK_LIST = LINK_LIST;
        }

        public List<ADDRESSCENTRELISTBean> getADDRESS_CENTRE_LIST() {
            return ADDRESS_CENTRE_LIST;
        }

        /**
         * Keeps the caller's list reference; its entries carry CUST_CENTRE_ID rather than CUST_ID,
         * and nothing compares them with this row's CUST_CENTRE_ID.
         */
        public void setADDRESS_CENTRE_LIST(List<ADDRESSCENTRELISTBean> ADDRESS_CENTRE_LIST) {
            this.ADDRESS_CENTRE_LIST = ADDRESS_CENTRE_LIST;
        }

        public List<ADDRESSLISTBean> getADDRESS_LIST() {
            return ADDRESS_LIST;
        }

        /**
         * Keeps the reference without copying, like the other list setters; its entries carry
         * CUST_ID and SALE_ORDER_CODE, which are not checked against this row.
         */
        public void setADDRESS_LIST(List<ADDRESSLISTBean> ADDRESS_LIST) {
            this.ADDRESS_LIST = ADDRESS_LIST;
        }

        /**
         * Entry type of LINK_LIST: ten String fields with plain accessors and no behaviour. Being
         * static, instances are created without a RowsBean and attached through setLINK_LIST.
         */
        public static class LINKLISTBean {

            private String LINK_ID;
            private String CUST_ID;
            private String SALE_ORDER_CODE;
            private String CUST_CODE;
            private String LINK_TYPE;
            /**
             * Kept as a String, and no date format is enforced here.
             */
            private String CREATE_DATE;
            private String LINK_WAY;
            /**
             * A String, so sorting entries by it compares text unless the caller parses it first:
             * under String.compareTo "10" orders before "9".
             */
            private String LINK_SORT;
            /**
             * A String rather than a boolean, and nothing here filters entries by it, so any check
             * on its value is made by callers.
             */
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
         * Entry type of ADDRESS_CENTRE_LIST. Its fields overlap those of ADDRESSLISTBean, yet the
         * two types share no supertype, so code that handles both lists needs separate paths or
         * must copy field by field.
         */
        public static class ADDRESSCENTRELISTBean {

            private String ADDRESS_CENTRE_ID;
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String ADDRESS_TYPE;
            private String CREATE_DATE;
            private String CONTURY;
            private String ADDRESS_DETAIL;
            private String POST_CODE;
            /**
             * A String flag; nothing here limits how many entries in one list carry any given
             * value of it.
             */
            private String IS_DEAULT_ADDRESS;
            private String IS_ENABLE;
            private String CREATE_BY;
            /**
             * Each level has a code field and a name field stored separately; setting REGION_CODE
             * does not change REGION_NAME, and the same holds for the city and province pairs.
             */
            private String REGION_CODE;
            private String REGION_NAME;
            private String CITY_ZONE_CODE;
            private String CITY_NAME;
            private String PROVINCE_ZONE_CODE;
            private String PROVINCE_NAME;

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
        }

        /**
         * Entry type of ADDRESS_LIST: the same address fields as ADDRESSCENTRELISTBean plus
         * ADDRESS_ID, CUST_ID, SALE_ORDER_CODE and ADDRESS_FULL, and without ADDRESS_CENTRE_ID and
         * CUST_CENTRE_ID.
         */
        public static class ADDRESSLISTBean {

            private String ADDRESS_ID;
            private String CUST_ID;
            private String CUST_CODE;
            private String SALE_ORDER_CODE;
            private String ADDRESS_TYPE;
            private String CREATE_DATE;
            private String CONTURY;
            private String ADDRESS_DETAIL;
            private String POST_CODE;
            private String IS_DEAULT_ADDRESS;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String REGION_CODE;
            private String REGION_NAME;
            private String CITY_ZONE_CODE;
            private String CITY_NAME;
            private String PROVINCE_ZONE_CODE;
            private String PROVINCE_NAME;
            /**
             * Stored independently of ADDRESS_DETAIL and the region, city and province fields;
             * nothing here builds it from them or updates it when they change, so it can differ
             * from them.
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
                // Changes only this entry; setting it on one entry does not clear it on the others
                // in the same list.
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

            /**
             * Overwrites only this field; for example, after setCITY_NAME is called, a previously
             * set ADDRESS_FULL keeps its old text.
             */
            public void setADDRESS_FULL(String ADDRESS_FULL) {
                this.ADDRESS_FULL = ADDRESS_FULL;
            }
        }
    }
}
