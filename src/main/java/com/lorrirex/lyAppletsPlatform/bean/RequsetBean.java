package com.lorrirex.lyAppletsPlatform.bean;

/**
 * One prepared request: the api name, the plain JSON body and the encrypted body that is posted.
 */
public class RequsetBean {
    private String api;
    private String originalText;
    private String cipherText;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getCipherText() {
        return cipherText;
    }

    public void setCipherText(String cipherText) {
        this.cipherText = cipherText;
    }
}
