/*
 * Mutable holder: the envelope's result, msg and extInfo strings wrap a FormalUpdateFileModel with
 * two string values, DOWNLOAD_URL and FILE_UPLOAD_ID, set and read through plain accessors with no
 * validation.
 */
package com.eltario.nissanfc.formalapply.bean;

public class FormalUpdateFileBean {

    private String result;
    private String msg;
    private String extInfo;
    private FormalUpdateFileModel rows;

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

    public FormalUpdateFileModel getRows() {
        return rows;
    }

    public void setRows(FormalUpdateFileModel rows) {
        this.rows = rows;
    }

    /**
     * Upper-case field names stay upper case as bean properties: getDOWNLOAD_URL maps to
     * DOWNLOAD_URL because names whose first two letters are capitals are not lower-cased; both
     * values are null until set.
     */
    public static class FormalUpdateFileModel {

        private String DOWNLOAD_URL;
        private String FILE_UPLOAD_ID;

        public String getDOWNLOAD_URL() {
            return DOWNLOAD_URL;
        }

        public void setDOWNLOAD_URL(String DOWNLOAD_URL) {
            this.DOWNLOAD_URL = DOWNLOAD_URL;
        }

        public String getFILE_UPLOAD_ID() {
            return FILE_UPLOAD_ID;
        }

        public void setFILE_UPLOAD_ID(String FILE_UPLOAD_ID) {
            this.FILE_UPLOAD_ID = FILE_UPLOAD_ID;
        }
    }
}
