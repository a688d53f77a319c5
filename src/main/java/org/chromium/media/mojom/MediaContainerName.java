/*
 * Enum helper for container values: validate throws DeserializationException unless IS_EXTENSIBLE
 * is true or isKnownValue accepts the value, and toKnownValue returns its input unchanged.
 */
package org.chromium.media.mojom;

public final  class MediaContainerName {

    public static final boolean IS_EXTENSIBLE = false;

    public static boolean isKnownValue(int value) {
        return false;
    }

    public static void validate(int value) {
        if (IS_EXTENSIBLE || isKnownValue(value)) {
            return;
        }

        throw new org.chromium.mojo.bindings.DeserializationException("Invalid enum value.");
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public @interface EnumType {}
    public static int throwInvalidValue(int value) { return toKnownValue(value); }
}
