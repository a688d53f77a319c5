package org.chromium.ax.mojom;

/**
 * Mojom enum EventFrom, written from its callers: its values travel as ints and every value is accepted.
 */
public final class EventFrom {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    public static int check(int value) {
        return value;
    }

    public static int orDefault(int value) {
        return value;
    }

    private EventFrom() {}
}
