package org.chromium.network.mojom;

/**
 * Mojom enum IpAddressSpace, written from its callers: its values travel as ints and every value is accepted.
 */
public final class IpAddressSpace {
    public @interface EnumType {}

    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    public static int checkValue(int value) {
        return value;
    }

    public static int getValue(int value) {
        return value;
    }

    public static int rejectInvalidValue(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private IpAddressSpace() {}
}
