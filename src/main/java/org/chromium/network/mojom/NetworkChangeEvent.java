package org.chromium.network.mojom;

/**
 * Mojom enum NetworkChangeEvent, written from its callers: its values travel as ints and every value is accepted.
 */
public final class NetworkChangeEvent {
    public static int checkValue(int value) {
        return value;
    }

    public static int rejectInvalidValue(int value) {
        return value;
    }

    private NetworkChangeEvent() {}
}
