package com.eltario.nissan.bank.callback;

/**
 * 封装银行卡的相关回调类型
 */

public enum BankCallbackType {
    /*
    银行卡添加完成的回调标示
   */
    BANK_SUCCESS
}
