/*
 * Defines the closed set of values 0 to 2 for a viewport style enum, with the range and validation
 * helpers used when decoding.
 */
package org.chromium.blink.mojom;

public final class ViewportStyle {


    public static final int STYLE_0 = 0;
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;

    public static final int LOWEST_VALUE = 0;
    public static final int LAST_VALUE = 2;
    public static final int HIGHEST_VALUE = 2;
    /**
     * Because this is false, validate accepts only 0, 1 or 2. For example, validate(3) throws
     * DeserializationException.
     */
    public static final boolean IS_EXTENSIBLE = false;

    public @interface EnumType {}


    public static boolean isKnownValue(int value) {
        switch (value) {
            case 0:
            case 1:
            case 2:
                return true;
        }
        return false;
    }

    public static void validate(int value) {
        if (IS_EXTENSIBLE || isKnownValue(value)) return;
        throw new org.chromium.mojo.bindings.DeserializationException("Invalid enum value.");
    }


    /**
     * Identity mapping: the wire value and the Java value are the same int.
     */
    public static int toValue(int value) {
        return value;
    }
}
