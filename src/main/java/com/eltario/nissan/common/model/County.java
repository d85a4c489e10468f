package com.eltario.nissan.common.model;

/**
 * An area level handed to OnLinkageListener.onAddressPicked.
 */
public class County extends JavaBean {
}
