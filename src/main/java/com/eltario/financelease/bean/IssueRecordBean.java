/*
 * Models a JSON reply whose only top-level key, RECORD_LIST, holds a paged list of issue records.
 * Gson fills the outer object, then the RECORDLISTDTO envelope with status text and paging counts,
 * then one RowsDTO for each element of rows. Each field is bound to its JSON key with
 * @SerializedName, so the Java names can differ from the wire names. The classes only hold data:
 * accessors read and write fields without checks, and no field is computed from another.
 */
package com.eltario.financelease.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 问题记录单
 */
public class IssueRecordBean implements Serializable {

    /**
     * If the JSON lacks RECORD_LIST or sets it to null, this field stays null. Callers must
     * therefore check it before calling getRows on it.
     */
    @SerializedName("RECORD_LIST")
    private RECORDLISTDTO recordList;

    public RECORDLISTDTO getRecordList() {
        return recordList;
    }

    public void setRecordList(RECORDLISTDTO recordList) {
        this.recordList = recordList;
    }

    /**
     * Envelope holding result and msg, three paging counters and the rows of the current page.
     * Gson fills all of them from the object under RECORD_LIST.
     */
    public static class RECORDLISTDTO {
        @SerializedName("msg")
        private String msg;
        /**
         * The counters are Integer rather than int, so a missing or null key leaves them null
         * instead of 0. Unboxing one into an int without a null check throws NullPointerException,
         * and Gson throws while parsing if a counter holds a fractional number.
         */
        @SerializedName("pageindex")
        private Integer pageindex;
        @SerializedName("pages")
        private Integer pages;
        @SerializedName("records")
        private Integer records;
        @SerializedName("result")
        private String result;
        /**
         * An absent rows key leaves this null, while an empty JSON array gives an empty list, so
         * code that iterates it must handle both cases.
         */
        @SerializedName("rows")
        private List<RowsDTO> rows;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Integer getPageindex() {
            return pageindex;
        }

        public void setPageindex(Integer pageindex) {
            this.pageindex = pageindex;
        }

        public Integer getPages() {
            return pages;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public Integer getRecords() {
            return records;
        }

        public void setRecords(Integer records) {
            this.records = records;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<RowsDTO> getRows() {
            return rows;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        /**
         * One record. Several coded values come in pairs, such as IS_PROBLEM with IS_PROBLEM_NAME
         * or FOUND_TYPE with FOUND_TYPE_NAME. Each pair is two independent keys, so changing a
         * code through its setter leaves the matching name field as it was.
         */
        public static class RowsDTO {
            @SerializedName("BUSINESS_CODE")
            private String businessCode;
            @SerializedName("BUSINESS_NODE")
            private String businessNode;
            @SerializedName("FOUND_BY")
            private String foundBy;
            @SerializedName("FOUND_BY_NAME")
            private String foundByName;
            /**
             * FOUND_DATE is kept as the string received, with no parsing, and RESOLVE_DATE is
             * treated the same way. Any format check or date comparison is up to the caller.
             */
            @SerializedName("FOUND_DATE")
            private String foundDate;
            @SerializedName("FOUND_TYPE")
            private String foundType;
            @SerializedName("FOUND_TYPE_NAME")
            private String foundTypeName;

            /**
             * This accessor sits between field declarations, but Gson binds by field and
             * annotation, so its position has no effect on which keys are read.
             */
            public String getFoundType() {
                return foundType;
            }

            public void setFoundType(String foundType) {
                this.foundType = foundType;
            }

            /**
             * IS_CLEAR, IS_NEW, IS_PROBLEM, IS_RESOLVE and IS_SAVE are Strings rather than
             * booleans, so the raw JSON values are kept and nothing converts them to true or
             * false. If the JSON holds an actual boolean or number, Gson still reads it as its
             * text.
             */
            @SerializedName("IS_CLEAR")
            private String isClear;
            @SerializedName("IS_NEW")
            private String isNew;
            @SerializedName("IS_PROBLEM")
            private String isProblem;
            @SerializedName("IS_PROBLEM_NAME")
            private String isProblemName;
            @SerializedName("IS_RESOLVE")
            private String isResolve;
            @SerializedName("IS_RESOLVE_NAME")
            private String isResolveName;
            @SerializedName("IS_SAVE")
            private String isSave;
            /**
             * ISSUE_DETAIL, ISSUE_DETAIL_NAME and ISSUE_DETAIL_TEXT are three separate keys, as
             * are ISSUE_MAIN_NAME and ISSUE_MAIN_TEXT. Each field is filled only from its own key.
             */
            @SerializedName("ISSUE_DETAIL")
            private String issueDetail;
            @SerializedName("ISSUE_DETAIL_NAME")
            private String issueDetailName;
            @SerializedName("ISSUE_DETAIL_TEXT")
            private String issueDetailText;
            @SerializedName("ISSUE_MAIN_NAME")
            private String issueMainName;
            @SerializedName("ISSUE_MAIN_TEXT")
            private String issueMainText;
            /**
             * ISSUE_RECORD_ID is read as a String. If the JSON sends it as a number, Gson keeps
             * the literal text, so leading digits and long values are not cut to an int or long
             * range.
             */
            @SerializedName("ISSUE_RECORD_ID")
            private String issueRecordId;
            @SerializedName("REMARK")
            private String remark;
            /**
             * The RESOLVE_ fields stay null whenever the JSON omits them, so a missing key and an
             * explicit null look the same to callers.
             */
            @SerializedName("RESOLVE_BY")
            private String resolveBy;
            @SerializedName("RESOLVE_BY_NAME")
            private String resolveByName;
            @SerializedName("RESOLVE_DATE")
            private String resolveDate;
            @SerializedName("RESOLVE_DETAIL")
            private String resolveDetail;
            /**
             * BUSINESS_TYPE and BUSINESS_TYPE_NAME are declared last but map like the other
             * fields, since Gson matches by key and not by position in the JSON.
             */
            @SerializedName("BUSINESS_TYPE")
            private String businessType;
            @SerializedName("BUSINESS_TYPE_NAME")
            private String businessTypeName;

            /**
             * These accessors do not follow the field order and only pass references in and out.
             * Nothing is validated or defaulted, so an unset field always reads back as null.
             */
            public String getIssueRecordId() {
                return issueRecordId;
            }

            public void setIssueRecordId(String issueRecordId) {
                this.issueRecordId = issueRecordId;
            }

            public String getBusinessCode() {
                return businessCode;
            }

            public void setBusinessCode(String businessCode) {
                this.businessCode = businessCode;
            }

            public String getBusinessType() {
                return businessType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public String getIssueDetailName() {
                return issueDetailName;
            }

            public void setIssueDetailName(String issueDetailName) {
                this.issueDetailName = issueDetailName;
            }

            public String getIsSave() {
                return isSave;
            }

            public void setIsSave(String isSave) {
                this.isSave = isSave;
            }

            public String getBusinessNode() {
                return businessNode;
            }

            public void setBusinessNode(String businessNode) {
                this.businessNode = businessNode;
            }

            public String getIssueMainName() {
                return issueMainName;
            }

            public void setIssueMainName(String issueMainName) {
                this.issueMainName = issueMainName;
            }

            public String getIssueDetail() {
                return issueDetail;
            }

            public void setIssueDetail(String issueDetail) {
                this.issueDetail = issueDetail;
            }

            public String getIsProblem() {
                return isProblem;
            }

            public void setIsProblem(String isProblem) {
                this.isProblem = isProblem;
            }

            public String getIsResolve() {
                return isResolve;
            }

            public void setIsResolve(String isResolve) {
                this.isResolve = isResolve;
            }

            public String getFoundBy() {
                return foundBy;
            }

            public void setFoundBy(String foundBy) {
                this.foundBy = foundBy;
            }

            public String getIssueMainText() {
                return issueMainText;
            }

            public void setIssueMainText(String issueMainText) {
                this.issueMainText = issueMainText;
            }

            public String getIssueDetailText() {
                return issueDetailText;
            }

            public void setIssueDetailText(String issueDetailText) {
                this.issueDetailText = issueDetailText;
            }

            public String getFoundDate() {
                return foundDate;
            }

            public void setFoundDate(String foundDate) {
                this.foundDate = foundDate;
            }

            public String getResolveBy() {
                return resolveBy;
            }

            public void setResolveBy(String resolveBy) {
                this.resolveBy = resolveBy;
            }

            public String getResolveDetail() {
                return resolveDetail;
            }

            public void setResolveDetail(String resolveDetail) {
                this.resolveDetail = resolveDetail;
            }

            public String getResolveDate() {
                return resolveDate;
            }

            public void setResolveDate(String resolveDate) {
                this.resolveDate = resolveDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getFoundByName() {
                return foundByName;
            }

            public void setFoundByName(String foundByName) {
                this.foundByName = foundByName;
            }

            public String getResolveByName() {
                return resolveByName;
            }

            public void setResolveByName(String resolveByName) {
                this.resolveByName = resolveByName;
            }

            public String getIsClear() {
                return isClear;
            }

            public void setIsClear(String isClear) {
                this.isClear = isClear;
            }

            public String getIsNew() {
                return isNew;
            }

            public void setIsNew(String isNew) {
                this.isNew = isNew;
            }

            public String getBusinessTypeName() {
                return businessTypeName;
            }

            public void setBusinessTypeName(String businessTypeName) {
                this.businessTypeName = businessTypeName;
            }

            public String getIsResolveName() {
                return isResolveName;
            }

            public void setIsResolveName(String isResolveName) {
                this.isResolveName = isResolveName;
            }

            public String getIsProblemName() {
                return isProblemName;
            }

            public void setIsProblemName(String isProblemName) {
                this.isProblemName = isProblemName;
            }

            public String getFoundTypeName() {
                return foundTypeName;
            }

            public void setFoundTypeName(String foundTypeName) {
                this.foundTypeName = foundTypeName;
            }
        }
    }
}
