package org.chromium.ui.mojom;

/**
 * Mojom enum EventMomentumPhase, written from its callers: its values travel as ints and every value is accepted.
 */
public final class EventMomentumPhase {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private EventMomentumPhase() {}
}
