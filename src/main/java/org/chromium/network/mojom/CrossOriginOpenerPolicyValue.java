package org.chromium.network.mojom;

/**
 * Mojom enum CrossOriginOpenerPolicyValue, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CrossOriginOpenerPolicyValue {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private CrossOriginOpenerPolicyValue() {}
}
