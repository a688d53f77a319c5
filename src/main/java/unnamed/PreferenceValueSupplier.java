/*
 * Supplies a cached integer parameter, letting the global CachedValueMode state override the
 * stored preference. Mode 2 reads an override from a separate preferences file when the key exists
 * there. Modes 3 and 4 force the default. Mode 1 and any unknown mode fall through to the app's
 * shared preferences, with the default as fallback.
 */
package unnamed;

import android.content.SharedPreferences;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

public final class PreferenceValueSupplier implements ValueSupplier {
    public final CachedIntParam holder;

    public PreferenceValueSupplier(CachedIntParam holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Object obj;
        CachedIntParam holder = this.holder;
        String key = holder.getPreferenceKey();
        int intValue = ((Integer) holder.defaultValue).intValue();
        CachedValueMode modeState = CachedValueMode.INSTANCE;
        Integer valueOf = Integer.valueOf(intValue);
        int mode = modeState.state.get();
        if (mode == 1) {
            obj = null;
        } else if (mode != 2) {
            if (mode == 3 || mode == 4) {
                obj = valueOf;
            } else {
                obj = null;
            }
        } else {
            SharedPreferences preferences = CachedValueMode.getOverridePreferences();
            if (preferences.contains(key)) {
                // The 0 fallback is never returned here, because contains was checked first.
                obj = Integer.valueOf(preferences.getInt(key, 0));
            } else {
                obj = null;
            }
        }
        if (obj != null) {
            return obj;
        }
        SharedPreferencesManager manager = SharedPrefsManagers.getInstance();
        manager.getClass();
        // Returns the stored value, or the parameter's default when the key is absent.
        return AppSharedPreferences.instance.getInt(key, intValue);
    }
}
