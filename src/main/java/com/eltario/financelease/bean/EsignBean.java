/*
 * Models an e-signing response: a result and message, a file type and signing state, and two lists
 * describing the documents and the signers. Each of the three classes has a static objectFromData
 * that builds a fresh Gson and parses a JSON string straight into that class. The outer call fills
 * the nested FilesBean and SignersBean lists in the same pass, while the nested factories parse a
 * single element on its own. JSON keys map to fields through @SerializedName where it is present,
 * and through the field name otherwise.
 */
package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable with no declared serialVersionUID, so Java derives one from the class shape.
 * Adding, removing or retyping a field changes that value and makes earlier serialized instances
 * unreadable.
 */
public class EsignBean implements Serializable {

    /**
     * result and msg carry no annotation, so Gson reads them from JSON keys with exactly these
     * names.
     */
    private String result;
    private String msg;
    /**
     * The annotation binds the upper-case key FILE_TYPE to this field, whose first letter is
     * lower-case. Renaming the field is harmless, but changing the annotation text breaks the
     * mapping and leaves the field null.
     */
    @SerializedName("FILE_TYPE")
    private String fILE_TYPE;
    @SerializedName("SIGN_STATE")
    private String sIGN_STATE;

    /**
     * Gson fills this list with FilesBean objects because the declared element type is concrete. A
     * missing files key leaves the list null rather than empty, so callers check for null before
     * iterating.
     */
    private List<FilesBean> files;
    private List<SignersBean> signers;

    /**
     * Parses a whole response in one call. Gson returns null for null input and throws
     * JsonSyntaxException on malformed JSON, so callers handle both outcomes before reading any
     * field.
     */
    public static EsignBean objectFromData(String str) {

        return new Gson().fromJson(str, EsignBean.class);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the live list rather than a copy, so edits made by a caller change this bean.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public String getFILE_TYPE() {
        return fILE_TYPE;
    }

    public void setFILE_TYPE(String fILE_TYPE) {
        this.fILE_TYPE = fILE_TYPE;
    }

    public String getSIGN_STATE() {
        return sIGN_STATE;
    }

    public void setSIGN_STATE(String sIGN_STATE) {
        this.sIGN_STATE = sIGN_STATE;
    }

    public List<SignersBean> getSigners() {
        return signers;
    }

    public void setSigners(List<SignersBean> signers) {
        this.signers = signers;
    }

    /**
     * One document entry. docOrder and docId are ints, so a missing key leaves 0, which cannot be
     * told apart from a real 0.
     */
    public static class FilesBean implements Serializable {

        private int docOrder;
        private String docName;
        private int docId;
        private String downloadUrl;
        private String fileKey;
        /**
         * Gson fills this only when the JSON carries the exact key saveLocalPath. Otherwise it
         * stays null until setSaveLocalPath is called.
         */
        private String saveLocalPath;

        /**
         * Expects one JSON object describing a single file. Passing an array or a full response
         * throws, so use EsignBean.objectFromData for those.
         */
        public static FilesBean objectFromData(String str) {

            return new Gson().fromJson(str, FilesBean.class);
        }

        public int getDocOrder() {
            return docOrder;
        }

        public void setDocOrder(int docOrder) {
            this.docOrder = docOrder;
        }

        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        public int getDocId() {
            return docId;
        }

        public void setDocId(int docId) {
            this.docId = docId;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getSaveLocalPath() {
            return saveLocalPath;
        }

        public void setSaveLocalPath(String saveLocalPath) {
            this.saveLocalPath = saveLocalPath;
        }
    }

    /**
     * One signer entry. Every field pairs an upper-case JSON key with a field whose first letter
     * is lower-case, and the getter and setter names reuse the key spelling, so JSON keys and
     * accessors line up directly.
     */
    public static class SignersBean implements Serializable {

        @SerializedName("FUNDS_REQUEST_ID")
        private String fUNDS_REQUEST_ID;
        @SerializedName("SIGNER_RECORD_ID")
        private String sIGNER_RECORD_ID;
        @SerializedName("CREATE_BY")
        private String cREATE_BY;
        @SerializedName("IS_ENABLE")
        private String iS_ENABLE;
        @SerializedName("PARTY")
        private String pARTY;
        /**
         * CREATE_DATE and UPDATE_DATE are longs, while SIGN_DATE below is a String, so these two
         * must hold whole-number values. A fractional or non-numeric value makes the whole parse
         * throw, and a missing or null value leaves 0.
         */
        @SerializedName("CREATE_DATE")
        private long cREATE_DATE;
        @SerializedName("UPDATE_BY")
        private String uPDATE_BY;
        @SerializedName("UPDATE_DATE")
        private long uPDATE_DATE;
        @SerializedName("SIGNER_NAME")
        private String sIGNER_NAME;
        @SerializedName("SIGNER_CODE")
        private String sIGNER_CODE;
        @SerializedName("ACCOUNT_ID")
        private String aCCOUNT_ID;
        @SerializedName("SIGNER_TYPE")
        private String sIGNER_TYPE;
        @SerializedName("SIGNER_IDTYPE")
        private String sIGNER_IDTYPE;
        @SerializedName("SIGNER_IDCODE")
        private String sIGNER_IDCODE;
        @SerializedName("IS_SIGN")
        private String iS_SIGN;
        /**
         * Stored as received, with no check that it forms a usable link.
         */
        @SerializedName("SIGN_URL")
        private String sIGN_URL;
        @SerializedName("SIGN_DATE_NAME")
        private String sIGN_DATE_NAME;
        @SerializedName("BUSINESS_SERIALNUM")
        private String bUSINESS_SERIALNUM;
        @SerializedName("CUSTOMER_ROLE")
        private String cUSTOMER_ROLE;
        @SerializedName("SIGNER_PHONE")
        private String sIGNER_PHONE;
        @SerializedName("SIGN_MODEL")
        private String sIGN_MODEL;
        /**
         * Kept as text, unlike the two long dates above, so any date parsing is left to the
         * caller.
         */
        @SerializedName("SIGN_DATE")
        private String sIGN_DATE;

        public static SignersBean objectFromData(String str) {

            return new Gson().fromJson(str, SignersBean.class);
        }

        public String getSIGNER_RECORD_ID() {
            return sIGNER_RECORD_ID;
        }

        public void setSIGNER_RECORD_ID(String sIGNER_RECORD_ID) {
            this.sIGNER_RECORD_ID = sIGNER_RECORD_ID;
        }

        public String getFUNDS_REQUEST_ID() {
            return fUNDS_REQUEST_ID;
        }

        public void setFUNDS_REQUEST_ID(String fUNDS_REQUEST_ID) {
            this.fUNDS_REQUEST_ID = fUNDS_REQUEST_ID;
        }

        public String getSIGNER_NAME() {
            return sIGNER_NAME;
        }

        public void setSIGNER_NAME(String sIGNER_NAME) {
            this.sIGNER_NAME = sIGNER_NAME;
        }

        public String getSIGNER_CODE() {
            return sIGNER_CODE;
        }

        public void setSIGNER_CODE(String sIGNER_CODE) {
            this.sIGNER_CODE = sIGNER_CODE;
        }

        public String getCUSTOMER_ROLE() {
            return cUSTOMER_ROLE;
        }

        public void setCUSTOMER_ROLE(String cUSTOMER_ROLE) {
            this.cUSTOMER_ROLE = cUSTOMER_ROLE;
        }

        public String getSIGNER_PHONE() {
            return sIGNER_PHONE;
        }

        public void setSIGNER_PHONE(String sIGNER_PHONE) {
            this.sIGNER_PHONE = sIGNER_PHONE;
        }

        public String getSIGNER_TYPE() {
            return sIGNER_TYPE;
        }

        public void setSIGNER_TYPE(String sIGNER_TYPE) {
            this.sIGNER_TYPE = sIGNER_TYPE;
        }

        public String getSIGNER_IDTYPE() {
            return sIGNER_IDTYPE;
        }

        public void setSIGNER_IDTYPE(String sIGNER_IDTYPE) {
            this.sIGNER_IDTYPE = sIGNER_IDTYPE;
        }

        public String getSIGNER_IDCODE() {
            return sIGNER_IDCODE;
        }

        public void setSIGNER_IDCODE(String sIGNER_IDCODE) {
            this.sIGNER_IDCODE = sIGNER_IDCODE;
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

        public long getCREATE_DATE() {
            return cREATE_DATE;
        }

        public void setCREATE_DATE(long cREATE_DATE) {
            this.cREATE_DATE = cREATE_DATE;
        }

        public String getUPDATE_BY() {
            return uPDATE_BY;
        }

        public void setUPDATE_BY(String uPDATE_BY) {
            this.uPDATE_BY = uPDATE_BY;
        }

        public long getUPDATE_DATE() {
            return uPDATE_DATE;
        }

        public void setUPDATE_DATE(long uPDATE_DATE) {
            this.uPDATE_DATE = uPDATE_DATE;
        }

        public String getBUSINESS_SERIALNUM() {
            return bUSINESS_SERIALNUM;
        }

        public void setBUSINESS_SERIALNUM(String bUSINESS_SERIALNUM) {
            this.bUSINESS_SERIALNUM = bUSINESS_SERIALNUM;
        }

        public String getPARTY() {
            return pARTY;
        }

        public void setPARTY(String pARTY) {
            this.pARTY = pARTY;
        }

        public String getSIGN_DATE() {
            return sIGN_DATE;
        }

        public void setSIGN_DATE(String sIGN_DATE) {
            this.sIGN_DATE = sIGN_DATE;
        }

        public String getIS_SIGN() {
            return iS_SIGN;
        }

        public void setIS_SIGN(String iS_SIGN) {
            this.iS_SIGN = iS_SIGN;
        }

        public String getACCOUNT_ID() {
            return aCCOUNT_ID;
        }

        public void setACCOUNT_ID(String aCCOUNT_ID) {
            this.aCCOUNT_ID = aCCOUNT_ID;
        }

        public String getSIGN_URL() {
            return sIGN_URL;
        }

        public void setSIGN_URL(String sIGN_URL) {
            this.sIGN_URL = sIGN_URL;
        }

        public String getSIGN_MODEL() {
            return sIGN_MODEL;
        }

        public void setSIGN_MODEL(String sIGN_MODEL) {
            this.sIGN_MODEL = sIGN_MODEL;
        }

        public String getSIGN_DATE_NAME() {
            return sIGN_DATE_NAME;
        }

        public void setSIGN_DATE_NAME(String sIGN_DATE_NAME) {
            this.sIGN_DATE_NAME = sIGN_DATE_NAME;
        }
    }


}
