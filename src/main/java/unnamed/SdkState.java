package unnamed;

import android.content.Context;

/**
 * Holds shared static state.
 */
public abstract class SdkState {

    /**
     * Both start null and are mutable static fields with no synchronization.
     */
    public static Context appContext = null;
    public static Boolean cachedFlag = null;

}
