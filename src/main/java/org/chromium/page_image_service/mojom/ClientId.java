package org.chromium.page_image_service.mojom;

/**
 * Mojom enum ClientId, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ClientId {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ClientId() {}
}
