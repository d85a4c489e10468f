/*
 * Listener with no methods of its own, storable in CallbackManager.
 */
package com.eltario.nissan.common.callback;

public interface CommonListener extends IGlobalCallback {
}
