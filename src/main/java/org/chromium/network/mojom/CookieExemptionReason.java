package org.chromium.network.mojom;

/**
 * Mojom enum CookieExemptionReason, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CookieExemptionReason {
    public static int check(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private CookieExemptionReason() {}
}
