package org.chromium.device.mojom;

/**
 * Mojom enum UsbSynchronizationType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class UsbSynchronizationType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private UsbSynchronizationType() {}
}
