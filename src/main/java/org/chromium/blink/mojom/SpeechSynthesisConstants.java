/*
 * Holds shared doubles: rate, pitch and volume default to 1, and NO_LIMIT_VALUE is -1.
 */
package org.chromium.blink.mojom;

public final class SpeechSynthesisConstants {

    public static final double DEFAULT_RATE = 1;

    public static final double DEFAULT_PITCH = 1;

    public static final double DEFAULT_VOLUME = 1;

    public static final double NO_LIMIT_VALUE = -1;
}
