/*
 * Declares one public int constant, a, set to 100, and nothing else.
 */
package org.chromium.blink.mojom;

public final class PeerConnectionTrackerConstants
         {

    public static final int a = 100;
}
