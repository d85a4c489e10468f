/*
 * Read-only carrier of the face-check values returned by the server. It has getters and no
 * setters, so its fields are filled only when the response is deserialized. It implements
 * Serializable, so the whole object can be written into a Bundle or Intent extra as one value.
 */
package com.eltario.nissan.contractsignlibrary.bean;

import java.io.Serializable;

/**
 * Describe:人脸识别所需参数（getfaceid.do 的 rows），随签约流程传到提交页与短信回填页
 */
public class ContractFaceModel implements Serializable {

    private String faceId;
    private String orderNo;
    private String appid;
    private String nonceStr;
    private String userID;
    private String sign;
    private String LICENCE;

    public String getFaceId() {
        return faceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAppid() {
        return appid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getUserID() {
        return userID;
    }

    public String getSign() {
        return sign;
    }

    public String getLICENCE() {
        return LICENCE;
    }
}
