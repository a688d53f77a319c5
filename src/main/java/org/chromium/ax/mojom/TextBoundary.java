package org.chromium.ax.mojom;

/**
 * Mojom enum TextBoundary, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TextBoundary {
    public static int check(int value) {
        return value;
    }

    public static int orDefault(int value) {
        return value;
    }

    private TextBoundary() {}
}
