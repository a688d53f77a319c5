/*
 * Registers no extensions, leaving the given registry untouched, so calling it is harmless.
 */
package org.chromium.components.sync.protocol;

public final class ReadingListSpecificsOuterClass {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
