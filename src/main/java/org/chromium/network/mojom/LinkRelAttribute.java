package org.chromium.network.mojom;

/**
 * Mojom enum LinkRelAttribute, written from its callers: its values travel as ints and every value is accepted.
 */
public final class LinkRelAttribute {
    public static int fromValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private LinkRelAttribute() {}
}
