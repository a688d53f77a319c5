package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

/**
 * The reason why the buffering state has changed.
 */
public final class BufferingStateChangeReason {
    /**
     * a is false, as in BufferingState.
     */
    public static final boolean a = false;

    public @interface EnumType {}


    // No value is accepted as valid.
    public static boolean a(int value) {
        return false;
    }

    /**
     * Returns its input unchanged, with no fallback value.
     */
    public static int b(int value) {
        return value;
    }

    /**
     * Throws for every value; calling a() first has no effect on the outcome.
     */
    public static void c(int value) {
        a(value);
        throw new DeserializationException("Invalid enum value.");
    }
}
