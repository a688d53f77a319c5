package org.chromium.network.mojom;

/**
 * Mojom enum TrustTokenOperationType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TrustTokenOperationType {
    public @interface EnumType {}

    public static int getValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private TrustTokenOperationType() {}
}
