/*
 * Holds the Mojo enum helpers for WaitingReason without any named constants. normalize and
 * validate return the value unchanged, and failInvalidValue always ends by throwing a
 * DeserializationException.
 */
package org.chromium.media.mojom;

public final class WaitingReason {
    public static final boolean IS_EXTENSIBLE = false;

    // No value is treated as known.
    public static boolean isKnownValue(int value) {
        return false;
    }

    public static int normalize(int value) {
        return value;
    }

    public static void failInvalidValue(int value) {
        isKnownValue(value);
        throw new org.chromium.mojo.bindings.DeserializationException("Invalid enum value.");
    }

    public @interface EnumType {}
    public static int validate(int value) { return normalize(value); }
}
