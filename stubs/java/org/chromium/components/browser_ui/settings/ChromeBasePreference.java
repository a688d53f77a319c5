// Stand-in for Chromium's org.chromium.components.browser_ui.settings.ChromeBasePreference (browser engine/UI code that can't be had here):
// only the members the project calls: an AndroidX Preference whose row policy may lock (managed delegate).
package org.chromium.components.browser_ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class ChromeBasePreference extends Preference {
    private ManagedPreferenceDelegate mManagedPrefDelegate;

    public ChromeBasePreference(Context context) {
        super(context);
    }

    public ChromeBasePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A row that policy controls is shown but can't be clicked. */
    public void setManagedPreferenceDelegate(ManagedPreferenceDelegate delegate) {
        mManagedPrefDelegate = delegate;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        if (mManagedPrefDelegate != null && mManagedPrefDelegate.isPreferenceControlledByPolicy(this)) {
            holder.itemView.setEnabled(false);
            holder.itemView.setClickable(false);
        }
    }
}
