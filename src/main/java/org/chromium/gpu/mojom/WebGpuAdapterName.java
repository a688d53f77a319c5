package org.chromium.gpu.mojom;

/**
 * Mojom enum WebGpuAdapterName, written from its callers: its values travel as ints and every value is accepted.
 */
public final class WebGpuAdapterName {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private WebGpuAdapterName() {}
}
