/*
 * Holds one page of ticket pre-apply records: result and msg carry the outcome, pageindex, pages
 * and records carry paging, and rows holds the TicketPreapplyModel entries. Both classes are plain
 * mutable holders with a getter and setter per field and no logic or validation, so each field
 * stays null or 0 until set. TicketPreapplyModel is a non-static inner class, so each instance
 * belongs to an enclosing TicketPreapplyBean, and code building one directly needs an outer
 * instance, as in outer.new TicketPreapplyModel().
 */
package com.eltario.nissan.ticketinfo.bean;

import java.util.List;

public class TicketPreapplyBean {

    /**
     * Kept as a String, so callers must compare it as text rather than as a number.
     */
    private String result;
    /**
     * The three paging counters default to 0 and nothing enforces a relation between them;
     * pageindex is not checked against pages.
     */
    private int pageindex;
    private int pages;
    private int records;
    private String msg;
    /**
     * Null until set; getRows returns the stored list itself, so changes made through it also
     * change this bean.
     */
    private List<TicketPreapplyModel> rows;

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

    public List<TicketPreapplyModel> getRows() {
        return rows;
    }

    public void setRows(List<TicketPreapplyModel> rows) {
        this.rows = rows;
    }

    /**
     * Non-static, so every instance holds a reference to the TicketPreapplyBean it was created
     * from.
     */
    public class TicketPreapplyModel{

        /**
         * Every field is a String, including amounts such as loanAmount, downPayment, dwpAmount
         * and balloon, so any arithmetic needs the caller to parse them and handle null or
         * non-numeric text.
         */
        private String codeDesc;
        private String returnCode;
        private String term;
        private String quotetypeCode;
        private String channelId;
        private String scaleCode;
        private String balloon;
        private String requestId;
        /**
         * term and terms are independent fields; setting one never changes the other.
         */
        private String terms;
        private String downPayment;
        private String financialGroup;
        private String vps;
        private String loanAmount;
        private String morgage;
        private String idNumber;
        private String drivinglicence;
        private String dwpAmount;
        private String listDocument;
        private String financialProduct;
        private String applicationId;
        private String tempId;
        private String primaryAuditID;
        /**
         * Keeps its exact mixed spelling with a leading capital and underscores, and its accessors
         * repeat that spelling after get/set.
         */
        private String CreateDeal_or_SearchDeal;
        private String familyIncome;

        /**
         * These accessors come before orderId's declaration; Java lets a field be used anywhere in
         * its class body, so the order has no effect.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        private String orderId;

        public String getFamilyIncome() {
            return familyIncome;
        }

        public void setFamilyIncome(String familyIncome) {
            this.familyIncome = familyIncome;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getFinancialProduct() {
            return financialProduct;
        }

        public void setFinancialProduct(String financialProduct) {
            this.financialProduct = financialProduct;
        }

        public String getDrivinglicence() {
            return drivinglicence;
        }

        public void setDrivinglicence(String drivinglicence) {
            this.drivinglicence = drivinglicence;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }


        public String getVps() {
            return vps;
        }

        public void setVps(String vps) {
            this.vps = vps;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getQuotetypeCode() {
            return quotetypeCode;
        }

        public void setQuotetypeCode(String quotetypeCode) {
            this.quotetypeCode = quotetypeCode;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getScaleCode() {
            return scaleCode;
        }

        public void setScaleCode(String scaleCode) {
            this.scaleCode = scaleCode;
        }

        public String getCodeDesc() {
            return codeDesc;
        }

        public void setCodeDesc(String codeDesc) {
            this.codeDesc = codeDesc;
        }

        public String getBalloon() {
            return balloon;
        }

        public void setBalloon(String balloon) {
            this.balloon = balloon;
        }

        public String getTerms() {
            return terms;
        }

        public void setTerms(String terms) {
            this.terms = terms;
        }

        public String getFinancialGroup() {
            return financialGroup;
        }

        public void setFinancialGroup(String financialGroup) {
            this.financialGroup = financialGroup;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getMorgage() {
            return morgage;
        }

        public void setMorgage(String morgage) {
            this.morgage = morgage;
        }

        public String getListDocument() {
            return listDocument;
        }

        public void setListDocument(String listDocument) {
            this.listDocument = listDocument;
        }

        public String getDwpAmount() {
            return dwpAmount;
        }

        public void setDwpAmount(String dwpAmount) {
            this.dwpAmount = dwpAmount;
        }

        public String getTempId() {
            return tempId;
        }

        public void setTempId(String tempId) {
            this.tempId = tempId;
        }

        public String getPrimaryAuditID() {
            return primaryAuditID;
        }

        public void setPrimaryAuditID(String primaryAuditID) {
            this.primaryAuditID = primaryAuditID;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public String getCreateDeal_or_SearchDeal() {
            return CreateDeal_or_SearchDeal;
        }

        /**
         * No this. is needed because the lowercase parameter name differs from the capitalized
         * field and so does not shadow it.
         */
        public void setCreateDeal_or_SearchDeal(String createDeal_or_SearchDeal) {
            CreateDeal_or_SearchDeal = createDeal_or_SearchDeal;
        }
    }
}
