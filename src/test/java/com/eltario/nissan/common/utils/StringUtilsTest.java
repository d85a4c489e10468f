/*
 * Plain JUnit checks of the StringUtils helpers for phone numbers, ID card fields, masking, number
 * and postcode formats, and date comparison, each given as fixed input and expected output.
 */
package com.eltario.nissan.common.utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void phoneNumbers() {
        // An 11-digit number starting 13 passes, while a second digit of 2, ten digits, twelve
        // digits and null all fail.
        assertTrue(StringUtils.isPhone("13800138000"));
        assertFalse(StringUtils.isPhone("12800138000"));
        assertFalse(StringUtils.isPhone("1380013800"));
        assertFalse(StringUtils.isPhone("138001380001"));
        assertFalse(StringUtils.isPhone(null));
    }

    @Test
    public void birthAndSexFromIdCard() {
        // For 18 digits the birth date is characters 7 to 14 (19900307). For 15 digits it is a
        // two-digit year, so 851201 becomes 1985-12-01. A 10-character input gives an empty
        // string.
        assertEquals("1990-03-07", StringUtils.getBirthFromIdCard("11010119900307123X"));
        assertEquals("1985-12-01", StringUtils.getBirthFromIdCard("110101851201123"));
        assertEquals("", StringUtils.getBirthFromIdCard("1101011990"));
        // The expected sex agrees with the parity of the 17th character of an 18-digit number (3
        // gives 男, 4 gives 女) and of the last character of a 15-digit one; an empty input gives an
        // empty string.
        assertEquals("男", StringUtils.getSexFromIdCard("110101199003071234"));
        assertEquals("女", StringUtils.getSexFromIdCard("110101199003071244"));
        assertEquals("男", StringUtils.getSexFromIdCard("110101851201123"));
        assertEquals("", StringUtils.getSexFromIdCard(""));
    }

    @Test
    public void masking() {
        // Kept visible: phone 3 + 4 with 4 hidden, trimmed ID 6 + 4 with 8 hidden of 18, card 4 +
        // 4 with 11 hidden of 19. A 4-digit card comes back unchanged, and a null phone becomes
        // empty.
        assertEquals("138****8000", StringUtils.hidePhoneNo("13800138000"));
        assertEquals("110101********1234", StringUtils.hideIdNumber(" 110101199003071234 "));
        assertEquals("6222***********0123", StringUtils.hideCardNo("6222021234567890123"));
        assertEquals("1234", StringUtils.hideCardNo("1234"));
        assertEquals("", StringUtils.hidePhoneNo(null));
    }

    @Test
    public void numbersAndDates() {
        // A decimal or letters fail the integer check, a dot fails isNumeric, and a postcode needs
        // six digits.
        assertTrue(StringUtils.isIntegerNew("10000"));
        assertFalse(StringUtils.isIntegerNew("10000.5"));
        assertFalse(StringUtils.isIntegerNew("abc"));
        assertTrue(StringUtils.isNumeric("2024"));
        assertFalse(StringUtils.isNumeric("20.24"));
        assertTrue(StringUtils.isZipCode("200000"));
        assertFalse(StringUtils.isZipCode("20000"));
        // dateCompare2 gives 1 when the first date is later, and dateCompare compares one date
        // against today: -1 for 2000 and 1 for 2999, so the last check relies on the clock.
        assertEquals(1, StringUtils.dateCompare2("2024-03-02", "2024-03-01"));
        assertEquals(-1, StringUtils.dateCompare("2000-01-01"));
        assertEquals(1, StringUtils.dateCompare("2999-01-01"));
    }
}
