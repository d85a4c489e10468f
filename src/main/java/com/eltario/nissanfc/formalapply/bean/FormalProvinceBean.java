/*
 * Holds a province lookup response: result, msg and an untyped extInfo around a list of
 * FormalProvinceModel entries. Each entry has a code, a name and its own list of FormalCityModel
 * entries, forming a two-level province-to-city tree. All accessors only read or store references.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.io.Serializable;
import java.util.List;

public class FormalProvinceBean {

    private String result;
    private String msg;
    /**
     * Declared as Object, so callers must cast it or check its runtime type before use.
     */
    private Object extInfo;
    private List<FormalProvinceModel> rows;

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

    public List<FormalProvinceModel> getRows() {
        return rows;
    }

    public void setRows(List<FormalProvinceModel> rows) {
        this.rows = rows;
    }

    public static class FormalProvinceModel implements Serializable {

        private String lookup_type_code;
        /**
         * Null until set, and returned as the same list reference rather than a copy, so callers
         * must guard against null before iterating.
         */
        private List<FormalCityModel> citys;
        private String lookup_type_name;

        public List<FormalCityModel> getCitys() {
            return citys;
        }

        public void setCitys(List<FormalCityModel> citys) {
            this.citys = citys;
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

    }
}
