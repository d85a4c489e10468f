package com.eltario.nissan.common.model;

/**
 * An area level handed to OnLinkageListener.onAddressPicked.
 */
public class Province extends JavaBean {
}
