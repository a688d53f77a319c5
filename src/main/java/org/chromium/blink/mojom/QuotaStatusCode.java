/*
 * Checks status codes read from the wire: isKnownValue accepts -1, 0, 9, 13, 15 and 20, validate
 * returns for those (or whenever FLAG is true) and otherwise throws DeserializationException, and
 * normalize returns its input unchanged.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class QuotaStatusCode {

    public @interface EnumType {}

    /**
     * 0xffffffff is -1 as an int, so CODE_MINUS_ONE_ALT equals it and CODE_TWENTY_ALT equals
     * CODE_TWENTY; the switch lists each value once, since a repeated case label does not compile.
     */
    public static final int CODE_MINUS_ONE = 0xffffffff;
    public static final int CODE_ZERO = 0;
    public static final int CODE_NINE = 9;
    public static final int CODE_THIRTEEN = 13;
    public static final int CODE_FIFTEEN = 15;
    public static final int CODE_TWENTY = 20;
    public static final int CODE_MINUS_ONE_ALT = -1;
    public static final int CODE_TWENTY_ALT = 20;
    public static final boolean FLAG = false;

    public static boolean isKnownValue(int value) {
        switch (value) {
            case CODE_MINUS_ONE:
            case CODE_ZERO:
            case CODE_NINE:
            case CODE_THIRTEEN:
            case CODE_FIFTEEN:
            case CODE_TWENTY:
                return true;
        }
        return false;
    }

    public static void validate(int value) {
        if (FLAG || isKnownValue(value))
            return;
        throw new DeserializationException("Invalid enum value.");
    }

    public static int normalize(int value) {
        return value;
    }
}
