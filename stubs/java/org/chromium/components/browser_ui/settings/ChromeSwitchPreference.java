// Stand-in for Chromium's org.chromium.components.browser_ui.settings.ChromeSwitchPreference (browser engine/UI code that can't be had here):
// only the members the project calls: a plain AndroidX switch preference.
package org.chromium.components.browser_ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

public class ChromeSwitchPreference extends SwitchPreferenceCompat {
    public ChromeSwitchPreference(Context context) {
        super(context);
    }

    public ChromeSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
