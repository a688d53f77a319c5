package org.chromium.viz.mojom;

/**
 * Mojom enum TimingStepPosition, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TimingStepPosition {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private TimingStepPosition() {}
}
