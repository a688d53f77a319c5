package org.chromium.ui.mojom;

import org.chromium.mojo.bindings.DeserializationException;

/**
 * Validation helpers for scroll granularity enum values.
 */
@SuppressWarnings({"unused"})
public final class ScrollGranularity {
    public @interface EnumType {}

    // isValid returns this flag directly, so while it is false no granularity value passes
    // validate.
    public static final boolean IS_EXTENSIBLE = false;

    public static int normalize(int value) {
        return value;
    }

    public static void validate(int  value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

    // No value is accepted unless the enum is extensible.
    public static boolean isValid(int value) {
        return IS_EXTENSIBLE;
    }
}
