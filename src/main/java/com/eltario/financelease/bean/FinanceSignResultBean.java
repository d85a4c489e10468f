/*
 * Holds the outcome of a signing operation: ids for the record, the contract and business
 * matching, the last party and signer, and the final document links. It also holds completion and
 * success markers alongside a numeric status and code. Every flag and number is a primitive, so a
 * key missing from the payload reads as false or 0 rather than null.
 */
package com.eltario.financelease.bean;

import java.util.List;

public class FinanceSignResultBean {


    /**
     * recordid : 直连模式传此字段
     * cnt_id : 合同编码
     * contract_id : 签章组件生成的合同superid 签章完成后回调,可能获取不到
     * biz_id : 第三方生成的uniqueid匹配字段
     * lastparty : 最后一方信息
     * lastsigner : 最后一方的签章图片url
     * doc_view_url : 合同最终版本地址
     * completed : 是否完成结束 true or false
     * status : 200成功  400失败
     * code : 200成功   异常时返回400
     * msg : ok   异常时返回响应的错误信息，请注意业务区分
     * success : 是否成功 true or false
     */

    private String recordid;
    private String cnt_id;
    private String contract_id;
    private String biz_id;
    /**
     * Because lastparty is an int, a missing value and a party numbered 0 both read as 0.
     */
    private int lastparty;
    private String lastsigner;
    private String doc_view_url;
    /**
     * completed and success default to false. A payload that carries code 200 but no success key
     * still makes isSuccess() return false, so check the field the caller actually relies on.
     */
    private boolean completed;
    /**
     * status and code are separate ints. A missing key leaves 0, which is neither of the
     * documented values 200 and 400.
     */
    private int status;
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the payload has no such list. This field is separate from doc_view_url, which
     * holds a single address.
     */
    private List<String> doc_last_urls; //最终完成的文档地址


    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getCnt_id() {
        return cnt_id;
    }

    public void setCnt_id(String cnt_id) {
        this.cnt_id = cnt_id;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public int getLastparty() {
        return lastparty;
    }

    public void setLastparty(int lastparty) {
        this.lastparty = lastparty;
    }

    public String getLastsigner() {
        return lastsigner;
    }

    public void setLastsigner(String lastsigner) {
        this.lastsigner = lastsigner;
    }

    public String getDoc_view_url() {
        return doc_view_url;
    }

    public void setDoc_view_url(String doc_view_url) {
        this.doc_view_url = doc_view_url;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }


    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<String> getDoc_last_urls() {
        return doc_last_urls;
    }

    public void setDoc_last_urls(List<String> doc_last_urls) {
        this.doc_last_urls = doc_last_urls;
    }
}
