/*
 * Enum helpers for VideoDecoderType: validate throws DeserializationException unless isKnownValue
 * accepts the value, and c validates a value and returns it unchanged.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class VideoDecoderType {
    public static final boolean IS_EXTENSIBLE =
            false;

    public @interface EnumType {}

    public static boolean isKnownValue(int value) {
        return false;
    }

    /**
     * Returns its argument as is; no mapping is applied.
     */
    public static int getValue(int value) {
        return value;
    }

    public static void validate(int value) {
        if (isKnownValue(value)) {
            return;
        }

        throw new DeserializationException("Invalid enum value.");
    }
    public static int c(int value) { validate(value); return value; }
}
