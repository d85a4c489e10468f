/*
 * Names the finance callback kinds, such as signing, OCR and bank-signing results.
 */
package com.eltario.financelease.globelcallback;

public enum FinanceCallbackType {
    SIGN_FINISH,
    OCR,
    BANK_SIGN,
    FUND_APPLY,
    CREDIT_AUTH,
    RENT_INFO,
    JUMP_URL,
    OCR_YS; //代定车OCR识别回调
}
