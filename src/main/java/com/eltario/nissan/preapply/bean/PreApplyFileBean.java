/*
 * Holds a message, a result string, an untyped extra value and a list of FileBean rows. Each
 * FileBean groups FileModel entries under a heading, a subclass and a file type. Data moves only
 * through getters and setters, with no checks. Every field starts as null, and each setter stores
 * the reference it is given, so a list passed to setRows or setFileList stays shared with the
 * caller. No method here calls another, so calls can come in any order.
 */
package com.eltario.nissan.preapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer bean does not implement Serializable, while FileBean and FileModel do, so only the
 * nested rows can go through Java serialization on their own.
 */
public class PreApplyFileBean {


    private String msg;
    /**
     * Typed as Object, so any value can be stored, and a reader must check its runtime type before
     * casting it.
     */
    private Object extInfo;
    private String result;
    /**
     * Readers must handle a null list, left when setRows is never called, as well as an empty one.
     */
    private List<FileBean> rows;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<FileBean> getRows() {
        return rows;
    }

    public void setRows(List<FileBean> rows) {
        this.rows = rows;
    }

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * A static nested class, so it holds no reference to a PreApplyFileBean and can be built on
     * its own; all of its fields are Strings, the upload flag included.
     */
    public static class FileBean implements Serializable {

        /**
         * Kept as text rather than a boolean, so callers compare strings; null means it was never
         * set.
         */
        private String isAllUpload;
        private String broadHeading;
        private String fileType;
        private String fileTypeName;
        private String subclass;

        public String getIsAllUpload() {
            return isAllUpload;
        }

        public void setIsAllUpload(String isAllUpload) {
            this.isAllUpload = isAllUpload;
        }

        public String getBroadHeading() {
            return broadHeading;
        }

        public void setBroadHeading(String broadHeading) {
            this.broadHeading = broadHeading;
        }

        public String getSubclass() {
            return subclass;
        }

        public void setSubclass(String subclass) {
            this.subclass = subclass;
        }

        public String getFileTypeName() {
            return fileTypeName;
        }

        public void setFileTypeName(String fileTypeName) {
            this.fileTypeName = fileTypeName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        /**
         * FileModel implements Serializable, so this list does not stop a FileBean from being
         * serialized, as long as the List implementation itself is serializable.
         */
        private List<FileModel> fileList;

        public List<FileModel> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileModel> fileList) {
            this.fileList = fileList;
        }

        /**
         * One file entry whose fields use snake_case, with each accessor repeating that spelling,
         * so getFile_path reads file_path.
         */
        public static class FileModel implements Serializable {
            /**
             * Like isAllUpload in FileBean, this upload flag is held as a String, not a boolean.
             */
            private String is_upload;
            private String file_info_id;
            private String business_id;
            private String doc_id;
            private String business_type_code;
            private String file_type;
            private String file_name;
            /**
             * subclass and broadHeading repeat the names of FileBean's grouping fields, but
             * nothing here copies them from the enclosing FileBean or checks them against it, so
             * each entry carries its own values.
             */
            private String subclass;
            private String download_url;
            private String signtype;
            private String broadHeading;
            private String file_path;

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }

            public String getBroadHeading() {
                return broadHeading;
            }

            public void setBroadHeading(String broadHeading) {
                this.broadHeading = broadHeading;
            }

            public String getBusiness_type_code() {
                return business_type_code;
            }

            public void setBusiness_type_code(String business_type_code) {
                this.business_type_code = business_type_code;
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

            public String getSigntype() {
                return signtype;
            }

            public void setSigntype(String signtype) {
                this.signtype = signtype;
            }

            public String getIs_upload() {
                return is_upload;
            }

            public void setIs_upload(String is_upload) {
                this.is_upload = is_upload;
            }

            public String getFile_info_id() {
                return file_info_id;
            }

            public void setFile_info_id(String file_info_id) {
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
}
