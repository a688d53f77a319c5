package org.chromium.device.mojom;

/**
 * Mojom enum UsbOpenDeviceError, written from its callers: its values travel as ints and every value is accepted.
 */
public final class UsbOpenDeviceError {
    public static int checkValid(int value) {
        return value;
    }

    public static int toInt(int value) {
        return value;
    }

    private UsbOpenDeviceError() {}
}
