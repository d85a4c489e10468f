/*
 * Carries one attachment record as a Serializable set of text fields: identifiers, a file name,
 * its type and location, flags and a creation date, plus a separate code and codeType pair. Every
 * field is a String, set and read only through plain accessors, with no parsing or validation, and
 * null until assigned.
 */
package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives the stream version from the class shape.
 * Adding, removing or retyping members changes it, and objects written before the change then fail
 * to read back.
 */
public class UpdateModel implements Serializable {
    /**
     * code and codeType use lower-camel names, unlike the upper-case fields, and nothing links
     * them to the attachment values.
     */
    private String code ;

    public String getIS_UPLOAD() {
        return IS_UPLOAD;
    }

    public void setIS_UPLOAD(String IS_UPLOAD) {
        this.IS_UPLOAD = IS_UPLOAD;
    }

    /**
     * Flags such as IS_UPLOAD, IS_DELETE and IS_NEW are kept as raw text; no accessor turns them
     * into booleans, so callers compare the strings themselves.
     */
    private String IS_UPLOAD;
    /**
     * IMAGE_PATH, FILE_URL and LITIMG_PATH are independent strings, so setting one does not fill
     * the others.
     */
    private String IMAGE_PATH;

    public String getIMAGE_PATH() {
        return IMAGE_PATH;
    }

    public void setIMAGE_PATH(String IMAGE_PATH) {
        this.IMAGE_PATH = IMAGE_PATH;
    }

    private String ATTACHMENT_INFO_ID;

    public String getATTACHMENT_INFO_ID() {
        return ATTACHMENT_INFO_ID;
    }

    public void setATTACHMENT_INFO_ID(String ATTACHMENT_INFO_ID) {
        this.ATTACHMENT_INFO_ID = ATTACHMENT_INFO_ID;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    private String FILE_URL;

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    private String FILE_NAME;

    public String getLITIMG_PATH() {
        return LITIMG_PATH;
    }

    public void setLITIMG_PATH(String LITIMG_PATH) {
        this.LITIMG_PATH = LITIMG_PATH;
    }

    private  String LITIMG_PATH;

    public String getTB_MATERIAL_ID() {
        return TB_MATERIAL_ID;
    }

    public void setTB_MATERIAL_ID(String TB_MATERIAL_ID) {
        this.TB_MATERIAL_ID = TB_MATERIAL_ID;
    }

    private String TB_MATERIAL_ID;

    public String getMATERIAL_NAME() {
        return MATERIAL_NAME;
    }

    public void setMATERIAL_NAME(String MATERIAL_NAME) {
        this.MATERIAL_NAME = MATERIAL_NAME;
    }

    private String MATERIAL_NAME;

    public String getIS_DELETE() {
        return IS_DELETE;
    }

    public void setIS_DELETE(String IS_DELETE) {
        this.IS_DELETE = IS_DELETE;
    }

    private String IS_DELETE;

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    /**
     * The date is held as text with no format check, so any ordering on it is a character
     * comparison unless callers parse it first.
     */
    private String CREATE_DATE;

    public String getBUSINESS_ID() {
        return BUSINESS_ID;
    }

    public void setBUSINESS_ID(String BUSINESS_ID) {
        this.BUSINESS_ID = BUSINESS_ID;
    }

    private String BUSINESS_ID;

    public String getBUSINESS_P_ID() {
        return BUSINESS_P_ID;
    }

    public void setBUSINESS_P_ID(String BUSINESS_P_ID) {
        this.BUSINESS_P_ID = BUSINESS_P_ID;
    }

    private String BUSINESS_P_ID ;

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    private String FILE_TYPE;

    public String getIS_NEW() {
        return IS_NEW;
    }

    public void setIS_NEW(String IS_NEW) {
        this.IS_NEW = IS_NEW;
    }

    private String IS_NEW;

    private String codeType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }
}
