/*
 * Callback that hands over a View so the caller can set up a custom layout.
 */
package com.eltario.nissan.common.listeners;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
