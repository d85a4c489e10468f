/*
 * Holds a repayment result as plain mutable objects: an outer envelope with a status string, two
 * untyped slots and one RowsBean, which carries summary amounts and a list of REPAYPLANBean
 * entries. Values only go in through setters and come out through getters. No method computes,
 * validates or links one value to another. Each field starts at its Java default until a setter
 * runs: 0 for numbers, null for strings, the list and rows. Readers must therefore handle null
 * before walking rows or the plan list. In REPAYPLANBean each upper-case field has a lower-camel
 * twin with its own accessors, and the two never share a value.
 */
package com.eltario.financelease.bean;

import java.util.List;

/**
 * Top-level envelope whose accessors neither copy nor check anything, so a getter returns exactly
 * the reference last passed to its setter.
 */
public class RepayBean {

    /**
     * Status text is kept verbatim and nothing here compares it to known values, so callers decide
     * what counts as success; an unset result reads as null.
     */
    private String result;
    /**
     * Typed Object so whatever was supplied fits without conversion, whether text, a number, a
     * nested structure or null; callers must test its runtime type before casting.
     */
    private Object msg;
    /**
     * Like msg, held as Object and never interpreted by this class.
     */
    private Object extInfo;
    /**
     * Null until setRows runs, so code that reads getRows().getREPAY_PLAN() must guard both levels
     * against null.
     */
    private RowsBean rows;
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Summary amounts plus the per-period plan. It is a static nested class, so it can be built
     * and filled without an outer RepayBean instance.
     */
    public static class RowsBean {

        /**
         * Amounts are doubles, so decimals are held in binary floating point. For example, 0.1 and
         * 0.2 read back from two of these fields add up to 0.30000000000000004, so callers that
         * display or compare money should round first.
         */
        private double UP_INTEREST_MONEY_D;

        public double getUP_INTEREST_MONEY_D() {
            return UP_INTEREST_MONEY_D;
        }

        public void setUP_INTEREST_MONEY_D(double UP_INTEREST_MONEY_D) {
            this.UP_INTEREST_MONEY_D = UP_INTEREST_MONEY_D;
        }

        /**
         * Flag kept as a String rather than a boolean: any text, including null, is accepted, and
         * no accessor maps it to true or false.
         */
        private String IS_SPECIAL;

        public String getIS_SPECIAL() {
            return IS_SPECIAL;
        }

        public void setIS_SPECIAL(String IS_SPECIAL) {
            this.IS_SPECIAL = IS_SPECIAL;
        }

        /**
         * A primitive double cannot be null, so an amount that was never set reads as 0.0 and
         * cannot be told apart from a real zero.
         */
        private double AGENT_INTEREST_MONEY;
        private double CAR_SUBSIDY;
        private double USER_INTEREST_MONEY;
        private double UP_INTEREST_RATE_C;
        private double INTEREST_MONEY;
        private double TIRM_INTEREST_MONEY;
        /**
         * The only text field among these amounts; it defaults to null, not to an empty string.
         */
        private String REFUND_DESC;
        private double MONTH_REPAYMENT;
        private double RENT_INTEREST_MONEY;
        /**
         * Plan entries stay in whatever order the list passed to the setter holds; nothing here
         * sorts them by LOAN_TENOR or rejects duplicate periods.
         */
        private List<REPAYPLANBean> REPAY_PLAN;


        public double getAGENT_INTEREST_MONEY() {
            return AGENT_INTEREST_MONEY;
        }

        public void setAGENT_INTEREST_MONEY(double AGENT_INTEREST_MONEY) {
            this.AGENT_INTEREST_MONEY = AGENT_INTEREST_MONEY;
        }

        public double getCAR_SUBSIDY() {
            return CAR_SUBSIDY;
        }

        public void setCAR_SUBSIDY(double CAR_SUBSIDY) {
            this.CAR_SUBSIDY = CAR_SUBSIDY;
        }

        public double getUSER_INTEREST_MONEY() {
            return USER_INTEREST_MONEY;
        }

        public void setUSER_INTEREST_MONEY(double USER_INTEREST_MONEY) {
            this.USER_INTEREST_MONEY = USER_INTEREST_MONEY;
        }

        public double getUP_INTEREST_RATE_C() {
            return UP_INTEREST_RATE_C;
        }

        public void setUP_INTEREST_RATE_C(double UP_INTEREST_RATE_C) {
            this.UP_INTEREST_RATE_C = UP_INTEREST_RATE_C;
        }

        public double getINTEREST_MONEY() {
            return INTEREST_MONEY;
        }

        public void setINTEREST_MONEY(double INTEREST_MONEY) {
            this.INTEREST_MONEY = INTEREST_MONEY;
        }

        public double getTIRM_INTEREST_MONEY() {
            return TIRM_INTEREST_MONEY;
        }

        public void setTIRM_INTEREST_MONEY(double TIRM_INTEREST_MONEY) {
            this.TIRM_INTEREST_MONEY = TIRM_INTEREST_MONEY;
        }

        public String getREFUND_DESC() {
            return REFUND_DESC;
        }

        public void setREFUND_DESC(String REFUND_DESC) {
            this.REFUND_DESC = REFUND_DESC;
        }

        public double getMONTH_REPAYMENT() {
            return MONTH_REPAYMENT;
        }

        public void setMONTH_REPAYMENT(double MONTH_REPAYMENT) {
            this.MONTH_REPAYMENT = MONTH_REPAYMENT;
        }

        public double getRENT_INTEREST_MONEY() {
            return RENT_INTEREST_MONEY;
        }

        public void setRENT_INTEREST_MONEY(double RENT_INTEREST_MONEY) {
            this.RENT_INTEREST_MONEY = RENT_INTEREST_MONEY;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this bean;
         * the result is null if the setter never ran.
         */
        public List<REPAYPLANBean> getREPAY_PLAN() {
            return REPAY_PLAN;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list are
         * visible here; passing null clears the plan.
         */
        public void setREPAY_PLAN(List<REPAYPLANBean> REPAY_PLAN) {
            this.REPAY_PLAN = REPAY_PLAN;
        }

        /**
         * One entry of the plan list. Every field is independent and no method derives one from
         * another, so totals, tax and capital figures must already agree with each other when they
         * are set.
         */
        public static class REPAYPLANBean {

            private double VIRTUAL_RESIDUE_CAPITAL;

            public double getVIRTUAL_RESIDUE_CAPITAL() {
                return VIRTUAL_RESIDUE_CAPITAL;
            }

            public void setVIRTUAL_RESIDUE_CAPITAL(double VIRTUAL_RESIDUE_CAPITAL) {
                this.VIRTUAL_RESIDUE_CAPITAL = VIRTUAL_RESIDUE_CAPITAL;
            }

            private double VIRTUAL_CAPITAL;

            public double getVIRTUAL_CAPITAL() {
                return VIRTUAL_CAPITAL;
            }

            public void setVIRTUAL_CAPITAL(double VIRTUAL_CAPITAL) {
                this.VIRTUAL_CAPITAL = VIRTUAL_CAPITAL;
            }

          /**
           * Stored as int, unlike the double amounts around it, so the setter cannot take a
           * fractional period; the value is 0 before any set.
           */
          private int LOAN_TENOR;

            public int getLOAN_TENOR() {
                return LOAN_TENOR;
            }

            public void setLOAN_TENOR(int LOAN_TENOR) {
                this.LOAN_TENOR = LOAN_TENOR;
            }

            private double MID_INTEREST_TENOR_TOTAL;

            public double getMID_INTEREST_TENOR_TOTAL() {
                return MID_INTEREST_TENOR_TOTAL;
            }

            public void setMID_INTEREST_TENOR_TOTAL(double MID_INTEREST_TENOR_TOTAL) {
                this.MID_INTEREST_TENOR_TOTAL = MID_INTEREST_TENOR_TOTAL;
            }

            /**
             * These four suffixed totals sit beside INTEREST_TENOR_TOTAL, but nothing here adds
             * them up or compares them with it.
             */
            private double INTEREST_TENOR_TOTAL;
            private double INTEREST_TENOR_TOTAL_C;
            private double INTEREST_TENOR_TOTAL_F;
            private double INTEREST_TENOR_TOTAL_L;
            private double INTEREST_TENOR_TOTAL_D;


            /**
             * Declared apart from its accessors; Java resolves fields anywhere in the class body,
             * so placement in the source has no effect on behaviour.
             */
            private double RESIDUE_TENOR_CAPITAL;

            public double getINTEREST_TENOR_TOTAL() {
                return INTEREST_TENOR_TOTAL;
            }

            public void setINTEREST_TENOR_TOTAL(double INTEREST_TENOR_TOTAL) {
                this.INTEREST_TENOR_TOTAL = INTEREST_TENOR_TOTAL;
            }

            public double getINTEREST_TENOR_TOTAL_C() {
                return INTEREST_TENOR_TOTAL_C;
            }

            public void setINTEREST_TENOR_TOTAL_C(double INTEREST_TENOR_TOTAL_C) {
                this.INTEREST_TENOR_TOTAL_C = INTEREST_TENOR_TOTAL_C;
            }

            public double getINTEREST_TENOR_TOTAL_F() {
                return INTEREST_TENOR_TOTAL_F;
            }

            public void setINTEREST_TENOR_TOTAL_F(double INTEREST_TENOR_TOTAL_F) {
                this.INTEREST_TENOR_TOTAL_F = INTEREST_TENOR_TOTAL_F;
            }

            public double getINTEREST_TENOR_TOTAL_L() {
                return INTEREST_TENOR_TOTAL_L;
            }

            public void setINTEREST_TENOR_TOTAL_L(double INTEREST_TENOR_TOTAL_L) {
                this.INTEREST_TENOR_TOTAL_L = INTEREST_TENOR_TOTAL_L;
            }

            public double getINTEREST_TENOR_TOTAL_D() {
                return INTEREST_TENOR_TOTAL_D;
            }

            public void setINTEREST_TENOR_TOTAL_D(double INTEREST_TENOR_TOTAL_D) {
                this.INTEREST_TENOR_TOTAL_D = INTEREST_TENOR_TOTAL_D;
            }

            public double getRESIDUE_TENOR_CAPITAL() {
                return RESIDUE_TENOR_CAPITAL;
            }

            public void setRESIDUE_TENOR_CAPITAL(double RESIDUE_TENOR_CAPITAL) {
                this.RESIDUE_TENOR_CAPITAL = RESIDUE_TENOR_CAPITAL;
            }

            /**
             * REFUND_AMOUNT is not derived from REFUND_CAPITAL and REFUND_INTEREST; a caller that
             * sets the parts must also set the amount, or it stays 0.0.
             */
            private double REFUND_AMOUNT;
            private double REFUND_CAPITAL;

            public double getREFUND_AMOUNT() {
                return REFUND_AMOUNT;
            }

            public void setREFUND_AMOUNT(double REFUND_AMOUNT) {
                this.REFUND_AMOUNT = REFUND_AMOUNT;
            }

            public double getREFUND_CAPITAL() {
                return REFUND_CAPITAL;
            }

            public void setREFUND_CAPITAL(double REFUND_CAPITAL) {
                this.REFUND_CAPITAL = REFUND_CAPITAL;
            }

            /**
             * Refers to a field declared a few lines below, which compiles because member fields
             * are visible throughout the class body.
             */
            public double getREFUND_INTEREST() {
                return REFUND_INTEREST;
            }

            public void setREFUND_INTEREST(double REFUND_INTEREST) {
                this.REFUND_INTEREST = REFUND_INTEREST;
            }

            private double REFUND_INTEREST;
            /**
             * Held as a double with no scale implied; nothing here says whether a value such as
             * 5.0 means five per cent or five hundred per cent, so it is stored exactly as given.
             */
            private double INTEREST_RATE;

            public double getINTEREST_RATE() {
                return INTEREST_RATE;
            }

            public void setINTEREST_RATE(double INTEREST_RATE) {
                this.INTEREST_RATE = INTEREST_RATE;
            }

            /**
             * Returns int, so a penalty rate is held only as a whole number; passing 0.5 would
             * need an explicit cast, which truncates it to 0.
             */
            public int getINTEREST_RATE_PENALTY() {
                return INTEREST_RATE_PENALTY;
            }

            public void setINTEREST_RATE_PENALTY(int INTEREST_RATE_PENALTY) {
                this.INTEREST_RATE_PENALTY = INTEREST_RATE_PENALTY;
            }

            private int INTEREST_RATE_PENALTY;
            /**
             * The tax, apportion, tax and paid-in groups below each repeat the _C, _F, _L and _D
             * suffix set; each suffix is its own field with no shared total kept anywhere.
             */
            private double INTEREST_TAX_C;
            private double INTEREST_TAX_F;
            private double INTEREST_TAX_L;
            private double INTEREST_TAX_D;

            public double getINTEREST_TAX_C() {
                return INTEREST_TAX_C;
            }

            public void setINTEREST_TAX_C(double INTEREST_TAX_C) {
                this.INTEREST_TAX_C = INTEREST_TAX_C;
            }

            public double getINTEREST_TAX_F() {
                return INTEREST_TAX_F;
            }

            public void setINTEREST_TAX_F(double INTEREST_TAX_F) {
                this.INTEREST_TAX_F = INTEREST_TAX_F;
            }

            public double getINTEREST_TAX_L() {
                return INTEREST_TAX_L;
            }

            public void setINTEREST_TAX_L(double INTEREST_TAX_L) {
                this.INTEREST_TAX_L = INTEREST_TAX_L;
            }

            public double getINTEREST_TAX_D() {
                return INTEREST_TAX_D;
            }

            public void setINTEREST_TAX_D(double INTEREST_TAX_D) {
                this.INTEREST_TAX_D = INTEREST_TAX_D;
            }

            public double getINTEREST_APPORTION_C() {
                return INTEREST_APPORTION_C;
            }

            public void setINTEREST_APPORTION_C(double INTEREST_APPORTION_C) {
                this.INTEREST_APPORTION_C = INTEREST_APPORTION_C;
            }

            public double getINTEREST_APPORTION_F() {
                return INTEREST_APPORTION_F;
            }

            public void setINTEREST_APPORTION_F(double INTEREST_APPORTION_F) {
                this.INTEREST_APPORTION_F = INTEREST_APPORTION_F;
            }

            public double getINTEREST_APPORTION_L() {
                return INTEREST_APPORTION_L;
            }

            public void setINTEREST_APPORTION_L(double INTEREST_APPORTION_L) {
                this.INTEREST_APPORTION_L = INTEREST_APPORTION_L;
            }

            public double getINTEREST_APPORTION_D() {
                return INTEREST_APPORTION_D;
            }

            public void setINTEREST_APPORTION_D(double INTEREST_APPORTION_D) {
                this.INTEREST_APPORTION_D = INTEREST_APPORTION_D;
            }

            /**
             * Set only through the setters above; no method here compares these four with the tax
             * or total groups.
             */
            private double INTEREST_APPORTION_C;
            private double INTEREST_APPORTION_F;
            private double INTEREST_APPORTION_L;
            private double INTEREST_APPORTION_D;

            public double getTAX_C() {
                return TAX_C;
            }

            public void setTAX_C(double TAX_C) {
                this.TAX_C = TAX_C;
            }

            public double getTAX_F() {
                return TAX_F;
            }

            public void setTAX_F(double TAX_F) {
                this.TAX_F = TAX_F;
            }

            public double getTAX_L() {
                return TAX_L;
            }

            public void setTAX_L(double TAX_L) {
                this.TAX_L = TAX_L;
            }

            public double getTAX_D() {
                return TAX_D;
            }

            public void setTAX_D(double TAX_D) {
                this.TAX_D = TAX_D;
            }

            /**
             * Defaults to 0.0 like the other amounts, so an unset tax reads the same as a tax of
             * zero.
             */
            private double TAX_C;
            private double TAX_F;
            private double TAX_L;
            private double TAX_D;

            public double getTAX_PAIDIN_C() {
                return TAX_PAIDIN_C;
            }

            public void setTAX_PAIDIN_C(double TAX_PAIDIN_C) {
                this.TAX_PAIDIN_C = TAX_PAIDIN_C;
            }

            public double getTAX_PAIDIN_F() {
                return TAX_PAIDIN_F;
            }

            public void setTAX_PAIDIN_F(double TAX_PAIDIN_F) {
                this.TAX_PAIDIN_F = TAX_PAIDIN_F;
            }

            public double getTAX_PAIDIN_L() {
                return TAX_PAIDIN_L;
            }

            public void setTAX_PAIDIN_L(double TAX_PAIDIN_L) {
                this.TAX_PAIDIN_L = TAX_PAIDIN_L;
            }

            public double getTAX_PAIDIN_D() {
                return TAX_PAIDIN_D;
            }

            public void setTAX_PAIDIN_D(double TAX_PAIDIN_D) {
                this.TAX_PAIDIN_D = TAX_PAIDIN_D;
            }

            /**
             * Separate from TAX_C through TAX_D, and nothing here subtracts paid-in from due, so
             * this bean offers no outstanding tax figure.
             */
            private double TAX_PAIDIN_C;
            private double TAX_PAIDIN_F;
            private double TAX_PAIDIN_L;
            private double TAX_PAIDIN_D;

            /**
             * First lower-camel twin: interest_RATE and INTEREST_RATE are distinct fields, so
             * after setInterest_RATE(5.0), getINTEREST_RATE() still returns whatever it held
             * before, 0.0 by default.
             */
            private double interest_RATE;

            /**
             * Accessor names differ from the upper-case pair only in the case of the leading word.
             * A JavaBeans introspector therefore reports two separate properties, interest_RATE
             * and INTEREST_RATE.
             */
            public double getInterest_RATE() {
                return interest_RATE;
            }

            public void setInterest_RATE(double interest_RATE) {
                this.interest_RATE = interest_RATE;
            }

            /**
             * Declared here, but its accessors appear further down next to refund_INTEREST.
             */
            private double refund_CAPITAL;

            public double getRefund_AMOUNT() {
                return refund_AMOUNT;
            }

            public void setRefund_AMOUNT(double refund_AMOUNT) {
                this.refund_AMOUNT = refund_AMOUNT;
            }

            /**
             * Twin of REFUND_AMOUNT: a value written through one setter is not visible through the
             * other getter.
             */
            private double refund_AMOUNT;
            /**
             * An int like LOAN_TENOR, and just as separate from it; a reader that fills only one
             * of them leaves the other at 0.
             */
            private int loan_TENOR;

            public int getLoan_TENOR() {
                return loan_TENOR;
            }

            public void setLoan_TENOR(int loan_TENOR) {
                this.loan_TENOR = loan_TENOR;
            }
            /**
             * These four mirror TAX_PAIDIN_C through TAX_PAIDIN_D by suffix but hold their own
             * values.
             */
            private double tax_PAIDIN_C;
            private double tax_PAIDIN_F;
            private double tax_PAIDIN_L;
            private double tax_PAIDIN_D;
            /**
             * Both virtual capital twins start at 0.0 independently of VIRTUAL_RESIDUE_CAPITAL and
             * VIRTUAL_CAPITAL.
             */
            private double virtual_RESIDUE_CAPITAL;
            private double virtual_CAPITAL;
            public double getTax_PAIDIN_C() {
                return tax_PAIDIN_C;
            }



            public void setTax_PAIDIN_C(double tax_PAIDIN_C) {
                this.tax_PAIDIN_C = tax_PAIDIN_C;
            }

            public double getTax_PAIDIN_F() {
                return tax_PAIDIN_F;
            }

            public void setTax_PAIDIN_F(double tax_PAIDIN_F) {
                this.tax_PAIDIN_F = tax_PAIDIN_F;
            }

            public double getTax_PAIDIN_L() {
                return tax_PAIDIN_L;
            }

            public void setTax_PAIDIN_L(double tax_PAIDIN_L) {
                this.tax_PAIDIN_L = tax_PAIDIN_L;
            }

            public double getTax_PAIDIN_D() {
                return tax_PAIDIN_D;
            }

            public void setTax_PAIDIN_D(double tax_PAIDIN_D) {
                this.tax_PAIDIN_D = tax_PAIDIN_D;
            }

            public double getVirtual_RESIDUE_CAPITAL() {
                return virtual_RESIDUE_CAPITAL;
            }

            public void setVirtual_RESIDUE_CAPITAL(double virtual_RESIDUE_CAPITAL) {
                this.virtual_RESIDUE_CAPITAL = virtual_RESIDUE_CAPITAL;
            }

            public double getVirtual_CAPITAL() {
                return virtual_CAPITAL;
            }

            public void setVirtual_CAPITAL(double virtual_CAPITAL) {
                this.virtual_CAPITAL = virtual_CAPITAL;
            }

            public double getMid_INTEREST_TENOR_TOTAL() {
                return mid_INTEREST_TENOR_TOTAL;
            }

            public void setMid_INTEREST_TENOR_TOTAL(double mid_INTEREST_TENOR_TOTAL) {
                this.mid_INTEREST_TENOR_TOTAL = mid_INTEREST_TENOR_TOTAL;
            }

            /**
             * Declared below its accessors and kept apart from MID_INTEREST_TENOR_TOTAL; a caller
             * reading one after setting the other gets the default 0.0.
             */
            private double mid_INTEREST_TENOR_TOTAL;
            private double interest_TENOR_TOTAL;

            public double getInterest_TENOR_TOTAL() {
                return interest_TENOR_TOTAL;
            }

            public void setInterest_TENOR_TOTAL(double interest_TENOR_TOTAL) {
                this.interest_TENOR_TOTAL = interest_TENOR_TOTAL;
            }
            /**
             * The lower-camel totals, like the upper-case ones, are never summed; setting the four
             * suffixed parts leaves interest_TENOR_TOTAL unchanged.
             */
            private double interest_TENOR_TOTAL_C;

            public double getInterest_TENOR_TOTAL_C() {
                return interest_TENOR_TOTAL_C;
            }

            public void setInterest_TENOR_TOTAL_C(double interest_TENOR_TOTAL_C) {
                this.interest_TENOR_TOTAL_C = interest_TENOR_TOTAL_C;
            }

            public double getInterest_TENOR_TOTAL_F() {
                return interest_TENOR_TOTAL_F;
            }

            public void setInterest_TENOR_TOTAL_F(double interest_TENOR_TOTAL_F) {
                this.interest_TENOR_TOTAL_F = interest_TENOR_TOTAL_F;
            }

            public double getInterest_TENOR_TOTAL_L() {
                return interest_TENOR_TOTAL_L;
            }

            public void setInterest_TENOR_TOTAL_L(double interest_TENOR_TOTAL_L) {
                this.interest_TENOR_TOTAL_L = interest_TENOR_TOTAL_L;
            }

            public double getInterest_TENOR_TOTAL_D() {
                return interest_TENOR_TOTAL_D;
            }

            public void setInterest_TENOR_TOTAL_D(double interest_TENOR_TOTAL_D) {
                this.interest_TENOR_TOTAL_D = interest_TENOR_TOTAL_D;
            }

            private double interest_TENOR_TOTAL_F;
            private double interest_TENOR_TOTAL_L;
            private double interest_TENOR_TOTAL_D;


            public double getResidue_TENOR_CAPITAL() {
                return residue_TENOR_CAPITAL;
            }

            public void setResidue_TENOR_CAPITAL(double residue_TENOR_CAPITAL) {
                this.residue_TENOR_CAPITAL = residue_TENOR_CAPITAL;
            }

            /**
             * Twin of RESIDUE_TENOR_CAPITAL; nothing updates it when refund_CAPITAL changes.
             */
            private double residue_TENOR_CAPITAL;


            public double getRefund_CAPITAL() {
                return refund_CAPITAL;
            }

            public void setRefund_CAPITAL(double refund_CAPITAL) {
                this.refund_CAPITAL = refund_CAPITAL;
            }

            /**
             * With refund_CAPITAL and refund_AMOUNT it forms a lower-camel refund trio, but no
             * accessor relates the three values.
             */
            private double refund_INTEREST;

            public double getRefund_INTEREST() {
                return refund_INTEREST;
            }

            public void setRefund_INTEREST(double refund_INTEREST) {
                this.refund_INTEREST = refund_INTEREST;
            }
            /**
             * An int like its upper-case twin, so the same whole-number limit applies.
             */
            private int interest_RATE_PENALTY;

            public int getInterest_RATE_PENALTY() {
                return interest_RATE_PENALTY;
            }

            public void setInterest_RATE_PENALTY(int interest_RATE_PENALTY) {
                this.interest_RATE_PENALTY = interest_RATE_PENALTY;
            }

            /**
             * Its three siblings are declared after their accessors; all four default to 0.0.
             */
            private double interest_TAX_C;

            public double getInterest_TAX_C() {
                return interest_TAX_C;
            }

            public void setInterest_TAX_C(double interest_TAX_C) {
                this.interest_TAX_C = interest_TAX_C;
            }

            public double getInterest_TAX_F() {
                return interest_TAX_F;
            }

            public void setInterest_TAX_F(double interest_TAX_F) {
                this.interest_TAX_F = interest_TAX_F;
            }

            public double getInterest_TAX_L() {
                return interest_TAX_L;
            }

            public void setInterest_TAX_L(double interest_TAX_L) {
                this.interest_TAX_L = interest_TAX_L;
            }

            public double getInterest_TAX_D() {
                return interest_TAX_D;
            }

            public void setInterest_TAX_D(double interest_TAX_D) {
                this.interest_TAX_D = interest_TAX_D;
            }

            private double interest_TAX_F;
            private double interest_TAX_L;
            private double interest_TAX_D;

            public double getInterest_APPORTION_C() {
                return interest_APPORTION_C;
            }

            public void setInterest_APPORTION_C(double interest_APPORTION_C) {
                this.interest_APPORTION_C = interest_APPORTION_C;
            }

            public double getInterest_APPORTION_F() {
                return interest_APPORTION_F;
            }

            public void setInterest_APPORTION_F(double interest_APPORTION_F) {
                this.interest_APPORTION_F = interest_APPORTION_F;
            }

            public double getInterest_APPORTION_L() {
                return interest_APPORTION_L;
            }

            public void setInterest_APPORTION_L(double interest_APPORTION_L) {
                this.interest_APPORTION_L = interest_APPORTION_L;
            }

            public double getInterest_APPORTION_D() {
                return interest_APPORTION_D;
            }

            public void setInterest_APPORTION_D(double interest_APPORTION_D) {
                this.interest_APPORTION_D = interest_APPORTION_D;
            }

            /**
             * These apportion twins read 0.0 until their own setters run, whatever
             * INTEREST_APPORTION_C through INTEREST_APPORTION_D hold.
             */
            private double interest_APPORTION_C;
            private double interest_APPORTION_F;
            private double interest_APPORTION_L;
            private double interest_APPORTION_D;

            public double getTax_C() {
                return tax_C;
            }

            public void setTax_C(double tax_C) {
                this.tax_C = tax_C;
            }

            public double getTax_F() {
                return tax_F;
            }

            public void setTax_F(double tax_F) {
                this.tax_F = tax_F;
            }

            public double getTax_L() {
                return tax_L;
            }

            public void setTax_L(double tax_L) {
                this.tax_L = tax_L;
            }

            public double getTax_D() {
                return tax_D;
            }

            public void setTax_D(double tax_D) {
                this.tax_D = tax_D;
            }

            /**
             * Last group of twins; their accessors are named getTax_C and so on, distinct from
             * getTAX_C, so both groups can be filled without overwriting each other.
             */
            private double tax_C;
            private double tax_F;
            private double tax_L;
            private double tax_D;
        }


    }
}
