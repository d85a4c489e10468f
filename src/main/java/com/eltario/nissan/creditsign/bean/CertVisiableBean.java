/*
 * Response that decides whether the history query button is shown; callers go through getRows()
 * and then getIsView().
 */
package com.eltario.nissan.creditsign.bean;

/**
 * Describe:是否显示征信授权历史查询按钮（rows.isView 为 "1" 时显示）
 */
public class CertVisiableBean {

    private String result;
    private String msg;
    private CertVisiableModel rows;

    public String getResult() {
        return result;
    }

    public CertVisiableModel getRows() {
        return rows;
    }

    public static class CertVisiableModel {

        /**
         * Kept as a String, so compare it with "1".equals rather than parsing it as a number.
         */
        private String isView;

        public String getIsView() {
            return isView;
        }
    }
}
