package org.chromium.network.mojom;

/**
 * Mojom enum AncestorChainBit, written from its callers: its values travel as ints and every value is accepted.
 */
public final class AncestorChainBit {
    public static int getSafeValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private AncestorChainBit() {}
}
