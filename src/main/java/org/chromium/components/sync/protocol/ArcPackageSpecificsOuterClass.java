package org.chromium.components.sync.protocol;

public final class ArcPackageSpecificsOuterClass {
  /**
   * <pre>
   * There are no extensions in this file.
   * </pre>
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
