/*
 * Holds a static hook whose body adds nothing to the given extension registry.
 */
package org.chromium.components.sync.protocol;

public final class PlusAddressSpecificsOuterClass {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
