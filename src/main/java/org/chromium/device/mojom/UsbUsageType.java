package org.chromium.device.mojom;

/**
 * Mojom enum UsbUsageType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class UsbUsageType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private UsbUsageType() {}
}
