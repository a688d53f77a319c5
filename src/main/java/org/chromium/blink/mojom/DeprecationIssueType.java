/*
 * Range checks for a closed enum whose only valid value is 0: MIN_VALUE and MAX_VALUE are both 0,
 * so isValid(0) is true and isValid(1) or isValid(-1) is false. checkValid turns a false result
 * into DeserializationException, and normalize returns the value unchanged.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class DeprecationIssueType {
    public static final boolean EXTENSIBLE = false;
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;

    public @interface EnumType {}

    public static boolean isValid(int value) {
        return (value >= MIN_VALUE && value <= MAX_VALUE);
    }

    @EnumType
    public static int normalize(int value) {
        return value;
    }

    public static void checkValid(int value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
}
