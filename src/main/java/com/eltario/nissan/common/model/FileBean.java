/*
 * Holds a paged response: result and message strings, extra info, the current page index, page and
 * record counts, and a list of file rows. Each FileModel row holds a customer code, contract
 * number, authorization file and info ids, a bank name, a download address, a file name, type
 * code, path and a sorting value. All fields are private with getters and setters that store and
 * return values unchanged.
 */
package com.eltario.nissan.common.model;

import java.util.List;

/**
 * 文件类型bean类
 */
public class FileBean {

    private String extInfo;
    private String result;
    /**
     * Paging counters are ints and read 0 until set, so an unset index looks the same as index
     * zero.
     */
    private int pageindex;

    private int pages;
    private int records;
    private String msg;

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself; rows is declared further down, which Java permits for
     * fields.
     */
    public List<FileModel> getRows() {
        return rows;
    }

    public void setRows(List<FileModel> rows) {
        this.rows = rows;
    }

    /**
     * Null until setRows is called.
     */
    private List<FileModel> rows;




    /**
     * An inner, not static, class: each FileModel holds a reference to a FileBean and must be
     * created through one, as bean.new FileModel().
     */
    public class FileModel {
        private String act_code;
        private String contract_number; //合同编号
        private String auth_file_ID;  //"授权文件ID"
        private String auth_info_ID;  //授权信息ID
        private String bank_name;
        private String download_url;
        private String file_name;
        private String file_type_code;
        private String file_path;
        /**
         * Held as text; nothing here converts it to a number.
         */
        private String sorting;

        /**
         * Accessors pass values through, so null is accepted and returned as is.
         */
        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getAuth_file_ID() {
            return auth_file_ID;
        }

        public void setAuth_file_ID(String auth_file_ID) {
            this.auth_file_ID = auth_file_ID;
        }

        public String getContract_number() {
            return contract_number;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        public String getFile_name() {
            return file_name;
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

        public String getAuth_info_ID() {
            return auth_info_ID;
        }

        public void setAuth_info_ID(String auth_info_ID) {
            this.auth_info_ID = auth_info_ID;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getFile_type_code() {
            return file_type_code;
        }

        public void setFile_type_code(String file_type_code) {
            this.file_type_code = file_type_code;
        }

        public String getAct_code() {
            return act_code;
        }

        public void setAct_code(String act_code) {
            this.act_code = act_code;
        }

        public String getSorting() {
            return sorting;
        }

        public void setSorting(String sorting) {
            this.sorting = sorting;
        }
    }

}
