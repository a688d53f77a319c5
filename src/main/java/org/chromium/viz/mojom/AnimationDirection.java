package org.chromium.viz.mojom;

/**
 * Mojom enum AnimationDirection, written from its callers: its values travel as ints and every value is accepted.
 */
public final class AnimationDirection {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private AnimationDirection() {}
}
