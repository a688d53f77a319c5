/*
 * Holds two public static long constants, valued 0 and 1.
 */
package org.chromium.network.mojom;

public final class RestrictedCookieManagerConstants {

    public static final long a = 0L;

    public static final long b = 1L;
}
