// Stand-in for Chromium's org.chromium.chrome.browser.init.ActivityProfileProvider (browser code
// that can't be had here): an activity's supplier of its profiles, set once the engine has started;
// a subclass says which off-the-record profile it asks for (none by default).
package org.chromium.chrome.browser.init;

import org.chromium.base.supplier.OneshotSupplierImpl;
import org.chromium.chrome.browser.lifecycle.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.profiles.OtrProfileId;
import org.chromium.chrome.browser.profiles.ProfileProvider;

public class ActivityProfileProvider extends OneshotSupplierImpl<ProfileProvider>
        implements ProfileProvider {
    public ActivityProfileProvider(ActivityLifecycleDispatcher lifecycleDispatcher) {
        set(this);
    }

    protected OtrProfileId createOffTheRecordProfileId() {
        return null;
    }
}
