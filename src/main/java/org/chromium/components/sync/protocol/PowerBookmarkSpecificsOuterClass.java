/*
 * Registers no extensions: registerAllExtensions has an empty body, leaving the registry
 * unchanged.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class PowerBookmarkSpecificsOuterClass
{
    public static void registerAllExtensions(final ExtensionRegistryLite extensionRegistryLite) {
    }
}
