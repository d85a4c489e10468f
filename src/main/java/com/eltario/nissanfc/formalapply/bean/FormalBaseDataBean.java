/*
 * Response envelope for a lookup call holding a result, a message, an untyped extra payload and a
 * list of FormalBaseDataModel rows. Every accessor simply stores or returns its field, so each
 * field is null until set. getRows hands back the stored list itself, so changes made through it
 * show in this object. The nested row class implements Serializable but the outer envelope does
 * not.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.io.Serializable;
import java.util.List;

public class FormalBaseDataBean {

    private String result;
    private String msg;
    /**
     * Typed as Object, so any payload shape fits; readers must inspect or cast it themselves.
     */
    private Object extInfo;
    private List<FormalBaseDataModel> rows;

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
     * Returns null rather than an empty list when setRows was never called, so loops over the rows
     * need a null check.
     */
    public List<FormalBaseDataModel> getRows() {
        return rows;
    }

    public void setRows(List<FormalBaseDataModel> rows) {
        this.rows = rows;
    }

    /**
     * One lookup entry. The lookup_type_id, lookup_type_code and lookup_type_name fields go with
     * the group, and lookup_value, lookup_value_code and lookup_value_name go with the entry.
     * Accessor names keep the underscores, so JavaBeans property names derived from them match the
     * field names.
     */
    public static class FormalBaseDataModel implements Serializable {

        private String lookup_value_name;
        private String lookup_value;
        private String lookup_type_name;
        private String lookup_type_code;
        private String lookup_value_code;
        private String remark;
        private String lookup_type_id;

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
