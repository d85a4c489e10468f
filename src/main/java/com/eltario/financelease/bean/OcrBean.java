/*
 * Holds an OCR reply for an ID card. The result, message, customer name and certificate number sit
 * at top level, and birth, sex, validity, issuing authority and address sit in the nested rows
 * object.
 */
package com.eltario.financelease.bean;

/**
 * Answer of ocrCheck for an ID card: the name and number, and the other fields read from the card.
 */
public class OcrBean {
    private String result;
    private String msg;
    private String CUST_NAME;
    private String CUST_CERT_NO;
    /**
     * A single object, not a list. It stays null unless parsing fills it, so check it before
     * reading card details.
     */
    private RowsBean rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getCUST_NAME() {
        return CUST_NAME;
    }

    public String getCUST_CERT_NO() {
        return CUST_CERT_NO;
    }

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String birth;
        private String sex;
        /** "start-end", e.g. 20150101-20350101 */
        private String validDate;
        private String authority;
        private String address;

        public String getBirth() {
            return birth;
        }

        public String getSex() {
            return sex;
        }

        public String getValidDate() {
            return validDate;
        }

        public String getAuthority() {
            return authority;
        }

        public String getAddress() {
            return address;
        }
    }
}
