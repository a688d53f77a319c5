/*
 * Provides the static checks for the BrowserControlsState enum: validate() throws
 * DeserializationException whenever isValid() rejects a value, and normalize() returns its
 * argument unchanged.
 */
package org.chromium.cc.mojom;

import org.chromium.mojo.bindings.DeserializationException;

/**
enum BrowserControlsState
*/
public final class BrowserControlsState {

    public @interface EnumType {}

    public static final boolean IS_EXTENSIBLE = false;

    public static boolean isValid(int value) {
        return false;
    }

    public static void validate(int value) {
        if (isValid(value)) {
            return;
        }
        throw new DeserializationException("Invalid enum value.");
    }

    public static int normalize(int unknownValue) {
        return unknownValue;
    }
}
