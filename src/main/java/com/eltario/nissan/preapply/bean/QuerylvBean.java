/*
 * Holds one page of lookup entries: paging counts, a result string, a message and a list of
 * QuerylvModel rows. The paging values pageindex, pages and records are Strings, so a caller must
 * parse them before doing arithmetic. Each field stays null until its setter runs, and setters
 * store the references they receive, so the rows list stays shared with whoever passed it.
 */
package com.eltario.nissan.preapply.bean;

import java.util.List;

public class QuerylvBean {


    /**
     * Held as text. For example, comparing a pageindex of "2" with a pages value of "10" as
     * strings puts "2" after "10", so parse both to numbers before comparing them.
     */
    private String pageindex;
    private String pages;
    private String records;
    private String result;
    private String msg;
    private List<QuerylvModel> rows;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPageindex() {
        return pageindex;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<QuerylvModel> getRows() {
        return rows;
    }

    public void setRows(List<QuerylvModel> rows) {
        this.rows = rows;
    }



    /**
     * A static nested class with no link to its enclosing bean; unlike FileBean and FileModel in
     * PreApplyFileBean, it does not implement Serializable.
     */
    public static class QuerylvModel  {

        /**
         * Every column, the id included, is a String, and the accessors keep the snake_case
         * spelling of the fields.
         */
        private String lookup_type_id;
        private String lookup_type_code;
        private String lookup_type_name;
        private String lookup_value;
        private String lookup_value_code;
        private String lookup_value_name;
        private String remark;

        public String getLookup_value_name() {
            return lookup_value_name;
        }

        public void setLookup_value_name(String lookup_value_name) {
            this.lookup_value_name = lookup_value_name;
        }

        public String getLookup_value() {
            return lookup_value;
        }

        public void setLookup_value(String lookup_value) {
            this.lookup_value = lookup_value;
        }

        public String getLookup_type_name() {
            return lookup_type_name;
        }

        public void setLookup_type_name(String lookup_type_name) {
            this.lookup_type_name = lookup_type_name;
        }

        public String getLookup_type_code() {
            return lookup_type_code;
        }

        public void setLookup_type_code(String lookup_type_code) {
            this.lookup_type_code = lookup_type_code;
        }

        public String getLookup_value_code() {
            return lookup_value_code;
        }

        public void setLookup_value_code(String lookup_value_code) {
            this.lookup_value_code = lookup_value_code;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLookup_type_id() {
            return lookup_type_id;
        }

        public void setLookup_type_id(String lookup_type_id) {
            this.lookup_type_id = lookup_type_id;
        }
    }
}
