package org.chromium.network.mojom;

/**
 * Mojom enum PrivateNetworkRequestPolicy, written from its callers: its values travel as ints and every value is accepted.
 */
public final class PrivateNetworkRequestPolicy {
    public static int checkValue(int value) {
        return value;
    }

    public static int rejectInvalidValue(int value) {
        return value;
    }

    private PrivateNetworkRequestPolicy() {}
}
