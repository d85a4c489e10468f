/*
 * Models the file-list response as a tree: groups keyed by is_mandatory, then categories, then
 * document types, then individual files. Only the leaf FileInfoListBean is writable, including its
 * download_url, so one file entry can be updated in place without rebuilding the tree. Every
 * nested level implements Serializable and can go into a Bundle, but the root FormalApplyFileBean
 * does not.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文件列表: categories, their document types and the files uploaded for each.
 */
public class FormalApplyFileBean {
    private String result;
    private String msg;
    /**
     * Left null when the response has no rows, so check it before iterating.
     */
    private List<CateModel> rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<CateModel> getRows() {
        return rows;
    }

    /**
     * Files grouped by is_mandatory (必传 or 非必传).
     */
    public static class CateModel implements Serializable {
        /**
         * A String label, not a boolean; compare it with equals.
         */
        private String is_mandatory;
        /**
         * Each group nests its categories, so reaching one file takes three more list lookups:
         * category, then document type, then file.
         */
        private List<MyApplyFileModel> cateList;

        public String getIs_mandatory() {
            return is_mandatory;
        }

        public List<MyApplyFileModel> getCateList() {
            return cateList;
        }

        /**
         * One file category.
         */
        public static class MyApplyFileModel implements Serializable {
            private String category_code;
            private String category_name;
            /**
             * A category-level String read on its own; nothing here derives it from the enclosing
             * group's is_mandatory.
             */
            private String cate_mandatory;
            private List<SublistBean> sublist;

            public String getCategory_code() {
                return category_code;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getCate_mandatory() {
                return cate_mandatory;
            }

            public List<SublistBean> getSublist() {
                return sublist;
            }

            /**
             * One document type of a category.
             */
            public static class SublistBean implements Serializable {
                private String document_code;
                private String document_name;
                /**
                 * A status for the whole document type, kept apart from the is_upload flag of each
                 * file.
                 */
                private String upload_status;
                private List<FileInfoListBean> fileInfoList;

                public String getDocument_code() {
                    return document_code;
                }

                public String getDocument_name() {
                    return document_name;
                }

                public String getUpload_status() {
                    return upload_status;
                }

                public List<FileInfoListBean> getFileInfoList() {
                    return fileInfoList;
                }

                /**
                 * One file; is_upload "1" once it is on the server, "0" while only local (file_path).
                 */
                public static class FileInfoListBean implements Serializable {
                    /**
                     * Writable, unlike the upper levels, so an id can be stored on this object
                     * once the file reaches the server.
                     */
                    private String file_info_id;
                    /**
                     * A String flag; setIs_upload switches an entry between local and uploaded
                     * without replacing it.
                     */
                    private String is_upload;
                    /**
                     * Writable, so a locally picked file can be recorded before it has any server
                     * id.
                     */
                    private String file_path;
                    /**
                     * Has a setter but no getter in this class, so nothing here reads the name
                     * back.
                     */
                    private String file_name;
                    /**
                     * The only leaf field with both a getter and a setter besides the id, flag and
                     * path, so an entry can take a server URL after client-side changes.
                     */
                    private String download_url;

                    public String getFile_info_id() {
                        return file_info_id;
                    }

                    public void setFile_info_id(String file_info_id) {
                        this.file_info_id = file_info_id;
                    }

                    public String getIs_upload() {
                        return is_upload;
                    }

                    public void setIs_upload(String is_upload) {
                        this.is_upload = is_upload;
                    }

                    public String getFile_path() {
                        return file_path;
                    }

                    public void setFile_path(String file_path) {
                        this.file_path = file_path;
                    }

                    public void setFile_name(String file_name) {
                        this.file_name = file_name;
                    }

                    public String getDownload_url() {
                        return download_url;
                    }

                    public void setDownload_url(String download_url) {
                        this.download_url = download_url;
                    }
                }
            }
        }
    }
}
