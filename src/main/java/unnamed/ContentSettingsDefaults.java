package unnamed;

/**
 * The content settings the useful-features page shows (by ContentSettingsType): 3 pop-ups and
 * redirects, 73 desktop sites; their values are 1 allow and 2 block.
 */
public final class ContentSettingsDefaults {
    private static final ContentSettingEntry POPUPS = new ContentSettingEntry(
            ContextMenuStrings.prefs_popups_and_redirects, 1, 0, 2, 0);
    private static final ContentSettingEntry DESKTOP_SITE = new ContentSettingEntry(
            ContextMenuStrings.prefs_request_desktop_site, 1, 0, 2, 0);

    private ContentSettingsDefaults() {}

    public static ContentSettingEntry forType(int contentSettingsType) {
        switch (contentSettingsType) {
            case 3:
                return POPUPS;
            case 73:
                return DESKTOP_SITE;
            default:
                throw new IllegalArgumentException("content setting " + contentSettingsType);
        }
    }

    /** The summary of a content-setting value: 1 allowed, 2 blocked. */
    public static int getSummary(int value, boolean withDescription) {
        return value == 1 ? ContextMenuStrings.prefs_content_setting_allowed
                : ContextMenuStrings.prefs_content_setting_blocked;
    }
}
