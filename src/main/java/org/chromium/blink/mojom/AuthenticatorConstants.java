/*
 * Holds one shared integer constant, LENGTH, whose value is 64.
 */
package org.chromium.blink.mojom;

public final class AuthenticatorConstants {


    public static final int LENGTH = 64;
}
