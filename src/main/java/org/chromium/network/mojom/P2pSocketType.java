/*
 * Validates integers for a closed (non-extensible) mojom enum during decoding: checkValue raises
 * DeserializationException unless isKnownValue accepts the value, and toValue returns its argument
 * unchanged.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class P2pSocketType {
    public static final boolean extensible = false;

    public @interface EnumType {
    }

    public static boolean isKnownValue(int value) {
        return false;
    }

    @EnumType
    public static int toValue(@EnumType int value) {
        return value;
    }

    public static void checkValue(@EnumType int value) {
        if (isKnownValue(value)) {
            return;
        }
        throw new DeserializationException("Invalid enum value.");
    }
}
