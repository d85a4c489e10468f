/*
 * Holds a response made of a result string, a message, extra info and a list of file rows. Each
 * row, a CommonFileModel, describes one file: its path, download address, name, type, category
 * headings, numeric id, business type and id, document id and owner. Both classes are plain
 * mutable holders. Every field is private, and its getter and setter return and store the value
 * unchanged, with no checks.
 */
package com.eltario.nissan.common.model;

import java.util.List;

public class CommonFileBean {

    /**
     * result, msg and extInfo are kept as raw strings; nothing here interprets them.
     */
    private String result;
    private String msg;
    private String extInfo;
    /**
     * Null until setRows is called; getRows returns the stored list itself, so changes made
     * through it are seen by this bean.
     */
    private List<CommonFileModel> rows;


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

    public List<CommonFileModel> getRows() {
        return rows;
    }

    public void setRows(List<CommonFileModel> rows) {
        this.rows = rows;
    }


    /**
     * Static nested class, so a row can be created without an enclosing CommonFileBean instance.
     */
    public static class CommonFileModel {

        /**
         * A string rather than a boolean, so whatever value it is given is kept as-is with no
         * parsing.
         */
        private String isUploadSuccess;
        private String subclass;
        private String file_path;
        private String download_url;
        private String file_name;
        private String file_type;
        private String broadHeading;
        /**
         * The only numeric field; it reads 0 when never set, so an unset id cannot be told apart
         * from an id of zero.
         */
        private int file_info_id;
        private String  business_type;
        private String  business_id;
        private String  doc_id;
        private String file_belong;


        /**
         * Accessors pass values straight through, so null is stored and returned unchanged.
         */
        public String getIsUploadSuccess() {
            return isUploadSuccess;
        }

        public void setIsUploadSuccess(String isUploadSuccess) {
            this.isUploadSuccess = isUploadSuccess;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getFile_belong() {
            return file_belong;
        }

        public void setFile_belong(String file_belong) {
            this.file_belong = file_belong;
        }

        public String getBroadHeading() {
            return broadHeading;
        }

        public void setBroadHeading(String broadHeading) {
            this.broadHeading = broadHeading;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public String getSubclass() {
            return subclass;
        }

        public void setSubclass(String subclass) {
            this.subclass = subclass;
        }


        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public int getFile_info_id() {
            return file_info_id;
        }

        public void setFile_info_id(int file_info_id) {
            this.file_info_id = file_info_id;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getDoc_id() {
            return doc_id;
        }

        public void setDoc_id(String doc_id) {
            this.doc_id = doc_id;
        }
    }

}
