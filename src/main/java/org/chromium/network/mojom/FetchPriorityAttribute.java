package org.chromium.network.mojom;

/**
 * Mojom enum FetchPriorityAttribute, written from its callers: its values travel as ints and every value is accepted.
 */
public final class FetchPriorityAttribute {
    public static int fromValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private FetchPriorityAttribute() {}
}
