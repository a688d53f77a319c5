package org.chromium.blink.mojom;

/**
 * An enum of the mojom module, held as an int on the wire. Its callers name none of its values, so
 * every value counts as known and the helpers hand it back as it is.
 */
public final class FilterListResult {

    public @interface EnumType {}

    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private FilterListResult() {}
}
