/*
 * Holds FRAME_LIMIT, 4096 as a short, which fits within its range.
 */
package org.chromium.blink.mojom;

public final class FrameConstants {

    public static final short FRAME_LIMIT = (short) 4096;
}
