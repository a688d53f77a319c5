package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/** The settings list's last row: a line of text that is not clicked. */
public class FooterPreference extends Preference {
    public FooterPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectable(false);
    }
}
