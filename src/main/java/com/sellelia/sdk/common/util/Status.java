/*
 * Groups constants in nested interfaces: service error codes, recognition type, recognition
 * languages and compression quality levels.
 */
package com.sellelia.sdk.common.util;

public interface Status {
    /**
     * 服务状态码
     */
    public interface WebSocketStateCode {
        /**
         * Codes run from 1 to 7, one per failure case.
         */
        int CREATE_ORDER_ERROR = 1;
        int TRANSFER_ERROR = 2;
        int TRANSFER_ERROR_PARAM = 3;
        int TRANSFER_ERROR_NET = 4;
        int END_ORDER_ERROR = 5;
        /**
         * 体验次数已经完, 不能使用该方法.
         */
        int END_TRY_USE = 6;
        /**
         * 服务没有返回信息
         */
        int TRANSFER_NO_RESPONSE = 7;
    }

    /**
     * 识别类型
     */
    interface TransType {
        int TEST = 1;
        int MONEY = 2;
    }

    /**
     * 识别语言
     */
    public interface TransLanguage {
        /**
         * Language values are lowercase two-letter strings.
         */
        String CN = "cn";
        String EN = "en";
        /* 扩展多语言识别类型 */
        String RU = "ru";
        String JA = "ja";
    }

    /**
     * 录音压缩质量
     */
    public interface SpeexLevel {
        /**
         * Only levels 7 and 10 are defined.
         */
        int LEVEL_7 = 7;
        int LEVEL_10 = 10;
    }
}
