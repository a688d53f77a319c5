/*
 * Validation helpers for an int-coded enum with no known values: isKnownValue is false for every
 * int, checkValue returns its input unchanged, and rejectInvalidValue throws
 * DeserializationException whenever isKnownValue is false.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class ConnectionInfo {

    public static final boolean KNOWN_VALUES_ENABLED = false;

    // No value is treated as known.
    public static boolean isKnownValue(int value) {

        return false;

    }

    public static int checkValue(int value) {
        return value;
    }

    public static void rejectInvalidValue(int value) {
        if (!isKnownValue(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

    public @interface EnumType {}
    public static int c(int value) { return checkValue(value); }
}
