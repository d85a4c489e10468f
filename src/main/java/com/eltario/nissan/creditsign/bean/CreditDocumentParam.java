/*
 * Holds one name/value parameter pair as two strings, with plain accessors and no checks on either
 * value.
 */
package com.eltario.nissan.creditsign.bean;

public class CreditDocumentParam {

    private String ParaName;

    private String ParaValue;

    public String getParaName() {
        return ParaName;
    }

    public void setParaName(String paraName) {
        ParaName = paraName;
    }

    public String getParaValue() {
        return ParaValue;
    }

    public void setParaValue(String paraValue) {
        ParaValue = paraValue;
    }

}
