/*
 * Static checks of engine-number and VIN text against regular expressions; each returns false for
 * null or empty input before any matching.
 */
package com.eltario.financelease.utils;

import android.text.TextUtils;

public class RegexUtils
{

    /**
     * EngineNum
     */
    public static boolean isEngineNum(String text){
        if(!TextUtils.isEmpty(text)){
            // matches needs the whole string to fit, so AB-123 passes while AB 123 fails on the
            // space.
            if(text.matches("^([0-9a-zA-Z\\-]*)$")){
                return true;
            }
        }
        return false;
    }

    /**
     * EngineNum
     */
    public static boolean isEngineNum2(String text){
        if(!TextUtils.isEmpty(text)){
            // The brackets form one character class, so only a one-character string from that set
            // passes.
            if(text.matches("^([((\\u7a7a){1}])$")){
                return true;
            }
        }
        return false;
    }


    /**
     * VIN校验
     */
    public static boolean isVIN(String val){
        if(TextUtils.isEmpty(val)){
            return false;
        }else{
            // matches covers the whole string, so exactly 17 characters of uppercase letters,
            // digits or spaces pass; lowercase letters fail.
            String regExp ="[A-Z 0-9]{17}$";
            return val.matches(regExp);
        }
    }
}
