/*
 * Plain holder for one picture slot. Every value is a String, including the flag and the order, so
 * checks compare text.
 */
package com.eltario.nissan.common.model;

/**
 * One picture slot of the upload screen.
 */
public class UploadPicBean {
    private String name;
    private String fileType;
    private String filePath;
    private String fileUri;
    private String imgStr;
    /**
     * Text, not a number: as strings "10" sorts before "9", so parse it before sorting by number.
     */
    private String sorting;
    /**
     * String flag that is null until set. Compare it with equals on a literal to avoid a null
     * pointer.
     */
    private String isUploadSuccess;
    /**
     * The snake_case name is kept, and its getter and setter follow it.
     */
    private String auth_file_ID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public String getImgStr() {
        return imgStr;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getIsUploadSuccess() {
        return isUploadSuccess;
    }

    public void setIsUploadSuccess(String isUploadSuccess) {
        this.isUploadSuccess = isUploadSuccess;
    }

    public String getAuth_file_ID() {
        return auth_file_ID;
    }

    public void setAuth_file_ID(String auth_file_ID) {
        this.auth_file_ID = auth_file_ID;
    }

}
