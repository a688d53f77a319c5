/*
 * Defines integer constants for an extensible enum with values 0 to 2, plus helpers that test and
 * normalize raw ints read from messages.
 */
package org.chromium.media.mojom;

public final class SpeechRecognitionMode {
    public static final boolean EXTENSIBLE = true;
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 2;

    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    public static final int MODE_THIRD = 2;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Source-retained marker for int fields that hold this enum; it adds no runtime check.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface EnumType {
    }

    public static boolean isKnownValue(int value) {
        switch (value) {
            case MODE_FIRST:
            case MODE_SECOND:
            case MODE_THIRD:
                return true;
        }
        return false;
    }

    public static void checkKnown(int value) {}

    /**
     * Unknown values fall back to DEFAULT_VALUE. For example, 5 is not one of 0, 1 or 2 and
     * becomes 0, while 2 is returned unchanged.
     */
    public static int coerceToKnown(int value) {
        if (isKnownValue(value)) {
            return value;
        }
        return DEFAULT_VALUE;
    }
}
