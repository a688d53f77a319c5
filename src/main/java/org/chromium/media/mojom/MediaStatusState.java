/*
 * Enum helper with an empty value set. isValid returns false for every input, validate returns its
 * argument unchanged, and throwInvalidValue always ends by throwing DeserializationException.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class MediaStatusState {

    public static final boolean ENABLE_CHECKS = false;

    // No value is known to this enum.
    public static boolean isValid(int value) {
        return false;
    }

    public static int validate(int value) {
        return value;
    }

    public static void throwInvalidValue(int value) {
        isValid(value);
        throw new DeserializationException(
                "Invalid enum value.");
    }

    public @interface EnumType {}
}
