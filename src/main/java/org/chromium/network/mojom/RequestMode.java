package org.chromium.network.mojom;

/**
 * Mojom enum RequestMode, written from its callers: its values travel as ints and every value is accepted.
 */
public final class RequestMode {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private RequestMode() {}
}
