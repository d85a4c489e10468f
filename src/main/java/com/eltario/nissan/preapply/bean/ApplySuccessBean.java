/*
 * Holds a three-level record as plain data: the outer class keeps a message, a result string, an
 * untyped extra value and one RowsBean. RowsBean keeps a flat set of scalar fields plus lists
 * whose entries are BundlingListBean, ListDocumentBean, String or untyped values. Every method
 * only reads or assigns a single field, so nothing is validated, derived or shared between
 * instances, and fields can be set in any order. A value that was never set reads back as null,
 * except carPrice, which reads back as 0.
 */
package com.eltario.nissan.preapply.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * null; equals and hashCode are not overridden, so two instances holding the same values still
 * compare unequal.
 */
public class ApplySuccessBean {

    /**
     * Top-level text field, null until setMsg is called; nothing here trims or checks it.
     */
    private String msg;
    /**
     * Holds a single RowsBean, not a list, despite the plural name.
     */
    private RowsBean rows;
    /**
     * Typed Object, so it accepts any value; code that reads it must check the runtime type before
     * casting, or a ClassCastException follows.
     */
    private Object extInfo;
    /**
     * Kept as text; any test made on it is a string comparison, and null must be handled since
     * nothing here sets a default.
     */
    private String result;

    public String getMsg() {
        return msg;
    }

    /**
     * Overwrites any earlier message; passing null clears it.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setRows is called, so a caller chaining getRows() into a RowsBean getter
     * must check for null first.
     */
    public RowsBean getRows() {
        return rows;
    }

    /**
     * Stores the reference as given; later changes made through that RowsBean are visible through
     * this bean.
     */
    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public Object getExtInfo() {
        return extInfo;
    }

    /**
     * Assigns the given object directly, so later mutation of that object is visible through
     * getExtInfo.
     */
    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }

    public String getResult() {
        return result;
    }

    /**
     * Takes any string; no set of allowed values is enforced here.
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Declared static, so instances are created without an enclosing ApplySuccessBean and can be
     * passed around on their own; like the outer class it has only the implicit no-argument
     * constructor.
     */
    public static class RowsBean {

        /**
         * Identifier-like values here are held as String, so leading zeros and non-digit
         * characters pass through unchanged.
         */
        private String applicationId;
        private String userID;
        private String dealerCode;
        private String scaleCode;
        /**
         * The only primitive field in the file: it starts at 0 rather than null, so an unset price
         * cannot be told apart from a price of 0, and it holds whole numbers up to
         * Integer.MAX_VALUE (2147483647).
         */
        private int carPrice;
        /**
         * Amounts such as this one and loanAmount are Strings, so nothing here parses them; a
         * caller doing arithmetic must parse first and handle text that is not a number, such as
         * an empty string.
         */
        private String dwpAmount;
        private String loanAmount;
        private String caseCode;
        private String deDecisionResult;
        /**
         * term is a String and is separate from the Object field terms further down; setting one
         * never changes the other.
         */
        private String term;
        private String financialProduct;
        private String morgage;
        /**
         * Spelled financedAmont, so its accessors are getFinancedAmont and setFinancedAmont;
         * BundlingListBean spells its own field financedAmount.
         */
        private String financedAmont;
        private String assetCategory;
        private String quotetypeCode;
        private String channelId;
        private String financialGroup;
        private String tempId;
        private String balloon;
        /**
         * Underscored names such as system_key, business_id and source_system are mirrored in
         * their accessor names, for example getSystem_key.
         */
        private String system_key;
        private String gender;
        private String carModel;
        private String carMake;
        private String carVariant;
        private String business_id;
        private String source_system;
        private String business_type_code;
        /**
         * Unlike the other fields, these two start with a capital letter, which their accessor
         * names keep: getCustomer_ValidEndDate and getCustomer_ValidStartDate.
         */
        private String Customer_ValidEndDate;
        private String Customer_ValidStartDate;
        private String is_paper;
        private String idType;
        private String idNumber;
        /**
         * customerPhone is a String while customerPhone2 below is an Object; they are independent
         * fields with different types.
         */
        private String customerPhone;
        private String faceSuccess;
        /**
         * Stays null until setBundlingList is called; code iterating it must check for null, and
         * an empty list and a missing list are different states.
         */
        private List<BundlingListBean> bundlingList;
        /**
         * Both lists hold Strings and are not linked to the single-valued deDecisionResult and
         * deCheckRslt fields, so keeping them consistent is up to whoever sets them.
         */
        private List<String> listdeCodeDecisionResult;
        private List<String> listdeCheckReason;
        private String orderId;
        private String deRemInfo;
        /**
         * The many fields typed Object from here on accept any value, including null; their
         * getters give no type information, so any cast made on them is checked only at run time.
         */
        private Object city;
        private Object company;
        private Object companyAddress;
        private Object companyCity;
        private Object companyNature;
        private Object companyPhone;
        private Object companyPostcode;
        private Object companyProvince;
        private String customerName;
        private Object customerPhone2;
        private Object customerRelationship;
        private String deCheckRslt;
        private Object dob;
        /**
         * downPayment is a String alongside dwpAmount; the two are separate fields and nothing
         * here keeps them equal.
         */
        private String downPayment;
        private Object drivinglicence;
        private Object education;
        private Object email;
        private Object emergencyContactName;
        private Object emergencyContactPhone;
        /**
         * Declared List<?>: elements read from it are seen as Object, and nothing except null can
         * be added through this reference.
         */
        private List<?> emergencyContactlist;
        private String epboc_id;
        private Object estimateCar;
        private Object ethnicity;
        private Object familyAddress;
        private Object familyCity;
        private Object familyExpense;
        /**
         * familyIncome is a String while the neighbouring familyExpense is an Object, so reading
         * both as numbers needs different handling.
         */
        private String familyIncome;
        private Object familyPostcode;
        private Object familyProvince;
        private Object houseStatus;
        private Object iddtExpiration;
        private Object iddtIssue;
        private Object idssuerReference;
        private Object industry;
        /**
         * Entries are ListDocumentBean objects, each pairing a document string with a category
         * string.
         */
        private List<ListDocumentBean> listDocument;
        private String locale;
        private Object mailingAddress;
        private Object maritalStatus;
        private Object nationality;
        private Object position;
        private String primaryAuditID;
        private Object province;
        private Object residenceYear;
        private Object spouseName;
        private Object spouseidNumber;
        private Object spouseidType;
        private Object subDealerBranch;
        private Object subDealerCity;
        private Object subDealerProvince;
        private Object terms;
        private Object useTransferCar;
        private Object vehicleEngineCC;
        private Object vehicleEngineType;
        private Object vehicleMillage;
        private Object vehiclePurpose;
        private Object vehicleRegisterationDate;
        private Object vehicleVin;
        private Object vps;
        private Object workersNumber;
        private Object workingYear;

        /**
         * The accessors below follow an order unrelated to the field declarations; each getter
         * returns the stored value or reference and each setter overwrites it with no check.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getDeRemInfo() {
            return deRemInfo;
        }

        public void setDeRemInfo(String deRemInfo) {
            this.deRemInfo = deRemInfo;
        }

        public String getCaseCode() {
            return caseCode;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public String getDeDecisionResult() {
            return deDecisionResult;
        }

        public void setDeDecisionResult(String deDecisionResult) {
            this.deDecisionResult = deDecisionResult;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        /**
         * Getters for Object fields return exactly what was stored, so a caller receives whatever
         * runtime type the setter was given.
         */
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


        public Object getVehicleMillage() {
            return vehicleMillage;
        }

        public void setVehicleMillage(Object vehicleMillage) {
            this.vehicleMillage = vehicleMillage;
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

        public Object getSubDealerProvince() {
            return subDealerProvince;
        }

        public void setSubDealerProvince(Object subDealerProvince) {
            this.subDealerProvince = subDealerProvince;
        }

        /**
         * is_paper is a String, not a boolean, so code testing it compares text and must allow for
         * null.
         */
        public String getIs_paper() {
            return is_paper;
        }

        public void setIs_paper(String is_paper) {
            this.is_paper = is_paper;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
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

        public Object getTerms() {
            return terms;
        }

        public void setTerms(Object terms) {
            this.terms = terms;
        }

        /**
         * Returns downPayment as stored text; no formatting or rounding is applied.
         */
        public String getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public String getSystem_key() {
            return system_key;
        }

        public void setSystem_key(String system_key) {
            this.system_key = system_key;
        }

        public String getCarMake() {
            return carMake;
        }

        public void setCarMake(String carMake) {
            this.carMake = carMake;
        }

        public Object getUseTransferCar() {
            return useTransferCar;
        }

        public void setUseTransferCar(Object useTransferCar) {
            this.useTransferCar = useTransferCar;
        }

        public Object getCompanyCity() {
            return companyCity;
        }

        public void setCompanyCity(Object companyCity) {
            this.companyCity = companyCity;
        }

        public String getIdType() {
            return idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getSource_system() {
            return source_system;
        }

        public void setSource_system(String source_system) {
            this.source_system = source_system;
        }

        public Object getFamilyExpense() {
            return familyExpense;
        }

        public void setFamilyExpense(Object familyExpense) {
            this.familyExpense = familyExpense;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public Object getEmergencyContactPhone() {
            return emergencyContactPhone;
        }

        public void setEmergencyContactPhone(Object emergencyContactPhone) {
            this.emergencyContactPhone = emergencyContactPhone;
        }

        public Object getNationality() {
            return nationality;
        }

        public void setNationality(Object nationality) {
            this.nationality = nationality;
        }

        public Object getDob() {
            return dob;
        }

        public void setDob(Object dob) {
            this.dob = dob;
        }

        public Object getEstimateCar() {
            return estimateCar;
        }

        public void setEstimateCar(Object estimateCar) {
            this.estimateCar = estimateCar;
        }

        public Object getCompanyPostcode() {
            return companyPostcode;
        }

        public void setCompanyPostcode(Object companyPostcode) {
            this.companyPostcode = companyPostcode;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public Object getEthnicity() {
            return ethnicity;
        }

        public void setEthnicity(Object ethnicity) {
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

        public Object getVehiclePurpose() {
            return vehiclePurpose;
        }

        public void setVehiclePurpose(Object vehiclePurpose) {
            this.vehiclePurpose = vehiclePurpose;
        }

        /**
         * Returns the income text as set; converting it to a number is left to the caller.
         */
        public String getFamilyIncome() {
            return familyIncome;
        }

        public void setFamilyIncome(String familyIncome) {
            this.familyIncome = familyIncome;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getCustomer_ValidEndDate() {
            return Customer_ValidEndDate;
        }

        /**
         * Like every setter in this file, the parameter shadows the field, so the this. prefix is
         * needed; without it the value would be assigned to the parameter and the field would stay
         * null.
         */
        public void setCustomer_ValidEndDate(String Customer_ValidEndDate) {
            this.Customer_ValidEndDate = Customer_ValidEndDate;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getScaleCode() {
            return scaleCode;
        }

        public void setScaleCode(String scaleCode) {
            this.scaleCode = scaleCode;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getSpouseidNumber() {
            return spouseidNumber;
        }

        public void setSpouseidNumber(Object spouseidNumber) {
            this.spouseidNumber = spouseidNumber;
        }

        public String getFinancialGroup() {
            return financialGroup;
        }

        public void setFinancialGroup(String financialGroup) {
            this.financialGroup = financialGroup;
        }

        /**
         * loanAmount is returned as text; a caller comparing it with carPrice, which is an int,
         * must parse it first.
         */
        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public Object getFamilyProvince() {
            return familyProvince;
        }

        public void setFamilyProvince(Object familyProvince) {
            this.familyProvince = familyProvince;
        }

        public Object getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(Object companyAddress) {
            this.companyAddress = companyAddress;
        }

        public Object getSpouseName() {
            return spouseName;
        }

        public void setSpouseName(Object spouseName) {
            this.spouseName = spouseName;
        }

        public Object getFamilyCity() {
            return familyCity;
        }

        public void setFamilyCity(Object familyCity) {
            this.familyCity = familyCity;
        }

        public String getCustomer_ValidStartDate() {
            return Customer_ValidStartDate;
        }

        public void setCustomer_ValidStartDate(String Customer_ValidStartDate) {
            this.Customer_ValidStartDate = Customer_ValidStartDate;
        }

        public Object getIddtIssue() {
            return iddtIssue;
        }

        public void setIddtIssue(Object iddtIssue) {
            this.iddtIssue = iddtIssue;
        }

        public String getFinancialProduct() {
            return financialProduct;
        }

        public void setFinancialProduct(String financialProduct) {
            this.financialProduct = financialProduct;
        }

        public Object getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(Object companyPhone) {
            this.companyPhone = companyPhone;
        }

        public Object getVehicleEngineType() {
            return vehicleEngineType;
        }

        public void setVehicleEngineType(Object vehicleEngineType) {
            this.vehicleEngineType = vehicleEngineType;
        }

        public Object getCustomerRelationship() {
            return customerRelationship;
        }

        public void setCustomerRelationship(Object customerRelationship) {
            this.customerRelationship = customerRelationship;
        }

        public Object getVehicleVin() {
            return vehicleVin;
        }

        public void setVehicleVin(Object vehicleVin) {
            this.vehicleVin = vehicleVin;
        }

        /**
         * Returns 0 when no price was set, because the field is a primitive int.
         */
        public int getCarPrice() {
            return carPrice;
        }

        /**
         * Accepts any int, including negative values; nothing here checks the range.
         */
        public void setCarPrice(int carPrice) {
            this.carPrice = carPrice;
        }

        public String getBusiness_type_code() {
            return business_type_code;
        }

        public void setBusiness_type_code(String business_type_code) {
            this.business_type_code = business_type_code;
        }

        public String getMorgage() {
            return morgage;
        }

        public void setMorgage(String morgage) {
            this.morgage = morgage;
        }

        /**
         * deCheckRslt comes back as a single String; the list form is read with
         * getListdeCheckReason.
         */
        public String getDeCheckRslt() {
            return deCheckRslt;
        }

        public void setDeCheckRslt(String deCheckRslt) {
            this.deCheckRslt = deCheckRslt;
        }

        public String getDwpAmount() {
            return dwpAmount;
        }

        public void setDwpAmount(String dwpAmount) {
            this.dwpAmount = dwpAmount;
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

        public String getEpboc_id() {
            return epboc_id;
        }

        public void setEpboc_id(String epboc_id) {
            this.epboc_id = epboc_id;
        }

        public Object getWorkingYear() {
            return workingYear;
        }

        public void setWorkingYear(Object workingYear) {
            this.workingYear = workingYear;
        }

        public String getTempId() {
            return tempId;
        }

        public void setTempId(String tempId) {
            this.tempId = tempId;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public Object getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(Object maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        /**
         * faceSuccess is a String, not a boolean, so its meaning rests on whatever text the setter
         * received.
         */
        public String getFaceSuccess() {
            return faceSuccess;
        }

        public void setFaceSuccess(String faceSuccess) {
            this.faceSuccess = faceSuccess;
        }

        public Object getSubDealerCity() {
            return subDealerCity;
        }

        public void setSubDealerCity(Object subDealerCity) {
            this.subDealerCity = subDealerCity;
        }

        public String getLocale() {
            return locale;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public Object getFamilyAddress() {
            return familyAddress;
        }

        public void setFamilyAddress(Object familyAddress) {
            this.familyAddress = familyAddress;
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

        public String getQuotetypeCode() {
            return quotetypeCode;
        }

        public void setQuotetypeCode(String quotetypeCode) {
            this.quotetypeCode = quotetypeCode;
        }

        public Object getCustomerPhone2() {
            return customerPhone2;
        }

        public void setCustomerPhone2(Object customerPhone2) {
            this.customerPhone2 = customerPhone2;
        }

        public Object getCompanyProvince() {
            return companyProvince;
        }

        public void setCompanyProvince(Object companyProvince) {
            this.companyProvince = companyProvince;
        }

        public Object getSubDealerBranch() {
            return subDealerBranch;
        }

        public void setSubDealerBranch(Object subDealerBranch) {
            this.subDealerBranch = subDealerBranch;
        }

        public String getCarVariant() {
            return carVariant;
        }

        public void setCarVariant(String carVariant) {
            this.carVariant = carVariant;
        }

        public String getBalloon() {
            return balloon;
        }

        public void setBalloon(String balloon) {
            this.balloon = balloon;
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



        public Object getVehicleEngineCC() {
            return vehicleEngineCC;
        }

        public void setVehicleEngineCC(Object vehicleEngineCC) {
            this.vehicleEngineCC = vehicleEngineCC;
        }

        public Object getVehicleRegisterationDate() {
            return vehicleRegisterationDate;
        }

        public void setVehicleRegisterationDate(Object vehicleRegisterationDate) {
            this.vehicleRegisterationDate = vehicleRegisterationDate;
        }

        public Object getMailingAddress() {
            return mailingAddress;
        }

        public void setMailingAddress(Object mailingAddress) {
            this.mailingAddress = mailingAddress;
        }

        public String getFinancedAmont() {
            return financedAmont;
        }

        public void setFinancedAmont(String financedAmont) {
            this.financedAmont = financedAmont;
        }

        public Object getVps() {
            return vps;
        }

        public void setVps(Object vps) {
            this.vps = vps;
        }

        public Object getDrivinglicence() {
            return drivinglicence;
        }

        public void setDrivinglicence(Object drivinglicence) {
            this.drivinglicence = drivinglicence;
        }

        public String getPrimaryAuditID() {
            return primaryAuditID;
        }

        public void setPrimaryAuditID(String primaryAuditID) {
            this.primaryAuditID = primaryAuditID;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        /**
         * Like the other list getters, returns null when nothing was set.
         */
        public List<ListDocumentBean> getListDocument() {
            return listDocument;
        }

        public void setListDocument(List<ListDocumentBean> listDocument) {
            this.listDocument = listDocument;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the returned list
         * changes this bean's contents.
         */
        public List<BundlingListBean> getBundlingList() {
            return bundlingList;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * here too, and passing null clears the field.
         */
        public void setBundlingList(List<BundlingListBean> bundlingList) {
            this.bundlingList = bundlingList;
        }

        /**
         * The wildcard return type means callers can read entries only as Object.
         */
        public List<?> getEmergencyContactlist() {
            return emergencyContactlist;
        }

        /**
         * Accepts a list of any element type and keeps that reference.
         */
        public void setEmergencyContactlist(List<?> emergencyContactlist) {
            this.emergencyContactlist = emergencyContactlist;
        }

        public List<String> getListdeCodeDecisionResult() {
            return listdeCodeDecisionResult;
        }

        /**
         * Replaces the whole list; there is no method that adds a single code.
         */
        public void setListdeCodeDecisionResult(List<String> listdeCodeDecisionResult) {
            this.listdeCodeDecisionResult = listdeCodeDecisionResult;
        }



        public List<String> getListdeCheckReason() {
            return listdeCheckReason;
        }

        /**
         * Replaces the whole reason list at once; null is accepted.
         */
        public void setListdeCheckReason(List<String> listdeCheckReason) {
            this.listdeCheckReason = listdeCheckReason;
        }


        /**
         * Static nested class for one bundlingList entry: seven String fields, each with a plain
         * getter and setter, and no link back to the RowsBean that holds it.
         */
        public static class BundlingListBean {

            private String itemCode;
            private String itemName;
            /**
             * Here the name is spelled financedAmount, so getFinancedAmount belongs to this class
             * and getFinancedAmont to RowsBean.
             */
            private String financedAmount;
            private String amount;
            /**
             * The rate and the amounts are text, so a rate is neither parsed nor range-checked; a
             * caller combining dwpRate with amount must parse both.
             */
            private String dwpRate;
            /**
             * Each entry carries its own dwpAmount, separate from RowsBean's field of the same
             * name; changing one does not update the other.
             */
            private String dwpAmount;
            private String customerRate;

            public String getFinancedAmount() {
                return financedAmount;
            }

            public void setFinancedAmount(String financedAmount) {
                this.financedAmount = financedAmount;
            }

            /**
             * amount is distinct from financedAmount; each is set separately.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getDwpRate() {
                return dwpRate;
            }

            public void setDwpRate(String dwpRate) {
                this.dwpRate = dwpRate;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getDwpAmount() {
                return dwpAmount;
            }

            public void setDwpAmount(String dwpAmount) {
                this.dwpAmount = dwpAmount;
            }

            public String getCustomerRate() {
                return customerRate;
            }

            public void setCustomerRate(String customerRate) {
                this.customerRate = customerRate;
            }
        }

        /**
         * Static nested class for one listDocument entry, holding two independent Strings; nothing
         * requires both to be set.
         */
        public static class ListDocumentBean {

            private String document;
            private String documentCat;

            /**
             * Returns the document string as stored; no check ties it to documentCat.
             */
            public String getDocument() {
                return document;
            }

            public void setDocument(String document) {
                this.document = document;
            }

            /**
             * Returns null when no category was set.
             */
            public String getDocumentCat() {
                return documentCat;
            }

            public void setDocumentCat(String documentCat) {
                this.documentCat = documentCat;
            }
        }

    }
}
