/*
 * Models a JSON reply for Gson: an outer object with result and msg strings and one nested RowsDTO
 * under rows, whose eighteen string fields are bound to upper-case JSON keys through
 * @SerializedName while Java uses camelCase names. Gson fills fields by reflection, so parsing
 * needs no setters; the setters serve code that builds or edits a bean. Both classes implement
 * Serializable, so a parsed tree can also go through Java serialization.
 */
package com.eltario.financelease.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillDetailsBean implements Serializable {

    /**
     * The annotation value is the JSON key: renaming the Java field is harmless, but changing the
     * string stops the match, and a key missing from the reply leaves the field null.
     */
    @SerializedName("result")
    private String result;
    @SerializedName("msg")
    private String msg;
    /**
     * rows is a single object, not a list, so Gson expects a JSON object here; if the reply
     * carries an array under this key, fromJson throws JsonSyntaxException instead of returning a
     * bean.
     */
    @SerializedName("rows")
    private RowsDTO rows;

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

    public RowsDTO getRows() {
        return rows;
    }

    public void setRows(RowsDTO rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so Gson can create it without an enclosing BillDetailsBean; it stays
     * Serializable because the outer class holds it in a non-transient field, and Java
     * serialization of the outer bean would otherwise throw NotSerializableException.
     */
    public static class RowsDTO implements Serializable {

        @SerializedName("BILL_INFO_ID")
        private String billInfoId;
        @SerializedName("CREATE_BY")
        private String createBy;
        @SerializedName("CREATE_DATE")
        private String createDate;
        @SerializedName("CRED_NO")
        private String credNo;
        @SerializedName("CUST_NAME")
        private String custName;
        @SerializedName("DATA_SOURCE")
        private String dataSource;
        @SerializedName("DFL_PRODUCT_CODE")
        private String dflProductCode;
        @SerializedName("ENGINE_NO")
        private String engineNo;
        @SerializedName("INVOICE_CODE")
        private String invoiceCode;
        @SerializedName("INVOICE_DATE")
        private String invoiceDate;
        @SerializedName("INVOICE_NO")
        private String invoiceNo;
        @SerializedName("IS_DELETE")
        private String isDelete;
        @SerializedName("IS_ENABLE")
        private String isEnable;
        @SerializedName("SALE_DLR_NAME")
        private String saleDlrName;
        /**
         * Every field is a String, amounts included; Gson's String adapter accepts a JSON number
         * and keeps its literal text, so 1234.50 arrives as "1234.50", and callers must parse and
         * format it themselves.
         */
        @SerializedName("TOTAL_AMOUNT")
        private String totalAmount;
        @SerializedName("UPDATE_BY")
        private String updateBy;
        /**
         * Dates also stay as the reply's text with no format assumed, so sorting or comparing them
         * needs parsing by the caller.
         */
        @SerializedName("UPDATE_DATE")
        private String updateDate;
        /**
         * Only this key is lower-case, and Gson matches keys case-sensitively, so "VIN" in a reply
         * would leave this field null.
         */
        @SerializedName("vin")
        private String vin;

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getBillInfoId() {
            return billInfoId;
        }

        public void setBillInfoId(String billInfoId) {
            this.billInfoId = billInfoId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getCredNo() {
            return credNo;
        }

        public void setCredNo(String credNo) {
            this.credNo = credNo;
        }

        public String getDataSource() {
            return dataSource;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getSaleDlrName() {
            return saleDlrName;
        }

        public void setSaleDlrName(String saleDlrName) {
            this.saleDlrName = saleDlrName;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getDflProductCode() {
            return dflProductCode;
        }

        public void setDflProductCode(String dflProductCode) {
            this.dflProductCode = dflProductCode;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }
    }
}
