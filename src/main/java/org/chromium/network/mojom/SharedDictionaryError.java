package org.chromium.network.mojom;

/**
 * Mojom enum SharedDictionaryError, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SharedDictionaryError {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private SharedDictionaryError() {}
}
