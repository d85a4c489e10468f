/*
 * Response of the authorization query. result and msg report the call, and rows gives one state
 * String per role: customer, guarantor and coborrower. RowsBean implements Serializable so it can
 * be passed between screens; the outer bean does not.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.io.Serializable;

/**
 * 电子征信授权查询结果 (queryCustEpbocInfo).
 */
public class FormalEpbocBean {
    private String result;
    private String msg;
    private RowsBean rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public RowsBean getRows() {
        return rows;
    }

    /**
     * 电子征信授权 state of each role; "-1" means not yet authorized.
     */
    public static class RowsBean implements Serializable {
        /**
         * Each role is read separately, and a role missing from the response stays null, which
         * differs from the "-1" state.
         */
        private String customer;
        private String guarantor;
        private String coborrower;

        public String getCustomer() {
            return customer;
        }

        public String getGuarantor() {
            return guarantor;
        }

        public String getCoborrower() {
            return coborrower;
        }
    }
}
