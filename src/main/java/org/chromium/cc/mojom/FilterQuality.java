package org.chromium.cc.mojom;

/**
 * Mojom enum FilterQuality, written from its callers: its values travel as ints and every value is accepted.
 */
public final class FilterQuality {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private FilterQuality() {}
}
