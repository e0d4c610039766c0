/*
 * Checks password-style rules on a string.
 */
package com.ixtario.myrclportal.utils;

import java.util.Locale;

public class StringUtils {

    public static boolean hasNLength(int password_minimum, String string){
        return string.length()>=password_minimum;
    }

    public static boolean hasSymbol(String string){
        // True when any character is outside ASCII letters, digits and space: "ab 1" gives false,
        // "ab!" or "é" gives true, empty gives false.
        return (!string.matches("[A-Za-z0-9 ]*"));
    }

    public static boolean hasUpperCase(String string){
        // Compares against a Locale.ROOT case-converted copy, so "abc1" has no upper case and
        // digit-only strings have neither case.
        return (!string.equals(string.toLowerCase(Locale.ROOT)));
    }

    public static boolean hasLowerCase(String string){
        return (!string.equals(string.toUpperCase(Locale.ROOT)));
    }

}
