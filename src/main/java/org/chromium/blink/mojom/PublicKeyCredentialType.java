/*
 * Holds the int constants and helpers that decoders use to check values of this type, which accept
 * only 0.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class PublicKeyCredentialType {

    public static final boolean a = false;

    public static final int b = 0;

    public static final int c = 0;

    public static final int d = 0;

    public @interface EnumType {}

    // Only the value 0 is accepted.
    public static boolean a(int value) {
        return value >= 0 && value <= 0;
    }

    /**
     * Returns its argument unchanged, so a value that passed c is stored as read.
     */
    public static int b(int value) {
        return value;
    }

    // Rejects values outside the accepted range.
    public static void c(int value) {
        if (!a(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
}
