package unnamed;

import androidx.preference.Preference;

/**
 * The HWP-viewer switch's click listener: the click goes on to the switch (which toggles, and its
 * change listener stores the choice).
 */
public class HwpViewerClickListener implements Preference.OnPreferenceClickListener {
    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }
}
