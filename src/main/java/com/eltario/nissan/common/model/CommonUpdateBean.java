/*
 * Holds an upload answer: result, msg and a list of stored files. The fields have getters but no
 * setters, so only code that writes fields directly fills them.
 */
package com.eltario.nissan.common.model;

import java.util.List;

/**
 * Answer of importImage: the stored file(s) of one upload.
 */
public class CommonUpdateBean {
    private String result;
    private String msg;
    /**
     * null until filled; one entry per stored file.
     */
    private List<CommonUpdateModel> rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<CommonUpdateModel> getRows() {
        return rows;
    }

    /**
     * One stored file: its name, path and download URL.
     */
    public static class CommonUpdateModel {
        private String file_name;
        private String file_path;
        private String download_url;

        public String getFile_name() {
            return file_name;
        }

        public String getFile_path() {
            return file_path;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
