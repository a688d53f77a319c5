package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.chromium.chrome.browser.settings.SettingsActivity;

/** The intent that opens a settings page (a fragment, by class name) in the settings host. */
public final class SettingsIntentFactory {
    public static final String EXTRA_SHOW_FRAGMENT = "show_fragment";
    public static final String EXTRA_SHOW_FRAGMENT_ARGUMENTS = "show_fragment_args";

    private SettingsIntentFactory() {}

    public static Intent createIntent(Context context, String fragmentName, Bundle fragmentArgs) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (fragmentName != null) intent.putExtra(EXTRA_SHOW_FRAGMENT, fragmentName);
        if (fragmentArgs != null) intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGUMENTS, fragmentArgs);
        return intent;
    }
}
