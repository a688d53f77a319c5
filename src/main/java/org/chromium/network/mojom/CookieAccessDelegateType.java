package org.chromium.network.mojom;

/**
 * Mojom enum CookieAccessDelegateType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CookieAccessDelegateType {
    public static int getSafeValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private CookieAccessDelegateType() {}
}
