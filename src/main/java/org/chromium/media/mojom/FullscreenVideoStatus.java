/*
 * Enum helper with no known values. Since isKnownValue returns false for every input, validate
 * throws DeserializationException on each call, while toKnownValue returns its argument unchanged.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class FullscreenVideoStatus {
    public @interface EnumType {}

    // Every value is treated as unknown.
    public static boolean isKnownValue(int value) {
        return false;
    }

    public static void validate(@EnumType int value) {
        if (!FullscreenVideoStatus.isKnownValue(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

    public static int toKnownValue(@EnumType int value) {
        return value;
    }

    public static final boolean IS_EXTENSIBLE = false;
}
