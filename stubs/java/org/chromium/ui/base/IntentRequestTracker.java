// Stand-in for Chromium's org.chromium.ui.base.IntentRequestTracker (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.ui.base;

import android.app.Activity;

public class IntentRequestTracker {
    private IntentRequestTracker() {}

    /** The tracker of the intents an activity starts for a result. */
    public static IntentRequestTracker createFromActivity(Activity activity) {
        return new IntentRequestTracker();
    }
}
