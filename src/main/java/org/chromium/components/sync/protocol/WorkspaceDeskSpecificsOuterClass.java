/*
 * Provides registerAllExtensions, whose empty body leaves any passed ExtensionRegistryLite
 * unchanged.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class WorkspaceDeskSpecificsOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
