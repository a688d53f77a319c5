package org.chromium.ui.mojom;

/**
 * Mojom enum ScrollEventPhase, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ScrollEventPhase {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ScrollEventPhase() {}
}
