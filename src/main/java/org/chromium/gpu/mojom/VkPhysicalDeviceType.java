package org.chromium.gpu.mojom;

/**
 * Mojom enum VkPhysicalDeviceType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class VkPhysicalDeviceType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private VkPhysicalDeviceType() {}
}
