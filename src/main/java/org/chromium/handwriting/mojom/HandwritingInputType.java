package org.chromium.handwriting.mojom;

/**
 * Mojom enum HandwritingInputType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class HandwritingInputType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private HandwritingInputType() {}
}
