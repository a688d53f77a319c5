/*
 * Holds the Mojo enum helpers for WatchTimeKey. normalize returns its argument as it is,
 * isKnownValue rejects every value, and failInvalidValue always ends by throwing a
 * DeserializationException.
 */
package org.chromium.media.mojom;

public final class WatchTimeKey {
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
    public static int c(int value) { return value; }
}
