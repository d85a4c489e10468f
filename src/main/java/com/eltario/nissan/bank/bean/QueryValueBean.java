/*
 * Holds dropdown values queried by category: a result, a message and a list of QueryValueModel
 * rows, read through getters.
 */
package com.eltario.nissan.bank.bean;

import java.util.List;

/**
 * Describe:根据类别查询的下拉数据
 */
public class QueryValueBean {

    private String result;
    private String msg;
    private List<QueryValueModel> rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<QueryValueModel> getRows() {
        return rows;
    }
}
