/*
 * Closed enum of hover capability values, 1 for none and 2 for hover. Because EXTENSIBLE is false,
 * validate throws DeserializationException for any other value. toValue returns its input
 * unchanged.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class HoverType {
    public @interface EnumType {}
    public static final int FIRST = 1;
    public static final int HOVER_NONE = 1;
    public static final int HOVER = 2;
    public static final int MIN_VALUE = 1;
    public static final int MAX_VALUE = 2;

    public static boolean isKnownValue(int value) {
        switch (value) {
            case 1:
            case 2:
                return true;
        }
        return false;
    }

    public static void validate(int value) {
        if (EXTENSIBLE || isKnownValue(value)) return;

        throw new DeserializationException("Invalid enum value.");
    }

    public static int toValue(int value) {
        return value;
    }

    public static final boolean EXTENSIBLE = false;
}
