package org.chromium.gpu.mojom;

/**
 * Mojom enum DawnBackendValidationLevel, written from its callers: its values travel as ints and every value is accepted.
 */
public final class DawnBackendValidationLevel {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private DawnBackendValidationLevel() {}
}
