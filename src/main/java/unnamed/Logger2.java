package unnamed;

import android.util.Log;

/** The speech client's logger: exceptions go to logcat. */
public class Logger2 {
    public static final Logger2 sInstance = new Logger2();

    public void logException(Throwable e) {
        Log.e("Logger2", e.toString(), e);
    }
}
