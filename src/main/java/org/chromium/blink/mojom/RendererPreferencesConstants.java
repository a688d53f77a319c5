/*
 * Holds a single long constant a, equal to 500.
 */
package org.chromium.blink.mojom;

public final class RendererPreferencesConstants {

    public static final long a = 500;
}
