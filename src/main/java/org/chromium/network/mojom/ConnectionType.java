package org.chromium.network.mojom;

/**
 * Mojom enum ConnectionType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ConnectionType {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ConnectionType() {}
}
