/*
 * Plain mutable holder for two strings and one double, with no validation; it is not Serializable.
 */
package com.eltario.financelease.bean;

public class CarAmountBean {

    private String THAWING_ID;
    private String THAWING_CN;
    /**
     * A double left unset reads 0.0, which looks the same as a real zero amount.
     */
    private double THAWING_AMOUNT;

    public String getTHAWING_ID() {
        return THAWING_ID;
    }

    public void setTHAWING_ID(String THAWING_ID) {
        this.THAWING_ID = THAWING_ID;
    }

    public String getTHAWING_CN() {
        return THAWING_CN;
    }

    public void setTHAWING_CN(String THAWING_CN) {
        this.THAWING_CN = THAWING_CN;
    }

    public double getTHAWING_AMOUNT() {
        return THAWING_AMOUNT;
    }

    public void setTHAWING_AMOUNT(double THAWING_AMOUNT) {
        this.THAWING_AMOUNT = THAWING_AMOUNT;
    }

}
