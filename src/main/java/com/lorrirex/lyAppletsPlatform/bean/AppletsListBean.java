/*
 * Wraps a list of AppletItemBean rows together with the result and msg fields inherited from
 * BaseBean.
 */
package com.lorrirex.lyAppletsPlatform.bean;

import java.util.List;

/**
 * describe：小程序列表实体对象
 */
public class AppletsListBean extends BaseBean {

    private List<AppletItemBean> rows;

    public void setRows(List<AppletItemBean> datas) {
        this.rows = datas;
    }

    public List<AppletItemBean> getRows() {
        return rows;
    }

}
