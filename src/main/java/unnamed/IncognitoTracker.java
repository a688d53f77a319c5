package unnamed;

import java.util.HashMap;

import org.chromium.chrome.browser.tab.Tab;

/**
 * Follows the current tab for the bottom toolbars (written from BottomToolbarPhoneWhale's calls):
 * each toolbar registers its tab observer under its layout listener; the host hands each change of
 * the current tab's page on with {@link #notifyTabChanged}.
 */
public class IncognitoTracker {
    public static final IncognitoTracker INSTANCE = new IncognitoTracker();

    public final HashMap<LayoutListener, BottomToolbarTabObserver> observers = new HashMap<>();

    /** 1 for an incognito tab, 0 for a normal one or none. */
    public static int getTabMode(Tab tab) {
        return tab != null && tab.isIncognito() ? 1 : 0;
    }

    /** Whether any toolbar follows the tabs. */
    public boolean isEnabled() {
        return !observers.isEmpty();
    }

    public void notifyTabChanged(TabInfo tabInfo) {
        for (BottomToolbarTabObserver observer : observers.values()) {
            observer.onTabChanged(tabInfo);
        }
    }
}
