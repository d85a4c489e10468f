package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * Carries one object through a Bundle, like ListBean.
 */
public class ObjBean implements Serializable {

    Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
