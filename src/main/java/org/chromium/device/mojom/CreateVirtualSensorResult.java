package org.chromium.device.mojom;

/**
 * Mojom enum CreateVirtualSensorResult, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CreateVirtualSensorResult {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private CreateVirtualSensorResult() {}
}
