/*
 * Enum helper that knows no values: isKnownValue is always false, identity returns its argument
 * unchanged, and validate throws a DeserializationException for any input.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class VideoCodec {

    public static final boolean IS_EXTENSIBLE = false;

    public @interface EnumType {}

    public static boolean isKnownValue(int value) {
        return false;
    }

    public static int identity(int value) {
        return value;
    }

    public static void validate(int value) {
        // No value is known, so every value is rejected.
        isKnownValue(value);
        throw new DeserializationException("Invalid enum value.");
    }
}
