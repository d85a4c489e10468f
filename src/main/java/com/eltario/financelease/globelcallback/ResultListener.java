/*
 * Global callback that hands one EntityBean response to its single result method.
 */
package com.eltario.financelease.globelcallback;

import com.eltario.nissan.common.callback.IGlobalCallback;
import com.eltario.nissan.common.model.EntityBean;

public interface ResultListener extends IGlobalCallback {
    void result(EntityBean data);
}
