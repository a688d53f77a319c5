// Stand-in for Chromium's org.chromium.chrome.browser.settings.SettingsNavigation (browser engine/UI
// code that can't be had here): the intent that opens a settings page in the settings host.
package org.chromium.chrome.browser.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.SettingsIntentFactory;

public class SettingsNavigation {
    public Intent createSettingsIntent(Context context, Class<?> fragment) {
        return SettingsIntentFactory.createIntent(context, fragment.getName(), null);
    }

    public Intent createSettingsIntent(Context context, Class<?> fragment, Bundle fragmentArgs) {
        return SettingsIntentFactory.createIntent(context, fragment.getName(), fragmentArgs);
    }

}
