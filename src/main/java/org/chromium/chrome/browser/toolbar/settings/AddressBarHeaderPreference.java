/*
 * Shows a header icon that reflects whether the address bar is anchored to the top or the bottom.
 * While attached, it listens to AppSharedPrefs.prefs. When the "Chrome.Toolbar.TopAnchored" key
 * changes, it reads the value again through AddressBarPreference.isTopAnchored and updates the
 * icon's selected state and content description. The icon is found only when the view is bound, so
 * a refresh that comes before the first bind does nothing.
 */
package org.chromium.chrome.browser.toolbar.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import unnamed.AppSharedPrefs;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ViewIds;

/**
 * Preference for address bar header displayed in the Address Bar settings page.
 */
public class AddressBarHeaderPreference extends Preference implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Assigned in onBindViewHolder and null until then, which is why refreshIcon checks it first.
     */
    public ImageView toolbarPositionIcon;

    public AddressBarHeaderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(Layouts.address_bar_header_preference);
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        // The listener added here is removed again in onDetached(), so keep the two calls paired.
        AppSharedPrefs.prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The view is looked up again on every bind, so a recycled holder gets the current view
        // and is refreshed straight away.
        toolbarPositionIcon = (ImageView) holder.findViewById(ViewIds.toolbar_position_graphic);
        refreshIcon();
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        AppSharedPrefs.prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key are ignored, and a null key is skipped so equals is never
        // called on null.
        if (key != null && key.equals("Chrome.Toolbar.TopAnchored")) {
            refreshIcon();
        }
    }

    public final void refreshIcon() {
        if (toolbarPositionIcon == null) return;

        // Uses the same lookup as the settings radio buttons, so when nothing is stored the icon
        // follows the feature-flag default.
        final boolean topSelected = AddressBarPreference.isTopAnchored();

        toolbarPositionIcon.setSelected(topSelected);

        // The description follows the stored value: when top is selected it says the bar is
        // currently on top, otherwise on the bottom.
        final int stringResId = topSelected
                ? Strings.address_bar_settings_currently_on_top
                : Strings.address_bar_settings_currently_on_bottom;

        toolbarPositionIcon.setContentDescription(k.getString(stringResId));
    }
}
