/*
 * A region check based on the device's default locale.
 */
package com.elnenia.ad.utils;

import java.util.Locale;

public class Util {
    /**
     * The region rule of the parse package: true when the default locale's country is CN.
     */
    public static boolean isChina() {
        // The constant comes first, so an empty country simply gives false.
        return "CN".equals(Locale.getDefault().getCountry());
    }
}
