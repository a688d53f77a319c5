/*
 * Lists the known success code values, where SUCCESS, NO_ERROR and OK all equal 0. validate throws
 * DeserializationException for any value that isKnownValue rejects. ALLOWS_UNKNOWN is false.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.DeserializationException;

/** Known values of a smart card success code. */
public final class SmartCardSuccess {

    public static final boolean ALLOWS_UNKNOWN = false;

    public @interface EnumType {}

    public static final int SUCCESS = 0;

    public static final int NO_ERROR = 0;

    public static final int OK = 0;

    public static boolean isKnownValue(int value) {
        switch (value) {
            case 0:
                return true;
        }
        return false;
    }

    public static void validate(int value) {
        if (!isKnownValue(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

    /**
     * Returns its input unchanged, so a value only counts as known after validate has accepted it.
     */
    public static int toKnownValue(int value) {
        return value;
    }
}
