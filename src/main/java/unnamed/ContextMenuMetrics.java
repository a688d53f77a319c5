package unnamed;

import org.chromium.base.Log;

/**
 * The screens' usage events (a screen shown, a control tapped) under the names the scrapbook's
 * screens call. They go to the maker's usage-statistics service, which this build can't reach:
 * a plain stand-in that writes each event to the log.
 */
public final class ContextMenuMetrics {
    private static final String TAG = "UsageEvent";

    private ContextMenuMetrics() {}

    /** A tap on a control of a screen (category, what, how). */
    public static void logEvent(String category, String event, String action) {
        Log.i(TAG, "%s.%s %s", category, event, action);
    }

    /** The same with a value, such as the tapped row's one-based position. */
    public static void logEventValue(String category, String event, String action, String value) {
        Log.i(TAG, "%s.%s %s %s", category, event, action, value);
    }

    /** A screen was shown. */
    public static void logScreen(String screen) {
        Log.i(TAG, "%s shown", screen);
    }

    public static void log(String category, String event, String action) {
        logEvent(category, event, action);
    }
}
