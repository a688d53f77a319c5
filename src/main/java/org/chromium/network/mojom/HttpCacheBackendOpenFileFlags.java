package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;

/**
 * Known values of the HTTP cache backend's open-file flags, with helpers to check ints received
 * from Mojo.
 */
public final class HttpCacheBackendOpenFileFlags {
    /**
     * Each constant is an exact accepted value. Nothing in this class combines or splits them.
     */
    public static final boolean ENABLED = false;
    public static final int FLAG_33 = 33;
    public static final int FLAG_66 = 66;
    public static final int FLAG_32865 = 32865;
    public static final int FLAG_32866 = 32866;
    public static final int FLAG_32840 = 32840;
    public static final int FLAG_557089 = 557089;

    public static final int DEFAULT_FLAGS =
            FLAG_33;
    public static final int ALL_FLAGS =
            FLAG_557089;

    /**
     * Returns whether the given integer is a known enum value.
     */
    public static boolean isValid(int value) {
        switch (value) {
            case FLAG_33:
            case FLAG_66:
            case FLAG_32840:
            case FLAG_32865:
            case FLAG_32866:
            case FLAG_557089:
                return true;
        }
        return false;
    }

    /**
     * @return The int value of the enum.
     */
    public static int toInt(int value) {
        // Returns the value unchanged.
        return value;
    }

    /**
     * Throws a {@link DeserializationException} if the given integer does not represent an EnumType.
     */
    public static void validate(int value) {
        // Any value that isValid rejects makes decoding fail with a DeserializationException.
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

    public @interface EnumType {}
}
