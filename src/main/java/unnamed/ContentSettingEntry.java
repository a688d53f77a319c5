package unnamed;

/**
 * A content setting's resources: its title, and for its on and off states the value shown and a
 * summary of its own (0: derived from the value).
 */
public class ContentSettingEntry {
    public final int title;
    public final Integer enabledValue;
    public final int enabledSummary;
    public final Integer disabledValue;
    public final int disabledSummary;

    public ContentSettingEntry(int title, Integer enabledValue, int enabledSummary,
            Integer disabledValue, int disabledSummary) {
        this.title = title;
        this.enabledValue = enabledValue;
        this.enabledSummary = enabledSummary;
        this.disabledValue = disabledValue;
        this.disabledSummary = disabledSummary;
    }
}
