package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

@SuppressWarnings({"unchecked", "fallthrough"})
public final class GetUpdatesCallerInfoOuterClass {
    // This file declares no extensions, so there is nothing to register.
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
