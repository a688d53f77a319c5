package org.chromium.network.mojom;

/**
 * Mojom enum CookieDeletionSessionControl, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CookieDeletionSessionControl {
    public static int check(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private CookieDeletionSessionControl() {}
}
