package org.chromium.network.mojom;

/**
 * Mojom enum SriMessageSignatureError, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SriMessageSignatureError {
    public @interface EnumType {}

    public static int asInt(int value) {
        return value;
    }

    public static int checkValid(int value) {
        return value;
    }

    private SriMessageSignatureError() {}
}
