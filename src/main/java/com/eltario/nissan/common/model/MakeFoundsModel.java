/*
 * Holds the data of one financing contract. It covers the identity, contact details and customer
 * codes of the borrower, the co-borrower and the first guarantor, along with the repayment bank
 * account, amounts and term, dates, status, authorization details and dealer and OEM codes. It is
 * a plain mutable holder: every field is private, and its getter and setter store and return the
 * value unchanged. It implements Serializable, and every field is a String or a double, so each
 * one serializes directly.
 */
package com.eltario.nissan.common.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing fields changes it and stops older serialized instances from loading.
 */
public class MakeFoundsModel implements Serializable{


    /**
     * Borrower and co-borrower fields come in parallel pairs, so a new party field usually needs
     * both. No format or length checks are made on ids or phones.
     */
    private String borrower_id;
    private String co_borrower_id;
    private String borrower_name;
    private String co_borrower_name;
    private String borrower_phone;
    private String co_borrower_phone;

    private String contract_number;  //合同编号
    private String sub_contract_number; //分期合同编号
    private String contract_type; //业务种类
    /**
     * Id types are kept as opaque strings; nothing here maps them to document kinds.
     */
    private String borrower_id_type; //借款人证件类型
    private String co_borrower_id_type; //共同借款人id证件类型
    private String borrower_act_code; //借款人客户编码
    private String co_borrower_act_code; //共同借款人客户代码
    private String guarantor_act_code; //第一担保人客户代码
    private String bank_code; //开户银行代码
    private String bank_account_number; //银行账号
    private String bank_account_name; //银行账户名
    /**
     * Financed amount and term are text, so callers must parse them before doing arithmetic. A
     * blank or non-numeric value is stored without complaint.
     */
    private String finace_amt; //融资金额
    private String term; //分期期数
    /**
     * The only non-String field: a double that reads 0.0 when never set, so an unset total cannot
     * be told apart from a zero one. As binary floating point, it may not hold decimal cents
     * exactly.
     */
    private double principal_interest_amt; //分期总金额
    /**
     * Dates are plain strings; no format is enforced or parsed here.
     */
    private String contract_maturity_date; //到期日期
    private String contract_sign_date;  //合同签约日期
    /**
     * Only one guarantor is modelled. Its id, name, id type and phone sit beside
     * guarantor_act_code, which is declared above.
     */
    private String guarantor_1_id; //第一担保人证件号码
    private String guarantor_1_name;//第一担保人名称
    private String  guarantor_1_id_type;  //第一担保人证件类型
    private String  guarantor_1_phone; //担保人手机号
    /**
     * Upper-case field name, unlike the rest; its accessors are getCardNo and setCardNo.
     */
    private String CardNo;//银行卡号
    private String  contract_status; //合同状态
    private String bank_name;   //开户银行名称
    /**
     * A flag held as a string rather than a boolean, so its accepted values are decided by whoever
     * fills it.
     */
    private String  is_auth; //是否有授权
    private String  bank_auth_ID;  //授权银行ID
    //授权
    private String auth_info_ID;
    private String auth_file_path;
    private String authType;
    private String auth_time;
    private String dealerCode;  //经销商代码
    private String oemCode; //OEM代码
    /**
     * docid has no underscore, unlike doc_id in CommonFileBean, so copying between the two needs
     * an explicit mapping.
     */
    private String docid;
    private String  version_number; //合同版本号

    /**
     * The accessors below follow no fixed order relative to the fields; each one only returns or
     * assigns its own field.
     */
    public String getContract_maturity_date() {
        return contract_maturity_date;
    }

    public void setContract_maturity_date(String contract_maturity_date) {
        this.contract_maturity_date = contract_maturity_date;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getBank_auth_ID() {
        return bank_auth_ID;
    }

    public void setBank_auth_ID(String bank_auth_ID) {
        this.bank_auth_ID = bank_auth_ID;
    }

    public String getCardNo() {
        return CardNo;
    }

    /**
     * The parameter is cardNo and the field is CardNo; the names differ by case, so no this.
     * prefix is needed.
     */
    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getAuth_file_path() {
        return auth_file_path;
    }

    public void setAuth_file_path(String auth_file_path) {
        this.auth_file_path = auth_file_path;
    }

    public String getAuth_time() {
        return auth_time;
    }

    public void setAuth_time(String auth_time) {
        this.auth_time = auth_time;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuth_info_ID() {
        return auth_info_ID;
    }

    public void setAuth_info_ID(String auth_info_ID) {
        this.auth_info_ID = auth_info_ID;
    }

    public String getContract_sign_date() {
        return contract_sign_date;
    }

    public void setContract_sign_date(String contract_sign_date) {
        this.contract_sign_date = contract_sign_date;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public String getGuarantor_1_phone() {
        return guarantor_1_phone;
    }

    public void setGuarantor_1_phone(String guarantor_1_phone) {
        this.guarantor_1_phone = guarantor_1_phone;
    }

    public String getCo_borrower_phone() {
        return co_borrower_phone;
    }

    public void setCo_borrower_phone(String co_borrower_phone) {
        this.co_borrower_phone = co_borrower_phone;
    }

    public String getContract_status() {
        return contract_status;
    }

    public void setContract_status(String contract_status) {
        this.contract_status = contract_status;
    }

    public String getCo_borrower_id() {
        return co_borrower_id;
    }

    public void setCo_borrower_id(String co_borrower_id) {
        this.co_borrower_id = co_borrower_id;
    }

    public String getVersion_number() {
        return version_number;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }

    public String getCo_borrower_name() {
        return co_borrower_name;
    }

    public void setCo_borrower_name(String co_borrower_name) {
        this.co_borrower_name = co_borrower_name;
    }

    public String getBorrower_id() {
        return borrower_id;
    }

    public void setBorrower_id(String borrower_id) {
        this.borrower_id = borrower_id;
    }

    public String getCo_borrower_id_type() {
        return co_borrower_id_type;
    }

    public void setCo_borrower_id_type(String co_borrower_id_type) {
        this.co_borrower_id_type = co_borrower_id_type;
    }

    public String getContract_number() {
        return contract_number;
    }

    public void setContract_number(String contract_number) {
        this.contract_number = contract_number;
    }

    public String getBorrower_name() {
        return borrower_name;
    }

    public void setBorrower_name(String borrower_name) {
        this.borrower_name = borrower_name;
    }

    public String getBorrower_act_code() {
        return borrower_act_code;
    }

    public void setBorrower_act_code(String borrower_act_code) {
        this.borrower_act_code = borrower_act_code;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getFinace_amt() {
        return finace_amt;
    }

    public void setFinace_amt(String finace_amt) {
        this.finace_amt = finace_amt;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getCo_borrower_act_code() {
        return co_borrower_act_code;
    }

    public void setCo_borrower_act_code(String co_borrower_act_code) {
        this.co_borrower_act_code = co_borrower_act_code;
    }

    /**
     * Returns a primitive, so it is never null; an unset total reads 0.0.
     */
    public double getPrincipal_interest_amt() {
        return principal_interest_amt;
    }

    /**
     * Stores any double as given, including negative, NaN or infinite values.
     */
    public void setPrincipal_interest_amt(double principal_interest_amt) {
        this.principal_interest_amt = principal_interest_amt;
    }

    public String getGuarantor_1_id() {
        return guarantor_1_id;
    }

    public void setGuarantor_1_id(String guarantor_1_id) {
        this.guarantor_1_id = guarantor_1_id;
    }

    public String getGuarantor_1_name() {
        return guarantor_1_name;
    }

    public void setGuarantor_1_name(String guarantor_1_name) {
        this.guarantor_1_name = guarantor_1_name;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public String getBorrower_id_type() {
        return borrower_id_type;
    }

    public void setBorrower_id_type(String borrower_id_type) {
        this.borrower_id_type = borrower_id_type;
    }

    public String getGuarantor_act_code() {
        return guarantor_act_code;
    }

    public void setGuarantor_act_code(String guarantor_act_code) {
        this.guarantor_act_code = guarantor_act_code;
    }

    public String getSub_contract_number() {
        return sub_contract_number;
    }

    public void setSub_contract_number(String sub_contract_number) {
        this.sub_contract_number = sub_contract_number;
    }

    public String getBorrower_phone() {
        return borrower_phone;
    }

    public void setBorrower_phone(String borrower_phone) {
        this.borrower_phone = borrower_phone;
    }

    public String getGuarantor_1_id_type() {
        return guarantor_1_id_type;
    }

    public void setGuarantor_1_id_type(String guarantor_1_id_type) {
        this.guarantor_1_id_type = guarantor_1_id_type;
    }
}
