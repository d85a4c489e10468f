/*
 * Response for the contract preview: result and msg report the call, and rows is a plain String
 * path, not a nested object.
 */
package com.eltario.nissan.contractsignlibrary.bean;

/**
 * Describe:合同预览文件；rows 为相对合同域名的文件路径
 */
public class DocBean {

    private String result;
    private String msg;
    private String rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getRows() {
        return rows;
    }
}
