package org.chromium.network.mojom;

/**
 * Mojom enum NoVarySearchParseError, written from its callers: its values travel as ints and every value is accepted.
 */
public final class NoVarySearchParseError {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private NoVarySearchParseError() {}
}
