/*
 * One city entry: a lookup code and a name, with getters only. It implements Serializable, so a
 * chosen city can be put into a Bundle or Intent extra.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.io.Serializable;

/**
 * A city of FormalProvinceModel.
 */
public class FormalCityModel implements Serializable {
    private String lookup_value_code;
    private String lookup_value_name;

    public String getLookup_value_code() {
        return lookup_value_code;
    }

    public String getLookup_value_name() {
        return lookup_value_name;
    }
}
