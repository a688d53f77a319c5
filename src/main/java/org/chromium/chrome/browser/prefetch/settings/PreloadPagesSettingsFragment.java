/*
 * Drives the preloading settings page. After the base class inflates the layout, onBindPreferences
 * finds the radio group, seeds it with the current option from N.IO(3, C), and sets this fragment
 * as both its change listener and the target of its aux buttons. A change is passed to N.VIO only
 * when it differs from the current value. openPreloadingSettings launches the extended or the
 * standard sub-page for states 2 and 1.
 */
package org.chromium.chrome.browser.prefetch.settings;

import J.N;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceScreen;

import unnamed.ContextMenuLayouts;
import unnamed.MainPreferencesLayoutResources;
import unnamed.ManagedPreferenceHelper;
import unnamed.PreferenceLayoutRegistry;
import unnamed.PreloadPagesSettingsDelegate;
import unnamed.SettingsIntentFactory;
import unnamed.SettingsLauncher;
import unnamed.WhaleSettingsTheme;

/**
 * Fragment to manage the preloading settings page.
 */
public class PreloadPagesSettingsFragment extends PreloadPagesSettingsFragmentBase
        implements Preference.OnPreferenceChangeListener {
    /**
     * Set in onBindPreferences and null until then.
     */
    public RadioButtonGroupPreloadPagesSettings radioButtonGroup;

    @Override
    public final PreferenceGroupAdapter onCreateAdapter(final PreferenceScreen preferenceScreen) {
        // Loads the layout registry before the adapter is created.
        int[] layoutIds = PreferenceLayoutRegistry.layoutIds;
        return new PreferenceGroupAdapter(preferenceScreen);
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object option) {
        // The value comes from the radio group's callChangeListener as a boxed int: 2, 1 or 0.
        final int optionInt = (Integer) option;
        // An option equal to the current value returns early and nothing is passed on. Both paths
        // return true, so the preference accepts the change.
        if (optionInt == N.IO(3, C)) {
            return true;
        }
        N.VIO(8, optionInt, C);
        return true;
    }

    @Override
    public final int getPreferencesResId() {
        return MainPreferencesLayoutResources.preload_pages_preferences;
    }

    @Override
    public final void onBindPreferences() {
        // One delegate instance is shared by the managed setup, the disclaimer's visibility and
        // the radio group's own managed check in onBindViewHolder.
        PreloadPagesSettingsDelegate settingsDelegate =
                new PreloadPagesSettingsDelegate(this/* fragment */, C);
        // Precondition: the layout holds this key as a RadioButtonGroupPreloadPagesSettings,
        // because its fields are set right after with no null check.
        radioButtonGroup = (RadioButtonGroupPreloadPagesSettings) findPreference(
                "preload_pages_radio_button_group");
        // Seeded before the view is bound, so that onBindViewHolder checks the matching radio.
        radioButtonGroup.preloadOption = N.IO(3, C);
        radioButtonGroup.fragment = this;
        radioButtonGroup.settingsDelegate = settingsDelegate;
        ManagedPreferenceHelper.setup(settingsDelegate, radioButtonGroup, true, true);
        radioButtonGroup.setOnPreferenceChangeListener(this);
        // Bind managed disclaimer text.
        findPreference("managed_disclaimer_text")
                .setVisible(settingsDelegate.isManaged(radioButtonGroup));
        PreferenceLayoutRegistry.registerLayout(ContextMenuLayouts.radio_button_group_preload_pages_preference);

        WhaleSettingsTheme.apply(this);
    }

    /**
     * For example, state 2 opens the extended page and 1 opens the standard page. 0 or any other
     * value returns without launching anything.
     */
    public final void openPreloadingSettings(int radioButtonGroupPreloadingState) {
        Class<?> subPageClass;
        if (radioButtonGroupPreloadingState == 2) {
            subPageClass = ExtendedPreloadingSettingsFragment.class;
        } else if (radioButtonGroupPreloadingState == 1) {
            subPageClass = StandardPreloadingSettingsFragment.class;
        } else {
            return;
        }
        FragmentActivity activity = getActivity();
        SettingsLauncher.launch(activity,
                SettingsIntentFactory.createIntent(activity, subPageClass.getName(), null /* fragmentArgs */),
                null);
    }
}
