package com.eltario.nissan.common.callback;

/**
 * 全局通用回调: every listener kept in CallbackManager extends this.
 */
public interface IGlobalCallback {
}
