package org.chromium.media.mojom;

/**
 * Mojom enum CreateCdmStatus, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CreateCdmStatus {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private CreateCdmStatus() {}
}
