package org.chromium.network.mojom;

/**
 * Mojom enum CredentialsMode, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CredentialsMode {

    public @interface EnumType {}
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private CredentialsMode() {}
}
