package unnamed;

import android.util.Log;

public abstract class LogUtil {
    /**
     * Logs msg directly followed by arg, with no separator, at warning level.
     */
    public static void logWarning(String msg, String arg, String tag) {
        Log.w(tag, new StringBuilder(msg).append(arg).toString());
    }

    /**
     * Logs msg directly followed by arg at error level.
     */
    public static void log(String msg, String arg, String tag) {
        Log.e(tag, new StringBuilder(msg).append(arg).toString());
    }
}
