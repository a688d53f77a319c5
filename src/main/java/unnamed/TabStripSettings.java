package unnamed;

import org.chromium.base.ContextUtils;

/** The tablet tab strip's setting: shown unless the user turned it off. */
public final class TabStripSettings {
    public static final TabStripSettings instance = new TabStripSettings();
    static final String PREF_SHOW_TAB_STRIP = "whale_show_tab_strip";

    public boolean isShown() {
        return ContextUtils.getAppSharedPreferences().getBoolean(PREF_SHOW_TAB_STRIP, true);
    }

    public void setShown(boolean shown) {
        ContextUtils.getAppSharedPreferences().edit().putBoolean(PREF_SHOW_TAB_STRIP, shown).apply();
    }
}
