package org.chromium.autofill.mojom;

/**
 * Mojom enum ButtonTitleType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ButtonTitleType {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ButtonTitleType() {}
}
