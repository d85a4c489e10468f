/*
 * Holds a response with string result, msg and extInfo values and a list of AxdFileModel entries
 * in rows, each entry carrying eleven string fields. The accessors read and write fields directly
 * with no checks or conversions, so a caller gets back exactly what was set, including null.
 */
package com.eltario.nissan.contractsignlibrary.bean;

import java.util.List;

public class AxdFileBean {


    private String result;
    private String msg;
    private String extInfo;

    /**
     * setRows keeps the caller's list reference rather than a copy, so later changes to that list,
     * or to the list returned by getRows, show up in this bean; rows stays null, not empty, until
     * it is set.
     */
    private List<AxdFileModel> rows;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public List<AxdFileModel> getRows() {
        return rows;
    }

    public void setRows(List<AxdFileModel> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, usable without an outer AxdFileBean instance.
     */
    public static class AxdFileModel{

        private String ELEC_CONT_FILE_ID;
        private String MODEL_NAME;
        private String RELATION_ID;
        private String MODEL_ID;
        private String ROLE_TYPE;
        private String FILE_SYS_ID;
        private String FILE_NAME;
        private String DOWNLOAD_URL;
        /**
         * STATUS is a free string; no set of allowed values is enforced here.
         */
        private String STATUS;
        /**
         * isRead and viewDate use lower camel case unlike the upper-case fields above, and both
         * are plain strings, so any flag or date format is whatever the setter received; no
         * boolean or date parsing happens here.
         */
        private String isRead;
        private String viewDate;

        public String getViewDate() {
            return viewDate;
        }

        public void setViewDate(String viewDate) {
            this.viewDate = viewDate;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getELEC_CONT_FILE_ID() {
            return ELEC_CONT_FILE_ID;
        }

        public void setELEC_CONT_FILE_ID(String ELEC_CONT_FILE_ID) {
            this.ELEC_CONT_FILE_ID = ELEC_CONT_FILE_ID;
        }

        public String getMODEL_NAME() {
            return MODEL_NAME;
        }

        public void setMODEL_NAME(String MODEL_NAME) {
            this.MODEL_NAME = MODEL_NAME;
        }

        public String getRELATION_ID() {
            return RELATION_ID;
        }

        public void setRELATION_ID(String RELATION_ID) {
            this.RELATION_ID = RELATION_ID;
        }

        public String getMODEL_ID() {
            return MODEL_ID;
        }

        public void setMODEL_ID(String MODEL_ID) {
            this.MODEL_ID = MODEL_ID;
        }

        public String getROLE_TYPE() {
            return ROLE_TYPE;
        }

        public void setROLE_TYPE(String ROLE_TYPE) {
            this.ROLE_TYPE = ROLE_TYPE;
        }

        public String getFILE_SYS_ID() {
            return FILE_SYS_ID;
        }

        public void setFILE_SYS_ID(String FILE_SYS_ID) {
            this.FILE_SYS_ID = FILE_SYS_ID;
        }

        public String getFILE_NAME() {
            return FILE_NAME;
        }

        public void setFILE_NAME(String FILE_NAME) {
            this.FILE_NAME = FILE_NAME;
        }

        public String getDOWNLOAD_URL() {
            return DOWNLOAD_URL;
        }

        public void setDOWNLOAD_URL(String DOWNLOAD_URL) {
            this.DOWNLOAD_URL = DOWNLOAD_URL;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }
    }
}
