package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only this outer class implements Serializable. Nesting does not pass that on, so RowsBean,
 * FUNDINFOBean and CARLISTBean are not Serializable unless they declare it themselves.
 */
public class FundDetailsBean implements Serializable {

    /**
     * Static nesting lets Gson and callers create this type without an enclosing FundDetailsBean
     * instance.
     */
    public static class RowsBean {

        public static class FUNDINFOBean {
            /**
             * BAIL_IS_INBUCKLE : ceshi
             * CUST_REPAYMENT_TYPE : ceshi
             * IS_LESS_MORTGAGE_NAME : ceshi
             * LESS_MORTGAGE_REASON : ceshi
             */

            @SerializedName("BAIL_IS_INBUCKLE")
            private String BAIL_IS_INBUCKLE;
            @SerializedName("CUST_REPAYMENT_TYPE")
            private String CUST_REPAYMENT_TYPE;
            /**
             * Field names differ in case from their JSON keys, so the annotation alone fixes the
             * key. Renaming a field keeps the JSON format intact, but editing the annotation
             * string stops that key from being read or written.
             */
            @SerializedName("IS_LESS_MORTGAGE_NAME")
            private String iS_LESS_MORTGAGE_NAME;
            @SerializedName("LESS_MORTGAGE_REASON")
            private String lESS_MORTGAGE_REASON;

            /**
             * Returns null when the JSON lacked this key or sent null for it; callers must handle
             * null before use.
             */
            public String getIS_LESS_MORTGAGE_NAME() {
                return iS_LESS_MORTGAGE_NAME;
            }

            /**
             * Gson fills fields directly by reflection and never calls setters. Any check added
             * here would not apply to parsed data.
             */
            public void setIS_LESS_MORTGAGE_NAME(String isLessMortgageName) {
                this.iS_LESS_MORTGAGE_NAME = isLessMortgageName;
            }

            public String getLESS_MORTGAGE_REASON() {
                return lESS_MORTGAGE_REASON;
            }

            public void setLESS_MORTGAGE_REASON(String lessMortgageReason) {
                this.lESS_MORTGAGE_REASON = lessMortgageReason;
            }

            public String getBAIL_IS_INBUCKLE() {
                return BAIL_IS_INBUCKLE;
            }

            public void setBAIL_IS_INBUCKLE(String bailIsInbuckle) {
                this.BAIL_IS_INBUCKLE = bailIsInbuckle;
            }

            public String getCUST_REPAYMENT_TYPE() {
                return CUST_REPAYMENT_TYPE;
            }

            public void setCUST_REPAYMENT_TYPE(String custRepaymentType) {
                this.CUST_REPAYMENT_TYPE = custRepaymentType;
            }
        }

        /**
         * All fields are Strings, including values the sample shows as numbers (INVOICE_NUMBER 10,
         * INVOICE_MONEY 100). Gson reads a JSON number into a String field as its literal text, so
         * 100 becomes "100" and 100.50 stays "100.50". A JSON object or array under one of these
         * keys makes parsing throw JsonSyntaxException.
         */
        public static class CARLISTBean {
            /**
             * VIN_NEW : ceshi
             * INVOICE_NUMBER : 10
             * INVOICE_MONEY : 100
             * AGENT_ID : ceshi
             * INVOICE_DATE : ceshi
             * IS_DSC_LX_PRINT_PRO : ceshi
             * ENGINE_NUM_NEW : ceshi
             * ENGINE_NUM : ceshi
             * CAR_VENDOR_ID : ceshi
             * CAR_BRAND_ID : ceshi
             * CAR_SERIES_ID : ceshi
             * CAR_MODEL_ID : ceshi
             * OPTION_CODE : ceshi
             * NOTE_CODE : ceshi
             * PLATE_NUM : ceshi
             * CAR_COLOR : ceshi
             * VEHICLE_DOOR : ceshi
             * NODE_CODE_MODEL : ceshi
             * VEHICLE_REGISTRATION_CERTIFICA : ceshi
             * MORTGAGE_DATE : ceshi
             * IS_MORTGAGE : ceshi
             * PURCHASE_INVOICE_NUM : ceshi
             * SAFE_MONEY : ceshi
             * PURCHASE_INVOICE_MONEY : ceshi
             * OTHER_INVOICE_MONEY : ceshi
             * IS_DELETE : ceshi
             * THEFT_INSURANCE_INVOICE_MONEY : ceshi
             * CAR_DEALER_ID : ceshi
             * STORE_PRICE_MIN : ceshi
             * REMARK : ceshi
             * CREATE_DATE : ceshi
             * UPDATE_DATE : ceshi
             * CREATE_BY : ceshi
             * UPDATE_BY : ceshi
             * RENT_REQUEST_ID : ceshi
             * RENT_REQUEST_CODE : ceshi
             * SALE_ORDER_ID : ceshi
             * NEW_PRICE : ceshi
             * UNIT_PRICE : ceshi
             * SALE_PRICE : ceshi
             * CAR_LIST_ID : ceshi
             * CAR_VENDOR_NAME : ceshi
             * CAR_SERIES_NAME : ceshi
             * CAR_SERIES_CODE : ceshi
             * CAR_MODEL_NAME : ceshi
             * CAR_MODEL_CODE : ceshi
             * DISPLACEMENT : ceshi
             * DISPLACEMENT_D : ceshi
             * CONTRACT_NUMBER : ceshi
             * RENT_PERSON : ceshi
             * RENT_PERSON_IDENTIFY : ceshi
             * IS_MORTGAGE_TC : ceshi
             * CAR_IS_MORTGAGE_NAME : ceshi
             * KP_MAX : ceshi
             * BUSI_REGIST_NAME : ceshi
             * UNIT_PREMIUM_ACTUAL : ceshi
             * COUNT : ceshi
             * CAR_MODEL_TYPE : ceshi
             * DETAILED_ADDRESS : ceshi
             * ADDED_TAX_AMOUNT : ceshi
             * APPROVAL_TIME : ceshi
             * USER_LIVE_CITY : ceshi
             * USER_LIVE_PROVINCE : ceshi
             * CONTRACT_ID : ceshi
             * COMPANY_NAME : ceshi
             * IS_CONTRACT_CANCEL : ceshi
             * COMP_ID : ceshi
             * AGENT_NAME : ceshi
             * USER_LIVE_AREA : ceshi
             * IS_PAYOFF : ceshi
             * USER_MOBILE : ceshi
             * AP_DD : ceshi
             * AP_YYYY : ceshi
             * AP_MM : ceshi
             * IS_EXTEND : ceshi
             */

            @SerializedName("VIN")
            private String vIN;
            /**
             * VIN and VIN_NEW are separate keys held in separate fields; setting one never changes
             * the other.
             */
            @SerializedName("VIN_NEW")
            private String vIN_NEW;
            /**
             * Because this is a String, a value sent as the JSON string "0010" keeps its leading
             * zeros.
             */
            @SerializedName("INVOICE_NUMBER")
            private String iNVOICE_NUMBER;
            /**
             * Money values stay as exact text with no rounding on parse. Converting them with
             * Double would turn an amount like 0.1 into a binary approximation, while BigDecimal
             * keeps the digits as sent.
             */
            @SerializedName("INVOICE_MONEY")
            private String iNVOICE_MONEY;
            @SerializedName("AGENT_ID")
            private String aGENT_ID;
            @SerializedName("INVOICE_DATE")
            private String iNVOICE_DATE;
            @SerializedName("IS_DSC_LX_PRINT_PRO")
            private String iS_DSC_LX_PRINT_PRO;
            @SerializedName("ENGINE_NUM_NEW")
            private String eNGINE_NUM_NEW;
            @SerializedName("ENGINE_NUM")
            private String eNGINE_NUM;
            @SerializedName("CAR_VENDOR_ID")
            private String cAR_VENDOR_ID;
            @SerializedName("CAR_BRAND_ID")
            private String cAR_BRAND_ID;
            @SerializedName("CAR_SERIES_ID")
            private String cAR_SERIES_ID;
            @SerializedName("CAR_MODEL_ID")
            private String cAR_MODEL_ID;
            @SerializedName("OPTION_CODE")
            private String oPTION_CODE;
            @SerializedName("NOTE_CODE")
            private String nOTE_CODE;
            @SerializedName("PLATE_NUM")
            private String pLATE_NUM;
            @SerializedName("CAR_COLOR")
            private String cAR_COLOR;
            @SerializedName("VEHICLE_DOOR")
            private String vEHICLE_DOOR;
            @SerializedName("NODE_CODE_MODEL")
            private String nODE_CODE_MODEL;
            @SerializedName("VEHICLE_REGISTRATION_CERTIFICA")
            private String vEHICLE_REGISTRATION_CERTIFICA;
            @SerializedName("MORTGAGE_DATE")
            private String mORTGAGE_DATE;
            @SerializedName("IS_MORTGAGE")
            private String iS_MORTGAGE;
            @SerializedName("PURCHASE_INVOICE_NUM")
            private String pURCHASE_INVOICE_NUM;
            @SerializedName("SAFE_MONEY")
            private String sAFE_MONEY;
            @SerializedName("PURCHASE_INVOICE_MONEY")
            private String pURCHASE_INVOICE_MONEY;
            @SerializedName("OTHER_INVOICE_MONEY")
            private String oTHER_INVOICE_MONEY;
            @SerializedName("IS_DELETE")
            private String iS_DELETE;
            @SerializedName("THEFT_INSURANCE_INVOICE_MONEY")
            private String tHEFT_INSURANCE_INVOICE_MONEY;
            @SerializedName("CAR_DEALER_ID")
            private String cAR_DEALER_ID;
            @SerializedName("STORE_PRICE_MIN")
            private String sTORE_PRICE_MIN;
            @SerializedName("REMARK")
            private String rEMARK;
            @SerializedName("CREATE_DATE")
            private String cREATE_DATE;
            @SerializedName("UPDATE_DATE")
            private String uPDATE_DATE;
            @SerializedName("CREATE_BY")
            private String cREATE_BY;
            @SerializedName("UPDATE_BY")
            private String uPDATE_BY;
            @SerializedName("RENT_REQUEST_ID")
            private String rENT_REQUEST_ID;
            @SerializedName("RENT_REQUEST_CODE")
            private String rENT_REQUEST_CODE;
            @SerializedName("SALE_ORDER_ID")
            private String sALE_ORDER_ID;
            @SerializedName("NEW_PRICE")
            private String nEW_PRICE;
            @SerializedName("UNIT_PRICE")
            private String uNIT_PRICE;
            @SerializedName("SALE_PRICE")
            private String sALE_PRICE;
            @SerializedName("CAR_LIST_ID")
            private String cAR_LIST_ID;
            @SerializedName("CAR_VENDOR_NAME")
            private String cAR_VENDOR_NAME;
            @SerializedName("CAR_SERIES_NAME")
            private String cAR_SERIES_NAME;
            @SerializedName("CAR_SERIES_CODE")
            private String cAR_SERIES_CODE;
            @SerializedName("CAR_MODEL_NAME")
            private String cAR_MODEL_NAME;
            @SerializedName("CAR_MODEL_CODE")
            private String cAR_MODEL_CODE;
            @SerializedName("DISPLACEMENT")
            private String dISPLACEMENT;
            @SerializedName("DISPLACEMENT_D")
            private String dISPLACEMENT_D;
            @SerializedName("CONTRACT_NUMBER")
            private String cONTRACT_NUMBER;
            @SerializedName("RENT_PERSON")
            private String rENT_PERSON;
            @SerializedName("RENT_PERSON_IDENTIFY")
            private String rENT_PERSON_IDENTIFY;
            @SerializedName("IS_MORTGAGE_TC")
            private String iS_MORTGAGE_TC;
            @SerializedName("CAR_IS_MORTGAGE_NAME")
            private String cAR_IS_MORTGAGE_NAME;
            @SerializedName("KP_MAX")
            private String kP_MAX;
            @SerializedName("BUSI_REGIST_NAME")
            private String bUSI_REGIST_NAME;
            @SerializedName("UNIT_PREMIUM_ACTUAL")
            private String uNIT_PREMIUM_ACTUAL;
            /**
             * COUNT is text and may be null. It must be parsed, for example with Integer.parseInt,
             * before any arithmetic, and that parse throws on null or on non-digit text.
             */
            @SerializedName("COUNT")
            private String cOUNT;
            @SerializedName("CAR_MODEL_TYPE")
            private String cAR_MODEL_TYPE;
            @SerializedName("DETAILED_ADDRESS")
            private String dETAILED_ADDRESS;
            @SerializedName("ADDED_TAX_AMOUNT")
            private String aDDED_TAX_AMOUNT;
            @SerializedName("APPROVAL_TIME")
            private String aPPROVAL_TIME;
            @SerializedName("USER_LIVE_CITY")
            private String uSER_LIVE_CITY;
            @SerializedName("USER_LIVE_PROVINCE")
            private String uSER_LIVE_PROVINCE;
            @SerializedName("CONTRACT_ID")
            private String cONTRACT_ID;
            @SerializedName("COMPANY_NAME")
            private String cOMPANY_NAME;
            @SerializedName("IS_CONTRACT_CANCEL")
            private String iS_CONTRACT_CANCEL;
            @SerializedName("COMP_ID")
            private String cOMP_ID;
            @SerializedName("AGENT_NAME")
            private String aGENT_NAME;
            @SerializedName("USER_LIVE_AREA")
            private String uSER_LIVE_AREA;
            @SerializedName("IS_PAYOFF")
            private String iS_PAYOFF;
            @SerializedName("USER_MOBILE")
            private String uSER_MOBILE;
            /**
             * The day, year and month arrive as three independent strings, and any of them may be
             * null. Joining them into a date requires all three to be present.
             */
            @SerializedName("AP_DD")
            private String aP_DD;
            @SerializedName("AP_YYYY")
            private String aP_YYYY;
            @SerializedName("AP_MM")
            private String aP_MM;
            @SerializedName("IS_EXTEND")
            private String iS_EXTEND;

            /**
             * Builds a CARLISTBean from one JSON object. Keys the class does not know are ignored,
             * and known keys that are absent leave their fields null. Gson returns null for a null
             * argument and throws JsonSyntaxException for malformed JSON. A new Gson instance is
             * created on every call, so no state carries over between calls.
             */
            public static CARLISTBean objectFromData(String str) {

                return new Gson().fromJson(str, CARLISTBean.class);
            }


            public String getBUSI_REGIST_NAME() {
                return bUSI_REGIST_NAME;
            }

            /**
             * Setters store the given reference as is, null included, with no trimming or format
             * check.
             */
            public void setBUSI_REGIST_NAME(String busiRegistName) {
                this.bUSI_REGIST_NAME = busiRegistName;
            }

            /**
             * Returns the value of key VIN, not VIN_NEW.
             */
            public String getVIN() {
                return vIN;
            }

            public void setVIN(String vin) {
                this.vIN = vin;
            }

            public String getVIN_NEW() {
                return vIN_NEW;
            }

            public void setVIN_NEW(String vinNew) {
                this.vIN_NEW = vinNew;
            }

            public String getCOUNT() {
                return cOUNT;
            }

            public void setCOUNT(String count) {
                this.cOUNT = count;
            }

            public String getINVOICE_NUMBER() {
                return iNVOICE_NUMBER;
            }

            public void setINVOICE_NUMBER(String invoiceNumber) {
                this.iNVOICE_NUMBER = invoiceNumber;
            }

            public String getINVOICE_MONEY() {
                return iNVOICE_MONEY;
            }

            public void setINVOICE_MONEY(String invoiceMoney) {
                this.iNVOICE_MONEY = invoiceMoney;
            }

            public String getAGENT_ID() {
                return aGENT_ID;
            }

            public void setAGENT_ID(String agentId) {
                this.aGENT_ID = agentId;
            }

            public String getINVOICE_DATE() {
                return iNVOICE_DATE;
            }

            public void setINVOICE_DATE(String invoiceDate) {
                this.iNVOICE_DATE = invoiceDate;
            }

            public String getIS_DSC_LX_PRINT_PRO() {
                return iS_DSC_LX_PRINT_PRO;
            }

            public void setIS_DSC_LX_PRINT_PRO(String isDscLxPrintPro) {
                this.iS_DSC_LX_PRINT_PRO = isDscLxPrintPro;
            }

            public String getENGINE_NUM_NEW() {
                return eNGINE_NUM_NEW;
            }

            public void setENGINE_NUM_NEW(String engineNumNew) {
                this.eNGINE_NUM_NEW = engineNumNew;
            }

            public String getENGINE_NUM() {
                return eNGINE_NUM;
            }

            public void setENGINE_NUM(String engineNum) {
                this.eNGINE_NUM = engineNum;
            }

            public String getCAR_VENDOR_ID() {
                return cAR_VENDOR_ID;
            }

            public void setCAR_VENDOR_ID(String carVendorId) {
                this.cAR_VENDOR_ID = carVendorId;
            }

            public String getCAR_BRAND_ID() {
                return cAR_BRAND_ID;
            }

            public void setCAR_BRAND_ID(String carBrandId) {
                this.cAR_BRAND_ID = carBrandId;
            }

            public String getCAR_SERIES_ID() {
                return cAR_SERIES_ID;
            }

            public void setCAR_SERIES_ID(String carSeriesId) {
                this.cAR_SERIES_ID = carSeriesId;
            }

            public String getCAR_MODEL_ID() {
                return cAR_MODEL_ID;
            }

            public void setCAR_MODEL_ID(String carModelId) {
                this.cAR_MODEL_ID = carModelId;
            }

            public String getOPTION_CODE() {
                return oPTION_CODE;
            }

            public void setOPTION_CODE(String optionCode) {
                this.oPTION_CODE = optionCode;
            }

            public String getNOTE_CODE() {
                return nOTE_CODE;
            }

            public void setNOTE_CODE(String noteCode) {
                this.nOTE_CODE = noteCode;
            }

            public String getPLATE_NUM() {
                return pLATE_NUM;
            }

            public void setPLATE_NUM(String plateNum) {
                this.pLATE_NUM = plateNum;
            }

            public String getCAR_COLOR() {
                return cAR_COLOR;
            }

            public void setCAR_COLOR(String carColor) {
                this.cAR_COLOR = carColor;
            }

            public String getVEHICLE_DOOR() {
                return vEHICLE_DOOR;
            }

            public void setVEHICLE_DOOR(String vehicleDoor) {
                this.vEHICLE_DOOR = vehicleDoor;
            }

            public String getNODE_CODE_MODEL() {
                return nODE_CODE_MODEL;
            }

            public void setNODE_CODE_MODEL(String nodeCodeModel) {
                this.nODE_CODE_MODEL = nodeCodeModel;
            }

            public String getVEHICLE_REGISTRATION_CERTIFICA() {
                return vEHICLE_REGISTRATION_CERTIFICA;
            }

            public void setVEHICLE_REGISTRATION_CERTIFICA(String vehicleRegistrationCertifica) {
                this.vEHICLE_REGISTRATION_CERTIFICA = vehicleRegistrationCertifica;
            }

            public String getMORTGAGE_DATE() {
                return mORTGAGE_DATE;
            }

            public void setMORTGAGE_DATE(String mortgageDate) {
                this.mORTGAGE_DATE = mortgageDate;
            }

            /**
             * IS_ flags are strings, not booleans. A JSON true arrives as the text "true", so
             * comparisons must use String.equals with a null check.
             */
            public String getIS_MORTGAGE() {
                return iS_MORTGAGE;
            }

            public void setIS_MORTGAGE(String isMortgage) {
                this.iS_MORTGAGE = isMortgage;
            }

            public String getPURCHASE_INVOICE_NUM() {
                return pURCHASE_INVOICE_NUM;
            }

            public void setPURCHASE_INVOICE_NUM(String purchaseInvoiceNum) {
                this.pURCHASE_INVOICE_NUM = purchaseInvoiceNum;
            }

            public String getSAFE_MONEY() {
                return sAFE_MONEY;
            }

            public void setSAFE_MONEY(String safeMoney) {
                this.sAFE_MONEY = safeMoney;
            }

            public String getPURCHASE_INVOICE_MONEY() {
                return pURCHASE_INVOICE_MONEY;
            }

            public void setPURCHASE_INVOICE_MONEY(String purchaseInvoiceMoney) {
                this.pURCHASE_INVOICE_MONEY = purchaseInvoiceMoney;
            }

            public String getOTHER_INVOICE_MONEY() {
                return oTHER_INVOICE_MONEY;
            }

            public void setOTHER_INVOICE_MONEY(String otherInvoiceMoney) {
                this.oTHER_INVOICE_MONEY = otherInvoiceMoney;
            }

            public String getIS_DELETE() {
                return iS_DELETE;
            }

            public void setIS_DELETE(String isDelete) {
                this.iS_DELETE = isDelete;
            }

            public String getTHEFT_INSURANCE_INVOICE_MONEY() {
                return tHEFT_INSURANCE_INVOICE_MONEY;
            }

            public void setTHEFT_INSURANCE_INVOICE_MONEY(String theftInsuranceInvoiceMoney) {
                this.tHEFT_INSURANCE_INVOICE_MONEY = theftInsuranceInvoiceMoney;
            }

            public String getCAR_DEALER_ID() {
                return cAR_DEALER_ID;
            }

            public void setCAR_DEALER_ID(String carDealerId) {
                this.cAR_DEALER_ID = carDealerId;
            }

            public String getSTORE_PRICE_MIN() {
                return sTORE_PRICE_MIN;
            }

            public void setSTORE_PRICE_MIN(String storePriceMin) {
                this.sTORE_PRICE_MIN = storePriceMin;
            }

            public String getREMARK() {
                return rEMARK;
            }

            public void setREMARK(String remark) {
                this.rEMARK = remark;
            }

            public String getCREATE_DATE() {
                return cREATE_DATE;
            }

            public void setCREATE_DATE(String createDate) {
                this.cREATE_DATE = createDate;
            }

            public String getUPDATE_DATE() {
                return uPDATE_DATE;
            }

            public void setUPDATE_DATE(String updateDate) {
                this.uPDATE_DATE = updateDate;
            }

            public String getCREATE_BY() {
                return cREATE_BY;
            }

            public void setCREATE_BY(String createBy) {
                this.cREATE_BY = createBy;
            }

            public String getUPDATE_BY() {
                return uPDATE_BY;
            }

            public void setUPDATE_BY(String updateBy) {
                this.uPDATE_BY = updateBy;
            }

            public String getRENT_REQUEST_ID() {
                return rENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String rentRequestId) {
                this.rENT_REQUEST_ID = rentRequestId;
            }

            public String getRENT_REQUEST_CODE() {
                return rENT_REQUEST_CODE;
            }

            public void setRENT_REQUEST_CODE(String rentRequestCode) {
                this.rENT_REQUEST_CODE = rentRequestCode;
            }

            public String getSALE_ORDER_ID() {
                return sALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String saleOrderId) {
                this.sALE_ORDER_ID = saleOrderId;
            }

            public String getNEW_PRICE() {
                return nEW_PRICE;
            }

            public void setNEW_PRICE(String newPrice) {
                this.nEW_PRICE = newPrice;
            }

            public String getUNIT_PRICE() {
                return uNIT_PRICE;
            }

            public void setUNIT_PRICE(String unitPrice) {
                this.uNIT_PRICE = unitPrice;
            }

            public String getSALE_PRICE() {
                return sALE_PRICE;
            }

            public void setSALE_PRICE(String salePrice) {
                this.sALE_PRICE = salePrice;
            }

            public String getCAR_LIST_ID() {
                return cAR_LIST_ID;
            }

            public void setCAR_LIST_ID(String carListId) {
                this.cAR_LIST_ID = carListId;
            }

            public String getCAR_VENDOR_NAME() {
                return cAR_VENDOR_NAME;
            }

            public void setCAR_VENDOR_NAME(String carVendorName) {
                this.cAR_VENDOR_NAME = carVendorName;
            }

            public String getCAR_SERIES_NAME() {
                return cAR_SERIES_NAME;
            }

            public void setCAR_SERIES_NAME(String carSeriesName) {
                this.cAR_SERIES_NAME = carSeriesName;
            }

            public String getCAR_SERIES_CODE() {
                return cAR_SERIES_CODE;
            }

            public void setCAR_SERIES_CODE(String carSeriesCode) {
                this.cAR_SERIES_CODE = carSeriesCode;
            }

            public String getCAR_MODEL_NAME() {
                return cAR_MODEL_NAME;
            }

            public void setCAR_MODEL_NAME(String carModelName) {
                this.cAR_MODEL_NAME = carModelName;
            }

            public String getCAR_MODEL_CODE() {
                return cAR_MODEL_CODE;
            }

            public void setCAR_MODEL_CODE(String carModelCode) {
                this.cAR_MODEL_CODE = carModelCode;
            }

            public String getDISPLACEMENT() {
                return dISPLACEMENT;
            }

            public void setDISPLACEMENT(String displacement) {
                this.dISPLACEMENT = displacement;
            }

            public String getDISPLACEMENT_D() {
                return dISPLACEMENT_D;
            }

            public void setDISPLACEMENT_D(String displacementD) {
                this.dISPLACEMENT_D = displacementD;
            }

            public String getCONTRACT_NUMBER() {
                return cONTRACT_NUMBER;
            }

            public void setCONTRACT_NUMBER(String contractNumber) {
                this.cONTRACT_NUMBER = contractNumber;
            }

            public String getRENT_PERSON() {
                return rENT_PERSON;
            }

            public void setRENT_PERSON(String rentPerson) {
                this.rENT_PERSON = rentPerson;
            }

            public String getRENT_PERSON_IDENTIFY() {
                return rENT_PERSON_IDENTIFY;
            }

            public void setRENT_PERSON_IDENTIFY(String rentPersonIdentify) {
                this.rENT_PERSON_IDENTIFY = rentPersonIdentify;
            }

            /**
             * Returns the raw string from key IS_MORTGAGE_TC, which is null when the key was
             * absent.
             */
            public String getIS_MORTGAGE_TC() {

                return iS_MORTGAGE_TC;
            }
        }
    }
}
