package org.chromium.media.mojom;

/**
 * Mojom enum CdmMessageType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CdmMessageType {
    public static int c(int value) {
        return value;
    }

    private CdmMessageType() {}
}
