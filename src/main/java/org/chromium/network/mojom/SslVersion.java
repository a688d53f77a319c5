package org.chromium.network.mojom;

/**
 * Mojom enum SslVersion, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SslVersion {
    public @interface EnumType {}

    public static int asInt(int value) {
        return value;
    }

    public static int checkValid(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private SslVersion() {}
}
