/*
 * Holds a customer information response as a mutable tree of plain objects. The outer wrapper
 * carries a message string, a result string, an untyped extra value and one RowsBean. RowsBean
 * holds a flat set of order, vehicle and applicant values, one nested CustomerBean and a list of
 * EmergencyContactlistBean entries. Values go in through the implicit no-argument constructors and
 * the setters and come out through the getters. No accessor computes, checks or copies anything,
 * so a getter returns exactly the object its setter last received. The three nested classes
 * implement Serializable; the wrapper does not.
 */
package com.eltario.nissan.preapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息bean
 *
 */

public class CustomerInfoBean {

    /**
     * Free-text message of the response, stored exactly as given. It starts as null and is never
     * derived from result, so the two can disagree and each must be read on its own.
     */
    private String msg;
    /**
     * The single payload object of the response. There is no list here, so one wrapper carries one
     * record. It stays null until setRows is called, and a caller that chains
     * getRows().getOrderId() without checking will get a NullPointerException when no record was
     * set.
     */
    private RowsBean rows;
    /**
     * Typed only as Object, so it can hold any value or null. A reader has to check the runtime
     * type before casting, because a wrong cast fails with ClassCastException at the point of use,
     * not when the value is stored.
     */
    private Object extInfo;
    /**
     * Outcome indicator kept as a String, not a boolean or enum. Comparisons against it have to be
     * string comparisons, and a null result is possible because nothing sets a default.
     */
    private String result;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same RowsBean instance that was stored, not a copy. Changes a caller makes
     * through the returned object are visible to every other holder of this wrapper.
     */
    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Declared static, so it can be created without an outer CustomerInfoBean and carries no
     * hidden reference to one. Because it is Serializable, Java serialization writes all of its
     * non-transient fields, including the nested customer and the list. Each value held in its
     * Object fields, and the List implementation itself, must therefore also be serializable at
     * runtime, or writing fails with NotSerializableException. No serialVersionUID is declared, so
     * the JVM computes one from the class shape, and adding, removing or retyping a field makes
     * earlier serialized bytes unreadable.
     */
    public static class RowsBean implements Serializable{

        private String orderId;
        private String assetCategory;
        private String carMakeName;
        /**
         * A boxed Float, so it can be null when no amount was supplied. It keeps only about seven
         * significant digits: 1234567.89 is stored as 1234567.875, because the gap between
         * neighbouring float values at that size is 0.125. Do not use it where exact money
         * arithmetic is required.
         */
        private Float listPriceAmt;
        private Object residenceYear;
        private Object province;
        /**
         * A separate field from province with its own setter. Setting one never updates the other,
         * so a caller that changes province has to set this field as well, or the pair will
         * describe different values.
         */
        private Object province_desc;
        private Object companyPhone;
        private String carMake;
        private Object customerRelationship;
        private Object companyCity;
        /**
         * A primitive int, unlike the boxed listPriceAmt. It can never be null and defaults to 0
         * when nothing is set, so a 0 here cannot be told apart from a price that was never
         * supplied. Fractions are not representable: a price of 199999.5 cannot be stored as
         * given.
         */
        private int carPrice;
        private Object idType;
        private Object idType_desc;
        private Object drivinglicence_desc;
        private Object familyExpense;
        /**
         * Sits next to the nested customer object, which has its own name field. This class does
         * nothing to keep the two equal, so code that reads one must not assume the other holds
         * the same value.
         */
        private Object customerName;
        private Object customerPhone;
        /**
         * A single scalar slot that exists alongside emergencyContactlist, which can hold any
         * number of contacts. The two are independent fields, and neither is filled from the
         * other.
         */
        private Object emergencyContactPhone;
        private String carVariantDesc;
        private Object dob;
        private Object workersNumber;
        private Object idssuerReference;
        private Object workingYear;
        private Object position;
        private Object position_desc;
        private Object education_desc;
        private Object maritalStatus;
        private Object companyPostcode;
        private Object gender;
        private String ethnicity;
        private String dealerCode;
        private Object city;
        private Object city_desc;
        private String carModelDesc;
        private Object familyIncome;
        private Object industry;
        private Object industry_desc;
        private Object idNumber;
        private Object familyAddress;
        private Object familyCity;
        private Object familyProvince;
        private Object familyPostcode;
        private Object company;
        private Object term;
        private Object customerPhone2;
        private Object companyNature;
        private Object companyNature_desc;
        private String channelId;
        private Object maritalStatus_desc;
        private Object companyProvince;
        private Object email;
        private Object scaleCode;
        private Object spouseidNumber;
        private String carVariant;
        private Object emergencyContactName;
        private String primaryAuditID;
        private Object iddtExpiration;
        private Object financedAmont;
        private Object drivinglicence;
        private Object spouseName;
        private Object iddtIssue;
        private String carModel;
        /**
         * Nested applicant record. It starts as null and is never created here, so getCustomer()
         * returns null until setCustomer is called. Several of its fields overlap with fields of
         * this class but have different types; for example, idNumber is a String there and an
         * Object here.
         */
        private CustomerBean customer;
        private Object mailingAddress;
        private Object companyAddress;
        /**
         * Holds the list reference as received. An empty list and a null list are different
         * states: no setter converts one into the other, and iterating over the null case throws
         * NullPointerException.
         */
        private List<EmergencyContactlistBean> emergencyContactlist;
        private Object education;
        private String carModelPath;
        private Object spouseidType;
        private Object houseStatus;
        private Object houseStatus_desc;

        public Object getEducation() {
            return education;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public Object getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(Object houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAssetCategory() {
            return assetCategory;
        }

        public void setAssetCategory(String assetCategory) {
            this.assetCategory = assetCategory;
        }

        public Object getSpouseidType() {
            return spouseidType;
        }

        public void setSpouseidType(Object spouseidType) {
            this.spouseidType = spouseidType;
        }

        public Object getHouseStatus_desc() {
            return houseStatus_desc;
        }

        public void setHouseStatus_desc(Object houseStatus_desc) {
            this.houseStatus_desc = houseStatus_desc;
        }

        public String getCarMakeName() {
            return carMakeName;
        }

        public void setCarMakeName(String carMakeName) {
            this.carMakeName = carMakeName;
        }

        public Object getIddtIssue() {
            return iddtIssue;
        }

        public void setIddtIssue(Object iddtIssue) {
            this.iddtIssue = iddtIssue;
        }

        /**
         * Returns the boxed value. Assigning it to a primitive float unboxes it and throws
         * NullPointerException when the stored value is null.
         */
        public Float getListPriceAmt() {
            return listPriceAmt;
        }

        public void setListPriceAmt(Float listPriceAmt) {
            this.listPriceAmt = listPriceAmt;
        }

        public Object getResidenceYear() {
            return residenceYear;
        }

        public void setResidenceYear(Object residenceYear) {
            this.residenceYear = residenceYear;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(Object companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getCarMake() {
            return carMake;
        }

        public void setCarMake(String carMake) {
            this.carMake = carMake;
        }

        public Object getCustomerRelationship() {
            return customerRelationship;
        }

        public void setCustomerRelationship(Object customerRelationship) {
            this.customerRelationship = customerRelationship;
        }

        public Object getCompanyCity() {
            return companyCity;
        }

        public void setCompanyCity(Object companyCity) {
            this.companyCity = companyCity;
        }

        /**
         * Never returns null. With no setter call it returns 0, because that is the default value
         * of an int field.
         */
        public int getCarPrice() {
            return carPrice;
        }

        /**
         * Stores the argument with no range check, so negative values and 0 are kept as given.
         */
        public void setCarPrice(int carPrice) {
            this.carPrice = carPrice;
        }

        public Object getIdType() {
            return idType;
        }

        public void setIdType(Object idType) {
            this.idType = idType;
        }

        public Object getDrivinglicence_desc() {
            return drivinglicence_desc;
        }

        public void setDrivinglicence_desc(Object drivinglicence_desc) {
            this.drivinglicence_desc = drivinglicence_desc;
        }

        public Object getFamilyExpense() {
            return familyExpense;
        }

        public void setFamilyExpense(Object familyExpense) {
            this.familyExpense = familyExpense;
        }

        public Object getCustomerName() {
            return customerName;
        }

        public void setCustomerName(Object customerName) {
            this.customerName = customerName;
        }

        public Object getEmergencyContactPhone() {
            return emergencyContactPhone;
        }

        public void setEmergencyContactPhone(Object emergencyContactPhone) {
            this.emergencyContactPhone = emergencyContactPhone;
        }

        public String getCarVariantDesc() {
            return carVariantDesc;
        }

        public void setCarVariantDesc(String carVariantDesc) {
            this.carVariantDesc = carVariantDesc;
        }

        public Object getDob() {
            return dob;
        }

        public void setDob(Object dob) {
            this.dob = dob;
        }

        public Object getWorkersNumber() {
            return workersNumber;
        }

        public void setWorkersNumber(Object workersNumber) {
            this.workersNumber = workersNumber;
        }

        public Object getIdssuerReference() {
            return idssuerReference;
        }

        public void setIdssuerReference(Object idssuerReference) {
            this.idssuerReference = idssuerReference;
        }

        public Object getWorkingYear() {
            return workingYear;
        }

        public void setWorkingYear(Object workingYear) {
            this.workingYear = workingYear;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public Object getEducation_desc() {
            return education_desc;
        }

        public void setEducation_desc(Object education_desc) {
            this.education_desc = education_desc;
        }

        public Object getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(Object maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public Object getCompanyPostcode() {
            return companyPostcode;
        }

        public void setCompanyPostcode(Object companyPostcode) {
            this.companyPostcode = companyPostcode;
        }

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public String getEthnicity() {
            return ethnicity;
        }

        public void setEthnicity(String ethnicity) {
            this.ethnicity = ethnicity;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getIdType_desc() {
            return idType_desc;
        }

        public void setIdType_desc(Object idType_desc) {
            this.idType_desc = idType_desc;
        }

        public String getCarModelDesc() {
            return carModelDesc;
        }

        public void setCarModelDesc(String carModelDesc) {
            this.carModelDesc = carModelDesc;
        }

        public Object getFamilyIncome() {
            return familyIncome;
        }

        public void setFamilyIncome(Object familyIncome) {
            this.familyIncome = familyIncome;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public Object getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(Object idNumber) {
            this.idNumber = idNumber;
        }

        public Object getFamilyAddress() {
            return familyAddress;
        }

        public void setFamilyAddress(Object familyAddress) {
            this.familyAddress = familyAddress;
        }

        public Object getProvince_desc() {
            return province_desc;
        }

        public void setProvince_desc(Object province_desc) {
            this.province_desc = province_desc;
        }

        public Object getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(Object customerPhone) {
            this.customerPhone = customerPhone;
        }

        public Object getCompanyNature() {
            return companyNature;
        }

        public void setCompanyNature(Object companyNature) {
            this.companyNature = companyNature;
        }

        public Object getFamilyPostcode() {
            return familyPostcode;
        }

        public void setFamilyPostcode(Object familyPostcode) {
            this.familyPostcode = familyPostcode;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public Object getTerm() {
            return term;
        }

        public void setTerm(Object term) {
            this.term = term;
        }

        public Object getCustomerPhone2() {
            return customerPhone2;
        }

        public void setCustomerPhone2(Object customerPhone2) {
            this.customerPhone2 = customerPhone2;
        }

        public Object getCompanyNature_desc() {
            return companyNature_desc;
        }

        public void setCompanyNature_desc(Object companyNature_desc) {
            this.companyNature_desc = companyNature_desc;
        }

        public String getCarModelPath() {
            return carModelPath;
        }

        public void setCarModelPath(String carModelPath) {
            this.carModelPath = carModelPath;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public Object getCompanyProvince() {
            return companyProvince;
        }

        public void setCompanyProvince(Object companyProvince) {
            this.companyProvince = companyProvince;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getScaleCode() {
            return scaleCode;
        }

        public void setScaleCode(Object scaleCode) {
            this.scaleCode = scaleCode;
        }

        public Object getSpouseidNumber() {
            return spouseidNumber;
        }

        public void setSpouseidNumber(Object spouseidNumber) {
            this.spouseidNumber = spouseidNumber;
        }

        public String getCarVariant() {
            return carVariant;
        }

        public void setCarVariant(String carVariant) {
            this.carVariant = carVariant;
        }

        public Object getMaritalStatus_desc() {
            return maritalStatus_desc;
        }

        public void setMaritalStatus_desc(Object maritalStatus_desc) {
            this.maritalStatus_desc = maritalStatus_desc;
        }

        public Object getPosition_desc() {
            return position_desc;
        }

        public void setPosition_desc(Object position_desc) {
            this.position_desc = position_desc;
        }

        public Object getEmergencyContactName() {
            return emergencyContactName;
        }

        public void setEmergencyContactName(Object emergencyContactName) {
            this.emergencyContactName = emergencyContactName;
        }

        public Object getIddtExpiration() {
            return iddtExpiration;
        }

        public void setIddtExpiration(Object iddtExpiration) {
            this.iddtExpiration = iddtExpiration;
        }

        public Object getCity_desc() {
            return city_desc;
        }

        public void setCity_desc(Object city_desc) {
            this.city_desc = city_desc;
        }

        public Object getFamilyProvince() {
            return familyProvince;
        }

        public void setFamilyProvince(Object familyProvince) {
            this.familyProvince = familyProvince;
        }

        public Object getMailingAddress() {
            return mailingAddress;
        }

        public void setMailingAddress(Object mailingAddress) {
            this.mailingAddress = mailingAddress;
        }

        public Object getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(Object companyAddress) {
            this.companyAddress = companyAddress;
        }

        public Object getFinancedAmont() {
            return financedAmont;
        }

        public void setFinancedAmont(Object financedAmont) {
            this.financedAmont = financedAmont;
        }

        public Object getDrivinglicence() {
            return drivinglicence;
        }

        public void setDrivinglicence(Object drivinglicence) {
            this.drivinglicence = drivinglicence;
        }

        public Object getSpouseName() {
            return spouseName;
        }

        public void setSpouseName(Object spouseName) {
            this.spouseName = spouseName;
        }

        public Object getIndustry_desc() {
            return industry_desc;
        }

        public void setIndustry_desc(Object industry_desc) {
            this.industry_desc = industry_desc;
        }

        public Object getFamilyCity() {
            return familyCity;
        }

        public void setFamilyCity(Object familyCity) {
            this.familyCity = familyCity;
        }

        public String getPrimaryAuditID() {
            return primaryAuditID;
        }

        public void setPrimaryAuditID(String primaryAuditID) {
            this.primaryAuditID = primaryAuditID;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        /**
         * Returns the live nested object. Writing through it changes this row's customer data
         * directly.
         */
        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        /**
         * Returns the internal list itself, not a copy. A caller that adds to or removes from the
         * result changes the contacts this bean holds, and may get UnsupportedOperationException
         * if the stored list is fixed-size or unmodifiable.
         */
        public List<EmergencyContactlistBean> getEmergencyContactlist() {
            return emergencyContactlist;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show up through getEmergencyContactlist. Passing null is accepted and stored.
         */
        public void setEmergencyContactlist(List<EmergencyContactlistBean> emergencyContactlist) {
            this.emergencyContactlist = emergencyContactlist;
        }

        /**
         * Static and Serializable like its parent, so it can be created and serialized on its own.
         * Most of its fields are String, while religion, relationWithCustomer, mobilePhone2,
         * companyZipcode, homeCity, residencyZipcode and residencyAddress are Object and can hold
         * any runtime type. For serialization to succeed, the values actually placed in those
         * Object fields must be serializable.
         */
        public static class CustomerBean implements Serializable{

            /**
             * Home address is kept apart from idCardAddress and residencyAddress. These are three
             * independent fields with no logic tying them together, so each must be filled
             * separately.
             */
            private String homeAddress;
            private String role;
            private String company;
            /**
             * Typed Object where most siblings are String. Read it with an instanceof check or a
             * String.valueOf conversion rather than a direct String cast.
             */
            private Object religion;
            private String education;
            private Object relationWithCustomer;
            private String mobilePhone;
            private String idCardAddress;
            private String homeProvince;
            private String position;
            private String residenceYear;
            /**
             * The secondary phone is typed Object while mobilePhone is a String. Code that handles
             * both the same way must convert this one explicitly.
             */
            private Object mobilePhone2;
            private String workingYear;
            private Object companyZipcode;
            private String name;
            private String homeZipcode;
            private String dob;
            private String maritalStatus;
            private String gender;
            private String spouseName;
            /**
             * Kept as a String, so leading zeros and any letter characters in the identifier
             * survive. Converting it to a numeric type would drop them.
             */
            private String idNumber;
            private Object homeCity;
            private String idCardProvince;
            private String companyNature;
            private String companyPhone;
            private String familyIncome;
            private String iddtExpiration;
            private String residencyCity;
            private String drivinglicence;
            private String industry;
            private String idssuerReference;
            private String idType;
            private String spouseidType;
            private String companySize;
            private String companyProvince;
            /**
             * Typed Object while the home and ID-card zip codes are Strings. A value copied
             * between these fields may need converting first.
             */
            private Object residencyZipcode;
            private String idCardCity;
            private String idCardZipcode;
            private Object residencyAddress;
            private String spouseidNumber;
            private String iddtIssue;
            private String residencyProvince;
            private String houseStatus;
            private String familyExpense;
            private String companyCity;
            private String companyAddress;

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getHouseStatus() {
                return houseStatus;
            }

            public void setHouseStatus(String houseStatus) {
                this.houseStatus = houseStatus;
            }

            public String getSpouseidType() {
                return spouseidType;
            }

            public void setSpouseidType(String spouseidType) {
                this.spouseidType = spouseidType;
            }

            /**
             * Returns whatever object was stored, with no conversion. It is null when nothing was
             * set.
             */
            public Object getMobilePhone2() {
                return mobilePhone2;
            }

            public void setMobilePhone2(Object mobilePhone2) {
                this.mobilePhone2 = mobilePhone2;
            }

            public String getFamilyIncome() {
                return familyIncome;
            }

            public void setFamilyIncome(String familyIncome) {
                this.familyIncome = familyIncome;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public void setIdNumber(String idNumber) {
                this.idNumber = idNumber;
            }

            public String getIddtIssue() {
                return iddtIssue;
            }

            public void setIddtIssue(String iddtIssue) {
                this.iddtIssue = iddtIssue;
            }

            public String getResidenceYear() {
                return residenceYear;
            }

            public void setResidenceYear(String residenceYear) {
                this.residenceYear = residenceYear;
            }

            public String getCompanyPhone() {
                return companyPhone;
            }

            public void setCompanyPhone(String companyPhone) {
                this.companyPhone = companyPhone;
            }

            public Object getHomeCity() {
                return homeCity;
            }

            public void setHomeCity(Object homeCity) {
                this.homeCity = homeCity;
            }

            public String getCompanyNature() {
                return companyNature;
            }

            public void setCompanyNature(String companyNature) {
                this.companyNature = companyNature;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public Object getRelationWithCustomer() {
                return relationWithCustomer;
            }

            public void setRelationWithCustomer(Object relationWithCustomer) {
                this.relationWithCustomer = relationWithCustomer;
            }

            public String getHomeZipcode() {
                return homeZipcode;
            }

            public void setHomeZipcode(String homeZipcode) {
                this.homeZipcode = homeZipcode;
            }

            public String getCompanyProvince() {
                return companyProvince;
            }

            public void setCompanyProvince(String companyProvince) {
                this.companyProvince = companyProvince;
            }

            public String getSpouseidNumber() {
                return spouseidNumber;
            }

            public void setSpouseidNumber(String spouseidNumber) {
                this.spouseidNumber = spouseidNumber;
            }

            public String getHomeAddress() {
                return homeAddress;
            }

            public void setHomeAddress(String homeAddress) {
                this.homeAddress = homeAddress;
            }

            public String getIdCardProvince() {
                return idCardProvince;
            }

            public void setIdCardProvince(String idCardProvince) {
                this.idCardProvince = idCardProvince;
            }

            public String getCompanyCity() {
                return companyCity;
            }

            public void setCompanyCity(String companyCity) {
                this.companyCity = companyCity;
            }

            public String getIdType() {
                return idType;
            }

            public void setIdType(String idType) {
                this.idType = idType;
            }

            public String getResidencyCity() {
                return residencyCity;
            }

            public void setResidencyCity(String residencyCity) {
                this.residencyCity = residencyCity;
            }

            public String getIddtExpiration() {
                return iddtExpiration;
            }

            public void setIddtExpiration(String iddtExpiration) {
                this.iddtExpiration = iddtExpiration;
            }

            public String getFamilyExpense() {
                return familyExpense;
            }

            public void setFamilyExpense(String familyExpense) {
                this.familyExpense = familyExpense;
            }

            public String getResidencyProvince() {
                return residencyProvince;
            }

            public void setResidencyProvince(String residencyProvince) {
                this.residencyProvince = residencyProvince;
            }

            public String getCompanySize() {
                return companySize;
            }

            public void setCompanySize(String companySize) {
                this.companySize = companySize;
            }

            public Object getReligion() {
                return religion;
            }

            public void setReligion(Object religion) {
                this.religion = religion;
            }

            public Object getResidencyAddress() {
                return residencyAddress;
            }

            public void setResidencyAddress(Object residencyAddress) {
                this.residencyAddress = residencyAddress;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getIdCardZipcode() {
                return idCardZipcode;
            }

            public void setIdCardZipcode(String idCardZipcode) {
                this.idCardZipcode = idCardZipcode;
            }

            public String getDob() {
                return dob;
            }

            public void setDob(String dob) {
                this.dob = dob;
            }

            public String getIdssuerReference() {
                return idssuerReference;
            }

            public void setIdssuerReference(String idssuerReference) {
                this.idssuerReference = idssuerReference;
            }

            public String getHomeProvince() {
                return homeProvince;
            }

            public void setHomeProvince(String homeProvince) {
                this.homeProvince = homeProvince;
            }

            public Object getCompanyZipcode() {
                return companyZipcode;
            }

            public void setCompanyZipcode(Object companyZipcode) {
                this.companyZipcode = companyZipcode;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDrivinglicence() {
                return drivinglicence;
            }

            public void setDrivinglicence(String drivinglicence) {
                this.drivinglicence = drivinglicence;
            }

            public String getWorkingYear() {
                return workingYear;
            }

            public void setWorkingYear(String workingYear) {
                this.workingYear = workingYear;
            }

            public String getIdCardCity() {
                return idCardCity;
            }

            public void setIdCardCity(String idCardCity) {
                this.idCardCity = idCardCity;
            }

            public String getIdCardAddress() {
                return idCardAddress;
            }

            public void setIdCardAddress(String idCardAddress) {
                this.idCardAddress = idCardAddress;
            }

            public Object getResidencyZipcode() {
                return residencyZipcode;
            }

            public void setResidencyZipcode(Object residencyZipcode) {
                this.residencyZipcode = residencyZipcode;
            }

            public String getSpouseName() {
                return spouseName;
            }

            public void setSpouseName(String spouseName) {
                this.spouseName = spouseName;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getMaritalStatus() {
                return maritalStatus;
            }

            public void setMaritalStatus(String maritalStatus) {
                this.maritalStatus = maritalStatus;
            }
        }

        /**
         * Static and Serializable, with three String fields and a getter and setter for each.
         * RowsBean holds a List of these, so serializing a RowsBean also serializes every entry in
         * that list.
         */
        public static class EmergencyContactlistBean implements Serializable{

            /**
             * The field is spelled emergencyCotactRelation, and its getter and setter use the same
             * spelling. Under JavaBeans naming, the getter/setter pair determines the property
             * name that introspection reports, so renaming the methods changes that name.
             */
            private String emergencyCotactRelation;
            private String emergencyContactNumber;
            private String emergencyContactName;

            public String getEmergencyContactName() {
                return emergencyContactName;
            }

            public void setEmergencyContactName(String emergencyContactName) {
                this.emergencyContactName = emergencyContactName;
            }

            public String getEmergencyContactNumber() {
                return emergencyContactNumber;
            }

            public void setEmergencyContactNumber(String emergencyContactNumber) {
                this.emergencyContactNumber = emergencyContactNumber;
            }

            /**
             * Plain read of the relation value. It returns null until setEmergencyCotactRelation
             * has stored something.
             */
            public String getEmergencyCotactRelation() {
                return emergencyCotactRelation;
            }

            public void setEmergencyCotactRelation(String emergencyCotactRelation) {
                this.emergencyCotactRelation = emergencyCotactRelation;
            }
        }
    }
}
