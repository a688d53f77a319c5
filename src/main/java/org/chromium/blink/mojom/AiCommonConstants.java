/*
 * Holds one shared timeout constant, 6000 milliseconds, which is six seconds.
 */
package org.chromium.blink.mojom;

public final class AiCommonConstants {

    public static final long TIMEOUT_MILLIS = 6000;
}
