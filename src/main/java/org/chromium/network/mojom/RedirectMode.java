package org.chromium.network.mojom;

/**
 * Mojom enum RedirectMode, written from its callers: its values travel as ints and every value is accepted.
 */
public final class RedirectMode {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private RedirectMode() {}
}
