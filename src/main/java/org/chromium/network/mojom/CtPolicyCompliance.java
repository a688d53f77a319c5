/*
 * Provides enum-style checks for an int code: validate throws DeserializationException whenever
 * isValid rejects the value, and normalize returns its input unchanged.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class CtPolicyCompliance {
    public static final boolean DEFAULT_VALUE = false;

    public @interface EnumType {}

    // No value is accepted as valid.
    public static boolean isValid(int value) {
        return false;
    }

    public static void validate(int value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

    /**
     * @return The given |value|.
     */
    public static int normalize(int value) {
        return value;
    }
}
