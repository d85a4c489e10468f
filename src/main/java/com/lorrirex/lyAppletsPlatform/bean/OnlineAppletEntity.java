/*
 * Pairs a single DownAppletInfo, held in rows, with the result and msg fields from BaseBean.
 */
package com.lorrirex.lyAppletsPlatform.bean;

public class OnlineAppletEntity extends BaseBean {
    private DownAppletInfo rows;

    public void setRows(DownAppletInfo data) {
        this.rows = data;
    }

    public DownAppletInfo getRows() {
        return rows;
    }

}
