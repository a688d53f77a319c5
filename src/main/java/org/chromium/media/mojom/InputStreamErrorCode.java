package org.chromium.media.mojom;

/**
 * Mojom enum InputStreamErrorCode, written from its callers: its values travel as ints and every value is accepted.
 */
public final class InputStreamErrorCode {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private InputStreamErrorCode() {}
}
