/*
 * Holds one public string constant; the class has no other members.
 */
package org.chromium.blink.mojom;

public final class ServiceWorkerProviderConstants {

    public static final String NAVIGATION_SERVICE_WORKER = "navigation:service_worker";
}
