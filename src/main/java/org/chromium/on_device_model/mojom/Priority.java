/*
 * Constants for a two-valued extensible priority, LOW (0) and HIGH (1), with helpers to test and
 * sanitize raw integers.
 */
package org.chromium.on_device_model.mojom;

public final class Priority {

    public @interface EnumType {}

    public static final boolean EXTENSIBLE = true;

    public static final int MIN_VALUE = 0;

    public static final int MAX_VALUE = 1;

    public static final int LOW = 0;

    public static final int HIGH = 1;

    public static final int DEFAULT = LOW;

    public static boolean isKnownValue(int value) {
        switch (value) {
            case 0:
            case 1:
                return true;
        }
        return false;
    }

    public static void validate(int value) {
        // Extensible enum, so no value is rejected.
    }

    /**
     * Maps any value outside 0..1 to LOW, so 5 becomes 0, while 0 and 1 pass through unchanged.
     */
    public static int sanitize(int value) {
        if (isKnownValue(value)) return value;
        return LOW;
    }
}
