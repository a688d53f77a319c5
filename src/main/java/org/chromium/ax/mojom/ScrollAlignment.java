package org.chromium.ax.mojom;

/**
 * Mojom enum ScrollAlignment, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ScrollAlignment {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private ScrollAlignment() {}
}
