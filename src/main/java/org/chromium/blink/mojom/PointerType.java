/*
 * Defines three single-bit int values, 1, 2 and 4, plus aliases for two of them, and checks
 * whether an int is exactly one of the three.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class PointerType {
    public static final int FLAG_ONE = 1 << 0;
    public static final int FLAG_TWO = 1 << 1;
    public static final int FLAG_FOUR = 1 << 2;

    /**
     * FLAG_ONE_MIN and FLAG_ONE_ALT both equal 1, and FLAG_FOUR_MAX equals 4, so the valid range
     * runs from 1 to 4 with 3 missing.
     */
    public static final int FLAG_ONE_MIN = FLAG_ONE;
    public static final int FLAG_FOUR_MAX = FLAG_FOUR;
    public static final int FLAG_ONE_ALT = FLAG_ONE;
    public static final boolean DEFAULT_ENABLED = false;

    /**
     * Only 1, 2 or 4 pass; a combination such as 3 (FLAG_ONE | FLAG_TWO) returns false, and so
     * does 0.
     */
    public static boolean isValid(int value) {
        switch (value) {
            case FLAG_ONE:
            case FLAG_TWO:
            case FLAG_FOUR:
                return true;
        }
        return false;
    }

    /**
     * Returns its argument unchanged.
     */
    public static int normalize(int unionTag) {
        return unionTag;
    }

    /**
     * Any value that isValid rejects, for example 0, 3 or 8, throws DeserializationException.
     */
    public static void validate(int value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

    public @interface EnumType {}
}
