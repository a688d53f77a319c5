package org.chromium.attribution_reporting.mojom;

/**
 * Mojom enum TriggerDataMatching, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TriggerDataMatching {
    public static int asInt(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private TriggerDataMatching() {}
}
