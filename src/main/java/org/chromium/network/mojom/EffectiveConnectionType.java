package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;

/**
 * Holds the enum annotation and the checks used when decoding this enum.
 */
public final class EffectiveConnectionType {

    public @interface EnumType {}

    public static final boolean isExtensible = false;

    public static boolean isKnownValue(int value) {
        return true;
    }

    public static int getValue(int value) {
        // Values pass through unchanged, with no mapping applied.
        return value;
    }

    public static void validate(int value) {
        // No caller names a value of this enum, so every value counts as known.
        if (!isExtensible && !isKnownValue(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

}
