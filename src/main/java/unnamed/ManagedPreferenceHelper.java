package unnamed;

import androidx.preference.Preference;

/**
 * Marks a preference that policy manages: the managed (lock) icon if allowed, and a disabled row
 * unless the preference's own layout handles the managed state.
 */
public final class ManagedPreferenceHelper {
    private ManagedPreferenceHelper() {}

    public static void setup(PreloadPagesSettingsDelegate delegate, Preference preference,
            boolean allowManagedIcon, boolean hasCustomLayout) {
        if (delegate == null || !delegate.isManaged(preference)) return;
        if (allowManagedIcon) preference.setIcon(android.R.drawable.ic_lock_lock);
        if (!hasCustomLayout) preference.setEnabled(false);
    }
}
