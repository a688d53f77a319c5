package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;

/**
 * Wire values for WebSocket frame types. IS_EXTENSIBLE is false, so validate rejects anything
 * other than 0, 1 and 2.
 */
public final class WebSocketMessageType {


    public @interface EnumType {}

    public static final boolean IS_EXTENSIBLE = false;

    public static final int CONTINUATION_MESSAGE = 0x00;

    public static final int TEXT_MESSAGE = 0x01;

    public static final int BINARY_MESSAGE = 0x02;

    /**
     * The last enum value of {@link WebSocketMessageType}.
     */
    public static final int LAST_VALUE = 0x02;
    /**
     * The lowest enum value of {@link WebSocketMessageType}.
     */
    public static final int MIN_VALUE = 0x00;
    /**
     * The highest enum value of {@link WebSocketMessageType}.
     */
    public static final int MAX_VALUE = 0x02;

    /**
     * Returns whether the given {@code value} is defined on this enum.
     */
    public static boolean isKnownValue(int value) {
        // The values have no gaps, so this gives the same answer as MIN_VALUE <= value <=
        // MAX_VALUE.
        switch(value) {
            case 0x00:
            case 0x01:
            case 0x02:
                return true;
        }
        return false;
    }

    /**
     * @see {{@link #isKnownValue(int)}}
     */
    public static void validate(int value) {
        if (isKnownValue(value)) {
            return;
        }

        throw new DeserializationException("Invalid enum value.");
    }

    /**
     * @return {@code value}, unchanged.
     */
    @EnumType
    public static int toValue(@EnumType int value) {
        // No mapping is applied; the wire value and the Java value are the same int.
        return value;
    }
}
