package org.chromium.media.mojom;

/**
 * Mojom enum DemuxerType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class DemuxerType {
    public static int asInt(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private DemuxerType() {}
}
