package org.chromium.device.mojom;

/**
 * Mojom enum GeolocationClientId, written from its callers: its values travel as ints and every value is accepted.
 */
public final class GeolocationClientId {
    public static int normalize(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private GeolocationClientId() {}
}
