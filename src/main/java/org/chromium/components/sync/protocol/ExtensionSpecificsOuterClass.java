/*
 * Holds a hook for registering protobuf extensions, and its method registers none.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionSpecificsOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
