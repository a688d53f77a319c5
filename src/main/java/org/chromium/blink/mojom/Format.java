/*
 * Closed enum with one constant, COMPRESSED = 0. isKnownValue accepts only 0, validate throws
 * DeserializationException for any other value such as 1, and normalize returns its input
 * unchanged.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class Format {

    public @interface EnumType {}

    public static final int COMPRESSED = 0;

    /**
     * false here matches validate, which rejects every value except 0.
     */
    public static final boolean IS_EXTENSIBLE = false;
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 0;

    public static boolean isKnownValue( @EnumType int value) {
        switch (value) {
            case 0:
                return true;
        }
        return false;
    }

    public static @EnumType int normalize( @EnumType int value) {
        return value;
    }

    public static void validate( @EnumType int value) {
        if (!isKnownValue(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
}
