/*
 * Extension-registration hook for this message schema; its registration method adds nothing.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class UnencryptedSharingMessageOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
