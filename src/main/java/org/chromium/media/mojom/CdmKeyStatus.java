package org.chromium.media.mojom;

/**
 * Mojom enum CdmKeyStatus, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CdmKeyStatus {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private CdmKeyStatus() {}
}
