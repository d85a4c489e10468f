/*
 * Tags under which CallbackManager keeps one listener each, such as PDF.
 */
package com.eltario.nissan.common.callback;

/**
 * 回调的入口点,即从哪里返回
 */
public enum CallbackType {
    SIGN, SIGN_CFCA, PHOTO, COMMON_PHOTO, PDF, FACE_SCAN, OCR, ID_CARD
}
