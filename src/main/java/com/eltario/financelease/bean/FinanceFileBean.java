/*
 * Holds a reply that lists materials: a msg and result plus one row per material. Each row carries
 * the material's name, code, id and type, along with a set of flag values kept as strings. Each
 * material row may hold its own list of UpdateModel entries. This class has no parsing helper and
 * no annotations, so whichever mapper fills it must match the uppercase field names exactly. Every
 * value is kept as a String, dates and the sort key included, so callers must convert values
 * before comparing them or doing arithmetic.
 */
package com.eltario.financelease.bean;

import java.io.Serializable;
import java.util.List;

public class FinanceFileBean {
    private String msg;
    private String result;
    /**
     * Stays null until it is set or filled from a reply that has a rows key, so code that walks it
     * should check for null first.
     */
    private List<FinanceFileModel> rows;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<FinanceFileModel> getRows() {
        return rows;
    }

    public void setRows(List<FinanceFileModel> rows) {
        this.rows = rows;
    }



    /**
     * This is a non-static inner class, so each instance is bound to an enclosing FinanceFileBean.
     * Code outside the class must write bean.new FinanceFileModel() to create one.
     */
    public class FinanceFileModel implements Serializable{
        private String MATERIAL_NAME; //材料名
        private String MATERIAL_TYPE; // 材料类型（见服务）
        /**
         * IS_BASE_PACK and the other IS_ flags are strings, so any check has to compare text. A
         * missing flag is null: calling equals on it throws NullPointerException, while comparing
         * a constant against it returns false.
         */
        private String IS_BASE_PACK; // 是否可选材料包（见服务）
        private String IS_PAY_MAIL; //是否邮寄（见服务）
        private String IS_REQUIRED; // 是否必填（见服务）
        /**
         * UPDATE_DATE and CREATE_DATE are plain strings, so they keep whatever format the reply
         * sends, and no date parsing happens here.
         */
        private String UPDATE_DATE; // 修改日期
        /**
         * SORTINT is text, so comparing two values as strings puts "10" before "9". Parse it to a
         * number before sorting by it.
         */
        private String SORTINT; //排序
        private String IS_MORTGAGE; //是否抵押相关（见服务）
        private String BUSINESS_TYPE; // 业务类型（见服务）
        private String IS_ORIGINAL; //是否原件（见服务）
        private String CREATE_BY; // 创建人
        private String CREATE_DATE; // 创建时间
        private String UPDATE_BY; //修改人
        private String IS_CAR_MATERIAL; //是否车牌相关材料
        private String IS_ENABLE; //是否启用（见服务）
        private String IS_DELETE; //是否删除（见服务）
        private String VEHICLE_CATEGORY; //车辆类型（见服务）
        private String CUSTOMER_TYPE; //客户类型（见服务）
        /**
         * TB_MATERIAL_ID and MATERIAL_CODE are separate strings. Nothing in this class links one
         * to the other or checks either for uniqueness across rows.
         */
        private String TB_MATERIAL_ID; //材料ID
        private String CAR_TYPE; //新车老车
        private String MATERIAL_CODE; //材料编码
        /**
         * Shares the name rows with the outer list, but holds the UpdateModel entries nested under
         * this one material, not further materials.
         */
        private List<UpdateModel> rows;

        /**
         * Returns the list held by this material, or null if none was set.
         */
        public List<UpdateModel> getRows() {
            return rows;
        }

        public void setRows(List<UpdateModel> rows) {
            this.rows = rows;
        }


        public String getMATERIAL_NAME() {
            return MATERIAL_NAME;
        }

        public void setMATERIAL_NAME(String MATERIAL_NAME) {
            this.MATERIAL_NAME = MATERIAL_NAME;
        }

        public String getMATERIAL_TYPE() {
            return MATERIAL_TYPE;
        }

        public void setMATERIAL_TYPE(String MATERIAL_TYPE) {
            this.MATERIAL_TYPE = MATERIAL_TYPE;
        }

        public String getIS_BASE_PACK() {
            return IS_BASE_PACK;
        }

        public void setIS_BASE_PACK(String IS_BASE_PACK) {
            this.IS_BASE_PACK = IS_BASE_PACK;
        }

        public String getIS_PAY_MAIL() {
            return IS_PAY_MAIL;
        }

        public void setIS_PAY_MAIL(String IS_PAY_MAIL) {
            this.IS_PAY_MAIL = IS_PAY_MAIL;
        }

        public String getIS_REQUIRED() {
            return IS_REQUIRED;
        }

        public void setIS_REQUIRED(String IS_REQUIRED) {
            this.IS_REQUIRED = IS_REQUIRED;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getSORTINT() {
            return SORTINT;
        }

        public void setSORTINT(String SORTINT) {
            this.SORTINT = SORTINT;
        }

        public String getIS_MORTGAGE() {
            return IS_MORTGAGE;
        }

        public void setIS_MORTGAGE(String IS_MORTGAGE) {
            this.IS_MORTGAGE = IS_MORTGAGE;
        }

        public String getBUSINESS_TYPE() {
            return BUSINESS_TYPE;
        }

        public void setBUSINESS_TYPE(String BUSINESS_TYPE) {
            this.BUSINESS_TYPE = BUSINESS_TYPE;
        }

        public String getIS_ORIGINAL() {
            return IS_ORIGINAL;
        }

        public void setIS_ORIGINAL(String IS_ORIGINAL) {
            this.IS_ORIGINAL = IS_ORIGINAL;
        }

        public String getCREATE_BY() {
            return CREATE_BY;
        }

        public void setCREATE_BY(String CREATE_BY) {
            this.CREATE_BY = CREATE_BY;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(String UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        public String getIS_CAR_MATERIAL() {
            return IS_CAR_MATERIAL;
        }

        public void setIS_CAR_MATERIAL(String IS_CAR_MATERIAL) {
            this.IS_CAR_MATERIAL = IS_CAR_MATERIAL;
        }

        public String getIS_ENABLE() {
            return IS_ENABLE;
        }

        public void setIS_ENABLE(String IS_ENABLE) {
            this.IS_ENABLE = IS_ENABLE;
        }

        public String getIS_DELETE() {
            return IS_DELETE;
        }

        public void setIS_DELETE(String IS_DELETE) {
            this.IS_DELETE = IS_DELETE;
        }

        public String getVEHICLE_CATEGORY() {
            return VEHICLE_CATEGORY;
        }

        public void setVEHICLE_CATEGORY(String VEHICLE_CATEGORY) {
            this.VEHICLE_CATEGORY = VEHICLE_CATEGORY;
        }

        public String getCUSTOMER_TYPE() {
            return CUSTOMER_TYPE;
        }

        public void setCUSTOMER_TYPE(String CUSTOMER_TYPE) {
            this.CUSTOMER_TYPE = CUSTOMER_TYPE;
        }

        public String getTB_MATERIAL_ID() {
            return TB_MATERIAL_ID;
        }

        public void setTB_MATERIAL_ID(String TB_MATERIAL_ID) {
            this.TB_MATERIAL_ID = TB_MATERIAL_ID;
        }

        public String getCAR_TYPE() {
            return CAR_TYPE;
        }

        public void setCAR_TYPE(String CAR_TYPE) {
            this.CAR_TYPE = CAR_TYPE;
        }

        public String getMATERIAL_CODE() {
            return MATERIAL_CODE;
        }

        public void setMATERIAL_CODE(String MATERIAL_CODE) {
            this.MATERIAL_CODE = MATERIAL_CODE;
        }
    }
}
