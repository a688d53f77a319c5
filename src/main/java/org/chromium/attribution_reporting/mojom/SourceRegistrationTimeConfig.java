package org.chromium.attribution_reporting.mojom;

/**
 * Mojom enum SourceRegistrationTimeConfig, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SourceRegistrationTimeConfig {
    public static int asInt(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private SourceRegistrationTimeConfig() {}
}
