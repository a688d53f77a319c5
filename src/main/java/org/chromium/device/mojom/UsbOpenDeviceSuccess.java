/*
 * Validates the success code of a USB open result, an enum whose only accepted value is 0.
 * checkValid throws DeserializationException for any other value, and toInt returns its argument
 * unchanged.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class UsbOpenDeviceSuccess {
    public @interface EnumType {}

    public static final boolean extensible = false;
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 0;
    public static final int SUCCESS = 0;

    public static boolean isValid(int value) {
        return value >= MIN_VALUE && value <= MAX_VALUE;
    }

    public static int toInt(int value) {
        return value;
    }

    public static void checkValid(int value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
}
