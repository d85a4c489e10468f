/*
 * Holds one name/value pair of Strings, which its accessors store and return unchanged.
 */
package com.eltario.nissan.bank.bean;

public class DocumentParam {
    private String ParaName;
    private String ParaValue;

    public String getParaName() {
        return ParaName;
    }

    public void setParaName(String paraName) {
        // No this. is needed because the parameter paraName differs in case from the field
        // ParaName.
        ParaName = paraName;
    }

    public String getParaValue() {
        return ParaValue;
    }

    public void setParaValue(String paraValue) {
        ParaValue = paraValue;
    }
}
