/*
 * Holds a flat record of borrower, co-borrower and guarantor identity and contact fields, bank
 * account fields, contract numbers and dates, and authorization fields. Each property is a plain
 * field with a getter and setter that store and return the value unchanged, with no validation,
 * conversion or shared state between properties. All values are Strings except
 * principal_interest_amt, which is a double. The class is Serializable and declares no
 * serialVersionUID, so its serialization id is computed from the class structure; adding, removing
 * or retyping a field makes previously serialized instances fail to deserialize.
 */
package com.eltario.nissan.bank.bean;

import java.io.Serializable;

/**
 * Field names repeat the snake_case keys listed below, so each accessor name is built from that
 * key, such as getBorrower_id for borrower_id.
 */
public class BankModel implements Serializable {
    //borrower_act_code	客户帐号(自定义编号)
    //borrower_id	客户证件号
    //borrower_name	客户姓名
    //borrower_phone	客户电话
    //borrower_id_type	客户证件类型
    //co_borrower_act_code	共借人帐号(自定义编号)
    //co_borrower_id	共借人证件号
    //co_borrower_name	共借人姓名(公司名称)
    //co_borrower_phone	共借人电话
    //co_borrower_id_type	共借人证件类型
    //guarantor_act_code	担保人帐号(自定义编号)
    //guarantor_1_id	担保人证件号
    //guarantor_1_name	担保人姓名(公司名称)
    //guarantor_1_phone	担保人手机
    //guarantor_1_id_type	担保人证件类型
    //bank_code	开户银行代码
    //bank_account_name	开户银行户名
    //bank_account_number	开户银行账户
    //finace_amt	授信额度
    //term	授信期限
    //contract_number	主合同号
    //sub_contract_number	从合同编号
    //contract_sign_date	合同日期
    //contract_maturity_date	合同到期日
    //version_number	版本号
    //contract_status	合同状态

    private String dealerCode;
    /**
     * dealerCode and oemCode use camelCase while most other fields keep snake_case keys. Each
     * accessor follows its own field's spelling, so renaming a field also changes the property
     * name that accessor exposes.
     */
    private String oemCode;
    /**
     * This date, contract_sign_date and auth_time are all kept as Strings. No format is checked or
     * converted on set or get, so every writer and reader must agree on one format themselves.
     */
    private String contract_maturity_date;
    private String borrower_id;
    private String borrower_name;
    private String co_borrower_name;
    private String co_borrower_id;
    private String contract_number;
    private String term;
    private String actcode;
    private String bank_code;
    private String bank_name;
    /**
     * The flag is held as a String rather than a boolean, so any text, null or empty value is
     * accepted, and this class does not restrict it to any set of values.
     */
    private String is_auth;
    private String borrower_id_type;
    /**
     * The amount and term are Strings, so a value such as "100000.00" passes through unparsed.
     * Arithmetic needs an explicit parse, and Double.parseDouble throws NumberFormatException on
     * empty or non-numeric text.
     */
    private String finace_amt;
    private String borrower_phone;
    private String bank_account_name;
    private String bank_account_number;
    private String docid;
    private String auth_file_path;
    private String bank_auth_ID;
    /**
     * This field is capitalised, so under JavaBeans naming getCardNo and setCardNo expose a
     * property called cardNo, while the field itself is CardNo.
     */
    private String CardNo;
    private String auth_time;
    private String authType;
    private String auth_info_ID;
    private String contract_sign_date;
    /**
     * This is the only numeric field. As a primitive double it reads 0.0 until set, so an unset
     * value cannot be told apart from a real zero, and it can never hold null.
     */
    private double principal_interest_amt;
    private String contract_type;
    private String co_borrower_id_type;
    /**
     * Only one guarantor is represented: this act code and the guarantor_1_ fields together
     * describe that single party.
     */
    private String guarantor_act_code;
    private String guarantor_1_id;
    private String guarantor_1_name;
    private String guarantor_1_phone;
    private String guarantor_1_id_type;

    private String sub_contract_number;
    private String contract_status;
    private String version_number;

    private String co_borrower_phone;
    private String co_borrower_act_code;
    private String borrower_act_code;

    public String getContract_maturity_date() {
        return contract_maturity_date;
    }

    public void setContract_maturity_date(String contract_maturity_date) {
        this.contract_maturity_date = contract_maturity_date;
    }

    public String getActcode() {
        return actcode;
    }

    public void setActcode(String actcode) {
        this.actcode = actcode;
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
     * No this. is needed because the parameter cardNo differs in case from the field CardNo. If
     * the parameter were named CardNo, the assignment would only overwrite the parameter and leave
     * the field unchanged.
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

    /**
     * Returns the stored String reference itself. Strings are immutable, so a caller cannot change
     * this bean's state through the returned value.
     */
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

    /**
     * Stores the text verbatim with no trimming or format check, so " 1,000 " stays different from
     * "1000" in any comparison.
     */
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

    public double getPrincipal_interest_amt() {
        return principal_interest_amt;
    }

    /**
     * Any double is stored as given, including negative values, NaN and infinities.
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

    /**
     * The id-type fields for borrower, co-borrower and guarantor are independent Strings. Nothing
     * ties one to another or to the matching id number.
     */
    public String getGuarantor_1_id_type() {
        return guarantor_1_id_type;
    }

    public void setGuarantor_1_id_type(String guarantor_1_id_type) {
        this.guarantor_1_id_type = guarantor_1_id_type;
    }
}
