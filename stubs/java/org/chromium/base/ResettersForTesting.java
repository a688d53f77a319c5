// Stand-in for Chromium's org.chromium.base.ResettersForTesting: resetters that tests run after
// each test; kept in a list, run by resetAll().
package org.chromium.base;

import java.util.ArrayList;
import java.util.List;

public class ResettersForTesting {
    private static final List<Runnable> sResetters = new ArrayList<>();

    public static synchronized void register(Runnable resetter) {
        sResetters.add(resetter);
    }

    public static synchronized void resetAll() {
        for (int i = sResetters.size() - 1; i >= 0; i--) sResetters.get(i).run();
        sResetters.clear();
    }
}
