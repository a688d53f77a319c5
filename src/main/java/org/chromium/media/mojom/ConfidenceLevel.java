package org.chromium.media.mojom;

/**
 * Mojom enum ConfidenceLevel, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ConfidenceLevel {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ConfidenceLevel() {}
}
