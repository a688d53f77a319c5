// Stand-in for Chromium's org.chromium.components.browser_ui.settings.ChromeBasePreference (browser engine/UI code that can't be had here):
// only the members the project calls: a plain AndroidX Preference.
package org.chromium.components.browser_ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class ChromeBasePreference extends Preference {
    public ChromeBasePreference(Context context) {
        super(context);
    }

    public ChromeBasePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
