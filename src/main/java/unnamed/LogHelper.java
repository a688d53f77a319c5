package unnamed;

import android.util.Log;

/**
 * Warning-level log lines joined from three parts (prefix, value, suffix) with no separator.
 */
public abstract class LogHelper {
    public static void log(String prefix, String value, String suffix, String tag) {
        Log.w(tag, prefix + value + suffix);
    }

    public static void logParts(String prefix, String value, String suffix, String tag) {
        log(prefix, value, suffix, tag);
    }

    public static void logWarning(String prefix, String value, String suffix, String tag) {
        log(prefix, value, suffix, tag);
    }

    public static void logConcat(String prefix, String value, String suffix, String tag) {
        log(prefix, value, suffix, tag);
    }
}
