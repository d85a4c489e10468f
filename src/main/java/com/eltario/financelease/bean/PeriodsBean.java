/*
 * Holds a reply's result, message and rows, and each row holds one RENT_PERIODS value.
 */
package com.eltario.financelease.bean;

import java.util.List;

/**
 * Answer of getRentPeriods: the terms (in months) a product offers.
 */
public class PeriodsBean {
    private String result;
    private String msg;
    private List<RowsBean> rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * The period count stays a string, so callers parse it before any arithmetic.
         */
        private String RENT_PERIODS;

        public String getRENT_PERIODS() {
            return RENT_PERIODS;
        }
    }
}
