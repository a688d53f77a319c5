/*
 * Empty extension hook; registerAllExtensions leaves the given registry unchanged.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class DataTypeStoreSchemaDescriptorOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
