/*
 * Holds a reply made of a result string, a message, an extra-info string and a nested rows object.
 * That object carries two separate sub-results: AbcModel has result, contract number and
 * result-extension strings, and IcbcModel has a success flag, a numeric return code and message
 * fields. Every member is a plain field whose accessors store and return the value unchanged. The
 * nested classes are non-static inner classes, so each AuthModel needs an enclosing AuthBean, and
 * each AbcModel or IcbcModel needs an enclosing AuthModel.
 */
package com.eltario.nissan.bank.bean;

import java.io.Serializable;

/**
 * Describe:银行授权内容
 */

public class AuthBean implements Serializable {

    private String result;
    private String msg;
    private String extInfo;
    private AuthModel rows;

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

    public AuthModel getRows() {
        return rows;
    }

    public void setRows(AuthModel rows) {
        this.rows = rows;
    }

    /**
     * An instance can only be created through an existing AuthBean, as in bean.new AuthModel().
     * Serializing it also serializes that enclosing AuthBean through the hidden outer reference.
     */
    public class AuthModel implements Serializable {

        private AbcModel ABC;

        private IcbcModel ICBC;

        public IcbcModel getICBC() {
            return ICBC;
        }

        public void setICBC(IcbcModel ICBC) {
            this.ICBC = ICBC;
        }

        public AbcModel getABC() {
            return ABC;
        }

        public void setABC(AbcModel ABC) {
            this.ABC = ABC;
        }

        public class AbcModel implements Serializable {


            /**
             * These fields start with a capital letter, so the JavaBeans property read through
             * getResult is named result while the field is Result.
             */
            private String Result;
            private String ContractNo;
            private String ResultExt;

            public String getContractNo() {
                return ContractNo;
            }

            public void setContractNo(String contractNo) {
                // No this. is needed here because the parameter contractNo differs in case from
                // the field ContractNo.
                ContractNo = contractNo;
            }

            public String getResultExt() {
                return ResultExt;
            }

            public void setResultExt(String resultExt) {
                ResultExt = resultExt;
            }

            public String getResult() {
            return Result;
        }

        public void setResult(String result) {
            Result = result;
        }


        }

        public class IcbcModel implements Serializable {
            /**
             * Both success and returnCode are primitives, so until they are set a reply reads as
             * false with code 0 and cannot be told apart from a real failure with code 0.
             */
            private boolean success;
            private String msgId;
            private int returnCode;
            private String sendNo;
            private String returnMsg;

            public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public int getReturnCode() {
                return returnCode;
            }

            public void setReturnCode(int returnCode) {
                this.returnCode = returnCode;
            }

            public String getReturnMsg() {
                return returnMsg;
            }

            public void setReturnMsg(String returnMsg) {
                this.returnMsg = returnMsg;
            }

            public String getSendNo() {
                return sendNo;
            }

            public void setSendNo(String sendNo) {
                this.sendNo = sendNo;
            }

            public boolean isSuccess() {
                return success;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

        }
    }

}
