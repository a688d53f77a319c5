package org.chromium.network.mojom;

/**
 * Mojom enum HashAlgorithm, written from its callers: its values travel as ints and every value is accepted.
 */
public final class HashAlgorithm {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private HashAlgorithm() {}
}
