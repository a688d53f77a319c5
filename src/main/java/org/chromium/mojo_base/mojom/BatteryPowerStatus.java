package org.chromium.mojo_base.mojom;

/**
 * Mojom enum BatteryPowerStatus, written from its callers: its values travel as ints and every value is accepted.
 */
public final class BatteryPowerStatus {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private BatteryPowerStatus() {}
}
