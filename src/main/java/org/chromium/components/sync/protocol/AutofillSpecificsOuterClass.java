/*
 * Provides an extension-registration hook whose empty body leaves any given registry unchanged.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class AutofillSpecificsOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
