/*
 * Read-only carrier of the values the face check starts with. It has no setters, so only
 * deserializing the response sets its fields. It implements Serializable, so it can be written
 * into a Bundle or Intent extra as one object.
 */
package com.eltario.nissan.preapply.bean;

import java.io.Serializable;

/**
 * Rows of PreFaceBean, handed to CommonUtils.openCloudFaceService.
 */
public class PreFaceModel implements Serializable {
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
