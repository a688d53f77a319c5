/*
 * String checks used by the SDK: fallbacks for null or empty text, case-insensitive lookups of a
 * name in the NeloConstants key arrays, and whole-string regular-expression tests for word and
 * identifier names.
 */
package com.naver.nelo.sdk.android.utils;

import android.text.TextUtils;

import com.naver.nelo.sdk.android.constant.NeloConstants;

import java.util.regex.Pattern;

public class StringUtils {

    public static final String wordPattern = "[a-zA-Z]+[a-zA-Z0-9_-]*";

    public static final String identifierPattern = "^[a-zA-Z0-9_]+[a-zA-Z0-9-_.]*$";

    public static String toStringOrDefault(Object obj, String by) {
        if (null == obj) {
            return by;
        }

        // Null gives by directly; otherwise an empty toString() result also gives by, e.g.
        // toStringOrDefault("", "x") returns "x".
        return defaultIfEmpty(obj.toString(), by);
    }

    public static String defaultIfEmpty(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * Checks requestKeys, then systemInfoKeys, ignoring case; the name must not be null once
     * either array is non-empty, since equalsIgnoreCase is called on it.
     */
    public static boolean isSpecialName(String name) {
        for (String key : NeloConstants.requestKeys) {
            if (name.equalsIgnoreCase(key)) {
                return true;
            }
        }

        for (String key : NeloConstants.systemInfoKeys) {
            if (name.equalsIgnoreCase(key)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence charSequence) {
        return !isEmpty(charSequence);
    }

    /**
     * Same as isSpecialName for requestKeys, but the second array checked is emptyStrings rather
     * than systemInfoKeys.
     */
    public static boolean isNeloKeyword(String name) {
        for (String key : NeloConstants.requestKeys) {
            if (name.equalsIgnoreCase(key)) {
                return true;
            }
        }

        String[] emptyStrings = NeloConstants.emptyStrings;
        for (String str : emptyStrings) {
            if (name.equalsIgnoreCase(str)) {
                return true;
            }
        }

        return false;
    }

    public static boolean matchesWordPattern(String text) {
        // pattern : `[a-zA-Z]+[a-zA-Z0-9_-]*`
        // Matches Strings that start with a letter followed by letters, digits, underscores or hyphens

        if (TextUtils.isEmpty(text)) {
            return false;
        }

        // matches() needs the whole text to fit, so "log_1-a" passes while "1log" and "-log" fail.
        return Pattern.compile(wordPattern).matcher(text).matches();
    }

    public static boolean matchesIdentifierPattern(String text){
        // pattern: `^[a-zA-Z0-9_]+[a-zA-Z0-9-_.]*$`
        // Matches Strings composed only of alphanumeric characters, underscore, hyphen and period,
        // not starting with a hyphen or period

        if(text == null){
            return false;
        }

        // An empty string fails because the first class needs at least one character; e.g.
        // "_app.v2" passes and ".app" fails.
        return Pattern.compile(identifierPattern).matcher(text).matches();
    }
}
