// Stand-in for Chromium's PartitionResolverSupplier: holds the process's partition resolver.
package org.chromium.components.embedder_support.browser_context;

public class PartitionResolverSupplier {
    private static PartitionResolver sInstance;

    public static void setInstance(PartitionResolver resolver) {
        sInstance = resolver;
    }

    public static PartitionResolver getInstance() {
        return sInstance;
    }
}
