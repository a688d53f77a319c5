/*
 * Holds the single string constant that names the dedicated worker navigation feature.
 */
package org.chromium.blink.mojom;

public final class DedicatedWorkerHostFactoryConstants {
    public static final String NAVIGATION_FEATURE_NAME = "navigation:dedicated_worker";
}
