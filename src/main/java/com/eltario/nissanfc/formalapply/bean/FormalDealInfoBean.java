/*
 * Carries one deal record as plain, mutable data. An outer envelope holds result, msg and extInfo
 * text and a single RowsBean payload. RowsBean holds flat string fields plus three lists of nested
 * CustomerBean, LoanInfoBean and EmergencyContactlistBean entries. Every accessor only reads or
 * writes its own field: no method validates, converts, defaults or copies anything, and each value
 * stays null until its setter runs. The nested classes implement Serializable, so a RowsBean graph
 * serializes as long as the List instances placed in it are serializable too.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope around one RowsBean payload; unlike FormalProvinceBean, whose rows is a list, rows here
 * is a single object.
 */
public class FormalDealInfoBean {

    /**
     * Null until setRows runs, so a caller chaining getRows().getTerm() must check for null first
     * or get a NullPointerException.
     */
    private RowsBean rows;
    /**
     * Stored as plain text, whereas FormalProvinceBean declares its extInfo as Object; nothing
     * here parses it.
     */
    private String extInfo;
    /**
     * Stored verbatim; nothing in this class compares result with any success value, so deciding
     * what a given result means is left to callers.
     */
    private String result;
    private String msg;
    /**
     * The accessors in this class only read or assign their field; calling a setter twice keeps
     * only the last value.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RowsBean getRows() {
        return rows;
    }

    /**
     * Keeps the reference it is given, so later changes made through the caller's RowsBean are
     * visible through getRows.
     */
    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Serializable, so it can be written with Java object serialization. Its String fields
     * serialize as they are. Its three List fields serialize only when the List implementation and
     * its elements are serializable, and the nested bean classes declared here implement
     * Serializable and hold only Strings.
     */
    public static class RowsBean implements Serializable {

        /**
         * Field and accessor names keep their capitals and underscores. Under JavaBeans naming,
         * getVERSION_NUMBER maps to the property VERSION_NUMBER, because a name whose first two
         * letters are capitals is not lowercased. A property-based mapper and a field-based one
         * therefore see the same key.
         */
        private String VERSION_NUMBER;
        /**
         * applicationId, channelId, orderId and tempId are independent strings; nothing here
         * requires any of them to be set or ties one to another.
         */
        private String applicationId;
        private String channelId;
        private String orderId;
        private String tempId;
        private String vps;
        private String balloon;
        /**
         * dealerCode and the three subDealer fields are set separately; filling one never fills
         * the others.
         */
        private String dealerCode;
        private String assetCategory;
        private String carMake;
        private String carModel;
        private String carVariant;
        /**
         * Prices, amounts, term and similar quantities are kept as String with no parsing. A
         * caller that computes with them must convert them and handle null, empty or non-numeric
         * text itself; for example, a term of "36" needs Integer.parseInt before any arithmetic.
         */
        private String carPrice;
        /**
         * The property name is financedAmont exactly as written here, which is a separate key from
         * LoanInfoBean's financedAmount; under name-based mapping, input keyed by one never fills
         * the other.
         */
        private String financedAmont;
        private String scaleCode;
        private String term;
        private String vehicleType;
        private String vehiclePurpose;
        private String vehicleEngineCC;
        private String vehicleEngineType;
        private String vehicleMillage;
        /**
         * Kept as a plain String with no format enforced, so any ordering or comparison depends on
         * the text format the producer used.
         */
        private String vehicleRegisterationDate;
        private String vehicleVin;
        private String estimateCar;
        /**
         * Maps to the property model_photo_path through getModel_photo_path, because
         * decapitalizing "Model_photo_path" lowercases only its first letter.
         */
        private String model_photo_path;
        private String productLabel;
        private String caseCode;
        private String useTransferCar;
        private String subDealerBranch;
        private String subDealerCity;
        private String subDealerProvince;
        /**
         * financialGroup, financialProduct and the quotetype code and label pairs are each set on
         * their own; nothing keeps a label matching its code.
         */
        private String financialGroup;
        private String financialProduct;
        private String quotetypeCode;
        private String quotetypeLabel;
        private String primaryAuditID;
        /**
         * Status values are free text; nothing here limits DATA_STATUS or SUBMIT_STATUS to a set
         * of values, so any check on them lives in callers.
         */
        private String DATA_STATUS;
        private String SUBMIT_STATUS;
        private String scaleLabel;
        private String listPriceAmt;

        /**
         * The three lists are null until set and are stored by reference. Each getter returns the
         * very list passed to its setter, so additions made through either reference appear in
         * both; callers iterating them must guard against null.
         */
        private List<CustomerBean> actorList;
        private List<LoanInfoBean> bundlingList;
        private List<EmergencyContactlistBean> emergencyContactlist;

        /**
         * Accessor names mirror the field names, including case. Renaming a field without renaming
         * its getter and setter puts a property-based mapper and a field-based one on different
         * keys.
         */
        public String getVERSION_NUMBER() {
            return VERSION_NUMBER;
        }

        public void setVERSION_NUMBER(String VERSION_NUMBER) {
            this.VERSION_NUMBER = VERSION_NUMBER;
        }

        public String getModel_photo_path() {
            return model_photo_path;
        }

        public void setModel_photo_path(String model_photo_path) {
            this.model_photo_path = model_photo_path;
        }

        /**
         * listPriceAmt and carPrice are independent strings; nothing here keeps them consistent or
         * compares them.
         */
        public String getListPriceAmt() {
            return listPriceAmt;
        }

        public void setListPriceAmt(String listPriceAmt) {
            this.listPriceAmt = listPriceAmt;
        }

        public String getTempId() {
            return tempId;
        }

        public void setTempId(String tempId) {
            this.tempId = tempId;
        }

        public String getProductLabel() {
            return productLabel;
        }

        public void setProductLabel(String productLabel) {
            this.productLabel = productLabel;
        }

        public String getQuotetypeLabel() {
            return quotetypeLabel;
        }

        public void setQuotetypeLabel(String quotetypeLabel) {
            this.quotetypeLabel = quotetypeLabel;
        }

        public String getScaleLabel() {
            return scaleLabel;
        }

        public void setScaleLabel(String scaleLabel) {
            this.scaleLabel = scaleLabel;
        }

        /**
         * Maps to the property primaryAuditID, since decapitalizing "PrimaryAuditID" lowercases
         * only the first letter.
         */
        public String getPrimaryAuditID() {
            return primaryAuditID;
        }

        public void setPrimaryAuditID(String primaryAuditID) {
            this.primaryAuditID = primaryAuditID;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public String getVps() {
            return vps;
        }

        public void setVps(String vps) {
            this.vps = vps;
        }

        public String getBalloon() {
            return balloon;
        }

        public void setBalloon(String balloon) {
            this.balloon = balloon;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public String getAssetCategory() {
            return assetCategory;
        }

        public void setAssetCategory(String assetCategory) {
            this.assetCategory = assetCategory;
        }

        public String getCarMake() {
            return carMake;
        }

        public void setCarMake(String carMake) {
            this.carMake = carMake;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getCarVariant() {
            return carVariant;
        }

        public void setCarVariant(String carVariant) {
            this.carVariant = carVariant;
        }

        public String getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(String carPrice) {
            this.carPrice = carPrice;
        }

        /**
         * Returns the raw stored text with no rounding or formatting.
         */
        public String getFinancedAmont() {
            return financedAmont;
        }

        public void setFinancedAmont(String financedAmont) {
            this.financedAmont = financedAmont;
        }

        public String getScaleCode() {
            return scaleCode;
        }

        public void setScaleCode(String scaleCode) {
            this.scaleCode = scaleCode;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehiclePurpose() {
            return vehiclePurpose;
        }

        public void setVehiclePurpose(String vehiclePurpose) {
            this.vehiclePurpose = vehiclePurpose;
        }

        public String getVehicleEngineCC() {
            return vehicleEngineCC;
        }

        public void setVehicleEngineCC(String vehicleEngineCC) {
            this.vehicleEngineCC = vehicleEngineCC;
        }

        public String getVehicleEngineType() {
            return vehicleEngineType;
        }

        public void setVehicleEngineType(String vehicleEngineType) {
            this.vehicleEngineType = vehicleEngineType;
        }

        public String getVehicleMillage() {
            return vehicleMillage;
        }

        public void setVehicleMillage(String vehicleMillage) {
            this.vehicleMillage = vehicleMillage;
        }

        public String getVehicleRegisterationDate() {
            return vehicleRegisterationDate;
        }

        public void setVehicleRegisterationDate(String vehicleRegisterationDate) {
            this.vehicleRegisterationDate = vehicleRegisterationDate;
        }

        public String getVehicleVin() {
            return vehicleVin;
        }

        public void setVehicleVin(String vehicleVin) {
            this.vehicleVin = vehicleVin;
        }

        public String getEstimateCar() {
            return estimateCar;
        }

        public void setEstimateCar(String estimateCar) {
            this.estimateCar = estimateCar;
        }

        public String getCaseCode() {
            return caseCode;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public String getUseTransferCar() {
            return useTransferCar;
        }

        public void setUseTransferCar(String useTransferCar) {
            this.useTransferCar = useTransferCar;
        }

        public String getSubDealerBranch() {
            return subDealerBranch;
        }

        public void setSubDealerBranch(String subDealerBranch) {
            this.subDealerBranch = subDealerBranch;
        }

        public String getSubDealerCity() {
            return subDealerCity;
        }

        public void setSubDealerCity(String subDealerCity) {
            this.subDealerCity = subDealerCity;
        }

        public String getSubDealerProvince() {
            return subDealerProvince;
        }

        public void setSubDealerProvince(String subDealerProvince) {
            this.subDealerProvince = subDealerProvince;
        }

        public String getFinancialGroup() {
            return financialGroup;
        }

        public void setFinancialGroup(String financialGroup) {
            this.financialGroup = financialGroup;
        }

        public String getFinancialProduct() {
            return financialProduct;
        }

        public void setFinancialProduct(String financialProduct) {
            this.financialProduct = financialProduct;
        }

        public String getQuotetypeCode() {
            return quotetypeCode;
        }

        public void setQuotetypeCode(String quotetypeCode) {
            this.quotetypeCode = quotetypeCode;
        }

        public String getSUBMIT_STATUS() {
            return SUBMIT_STATUS;
        }

        public void setSUBMIT_STATUS(String SUBMIT_STATUS) {
            this.SUBMIT_STATUS = SUBMIT_STATUS;
        }

        public String getDATA_STATUS() {
            return DATA_STATUS;
        }

        public void setDATA_STATUS(String DATA_STATUS) {
            this.DATA_STATUS = DATA_STATUS;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made to the result change this
         * bean.
         */
        public List<CustomerBean> getActorList() {
            return actorList;
        }

        /**
         * Keeps the caller's list reference, so later changes by the caller show through
         * getActorList.
         */
        public void setActorList(List<CustomerBean> actorList) {
            this.actorList = actorList;
        }

        public List<LoanInfoBean> getBundlingList() {
            return bundlingList;
        }

        public void setBundlingList(List<LoanInfoBean> bundlingList) {
            this.bundlingList = bundlingList;
        }

        public List<EmergencyContactlistBean> getEmergencyContactlist() {
            return emergencyContactlist;
        }

        public void setEmergencyContactlist(List<EmergencyContactlistBean> emergencyContactlist) {
            this.emergencyContactlist = emergencyContactlist;
        }

        /**
         * One entry of emergencyContactlist. The relation value, relation name, contact name and
         * contact number are independent strings, and nothing ties emergencyCotactRelation to
         * emergencyCotactRelationName.
         */
        public static class EmergencyContactlistBean implements Serializable {

            /**
             * This field and emergencyCotactRelationName are set independently; updating one
             * leaves the other unchanged unless both setters are called.
             */
            private String emergencyCotactRelation;
            private String emergencyContactNumber;
            private String emergencyContactName;
            private String emergencyCotactRelationName; //紧急联系人关系名称

            public String getEmergencyCotactRelationName() {
                return emergencyCotactRelationName;
            }

            public void setEmergencyCotactRelationName(String emergencyCotactRelationName) {
                this.emergencyCotactRelationName = emergencyCotactRelationName;
            }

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

            public String getEmergencyCotactRelation() {
                return emergencyCotactRelation;
            }

            public void setEmergencyCotactRelation(String emergencyCotactRelation) {
                this.emergencyCotactRelation = emergencyCotactRelation;
            }
        }

        /**
         * One entry of actorList. Every field is a String, including isAsync and isFail, so
         * callers do all parsing and null handling.
         */
        public static class CustomerBean implements Serializable {
            /**
             * Nothing in this class limits role to a fixed set or makes it unique across
             * actorList, so duplicates or unexpected values pass through unchanged.
             */
            private String role;
            private String name;
            /**
             * idssuerReference, iddtIssue and iddtExpiration are stored independently; nothing
             * checks any relation between iddtIssue and iddtExpiration.
             */
            private String idssuerReference;
            private String iddtIssue;
            private String iddtExpiration;
            private String mobilePhone;
            private String mobilePhone2;
            private String idNumber;
            /**
             * The home, residency, idCard and company groups each have their own province, city,
             * zipcode and address fields; setting one group never copies into another.
             */
            private String homeProvince;
            private String homeCity;
            private String homeZipcode;
            private String homeAddress;
            private String residencyProvince;
            private String residencyCity;
            private String residencyZipcode;
            private String residencyAddress;
            private String residenceYear;
            private String company;
            private String companyNature;
            private String industry;
            private String companyProvince;
            private String companyCity;
            private String companyAddress;
            private String position;
            private String workingYear;
            private String companySize;
            private String companyPhone;
            private String drivinglicence;
            /**
             * Kept as text with no format enforced, so parsing it needs the producer's format.
             */
            private String dob;
            private String gender;
            private String maritalStatus;
            private String spouseName;
            private String religion;
            private String education;
            private String familyIncome;
            private String familyExpense;
            private String houseStatus;
            /**
             * Spouse fields sit beside the applicant's own; a spouseidNumber without a
             * spouseidType, or the reverse, is accepted because each setter works alone.
             */
            private String spouseidNumber;
            /**
             * Free text with no link to role; nothing here checks that the two agree.
             */
            private String relationWithCustomer;
            private String idCardProvince;
            private String idCardCity;
            private String idCardZipcode;
            private String idCardAddress;
            private String spouseidType;
            private String idType;
            private String companyZipcode;
            /**
             * isAsync and isFail are strings, not booleans. A test such as
             * "true".equals(getIsFail()) depends on the exact text the producer wrote and is false
             * for null.
             */
            private String isAsync;
            private String isFail;

            public String getIsFail() {
                return isFail;
            }

            public void setIsFail(String isFail) {
                this.isFail = isFail;
            }

            public String getIsAsync() {
                return isAsync;
            }

            public void setIsAsync(String isAsync) {
                this.isAsync = isAsync;
            }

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

            public String getMobilePhone2() {
                return mobilePhone2;
            }

            public void setMobilePhone2(String mobilePhone2) {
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

            public String getHomeCity() {
                return homeCity;
            }

            public void setHomeCity(String homeCity) {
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

            public String getRelationWithCustomer() {
                return relationWithCustomer;
            }

            public void setRelationWithCustomer(String relationWithCustomer) {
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

            public String getReligion() {
                return religion;
            }

            public void setReligion(String religion) {
                this.religion = religion;
            }

            public String getResidencyAddress() {
                return residencyAddress;
            }

            public void setResidencyAddress(String residencyAddress) {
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

            public String getCompanyZipcode() {
                return companyZipcode;
            }

            public void setCompanyZipcode(String companyZipcode) {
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

            public String getResidencyZipcode() {
                return residencyZipcode;
            }

            public void setResidencyZipcode(String residencyZipcode) {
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
         * One entry of bundlingList. All amounts and rates are kept as text, so no relation
         * between amount, dwpAmount and financedAmount is computed or checked here.
         */
        public static class LoanInfoBean implements Serializable {
            /**
             * itemCode and itemName are stored separately; nothing keeps the name matching the
             * code.
             */
            private String itemCode;
            private String itemName;
            private String amount;
            /**
             * Rates are Strings with no normalization, so "5.5" and "0.055" are both stored as
             * given; callers must know the producer's convention before using them.
             */
            private String customerRate;
            private String dwpAmount;
            private String dwpRate;
            private String financedAmount;

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCustomerRate() {
                return customerRate;
            }

            public void setCustomerRate(String customerRate) {
                this.customerRate = customerRate;
            }

            public String getDwpAmount() {
                return dwpAmount;
            }

            public void setDwpAmount(String dwpAmount) {
                this.dwpAmount = dwpAmount;
            }

            public String getDwpRate() {
                return dwpRate;
            }

            public void setDwpRate(String dwpRate) {
                this.dwpRate = dwpRate;
            }

            /**
             * Returns the stored text untouched; callers summing entries across bundlingList must
             * parse each one and skip nulls.
             */
            public String getFinancedAmount() {
                return financedAmount;
            }

            public void setFinancedAmount(String financedAmount) {
                this.financedAmount = financedAmount;
            }
        }


    }
}
