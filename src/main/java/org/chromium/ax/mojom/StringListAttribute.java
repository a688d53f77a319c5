/*
 * Defines a four-value enum covering 0 to 3, with its constants declared out of order; orDefault
 * keeps 0 to 3 and maps anything else to 0, so orDefault(4) is 0.
 */
package org.chromium.ax.mojom;

public final class StringListAttribute {
    public static final boolean IS_EXTENSIBLE = true;
    public static final int VALUE_0 = 0;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;

    public static final int VALUE_1 = 1;
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 3;
    public static final int DEFAULT_VALUE = 0;

    public @interface EnumType {}

    public static boolean isValid(int value) {
        return (value >= 0 && value <= 3);
    }

    public static int orDefault(int value) {
        if (isValid(value)) {
            return value;
        }
        return DEFAULT_VALUE;
    }

    /**
     * The body is empty, so out-of-range values pass through untouched.
     */
    public static void check(int value) {}
}
