/*
 * Provides an extension registration hook whose empty body leaves the given registry unchanged.
 */
package org.chromium.components.sync.protocol;

public final class GroupDataOuterClass {
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
