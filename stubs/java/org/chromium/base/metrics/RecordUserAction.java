// Stand-in for Chromium's org.chromium.base.metrics.RecordUserAction (user-action metrics sent to
// the engine's metrics service, which is not rebuilt): actions are counted in memory.
package org.chromium.base.metrics;

import java.util.HashMap;
import java.util.Map;

public class RecordUserAction {
    private static final Map<String, Integer> sCounts = new HashMap<>();

    public static synchronized void record(String action) {
        sCounts.merge(action, 1, Integer::sum);
    }

    public static synchronized int getCount(String action) {
        return sCounts.getOrDefault(action, 0);
    }
}
