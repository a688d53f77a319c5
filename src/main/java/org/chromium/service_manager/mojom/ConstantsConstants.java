/*
 * Constants for this module: the service name string and two fixed 64-bit hash values.
 */
package org.chromium.service_manager.mojom;

public final class ConstantsConstants {
    public static final String SERVICE_NAME = "service_manager";

    public static final long HASH_FIRST = -1653282514209292221L;

    public static final long HASH_SECOND = -9029532194266182268L;
}
