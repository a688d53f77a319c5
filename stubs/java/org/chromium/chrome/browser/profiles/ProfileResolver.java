// Stand-in for Chromium's ProfileResolver (resolves a profile from its token for the engine's
// storage partitions): the engine does not run here, so it is only handed to the supplier.
package org.chromium.chrome.browser.profiles;

import org.chromium.components.embedder_support.browser_context.PartitionResolver;

public class ProfileResolver implements PartitionResolver {}
