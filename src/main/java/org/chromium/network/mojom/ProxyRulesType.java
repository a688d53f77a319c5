package org.chromium.network.mojom;

/**
 * Mojom enum ProxyRulesType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ProxyRulesType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ProxyRulesType() {}
}
