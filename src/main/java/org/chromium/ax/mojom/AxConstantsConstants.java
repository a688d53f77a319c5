/*
 * Holds two int constants, -1 and -99, and nothing else.
 */
package org.chromium.ax.mojom;

public final class AxConstantsConstants {
    public static final int a = -1;
    public static final int b = -99;
}
