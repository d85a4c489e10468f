/*
 * Holds the generated-document reply: a result, a message, extInfo and a list of rows, all read
 * through getters.
 */
package com.eltario.nissan.bank.bean;

import java.util.List;

/**
 * Describe:生成 pdf 文档的返回；extInfo 为文档ID
 */
public class DocumentBean {

    private String result;
    private String msg;
    private String extInfo;
    private List<RowsBean> rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * Each row carries two separate paths, download_path and file_path.
         */
        private String download_path;
        private String file_path;

        public String getDownload_path() {
            return download_path;
        }

        public String getFile_path() {
            return file_path;
        }
    }
}
