/*
 * Collects the submit outcome in code, to be turned into JSON for the listener: a code, a msg and
 * a FormalSubmitModel describing the customer, the car and the financing. Every member here is a
 * setter, so nothing reads the values back through this class, and whatever serializes it has to
 * work from the fields.
 */
package com.eltario.nissanfc.formalapply.bean;


/**
 * The JSON handed to FormalApplyListener.submitSucess.
 */
public class FormalSubmitBean {
    /**
     * Named code, where the reply beans of this package use result.
     */
    private String code;
    private String msg;
    private FormalSubmitModel rows;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(FormalSubmitModel rows) {
        this.rows = rows;
    }

    /**
     * What the FormalApplyListener receives about the submitted application.
     */
    public static class FormalSubmitModel {
        /**
         * The field names become the JSON keys if the serializer goes by field name, so
         * SUBMIT_STATUS keeps its upper case and renaming any field changes what the listener
         * reads.
         */
        private String SUBMIT_STATUS;
        private String applicationId;
        private String customerName;
        private String customerPhone;
        /**
         * gender, familyIncome and idType go out as whatever strings the caller sets; no value
         * list is checked here.
         */
        private String gender;
        private String familyIncome;
        private String idNumber;
        private String idType;
        private String carMake;
        private String carModel;
        private String carVariant;
        /**
         * carPrice and financedAmont are strings, so the numbers go out exactly as the caller
         * formats them.
         */
        private String carPrice;
        private String assetCategory;
        private String financedAmont;

        public void setSUBMIT_STATUS(String SUBMIT_STATUS) {
            this.SUBMIT_STATUS = SUBMIT_STATUS;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setFamilyIncome(String familyIncome) {
            this.familyIncome = familyIncome;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setCarMake(String carMake) {
            this.carMake = carMake;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setCarVariant(String carVariant) {
            this.carVariant = carVariant;
        }

        public void setCarPrice(String carPrice) {
            this.carPrice = carPrice;
        }

        public void setAssetCategory(String assetCategory) {
            this.assetCategory = assetCategory;
        }

        public void setFinancedAmont(String financedAmont) {
            this.financedAmont = financedAmont;
        }
    }
}
