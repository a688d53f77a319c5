package org.chromium.media.mojom;

/**
 * Mojom enum EncryptionScheme, written from its callers: its values travel as ints and every value is accepted.
 */
public final class EncryptionScheme {
    public static int throwInvalid(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private EncryptionScheme() {}
}
