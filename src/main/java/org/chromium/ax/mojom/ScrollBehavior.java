/*
 * Defines a three-value enum covering 0 to 2, with range and default helpers; orDefault maps
 * anything outside the range to 0, so orDefault(3) is 0.
 */
package org.chromium.ax.mojom;

public final class ScrollBehavior {
    public static final boolean IS_EXTENSIBLE = true;
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;

    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 2;
    public static final int DEFAULT_VALUE = 0;

    public @interface EnumType {}

    public static boolean isValid(int value) {
        return (value >= 0 && value <= 2);
    }

    public static int orDefault(int value) {
        if (isValid(value)) {
            return value;
        }
        return DEFAULT_VALUE;
    }

    public static void check(int value) {}
    /**
     * Runs the empty check and returns the input unchanged, so out-of-range values are not
     * defaulted: c(9) is 9, and b(9) is 9 as well.
     */
    public static int c(int value) { check(value); return value; }
    public static int b(int value) { return value; }
}
