/*
 * Tells whether a string is an 11-digit mobile number, using one pattern compiled once and shared
 * by all calls; null is rejected before any matching.
 */
package com.dorbenia.weac.util;

import java.util.regex.Pattern;

public class PhoneNumberValidator {

    // Mainland mobile numbers: 11 digits, 1 then 3-9.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }
}
