// Stand-in for Chromium's org.chromium.chrome.browser.firstrun.FirstRunFlowSequencer (browser code
// that can't be had here): only the members the project calls. It works out which first-run pages
// to show once the profile is known; here no sign-in or child-account pages exist, so the flow is
// known as soon as the profile is, and it never jumps to a page.
package org.chromium.chrome.browser.firstrun;

import android.os.Bundle;

import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.profiles.ProfileProvider;

public abstract class FirstRunFlowSequencer {
    private final OneshotSupplier<ProfileProvider> mProfileSupplier;

    public FirstRunFlowSequencer(
            OneshotSupplier<ProfileProvider> profileSupplier,
            OneshotSupplier<Boolean> childAccountStatusSupplier) {
        mProfileSupplier = profileSupplier;
    }

    /** The flow is known (obfuscated name of onFlowIsKnown). */
    public abstract void m(boolean jumpToPage);

    /** Starts working out the flow (obfuscated name of start). */
    public void s() {
        mProfileSupplier.onAvailable(profileProvider -> m(false));
    }

    /** Writes the flow's choices into the first run's properties (obfuscated name): none here. */
    public void t(Bundle freProperties) {}

    /** Marks the first run as done (obfuscated name of markFlowAsCompleted). */
    public static void k() {
        FirstRunStatus.setFirstRunFlowComplete(true);
    }
}
