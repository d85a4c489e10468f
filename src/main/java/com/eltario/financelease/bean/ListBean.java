/*
 * Serializable holder for one untyped value, read and replaced through its getter and setter.
 */
package com.eltario.financelease.bean;

import java.io.Serializable;

public class ListBean implements Serializable{

    Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
