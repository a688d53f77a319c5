package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The summaries that settings rows show, by row view (held weakly, so recycled rows drop out), and
 * the pages whose rows they are.
 */
public final class PreferenceSummaryUpdater {
    public static final WeakHashMap<View, CharSequence> summaries = new WeakHashMap<>();
    public static final WeakHashMap<Object, Boolean> pages = new WeakHashMap<>();

    private PreferenceSummaryUpdater() {}

    public static void bind(Object page) {
        pages.put(page, Boolean.TRUE);
    }
}
