/*
 * Provides an extension-registration hook for these messages, but its body adds nothing to the
 * given registry.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class AutofillWalletUsageSpecificsOuterClass {

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
