package org.chromium.viz.mojom;

/**
 * Mojom enum SingleplanarFormat, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SingleplanarFormat {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private SingleplanarFormat() {}
}
