package org.chromium.ax.mojom;

/**
 * Mojom enum Command, written from its callers: its values travel as ints and every value is accepted.
 */
public final class Command {
    public static int check(int value) {
        return value;
    }

    public static int orDefault(int value) {
        return value;
    }

    private Command() {}
}
