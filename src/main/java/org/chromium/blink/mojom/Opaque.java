/*
 * Enum helper for a type whose only valid value is 0: isValidValue accepts 0 alone, and validate
 * throws DeserializationException for anything else.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class Opaque {

    public static final boolean IS_EXTENSIBLE = false;
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;

    public @interface EnumType {
    }

    /**
     * Spells out the range MIN_VALUE to MAX_VALUE, so 0 passes and both 1 and -1 fail.
     */
    public static boolean isValidValue(int value) {
        return value >= 0 && value <= 0;
    }

    public static int toValue(int value) {
        return value;
    }

    public static void validate(int value) {
        if (!isValidValue(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
}
