// Stand-in for Chromium's org.chromium.chrome.browser.firstrun.FirstRunActivityBase (browser code
// that can't be had here): only the members the project calls. The base of the first run's
// screens: it supplies the screen's profiles, and once the first run is done it hands the intent
// that the launcher held back (EXTRA_COMPLETE_LAUNCH_INTENT, carried on through the screens'
// extras) on to the browser.
package org.chromium.chrome.browser.firstrun;

import android.content.Intent;

import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.init.ActivityProfileProvider;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.profiles.ProfileProvider;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class FirstRunActivityBase extends AsyncInitializationActivity {
    public static final String EXTRA_COMPLETE_LAUNCH_INTENT =
            "org.chromium.chrome.browser.firstrun.FirstRunActivityBase.COMPLETE_LAUNCH_INTENT";

    @Override
    protected OneshotSupplier<ProfileProvider> createProfileProvider() {
        return new ActivityProfileProvider(getLifecycleDispatcher());
    }

    /**
     * Starts the launcher's held-back intent (obfuscated name of sendFirstRunCompleteIntent);
     * false when there is none.
     */
    public boolean M5() {
        Intent launch = getIntent() == null ? null : getIntent().getParcelableExtra(EXTRA_COMPLETE_LAUNCH_INTENT);
        if (launch == null) return false;
        startActivity(launch);
        return true;
    }

    /** Whether the screen is a tablet's (obfuscated name). */
    public boolean Y4() {
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(this);
    }

    /**
     * Tells a custom tab that started the first run how it ended (obfuscated name): no custom tab
     * waits on a first run here.
     */
    public static void L5(Intent intent, boolean complete) {}
}
