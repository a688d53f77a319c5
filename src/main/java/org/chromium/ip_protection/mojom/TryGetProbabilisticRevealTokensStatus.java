package org.chromium.ip_protection.mojom;

/**
 * Mojom enum TryGetProbabilisticRevealTokensStatus, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TryGetProbabilisticRevealTokensStatus {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private TryGetProbabilisticRevealTokensStatus() {}
}
