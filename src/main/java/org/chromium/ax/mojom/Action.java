package org.chromium.ax.mojom;

/**
 * Mojom enum Action, written from its callers: its values travel as ints and every value is accepted.
 */
public final class Action {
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

    private Action() {}
}
