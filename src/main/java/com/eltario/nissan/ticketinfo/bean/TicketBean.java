/*
 * Invoice response: result and msg report the call, and rows is a single TicketModel holding the
 * invoice code, number, date, amount and VIN as Strings. TicketInfoActivity copies each rows field
 * straight into its form, but only when result is "1" and rows is non-null.
 */
package com.eltario.nissan.ticketinfo.bean;

/**
 * Describe:发票信息（发票识别 invoiceScan 与 OEM 发票查询 getOemInvoiceInfo 的返回）
 */
public class TicketBean {

    private String result;
    private String msg;
    private TicketModel rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public TicketModel getRows() {
        return rows;
    }

    /**
     * Read-only values; editing happens in the form views, not on this object.
     */
    public static class TicketModel {

        private String invoiceCode;
        private String invoiceNo;
        private String invoiceDate;
        /**
         * A String passed to the form and back to the server without parsing.
         */
        private String invoiceAmount;
        private String vin;

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getVin() {
            return vin;
        }
    }
}
