/*
 * Registers nothing; registerAllExtensions leaves the given registry unchanged.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class DataSharingSdk {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
