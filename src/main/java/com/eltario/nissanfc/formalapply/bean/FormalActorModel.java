/*
 * Mutable holder for one person's details as public String fields with no methods, validation or
 * defaults, so every field is null until assigned: relation to the customer, identity document,
 * residence, home and company data, work, household money figures and personal attributes.
 */
package com.eltario.nissanfc.formalapply.bean;

public class FormalActorModel {
    public String relationWithCustomer;
    public String idType;
    public String idNumber;
    public String idCardProvince;
    public String idCardCity;
    public String idCardAddress;
    public String idCardZipcode;
    /**
     * Dates such as iddtIssue, iddtExpiration and dob, and counts such as residenceYear and
     * workingYear, stay raw strings that nothing here parses or range-checks.
     */
    public String iddtIssue;
    public String iddtExpiration;
    public String idssuerReference;
    public String residencyProvince;
    public String residencyCity;
    public String residenceYear;
    public String homeProvince;
    public String homeCity;
    public String homeAddress;
    public String homeZipcode;
    public String homePhone;
    public String companyProvince;
    public String companyCity;
    public String companyAddress;
    public String companyNature;
    public String companySize;
    public String company;
    public String industry;
    public String position;
    public String role;
    public String workingYear;
    public String companyPhone;
    public String companyZipcode;
    public String familyIncome;
    public String familyExpense;
    public String gender;
    public String dob;
    public String mobilePhone;
    public String drivinglicence;
    public String education;
    public String maritalStatus;
    public String houseStatus;
    public String religion;
    public String name;
}
