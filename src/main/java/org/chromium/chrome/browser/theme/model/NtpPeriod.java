package org.chromium.chrome.browser.theme.model;

import gen.base_module.R;

/**
 * It stores the refresh cycle of the background image. setting period can be selected between (EVERY, DAILY, FIX).
 */
public enum NtpPeriod {
    /**
     *  update every time new tab page
     */
    EVERY(0, R.string.theme_period_spinner_item_every, "settings_themeSwitch_everytime"),
    /**
     *  deprecated period, no longer used
     */
    @Deprecated
    MINUTE_10(1, 0, ""),
    /**
     * fixed, never updated
     */
    FIX(2, R.string.theme_period_spinner_item_fix, "settings_themeSwitch_never"),
    /**
     *  update daily
     */
    DAILY(3, R.string.theme_period_spinner_item_daily, "settings_themeSwitch_everyday");

    public final int id;
    public final int itemStringId;
    public final String wLogCategory;

    public static final NtpPeriod DEFAULT = EVERY;

    NtpPeriod(int id, int itemStringId, String wLogCategory) {
        this.id = id;
        this.itemStringId = itemStringId;
        this.wLogCategory = wLogCategory;
    }

    public static NtpPeriod[] allPeriods() {
        // Keeps declaration order and includes MINUTE_10, whose string id is 0 and whose log
        // category is empty.
        return new NtpPeriod[] { EVERY, MINUTE_10, FIX, DAILY };
    }

    /**
     * Matches on id, not ordinal. Id 1 still returns the deprecated MINUTE_10, and any id no
     * constant uses returns DEFAULT (EVERY) instead of failing.
     */
    public static NtpPeriod fromId(int id) {
        for (NtpPeriod period : values())
            if (period.id == id)
                return period;
        return DEFAULT;
    }

    public int getId() { return id; }
    public int getItemStringId() { return itemStringId; }
    public String getWLogCategory() { return wLogCategory; }
}
