/*
 * Holds the server reply for a single lending record: a result code, a message, an untyped extInfo
 * payload and one LendModel under rows. The getters and setters only read and write fields, with
 * no checks, so any nulls from the source pass straight through to callers. LendModel carries
 * borrower and contract details, plus string completion flags for file upload, bank auth, invoice
 * and e-contract, and an overall all_finish.
 */
package com.eltario.nissan.makefoud.bean;

import java.io.Serializable;

/**
 * 放款bean
 */

public class LendBean {

    private String result;
    private String msg;
    /**
     * Typed as Object, so callers must cast or inspect it themselves; nothing here gives it a
     * shape.
     */
    private Object extInfo;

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

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Despite the plural name, rows holds a single LendModel, not a list.
     */
    public LendModel getRows() {
        return rows;
    }

    public void setRows(LendModel rows) {
        this.rows = rows;
    }

    private LendModel rows;

    /**
     * Only this nested model implements Serializable, so it can be serialized on its own; the
     * enclosing LendBean does not.
     */
    public static class LendModel implements Serializable {
        /**
         * Stored as a primitive int, so a record whose id was never set reads back as 0 rather
         * than null.
         */
        private int lending_id;
        private String borrower_name;
        private String contract_sign_date;
        private String borrower_phone;
        private String borrower_id;
        private String contract_number;
        /**
         * The completion flags are kept as strings, not booleans, so callers compare their text;
         * nothing here restricts which values appear.
         */
        private String file_upload_finish;
        private String bank_auth_finish;
        private String invoice_finish;
        private String e_contract_finish;
        private String all_finish;
        private String version_number;

        public int getLending_id() {
            return lending_id;
        }

        public void setLending_id(int lending_id) {
            this.lending_id = lending_id;
        }

        public String getContract_sign_date() {
            return contract_sign_date;
        }

        public void setContract_sign_date(String contract_sign_date) {
            this.contract_sign_date = contract_sign_date;
        }

        public String getFile_upload_finish() {
            return file_upload_finish;
        }

        public void setFile_upload_finish(String file_upload_finish) {
            this.file_upload_finish = file_upload_finish;
        }

        public String getBank_auth_finish() {
            return bank_auth_finish;
        }

        public void setBank_auth_finish(String bank_auth_finish) {
            this.bank_auth_finish = bank_auth_finish;
        }

        public String getInvoice_finish() {
            return invoice_finish;
        }

        public void setInvoice_finish(String invoice_finish) {
            this.invoice_finish = invoice_finish;
        }

        public String getBorrower_id() {
            return borrower_id;
        }

        public void setBorrower_id(String borrower_id) {
            this.borrower_id = borrower_id;
        }

        public String getContract_number() {
            return contract_number;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        public String getBorrower_name() {
            return borrower_name;
        }

        public void setBorrower_name(String borrower_name) {
            this.borrower_name = borrower_name;
        }

        public String getBorrower_phone() {
            return borrower_phone;
        }

        public void setBorrower_phone(String borrower_phone) {
            this.borrower_phone = borrower_phone;
        }

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public String getAll_finish() {
            return all_finish;
        }

        public void setAll_finish(String all_finish) {
            this.all_finish = all_finish;
        }

        public String getE_contract_finish() {
            return e_contract_finish;
        }

        public void setE_contract_finish(String e_contract_finish) {
            this.e_contract_finish = e_contract_finish;
        }
    }

}
