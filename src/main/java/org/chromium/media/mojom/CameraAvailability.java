/*
 * Defines a two-value enum with values 0 and 1: a accepts only that range, b returns any
 * out-of-range input as 0, and c performs no check.
 */
package org.chromium.media.mojom;

public final class CameraAvailability {
        public static final boolean a = true;
        public static final int b = 0;
        public static final int c = 1;
        public static final int d = 0;
        public static final int e = 1;
        public static final int f = 0;

    public @interface EnumType {}


    public static boolean a(int value) {
        return value >= 0 && value <= 1;
    }

    // Unknown values fall back to 0.
    public static int b(int value) {
        if (a(value)) {
            return value;
        }
        return 0;
    }

    public static void c(int value) {}
}
