package org.chromium.proxy_resolver.mojom;

/**
 * Mojom enum HostResolveOperation, written from its callers: its values travel as ints and every value is accepted.
 */
public final class HostResolveOperation {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private HostResolveOperation() {}
}
