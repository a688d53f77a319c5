/*
 * Validation helpers for CdmSessionType ints: isKnownValue accepts no value, so validate throws
 * DeserializationException for every input, while toKnownValue returns its argument unchanged.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class CdmSessionType {
    public static final boolean EXTENSIBLE = false;

    public static boolean isKnownValue(int value) {
        return false;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static void validate(int value) {
        if (!isKnownValue(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }

    public @interface EnumType {}

}
