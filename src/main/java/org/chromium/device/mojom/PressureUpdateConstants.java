/*
 * Holds one double constant, -1.0, named as the unavailable value.
 */
package org.chromium.device.mojom;

public final class PressureUpdateConstants {
    public static final double UNAVAILABLE_VALUE = -1.0;
}
