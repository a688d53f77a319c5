package org.chromium.media.mojom;

/**
 * Mojom enum AacOutputFormat, written from its callers: its values travel as ints and every value is accepted.
 */
public final class AacOutputFormat {
    public static int asInt(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private AacOutputFormat() {}
}
