/*
 * Lets the user choose a top or bottom address bar with two radio buttons and stores the choice as
 * a boolean under "Chrome.Toolbar.TopAnchored". On bind, it becomes the radio group's
 * checked-change listener, finds both buttons and checks one of them from isTopAnchored. When the
 * selection changes, onCheckedChanged writes whether the top button is checked. The static
 * isTopAnchored is also used by the header preference to read the same key.
 */
package org.chromium.chrome.browser.toolbar.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescription;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionLayout;

import unnamed.AppSharedPrefs;
import unnamed.FeatureFlags;
import unnamed.Layouts;
import unnamed.ViewIds;

/**
 * Preference for the Address bar settings page.
 */
public class AddressBarPreference extends Preference implements
        RadioGroup.OnCheckedChangeListener {
    /**
     * Both buttons are assigned on every bind, and onCheckedChanged reads topRadioButton, so a
     * selection change is only handled after a bind.
     */
    public RadioButtonWithDescription topRadioButton;
    public RadioButtonWithDescription bottomRadioButton;

    public AddressBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(Layouts.address_bar_preference);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        final RadioButtonWithDescriptionLayout group =
                (RadioButtonWithDescriptionLayout) holder.findViewById(ViewIds.address_bar_radio_group);
        group.checkedChangeListener = this;
        topRadioButton = (RadioButtonWithDescription) holder.findViewById(ViewIds.address_bar_top);
        bottomRadioButton = (RadioButtonWithDescription) holder.findViewById(ViewIds.address_bar_bottom);

        final boolean topSelected = isTopAnchored();
        // Both buttons are set explicitly so that exactly one of them shows as checked, matching
        // the stored or default value.
        topRadioButton.setChecked(topSelected);
        bottomRadioButton.setChecked(!topSelected);
    }

    // RadioGroup.OnCheckedChangeListener
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The new value comes from the top button's checked state, not from checkedId. For
        // example, picking bottom unchecks top, so false is written.
        final boolean top = topRadioButton.radioButton.isChecked();
        ChromeSharedPreferences.getInstance().writeBoolean("Chrome.Toolbar.TopAnchored", top);
    }

    public static boolean isTopAnchored() {
        // The default is used only when the key has never been written. For example, with the flag
        // enabled and no stored value, the method returns true.
        final boolean defaultValue = FeatureFlags.topToolbarDefault.isEnabled();
        return AppSharedPrefs.prefs.getBoolean("Chrome.Toolbar.TopAnchored", defaultValue);
    }
}
