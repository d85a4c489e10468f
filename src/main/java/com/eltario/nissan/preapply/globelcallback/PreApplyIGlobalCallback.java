/*
 * Marker interface with no methods; the callback manager stores this type.
 */
package com.eltario.nissan.preapply.globelcallback;

public interface PreApplyIGlobalCallback {
}
