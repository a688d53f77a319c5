package org.chromium.ax.mojom;

/**
 * Mojom enum Event, written from its callers: its values travel as ints and every value is accepted.
 */
public final class Event {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private Event() {}
}
