package org.chromium.handwriting.mojom;

/**
 * Mojom enum HandwritingRecognitionType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class HandwritingRecognitionType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private HandwritingRecognitionType() {}
}
