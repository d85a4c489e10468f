/*
 * Holds a lending query answer with result, msg and a list of MakeFoundsModel rows, each with a
 * getter and setter.
 */
package com.eltario.nissan.common.model;

import java.util.List;

/**
 * List answer of the lending queries.
 */
public class MakeFoundsBean {
    private String result;
    private String msg;
    /**
     * null until setRows or a parser fills it, so check before iterating.
     */
    private List<MakeFoundsModel> rows;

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

    public List<MakeFoundsModel> getRows() {
        return rows;
    }

    public void setRows(List<MakeFoundsModel> rows) {
        this.rows = rows;
    }

}
