/*
 * Defines the int enum PressureSource, whose valid range MIN_VALUE..MAX_VALUE holds only the value
 * 0. Decoders call validate to reject any other value, then call normalize, which returns its
 * argument unchanged.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class PressureSource {
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;

    public @interface EnumType {}

    public static final boolean IS_EXPERIMENTAL = false;

    public static int normalize(int value) {
        return value;
    }

    public static boolean isValid(int value) {
        return value >= MIN_VALUE && value <= MAX_VALUE;
    }

    public static void validate(int value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
}
