/*
 * Lists the int constants of an enum and validates them: isValid accepts -1, 0, 1, 2 and 4,
 * validate throws DeserializationException for any other value, and toValue returns its input
 * unchanged.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class WebSpaceType {
    public static final int CHILD = 2;
    public static final boolean DEFAULT_FLAG = false;
    public static final int LAST = 4;
    public static final int NONE = 0;
    public static final int TOP = 1;
    public static final int UNKNOWN = -1;
    public static final int UNSPECIFIED = -1;
    public static final int WORKER = 4;

    public @interface EnumType {
    }

    /**
     * 3 is absent, so validate(3) throws. UNKNOWN and UNSPECIFIED both equal the accepted value
     * -1.
     */
    public static boolean isValid(int value) {
        switch (value) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 4:
                return true;
            default:
                return false;
        }
    }

    public static int toValue(int value) {
        return value;
    }

    public static void validate(int value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
}
