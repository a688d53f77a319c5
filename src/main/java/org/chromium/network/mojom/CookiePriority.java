package org.chromium.network.mojom;

/**
 * Mojom enum CookiePriority, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CookiePriority {
    public static int normalize(int value) {
        return value;
    }

    public static int requireValid(int value) {
        return value;
    }

    private CookiePriority() {}
}
