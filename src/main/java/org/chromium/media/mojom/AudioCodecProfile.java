/*
 * Static int helpers for audio codec profile enum values, shaped like AudioCodec's: asInt hands
 * back its argument unchanged and HAS_UNKNOWN_VALUES is false.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class AudioCodecProfile {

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
}
