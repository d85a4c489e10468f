/*
 * Response holding a repayment plan. rows contains a list of instalments, each with a due date,
 * principal, interest and outstanding balance, all as Strings. RowsBean and RepaymentPlanBean
 * implement Serializable, so rows can be put into an Intent extra as one value. The outer
 * RepayBean does not implement Serializable.
 */
package com.eltario.nissan.preapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 还款计划 (getRepaymentPlan); rows travels to the plan screen as an intent extra.
 */
public class RepayBean {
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

    public static class RowsBean implements Serializable {
        /**
         * Order is whatever the response gives; nothing here sorts the instalments.
         */
        private List<RepaymentPlanBean> repaymentPlan;

        public List<RepaymentPlanBean> getRepaymentPlan() {
            return repaymentPlan;
        }

        /**
         * One instalment; dueDate is day/month/year.
         */
        public static class RepaymentPlanBean implements Serializable {
            /**
             * A String in day/month/year order, so sorting or comparing instalments needs parsing
             * in that order, not a plain string compare.
             */
            private String dueDate;
            /**
             * Amounts are Strings; any arithmetic, such as principal plus interest, needs parsing
             * first.
             */
            private String principal;
            private String interest;
            private String outStanding;

            public String getDueDate() {
                return dueDate;
            }

            public String getPrincipal() {
                return principal;
            }

            public String getInterest() {
                return interest;
            }

            public String getOutStanding() {
                return outStanding;
            }
        }
    }
}
