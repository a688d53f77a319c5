/*
 * Extension hook for the device-info message group; registerAllExtensions leaves the registry
 * unchanged.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class DeviceInfoSpecificsOuterClass {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
