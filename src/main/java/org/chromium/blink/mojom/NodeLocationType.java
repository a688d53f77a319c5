/*
 * Holds constants and checks for an enum whose only valid value is 0: isValid accepts just 0,
 * checkValue throws DeserializationException for any other value, and toValue returns its input
 * unchanged.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class NodeLocationType {

    public @interface EnumType {
    }

    public static final int DEFAULT_VALUE = 0;
    public static final boolean IS_EXTENSIBLE = false;
    public static final int MIN_VALUE = 0;
    public static final int UNKNOWN_VALUE = 0;

    public static boolean isValid(int value) {
        return value >= 0 && value <= 0;
    }

    public static void checkValue(int value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

    public static int toValue(int value) {
        return value;
    }
}
