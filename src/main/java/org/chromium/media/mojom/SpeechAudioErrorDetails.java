/*
 * Extensible enum with two values, NONE (0) and NO_MIC (1). isKnownValue() tests the range 0 to 1,
 * checkValid() accepts anything, and orDefault() maps values outside the range to ZERO_VALUE, so
 * orDefault(5) returns 0.
 */
package org.chromium.media.mojom;

public final class SpeechAudioErrorDetails {

    public @interface EnumType {}

    public static final int MIN_VALUE = 0;

    public static final int MAX_VALUE = 1;

    public static final int NONE = 0;

    public static final int NO_MIC = NONE + 1;


    public static final int ZERO_VALUE = NONE;

    public static final boolean IS_EXTENSIBLE = true;

    public static boolean isKnownValue(int value) {
        return value >= MIN_VALUE && value <= MAX_VALUE;
    }

    // Extensible enum: every value is accepted.
    public static void checkValid(int value) {}

    public static int orDefault(int value) {
        if (isKnownValue(value)) {
            return value;
        }
        return ZERO_VALUE;
    }
}
