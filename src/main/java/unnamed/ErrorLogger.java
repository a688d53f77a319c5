package unnamed;

import android.util.Log;

/**
 * Logs exceptions that the NeoId SDK catches and carries on from.
 */
public class ErrorLogger {
    public static final ErrorLogger instance = new ErrorLogger();

    public void log(Throwable e) {
        Log.w("NeoIdSdk", e);
    }
}
