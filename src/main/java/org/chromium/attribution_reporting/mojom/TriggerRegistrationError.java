package org.chromium.attribution_reporting.mojom;

/**
 * Mojom enum TriggerRegistrationError, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TriggerRegistrationError {
    public static int asInt(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private TriggerRegistrationError() {}
}
