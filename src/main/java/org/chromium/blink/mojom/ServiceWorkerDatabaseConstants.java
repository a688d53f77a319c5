/*
 * Holds long marker values for service worker database ids: -1 for invalid registration, resource
 * and version ids, and a separate -10 sentinel for each kind.
 */
package org.chromium.blink.mojom;

public final class ServiceWorkerDatabaseConstants {

  public static final long INVALID_REGISTRATION_ID = -1L;

  public static final long INVALID_RESOURCE_ID = -1L;

  public static final long INVALID_VERSION_ID = -1L;

  public static final long INVALID_REGISTRATION_SENTINEL = -10L;

  public static final long INVALID_RESOURCE_SENTINEL = -10L;

  public static final long INVALID_VERSION_SENTINEL = -10L;
};
