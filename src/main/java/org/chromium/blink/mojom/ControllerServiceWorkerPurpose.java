/*
 * Holds the int values of a one-member enum: FETCH_SUB_RESOURCE is 0 and is also DEFAULT_VALUE and
 * LAST.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class ControllerServiceWorkerPurpose {
    public static final int FETCH_SUB_RESOURCE = 0;

    public static final int DEFAULT_VALUE = FETCH_SUB_RESOURCE;

    public static final int LAST = FETCH_SUB_RESOURCE;

    /**
     * Both bounds are 0, so only 0 is valid. For example, 1 and -1 both fail.
     */
    public static boolean isValid(int value) {
        return value >= FETCH_SUB_RESOURCE && value <= LAST;
    }

    /**
     * Returns the input unchanged, without any range check.
     */
    public static int fromValue(int value) {
        return value;
    }

    public @interface EnumType {}

    public static final boolean IS_VALID_FLAG = false;

    /**
     * Throws DeserializationException for any value that isValid rejects.
     */
    public static void assertValid(int value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
}
