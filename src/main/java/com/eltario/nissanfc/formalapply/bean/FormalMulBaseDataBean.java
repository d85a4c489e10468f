package com.eltario.nissanfc.formalapply.bean;

import java.util.List;
import java.util.Map;

/**
 * Several lookup lists at once: rows maps a lookup group (APPROVE_LOOKUP) to its lists by type code.
 */
public class FormalMulBaseDataBean {
    private String result;
    private String msg;
    private Map<String, Map<String, List<FormalBaseDataBean.FormalBaseDataModel>>> rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, Map<String, List<FormalBaseDataBean.FormalBaseDataModel>>> getRows() {
        return rows;
    }
}
