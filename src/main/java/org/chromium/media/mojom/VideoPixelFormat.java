/*
 * Enum helpers for int values: b and validate return their argument unchanged, and c throws
 * DeserializationException whenever a(value) is false.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class VideoPixelFormat {

    public @interface EnumType {}

    // No value is accepted as valid.
    public static final boolean a = false;

    public static boolean a(@EnumType int value) {
        return a;
    }

    public static @EnumType int b(@EnumType int value) {
        return value;
    }

    public static void c(@EnumType int value) {
        if (!a(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
    public static int validate(int value) { return value; }
}
