package org.chromium.blink.mojom;

/**
 * Defines the two scroll restoration modes as int constants. The enum is extensible, so validate
 * accepts every value, and sanitizeUnknown maps anything outside 0..1 to AUTO; for example, 5
 * becomes 0.
 */
public final class ScrollRestorationType {
    public static final boolean IS_EXTENSIBLE = true;

    public @interface EnumType {}

    public static final int AUTO = 0;
    public static final int MANUAL = 1;

    public static final int FIRST = 0;
    public static final int LAST = 1;
    public static final @EnumType int DEFAULT_VALUE = AUTO;

    public static boolean isKnownValue(int value) {
        return value >= 0 && value <= 1;
    }

    public static int sanitizeUnknown(@EnumType int value) {
        if (isKnownValue(value)) {
            return value;
        }
        return 0;
    }

    public static void validate(@EnumType int value) {}

}
