package org.chromium.ui.mojom;

/**
 * Mojom enum EventPointerType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class EventPointerType {
    public static int validate(int value) {
        return value;
    }

    private EventPointerType() {}
}
