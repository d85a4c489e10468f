/*
 * Holds one lookup entry as seven independent Strings: a type's id, code and name, a value with
 * its code and name, and a remark. Accessors store and return values unchanged, and nothing links
 * the type fields to the value fields or checks them.
 */
package com.eltario.nissan.bank.bean;

public class QueryValueModel {

    private String lookup_value_name;
    private String lookup_value;
    private String lookup_type_name;
    private String lookup_type_code;
    private String lookup_value_code;
    private String remark;
    /**
     * The id is a String, so a value like "12" is kept as text and compares by its characters
     * rather than numerically; for example, "12" sorts before "9".
     */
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
