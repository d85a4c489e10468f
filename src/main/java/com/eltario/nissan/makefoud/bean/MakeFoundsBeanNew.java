/*
 * Models a paged list reply. The fields result and msg describe the call, pageindex, pages and
 * records describe paging, and rows holds one MakeFoundsModelNew per application. Each application
 * bundles customer, dealer, contract and financing details with a list of NoteModel entries. Every
 * class here implements Serializable, and because note_list lives inside MakeFoundsModelNew,
 * NoteModel must be serializable too for a whole record to serialize. The file adapters receive a
 * single MakeFoundsModelNew and pass that same reference down through each nesting level.
 */
package com.eltario.nissan.makefoud.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class implements Serializable as well, so an entire page, rows included, can be
 * serialized together.
 */
public class MakeFoundsBeanNew implements Serializable{

    private String result;
    /**
     * pageindex, pages and records are primitive ints, so they read as 0 if never set; nothing
     * here checks that pageindex stays within pages.
     */
    private int pageindex;
    private int pages;
    private int records;
    private String msg;
    /**
     * Null unless set, so callers iterating rows need their own null check.
     */
    private List<MakeFoundsModelNew> rows;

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

    public List<MakeFoundsModelNew> getRows() {
        return rows;
    }

    public void setRows(List<MakeFoundsModelNew> rows) {
        this.rows = rows;
    }

    /**
     * One application row. The file adapters share one instance across their nested levels by
     * reference, so a change made to it is seen by every adapter holding it.
     */
    public static class MakeFoundsModelNew implements Serializable{

        private String role_type;
        private String customer_mobile;
        /**
         * dealer_id is the only numeric field in the record; amounts, term and dates are all kept
         * as strings, so any arithmetic or date handling must parse them first.
         */
        private int dealer_id;
        private String contract_number;
        private String financial_product;
        private String customer_name;
        /**
         * The accessors keep this spelling, chatVisiable, so callers must use the name as written.
         */
        private String chatVisiable;
        private String final_status;
        private String final_code;
        private String application_submit_date;
        private String scale_id;
        private String version_number;
        /**
         * Notes attached to the application; null unless set.
         */
        private List<NoteModel> note_list;
        private String financed_amount;
        private String term;
        private String id_number;
        private String oem_code;
        private String car_type;

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getFinancial_product() {
            return financial_product;
        }

        public void setFinancial_product(String financial_product) {
            this.financial_product = financial_product;
        }

        public String getChatVisiable() {
            return chatVisiable;
        }

        public void setChatVisiable(String chatVisiable) {
            this.chatVisiable = chatVisiable;
        }

        public String getFinanced_amount() {
            return financed_amount;
        }

        public void setFinanced_amount(String financed_amount) {
            this.financed_amount = financed_amount;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getCustomer_mobile() {
            return customer_mobile;
        }

        public void setCustomer_mobile(String customer_mobile) {
            this.customer_mobile = customer_mobile;
        }

        public String getApplication_submit_date() {
            return application_submit_date;
        }

        public void setApplication_submit_date(String application_submit_date) {
            this.application_submit_date = application_submit_date;
        }

        public String getContract_number() {
            return contract_number;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }


        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public int getDealer_id() {
            return dealer_id;
        }

        public void setDealer_id(int dealer_id) {
            this.dealer_id = dealer_id;
        }

        /**
         * A second accessor pair, spelled getFinacial_product and setFinacial_product, reads and
         * writes the same financial_product field as getFinancial_product above. A value set
         * through either pair is therefore visible through both.
         */
        public String getFinacial_product() {
            return financial_product;
        }

        public void setFinacial_product(String financial_product) {
            this.financial_product = financial_product;
        }

        public String getFinal_code() {
            return final_code;
        }

        public void setFinal_code(String final_code) {
            this.final_code = final_code;
        }

        public String getFinal_status() {
            return final_status;
        }

        public void setFinal_status(String final_status) {
            this.final_status = final_status;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getOem_code() {
            return oem_code;
        }

        public void setOem_code(String oem_code) {
            this.oem_code = oem_code;
        }

        public String getRole_type() {
            return role_type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        public String getScale_id() {
            return scale_id;
        }

        public void setScale_id(String scale_id) {
            this.scale_id = scale_id;
        }

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public List<NoteModel> getNote_list() {
            return note_list;
        }

        public void setNote_list(List<NoteModel> note_list) {
            this.note_list = note_list;
        }

        /**
         * One note on the application: the note text with note_user, note_user_tel and note_date,
         * all plain strings with no format enforced here.
         */
        public static class NoteModel implements Serializable{

            private String note_user;
            private String note;
            private String note_user_tel;
            private String note_date;

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getNote_user() {
                return note_user;
            }

            public void setNote_user(String note_user) {
                this.note_user = note_user;
            }

            public String getNote_user_tel() {
                return note_user_tel;
            }

            public void setNote_user_tel(String note_user_tel) {
                this.note_user_tel = note_user_tel;
            }

            public String getNote_date() {
                return note_date;
            }

            public void setNote_date(String note_date) {
                this.note_date = note_date;
            }
        }
    }
}
