/*
 * Enum helper for sample format values with no listed members: isKnownValue() falls through an
 * empty switch to false, checkValid() throws DeserializationException after calling it, and
 * orDefault() returns its input unchanged.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class SampleFormat {

    public @interface EnumType {}

    public static final boolean IS_EXTENSIBLE = false;

    public static boolean isKnownValue(int value) {
        switch (value) {
        }
        return false;
    }

    public static void checkValid(int value) {
        isKnownValue(value);
        throw new org.chromium.mojo.bindings.DeserializationException("Invalid enum value.");
    }


    public static int orDefault(int value) {
        return value;
    }
}
