/*
 * Holds one nested structure of plain mutable fields. An outer holder has three text fields and a
 * single RowsBean. RowsBean carries seven text fields and nine lists of nested record types for
 * addresses, work entries, links, customers and orders, several of them paired with a center-side
 * variant. Data moves only through setters and getters: no method computes, validates, converts or
 * copies anything. Every value therefore reads back exactly as it was stored, and every unset
 * field reads as null, or as 0 for the int fields. No call order is required, and instances share
 * state only when a caller passes the same list or object reference to more than one setter.
 */
package com.eltario.financelease.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. A fresh instance
 * starts with extInfo, msg, result and rows all null, and filling it means calling the setters one
 * by one. The Serializable import is used only by LINKLISTBean; this outer type does not declare
 * that interface itself.
 */
public class SameRentCustBean {

    /**
     * Free text carried beside the main result. No method here reads it or derives anything from
     * it, so it stays null unless setExtInfo is called.
     */
    private String extInfo;
    /**
     * msg and result are plain strings with no link to rows. Storing a result neither clears nor
     * fills rows. A caller that wants to branch on result must compare the text itself, because no
     * enum or constant exists here to compare against.
     */
    private String msg;
    private String result;
    /**
     * A single RowsBean rather than a list, so the holder carries zero or one row object. Null is
     * the only way to express the missing case, and getRows hands that null back unchanged.
     */
    private RowsBean rows;

    public String getExtInfo() {
        return extInfo;
    }

    /**
     * Replaces the previous value outright. Null is accepted and simply clears the field, because
     * nothing here rejects, trims or checks input.
     */
    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference as is, and a never-set instance yields null. Calling equals on
     * a constant with this result as the argument avoids the NullPointerException that calling
     * equals on the result itself would raise.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the same RowsBean object that was stored, not a copy. A chained call such as
     * getRows().getCUST_LIST() throws NullPointerException on an instance whose rows were never
     * set. Edits made through the returned object show up in this holder.
     */
    public RowsBean getRows() {
        return rows;
    }

    /**
     * Keeps the reference passed in. If one RowsBean is handed to two holders, both see every
     * later change made through either of them.
     */
    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Groups seven String fields with nine typed lists. Field names use upper case with
     * underscores, and the accessors repeat them verbatim. Under JavaBeans naming, getCUST_NAME
     * therefore maps to the property CUST_NAME unchanged, because java.beans.Introspector leaves a
     * name alone when its first two letters are both upper case. Renaming a field together with
     * its accessors changes that property name.
     */
    public static class RowsBean {

        /**
         * Despite the _LIST suffix, this field is a single String, not a List. It holds whatever
         * text was set, cannot be iterated, and is unrelated in type to ORDER_LIST.
         */
        private String ORDER_CENTER_LIST;
        /**
         * A flag kept as text rather than a boolean. A reader gets whatever string was stored, or
         * null if it was never set, and must decide how to treat null and unexpected text. Nothing
         * in this class maps it to true or false.
         */
        private String IS_SAME_RENT;
        /**
         * CUSTLISTBean also has a THIRD_PARTY_CARD_ID field. The two are separate storage, and
         * setting one never updates the other.
         */
        private String THIRD_PARTY_CARD_ID;
        private String CO_LESSEE_TYPE;
        private String CUST_TYPE_NAME;
        private String CO_LESSEE_ORG_TYPE;
        /**
         * Independent of the CUST_NAME fields inside CUST_LIST and CUST_CENTER_LIST elements.
         * Nothing copies or compares them, so a caller who wants them equal must set each one.
         */
        private String CUST_NAME;
        /**
         * Each list field below starts as null, which is not the same as an empty list. A for-each
         * loop over getADRESS_LIST() throws NullPointerException when the field was never set, but
         * runs zero times over an empty list that was stored.
         */
        private List<ADRESSLISTBean> ADRESS_LIST;
        /**
         * Declared as List<?>, so a list of any element type can be stored. Readers get elements
         * only as Object and must cast them. Through this wildcard reference, a caller cannot add
         * anything except null.
         */
        private List<?> LINK_CENTER_LIST;
        private List<WORKCENTERLISTBean> WORK_CENTER_LIST;
        private List<LINKLISTBean> LINK_LIST;
        /**
         * Elements carry CUST_CENTRE_ID, a field name also found on CUSTLISTBean,
         * ADRESSCENTERLISTBean and WORKCENTERLISTBean. These classes hold that value side by side
         * but never check that entries in different lists agree on it.
         */
        private List<CUSTCENTERLISTBean> CUST_CENTER_LIST;
        private List<CUSTLISTBean> CUST_LIST;
        /**
         * The plain and center-side lists use different element classes with no common supertype.
         * ADRESS_LIST holds ADRESSLISTBean while this field holds ADRESSCENTERLISTBean, so code
         * that handles both must treat each class separately.
         */
        private List<ADRESSCENTERLISTBean> ADRESS_CENTER_LIST;
        /**
         * ORDERLISTBean is the only element type among these lists without a CUST_CODE field. With
         * CUSTLISTBean it shares CUST_ID, SALE_ORDER_CODE, SALE_ORDER_ID, CUST_SALE_ORDER_ID,
         * CUSTOMER_ROLE, IS_ENABLE and CREATE_DATE.
         */
        private List<ORDERLISTBean> ORDER_LIST;
        /**
         * WORKLISTBean and WORKCENTERLISTBean both have a WORK_YEAR field, but it is an int in the
         * first and a String in the second. A value cannot be assigned from one to the other
         * without conversion.
         */
        private List<WORKLISTBean> WORK_LIST;

        /**
         * Returns plain text. This class offers no list view of it, so any structure inside the
         * string is left to the caller.
         */
        public String getORDER_CENTER_LIST() {
            return ORDER_CENTER_LIST;
        }

        public void setORDER_CENTER_LIST(String ORDER_CENTER_LIST) {
            this.ORDER_CENTER_LIST = ORDER_CENTER_LIST;
        }

        public String getIS_SAME_RENT() {
            return IS_SAME_RENT;
        }

        public void setIS_SAME_RENT(String IS_SAME_RENT) {
            this.IS_SAME_RENT = IS_SAME_RENT;
        }

        public String getTHIRD_PARTY_CARD_ID() {
            return THIRD_PARTY_CARD_ID;
        }

        public void setTHIRD_PARTY_CARD_ID(String THIRD_PARTY_CARD_ID) {
            this.THIRD_PARTY_CARD_ID = THIRD_PARTY_CARD_ID;
        }

        public String getCO_LESSEE_TYPE() {
            return CO_LESSEE_TYPE;
        }

        public void setCO_LESSEE_TYPE(String CO_LESSEE_TYPE) {
            this.CO_LESSEE_TYPE = CO_LESSEE_TYPE;
        }

        public String getCUST_TYPE_NAME() {
            return CUST_TYPE_NAME;
        }

        public void setCUST_TYPE_NAME(String CUST_TYPE_NAME) {
            this.CUST_TYPE_NAME = CUST_TYPE_NAME;
        }

        public String getCO_LESSEE_ORG_TYPE() {
            return CO_LESSEE_ORG_TYPE;
        }

        public void setCO_LESSEE_ORG_TYPE(String CO_LESSEE_ORG_TYPE) {
            this.CO_LESSEE_ORG_TYPE = CO_LESSEE_ORG_TYPE;
        }

        public String getCUST_NAME() {
            return CUST_NAME;
        }

        public void setCUST_NAME(String CUST_NAME) {
            this.CUST_NAME = CUST_NAME;
        }

        /**
         * Returns the live list, not a copy. Adding or removing elements through the result
         * changes what this RowsBean holds. If the list given to the setter was fixed-size or
         * unmodifiable, such edits throw UnsupportedOperationException.
         */
        public List<ADRESSLISTBean> getADRESS_LIST() {
            return ADRESS_LIST;
        }

        /**
         * Stores the caller's list reference. Later changes the caller makes to that list show
         * through getADRESS_LIST, and passing null returns the field to its never-set state.
         */
        public void setADRESS_LIST(List<ADRESSLISTBean> ADRESS_LIST) {
            this.ADRESS_LIST = ADRESS_LIST;
        }

        /**
         * Because the return type is List<?>, list.add(x) does not compile for any non-null x.
         * get(i) yields Object, so an element must be cast to whatever type was actually stored,
         * and a wrong cast throws ClassCastException.
         */
        public List<?> getLINK_CENTER_LIST() {
            return LINK_CENTER_LIST;
        }

        /**
         * Accepts a List of any element type, for instance a List<String> or a
         * List<Map<String,Object>>. The element type is not kept in the field and cannot be
         * recovered from it later.
         */
        public void setLINK_CENTER_LIST(List<?> LINK_CENTER_LIST) {
            this.LINK_CENTER_LIST = LINK_CENTER_LIST;
        }

        /**
         * Returns the same list object on each call, so getWORK_CENTER_LIST() ==
         * getWORK_CENTER_LIST() holds until the setter replaces the field.
         */
        public List<WORKCENTERLISTBean> getWORK_CENTER_LIST() {
            return WORK_CENTER_LIST;
        }

        public void setWORK_CENTER_LIST(List<WORKCENTERLISTBean> WORK_CENTER_LIST) {
            this.WORK_CENTER_LIST = WORK_CENTER_LIST;
        }

        /**
         * Elements are LINKLISTBean, the only nested type that declares Serializable. The RowsBean
         * holding this list does not declare it. Writing a RowsBean or its outer holder to an
         * ObjectOutputStream throws NotSerializableException, although a single link element can
         * be written on its own.
         */
        public List<LINKLISTBean> getLINK_LIST() {
            return LINK_LIST;
        }

        public void setLINK_LIST(List<LINKLISTBean> LINK_LIST) {
            this.LINK_LIST = LINK_LIST;
        }

        /**
         * Each element's fields match CUSTLISTBean fields by name and type, plus USER_AGE. The two
         * classes are still unrelated types, so a CUSTCENTERLISTBean cannot be placed in
         * CUST_LIST, nor the reverse.
         */
        public List<CUSTCENTERLISTBean> getCUST_CENTER_LIST() {
            return CUST_CENTER_LIST;
        }

        public void setCUST_CENTER_LIST(List<CUSTCENTERLISTBean> CUST_CENTER_LIST) {
            this.CUST_CENTER_LIST = CUST_CENTER_LIST;
        }

        /**
         * Returns null if setCUST_LIST was never called. Reading the first customer with
         * getCUST_LIST().get(0) needs both a null check and an isEmpty check, since get(0) on an
         * empty list throws IndexOutOfBoundsException.
         */
        public List<CUSTLISTBean> getCUST_LIST() {
            return CUST_LIST;
        }

        public void setCUST_LIST(List<CUSTLISTBean> CUST_LIST) {
            this.CUST_LIST = CUST_LIST;
        }

        public List<ADRESSCENTERLISTBean> getADRESS_CENTER_LIST() {
            return ADRESS_CENTER_LIST;
        }

        public void setADRESS_CENTER_LIST(List<ADRESSCENTERLISTBean> ADRESS_CENTER_LIST) {
            this.ADRESS_CENTER_LIST = ADRESS_CENTER_LIST;
        }

        /**
         * Entries come back in the stored list's own order. Nothing here sorts or deduplicates
         * them, so two entries with the same SALE_ORDER_CODE can both be present.
         */
        public List<ORDERLISTBean> getORDER_LIST() {
            return ORDER_LIST;
        }

        public void setORDER_LIST(List<ORDERLISTBean> ORDER_LIST) {
            this.ORDER_LIST = ORDER_LIST;
        }

        public List<WORKLISTBean> getWORK_LIST() {
            return WORK_LIST;
        }

        /**
         * Like every other setter, this stores the reference with no checks. A list containing
         * null elements is kept as is, and each reader must skip nulls itself.
         */
        public void setWORK_LIST(List<WORKLISTBean> WORK_LIST) {
            this.WORK_LIST = WORK_LIST;
        }

        /**
         * Holds ten String fields, each of which is serializable, so an instance can be written
         * with ObjectOutputStream. No serialVersionUID is declared, so the JVM derives one from
         * the class structure. Adding, removing or retyping a field, or changing a non-private
         * method, changes that value, and streams written before the change then fail to read back
         * with InvalidClassException.
         */
        public static class LINKLISTBean implements Serializable{

            private String LINK_ID;
            /**
             * CUST_ID and CUST_CODE appear here as they do in several sibling types. They are
             * separate strings, and nothing keeps them consistent with each other or with matching
             * entries in CUST_LIST.
             */
            private String CUST_ID;
            private String SALE_ORDER_CODE;
            private String CUST_CODE;
            private String LINK_TYPE;
            /**
             * The date is stored as text with no parsing. This class imposes no format and accepts
             * any string.
             */
            private String CREATE_DATE;
            /**
             * LINK_TYPE and LINK_WAY are both free text. No code here restricts them to a fixed
             * set of values.
             */
            private String LINK_WAY;
            /**
             * Kept as a String. Comparing two of these values with String.compareTo puts "10"
             * before "9", because the comparison goes character by character and '1' precedes '9'.
             * Numeric order needs each value parsed first, and parsing throws
             * NumberFormatException on non-digit text.
             */
            private String LINK_SORT;
            /**
             * Whatever this flag holds, LINK_LIST can contain entries with any mix of values, and
             * nothing in these classes filters on it.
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

            /**
             * Stores the text unchanged, so leading zeros and spaces are preserved. "05" and "5"
             * stay distinct and are not equal under equals.
             */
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
         * The widest record type here, with eighty-one fields, all String except
         * REGISTRATION_CAPITAL. Fields are declared in one order and accessors in another. CERT_NO
         * and INDUSTRY_REMARK sit among the methods rather than at the top. Java allows this,
         * because a method may use an instance field declared anywhere in the class body.
         */
        public static class CUSTLISTBean {

            private String IS_ALL_SCOPE;
            private String IS_SJ_PERSON;
            private String BIRTH_DAY;
            /**
             * Separate from RowsBean's own CUST_NAME. A caller who wants both to match must set
             * each one explicitly.
             */
            private String CUST_NAME;
            private String ENTITY_CENTER;
            private String SEX_NAME;
            private String LOAN_CARD_NUM;
            private String OPEN_ACCOUNT_LICENCE;
            private String CUSTOMER_REL_NAME;
            private String REGISTRATION_TYPE;
            private String CREATE_DATE;
            private String CUST_SALE_ORDER_ID;
            private String INDUSTRY;
            /**
             * BULID_DATE and DUE_DATE are text. Comparing them as dates needs parsing in the
             * caller, because nothing here converts them.
             */
            private String BULID_DATE;
            private String CERT_TYPE;
            private String IS_GROUP_CUSTOMER;
            private String BUSINESS_LICENSE;
            private String MORTGAGE_ENVIRONMENT;
            private String SALE_ORDER_TYPE;
            private String INDUSTRY_NAME;
            private String BASE_ACCOUNT_STATUS;
            private String ADDRESS_TYPE;
            private String CUST_CODE;
            private String SHAREHOLDER_POSITIONS;
            private String TAX_REGISTRATION;
            private String DEIVING_LICENSE_TYPE_NAME;
            private String EMPLOYEE_INCENTIVE;
            /**
             * The only int field in this type. The related REGISTRATION_CAPITAL_CNY,
             * PAID_IN_CAPITAL, TOTAL_CAPITAL and COMPANY_CAPITAL fields are Strings. As a
             * primitive it reads 0 when never set, so 0 cannot be told apart from a missing value.
             * It also cannot exceed 2147483647 or hold a fraction such as 1500.5.
             */
            private int REGISTRATION_CAPITAL;
            private String COMPANY_CAPITAL;
            private String USER_NAME;
            private String ECONOMIC_INDUSTRY_TYPE;
            private String ECONOMIC_INDUSTRY_TYPE_NAME;
            private String USER_LIVE_BUILDING_TYPE_NAME;
            private String OWNER_PROPERTY;
            private String LIVE_DATE_B;
            private String ORG_CUST_TYPE;
            /**
             * Text, so it can carry decimals or other characters that the int field above cannot.
             * The two fields are never reconciled, and setting one leaves the other unchanged.
             */
            private String REGISTRATION_CAPITAL_CNY;
            private String BUSINESS_AREA;
            private String CUSTOMER_ROLE;
            private String REGISTRATION_DATE;
            private String CERT_TYPE_NAME;
            private String INSTITUTIONAL_CREDIT_CODE;
            private String ORGANIZATION_CODE;
            private String ENTITY;
            private String DUE_DATE;
            private String IS_LIVING_AREA;
            private String IS_BIRTH_AREA;
            private String PARAMETER_CF_CODE;
            private String IS_ENABLE;
            private String MAIN_SALE_REGION;
            private String PAID_IN_CAPITAL;
            private String ENTERPRISE_SCALE;
            private String ORG_STATUS;
            private String TOTAL_CAPITAL;
            private String MARRIAGE_STATUS_NAME;
            private String BUSINESS_INCOME;
            private String TAX_REGISTRATION_LOCAL;
            private String NODE;
            private String UP_CUSTOMER_CODE;
            private String SALE_ORDER_ID;
            /**
             * A count held as text. Arithmetic on it needs Integer.parseInt or similar in the
             * caller, which throws NumberFormatException for null or non-numeric input.
             */
            private String EMPLOYESS_NUM;
            private String SALE_ORDER_CODE;
            private String IS_LIVING;
            private String BASE_ACCOUNT_BANK_CODE;
            private String THIRD_PARTY_CARD_ID;
            private String CUST_ID;
            private String IS_EFFECTIVE;
            private String EDULEVEL_NAME;
            private String AGENT_ID;
            private String AGENT_OPEN_DATE;
            private String THREE_CARD_STATUS;
            /**
             * The same field name appears on CUSTCENTERLISTBean, ADRESSCENTERLISTBean and
             * WORKCENTERLISTBean. Values are only stored here and are never used to look anything
             * up.
             */
            private String CUST_CENTRE_ID;
            private String MARKETING_PLAN;
            private String CONTACT_PHONE;
            private String CONTACT;
            private String IS_BIRTH;
            private String CUST_NAME_SHORT;
            private String QUASI_DRIVING_NAME;
            /**
             * The only field in these classes with a lower-case name. Its accessors are getToken
             * and setToken, so JavaBeans introspection reports the property token, while
             * getCUST_ID yields CUST_ID. Any name-based mapping sees both naming styles side by
             * side in this one type.
             */
            private String token;

            /**
             * Accessors start here in an order unrelated to the field list above. Reordering
             * either block changes nothing at run time.
             */
            public String getLIVE_DATE_B() {
                return LIVE_DATE_B;
            }

            public void setLIVE_DATE_B(String LIVE_DATE_B) {
                this.LIVE_DATE_B = LIVE_DATE_B;
            }

            public String getBIRTH_DAY() {
                return BIRTH_DAY;
            }

            public void setBIRTH_DAY(String BIRTH_DAY) {
                this.BIRTH_DAY = BIRTH_DAY;
            }

            /**
             * Refers to CERT_NO, which is declared a few lines further down. Java resolves
             * instance fields anywhere in the class body, so this compiles, and the value is null
             * until setCERT_NO runs.
             */
            public String getCERT_NO() {
                return CERT_NO;
            }

            public void setCERT_NO(String CERT_NO) {
                this.CERT_NO = CERT_NO;
            }

            /**
             * Declared between methods rather than with the other fields. It behaves exactly like
             * them: no initializer, and a default of null.
             */
            private String CERT_NO;

            public String getIS_ALL_SCOPE() {
                return IS_ALL_SCOPE;
            }

            public void setIS_ALL_SCOPE(String IS_ALL_SCOPE) {
                this.IS_ALL_SCOPE = IS_ALL_SCOPE;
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

            public String getCUST_NAME() {
                return CUST_NAME;
            }

            public void setCUST_NAME(String CUST_NAME) {
                this.CUST_NAME = CUST_NAME;
            }

            public String getCUST_NAME_SHORT() {
                return CUST_NAME_SHORT;
            }

            public void setCUST_NAME_SHORT(String CUST_NAME_SHORT) {
                this.CUST_NAME_SHORT = CUST_NAME_SHORT;
            }

            public String getCERT_TYPE() {
                return CERT_TYPE;
            }

            public void setCERT_TYPE(String CERT_TYPE) {
                this.CERT_TYPE = CERT_TYPE;
            }

            public String getCUSTOMER_ROLE() {
                return CUSTOMER_ROLE;
            }

            public void setCUSTOMER_ROLE(String CUSTOMER_ROLE) {
                this.CUSTOMER_ROLE = CUSTOMER_ROLE;
            }

            public String getTHREE_CARD_STATUS() {
                return THREE_CARD_STATUS;
            }

            public void setTHREE_CARD_STATUS(String THREE_CARD_STATUS) {
                this.THREE_CARD_STATUS = THREE_CARD_STATUS;
            }

            public String getORGANIZATION_CODE() {
                return ORGANIZATION_CODE;
            }

            public void setORGANIZATION_CODE(String ORGANIZATION_CODE) {
                this.ORGANIZATION_CODE = ORGANIZATION_CODE;
            }

            public String getBUSINESS_LICENSE() {
                return BUSINESS_LICENSE;
            }

            public void setBUSINESS_LICENSE(String BUSINESS_LICENSE) {
                this.BUSINESS_LICENSE = BUSINESS_LICENSE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getTAX_REGISTRATION() {
                return TAX_REGISTRATION;
            }

            public void setTAX_REGISTRATION(String TAX_REGISTRATION) {
                this.TAX_REGISTRATION = TAX_REGISTRATION;
            }

            public String getTAX_REGISTRATION_LOCAL() {
                return TAX_REGISTRATION_LOCAL;
            }

            public void setTAX_REGISTRATION_LOCAL(String TAX_REGISTRATION_LOCAL) {
                this.TAX_REGISTRATION_LOCAL = TAX_REGISTRATION_LOCAL;
            }

            public String getREGISTRATION_TYPE() {
                return REGISTRATION_TYPE;
            }

            public void setREGISTRATION_TYPE(String REGISTRATION_TYPE) {
                this.REGISTRATION_TYPE = REGISTRATION_TYPE;
            }

            public String getINSTITUTIONAL_CREDIT_CODE() {
                return INSTITUTIONAL_CREDIT_CODE;
            }

            public void setINSTITUTIONAL_CREDIT_CODE(String INSTITUTIONAL_CREDIT_CODE) {
                this.INSTITUTIONAL_CREDIT_CODE = INSTITUTIONAL_CREDIT_CODE;
            }

            public String getBASE_ACCOUNT_STATUS() {
                return BASE_ACCOUNT_STATUS;
            }

            public void setBASE_ACCOUNT_STATUS(String BASE_ACCOUNT_STATUS) {
                this.BASE_ACCOUNT_STATUS = BASE_ACCOUNT_STATUS;
            }

            public String getBASE_ACCOUNT_BANK_CODE() {
                return BASE_ACCOUNT_BANK_CODE;
            }

            public void setBASE_ACCOUNT_BANK_CODE(String BASE_ACCOUNT_BANK_CODE) {
                this.BASE_ACCOUNT_BANK_CODE = BASE_ACCOUNT_BANK_CODE;
            }

            public String getOPEN_ACCOUNT_LICENCE() {
                return OPEN_ACCOUNT_LICENCE;
            }

            public void setOPEN_ACCOUNT_LICENCE(String OPEN_ACCOUNT_LICENCE) {
                this.OPEN_ACCOUNT_LICENCE = OPEN_ACCOUNT_LICENCE;
            }

            public String getORG_STATUS() {
                return ORG_STATUS;
            }

            public void setORG_STATUS(String ORG_STATUS) {
                this.ORG_STATUS = ORG_STATUS;
            }

            /**
             * Returns 0 for an instance whose setter was never called, because int fields default
             * to zero. A caller treating 0 as no capital cannot distinguish that case from an
             * explicit setREGISTRATION_CAPITAL(0).
             */
            public int getREGISTRATION_CAPITAL() {
                return REGISTRATION_CAPITAL;
            }

            /**
             * Takes a primitive int. A caller passing a null Integer gets a NullPointerException
             * from auto-unboxing at the call site, before this method runs.
             */
            public void setREGISTRATION_CAPITAL(int REGISTRATION_CAPITAL) {
                this.REGISTRATION_CAPITAL = REGISTRATION_CAPITAL;
            }

            public String getREGISTRATION_CAPITAL_CNY() {
                return REGISTRATION_CAPITAL_CNY;
            }

            public void setREGISTRATION_CAPITAL_CNY(String REGISTRATION_CAPITAL_CNY) {
                this.REGISTRATION_CAPITAL_CNY = REGISTRATION_CAPITAL_CNY;
            }

            public String getPAID_IN_CAPITAL() {
                return PAID_IN_CAPITAL;
            }

            public void setPAID_IN_CAPITAL(String PAID_IN_CAPITAL) {
                this.PAID_IN_CAPITAL = PAID_IN_CAPITAL;
            }

            public String getREGISTRATION_DATE() {
                return REGISTRATION_DATE;
            }

            public void setREGISTRATION_DATE(String REGISTRATION_DATE) {
                this.REGISTRATION_DATE = REGISTRATION_DATE;
            }

            public String getLOAN_CARD_NUM() {
                return LOAN_CARD_NUM;
            }

            public void setLOAN_CARD_NUM(String LOAN_CARD_NUM) {
                this.LOAN_CARD_NUM = LOAN_CARD_NUM;
            }

            public String getOWNER_PROPERTY() {
                return OWNER_PROPERTY;
            }

            public void setOWNER_PROPERTY(String OWNER_PROPERTY) {
                this.OWNER_PROPERTY = OWNER_PROPERTY;
            }

            public String getINDUSTRY() {
                return INDUSTRY;
            }

            public void setINDUSTRY(String INDUSTRY) {
                this.INDUSTRY = INDUSTRY;
            }

            /**
             * Reads INDUSTRY_REMARK, declared near the end of this class. INDUSTRY, INDUSTRY_NAME
             * and INDUSTRY_REMARK are three independent strings, and setting one leaves the other
             * two as they were.
             */
            public String getINDUSTRY_REMARK() {
                return INDUSTRY_REMARK;
            }

            public void setINDUSTRY_REMARK(String INDUSTRY_REMARK) {
                this.INDUSTRY_REMARK = INDUSTRY_REMARK;
            }

            public String getIS_GROUP_CUSTOMER() {
                return IS_GROUP_CUSTOMER;
            }

            public void setIS_GROUP_CUSTOMER(String IS_GROUP_CUSTOMER) {
                this.IS_GROUP_CUSTOMER = IS_GROUP_CUSTOMER;
            }

            public String getUP_CUSTOMER_CODE() {
                return UP_CUSTOMER_CODE;
            }

            public void setUP_CUSTOMER_CODE(String UP_CUSTOMER_CODE) {
                this.UP_CUSTOMER_CODE = UP_CUSTOMER_CODE;
            }

            public String getBULID_DATE() {
                return BULID_DATE;
            }

            public void setBULID_DATE(String BULID_DATE) {
                this.BULID_DATE = BULID_DATE;
            }

            public String getDUE_DATE() {
                return DUE_DATE;
            }

            public void setDUE_DATE(String DUE_DATE) {
                this.DUE_DATE = DUE_DATE;
            }

            public String getENTERPRISE_SCALE() {
                return ENTERPRISE_SCALE;
            }

            public void setENTERPRISE_SCALE(String ENTERPRISE_SCALE) {
                this.ENTERPRISE_SCALE = ENTERPRISE_SCALE;
            }

            public String getEMPLOYESS_NUM() {
                return EMPLOYESS_NUM;
            }

            public void setEMPLOYESS_NUM(String EMPLOYESS_NUM) {
                this.EMPLOYESS_NUM = EMPLOYESS_NUM;
            }

            public String getBUSINESS_INCOME() {
                return BUSINESS_INCOME;
            }

            public void setBUSINESS_INCOME(String BUSINESS_INCOME) {
                this.BUSINESS_INCOME = BUSINESS_INCOME;
            }

            public String getTOTAL_CAPITAL() {
                return TOTAL_CAPITAL;
            }

            public void setTOTAL_CAPITAL(String TOTAL_CAPITAL) {
                this.TOTAL_CAPITAL = TOTAL_CAPITAL;
            }

            public String getECONOMIC_INDUSTRY_TYPE() {
                return ECONOMIC_INDUSTRY_TYPE;
            }

            public void setECONOMIC_INDUSTRY_TYPE(String ECONOMIC_INDUSTRY_TYPE) {
                this.ECONOMIC_INDUSTRY_TYPE = ECONOMIC_INDUSTRY_TYPE;
            }

            public String getBUSINESS_AREA() {
                return BUSINESS_AREA;
            }

            public void setBUSINESS_AREA(String BUSINESS_AREA) {
                this.BUSINESS_AREA = BUSINESS_AREA;
            }

            public String getMAIN_SALE_REGION() {
                return MAIN_SALE_REGION;
            }

            public void setMAIN_SALE_REGION(String MAIN_SALE_REGION) {
                this.MAIN_SALE_REGION = MAIN_SALE_REGION;
            }

            public String getMORTGAGE_ENVIRONMENT() {
                return MORTGAGE_ENVIRONMENT;
            }

            public void setMORTGAGE_ENVIRONMENT(String MORTGAGE_ENVIRONMENT) {
                this.MORTGAGE_ENVIRONMENT = MORTGAGE_ENVIRONMENT;
            }

            public String getMARKETING_PLAN() {
                return MARKETING_PLAN;
            }

            public void setMARKETING_PLAN(String MARKETING_PLAN) {
                this.MARKETING_PLAN = MARKETING_PLAN;
            }

            public String getEMPLOYEE_INCENTIVE() {
                return EMPLOYEE_INCENTIVE;
            }

            public void setEMPLOYEE_INCENTIVE(String EMPLOYEE_INCENTIVE) {
                this.EMPLOYEE_INCENTIVE = EMPLOYEE_INCENTIVE;
            }

            public String getCOMPANY_CAPITAL() {
                return COMPANY_CAPITAL;
            }

            public void setCOMPANY_CAPITAL(String COMPANY_CAPITAL) {
                this.COMPANY_CAPITAL = COMPANY_CAPITAL;
            }

            /**
             * Every nested record type inside RowsBean has its own IS_ENABLE string. Each copy is
             * independent, so a value set on a customer entry is not reflected on that customer's
             * address, work or link entries.
             */
            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getSALE_ORDER_ID() {
                return SALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
                this.SALE_ORDER_ID = SALE_ORDER_ID;
            }

            public String getSHAREHOLDER_POSITIONS() {
                return SHAREHOLDER_POSITIONS;
            }

            public void setSHAREHOLDER_POSITIONS(String SHAREHOLDER_POSITIONS) {
                this.SHAREHOLDER_POSITIONS = SHAREHOLDER_POSITIONS;
            }

            public String getCONTACT() {
                return CONTACT;
            }

            public void setCONTACT(String CONTACT) {
                this.CONTACT = CONTACT;
            }

            public String getCONTACT_PHONE() {
                return CONTACT_PHONE;
            }

            public void setCONTACT_PHONE(String CONTACT_PHONE) {
                this.CONTACT_PHONE = CONTACT_PHONE;
            }

            public String getAGENT_OPEN_DATE() {
                return AGENT_OPEN_DATE;
            }

            public void setAGENT_OPEN_DATE(String AGENT_OPEN_DATE) {
                this.AGENT_OPEN_DATE = AGENT_OPEN_DATE;
            }

            public String getCUST_SALE_ORDER_ID() {
                return CUST_SALE_ORDER_ID;
            }

            public void setCUST_SALE_ORDER_ID(String CUST_SALE_ORDER_ID) {
                this.CUST_SALE_ORDER_ID = CUST_SALE_ORDER_ID;
            }

            public String getCUST_CENTRE_ID() {
                return CUST_CENTRE_ID;
            }

            public void setCUST_CENTRE_ID(String CUST_CENTRE_ID) {
                this.CUST_CENTRE_ID = CUST_CENTRE_ID;
            }

            public String getORG_CUST_TYPE() {
                return ORG_CUST_TYPE;
            }

            public void setORG_CUST_TYPE(String ORG_CUST_TYPE) {
                this.ORG_CUST_TYPE = ORG_CUST_TYPE;
            }

            public String getIS_EFFECTIVE() {
                return IS_EFFECTIVE;
            }

            public void setIS_EFFECTIVE(String IS_EFFECTIVE) {
                this.IS_EFFECTIVE = IS_EFFECTIVE;
            }

            public String getENTITY() {
                return ENTITY;
            }

            public void setENTITY(String ENTITY) {
                this.ENTITY = ENTITY;
            }

            public String getENTITY_CENTER() {
                return ENTITY_CENTER;
            }

            public void setENTITY_CENTER(String ENTITY_CENTER) {
                this.ENTITY_CENTER = ENTITY_CENTER;
            }

            public String getIS_SJ_PERSON() {
                return IS_SJ_PERSON;
            }

            public void setIS_SJ_PERSON(String IS_SJ_PERSON) {
                this.IS_SJ_PERSON = IS_SJ_PERSON;
            }

            public String getECONOMIC_INDUSTRY_TYPE_NAME() {
                return ECONOMIC_INDUSTRY_TYPE_NAME;
            }

            public void setECONOMIC_INDUSTRY_TYPE_NAME(String ECONOMIC_INDUSTRY_TYPE_NAME) {
                this.ECONOMIC_INDUSTRY_TYPE_NAME = ECONOMIC_INDUSTRY_TYPE_NAME;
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

            public String getToken() {
                return token;
            }

            /**
             * Unlike the upper-case setters, this one follows ordinary camel case. The stored
             * value is returned unchanged by getToken and read by no other method here.
             */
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

            public String getTHIRD_PARTY_CARD_ID() {
                return THIRD_PARTY_CARD_ID;
            }

            public void setTHIRD_PARTY_CARD_ID(String THIRD_PARTY_CARD_ID) {
                this.THIRD_PARTY_CARD_ID = THIRD_PARTY_CARD_ID;
            }

            public String getCUSTOMER_REL_NAME() {
                return CUSTOMER_REL_NAME;
            }

            public void setCUSTOMER_REL_NAME(String CUSTOMER_REL_NAME) {
                this.CUSTOMER_REL_NAME = CUSTOMER_REL_NAME;
            }

            public String getSEX_NAME() {
                return SEX_NAME;
            }

            public void setSEX_NAME(String SEX_NAME) {
                this.SEX_NAME = SEX_NAME;
            }

            public String getCERT_TYPE_NAME() {
                return CERT_TYPE_NAME;
            }

            public void setCERT_TYPE_NAME(String CERT_TYPE_NAME) {
                this.CERT_TYPE_NAME = CERT_TYPE_NAME;
            }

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

            public String getINDUSTRY_NAME() {
                return INDUSTRY_NAME;
            }

            public void setINDUSTRY_NAME(String INDUSTRY_NAME) {
                this.INDUSTRY_NAME = INDUSTRY_NAME;
            }

            /**
             * The last field of CUSTLISTBean, placed after every accessor. Its getter and setter
             * appear earlier, next to those for INDUSTRY.
             */
            private String INDUSTRY_REMARK;


        }

        /**
         * Nineteen String fields describing one address entry. The location is split into region,
         * city and province codes and names, with ADDRESS_FULL kept as a separate field. No method
         * builds any of these from the others, so each must be set on its own.
         */
        public static class ADRESSLISTBean {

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
             * A text flag per entry. Nothing here limits how many entries in one list share any
             * given value of this field.
             */
            private String IS_DEAULT_ADDRESS;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String REGION_CODE;
            private String REGION_NAME;
            /**
             * Each code sits beside a name, such as CITY_ZONE_CODE with CITY_NAME. The pair is not
             * cross-checked, so a code and a name for different places can coexist in one entry.
             */
            private String CITY_ZONE_CODE;
            private String CITY_NAME;
            private String PROVINCE_ZONE_CODE;
            private String PROVINCE_NAME;
            /**
             * Stored independently of the parts above. Setting PROVINCE_NAME, CITY_NAME or
             * ADDRESS_DETAIL later leaves this text as it was, so the caller must update both if
             * they are meant to agree.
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
         * Eleven String fields for one order entry. IS_ENABLE and IS_DELETE are separate flags
         * that nothing here relates, so an entry can carry any combination of the two.
         */
        public static class ORDERLISTBean {

            private String CUST_ID;
            private String SALE_ORDER_CODE;
            private String CUSTOMER_TYPE;
            private String SALE_ORDER_ID;
            /**
             * CUSTOMER_REL, CUSTOMER_ROLE and CUSTOMER_TYPE are free text. CUSTLISTBean has
             * CUSTOMER_ROLE and CUSTOMER_REL_NAME but neither CUSTOMER_REL nor CUSTOMER_TYPE, so
             * those two values have no same-named partner there.
             */
            private String CUSTOMER_REL;
            private String CUSTOMER_ROLE;
            private String CUST_SALE_ORDER_ID;
            private String IS_ENABLE;
            private String IS_DELETE;
            private String CREATE_BY;
            private String CREATE_DATE;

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
         * Twenty-seven fields for one work entry. All are String except WORK_MONTH and WORK_YEAR,
         * which are int and read 0 when unset. WORK_CENTRE_ID also appears on WORKCENTERLISTBean,
         * though nothing here links entries through it.
         */
        public static class WORKLISTBean {

            private String WORK_ID;
            private String CUST_ID;
            private String SALE_ORDER_CODE;
            private String WORK_CENTRE_ID;
            private String INDUSTRY;
            private String COMPANY_NAME;
            private String WORK_JL;
            private String DUTY;
            private String CUST_CODE;
            private String CASTE;
            /**
             * A primitive, so it is never null, and an unset field reads 0. Nothing restricts its
             * range, so values such as 14 or -3 are stored as given.
             */
            private int WORK_MONTH;
            private String YEAR_INCOME;
            private String WORK_DATE_B;
            /**
             * Text, unlike the int WORK_YEAR below. The two are set separately, and nothing keeps
             * them consistent.
             */
            private String CURRENT_WORK_YEAR;
            private String WORK_DATE_E;
            private String CREATE_DATE;
            private String COMPANY_TEL;
            private String REMARK;
            private String IS_ENABLE;
            private String CREATE_BY;
            private int WORK_YEAR;
            /**
             * MONTH_INCOME and MONTHE_INCOME are two distinct String fields with their own
             * accessors. Setting one through setMONTH_INCOME leaves getMONTHE_INCOME unchanged, so
             * a reader must know which of the two was filled.
             */
            private String MONTH_INCOME;
            private String MONTHE_INCOME;
            private String MONTHE_PAY;
            /**
             * Pairs such as USER_PROFESSION with USER_PROFESSION_NAME, and DUTY with DUTY_NAME,
             * are stored independently. Neither is ever filled from the other.
             */
            private String USER_PROFESSION;
            private String USER_PROFESSION_NAME;
            private String DUTY_NAME;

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
             * Returns 0 when never set, exactly as after an explicit setWORK_MONTH(0).
             */
            public int getWORK_MONTH() {
                return WORK_MONTH;
            }

            public void setWORK_MONTH(int WORK_MONTH) {
                this.WORK_MONTH = WORK_MONTH;
            }

            public int getWORK_YEAR() {
                return WORK_YEAR;
            }

            /**
             * Takes a primitive int, so passing a null Integer throws NullPointerException from
             * unboxing at the call site. Bringing in WORKCENTERLISTBean's String WORK_YEAR needs
             * Integer.parseInt in the caller; for example, "5" becomes 5.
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

            public String getUSER_PROFESSION() {
                return USER_PROFESSION;
            }

            public void setUSER_PROFESSION(String USER_PROFESSION) {
                this.USER_PROFESSION = USER_PROFESSION;
            }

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
        }

        /**
         * Mirrors ADRESSLISTBean's address fields. Here ADDRESS_CENTRE_ID and CUST_CENTRE_ID take
         * the place of ADDRESS_ID and CUST_ID, and there is no SALE_ORDER_CODE or ADDRESS_FULL.
         * The two classes share no supertype, so moving values between them means calling each
         * matching getter and setter by hand.
         */
        public static class ADRESSCENTERLISTBean {

            /**
             * Same-named fields here and in ADRESSLISTBean are unrelated storage. Updating an
             * entry in one list does not touch any entry in the other.
             */
            private String ADDRESS_CENTRE_ID;
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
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
         * Forty-five fields: USER_AGE plus forty-four whose names and types match CUSTLISTBean
         * fields exactly, including REGISTRATION_CAPITAL as an int. It has no CUST_ID,
         * SALE_ORDER_CODE or the other CUSTLISTBean fields outside that set.
         */
        public static class CUSTCENTERLISTBean {

            /**
             * The only field not found on CUSTLISTBean. It is kept as text and not computed from
             * any other field in this class.
             */
            private String USER_AGE;
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String CUST_NAME;
            private String CUST_NAME_SHORT;
            private String THREE_CARD_STATUS;
            private String ORGANIZATION_CODE;
            private String BUSINESS_LICENSE;
            private String CREATE_DATE;
            private String TAX_REGISTRATION;
            private String TAX_REGISTRATION_LOCAL;
            private String REGISTRATION_TYPE;
            private String INSTITUTIONAL_CREDIT_CODE;
            private String BASE_ACCOUNT_STATUS;
            private String BASE_ACCOUNT_BANK_CODE;
            private String OPEN_ACCOUNT_LICENCE;
            private String ORG_STATUS;
            /**
             * A primitive int, like its CUSTLISTBean twin. Both read 0 when unset and can be
             * copied across directly with no conversion, unlike the WORK_YEAR pair.
             */
            private int REGISTRATION_CAPITAL;
            private String REGISTRATION_CAPITAL_CNY;
            private String PAID_IN_CAPITAL;
            private String REGISTRATION_DATE;
            private String LOAN_CARD_NUM;
            private String OWNER_PROPERTY;
            private String INDUSTRY;
            private String IS_GROUP_CUSTOMER;
            private String UP_CUSTOMER_CODE;
            private String BULID_DATE;
            private String DUE_DATE;
            private String ENTERPRISE_SCALE;
            private String EMPLOYESS_NUM;
            private String BUSINESS_INCOME;
            private String TOTAL_CAPITAL;
            private String ECONOMIC_INDUSTRY_TYPE;
            private String BUSINESS_AREA;
            private String MAIN_SALE_REGION;
            private String MORTGAGE_ENVIRONMENT;
            private String MARKETING_PLAN;
            private String EMPLOYEE_INCENTIVE;
            private String COMPANY_CAPITAL;
            private String IS_ENABLE;
            private String SHAREHOLDER_POSITIONS;
            private String CONTACT;
            private String CONTACT_PHONE;
            private String ORG_CUST_TYPE;
            private String IS_EFFECTIVE;

            public String getUSER_AGE() {
                return USER_AGE;
            }

            public void setUSER_AGE(String USER_AGE) {
                this.USER_AGE = USER_AGE;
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

            public String getCUST_NAME() {
                return CUST_NAME;
            }

            public void setCUST_NAME(String CUST_NAME) {
                this.CUST_NAME = CUST_NAME;
            }

            public String getCUST_NAME_SHORT() {
                return CUST_NAME_SHORT;
            }

            public void setCUST_NAME_SHORT(String CUST_NAME_SHORT) {
                this.CUST_NAME_SHORT = CUST_NAME_SHORT;
            }

            public String getTHREE_CARD_STATUS() {
                return THREE_CARD_STATUS;
            }

            public void setTHREE_CARD_STATUS(String THREE_CARD_STATUS) {
                this.THREE_CARD_STATUS = THREE_CARD_STATUS;
            }

            public String getORGANIZATION_CODE() {
                return ORGANIZATION_CODE;
            }

            public void setORGANIZATION_CODE(String ORGANIZATION_CODE) {
                this.ORGANIZATION_CODE = ORGANIZATION_CODE;
            }

            public String getBUSINESS_LICENSE() {
                return BUSINESS_LICENSE;
            }

            public void setBUSINESS_LICENSE(String BUSINESS_LICENSE) {
                this.BUSINESS_LICENSE = BUSINESS_LICENSE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getTAX_REGISTRATION() {
                return TAX_REGISTRATION;
            }

            public void setTAX_REGISTRATION(String TAX_REGISTRATION) {
                this.TAX_REGISTRATION = TAX_REGISTRATION;
            }

            public String getTAX_REGISTRATION_LOCAL() {
                return TAX_REGISTRATION_LOCAL;
            }

            public void setTAX_REGISTRATION_LOCAL(String TAX_REGISTRATION_LOCAL) {
                this.TAX_REGISTRATION_LOCAL = TAX_REGISTRATION_LOCAL;
            }

            public String getREGISTRATION_TYPE() {
                return REGISTRATION_TYPE;
            }

            public void setREGISTRATION_TYPE(String REGISTRATION_TYPE) {
                this.REGISTRATION_TYPE = REGISTRATION_TYPE;
            }

            public String getINSTITUTIONAL_CREDIT_CODE() {
                return INSTITUTIONAL_CREDIT_CODE;
            }

            public void setINSTITUTIONAL_CREDIT_CODE(String INSTITUTIONAL_CREDIT_CODE) {
                this.INSTITUTIONAL_CREDIT_CODE = INSTITUTIONAL_CREDIT_CODE;
            }

            public String getBASE_ACCOUNT_STATUS() {
                return BASE_ACCOUNT_STATUS;
            }

            public void setBASE_ACCOUNT_STATUS(String BASE_ACCOUNT_STATUS) {
                this.BASE_ACCOUNT_STATUS = BASE_ACCOUNT_STATUS;
            }

            public String getBASE_ACCOUNT_BANK_CODE() {
                return BASE_ACCOUNT_BANK_CODE;
            }

            public void setBASE_ACCOUNT_BANK_CODE(String BASE_ACCOUNT_BANK_CODE) {
                this.BASE_ACCOUNT_BANK_CODE = BASE_ACCOUNT_BANK_CODE;
            }

            public String getOPEN_ACCOUNT_LICENCE() {
                return OPEN_ACCOUNT_LICENCE;
            }

            public void setOPEN_ACCOUNT_LICENCE(String OPEN_ACCOUNT_LICENCE) {
                this.OPEN_ACCOUNT_LICENCE = OPEN_ACCOUNT_LICENCE;
            }

            public String getORG_STATUS() {
                return ORG_STATUS;
            }

            public void setORG_STATUS(String ORG_STATUS) {
                this.ORG_STATUS = ORG_STATUS;
            }

            public int getREGISTRATION_CAPITAL() {
                return REGISTRATION_CAPITAL;
            }

            public void setREGISTRATION_CAPITAL(int REGISTRATION_CAPITAL) {
                this.REGISTRATION_CAPITAL = REGISTRATION_CAPITAL;
            }

            public String getREGISTRATION_CAPITAL_CNY() {
                return REGISTRATION_CAPITAL_CNY;
            }

            public void setREGISTRATION_CAPITAL_CNY(String REGISTRATION_CAPITAL_CNY) {
                this.REGISTRATION_CAPITAL_CNY = REGISTRATION_CAPITAL_CNY;
            }

            public String getPAID_IN_CAPITAL() {
                return PAID_IN_CAPITAL;
            }

            public void setPAID_IN_CAPITAL(String PAID_IN_CAPITAL) {
                this.PAID_IN_CAPITAL = PAID_IN_CAPITAL;
            }

            public String getREGISTRATION_DATE() {
                return REGISTRATION_DATE;
            }

            public void setREGISTRATION_DATE(String REGISTRATION_DATE) {
                this.REGISTRATION_DATE = REGISTRATION_DATE;
            }

            public String getLOAN_CARD_NUM() {
                return LOAN_CARD_NUM;
            }

            public void setLOAN_CARD_NUM(String LOAN_CARD_NUM) {
                this.LOAN_CARD_NUM = LOAN_CARD_NUM;
            }

            public String getOWNER_PROPERTY() {
                return OWNER_PROPERTY;
            }

            public void setOWNER_PROPERTY(String OWNER_PROPERTY) {
                this.OWNER_PROPERTY = OWNER_PROPERTY;
            }

            public String getINDUSTRY() {
                return INDUSTRY;
            }

            public void setINDUSTRY(String INDUSTRY) {
                this.INDUSTRY = INDUSTRY;
            }

            public String getIS_GROUP_CUSTOMER() {
                return IS_GROUP_CUSTOMER;
            }

            public void setIS_GROUP_CUSTOMER(String IS_GROUP_CUSTOMER) {
                this.IS_GROUP_CUSTOMER = IS_GROUP_CUSTOMER;
            }

            public String getUP_CUSTOMER_CODE() {
                return UP_CUSTOMER_CODE;
            }

            public void setUP_CUSTOMER_CODE(String UP_CUSTOMER_CODE) {
                this.UP_CUSTOMER_CODE = UP_CUSTOMER_CODE;
            }

            public String getBULID_DATE() {
                return BULID_DATE;
            }

            public void setBULID_DATE(String BULID_DATE) {
                this.BULID_DATE = BULID_DATE;
            }

            public String getDUE_DATE() {
                return DUE_DATE;
            }

            public void setDUE_DATE(String DUE_DATE) {
                this.DUE_DATE = DUE_DATE;
            }

            public String getENTERPRISE_SCALE() {
                return ENTERPRISE_SCALE;
            }

            public void setENTERPRISE_SCALE(String ENTERPRISE_SCALE) {
                this.ENTERPRISE_SCALE = ENTERPRISE_SCALE;
            }

            public String getEMPLOYESS_NUM() {
                return EMPLOYESS_NUM;
            }

            public void setEMPLOYESS_NUM(String EMPLOYESS_NUM) {
                this.EMPLOYESS_NUM = EMPLOYESS_NUM;
            }

            public String getBUSINESS_INCOME() {
                return BUSINESS_INCOME;
            }

            public void setBUSINESS_INCOME(String BUSINESS_INCOME) {
                this.BUSINESS_INCOME = BUSINESS_INCOME;
            }

            public String getTOTAL_CAPITAL() {
                return TOTAL_CAPITAL;
            }

            public void setTOTAL_CAPITAL(String TOTAL_CAPITAL) {
                this.TOTAL_CAPITAL = TOTAL_CAPITAL;
            }

            public String getECONOMIC_INDUSTRY_TYPE() {
                return ECONOMIC_INDUSTRY_TYPE;
            }

            public void setECONOMIC_INDUSTRY_TYPE(String ECONOMIC_INDUSTRY_TYPE) {
                this.ECONOMIC_INDUSTRY_TYPE = ECONOMIC_INDUSTRY_TYPE;
            }

            public String getBUSINESS_AREA() {
                return BUSINESS_AREA;
            }

            public void setBUSINESS_AREA(String BUSINESS_AREA) {
                this.BUSINESS_AREA = BUSINESS_AREA;
            }

            public String getMAIN_SALE_REGION() {
                return MAIN_SALE_REGION;
            }

            public void setMAIN_SALE_REGION(String MAIN_SALE_REGION) {
                this.MAIN_SALE_REGION = MAIN_SALE_REGION;
            }

            public String getMORTGAGE_ENVIRONMENT() {
                return MORTGAGE_ENVIRONMENT;
            }

            public void setMORTGAGE_ENVIRONMENT(String MORTGAGE_ENVIRONMENT) {
                this.MORTGAGE_ENVIRONMENT = MORTGAGE_ENVIRONMENT;
            }

            public String getMARKETING_PLAN() {
                return MARKETING_PLAN;
            }

            public void setMARKETING_PLAN(String MARKETING_PLAN) {
                this.MARKETING_PLAN = MARKETING_PLAN;
            }

            public String getEMPLOYEE_INCENTIVE() {
                return EMPLOYEE_INCENTIVE;
            }

            public void setEMPLOYEE_INCENTIVE(String EMPLOYEE_INCENTIVE) {
                this.EMPLOYEE_INCENTIVE = EMPLOYEE_INCENTIVE;
            }

            public String getCOMPANY_CAPITAL() {
                return COMPANY_CAPITAL;
            }

            public void setCOMPANY_CAPITAL(String COMPANY_CAPITAL) {
                this.COMPANY_CAPITAL = COMPANY_CAPITAL;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getSHAREHOLDER_POSITIONS() {
                return SHAREHOLDER_POSITIONS;
            }

            public void setSHAREHOLDER_POSITIONS(String SHAREHOLDER_POSITIONS) {
                this.SHAREHOLDER_POSITIONS = SHAREHOLDER_POSITIONS;
            }

            public String getCONTACT() {
                return CONTACT;
            }

            public void setCONTACT(String CONTACT) {
                this.CONTACT = CONTACT;
            }

            public String getCONTACT_PHONE() {
                return CONTACT_PHONE;
            }

            public void setCONTACT_PHONE(String CONTACT_PHONE) {
                this.CONTACT_PHONE = CONTACT_PHONE;
            }

            public String getORG_CUST_TYPE() {
                return ORG_CUST_TYPE;
            }

            public void setORG_CUST_TYPE(String ORG_CUST_TYPE) {
                this.ORG_CUST_TYPE = ORG_CUST_TYPE;
            }

            public String getIS_EFFECTIVE() {
                return IS_EFFECTIVE;
            }

            /**
             * IS_EFFECTIVE and IS_ENABLE both exist here, as on CUSTLISTBean. They are independent
             * strings that no method combines or checks against each other.
             */
            public void setIS_EFFECTIVE(String IS_EFFECTIVE) {
                this.IS_EFFECTIVE = IS_EFFECTIVE;
            }
        }

        /**
         * Sixteen String fields, including WORK_YEAR. Compared with WORKLISTBean, it has
         * CUST_CENTRE_ID instead of CUST_ID, and no WORK_ID, SALE_ORDER_CODE, WORK_MONTH,
         * COMPANY_TEL, MONTH_INCOME or MONTHE_ fields.
         */
        public static class WORKCENTERLISTBean {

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
            /**
             * WORK_DATE_B and WORK_DATE_E are independent texts. Nothing checks that one precedes
             * the other, or that WORK_YEAR agrees with the span between them.
             */
            private String WORK_DATE_B;
            private String WORK_DATE_E;
            /**
             * A String here but an int in WORKLISTBean, so an unset value reads null here and 0
             * there. Copying across needs parsing in one direction and String.valueOf in the
             * other; for example, 7 becomes "7".
             */
            private String WORK_YEAR;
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

            public String getYEAR_INCOME() {
                return YEAR_INCOME;
            }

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
             * Returns null when never set. Integer.parseInt on that result throws
             * NumberFormatException, whereas WORKLISTBean's getter would give 0.
             */
            public String getWORK_YEAR() {
                return WORK_YEAR;
            }

            public void setWORK_YEAR(String WORK_YEAR) {
                this.WORK_YEAR = WORK_YEAR;
            }

            public String getREMARK() {
                return REMARK;
            }

            /**
             * Like every other setter, this stores the argument unchanged: surrounding whitespace
             * is kept, and null is stored as null.
             */
            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }
        }
    }
}
