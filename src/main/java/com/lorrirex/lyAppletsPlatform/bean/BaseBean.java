/*
 * Supplies public result and msg strings, both null by default, to AppletsListBean and
 * OnlineAppletEntity.
 */
package com.lorrirex.lyAppletsPlatform.bean;

public class BaseBean {
    public String result;
    public String msg;
}
