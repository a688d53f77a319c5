/*
 * Declares two public numeric limits, a short and an int, as compile-time constants.
 */
package org.chromium.blink.mojom;

public final class InterestGroupTypesConstants {

    public static final short MAX_ENTRIES = 10;
    public static final int MAX_SIZE = 1048576;
}
