/*
 * Static int helpers for audio codec enum values: asInt returns its argument unchanged,
 * HAS_UNKNOWN_VALUES is false, and EnumType is an empty marker annotation.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class AudioCodec {

    public @interface EnumType {}

    public static final boolean HAS_UNKNOWN_VALUES = false;

    public static boolean isKnownValue(int value) {
        return false;
    }

    public static int asInt(int value) {
        return value;
    }

    public static void validate(int value) {
        isKnownValue(value);
        throw new DeserializationException("Invalid enum value.");
    }
    public static int checkValid(int value) { validate(value); return value; }
}
