package unnamed;

import androidx.preference.Preference;

import com.naver.whale.log.WLog;

/**
 * A tap on one of the screen-appearance page's rows (the page numbers them: 0 scroll-to-top,
 * 1 tab bar always shown, 2 toolbar swipe, 3 toolbar always shown, 4 tab strip): logged under the
 * row's key; a row that names a page opens it.
 */
public class SwitchClickListener implements Preference.OnPreferenceClickListener {
    public final int row;

    public SwitchClickListener(int row) {
        this.row = row;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        WLog.logEvent("settings", "layout_" + preference.getKey(), "tap");
        return new PreferenceClickListener().onPreferenceClick(preference);
    }
}
