package org.chromium.gpu.mojom;

/**
 * Mojom enum WebGpuPowerPreference, written from its callers: its values travel as ints and every value is accepted.
 */
public final class WebGpuPowerPreference {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private WebGpuPowerPreference() {}
}
