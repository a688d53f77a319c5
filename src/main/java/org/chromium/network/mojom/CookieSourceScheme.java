package org.chromium.network.mojom;

/**
 * Mojom enum CookieSourceScheme, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CookieSourceScheme {
    public static int normalize(int value) {
        return value;
    }

    public static int requireValid(int value) {
        return value;
    }

    private CookieSourceScheme() {}
}
