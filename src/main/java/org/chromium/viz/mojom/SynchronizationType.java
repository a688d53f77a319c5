package org.chromium.viz.mojom;

/**
 * Mojom enum SynchronizationType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SynchronizationType {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private SynchronizationType() {}
}
