package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** What the bookmark list remembers between openings: the address of the folder it showed last. */
public final class BookmarkUiDelegate {
    /** The last folder's address, "" when none was shown yet. */
    public static String getLastVisitedUrl() {
        return ChromeSharedPreferences.getInstance().readString(BookmarkUiPrefs.LAST_USED_URL, "");
    }
}
