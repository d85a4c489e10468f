/*
 * Holds the sendDealinfo reply, where the tempId sits one level down inside rows; a missing rows
 * makes getRows return null, so callers check it before reading tempId.
 */
package com.eltario.nissanfc.formalapply.bean;


/**
 * 授信申请询价结果 (sendDealinfo): the tempId that later requests carry.
 */
public class FormalSendDealinfoBean {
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

    public static class RowsBean {
        private String tempId;

        public String getTempId() {
            return tempId;
        }
    }
}
