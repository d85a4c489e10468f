/*
 * Maps one JSON reply onto plain Java objects with Gson: an outer envelope whose rows key holds a
 * single object, which in turn holds typed lists of nested records, two untyped lists, one
 * field-less object and a set of scalar strings. Parsing starts at a static objectFromData, which
 * builds a fresh Gson and lets its reflective adapter write fields directly, matching each JSON
 * key to a @SerializedName string or, where none is given, to the exact Java field name. Every
 * field in the leaf classes is a String, so numbers, flags and dates stay as text and any
 * conversion is left to callers. No state is shared between calls or instances, and no call order
 * is required; keys absent from the reply simply leave fields null.
 */
package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope with four keys, none annotated, so Gson matches them against the Java field names
 * exactly: extInfo, msg, result and rows. Renaming any of these fields quietly changes which JSON
 * key it reads, and the value then stays null instead of causing an error. Only rows carries
 * structure; the other three are plain text.
 */
public class FundDetailsBean implements Serializable {
    /**
     * Read from the key extInfo. With no annotation the field name is the key, and a plain new
     * Gson() applies no case change, so a key spelled ExtInfo or EXT_INFO is ignored and this
     * stays null.
     */
    private String extInfo;
    /**
     * Same exact-name rule as extInfo. A JSON number or boolean under msg is accepted and stored
     * as its string form, while a JSON object or array here makes the whole parse fail with
     * JsonSyntaxException, not just this field.
     */
    private String msg;
    /**
     * Holds the envelope's result key. RowsBean has its own result field with the same unannotated
     * key, so a reply carrying result at both levels fills two independent values; nothing here
     * compares them or copies one into the other.
     */
    private String result;
    /**
     * The rows key must hold a JSON object, since it is parsed straight into one RowsBean. An
     * array under rows throws JsonSyntaxException, while an absent key or JSON null leaves this
     * field null, and callers must check it before reaching into the nested lists.
     */
    private RowsBean rows;

    /**
     * Builds a new Gson and parses the whole reply in one pass. A null argument returns null
     * rather than throwing, malformed JSON throws JsonSyntaxException, and keys with no matching
     * field are skipped. Example: {"msg":"ok","rows":{"result":"1"}} gives msg "ok", a non-null
     * rows whose result is "1", and null for extInfo, the outer result and every list inside rows.
     */
    public static FundDetailsBean objectFromData(String str) {

        // Gson sets the fields by reflection and does not call the setters below, so checks or
        // side effects added to a setter do not run during parsing. If a key repeats inside one
        // object, the field is assigned each time it appears, so the last value is the one kept.
        return new Gson().fromJson(str, FundDetailsBean.class);
    }

    /**
     * Returns exactly what was parsed or last set; no default is substituted, so an absent key
     * gives null and callers must guard before calling String methods on the result.
     */
    public String getExtInfo() {
        return extInfo;
    }

    /**
     * Plain assignment with no trimming or validation; passing null clears the value.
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
     * Envelope-level value only; the value under the same key inside rows is reached through
     * getRows().getResult().
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns null when the reply had no rows key or had rows set to null, so a chain such as
     * getRows().getFUND_INFO() throws NullPointerException in that case; test the result first.
     */
    public RowsBean getRows() {
        return rows;
    }

    /**
     * Stores the given object itself, not a copy, so later changes made through the caller's
     * reference show up in this bean as well.
     */
    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Payload object under rows. Being a static nested class, it needs no FundDetailsBean instance
     * to exist and Gson can create it on its own. Its list fields name their element classes in
     * the generic type, so Gson reads that type from the field and builds one bean of the right
     * class for each array element.
     */
    public static class RowsBean {

        /**
         * Flags here are declared as String, so Gson keeps whatever the server sends as text: "1"
         * stays "1", a JSON number 1 becomes "1", and a JSON true becomes "true". No boolean
         * conversion takes place, so callers compare against the exact text codes they expect.
         */
        @SerializedName("IS_CREDIT_CARD")
        private String iS_CREDIT_CARD;
        /**
         * Array of rent records. When the key is present Gson fills an ArrayList of RENTINFOBean,
         * one per element and in array order; an empty JSON array gives an empty list, while an
         * absent key or JSON null gives null, so size() and iteration need a null guard.
         */
        @SerializedName("RENT_INFO")
        private List<RENTINFOBean> rENT_INFO;
        /**
         * Declared as List<?>, so Gson has no element class and falls back to its untyped
         * handling: JSON objects become LinkedTreeMap instances, strings stay String and numbers
         * become Double, so an element written as 5 reads back as 5.0. Callers must check and cast
         * each element themselves.
         */
        @SerializedName("AMOUNT_LIST")
        private List<?> aMOUNT_LIST;
        /**
         * Elements are parsed as AGENTINFOBean; the same null-versus-empty rule as RENT_INFO
         * applies.
         */
        @SerializedName("AGENT_INFO")
        private List<AGENTINFOBean> aGENT_INFO;
        /**
         * Stored as raw text next to IS_GPS_CHECK_NAME. The two are separate keys, and nothing in
         * this class derives one from the other or keeps them in step when either setter is
         * called.
         */
        @SerializedName("IS_GPS_CHECK")
        private String iS_GPS_CHECK;
        /**
         * Unlike most neighbours this key holds a single object, not an array. E3SINFOBean
         * declares no fields, so the object's contents are dropped; the only thing kept is whether
         * the key was present as an object (non-null) or absent or null (null). An array here
         * makes the parse throw.
         */
        @SerializedName("E3S_INFO")
        private E3SINFOBean e3S_INFO;
        /**
         * Elements are parsed as CARLISTBean, in array order; an absent key leaves null rather
         * than an empty list.
         */
        @SerializedName("CAR_LIST")
        private List<CARLISTBean> cAR_LIST;
        /**
         * A count held as text. Integer.parseInt turns "3" into 3 but throws NumberFormatException
         * for null, for "3.0" and for text with surrounding spaces, so conversion needs a guard.
         */
        @SerializedName("RE_CUST_COUNT")
        private String rE_CUST_COUNT;
        @SerializedName("IS_SHOW_ONLINE_SIGN")
        private String iS_SHOW_ONLINE_SIGN;
        @SerializedName("PO_RS")
        private String pO_RS;
        @SerializedName("FUND_INFO")
        private List<FUNDINFOBean> fUND_INFO;
        @SerializedName("IS_PV")
        private String iS_PV;
        private String result;
        @SerializedName("BLACK_RESULT")
        private String bLACK_RESULT;
        @SerializedName("IS_GPS_CHECK_NAME")
        private String iS_GPS_CHECK_NAME;
        /**
         * Untyped like AMOUNT_LIST: with a plain Gson each element comes back as a Map, List,
         * String, Double, Boolean or null according to the JSON, not as a dedicated bean, so each
         * use must check the runtime type before casting.
         */
        @SerializedName("GPS_LIST")
        private List<?> gPS_LIST;
        @SerializedName("IS_MGPS")
        private String iS_MGPS;
        /**
         * Elements are parsed as LINKINFOBean and keep the JSON array order; no sorting happens
         * here.
         */
        @SerializedName("LINK_INFO")
        private List<LINKINFOBean> lINK_INFO;
        @SerializedName("PO_CODE")
        private String pO_CODE;
        /**
         * Elements are parsed as BUCKLELISTBean, each carrying its own amount as text.
         */
        @SerializedName("BUCKLE_LIST")
        private List<BUCKLELISTBean> bUCKLE_LIST;
        /**
         * Elements use EWINFOBean, whose twenty-five keys are the same set that AGENTINFOBean
         * reads. The two classes are unrelated types, though, so an element of this list cannot be
         * placed in the AGENT_INFO list without copying its fields across.
         */
        @SerializedName("EW_INFO")
        private List<EWINFOBean> eW_INFO;
        /**
         * Elements are parsed as CUSTINFOBean; an empty array and an absent key give different
         * results, an empty list and null respectively.
         */
        @SerializedName("CUST_INFO")
        private List<CUSTINFOBean> cUST_INFO;

        /**
         * Parses text that is already the inner object, without the envelope around it; a fresh
         * Gson is made per call and null input returns null. Passing a JSON array throws
         * JsonSyntaxException, because RowsBean can only be read from an object.
         */
        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        /**
         * Returns the raw code. A null-safe test is "1".equals(getIS_CREDIT_CARD()), which is
         * false when the key was absent, whereas getIS_CREDIT_CARD().equals("1") throws
         * NullPointerException in that case.
         */
        public String getIS_CREDIT_CARD() {
            return iS_CREDIT_CARD;
        }

        public void setIS_CREDIT_CARD(String iS_CREDIT_CARD) {
            this.iS_CREDIT_CARD = iS_CREDIT_CARD;
        }

        /**
         * Hands back the bean's own list object, so adding or removing elements through the
         * returned reference changes this RowsBean too; copy it first if the caller needs a
         * separate list.
         */
        public List<RENTINFOBean> getRENT_INFO() {
            return rENT_INFO;
        }

        /**
         * Keeps the reference as given; passing null clears the list, and later readers must then
         * handle null.
         */
        public void setRENT_INFO(List<RENTINFOBean> rENT_INFO) {
            this.rENT_INFO = rENT_INFO;
        }

        /**
         * Elements must be read as Object and cast. With default Gson parsing a JSON object
         * element is a Map and a number is a Double, so casting an element to one of the bean
         * classes here throws ClassCastException.
         */
        public List<?> getAMOUNT_LIST() {
            return aMOUNT_LIST;
        }

        /**
         * Accepts a list with any element type, since the field is List<?>; nothing ties what is
         * set here to the shapes Gson would have produced.
         */
        public void setAMOUNT_LIST(List<?> aMOUNT_LIST) {
            this.aMOUNT_LIST = aMOUNT_LIST;
        }

        public List<AGENTINFOBean> getAGENT_INFO() {
            return aGENT_INFO;
        }

        public void setAGENT_INFO(List<AGENTINFOBean> aGENT_INFO) {
            this.aGENT_INFO = aGENT_INFO;
        }

        public String getIS_GPS_CHECK() {
            return iS_GPS_CHECK;
        }

        public void setIS_GPS_CHECK(String iS_GPS_CHECK) {
            this.iS_GPS_CHECK = iS_GPS_CHECK;
        }

        /**
         * A non-null result only shows that the key was present as an object; the instance itself
         * holds no data because its class declares no fields.
         */
        public E3SINFOBean getE3S_INFO() {
            return e3S_INFO;
        }

        public void setE3S_INFO(E3SINFOBean e3S_INFO) {
            this.e3S_INFO = e3S_INFO;
        }

        /**
         * Returns the live list. When Gson built it, it is an ArrayList, whose iterator throws
         * ConcurrentModificationException if the same list is structurally changed during
         * iteration.
         */
        public List<CARLISTBean> getCAR_LIST() {
            return cAR_LIST;
        }

        public void setCAR_LIST(List<CARLISTBean> cAR_LIST) {
            this.cAR_LIST = cAR_LIST;
        }

        public String getRE_CUST_COUNT() {
            return rE_CUST_COUNT;
        }

        public void setRE_CUST_COUNT(String rE_CUST_COUNT) {
            this.rE_CUST_COUNT = rE_CUST_COUNT;
        }

        public String getIS_SHOW_ONLINE_SIGN() {
            return iS_SHOW_ONLINE_SIGN;
        }

        public void setIS_SHOW_ONLINE_SIGN(String iS_SHOW_ONLINE_SIGN) {
            this.iS_SHOW_ONLINE_SIGN = iS_SHOW_ONLINE_SIGN;
        }

        public String getPO_RS() {
            return pO_RS;
        }

        public void setPO_RS(String pO_RS) {
            this.pO_RS = pO_RS;
        }

        /**
         * Null when FUND_INFO was absent. Element order follows the JSON array, so index 0 is the
         * first record in the reply, not a chosen or sorted one.
         */
        public List<FUNDINFOBean> getFUND_INFO() {
            return fUND_INFO;
        }

        public void setFUND_INFO(List<FUNDINFOBean> fUND_INFO) {
            this.fUND_INFO = fUND_INFO;
        }

        public String getIS_PV() {
            return iS_PV;
        }

        public void setIS_PV(String iS_PV) {
            this.iS_PV = iS_PV;
        }

        /**
         * Reads only the lower-case result key found inside rows; the envelope's value of the same
         * key is held separately in FundDetailsBean.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getBLACK_RESULT() {
            return bLACK_RESULT;
        }

        public void setBLACK_RESULT(String bLACK_RESULT) {
            this.bLACK_RESULT = bLACK_RESULT;
        }

        public String getIS_GPS_CHECK_NAME() {
            return iS_GPS_CHECK_NAME;
        }

        public void setIS_GPS_CHECK_NAME(String iS_GPS_CHECK_NAME) {
            this.iS_GPS_CHECK_NAME = iS_GPS_CHECK_NAME;
        }

        public List<?> getGPS_LIST() {
            return gPS_LIST;
        }

        public void setGPS_LIST(List<?> gPS_LIST) {
            this.gPS_LIST = gPS_LIST;
        }

        public String getIS_MGPS() {
            return iS_MGPS;
        }

        public void setIS_MGPS(String iS_MGPS) {
            this.iS_MGPS = iS_MGPS;
        }

        public List<LINKINFOBean> getLINK_INFO() {
            return lINK_INFO;
        }

        public void setLINK_INFO(List<LINKINFOBean> lINK_INFO) {
            this.lINK_INFO = lINK_INFO;
        }

        public String getPO_CODE() {
            return pO_CODE;
        }

        public void setPO_CODE(String pO_CODE) {
            this.pO_CODE = pO_CODE;
        }

        /**
         * To total the amounts, parse each element's AMOUNT with new BigDecimal and add the
         * results; skipping null amounts avoids the NullPointerException that the BigDecimal
         * constructor throws on null.
         */
        public List<BUCKLELISTBean> getBUCKLE_LIST() {
            return bUCKLE_LIST;
        }

        public void setBUCKLE_LIST(List<BUCKLELISTBean> bUCKLE_LIST) {
            this.bUCKLE_LIST = bUCKLE_LIST;
        }

        public List<EWINFOBean> getEW_INFO() {
            return eW_INFO;
        }

        public void setEW_INFO(List<EWINFOBean> eW_INFO) {
            this.eW_INFO = eW_INFO;
        }

        /**
         * May hold several records; nothing in this class selects one of them, so the caller
         * decides which element applies and must handle a null or empty list.
         */
        public List<CUSTINFOBean> getCUST_INFO() {
            return cUST_INFO;
        }

        public void setCUST_INFO(List<CUSTINFOBean> cUST_INFO) {
            this.cUST_INFO = cUST_INFO;
        }

        /**
         * Declares no fields, so for the E3S_INFO object Gson reads and discards every member and
         * yields a non-null empty instance. A JSON string or array under that key does not fit an
         * object and makes the enclosing parse throw.
         */
        public static class E3SINFOBean {

            public static E3SINFOBean objectFromData(String str) {

                // With no fields to fill, this only checks that the input is valid JSON. It
                // returns an empty instance, or null for null input.
                // A new Gson is built on every call. Gson instances keep no per-call state and are
                // thread-safe, so sharing one instance would give the same results.
                return new Gson().fromJson(str, E3SINFOBean.class);
            }
        }

        public static class CUSTINFOBean {

            @SerializedName("USER_LIVE_BUILDING_TYPE")
            private String uSER_LIVE_BUILDING_TYPE;
            /**
             * Code half of a pair with SEX_NAME. Changing one through its setter leaves the other
             * as it was, so a bean edited in code can hold a code and a name that disagree.
             */
            @SerializedName("SEX")
            private String sEX;
            @SerializedName("CUSTOMER_REL")
            private String cUSTOMER_REL;
            @SerializedName("MARRIAGE_STATUS_NAME")
            private String mARRIAGE_STATUS_NAME;
            @SerializedName("QUASI_DRIVING")
            private String qUASI_DRIVING;
            @SerializedName("SHAREHOLDER_POSITIONS")
            private String sHAREHOLDER_POSITIONS;
            @SerializedName("REMARK")
            private String rEMARK;
            @SerializedName("IS_ENABLE")
            private String iS_ENABLE;
            /**
             * A date kept as unparsed text. No format is enforced here, so any conversion needs a
             * pattern that matches what the server sends and must also handle null.
             */
            @SerializedName("BIRTH_DAY")
            private String bIRTH_DAY;
            /**
             * CUST_AGES and USER_AGE are separate keys and both are stored; this class neither
             * computes them from BIRTH_DAY nor compares them with each other.
             */
            @SerializedName("CUST_AGES")
            private String cUST_AGES;
            /**
             * An identifier kept as text, so leading zeros and values wider than a long survive
             * intact. Comparing two ids is a String.equals check, under which "0591" does not
             * equal "591".
             */
            @SerializedName("CUST_ID")
            private String cUST_ID;
            @SerializedName("CUST_CODE")
            private String cUST_CODE;
            @SerializedName("USER_LIVE_YEAR")
            private String uSER_LIVE_YEAR;
            @SerializedName("IS_SJ_PERSON")
            private String iS_SJ_PERSON;
            /**
             * The annotation string is the exact key Gson looks for; changing even one letter of
             * it stops the value being read and leaves the field null with no error.
             */
            @SerializedName("CAR_LICRNSE_DATE")
            private String cAR_LICRNSE_DATE;
            @SerializedName("USER_REGISTERED")
            private String uSER_REGISTERED;
            @SerializedName("EDULEVEL")
            private String eDULEVEL;
            @SerializedName("USER_AGE")
            private String uSER_AGE;
            @SerializedName("CUST_NAME")
            private String cUST_NAME;
            @SerializedName("CUSTOMER_ROLE")
            private String cUSTOMER_ROLE;
            /**
             * As with CAR_LICRNSE_DATE, the Java field and accessors follow the annotation letter
             * for letter. Renaming the getter does not change parsing, but it does break code
             * elsewhere that calls it by this name.
             */
            @SerializedName("DEIVING_LICENSE_TYPE")
            private String dEIVING_LICENSE_TYPE;
            @SerializedName("CUST_CENTRE_ID")
            private String cUST_CENTRE_ID;
            /**
             * Kept as text; a numeric type would drop leading zeros and could not hold letters,
             * while a String keeps the value exactly as sent.
             */
            @SerializedName("CERT_NO")
            private String cERT_NO;
            @SerializedName("SALE_ORDER_CODE")
            private String sALE_ORDER_CODE;
            /**
             * Code half of a pair with CERT_TYPE_NAME; the two are read from separate keys and may
             * disagree, since nothing here maps one to the other.
             */
            @SerializedName("CERT_TYPE")
            private String cERT_TYPE;
            @SerializedName("BC_RESUME")
            private String bC_RESUME;
            /**
             * Timestamps are not parsed, so sorting records by this value compares strings; that
             * order matches time order only when every value uses the same fixed-width format.
             */
            @SerializedName("CREATE_DATE")
            private String cREATE_DATE;
            @SerializedName("EDUDEGREE")
            private String eDUDEGREE;
            @SerializedName("DRIVING_TYPE")
            private String dRIVING_TYPE;
            @SerializedName("CAR_DOC_CODE")
            private String cAR_DOC_CODE;
            @SerializedName("LIVE_DATE_B")
            private String lIVE_DATE_B;
            @SerializedName("CREATE_BY")
            private String cREATE_BY;
            @SerializedName("DRIVING_YEAR")
            private String dRIVING_YEAR;
            @SerializedName("CUSTOMER_ROLE_NAME")
            private String cUSTOMER_ROLE_NAME;
            @SerializedName("SEX_NAME")
            private String sEX_NAME;
            @SerializedName("PERSON_TO_SHAREHOLDER")
            private String pERSON_TO_SHAREHOLDER;
            @SerializedName("LIVE_IS")
            private String lIVE_IS;
            @SerializedName("CERT_TYPE_NAME")
            private String cERT_TYPE_NAME;
            /**
             * Code counterpart of MARRIAGE_STATUS_NAME, declared further up. The order of fields
             * in the class does not matter to Gson, which binds by key and not by position.
             */
            @SerializedName("MARRIAGE_STATUS")
            private String mARRIAGE_STATUS;

            /**
             * Parses one object of this shape. CUST_INFO holds an array, and passing that array
             * text here throws JsonSyntaxException; a whole array needs new Gson().fromJson(text,
             * new TypeToken<List<CUSTINFOBean>>(){}.getType()) instead.
             */
            public static CUSTINFOBean objectFromData(String str) {

                return new Gson().fromJson(str, CUSTINFOBean.class);
            }

            public String getUSER_LIVE_BUILDING_TYPE() {
                return uSER_LIVE_BUILDING_TYPE;
            }

            /**
             * Like the other setters in this class, a plain assignment: no trimming and no check
             * against a set of allowed codes.
             */
            public void setUSER_LIVE_BUILDING_TYPE(String uSER_LIVE_BUILDING_TYPE) {
                this.uSER_LIVE_BUILDING_TYPE = uSER_LIVE_BUILDING_TYPE;
            }

            public String getSEX() {
                return sEX;
            }

            public void setSEX(String sEX) {
                this.sEX = sEX;
            }

            public String getCUSTOMER_REL() {
                return cUSTOMER_REL;
            }

            public void setCUSTOMER_REL(String cUSTOMER_REL) {
                this.cUSTOMER_REL = cUSTOMER_REL;
            }

            public String getMARRIAGE_STATUS_NAME() {
                return mARRIAGE_STATUS_NAME;
            }

            public void setMARRIAGE_STATUS_NAME(String mARRIAGE_STATUS_NAME) {
                this.mARRIAGE_STATUS_NAME = mARRIAGE_STATUS_NAME;
            }

            public String getQUASI_DRIVING() {
                return qUASI_DRIVING;
            }

            public void setQUASI_DRIVING(String qUASI_DRIVING) {
                this.qUASI_DRIVING = qUASI_DRIVING;
            }

            public String getSHAREHOLDER_POSITIONS() {
                return sHAREHOLDER_POSITIONS;
            }

            public void setSHAREHOLDER_POSITIONS(String sHAREHOLDER_POSITIONS) {
                this.sHAREHOLDER_POSITIONS = sHAREHOLDER_POSITIONS;
            }

            public String getREMARK() {
                return rEMARK;
            }

            public void setREMARK(String rEMARK) {
                this.rEMARK = rEMARK;
            }

            public String getIS_ENABLE() {
                return iS_ENABLE;
            }

            public void setIS_ENABLE(String iS_ENABLE) {
                this.iS_ENABLE = iS_ENABLE;
            }

            public String getBIRTH_DAY() {
                return bIRTH_DAY;
            }

            public void setBIRTH_DAY(String bIRTH_DAY) {
                this.bIRTH_DAY = bIRTH_DAY;
            }

            public String getCUST_AGES() {
                return cUST_AGES;
            }

            public void setCUST_AGES(String cUST_AGES) {
                this.cUST_AGES = cUST_AGES;
            }

            public String getCUST_ID() {
                return cUST_ID;
            }

            public void setCUST_ID(String cUST_ID) {
                this.cUST_ID = cUST_ID;
            }

            public String getCUST_CODE() {
                return cUST_CODE;
            }

            public void setCUST_CODE(String cUST_CODE) {
                this.cUST_CODE = cUST_CODE;
            }

            public String getUSER_LIVE_YEAR() {
                return uSER_LIVE_YEAR;
            }

            public void setUSER_LIVE_YEAR(String uSER_LIVE_YEAR) {
                this.uSER_LIVE_YEAR = uSER_LIVE_YEAR;
            }

            public String getIS_SJ_PERSON() {
                return iS_SJ_PERSON;
            }

            public void setIS_SJ_PERSON(String iS_SJ_PERSON) {
                this.iS_SJ_PERSON = iS_SJ_PERSON;
            }

            public String getCAR_LICRNSE_DATE() {
                return cAR_LICRNSE_DATE;
            }

            public void setCAR_LICRNSE_DATE(String cAR_LICRNSE_DATE) {
                this.cAR_LICRNSE_DATE = cAR_LICRNSE_DATE;
            }

            public String getUSER_REGISTERED() {
                return uSER_REGISTERED;
            }

            public void setUSER_REGISTERED(String uSER_REGISTERED) {
                this.uSER_REGISTERED = uSER_REGISTERED;
            }

            public String getEDULEVEL() {
                return eDULEVEL;
            }

            public void setEDULEVEL(String eDULEVEL) {
                this.eDULEVEL = eDULEVEL;
            }

            public String getUSER_AGE() {
                return uSER_AGE;
            }

            public void setUSER_AGE(String uSER_AGE) {
                this.uSER_AGE = uSER_AGE;
            }

            public String getCUST_NAME() {
                return cUST_NAME;
            }

            public void setCUST_NAME(String cUST_NAME) {
                this.cUST_NAME = cUST_NAME;
            }

            public String getCUSTOMER_ROLE() {
                return cUSTOMER_ROLE;
            }

            public void setCUSTOMER_ROLE(String cUSTOMER_ROLE) {
                this.cUSTOMER_ROLE = cUSTOMER_ROLE;
            }

            public String getDEIVING_LICENSE_TYPE() {
                return dEIVING_LICENSE_TYPE;
            }

            public void setDEIVING_LICENSE_TYPE(String dEIVING_LICENSE_TYPE) {
                this.dEIVING_LICENSE_TYPE = dEIVING_LICENSE_TYPE;
            }

            public String getCUST_CENTRE_ID() {
                return cUST_CENTRE_ID;
            }

            public void setCUST_CENTRE_ID(String cUST_CENTRE_ID) {
                this.cUST_CENTRE_ID = cUST_CENTRE_ID;
            }

            public String getCERT_NO() {
                return cERT_NO;
            }

            public void setCERT_NO(String cERT_NO) {
                this.cERT_NO = cERT_NO;
            }

            public String getSALE_ORDER_CODE() {
                return sALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String sALE_ORDER_CODE) {
                this.sALE_ORDER_CODE = sALE_ORDER_CODE;
            }

            public String getCERT_TYPE() {
                return cERT_TYPE;
            }

            public void setCERT_TYPE(String cERT_TYPE) {
                this.cERT_TYPE = cERT_TYPE;
            }

            public String getBC_RESUME() {
                return bC_RESUME;
            }

            public void setBC_RESUME(String bC_RESUME) {
                this.bC_RESUME = bC_RESUME;
            }

            public String getCREATE_DATE() {
                return cREATE_DATE;
            }

            public void setCREATE_DATE(String cREATE_DATE) {
                this.cREATE_DATE = cREATE_DATE;
            }

            public String getEDUDEGREE() {
                return eDUDEGREE;
            }

            public void setEDUDEGREE(String eDUDEGREE) {
                this.eDUDEGREE = eDUDEGREE;
            }

            public String getDRIVING_TYPE() {
                return dRIVING_TYPE;
            }

            public void setDRIVING_TYPE(String dRIVING_TYPE) {
                this.dRIVING_TYPE = dRIVING_TYPE;
            }

            public String getCAR_DOC_CODE() {
                return cAR_DOC_CODE;
            }

            public void setCAR_DOC_CODE(String cAR_DOC_CODE) {
                this.cAR_DOC_CODE = cAR_DOC_CODE;
            }

            public String getLIVE_DATE_B() {
                return lIVE_DATE_B;
            }

            public void setLIVE_DATE_B(String lIVE_DATE_B) {
                this.lIVE_DATE_B = lIVE_DATE_B;
            }

            public String getCREATE_BY() {
                return cREATE_BY;
            }

            public void setCREATE_BY(String cREATE_BY) {
                this.cREATE_BY = cREATE_BY;
            }

            public String getDRIVING_YEAR() {
                return dRIVING_YEAR;
            }

            public void setDRIVING_YEAR(String dRIVING_YEAR) {
                this.dRIVING_YEAR = dRIVING_YEAR;
            }

            public String getCUSTOMER_ROLE_NAME() {
                return cUSTOMER_ROLE_NAME;
            }

            public void setCUSTOMER_ROLE_NAME(String cUSTOMER_ROLE_NAME) {
                this.cUSTOMER_ROLE_NAME = cUSTOMER_ROLE_NAME;
            }

            public String getSEX_NAME() {
                return sEX_NAME;
            }

            public void setSEX_NAME(String sEX_NAME) {
                this.sEX_NAME = sEX_NAME;
            }

            public String getPERSON_TO_SHAREHOLDER() {
                return pERSON_TO_SHAREHOLDER;
            }

            public void setPERSON_TO_SHAREHOLDER(String pERSON_TO_SHAREHOLDER) {
                this.pERSON_TO_SHAREHOLDER = pERSON_TO_SHAREHOLDER;
            }

            public String getLIVE_IS() {
                return lIVE_IS;
            }

            public void setLIVE_IS(String lIVE_IS) {
                this.lIVE_IS = lIVE_IS;
            }

            public String getCERT_TYPE_NAME() {
                return cERT_TYPE_NAME;
            }

            public void setCERT_TYPE_NAME(String cERT_TYPE_NAME) {
                this.cERT_TYPE_NAME = cERT_TYPE_NAME;
            }

            public String getMARRIAGE_STATUS() {
                return mARRIAGE_STATUS;
            }

            public void setMARRIAGE_STATUS(String mARRIAGE_STATUS) {
                this.mARRIAGE_STATUS = mARRIAGE_STATUS;
            }
        }
        /**
         * One element of EW_INFO. It reads the same twenty-five keys as AGENTINFOBean, in a
         * slightly different declaration order, which does not affect parsing. Because the two
         * classes are not related by inheritance, code that handles both lists has to treat them
         * as separate types.
         */
        public static class EWINFOBean {
            @SerializedName("ACCOUNT_ID")
            private String aCCOUNT_ID;
            @SerializedName("BUSI_REGIST_NAME")
            private String bUSI_REGIST_NAME;
            @SerializedName("ACCOUNT_NAME")
            private String aCCOUNT_NAME;
            @SerializedName("ACCOUNT_CARD")
            private String aCCOUNT_CARD;
            @SerializedName("ACCOUNT_BANK")
            private String aCCOUNT_BANK;
            @SerializedName("YN_NUM")
            private String yN_NUM;
            /**
             * A flag as text. If several accounts arrive, nothing here ensures that only one
             * carries the default marker, so a caller picking one must decide what to do with zero
             * or several matches.
             */
            @SerializedName("IS_DEFAULT_ACCOUNT")
            private String iS_DEFAULT_ACCOUNT;
            @SerializedName("CUST_ID")
            private String cUST_ID;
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

            /**
             * Parses a single object of this shape; a JSON array or a bare string throws
             * JsonSyntaxException, and null input returns null.
             */
            public static EWINFOBean objectFromData(String str) {

                return new Gson().fromJson(str, EWINFOBean.class);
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

            /**
             * Returned exactly as received; nothing here shortens or masks the value, so any
             * display formatting is done by the caller.
             */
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
         * One element of BUCKLE_LIST: an id, a column name with its _ZH counterpart, an amount, a
         * remark and two reference ids. The RENT_INFO_ID and RENT_REQUEST_ID keys also appear on
         * RENTINFOBean; no code here links the records, so any matching is a String.equals
         * comparison done by callers.
         */
        public static class BUCKLELISTBean {
            @SerializedName("INTERNAL_BUCKLE_AMOUNT_D_ID")
            private String iNTERNAL_BUCKLE_AMOUNT_D_ID;
            /**
             * COL_NAME and COL_NAME_ZH are read from separate keys and stored side by side;
             * neither is derived from the other here.
             */
            @SerializedName("COL_NAME")
            private String cOL_NAME;
            @SerializedName("COL_NAME_ZH")
            private String cOL_NAME_ZH;
            /**
             * An amount held as text. Adding "0.10" and "0.20" through BigDecimal gives exactly
             * 0.30, whereas parsing them to double and adding gives 0.30000000000000004, so sums
             * over these values are best done with BigDecimal.
             */
            @SerializedName("AMOUNT")
            private String aMOUNT;
            @SerializedName("REMARK")
            private String rEMARK;
            @SerializedName("RENT_INFO_ID")
            private String rENT_INFO_ID;
            @SerializedName("RENT_REQUEST_ID")
            private String rENT_REQUEST_ID;

            /**
             * Parses a single element; for the full list, parse RowsBean or use a TypeToken for
             * List<BUCKLELISTBean>.
             */
            public static BUCKLELISTBean objectFromData(String str) {

                return new Gson().fromJson(str, BUCKLELISTBean.class);
            }

            public String getINTERNAL_BUCKLE_AMOUNT_D_ID() {
                return iNTERNAL_BUCKLE_AMOUNT_D_ID;
            }

            public void setINTERNAL_BUCKLE_AMOUNT_D_ID(String iNTERNAL_BUCKLE_AMOUNT_D_ID) {
                this.iNTERNAL_BUCKLE_AMOUNT_D_ID = iNTERNAL_BUCKLE_AMOUNT_D_ID;
            }

            public String getCOL_NAME() {
                return cOL_NAME;
            }

            public void setCOL_NAME(String cOL_NAME) {
                this.cOL_NAME = cOL_NAME;
            }

            public String getCOL_NAME_ZH() {
                return cOL_NAME_ZH;
            }

            public void setCOL_NAME_ZH(String cOL_NAME_ZH) {
                this.cOL_NAME_ZH = cOL_NAME_ZH;
            }

            /**
             * Returns null when the key was absent. new BigDecimal(null) throws
             * NullPointerException, and text such as "1,000.00" throws NumberFormatException
             * because of the comma.
             */
            public String getAMOUNT() {
                return aMOUNT;
            }

            public void setAMOUNT(String aMOUNT) {
                this.aMOUNT = aMOUNT;
            }

            public String getREMARK() {
                return rEMARK;
            }

            public void setREMARK(String rEMARK) {
                this.rEMARK = rEMARK;
            }

            public String getRENT_INFO_ID() {
                return rENT_INFO_ID;
            }

            public void setRENT_INFO_ID(String rENT_INFO_ID) {
                this.rENT_INFO_ID = rENT_INFO_ID;
            }

            public String getRENT_REQUEST_ID() {
                return rENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String rENT_REQUEST_ID) {
                this.rENT_REQUEST_ID = rENT_REQUEST_ID;
            }
        }

        /**
         * One element of LINK_INFO: ten string keys, including a sort key and an enable flag. The
         * list keeps JSON array order, and the sort values are not applied by any code here.
         */
        public static class LINKINFOBean {
            @SerializedName("LINK_ID")
            private String lINK_ID;
            @SerializedName("CUST_ID")
            private String cUST_ID;
            @SerializedName("SALE_ORDER_CODE")
            private String sALE_ORDER_CODE;
            @SerializedName("CUST_CODE")
            private String cUST_CODE;
            @SerializedName("LINK_TYPE")
            private String lINK_TYPE;
            @SerializedName("CREATE_DATE")
            private String cREATE_DATE;
            @SerializedName("LINK_WAY")
            private String lINK_WAY;
            /**
             * A sort key stored as text. Sorting by the raw strings puts "10" before "9", because
             * comparison is character by character; parse to an integer first when numeric order
             * is needed.
             */
            @SerializedName("LINK_SORT")
            private String lINK_SORT;
            /**
             * Entries are parsed whatever this flag holds; nothing in this class filters the list
             * by it.
             */
            @SerializedName("IS_ENABLE")
            private String iS_ENABLE;
            @SerializedName("CREATE_BY")
            private String cREATE_BY;

            /**
             * Parses one object of this shape; a fresh Gson per call, null input gives null.
             */
            public static LINKINFOBean objectFromData(String str) {

                return new Gson().fromJson(str, LINKINFOBean.class);
            }

            public String getLINK_ID() {
                return lINK_ID;
            }

            public void setLINK_ID(String lINK_ID) {
                this.lINK_ID = lINK_ID;
            }

            public String getCUST_ID() {
                return cUST_ID;
            }

            public void setCUST_ID(String cUST_ID) {
                this.cUST_ID = cUST_ID;
            }

            public String getSALE_ORDER_CODE() {
                return sALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String sALE_ORDER_CODE) {
                this.sALE_ORDER_CODE = sALE_ORDER_CODE;
            }

            public String getCUST_CODE() {
                return cUST_CODE;
            }

            public void setCUST_CODE(String cUST_CODE) {
                this.cUST_CODE = cUST_CODE;
            }

            public String getLINK_TYPE() {
                return lINK_TYPE;
            }

            public void setLINK_TYPE(String lINK_TYPE) {
                this.lINK_TYPE = lINK_TYPE;
            }

            public String getCREATE_DATE() {
                return cREATE_DATE;
            }

            public void setCREATE_DATE(String cREATE_DATE) {
                this.cREATE_DATE = cREATE_DATE;
            }

            public String getLINK_WAY() {
                return lINK_WAY;
            }

            public void setLINK_WAY(String lINK_WAY) {
                this.lINK_WAY = lINK_WAY;
            }

            /**
             * Returns text; parse with Integer.parseInt before comparing, and guard null or
             * non-numeric values, which make it throw NumberFormatException.
             */
            public String getLINK_SORT() {
                return lINK_SORT;
            }

            public void setLINK_SORT(String lINK_SORT) {
                this.lINK_SORT = lINK_SORT;
            }

            public String getIS_ENABLE() {
                return iS_ENABLE;
            }

            public void setIS_ENABLE(String iS_ENABLE) {
                this.iS_ENABLE = iS_ENABLE;
            }

            public String getCREATE_BY() {
                return cREATE_BY;
            }

            public void setCREATE_BY(String cREATE_BY) {
                this.cREATE_BY = cREATE_BY;
            }
        }

        /**
         * One element of FUND_INFO and the widest class here, with every field a String. Paired
         * keys such as FUNDS_TYPE with FUNDS_TYPE_NAME, or CHARGEBACKS_FLAG with
         * CHARGEBACKS_FLAG_NAME, are stored separately. The accessors follow a different order
         * from the fields, which has no effect on Gson since it binds by annotation, not by
         * position or accessor.
         */
        public static class FUNDINFOBean {
            @SerializedName("FUNDS_REQUEST_ID")
            private String fUNDS_REQUEST_ID;
            @SerializedName("COMP_ID")
            private String cOMP_ID;
            @SerializedName("CONTRACT_NUMBER")
            private String cONTRACT_NUMBER;
            @SerializedName("CO_LESSEE_TYPE")
            private String cO_LESSEE_TYPE;
            /**
             * Unlike most fields here, the Java name starts with an upper-case letter; Gson still
             * binds it through the annotation, and the setter's camel-case parameter name changes
             * nothing about the JSON key.
             */
            @SerializedName("CUST_REPAYMENT_TYPE")
            private String CUST_REPAYMENT_TYPE;
            @SerializedName("IS_GPS")
            private String iS_GPS;
            @SerializedName("IS_GPS_CN")
            private String iS_GPS_CN;
            @SerializedName("IS_HN_PRINT_PRODUCTS")
            private String iS_HN_PRINT_PRODUCTS;
            @SerializedName("FUNDS_TWO_ISSUE_R")
            private String fUNDS_TWO_ISSUE_R;
            @SerializedName("APPLY_FINAL_TIME")
            private String aPPLY_FINAL_TIME;
            @SerializedName("APPROVAL_TIME")
            private String aPPROVAL_TIME;
            @SerializedName("FINANCE_FUNDS_TIME")
            private String fINANCE_FUNDS_TIME;
            @SerializedName("CUSTOMER_TYPE")
            private String cUSTOMER_TYPE;
            @SerializedName("CREATE_BY")
            private String cREATE_BY;
            @SerializedName("CREATE_DATE")
            private String cREATE_DATE;
            /**
             * AP_YYYY, AP_MM and AP_DD arrive as three separate strings, and nothing here joins or
             * pads them. If a part arrives unpadded, such as "7" rather than "07", a joined string
             * will not line up with zero-padded ones when compared as text.
             */
            @SerializedName("AP_YYYY")
            private String aP_YYYY;
            @SerializedName("AP_MM")
            private String aP_MM;
            @SerializedName("AP_DD")
            private String aP_DD;
            /**
             * A second set of split parts, independent of the AP_ trio; nothing here checks
             * ranges, so a month outside 1 to 12 is stored as readily as a valid one.
             */
            @SerializedName("FT_YYYY")
            private String fT_YYYY;
            @SerializedName("FT_MM")
            private String fT_MM;
            @SerializedName("FT_DD")
            private String fT_DD;
            @SerializedName("CONTRACT_REVIEW_DATE")
            private String cONTRACT_REVIEW_DATE;
            @SerializedName("AGENT_TYPE")
            private String aGENT_TYPE;
            /**
             * A count held as text; Integer.parseInt("2") gives 2, while null or "2.0" throws
             * NumberFormatException.
             */
            @SerializedName("FUNDS_APPLY_NUM")
            private String fUNDS_APPLY_NUM;
            @SerializedName("FUNDS_APPLY_TIME_D")
            private String fUNDS_APPLY_TIME_D;
            @SerializedName("FUNDS_APPLY_TIME_F")
            private String fUNDS_APPLY_TIME_F;
            @SerializedName("FUNDS_REVIEW_STATUS")
            private String fUNDS_REVIEW_STATUS;
            @SerializedName("FUNDS_REVIEW_DATE")
            private String fUNDS_REVIEW_DATE;
            @SerializedName("FUNDS_REVIEW_USER")
            private String fUNDS_REVIEW_USER;
            @SerializedName("FUNDS_REVIEW_REMARK")
            private String fUNDS_REVIEW_REMARK;
            @SerializedName("FUNDS_FIRST_ISSUE_R")
            private String fUNDS_FIRST_ISSUE_R;
            @SerializedName("FUNDS_BACK_REMARK")
            private String fUNDS_BACK_REMARK;
            @SerializedName("AGENT_ID")
            private String aGENT_ID;
            @SerializedName("AGENT_ID_SP")
            private String aGENT_ID_SP;
            @SerializedName("IS_DELETE")
            private String iS_DELETE;
            @SerializedName("FUNDS_REVIEW_ASSIGNER")
            private String fUNDS_REVIEW_ASSIGNER;
            @SerializedName("FUNDS_REVIEW_ASSIGNER_DATE")
            private String fUNDS_REVIEW_ASSIGNER_DATE;
            @SerializedName("FUNDS_REVIEW_TWO_USER")
            private String fUNDS_REVIEW_TWO_USER;
            @SerializedName("FUNDS_REVIEW_TWO_DATE")
            private String fUNDS_REVIEW_TWO_DATE;
            @SerializedName("CAR_DEAL")
            private String cAR_DEAL;
            @SerializedName("CAR_DEALER_ID")
            private String cAR_DEALER_ID;
            @SerializedName("CHARGEBACKS_FLAG_NAME")
            private String cHARGEBACKS_FLAG_NAME;
            @SerializedName("IS_FUNDS")
            private String iS_FUNDS;
            @SerializedName("IS_FUNDS_ADVANCE")
            private String iS_FUNDS_ADVANCE;
            @SerializedName("IS_FUNDS_ADVANCE_NAME")
            private String iS_FUNDS_ADVANCE_NAME;
            /**
             * Another field whose Java name is upper-case; as with CUST_REPAYMENT_TYPE, only the
             * annotation decides the key, so the casing here does not affect parsing.
             */
            @SerializedName("BAIL_IS_INBUCKLE")
            private String BAIL_IS_INBUCKLE;
            @SerializedName("IS_LESS_MORTGAGE")
            private String iS_LESS_MORTGAGE;
            @SerializedName("IS_LESS_MORTGAGE_NAME")
            private String iS_LESS_MORTGAGE_NAME;
            @SerializedName("FUNDS_URGENT")
            private String fUNDS_URGENT;
            @SerializedName("FUNDS_URGENT_DATE")
            private String fUNDS_URGENT_DATE;
            @SerializedName("E3S_CHECK_DETAIL")
            private String e3S_CHECK_DETAIL;
            @SerializedName("FUNDS_TYPE")
            private String fUNDS_TYPE;
            @SerializedName("FUNDS_TYPE_NAME")
            private String fUNDS_TYPE_NAME;
            @SerializedName("COMPANY_NAME")
            private String cOMPANY_NAME;
            /**
             * A rate as text. Whether it is written as a fraction or a percentage cannot be told
             * from this class, so converting it needs the server's convention, and BigDecimal
             * keeps the digits exact.
             */
            @SerializedName("CHECK_RATE")
            private String cHECK_RATE;
            @SerializedName("FILE_TYPE")
            private String fILE_TYPE;
            @SerializedName("FUNDS_TIME")
            private String fUNDS_TIME;
            @SerializedName("CHARGEBACKS_TYPE_NAME")
            private String cHARGEBACKS_TYPE_NAME;
            @SerializedName("CAN_USE_APPLY_DAY")
            private String cAN_USE_APPLY_DAY;
            @SerializedName("CHARGEBACKS_ACCOUNT")
            private String cHARGEBACKS_ACCOUNT;
            @SerializedName("CHARGEBACKS_USER")
            private String cHARGEBACKS_USER;
            /**
             * Bound by its annotation like the rest; its accessors, declared first among the
             * methods, use a lower-case c after get and set.
             */
            @SerializedName("CHARGEBACKS_KHYH")
            private String cHARGEBACKS_KHYH;
            @SerializedName("CHARGEBACKS_FLAG")
            private String cHARGEBACKS_FLAG;
            @SerializedName("CHARGEBACKS_TYPE")
            private String cHARGEBACKS_TYPE;
            @SerializedName("CHARGEBACKS_RELATION")
            private String cHARGEBACKS_RELATION;
            @SerializedName("CHARGEBACKS_ACCOUNT_RS")
            private String cHARGEBACKS_ACCOUNT_RS;
            @SerializedName("CHARGEBACKS_RELATION_NAME")
            private String cHARGEBACKS_RELATION_NAME;
            @SerializedName("IS_FINANCE_FUNDS")
            private String iS_FINANCE_FUNDS;
            @SerializedName("FKSP_TYPE")
            private String fKSP_TYPE;
            @SerializedName("IS_CSL")
            private String iS_CSL;
            @SerializedName("ABC_SIGN_STATUS")
            private String aBC_SIGN_STATUS;
            @SerializedName("ABC_SIGN_STATUS_NAME")
            private String aBC_SIGN_STATUS_NAME;
            /**
             * The annotation string must match the server key letter for letter; altering it
             * leaves this field null without any error.
             */
            @SerializedName("APPLY_STATUES")
            private String aPPLY_STATUES;
            @SerializedName("IS_NEED_MORTGAGE")
            private String iS_NEED_MORTGAGE;
            @SerializedName("FUNDS_REVIEW_TWO_REMARK")
            private String fUNDS_REVIEW_TWO_REMARK;
            @SerializedName("IS_CUSTOMER_CONFIRM")
            private String iS_CUSTOMER_CONFIRM;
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
            /**
             * Phone-like values are kept as text, which keeps leading zeros, a leading plus sign
             * and separators; as a long, 0123 would become 123.
             */
            @SerializedName("ORG_MOBILE")
            private String oRG_MOBILE;
            @SerializedName("ORG_CENT_NO")
            private String oRG_CENT_NO;
            @SerializedName("SYN_CREDITLINE")
            private String sYN_CREDITLINE;
            @SerializedName("IS_WAIT")
            private String iS_WAIT;
            @SerializedName("WAIT_DATE_END")
            private String wAIT_DATE_END;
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
            /**
             * Stored as received, like ORG_MOBILE; no format check or normalisation happens here.
             */
            @SerializedName("SIGN_TELEPHONE")
            private String sIGN_TELEPHONE;
            @SerializedName("PARTY_TYPE")
            private String pARTY_TYPE;
            @SerializedName("REVIEW_THREE_USER")
            private String rEVIEW_THREE_USER;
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
            @SerializedName("UPDATE_BY")
            private String uPDATE_BY;
            @SerializedName("UPDATE_DATE")
            private String uPDATE_DATE;
            @SerializedName("MSG_GETTER_PHONE")
            private String mSG_GETTER_PHONE;
            @SerializedName("MSG_GETTER")
            private String mSG_GETTER;
            @SerializedName("REPAYMENT_BANK")
            private String rEPAYMENT_BANK;
            /**
             * Name half of a pair with REPAYMENT_BANK; the two are read independently and can
             * disagree.
             */
            @SerializedName("REPAYMENT_BANK_NAME")
            private String rEPAYMENT_BANK_NAME;

            /**
             * This is the only accessor pair for CHARGEBACKS_KHYH, and its name starts with a
             * lower-case c, unlike its neighbours, so a caller looking for getCHARGEBACKS_KHYH
             * will not find it.
             */
            public String getcHARGEBACKS_KHYH() {
                return cHARGEBACKS_KHYH;
            }

            public void setcHARGEBACKS_KHYH(String cHARGEBACKS_KHYH) {
                this.cHARGEBACKS_KHYH = cHARGEBACKS_KHYH;
            }

            /**
             * Parses one object of this shape; an array throws JsonSyntaxException and null input
             * returns null.
             */
            public static FUNDINFOBean objectFromData(String str) {
                return new Gson().fromJson(str, FUNDINFOBean.class);
            }

            public String getRENT_REQUEST_ID() {
                return rENT_REQUEST_ID;
            }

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

            /**
             * CONTRACT_NUMBER also appears in CARLISTBean and RENTINFOBean. The three copies are
             * parsed independently and may differ, since nothing here reconciles them.
             */
            public String getCONTRACT_NUMBER() {
                return cONTRACT_NUMBER;
            }

            public void setCONTRACT_NUMBER(String cONTRACT_NUMBER) {
                this.cONTRACT_NUMBER = cONTRACT_NUMBER;
            }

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

            /**
             * IS_WAIT and WAIT_DATE_END arrive as separate keys; changing the flag through its
             * setter does not clear or update the end date.
             */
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

            /**
             * Records are returned whatever this flag holds; any filtering by it happens in the
             * caller.
             */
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

            public String getFUNDS_REQUEST_ID() {
                return fUNDS_REQUEST_ID;
            }

            public void setFUNDS_REQUEST_ID(String fUNDS_REQUEST_ID) {
                this.fUNDS_REQUEST_ID = fUNDS_REQUEST_ID;
            }

            public String getREVIEW_THREE_USER() {
                return rEVIEW_THREE_USER;
            }

            public void setREVIEW_THREE_USER(String rEVIEW_THREE_USER) {
                this.rEVIEW_THREE_USER = rEVIEW_THREE_USER;
            }

            public String getAGENT_ID() {
                return aGENT_ID;
            }

            public void setAGENT_ID(String aGENT_ID) {
                this.aGENT_ID = aGENT_ID;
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

            public String getFUNDS_BACK_REMARK() {
                return fUNDS_BACK_REMARK;
            }

            public void setFUNDS_BACK_REMARK(String fUNDS_BACK_REMARK) {
                this.fUNDS_BACK_REMARK = fUNDS_BACK_REMARK;
            }

            public String getCUSTOMER_TYPE() {
                return cUSTOMER_TYPE;
            }

            public void setCUSTOMER_TYPE(String cUSTOMER_TYPE) {
                this.cUSTOMER_TYPE = cUSTOMER_TYPE;
            }

            public String getIS_NEED_MORTGAGE() {
                return iS_NEED_MORTGAGE;
            }

            public void setIS_NEED_MORTGAGE(String iS_NEED_MORTGAGE) {
                this.iS_NEED_MORTGAGE = iS_NEED_MORTGAGE;
            }

            public String getIS_CSL() {
                return iS_CSL;
            }

            public void setIS_CSL(String iS_CSL) {
                this.iS_CSL = iS_CSL;
            }

            public String getSIGN_TYPE() {
                return sIGN_TYPE;
            }

            public void setSIGN_TYPE(String sIGN_TYPE) {
                this.sIGN_TYPE = sIGN_TYPE;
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

            public String getFUNDS_REVIEW_TWO_DATE() {
                return fUNDS_REVIEW_TWO_DATE;
            }

            public void setFUNDS_REVIEW_TWO_DATE(String fUNDS_REVIEW_TWO_DATE) {
                this.fUNDS_REVIEW_TWO_DATE = fUNDS_REVIEW_TWO_DATE;
            }

            public String getFT_YYYY() {
                return fT_YYYY;
            }

            public void setFT_YYYY(String fT_YYYY) {
                this.fT_YYYY = fT_YYYY;
            }

            public String getFT_MM() {
                return fT_MM;
            }

            public void setFT_MM(String fT_MM) {
                this.fT_MM = fT_MM;
            }

            public String getFT_DD() {
                return fT_DD;
            }

            public void setFT_DD(String fT_DD) {
                this.fT_DD = fT_DD;
            }

            public String getNEW_PAY_NO() {
                return nEW_PAY_NO;
            }

            public void setNEW_PAY_NO(String nEW_PAY_NO) {
                this.nEW_PAY_NO = nEW_PAY_NO;
            }

            public String getCO_LESSEE_TYPE() {
                return cO_LESSEE_TYPE;
            }

            public void setCO_LESSEE_TYPE(String cO_LESSEE_TYPE) {
                this.cO_LESSEE_TYPE = cO_LESSEE_TYPE;
            }

            public String getSEQUENCE_ID() {
                return sEQUENCE_ID;
            }

            public void setSEQUENCE_ID(String sEQUENCE_ID) {
                this.sEQUENCE_ID = sEQUENCE_ID;
            }

            public String getABC_SIGN_STATUS() {
                return aBC_SIGN_STATUS;
            }

            public void setABC_SIGN_STATUS(String aBC_SIGN_STATUS) {
                this.aBC_SIGN_STATUS = aBC_SIGN_STATUS;
            }

            public String getSIGN_RESPONSE_DESC() {
                return sIGN_RESPONSE_DESC;
            }

            public void setSIGN_RESPONSE_DESC(String sIGN_RESPONSE_DESC) {
                this.sIGN_RESPONSE_DESC = sIGN_RESPONSE_DESC;
            }

            public String getCAR_DEAL() {
                return cAR_DEAL;
            }

            public void setCAR_DEAL(String cAR_DEAL) {
                this.cAR_DEAL = cAR_DEAL;
            }

            public String getIS_HN_PRINT_PRODUCTS() {
                return iS_HN_PRINT_PRODUCTS;
            }

            public void setIS_HN_PRINT_PRODUCTS(String iS_HN_PRINT_PRODUCTS) {
                this.iS_HN_PRINT_PRODUCTS = iS_HN_PRINT_PRODUCTS;
            }

            public String getIS_SXR_PRINT_PRODUCTS() {
                return iS_SXR_PRINT_PRODUCTS;
            }

            public void setIS_SXR_PRINT_PRODUCTS(String iS_SXR_PRINT_PRODUCTS) {
                this.iS_SXR_PRINT_PRODUCTS = iS_SXR_PRINT_PRODUCTS;
            }

            public String getIS_GPS() {
                return iS_GPS;
            }

            public void setIS_GPS(String iS_GPS) {
                this.iS_GPS = iS_GPS;
            }

            public String getIS_GPS_CN() {
                return iS_GPS_CN;
            }

            public void setIS_GPS_CN(String iS_GPS_CN) {
                this.iS_GPS_CN = iS_GPS_CN;
            }

            public String getFKSP_TYPE() {
                return fKSP_TYPE;
            }

            public void setFKSP_TYPE(String fKSP_TYPE) {
                this.fKSP_TYPE = fKSP_TYPE;
            }

            public String getAGENT_ID_SP() {
                return aGENT_ID_SP;
            }

            public void setAGENT_ID_SP(String aGENT_ID_SP) {
                this.aGENT_ID_SP = aGENT_ID_SP;
            }

            public String getAGENT_TYPE() {
                return aGENT_TYPE;
            }

            public void setAGENT_TYPE(String aGENT_TYPE) {
                this.aGENT_TYPE = aGENT_TYPE;
            }

            public String getIS_SP() {
                return iS_SP;
            }

            public void setIS_SP(String iS_SP) {
                this.iS_SP = iS_SP;
            }

            public String getFILE_TYPE() {
                return fILE_TYPE;
            }

            public void setFILE_TYPE(String fILE_TYPE) {
                this.fILE_TYPE = fILE_TYPE;
            }

            public String getIS_ONLINE_APPLY() {
                return iS_ONLINE_APPLY;
            }

            public void setIS_ONLINE_APPLY(String iS_ONLINE_APPLY) {
                this.iS_ONLINE_APPLY = iS_ONLINE_APPLY;
            }

            public String getIS_CUSTOMER_CONFIRM() {
                return iS_CUSTOMER_CONFIRM;
            }

            public void setIS_CUSTOMER_CONFIRM(String iS_CUSTOMER_CONFIRM) {
                this.iS_CUSTOMER_CONFIRM = iS_CUSTOMER_CONFIRM;
            }

            public String getLOCATION_TYPE() {
                return lOCATION_TYPE;
            }

            public void setLOCATION_TYPE(String lOCATION_TYPE) {
                this.lOCATION_TYPE = lOCATION_TYPE;
            }

            public String getYSQZ_FLAG() {
                return ySQZ_FLAG;
            }

            public void setYSQZ_FLAG(String ySQZ_FLAG) {
                this.ySQZ_FLAG = ySQZ_FLAG;
            }

            public String getYSQZ_REMARK() {
                return ySQZ_REMARK;
            }

            public void setYSQZ_REMARK(String ySQZ_REMARK) {
                this.ySQZ_REMARK = ySQZ_REMARK;
            }

            public String getREPORT_MAIN_ID() {
                return rEPORT_MAIN_ID;
            }

            public void setREPORT_MAIN_ID(String rEPORT_MAIN_ID) {
                this.rEPORT_MAIN_ID = rEPORT_MAIN_ID;
            }

            public String getSYN_CREDITLINE() {
                return sYN_CREDITLINE;
            }

            public void setSYN_CREDITLINE(String sYN_CREDITLINE) {
                this.sYN_CREDITLINE = sYN_CREDITLINE;
            }

            public String getNEW_STATE() {
                return nEW_STATE;
            }

            public void setNEW_STATE(String nEW_STATE) {
                this.nEW_STATE = nEW_STATE;
            }

            public String getSP_AGENT_YW_ID() {
                return sP_AGENT_YW_ID;
            }

            public void setSP_AGENT_YW_ID(String sP_AGENT_YW_ID) {
                this.sP_AGENT_YW_ID = sP_AGENT_YW_ID;
            }

            public String getIS_SP_APP() {
                return iS_SP_APP;
            }

            public void setIS_SP_APP(String iS_SP_APP) {
                this.iS_SP_APP = iS_SP_APP;
            }

            public String getPARTY_TYPE() {
                return pARTY_TYPE;
            }

            public void setPARTY_TYPE(String pARTY_TYPE) {
                this.pARTY_TYPE = pARTY_TYPE;
            }

            public String getYW_AGENT_NAME() {
                return yW_AGENT_NAME;
            }

            public void setYW_AGENT_NAME(String yW_AGENT_NAME) {
                this.yW_AGENT_NAME = yW_AGENT_NAME;
            }

            public String getCHECK_RATE() {
                return cHECK_RATE;
            }

            public void setCHECK_RATE(String cHECK_RATE) {
                this.cHECK_RATE = cHECK_RATE;
            }

            public String getKP_DETAIL_ID() {
                return kP_DETAIL_ID;
            }

            public void setKP_DETAIL_ID(String kP_DETAIL_ID) {
                this.kP_DETAIL_ID = kP_DETAIL_ID;
            }

            public String getE3S_CHECK_DETAIL() {
                return e3S_CHECK_DETAIL;
            }

            public void setE3S_CHECK_DETAIL(String e3S_CHECK_DETAIL) {
                this.e3S_CHECK_DETAIL = e3S_CHECK_DETAIL;
            }

            public String getIS_LESS_MORTGAGE() {
                return iS_LESS_MORTGAGE;
            }

            public void setIS_LESS_MORTGAGE(String iS_LESS_MORTGAGE) {
                this.iS_LESS_MORTGAGE = iS_LESS_MORTGAGE;
            }

            public String getMSG_GETTER() {
                return mSG_GETTER;
            }

            public void setMSG_GETTER(String mSG_GETTER) {
                this.mSG_GETTER = mSG_GETTER;
            }

            public String getMSG_GETTER_PHONE() {
                return mSG_GETTER_PHONE;
            }

            public void setMSG_GETTER_PHONE(String mSG_GETTER_PHONE) {
                this.mSG_GETTER_PHONE = mSG_GETTER_PHONE;
            }

            public String getIS_ONLINE_APPLY_NAME() {
                return iS_ONLINE_APPLY_NAME;
            }

            public void setIS_ONLINE_APPLY_NAME(String iS_ONLINE_APPLY_NAME) {
                this.iS_ONLINE_APPLY_NAME = iS_ONLINE_APPLY_NAME;
            }

            public String getCAN_USE_APPLY_DAY() {
                return cAN_USE_APPLY_DAY;
            }

            public void setCAN_USE_APPLY_DAY(String cAN_USE_APPLY_DAY) {
                this.cAN_USE_APPLY_DAY = cAN_USE_APPLY_DAY;
            }

            public String getSIGN_RESPONSE_CODE() {
                return sIGN_RESPONSE_CODE;
            }

            public void setSIGN_RESPONSE_CODE(String sIGN_RESPONSE_CODE) {
                this.sIGN_RESPONSE_CODE = sIGN_RESPONSE_CODE;
            }

            public String getSIGN_TELEPHONE() {
                return sIGN_TELEPHONE;
            }

            public void setSIGN_TELEPHONE(String sIGN_TELEPHONE) {
                this.sIGN_TELEPHONE = sIGN_TELEPHONE;
            }

            public String getSIGN_NAME() {
                return sIGN_NAME;
            }

            public void setSIGN_NAME(String sIGN_NAME) {
                this.sIGN_NAME = sIGN_NAME;
            }

            public String getKP_DETAIL_IS_YW() {
                return kP_DETAIL_IS_YW;
            }

            public void setKP_DETAIL_IS_YW(String kP_DETAIL_IS_YW) {
                this.kP_DETAIL_IS_YW = kP_DETAIL_IS_YW;
            }

            public String getCHARGEBACKS_RELATION_NAME() {
                return cHARGEBACKS_RELATION_NAME;
            }

            public void setCHARGEBACKS_RELATION_NAME(String cHARGEBACKS_RELATION_NAME) {
                this.cHARGEBACKS_RELATION_NAME = cHARGEBACKS_RELATION_NAME;
            }

            public String getIS_NEED_MORTGAGE_NAME() {
                return iS_NEED_MORTGAGE_NAME;
            }

            public void setIS_NEED_MORTGAGE_NAME(String iS_NEED_MORTGAGE_NAME) {
                this.iS_NEED_MORTGAGE_NAME = iS_NEED_MORTGAGE_NAME;
            }

            public String getCHARGEBACKS_FLAG_NAME() {
                return cHARGEBACKS_FLAG_NAME;
            }

            public void setCHARGEBACKS_FLAG_NAME(String cHARGEBACKS_FLAG_NAME) {
                this.cHARGEBACKS_FLAG_NAME = cHARGEBACKS_FLAG_NAME;
            }

            public String getCHARGEBACKS_TYPE_NAME() {
                return cHARGEBACKS_TYPE_NAME;
            }

            public void setCHARGEBACKS_TYPE_NAME(String cHARGEBACKS_TYPE_NAME) {
                this.cHARGEBACKS_TYPE_NAME = cHARGEBACKS_TYPE_NAME;
            }

            public String getFUNDS_TYPE_NAME() {
                return fUNDS_TYPE_NAME;
            }

            public void setFUNDS_TYPE_NAME(String fUNDS_TYPE_NAME) {
                this.fUNDS_TYPE_NAME = fUNDS_TYPE_NAME;
            }

            public String getIS_FUNDS_ADVANCE_NAME() {
                return iS_FUNDS_ADVANCE_NAME;
            }

            public void setIS_FUNDS_ADVANCE_NAME(String iS_FUNDS_ADVANCE_NAME) {
                this.iS_FUNDS_ADVANCE_NAME = iS_FUNDS_ADVANCE_NAME;
            }

            public String getREPAYMENT_BANK_NAME() {
                return rEPAYMENT_BANK_NAME;
            }

            public void setREPAYMENT_BANK_NAME(String rEPAYMENT_BANK_NAME) {
                this.rEPAYMENT_BANK_NAME = rEPAYMENT_BANK_NAME;
            }

            public String getABC_SIGN_STATUS_NAME() {
                return aBC_SIGN_STATUS_NAME;
            }

            public void setABC_SIGN_STATUS_NAME(String aBC_SIGN_STATUS_NAME) {
                this.aBC_SIGN_STATUS_NAME = aBC_SIGN_STATUS_NAME;
            }

            public String getNEW_STATE_NAME() {
                return nEW_STATE_NAME;
            }

            public void setNEW_STATE_NAME(String nEW_STATE_NAME) {
                this.nEW_STATE_NAME = nEW_STATE_NAME;
            }

            public String getLOCATION_TYPE_NAME() {
                return lOCATION_TYPE_NAME;
            }

            public void setLOCATION_TYPE_NAME(String lOCATION_TYPE_NAME) {
                this.lOCATION_TYPE_NAME = lOCATION_TYPE_NAME;
            }

            public String getIS_LESS_MORTGAGE_NAME() {
                return iS_LESS_MORTGAGE_NAME;
            }

            /**
             * From here several setters use camel-case parameter names; the name has no effect,
             * since the assignment always targets the annotated field.
             */
            public void setIS_LESS_MORTGAGE_NAME(String isLessMortgageName) {
                this.iS_LESS_MORTGAGE_NAME = isLessMortgageName;
            }

            public String getLESS_MORTGAGE_REASON() {
                return lESS_MORTGAGE_REASON;
            }

            public void setLESS_MORTGAGE_REASON(String lessMortgageReason) {
                this.lESS_MORTGAGE_REASON = lessMortgageReason;
            }

            /**
             * The accessor names follow the annotation, so getBAIL_IS_INBUCKLE pairs with the key
             * BAIL_IS_INBUCKLE even though the field itself is written upper-case.
             */
            public String getBAIL_IS_INBUCKLE() {
                return BAIL_IS_INBUCKLE;
            }

            public void setBAIL_IS_INBUCKLE(String bailIsInbuckle) {
                this.BAIL_IS_INBUCKLE = bailIsInbuckle;
            }

            public String getCUST_REPAYMENT_TYPE() {
                return CUST_REPAYMENT_TYPE;
            }

            public void setCUST_REPAYMENT_TYPE(String custRepaymentType) {
                this.CUST_REPAYMENT_TYPE = custRepaymentType;
            }
        }

        public static class CARLISTBean {
            /**
             * VIN_NEW : ceshi
             * INVOICE_NUMBER : 10
             * INVOICE_MONEY : 100
             * AGENT_ID : ceshi
             * INVOICE_DATE : ceshi
             * IS_DSC_LX_PRINT_PRO : ceshi
             * ENGINE_NUM_NEW : ceshi
             * ENGINE_NUM : ceshi
             * CAR_VENDOR_ID : ceshi
             * CAR_BRAND_ID : ceshi
             * CAR_SERIES_ID : ceshi
             * CAR_MODEL_ID : ceshi
             * OPTION_CODE : ceshi
             * NOTE_CODE : ceshi
             * PLATE_NUM : ceshi
             * CAR_COLOR : ceshi
             * VEHICLE_DOOR : ceshi
             * NODE_CODE_MODEL : ceshi
             * VEHICLE_REGISTRATION_CERTIFICA : ceshi
             * MORTGAGE_DATE : ceshi
             * IS_MORTGAGE : ceshi
             * PURCHASE_INVOICE_NUM : ceshi
             * SAFE_MONEY : ceshi
             * PURCHASE_INVOICE_MONEY : ceshi
             * OTHER_INVOICE_MONEY : ceshi
             * IS_DELETE : ceshi
             * THEFT_INSURANCE_INVOICE_MONEY : ceshi
             * CAR_DEALER_ID : ceshi
             * STORE_PRICE_MIN : ceshi
             * REMARK : ceshi
             * CREATE_DATE : ceshi
             * UPDATE_DATE : ceshi
             * CREATE_BY : ceshi
             * UPDATE_BY : ceshi
             * RENT_REQUEST_ID : ceshi
             * RENT_REQUEST_CODE : ceshi
             * SALE_ORDER_ID : ceshi
             * NEW_PRICE : ceshi
             * UNIT_PRICE : ceshi
             * SALE_PRICE : ceshi
             * CAR_LIST_ID : ceshi
             * CAR_VENDOR_NAME : ceshi
             * CAR_SERIES_NAME : ceshi
             * CAR_SERIES_CODE : ceshi
             * CAR_MODEL_NAME : ceshi
             * CAR_MODEL_CODE : ceshi
             * DISPLACEMENT : ceshi
             * DISPLACEMENT_D : ceshi
             * CONTRACT_NUMBER : ceshi
             * RENT_PERSON : ceshi
             * RENT_PERSON_IDENTIFY : ceshi
             * IS_MORTGAGE_TC : ceshi
             * CAR_IS_MORTGAGE_NAME : ceshi
             * KP_MAX : ceshi
             * BUSI_REGIST_NAME : ceshi
             * UNIT_PREMIUM_ACTUAL : ceshi
             * COUNT : ceshi
             * CAR_MODEL_TYPE : ceshi
             * DETAILED_ADDRESS : ceshi
             * ADDED_TAX_AMOUNT : ceshi
             * APPROVAL_TIME : ceshi
             * USER_LIVE_CITY : ceshi
             * USER_LIVE_PROVINCE : ceshi
             * CONTRACT_ID : ceshi
             * COMPANY_NAME : ceshi
             * IS_CONTRACT_CANCEL : ceshi
             * COMP_ID : ceshi
             * AGENT_NAME : ceshi
             * USER_LIVE_AREA : ceshi
             * IS_PAYOFF : ceshi
             * USER_MOBILE : ceshi
             * AP_DD : ceshi
             * AP_YYYY : ceshi
             * AP_MM : ceshi
             * IS_EXTEND : ceshi
             */

            @SerializedName("VIN")
            private String vIN;
            /**
             * VIN and VIN_NEW are read from two keys and stored side by side, as are ENGINE_NUM
             * and ENGINE_NUM_NEW; nothing here prefers one over the other, so a caller choosing
             * between them must handle either being null.
             */
            @SerializedName("VIN_NEW")
            private String vIN_NEW;
            /**
             * A JSON number under this key is accepted: Gson's String handling stores the number's
             * text, so a value of 10 in the reply becomes "10" here instead of failing.
             */
            @SerializedName("INVOICE_NUMBER")
            private String iNVOICE_NUMBER;
            /**
             * Money as text; the same BigDecimal advice as for the amount fields elsewhere applies
             * before any arithmetic or comparison.
             */
            @SerializedName("INVOICE_MONEY")
            private String iNVOICE_MONEY;
            @SerializedName("AGENT_ID")
            private String aGENT_ID;
            @SerializedName("INVOICE_DATE")
            private String iNVOICE_DATE;
            @SerializedName("IS_DSC_LX_PRINT_PRO")
            private String iS_DSC_LX_PRINT_PRO;
            @SerializedName("ENGINE_NUM_NEW")
            private String eNGINE_NUM_NEW;
            @SerializedName("ENGINE_NUM")
            private String eNGINE_NUM;
            @SerializedName("CAR_VENDOR_ID")
            private String cAR_VENDOR_ID;
            @SerializedName("CAR_BRAND_ID")
            private String cAR_BRAND_ID;
            @SerializedName("CAR_SERIES_ID")
            private String cAR_SERIES_ID;
            @SerializedName("CAR_MODEL_ID")
            private String cAR_MODEL_ID;
            @SerializedName("OPTION_CODE")
            private String oPTION_CODE;
            @SerializedName("NOTE_CODE")
            private String nOTE_CODE;
            @SerializedName("PLATE_NUM")
            private String pLATE_NUM;
            @SerializedName("CAR_COLOR")
            private String cAR_COLOR;
            @SerializedName("VEHICLE_DOOR")
            private String vEHICLE_DOOR;
            @SerializedName("NODE_CODE_MODEL")
            private String nODE_CODE_MODEL;
            @SerializedName("VEHICLE_REGISTRATION_CERTIFICA")
            private String vEHICLE_REGISTRATION_CERTIFICA;
            @SerializedName("MORTGAGE_DATE")
            private String mORTGAGE_DATE;
            @SerializedName("IS_MORTGAGE")
            private String iS_MORTGAGE;
            @SerializedName("PURCHASE_INVOICE_NUM")
            private String pURCHASE_INVOICE_NUM;
            @SerializedName("SAFE_MONEY")
            private String sAFE_MONEY;
            /**
             * Invoice amounts such as PURCHASE_INVOICE_MONEY, OTHER_INVOICE_MONEY and
             * THEFT_INSURANCE_INVOICE_MONEY are separate keys; no total is computed from them
             * here.
             */
            @SerializedName("PURCHASE_INVOICE_MONEY")
            private String pURCHASE_INVOICE_MONEY;
            @SerializedName("OTHER_INVOICE_MONEY")
            private String oTHER_INVOICE_MONEY;
            @SerializedName("IS_DELETE")
            private String iS_DELETE;
            @SerializedName("THEFT_INSURANCE_INVOICE_MONEY")
            private String tHEFT_INSURANCE_INVOICE_MONEY;
            @SerializedName("CAR_DEALER_ID")
            private String cAR_DEALER_ID;
            @SerializedName("STORE_PRICE_MIN")
            private String sTORE_PRICE_MIN;
            @SerializedName("REMARK")
            private String rEMARK;
            @SerializedName("CREATE_DATE")
            private String cREATE_DATE;
            @SerializedName("UPDATE_DATE")
            private String uPDATE_DATE;
            @SerializedName("CREATE_BY")
            private String cREATE_BY;
            @SerializedName("UPDATE_BY")
            private String uPDATE_BY;
            @SerializedName("RENT_REQUEST_ID")
            private String rENT_REQUEST_ID;
            @SerializedName("RENT_REQUEST_CODE")
            private String rENT_REQUEST_CODE;
            @SerializedName("SALE_ORDER_ID")
            private String sALE_ORDER_ID;
            /**
             * NEW_PRICE, UNIT_PRICE and SALE_PRICE are three independent keys; none is calculated
             * from another in this class.
             */
            @SerializedName("NEW_PRICE")
            private String nEW_PRICE;
            @SerializedName("UNIT_PRICE")
            private String uNIT_PRICE;
            @SerializedName("SALE_PRICE")
            private String sALE_PRICE;
            @SerializedName("CAR_LIST_ID")
            private String cAR_LIST_ID;
            @SerializedName("CAR_VENDOR_NAME")
            private String cAR_VENDOR_NAME;
            @SerializedName("CAR_SERIES_NAME")
            private String cAR_SERIES_NAME;
            @SerializedName("CAR_SERIES_CODE")
            private String cAR_SERIES_CODE;
            @SerializedName("CAR_MODEL_NAME")
            private String cAR_MODEL_NAME;
            @SerializedName("CAR_MODEL_CODE")
            private String cAR_MODEL_CODE;
            /**
             * DISPLACEMENT and DISPLACEMENT_D are read separately and stored as text; no unit
             * conversion links them here.
             */
            @SerializedName("DISPLACEMENT")
            private String dISPLACEMENT;
            @SerializedName("DISPLACEMENT_D")
            private String dISPLACEMENT_D;
            @SerializedName("CONTRACT_NUMBER")
            private String cONTRACT_NUMBER;
            @SerializedName("RENT_PERSON")
            private String rENT_PERSON;
            @SerializedName("RENT_PERSON_IDENTIFY")
            private String rENT_PERSON_IDENTIFY;
            @SerializedName("IS_MORTGAGE_TC")
            private String iS_MORTGAGE_TC;
            @SerializedName("CAR_IS_MORTGAGE_NAME")
            private String cAR_IS_MORTGAGE_NAME;
            @SerializedName("KP_MAX")
            private String kP_MAX;
            @SerializedName("BUSI_REGIST_NAME")
            private String bUSI_REGIST_NAME;
            @SerializedName("UNIT_PREMIUM_ACTUAL")
            private String uNIT_PREMIUM_ACTUAL;
            /**
             * A quantity as text; Integer.parseInt("2") gives 2, but a value written with
             * decimals, such as "2.0", throws NumberFormatException.
             */
            @SerializedName("COUNT")
            private String cOUNT;
            @SerializedName("CAR_MODEL_TYPE")
            private String cAR_MODEL_TYPE;
            @SerializedName("DETAILED_ADDRESS")
            private String dETAILED_ADDRESS;
            @SerializedName("ADDED_TAX_AMOUNT")
            private String aDDED_TAX_AMOUNT;
            @SerializedName("APPROVAL_TIME")
            private String aPPROVAL_TIME;
            @SerializedName("USER_LIVE_CITY")
            private String uSER_LIVE_CITY;
            @SerializedName("USER_LIVE_PROVINCE")
            private String uSER_LIVE_PROVINCE;
            @SerializedName("CONTRACT_ID")
            private String cONTRACT_ID;
            @SerializedName("COMPANY_NAME")
            private String cOMPANY_NAME;
            @SerializedName("IS_CONTRACT_CANCEL")
            private String iS_CONTRACT_CANCEL;
            @SerializedName("COMP_ID")
            private String cOMP_ID;
            @SerializedName("AGENT_NAME")
            private String aGENT_NAME;
            @SerializedName("USER_LIVE_AREA")
            private String uSER_LIVE_AREA;
            @SerializedName("IS_PAYOFF")
            private String iS_PAYOFF;
            @SerializedName("USER_MOBILE")
            private String uSER_MOBILE;
            /**
             * These three split keys repeat those in FUNDINFOBean and RENTINFOBean's neighbours;
             * each class keeps its own copy, filled from its own JSON object.
             */
            @SerializedName("AP_DD")
            private String aP_DD;
            @SerializedName("AP_YYYY")
            private String aP_YYYY;
            @SerializedName("AP_MM")
            private String aP_MM;
            @SerializedName("IS_EXTEND")
            private String iS_EXTEND;

            /**
             * Parses one object of this shape; a fresh Gson per call, null input gives null, and
             * an array throws JsonSyntaxException.
             */
            public static CARLISTBean objectFromData(String str) {

                return new Gson().fromJson(str, CARLISTBean.class);
            }


            public String getBUSI_REGIST_NAME() {
                return bUSI_REGIST_NAME;
            }

            /**
             * Setters in this class take camel-case parameter names, which affect nothing beyond
             * readability; the assignment targets the annotated field.
             */
            public void setBUSI_REGIST_NAME(String busiRegistName) {
                this.bUSI_REGIST_NAME = busiRegistName;
            }

            public String getVIN() {
                return vIN;
            }

            /**
             * Plain assignment without any length or character check, so any text, including null,
             * is accepted.
             */
            public void setVIN(String vin) {
                this.vIN = vin;
            }

            public String getVIN_NEW() {
                return vIN_NEW;
            }

            public void setVIN_NEW(String vinNew) {
                this.vIN_NEW = vinNew;
            }

            public String getCOUNT() {
                return cOUNT;
            }

            public void setCOUNT(String count) {
                this.cOUNT = count;
            }

            public String getINVOICE_NUMBER() {
                return iNVOICE_NUMBER;
            }

            public void setINVOICE_NUMBER(String invoiceNumber) {
                this.iNVOICE_NUMBER = invoiceNumber;
            }

            public String getINVOICE_MONEY() {
                return iNVOICE_MONEY;
            }

            public void setINVOICE_MONEY(String invoiceMoney) {
                this.iNVOICE_MONEY = invoiceMoney;
            }

            public String getAGENT_ID() {
                return aGENT_ID;
            }

            public void setAGENT_ID(String agentId) {
                this.aGENT_ID = agentId;
            }

            public String getINVOICE_DATE() {
                return iNVOICE_DATE;
            }

            public void setINVOICE_DATE(String invoiceDate) {
                this.iNVOICE_DATE = invoiceDate;
            }

            public String getIS_DSC_LX_PRINT_PRO() {
                return iS_DSC_LX_PRINT_PRO;
            }

            public void setIS_DSC_LX_PRINT_PRO(String isDscLxPrintPro) {
                this.iS_DSC_LX_PRINT_PRO = isDscLxPrintPro;
            }

            public String getENGINE_NUM_NEW() {
                return eNGINE_NUM_NEW;
            }

            public void setENGINE_NUM_NEW(String engineNumNew) {
                this.eNGINE_NUM_NEW = engineNumNew;
            }

            public String getENGINE_NUM() {
                return eNGINE_NUM;
            }

            public void setENGINE_NUM(String engineNum) {
                this.eNGINE_NUM = engineNum;
            }

            public String getCAR_VENDOR_ID() {
                return cAR_VENDOR_ID;
            }

            public void setCAR_VENDOR_ID(String carVendorId) {
                this.cAR_VENDOR_ID = carVendorId;
            }

            public String getCAR_BRAND_ID() {
                return cAR_BRAND_ID;
            }

            public void setCAR_BRAND_ID(String carBrandId) {
                this.cAR_BRAND_ID = carBrandId;
            }

            public String getCAR_SERIES_ID() {
                return cAR_SERIES_ID;
            }

            public void setCAR_SERIES_ID(String carSeriesId) {
                this.cAR_SERIES_ID = carSeriesId;
            }

            public String getCAR_MODEL_ID() {
                return cAR_MODEL_ID;
            }

            public void setCAR_MODEL_ID(String carModelId) {
                this.cAR_MODEL_ID = carModelId;
            }

            public String getOPTION_CODE() {
                return oPTION_CODE;
            }

            public void setOPTION_CODE(String optionCode) {
                this.oPTION_CODE = optionCode;
            }

            public String getNOTE_CODE() {
                return nOTE_CODE;
            }

            public void setNOTE_CODE(String noteCode) {
                this.nOTE_CODE = noteCode;
            }

            public String getPLATE_NUM() {
                return pLATE_NUM;
            }

            public void setPLATE_NUM(String plateNum) {
                this.pLATE_NUM = plateNum;
            }

            public String getCAR_COLOR() {
                return cAR_COLOR;
            }

            public void setCAR_COLOR(String carColor) {
                this.cAR_COLOR = carColor;
            }

            public String getVEHICLE_DOOR() {
                return vEHICLE_DOOR;
            }

            public void setVEHICLE_DOOR(String vehicleDoor) {
                this.vEHICLE_DOOR = vehicleDoor;
            }

            public String getNODE_CODE_MODEL() {
                return nODE_CODE_MODEL;
            }

            public void setNODE_CODE_MODEL(String nodeCodeModel) {
                this.nODE_CODE_MODEL = nodeCodeModel;
            }

            public String getVEHICLE_REGISTRATION_CERTIFICA() {
                return vEHICLE_REGISTRATION_CERTIFICA;
            }

            public void setVEHICLE_REGISTRATION_CERTIFICA(String vehicleRegistrationCertifica) {
                this.vEHICLE_REGISTRATION_CERTIFICA = vehicleRegistrationCertifica;
            }

            public String getMORTGAGE_DATE() {
                return mORTGAGE_DATE;
            }

            public void setMORTGAGE_DATE(String mortgageDate) {
                this.mORTGAGE_DATE = mortgageDate;
            }

            public String getIS_MORTGAGE() {
                return iS_MORTGAGE;
            }

            public void setIS_MORTGAGE(String isMortgage) {
                this.iS_MORTGAGE = isMortgage;
            }

            public String getPURCHASE_INVOICE_NUM() {
                return pURCHASE_INVOICE_NUM;
            }

            public void setPURCHASE_INVOICE_NUM(String purchaseInvoiceNum) {
                this.pURCHASE_INVOICE_NUM = purchaseInvoiceNum;
            }

            public String getSAFE_MONEY() {
                return sAFE_MONEY;
            }

            public void setSAFE_MONEY(String safeMoney) {
                this.sAFE_MONEY = safeMoney;
            }

            public String getPURCHASE_INVOICE_MONEY() {
                return pURCHASE_INVOICE_MONEY;
            }

            public void setPURCHASE_INVOICE_MONEY(String purchaseInvoiceMoney) {
                this.pURCHASE_INVOICE_MONEY = purchaseInvoiceMoney;
            }

            public String getOTHER_INVOICE_MONEY() {
                return oTHER_INVOICE_MONEY;
            }

            public void setOTHER_INVOICE_MONEY(String otherInvoiceMoney) {
                this.oTHER_INVOICE_MONEY = otherInvoiceMoney;
            }

            /**
             * Parsed records are kept whatever this flag holds; nothing in this class drops them.
             */
            public String getIS_DELETE() {
                return iS_DELETE;
            }

            public void setIS_DELETE(String isDelete) {
                this.iS_DELETE = isDelete;
            }

            public String getTHEFT_INSURANCE_INVOICE_MONEY() {
                return tHEFT_INSURANCE_INVOICE_MONEY;
            }

            public void setTHEFT_INSURANCE_INVOICE_MONEY(String theftInsuranceInvoiceMoney) {
                this.tHEFT_INSURANCE_INVOICE_MONEY = theftInsuranceInvoiceMoney;
            }

            public String getCAR_DEALER_ID() {
                return cAR_DEALER_ID;
            }

            public void setCAR_DEALER_ID(String carDealerId) {
                this.cAR_DEALER_ID = carDealerId;
            }

            public String getSTORE_PRICE_MIN() {
                return sTORE_PRICE_MIN;
            }

            public void setSTORE_PRICE_MIN(String storePriceMin) {
                this.sTORE_PRICE_MIN = storePriceMin;
            }

            public String getREMARK() {
                return rEMARK;
            }

            public void setREMARK(String remark) {
                this.rEMARK = remark;
            }

            public String getCREATE_DATE() {
                return cREATE_DATE;
            }

            public void setCREATE_DATE(String createDate) {
                this.cREATE_DATE = createDate;
            }

            public String getUPDATE_DATE() {
                return uPDATE_DATE;
            }

            public void setUPDATE_DATE(String updateDate) {
                this.uPDATE_DATE = updateDate;
            }

            public String getCREATE_BY() {
                return cREATE_BY;
            }

            public void setCREATE_BY(String createBy) {
                this.cREATE_BY = createBy;
            }

            public String getUPDATE_BY() {
                return uPDATE_BY;
            }

            public void setUPDATE_BY(String updateBy) {
                this.uPDATE_BY = updateBy;
            }

            public String getRENT_REQUEST_ID() {
                return rENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String rentRequestId) {
                this.rENT_REQUEST_ID = rentRequestId;
            }

            public String getRENT_REQUEST_CODE() {
                return rENT_REQUEST_CODE;
            }

            public void setRENT_REQUEST_CODE(String rentRequestCode) {
                this.rENT_REQUEST_CODE = rentRequestCode;
            }

            public String getSALE_ORDER_ID() {
                return sALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String saleOrderId) {
                this.sALE_ORDER_ID = saleOrderId;
            }

            public String getNEW_PRICE() {
                return nEW_PRICE;
            }

            public void setNEW_PRICE(String newPrice) {
                this.nEW_PRICE = newPrice;
            }

            public String getUNIT_PRICE() {
                return uNIT_PRICE;
            }

            public void setUNIT_PRICE(String unitPrice) {
                this.uNIT_PRICE = unitPrice;
            }

            public String getSALE_PRICE() {
                return sALE_PRICE;
            }

            public void setSALE_PRICE(String salePrice) {
                this.sALE_PRICE = salePrice;
            }

            public String getCAR_LIST_ID() {
                return cAR_LIST_ID;
            }

            public void setCAR_LIST_ID(String carListId) {
                this.cAR_LIST_ID = carListId;
            }

            public String getCAR_VENDOR_NAME() {
                return cAR_VENDOR_NAME;
            }

            public void setCAR_VENDOR_NAME(String carVendorName) {
                this.cAR_VENDOR_NAME = carVendorName;
            }

            public String getCAR_SERIES_NAME() {
                return cAR_SERIES_NAME;
            }

            public void setCAR_SERIES_NAME(String carSeriesName) {
                this.cAR_SERIES_NAME = carSeriesName;
            }

            public String getCAR_SERIES_CODE() {
                return cAR_SERIES_CODE;
            }

            public void setCAR_SERIES_CODE(String carSeriesCode) {
                this.cAR_SERIES_CODE = carSeriesCode;
            }

            public String getCAR_MODEL_NAME() {
                return cAR_MODEL_NAME;
            }

            public void setCAR_MODEL_NAME(String carModelName) {
                this.cAR_MODEL_NAME = carModelName;
            }

            public String getCAR_MODEL_CODE() {
                return cAR_MODEL_CODE;
            }

            public void setCAR_MODEL_CODE(String carModelCode) {
                this.cAR_MODEL_CODE = carModelCode;
            }

            public String getDISPLACEMENT() {
                return dISPLACEMENT;
            }

            public void setDISPLACEMENT(String displacement) {
                this.dISPLACEMENT = displacement;
            }

            public String getDISPLACEMENT_D() {
                return dISPLACEMENT_D;
            }

            public void setDISPLACEMENT_D(String displacementD) {
                this.dISPLACEMENT_D = displacementD;
            }

            public String getCONTRACT_NUMBER() {
                return cONTRACT_NUMBER;
            }

            public void setCONTRACT_NUMBER(String contractNumber) {
                this.cONTRACT_NUMBER = contractNumber;
            }

            public String getRENT_PERSON() {
                return rENT_PERSON;
            }

            public void setRENT_PERSON(String rentPerson) {
                this.rENT_PERSON = rentPerson;
            }

            public String getRENT_PERSON_IDENTIFY() {
                return rENT_PERSON_IDENTIFY;
            }

            public void setRENT_PERSON_IDENTIFY(String rentPersonIdentify) {
                this.rENT_PERSON_IDENTIFY = rentPersonIdentify;
            }

            /**
             * Returns the raw flag. IS_MORTGAGE and CAR_IS_MORTGAGE_NAME are separate keys and can
             * disagree with it, since nothing here derives one from another.
             */
            public String getIS_MORTGAGE_TC() {

                return iS_MORTGAGE_TC;
            }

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
         * One element of AGENT_INFO, reading the same twenty-five keys as EWINFOBean. Every field
         * is a String, so codes, levels and ids stay as text, and the block comment above the
         * fields has no effect on parsing.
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
            @SerializedName("IS_DEFAULT_ACCOUNT")
            private String iS_DEFAULT_ACCOUNT;
            @SerializedName("CUST_ID")
            private String cUST_ID;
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
             * A level held as text, so "1.00" and "1" are different strings. new
             * BigDecimal("1.00").equals(new BigDecimal("1")) is also false because the scales
             * differ, while compareTo returns 0, so numeric comparison should use compareTo.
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
            /**
             * Declared last here but bound by key like the rest; EWINFOBean declares the same key
             * second, which makes no difference to either parse.
             */
            @SerializedName("BUSI_REGIST_NAME")
            private String bUSI_REGIST_NAME;

            /**
             * Parses a single object of this shape; null input returns null and an array throws
             * JsonSyntaxException.
             */
            public static AGENTINFOBean objectFromData(String str) {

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
         * One element of RENT_INFO, holding amounts, ratios, rates, counts, flags and dates, all
         * as text. If a value carries grouping commas, for example "1,000.00", Double.parseDouble
         * and new BigDecimal both throw NumberFormatException, so callers need a parser that
         * accepts the format the server sends.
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
            /**
             * Amounts and scales come in pairs, such as DOWN_PAY_AMOUNT with DOWN_PAY_SCALE,
             * FINAL_PAY_AMOUNT with FINAL_PAY_SCALE and BAIL_AMOUNT with BAIL_SCALE; each is
             * stored as sent, and nothing here recomputes one from the other or checks that they
             * agree.
             */
            @SerializedName("DOWN_PAY_SCALE")
            private String dOWN_PAY_SCALE;
            @SerializedName("FINAL_PAY_AMOUNT")
            private String fINAL_PAY_AMOUNT;
            @SerializedName("FINAL_PAY_SCALE")
            private String fINAL_PAY_SCALE;
            @SerializedName("CZ_SCALE")
            private String cZ_SCALE;
            @SerializedName("BAIL_IS_OFFSET")
            private String bAIL_IS_OFFSET;
            @SerializedName("BAIL_SCALE")
            private String bAIL_SCALE;
            @SerializedName("BAIL_AMOUNT")
            private String bAIL_AMOUNT;
            @SerializedName("BAIL_IS_COLLECT")
            private String bAIL_IS_COLLECT;
            @SerializedName("BAIL_COLLECT_TYPE")
            private String bAIL_COLLECT_TYPE;
            /**
             * An amount as text; like the other money fields it is not rounded or scaled on the
             * way in, so "0.10" comes back exactly as "0.10".
             */
            @SerializedName("FUNDS_AMOUNT")
            private String fUNDS_AMOUNT;
            @SerializedName("INTEREST_TYPE")
            private String iNTEREST_TYPE;
            @SerializedName("INTEREST_MONEY")
            private String iNTEREST_MONEY;
            /**
             * Money as text; convert with new BigDecimal rather than Double.parseDouble to keep
             * the digits exact.
             */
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
             * D_DATE, M_DATE and Y_DATE are separate text keys; their Java fields put a lower-case
             * letter before the underscore, which Gson ignores because the annotation sets the
             * key.
             */
            @SerializedName("D_DATE")
            private String d_DATE;
            @SerializedName("IS_APP_REVIEW_BACK")
            private String iS_APP_REVIEW_BACK;
            @SerializedName("IS_GPS")
            private String iS_GPS;
            @SerializedName("IS_AGENT_TO_USER")
            private String iS_AGENT_TO_USER;
            @SerializedName("IS_AGENT_TO_TIRM")
            private String iS_AGENT_TO_TIRM;
            @SerializedName("IS_CHANGE")
            private String iS_CHANGE;
            @SerializedName("IS_MORTGAGE")
            private String iS_MORTGAGE;
            @SerializedName("CO_LESSEE_ORG_TYPE")
            private String cO_LESSEE_ORG_TYPE;
            /**
             * Kept exactly as sent. If the text includes grouping commas, Double.parseDouble
             * throws NumberFormatException, so the commas have to be handled before numeric use.
             */
            @SerializedName("LOAN_MIDDLE_PRINAMT")
            private String lOAN_MIDDLE_PRINAMT;
            /**
             * Another amount as text; compare such values after parsing to BigDecimal, since
             * string comparison puts "9.00" after "10.00".
             */
            @SerializedName("FUND_SJ_AM")
            private String fUND_SJ_AM;
            @SerializedName("CAR_DEAL")
            private String cAR_DEAL;
            /**
             * A total held as text rather than summed from CAR_LIST. Comparing it with a sum of
             * per-car prices needs both sides parsed to BigDecimal and compared with compareTo.
             */
            @SerializedName("CAR_SALE_PRICE_TOTAL")
            private String cAR_SALE_PRICE_TOTAL;
            @SerializedName("COLLECT_AGENT_AMOUNT")
            private String cOLLECT_AGENT_AMOUNT;
            @SerializedName("IS_WYC")
            private String iS_WYC;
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
            @SerializedName("IS_CONFRIM_JRXX")
            private String iS_CONFRIM_JRXX;//确认金融信息(0待确认1同意2拒绝3撤销)
            @SerializedName("IS_CONFRIM_JRXX_NAME")
            private String iS_CONFRIM_JRXX_NAME;//确认金融信息中文名
            @SerializedName("JRXX_XS_STATUS")
            private String jRXX_XS_STATUS;// 1未提交 2 退回修改 3已提交  4已审批
            @SerializedName("DOWN_INITIAL_RENT_IS_COLLECT")
            private String dOWN_INITIAL_RENT_IS_COLLECT;//首期租金是否到账,0 否 1 是

            @SerializedName("VERSION_NUM")
            private String vERSION_NUM;
            @SerializedName("VERSION_DATE")
            private String vERSION_DATE;
            @SerializedName("RENT_REQUEST_ID")
            private String rENT_REQUEST_ID;
            @SerializedName("SALE_ORDER_ID")
            private String sALE_ORDER_ID;
            @SerializedName("SALE_ORDER_CODE")
            private String sALE_ORDER_CODE;
            /**
             * A period count as text; parse before using it in arithmetic, and guard null, which
             * makes Integer.parseInt throw NumberFormatException.
             */
            @SerializedName("RENT_PERIODS")
            private String rENT_PERIODS;
            @SerializedName("RENT_RATE")
            private String rENT_RATE;
            @SerializedName("RELEASE_OUT_NAME")
            private String rELEASE_OUT_NAME;
            @SerializedName("TPR_ID")
            private String tPR_ID;
            /**
             * RENT_INTEREST_RATE, RENT_RATE, MONTH_RENT_INTEREST_RATE and USER_INTEREST_RATE are
             * all read separately; none is derived from another here, so they may disagree.
             */
            @SerializedName("RENT_INTEREST_RATE")
            private String rENT_INTEREST_RATE;
            @SerializedName("RENT_AMOUNT")
            private String rENT_AMOUNT;
            @SerializedName("RETENTION_MONEY")
            private String rETENTION_MONEY;
            @SerializedName("TEL_REMARK")
            private String tEL_REMARK;
            @SerializedName("POUNDAGE_AMOUNT")
            private String pOUNDAGE_AMOUNT;
            @SerializedName("POUNDAGE_SCALE")
            private String pOUNDAGE_SCALE;
            @SerializedName("POUNDAGE_IS_COLLECT")
            private String pOUNDAGE_IS_COLLECT;
            @SerializedName("USER_INTEREST_MONEY")
            private String uSER_INTEREST_MONEY;
            @SerializedName("TIRM_INTEREST_MONEY")
            private String tIRM_INTEREST_MONEY;
            @SerializedName("RENT_INTEREST_MONEY")
            private String rENT_INTEREST_MONEY;
            @SerializedName("MONTH_REPAYMENT")
            private String mONTH_REPAYMENT;
            /**
             * The annotation string must match the server key exactly, letter for letter; altering
             * it leaves this field and its _TYPE companion handling unchanged but this value null.
             */
            @SerializedName("USER_COLLECT_NTEREST")
            private String uSER_COLLECT_NTEREST;
            @SerializedName("USER_COLLECT_NTEREST_TYPE")
            private String uSER_COLLECT_NTEREST_TYPE;
            @SerializedName("POUNDAGE_TYPE")
            private String pOUNDAGE_TYPE;
            @SerializedName("RETENTION_TYPE")
            private String rETENTION_TYPE;
            @SerializedName("RETENTION_IS_COLLECT")
            private String rETENTION_IS_COLLECT;
            @SerializedName("POUNDAGE_RETENTION_IS_COLLECT")
            private String pOUNDAGE_RETENTION_IS_COLLECT;
            @SerializedName("UNIT_RETENTION_MONEY")
            private String uNIT_RETENTION_MONEY;
            @SerializedName("M_DATE")
            private String m_DATE;
            @SerializedName("OPEN_AMOUNT")
            private String oPEN_AMOUNT;
            @SerializedName("OTHER_AMOUNT")
            private String oTHER_AMOUNT;
            @SerializedName("POLICY_IS_MORTGAGE_NAME")
            private String pOLICY_IS_MORTGAGE_NAME;
            @SerializedName("POUNDAGE_IS_NK")
            private String pOUNDAGE_IS_NK;
            @SerializedName("REFUND_DESC")
            private String rEFUND_DESC;
            @SerializedName("RENT_AMOUNT_SJ")
            private String rENT_AMOUNT_SJ;
            @SerializedName("RENT_INFO_ID")
            private String rENT_INFO_ID;
            @SerializedName("RENT_REQUEST_CODE")
            private String rENT_REQUEST_CODE;
            @SerializedName("REPAYMENT_INTERVAL")
            private String rEPAYMENT_INTERVAL;
            @SerializedName("REPAYMENT_PERIOD")
            private String rEPAYMENT_PERIOD;
            @SerializedName("REVIEW_THREE_DATE")
            private String rEVIEW_THREE_DATE;
            @SerializedName("SJ_F_AMOUNT")
            private String sJ_F_AMOUNT;
            @SerializedName("TEST_AMOUNT")
            private String tEST_AMOUNT;
            @SerializedName("TPR_CODE")
            private String tPR_CODE;
            @SerializedName("TPR_NAME")
            private String tPR_NAME;
            @SerializedName("TX_MONEY")
            private String tX_MONEY;
            @SerializedName("UNIT_PREMIUM_ORG")
            private String uNIT_PREMIUM_ORG;
            @SerializedName("UPDATE_CUST_RATE")
            private String uPDATE_CUST_RATE;
            @SerializedName("UP_INTEREST_MONEY_D")
            private String uP_INTEREST_MONEY_D;
            @SerializedName("UP_INTEREST_RATE_C")
            private String uP_INTEREST_RATE_C;
            @SerializedName("VEHICLE_CATEGORY")
            private String vEHICLE_CATEGORY;
            @SerializedName("YF_A")
            private String yF_A;
            @SerializedName("YGCLGMJ")
            private String yGCLGMJ;
            @SerializedName("YGSYBF")
            private String yGSYBF;
            @SerializedName("YGZJZF")
            private String yGZJZF;
            @SerializedName("Y_DATE")
            private String y_DATE;
            @SerializedName("ZJ_AMOUNT")
            private String zJ_AMOUNT;
            @SerializedName("MONTH_RENT_INTEREST_RATE")
            private String mONTH_RENT_INTEREST_RATE;//月租息率
            @SerializedName("USER_INTEREST_RATE")
            private String uSER_INTEREST_RATE;

            /**
             * Parses one object of this shape; a fresh Gson per call, null input gives null, and
             * malformed text throws JsonSyntaxException.
             */
            public static RENTINFOBean objectFromData(String str) {

                return new Gson().fromJson(str, RENTINFOBean.class);
            }


            public String getVERSION_NUM() {
                return vERSION_NUM;
            }

            public void setVERSION_NUM(String vERSION_NUM) {
                this.vERSION_NUM = vERSION_NUM;
            }

            public String getVERSION_DATE() {
                return vERSION_DATE;
            }

            public void setVERSION_DATE(String vERSION_DATE) {
                this.vERSION_DATE = vERSION_DATE;
            }

            public String getRENT_REQUEST_ID() {
                return rENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String rENT_REQUEST_ID) {
                this.rENT_REQUEST_ID = rENT_REQUEST_ID;
            }

            public String getIS_NEW() {
                return iS_NEW;
            }

            public void setIS_NEW(String iS_NEW) {
                this.iS_NEW = iS_NEW;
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

            /**
             * Parse before use: Integer.parseInt("36") gives 36, while null makes it throw
             * NumberFormatException.
             */
            public String getRENT_PERIODS() {
                return rENT_PERIODS;
            }

            public void setRENT_PERIODS(String rENT_PERIODS) {
                this.rENT_PERIODS = rENT_PERIODS;
            }

            public String getRENT_RATE() {
                return rENT_RATE;
            }

            public void setRENT_RATE(String rENT_RATE) {
                this.rENT_RATE = rENT_RATE;
            }

            public String getRELEASE_OUT_NAME() {
                return rELEASE_OUT_NAME;
            }

            public void setRELEASE_OUT_NAME(String rELEASE_OUT_NAME) {
                this.rELEASE_OUT_NAME = rELEASE_OUT_NAME;
            }

            public String getTPR_ID() {
                return tPR_ID;
            }

            public void setTPR_ID(String tPR_ID) {
                this.tPR_ID = tPR_ID;
            }

            public String getRENT_INTEREST_RATE() {
                return rENT_INTEREST_RATE;
            }

            public void setRENT_INTEREST_RATE(String rENT_INTEREST_RATE) {
                this.rENT_INTEREST_RATE = rENT_INTEREST_RATE;
            }

            public String getRENT_AMOUNT() {
                return rENT_AMOUNT;
            }

            public void setRENT_AMOUNT(String rENT_AMOUNT) {
                this.rENT_AMOUNT = rENT_AMOUNT;
            }

            public String getDOWN_PAY_AMOUNT() {
                return dOWN_PAY_AMOUNT;
            }

            public void setDOWN_PAY_AMOUNT(String dOWN_PAY_AMOUNT) {
                this.dOWN_PAY_AMOUNT = dOWN_PAY_AMOUNT;
            }

            public String getDOWN_PAY_SCALE() {
                return dOWN_PAY_SCALE;
            }

            public void setDOWN_PAY_SCALE(String dOWN_PAY_SCALE) {
                this.dOWN_PAY_SCALE = dOWN_PAY_SCALE;
            }

            public String getDOWN_INITIAL_RENT_AMOUNT() {
                return dOWN_INITIAL_RENT_AMOUNT;
            }

            public void setDOWN_INITIAL_RENT_AMOUNT(String dOWN_INITIAL_RENT_AMOUNT) {
                this.dOWN_INITIAL_RENT_AMOUNT = dOWN_INITIAL_RENT_AMOUNT;
            }

            public String getDOWN_INITIAL_RENT_SCALE() {
                return dOWN_INITIAL_RENT_SCALE;
            }

            public void setDOWN_INITIAL_RENT_SCALE(String dOWN_INITIAL_RENT_SCALE) {
                this.dOWN_INITIAL_RENT_SCALE = dOWN_INITIAL_RENT_SCALE;
            }

            public String getDOWN_INITIAL_RENT_TYPE() {
                return dOWN_INITIAL_RENT_TYPE;
            }

            public void setDOWN_INITIAL_RENT_TYPE(String dOWN_INITIAL_RENT_TYPE) {
                this.dOWN_INITIAL_RENT_TYPE = dOWN_INITIAL_RENT_TYPE;
            }

            public String getDOWN_INITIAL_RENT_SCALE_REAL() {
                return dOWN_INITIAL_RENT_SCALE_REAL;
            }

            public void setDOWN_INITIAL_RENT_SCALE_REAL(String dOWN_INITIAL_RENT_SCALE_REAL) {
                this.dOWN_INITIAL_RENT_SCALE_REAL = dOWN_INITIAL_RENT_SCALE_REAL;
            }

            public String getDOWN_INITIAL_RENT_IS_COLLECT() {
                return dOWN_INITIAL_RENT_IS_COLLECT;
            }

            public void setDOWN_INITIAL_RENT_IS_COLLECT(String dOWN_INITIAL_RENT_IS_COLLECT) {
                this.dOWN_INITIAL_RENT_IS_COLLECT = dOWN_INITIAL_RENT_IS_COLLECT;
            }

            public String getFINAL_PAY_AMOUNT() {
                return fINAL_PAY_AMOUNT;
            }

            public void setFINAL_PAY_AMOUNT(String fINAL_PAY_AMOUNT) {
                this.fINAL_PAY_AMOUNT = fINAL_PAY_AMOUNT;
            }

            public String getFINAL_PAY_SCALE() {
                return fINAL_PAY_SCALE;
            }

            public void setFINAL_PAY_SCALE(String fINAL_PAY_SCALE) {
                this.fINAL_PAY_SCALE = fINAL_PAY_SCALE;
            }

            public String getRETENTION_MONEY() {
                return rETENTION_MONEY;
            }

            public void setRETENTION_MONEY(String rETENTION_MONEY) {
                this.rETENTION_MONEY = rETENTION_MONEY;
            }

            public String getBAIL_SCALE() {
                return bAIL_SCALE;
            }

            public void setBAIL_SCALE(String bAIL_SCALE) {
                this.bAIL_SCALE = bAIL_SCALE;
            }

            public String getBAIL_AMOUNT() {
                return bAIL_AMOUNT;
            }

            public void setBAIL_AMOUNT(String bAIL_AMOUNT) {
                this.bAIL_AMOUNT = bAIL_AMOUNT;
            }

            public String getBAIL_COLLECT_TYPE() {
                return bAIL_COLLECT_TYPE;
            }

            public void setBAIL_COLLECT_TYPE(String bAIL_COLLECT_TYPE) {
                this.bAIL_COLLECT_TYPE = bAIL_COLLECT_TYPE;
            }

            public String getTEL_REMARK() {
                return tEL_REMARK;
            }

            public void setTEL_REMARK(String tEL_REMARK) {
                this.tEL_REMARK = tEL_REMARK;
            }

            public String getBAIL_IS_OFFSET() {
                return bAIL_IS_OFFSET;
            }

            public void setBAIL_IS_OFFSET(String bAIL_IS_OFFSET) {
                this.bAIL_IS_OFFSET = bAIL_IS_OFFSET;
            }

            /**
             * A count as text; it is not checked against RENT_PERIODS or any other field here.
             */
            public String getBAIL_OFFSET_PERIODS() {
                return bAIL_OFFSET_PERIODS;
            }

            public void setBAIL_OFFSET_PERIODS(String bAIL_OFFSET_PERIODS) {
                this.bAIL_OFFSET_PERIODS = bAIL_OFFSET_PERIODS;
            }

            public String getPOUNDAGE_AMOUNT() {
                return pOUNDAGE_AMOUNT;
            }

            public void setPOUNDAGE_AMOUNT(String pOUNDAGE_AMOUNT) {
                this.pOUNDAGE_AMOUNT = pOUNDAGE_AMOUNT;
            }

            public String getPOUNDAGE_SCALE() {
                return pOUNDAGE_SCALE;
            }

            public void setPOUNDAGE_SCALE(String pOUNDAGE_SCALE) {
                this.pOUNDAGE_SCALE = pOUNDAGE_SCALE;
            }

            public String getPOUNDAGE_IS_COLLECT() {
                return pOUNDAGE_IS_COLLECT;
            }

            public void setPOUNDAGE_IS_COLLECT(String pOUNDAGE_IS_COLLECT) {
                this.pOUNDAGE_IS_COLLECT = pOUNDAGE_IS_COLLECT;
            }

            public String getINTEREST_MONEY() {
                return iNTEREST_MONEY;
            }

            public void setINTEREST_MONEY(String iNTEREST_MONEY) {
                this.iNTEREST_MONEY = iNTEREST_MONEY;
            }

            public String getUSER_INTEREST_MONEY() {
                return uSER_INTEREST_MONEY;
            }

            public void setUSER_INTEREST_MONEY(String uSER_INTEREST_MONEY) {
                this.uSER_INTEREST_MONEY = uSER_INTEREST_MONEY;
            }

            public String getTIRM_INTEREST_MONEY() {
                return tIRM_INTEREST_MONEY;
            }

            public void setTIRM_INTEREST_MONEY(String tIRM_INTEREST_MONEY) {
                this.tIRM_INTEREST_MONEY = tIRM_INTEREST_MONEY;
            }

            public String getRENT_INTEREST_MONEY() {
                return rENT_INTEREST_MONEY;
            }

            public void setRENT_INTEREST_MONEY(String rENT_INTEREST_MONEY) {
                this.rENT_INTEREST_MONEY = rENT_INTEREST_MONEY;
            }

            public String getAGENT_INTEREST_MONEY() {
                return aGENT_INTEREST_MONEY;
            }

            public void setAGENT_INTEREST_MONEY(String aGENT_INTEREST_MONEY) {
                this.aGENT_INTEREST_MONEY = aGENT_INTEREST_MONEY;
            }

            /**
             * MONTH_REPAYMENT and CUST_MONTH_REPAYMENT are separate keys, both stored as text;
             * this class computes neither.
             */
            public String getMONTH_REPAYMENT() {
                return mONTH_REPAYMENT;
            }

            public void setMONTH_REPAYMENT(String mONTH_REPAYMENT) {
                this.mONTH_REPAYMENT = mONTH_REPAYMENT;
            }

            public String getUSER_COLLECT_NTEREST() {
                return uSER_COLLECT_NTEREST;
            }

            public void setUSER_COLLECT_NTEREST(String uSER_COLLECT_NTEREST) {
                this.uSER_COLLECT_NTEREST = uSER_COLLECT_NTEREST;
            }

            public String getIS_AGENT_TO_TIRM() {
                return iS_AGENT_TO_TIRM;
            }

            public void setIS_AGENT_TO_TIRM(String iS_AGENT_TO_TIRM) {
                this.iS_AGENT_TO_TIRM = iS_AGENT_TO_TIRM;
            }

            public String getIS_AGENT_TO_USER() {
                return iS_AGENT_TO_USER;
            }

            public void setIS_AGENT_TO_USER(String iS_AGENT_TO_USER) {
                this.iS_AGENT_TO_USER = iS_AGENT_TO_USER;
            }

            public String getUSER_COLLECT_NTEREST_TYPE() {
                return uSER_COLLECT_NTEREST_TYPE;
            }

            public void setUSER_COLLECT_NTEREST_TYPE(String uSER_COLLECT_NTEREST_TYPE) {
                this.uSER_COLLECT_NTEREST_TYPE = uSER_COLLECT_NTEREST_TYPE;
            }

            public String getPOUNDAGE_TYPE() {
                return pOUNDAGE_TYPE;
            }

            public void setPOUNDAGE_TYPE(String pOUNDAGE_TYPE) {
                this.pOUNDAGE_TYPE = pOUNDAGE_TYPE;
            }

            public String getRETENTION_TYPE() {
                return rETENTION_TYPE;
            }

            public void setRETENTION_TYPE(String rETENTION_TYPE) {
                this.rETENTION_TYPE = rETENTION_TYPE;
            }

            public String getBAIL_IS_COLLECT() {
                return bAIL_IS_COLLECT;
            }

            public void setBAIL_IS_COLLECT(String bAIL_IS_COLLECT) {
                this.bAIL_IS_COLLECT = bAIL_IS_COLLECT;
            }

            public String getRETENTION_IS_COLLECT() {
                return rETENTION_IS_COLLECT;
            }

            public void setRETENTION_IS_COLLECT(String rETENTION_IS_COLLECT) {
                this.rETENTION_IS_COLLECT = rETENTION_IS_COLLECT;
            }

            public String getPOUNDAGE_RETENTION_IS_COLLECT() {
                return pOUNDAGE_RETENTION_IS_COLLECT;
            }

            public void setPOUNDAGE_RETENTION_IS_COLLECT(String pOUNDAGE_RETENTION_IS_COLLECT) {
                this.pOUNDAGE_RETENTION_IS_COLLECT = pOUNDAGE_RETENTION_IS_COLLECT;
            }

            public String getUNIT_RETENTION_MONEY() {
                return uNIT_RETENTION_MONEY;
            }

            public void setUNIT_RETENTION_MONEY(String uNIT_RETENTION_MONEY) {
                this.uNIT_RETENTION_MONEY = uNIT_RETENTION_MONEY;
            }

            public String getACCOUNT_IS_COLLECT() {
                return aCCOUNT_IS_COLLECT;
            }

            public void setACCOUNT_IS_COLLECT(String aCCOUNT_IS_COLLECT) {
                this.aCCOUNT_IS_COLLECT = aCCOUNT_IS_COLLECT;
            }

            public String getACCOUNT_MONEY() {
                return aCCOUNT_MONEY;
            }

            public void setACCOUNT_MONEY(String aCCOUNT_MONEY) {
                this.aCCOUNT_MONEY = aCCOUNT_MONEY;
            }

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

            /**
             * Returns the text untouched, including any grouping commas; remove them only when the
             * server format is known, since in some locales a comma marks the decimal point.
             */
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

            /**
             * Returns the stored text or null; parse with new BigDecimal for arithmetic and guard
             * null first.
             */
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

            /**
             * Returns the raw code; compare with a constant on the left, as in "1".equals(value),
             * so an absent key gives false instead of a NullPointerException.
             */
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

            /**
             * Last accessor of the deepest class; like the others it returns the raw text Gson
             * stored, or null when the key was absent.
             */
            public String getPOLICY_IS_MORTGAGE_NAME() {
                return pOLICY_IS_MORTGAGE_NAME;
            }

            public void setPOLICY_IS_MORTGAGE_NAME(String pOLICY_IS_MORTGAGE_NAME) {
                this.pOLICY_IS_MORTGAGE_NAME = pOLICY_IS_MORTGAGE_NAME;
            }

        }
    }
}
