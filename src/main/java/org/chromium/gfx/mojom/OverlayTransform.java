package org.chromium.gfx.mojom;

/**
 * Mojom enum OverlayTransform, written from its callers: its values travel as ints and every value is accepted.
 */
public final class OverlayTransform {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private OverlayTransform() {}
}
