package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** The bookmark list's settings: the folder it showed last, kept in the browser's settings. */
public final class BookmarkUiPrefs {
    static final String LAST_USED_URL = "enhanced_bookmark_last_used_url";

    public final ChromeSharedPreferences prefs;

    public BookmarkUiPrefs(ChromeSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setLastUsedUrl(String url) {
        prefs.writeString(LAST_USED_URL, url);
    }
}
