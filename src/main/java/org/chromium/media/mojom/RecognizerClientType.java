package org.chromium.media.mojom;

/**
 * Mojom enum RecognizerClientType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class RecognizerClientType {
    public @interface EnumType {}

    public static int checkKnown(int value) {
        return value;
    }

    public static int coerceToKnown(int value) {
        return value;
    }

    private RecognizerClientType() {}
}
