/*
 * Holds an EDDA signing list reply: a result, a message and a list of BankModel rows, read through
 * getters.
 */
package com.eltario.nissan.bank.bean;

import java.util.List;

/**
 * Describe:EDDA签约列表
 */
public class EddaModel {

    private String result;
    private String msg;
    private List<BankModel> rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<BankModel> getRows() {
        return rows;
    }
}
