package com.baidu.location;

/** Stand-in for the Baidu location SDK (not served by any registry): a fix's address, null if unknown. */
public class Address {
    public final String address;

    Address(String address) {
        this.address = address;
    }
}
