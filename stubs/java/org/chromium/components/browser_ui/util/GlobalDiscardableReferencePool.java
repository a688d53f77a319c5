// Stand-in for Chromium's GlobalDiscardableReferencePool: the process's pool of references that
// are dropped under memory pressure.
package org.chromium.components.browser_ui.util;

public class GlobalDiscardableReferencePool {
    private static final DiscardableReferencePool sPool = new DiscardableReferencePool();

    public static DiscardableReferencePool getReferencePool() {
        return sPool;
    }
}
