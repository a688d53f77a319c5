package org.chromium.autofill.mojom;

/**
 * Mojom enum HtmlFieldMode, written from its callers: its values travel as ints and every value is accepted.
 */
public final class HtmlFieldMode {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private HtmlFieldMode() {}
}
