package org.chromium.media.mojom;

/**
 * Mojom enum AvailabilityStatus, written from its callers: its values travel as ints and every value is accepted.
 */
public final class AvailabilityStatus {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private AvailabilityStatus() {}
}
