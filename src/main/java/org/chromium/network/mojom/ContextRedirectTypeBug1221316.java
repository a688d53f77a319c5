package org.chromium.network.mojom;

/**
 * Mojom enum ContextRedirectTypeBug1221316, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ContextRedirectTypeBug1221316 {
    public static int getSafeValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ContextRedirectTypeBug1221316() {}
}
