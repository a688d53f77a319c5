/*
 * Offers a static hook for registering extensions, but its empty body leaves the given registry
 * unchanged.
 */
package org.chromium.components.sync.protocol;

public final class ManagedUserSettingSpecificsOuterClass {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
