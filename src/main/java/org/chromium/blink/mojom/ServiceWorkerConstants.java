/*
 * Holds two day counts for update checks, 30 and 90.
 */
package org.chromium.blink.mojom;

public final class ServiceWorkerConstants {

    public static final int UPDATE_CHECK_INTERVAL_DAYS = 30;
    public static final int MAX_UPDATE_CHECK_DAYS = 90;

}
