/*
 * Holds helpers for the BufferingState enum: b returns any int unchanged, c calls a and then
 * throws DeserializationException on every call, and validate also returns its argument unchanged.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class BufferingState {
    public static final boolean a = false;

    public @interface EnumType {}


    // No value is accepted as valid.
    public static boolean a(int value) {
        return false;
    }

    public static int b(int value) {
        return value;
    }

    public static void c(int value) {
        a(value);
        throw new DeserializationException("Invalid enum value.");
    }
    public static int validate(int value) { return value; }
}
