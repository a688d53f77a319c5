package unnamed;

import android.util.Log;

/**
 * The NeoId SDK's log: errors and debug lines go to logcat under the caller's tag.
 */
public class SdkLogger {
    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void log(String tag, Throwable e) {
        Log.d(tag, String.valueOf(e), e);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
