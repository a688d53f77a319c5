// Stand-in for Chromium's PartitionResolver: the type of the resolver the supplier holds.
package org.chromium.components.embedder_support.browser_context;

public interface PartitionResolver {}
