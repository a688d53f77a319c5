/*
 * Lists int constants NONE, PASSWORD and FEDERATED plus an unknown value of -1, with a range check
 * used during decoding: validate throws DeserializationException for anything outside -1 to 2.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class CredentialTypeFlags {
    public @interface EnumType {}

    public static final boolean IS_UNSPECIFIED = false;
    public static final @EnumType int NONE = 0;
    public static final @EnumType int PASSWORD = 1;
    public static final @EnumType int FEDERATED = 2;

    public static final @EnumType int UNKNOWN_VALUE = -1;
    public static final @EnumType int MIN_VALUE = -1;
    public static final @EnumType int MAX_VALUE = 2;

    /**
     * Accepts -1 through 2, so UNKNOWN_VALUE passes while 3 or -2 fail.
     */
    public static boolean isValid(@EnumType int value) {
        return value >= -1 && value <= 2;
    }

    public static @EnumType int identity(@EnumType int value) {
        return value;
    }

    public static void validate(@EnumType int value) {
        if (isValid(value)) {
            return;
        }

        throw new DeserializationException("Invalid enum value.");
    }
}
