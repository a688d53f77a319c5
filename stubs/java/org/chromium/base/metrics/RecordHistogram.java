// Stand-in for Chromium's org.chromium.base.metrics.RecordHistogram (histograms sent to the
// engine's metrics service, which is not rebuilt): the last sample of each histogram is kept.
package org.chromium.base.metrics;

import java.util.HashMap;
import java.util.Map;

public class RecordHistogram {
    private static final Map<String, Integer> sLastSamples = new HashMap<>();

    private static synchronized void sample(String name, int sample) {
        sLastSamples.put(name, sample);
    }

    public static void recordBooleanHistogram(String name, boolean sample) {
        sample(name, sample ? 1 : 0);
    }

    public static void recordEnumeratedHistogram(String name, int sample, int max) {
        sample(name, sample);
    }

    public static void recordPercentageHistogram(String name, int sample) {
        sample(name, sample);
    }

    public static synchronized Integer getLastSample(String name) {
        return sLastSamples.get(name);
    }
}
