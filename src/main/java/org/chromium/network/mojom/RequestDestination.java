package org.chromium.network.mojom;

/**
 * Mojom enum RequestDestination, written from its callers: its values travel as ints and every value is accepted.
 */
public final class RequestDestination {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    public static int getValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private RequestDestination() {}
}
