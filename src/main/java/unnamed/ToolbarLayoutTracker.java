package unnamed;

import com.naver.whale.log.WLog;

/**
 * The layout settings' tracker: each change of the address bar's place or of the one-line toolbar
 * is logged with the two flags the settings pass.
 */
public final class ToolbarLayoutTracker {
    public static final ToolbarLayoutTracker instance = new ToolbarLayoutTracker();

    public void record(boolean first, boolean second) {
        WLog.logEvent("settings", "layout_toolbar", "change", first + "," + second);
    }
}
