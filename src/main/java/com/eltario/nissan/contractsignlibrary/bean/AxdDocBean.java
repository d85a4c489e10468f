/*
 * Holds a response made of three strings (result, msg, extInfo) plus one nested AxdModel record in
 * rows, and AxdModel keeps five string fields. Each accessor only reads or writes its own field:
 * nothing is parsed, checked or defaulted, so every value stays null until its setter runs.
 */
package com.eltario.nissan.contractsignlibrary.bean;

public class AxdDocBean {


    private String result;
    private String msg;
    private String extInfo;

    /**
     * Unlike AxdFileBean and ContractBean, rows here is a single object, not a list, and it stays
     * null until setRows is called with a record.
     */
    private AxdModel rows;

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

    public AxdModel getRows() {
        return rows;
    }

    public void setRows(AxdModel rows) {
        this.rows = rows;
    }
    /**
     * Static nested class, so it can be created without an AxdDocBean instance; each getter and
     * setter name repeats its upper-case field name exactly.
     */
    public static class AxdModel{

        private String ELEC_CONT_FILE_ID;
        private String FILE_STATUS;
        private String FILE_UPLOAD_ID;
        private String FILE_SYS_ID;
        private String DOWNLOAD_URL;

        public String getELEC_CONT_FILE_ID() {
            return ELEC_CONT_FILE_ID;
        }

        public void setELEC_CONT_FILE_ID(String ELEC_CONT_FILE_ID) {
            this.ELEC_CONT_FILE_ID = ELEC_CONT_FILE_ID;
        }

        public String getFILE_STATUS() {
            return FILE_STATUS;
        }

        public void setFILE_STATUS(String FILE_STATUS) {
            this.FILE_STATUS = FILE_STATUS;
        }

        public String getFILE_UPLOAD_ID() {
            return FILE_UPLOAD_ID;
        }

        public void setFILE_UPLOAD_ID(String FILE_UPLOAD_ID) {
            this.FILE_UPLOAD_ID = FILE_UPLOAD_ID;
        }

        public String getFILE_SYS_ID() {
            return FILE_SYS_ID;
        }

        public void setFILE_SYS_ID(String FILE_SYS_ID) {
            this.FILE_SYS_ID = FILE_SYS_ID;
        }

        public String getDOWNLOAD_URL() {
            return DOWNLOAD_URL;
        }

        public void setDOWNLOAD_URL(String DOWNLOAD_URL) {
            this.DOWNLOAD_URL = DOWNLOAD_URL;
        }
    }
}
