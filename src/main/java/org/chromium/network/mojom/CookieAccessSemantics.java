package org.chromium.network.mojom;

/**
 * Mojom enum CookieAccessSemantics, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CookieAccessSemantics {
    public @interface EnumType {}

    public static int normalize(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private CookieAccessSemantics() {}
}
