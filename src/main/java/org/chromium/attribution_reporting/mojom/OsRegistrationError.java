/*
 * Integer enum helpers whose only accepted value is 0. isKnownValue accepts just that value, and
 * validate throws DeserializationException for anything else.
 */
package org.chromium.attribution_reporting.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class OsRegistrationError {

    public @interface EnumType {}

    public static final int INVALID = 0;public static final int UNKNOWN = 0;public static final int NONE = 0;

    public static final boolean IS_EXTENSIBLE = false;

    /**
     * The switch lists 0 alone, so any other int returns false.
     */
    public static boolean isKnownValue(int value) {
        switch (value) {
            case 0:
                return true;
        }
        return false;
    }

    @SuppressWarnings("ReferenceEquality")
    public static void validate(int value) {
        if (!isKnownValue(value))
            throw new DeserializationException("Invalid enum value.");
    }

    @SuppressWarnings("ReferenceEquality")
    public static int asInt(int value) {
        // Returns the value unchanged.
        return value;
    }}
