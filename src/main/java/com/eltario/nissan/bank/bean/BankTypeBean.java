/*
 * Holds one page of a list reply: a result string, a message, paging counters and a list of
 * entries, each with BANK_CODE, BANK_CARD_BIN and BANK_NAME strings. Accessors store and return
 * values unchanged, and nothing checks that pageindex, pages and records agree with each other or
 * with the size of rows.
 */
package com.eltario.nissan.bank.bean;

import java.util.List;

/**
 * Describe:类型
 */

public class BankTypeBean {

    private String result;
    /**
     * These counters are primitive ints, so they read 0 until set.
     */
    private int pageindex;
    private int pages;
    private int records;
    private String msg;
    private List<BankTypeModel> rows;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean. The
     * list is null until setRows is called.
     */
    public List<BankTypeModel> getRows() {
        return rows;
    }

    public void setRows(List<BankTypeModel> rows) {
        this.rows = rows;
    }

    /**
     * This is a non-static inner class, so each entry must be created through an existing
     * BankTypeBean instance.
     */
    public class BankTypeModel {

        private String BANK_CODE;
        private String BANK_CARD_BIN;
        private String BANK_NAME;

        public String getBANK_CODE() {
            return BANK_CODE;
        }

        public void setBANK_CODE(String BANK_CODE) {
            this.BANK_CODE = BANK_CODE;
        }

        public String getBANK_CARD_BIN() {
            return BANK_CARD_BIN;
        }

        public void setBANK_CARD_BIN(String BANK_CARD_BIN) {
            this.BANK_CARD_BIN = BANK_CARD_BIN;
        }

        public String getBANK_NAME() {
            return BANK_NAME;
        }

        public void setBANK_NAME(String BANK_NAME) {
            this.BANK_NAME = BANK_NAME;
        }
    }
}
