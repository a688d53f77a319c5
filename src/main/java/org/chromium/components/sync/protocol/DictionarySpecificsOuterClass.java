/*
 * Extension registration hook; it adds nothing to the given registry.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class DictionarySpecificsOuterClass
{
  public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite) {}
}
