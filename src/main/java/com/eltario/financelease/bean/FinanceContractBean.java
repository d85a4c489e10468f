/*
 * Carries the same contract-signing status data as FinanceBean, field for field: ids, string
 * timestamps, sign and view links, the last signer and party, status and result codes, a success
 * flag, and three lists. Every member is a plain field with a getter and setter, with no
 * validation, defaults or conversion. Because it is a separate type with its own nested
 * SignRecordsBean, an instance cannot be used where a FinanceBean is expected, and transferring
 * data between the two means copying every field.
 */
package com.eltario.financelease.bean;

import java.util.List;

public class FinanceContractBean {

    /**
     * createtime and opttime are raw strings that this class never parses, so their format depends
     * entirely on what was stored.
     */
    private String createtime;
    private String cnt_id;
    private String contract_id;
    /**
     * Declared as Object, so its runtime type depends on the stored value, and callers check it
     * before casting.
     */
    private Object remark;
    /**
     * completed and success default to false, so reading false does not prove the source ever
     * supplied the value.
     */
    private boolean completed;
    private String opttime;
    private int lastparty;
    private String doc_sign_url;
    private String lastsigner;
    private String doc_view_url;
    private String biz_id;
    /**
     * status, code and lastparty are ints starting at 0, so 0 is ambiguous between unset and a
     * genuine zero code.
     */
    private int status;
    private int code;
    private String msg;
    private boolean success;
    /**
     * The list fields start null rather than empty, so iterate them only after a null check.
     */
    private List<SignRecordsBean> sign_records;
    private List<String> doc_last_urls;
    private List<String> documentids;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getOpttime() {
        return opttime;
    }

    public void setOpttime(String opttime) {
        this.opttime = opttime;
    }

    public int getLastparty() {
        return lastparty;
    }

    public void setLastparty(int lastparty) {
        this.lastparty = lastparty;
    }

    public String getDoc_sign_url() {
        return doc_sign_url;
    }

    public void setDoc_sign_url(String doc_sign_url) {
        this.doc_sign_url = doc_sign_url;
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

    /**
     * Hands back the stored list itself, so a caller that modifies it also modifies this bean.
     */
    public List<SignRecordsBean> getSign_records() {
        return sign_records;
    }

    public void setSign_records(List<SignRecordsBean> sign_records) {
        this.sign_records = sign_records;
    }

    public List<String> getDoc_last_urls() {
        return doc_last_urls;
    }

    public void setDoc_last_urls(List<String> doc_last_urls) {
        this.doc_last_urls = doc_last_urls;
    }

    public List<String> getDocumentids() {
        return documentids;
    }

    public void setDocumentids(List<String> documentids) {
        this.documentids = documentids;
    }

    /**
     * One sign record, with the same fields as FinanceBean.SignRecordsBean but a separate type.
     * partynum starts at 0 and the string fields start null.
     */
    public static class SignRecordsBean {

        private String bizid;
        private String partyname;
        private String biztime;
        private String signername;
        private int partynum;
        private String signercode;

        public String getSignercode() {
            return signercode;
        }

        public void setSignercode(String signercode) {
            this.signercode = signercode;
        }

        public int getPartynum() {
            return partynum;
        }

        public void setPartynum(int partynum) {
            this.partynum = partynum;
        }

        public String getPartyname() {
            return partyname;
        }

        public void setPartyname(String partyname) {
            this.partyname = partyname;
        }

        public String getBizid() {
            return bizid;
        }

        public void setBizid(String bizid) {
            this.bizid = bizid;
        }

        public String getSignername() {
            return signername;
        }

        public void setSignername(String signername) {
            this.signername = signername;
        }

        public String getBiztime() {
            return biztime;
        }

        public void setBiztime(String biztime) {
            this.biztime = biztime;
        }
    }
}
