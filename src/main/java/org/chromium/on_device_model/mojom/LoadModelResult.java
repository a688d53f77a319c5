/*
 * Integer constants for the result of a model load, with helpers that check and normalize raw
 * values.
 */
package org.chromium.on_device_model.mojom;

public final class LoadModelResult {

    public static final boolean EXTENSIBLE = true;

    public static final int FIRST_VALUE = 0;
    public static final int SECOND_VALUE = 1;
    public static final int THIRD_VALUE = 2;

    public static final int MIN_VALUE = 0;

    public static final int MAX_VALUE = 2;

    public static final int DEFAULT_VALUE = THIRD_VALUE;

    public @interface EnumType {}

    /**
     * Only 0, 1 and 2 are known; any other value returns false.
     */
    public static boolean isKnownValue(int value) {
        switch (value) {
            case 0:
            case 1:
            case 2:
                return true;
        }
        return false;
    }

    /**
     * Accepts every value; since EXTENSIBLE is true, unknown values are left for coerce to map.
     */
    public static void validate(int value) {}

    /**
     * Maps unknown values to THIRD_VALUE, the default: coerce(7) returns 2, while coerce(1)
     * returns 1.
     */
    public static @EnumType int coerce(int value) {
        if (isKnownValue(value)) {
            return value;
        }
        return THIRD_VALUE;
    }

}
