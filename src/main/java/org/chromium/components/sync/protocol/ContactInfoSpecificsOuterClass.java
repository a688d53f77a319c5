/*
 * Holds a registerAllExtensions hook that adds nothing to the given registry.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class ContactInfoSpecificsOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
