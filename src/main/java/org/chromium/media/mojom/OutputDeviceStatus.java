/*
 * Offers static helpers for an enum carried as a raw int: fromInt returns its argument unchanged,
 * and throwIfInvalid ends by throwing DeserializationException.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class OutputDeviceStatus {

    public @interface EnumType {}

    public static final boolean IS_VALID = false;

    public static boolean isValid(int value) {
        return false;
    }

    public static int fromInt(int value) {
        return value;
    }

    public static void throwIfInvalid(int value) {
        isValid(value);

        throw new DeserializationException("Invalid enum value.");
    }
}
