/*
 * Mutable holder: an envelope with result, msg and a String extInfo wraps a FormalUpdateModel,
 * which carries SUBMIT_STATUS, the formal_de check, decision and remark strings, two string lists
 * and a list of FormalDocModel entries pairing a document with its documentCat. Like
 * FormalTermBean it has only fields and accessors with no validation, and every field stays null
 * until set.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.util.List;

public class FormalUpdateBean {

    private String result;
    private String msg;
    /**
     * Unlike FormalTermBean, extInfo here is a String, so a non-string value has to be converted
     * before it can be stored.
     */
    private String extInfo;
    private FormalUpdateModel rows;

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

    public FormalUpdateModel getRows() {
        return rows;
    }

    public void setRows(FormalUpdateModel rows) {
        this.rows = rows;
    }

    /**
     * Field names keep their mixed case and underscores; by the JavaBeans naming rule
     * getSUBMIT_STATUS yields the property SUBMIT_STATUS, because a name whose first two letters
     * are capitals is not lower-cased, and getFormal_deCheckRslt yields formal_deCheckRslt, so
     * property names match field names and renaming a field or accessor changes the name that
     * bean-based tooling sees.
     */
    public static class FormalUpdateModel {

        private String SUBMIT_STATUS;
        private String formal_deCheckRslt;
        private String formal_deDecisionResult;
        private String formal_deRemInfo;
        /**
         * The three list fields are stored and returned by reference with no copy and are null
         * until set, so callers must null-check before iterating.
         */
        private List<String> formal_listdeCodeDecisionResult;
        private List<String> formal_listdeCheckReason;
        private List<FormalDocModel> formal_listDocument;

        public String getSUBMIT_STATUS() {
            return SUBMIT_STATUS;
        }

        public void setSUBMIT_STATUS(String SUBMIT_STATUS) {
            this.SUBMIT_STATUS = SUBMIT_STATUS;
        }

        public String getFormal_deCheckRslt() {
            return formal_deCheckRslt;
        }

        public void setFormal_deCheckRslt(String formal_deCheckRslt) {
            this.formal_deCheckRslt = formal_deCheckRslt;
        }

        public String getFormal_deDecisionResult() {
            return formal_deDecisionResult;
        }

        public void setFormal_deDecisionResult(String formal_deDecisionResult) {
            this.formal_deDecisionResult = formal_deDecisionResult;
        }

        public String getFormal_deRemInfo() {
            return formal_deRemInfo;
        }

        public void setFormal_deRemInfo(String formal_deRemInfo) {
            this.formal_deRemInfo = formal_deRemInfo;
        }

        public List<String> getFormal_listdeCodeDecisionResult() {
            return formal_listdeCodeDecisionResult;
        }

        public void setFormal_listdeCodeDecisionResult(List<String> formal_listdeCodeDecisionResult) {
            this.formal_listdeCodeDecisionResult = formal_listdeCodeDecisionResult;
        }

        public List<String> getFormal_listdeCheckReason() {
            return formal_listdeCheckReason;
        }

        public void setFormal_listdeCheckReason(List<String> formal_listdeCheckReason) {
            this.formal_listdeCheckReason = formal_listdeCheckReason;
        }

        public List<FormalDocModel> getFormal_listDocument() {
            return formal_listDocument;
        }

        public void setFormal_listDocument(List<FormalDocModel> formal_listDocument) {
            this.formal_listDocument = formal_listDocument;
        }

        /**
         * document and documentCat are independent strings with no check that a category is
         * present for a document.
         */
        public static class FormalDocModel {

            private String document;
            private String documentCat;

            public String getDocument() {
                return document;
            }

            public void setDocument(String document) {
                this.document = document;
            }

            public String getDocumentCat() {
                return documentCat;
            }

            public void setDocumentCat(String documentCat) {
                this.documentCat = documentCat;
            }
        }
    }
}
