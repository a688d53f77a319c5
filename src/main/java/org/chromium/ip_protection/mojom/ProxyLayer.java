package org.chromium.ip_protection.mojom;

/**
 * Mojom enum ProxyLayer, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ProxyLayer {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ProxyLayer() {}
}
