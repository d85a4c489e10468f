/*
 * Holds one static, mutable list of bank type models shared across the whole process.
 */
package com.eltario.nissan.bank.config;

import com.eltario.nissan.bank.bean.BankTypeBean;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {

    /**
     * 用来存储银行卡类型数据
     */
    public static List<BankTypeBean.BankTypeModel> bankTypeModelList = new ArrayList<>();

}
