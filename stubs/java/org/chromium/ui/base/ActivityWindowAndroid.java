// Stand-in for Chromium's org.chromium.ui.base.ActivityWindowAndroid (browser engine/UI code that can't be had here):
// only the members the project calls: an activity's window, whose permission requests are answered
// at once (see WindowAndroid), so none waits for the system's result.
package org.chromium.ui.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import org.chromium.base.ApplicationStatus;
import org.chromium.ui.InsetObserver;

public class ActivityWindowAndroid extends WindowAndroid
        implements ApplicationStatus.ActivityStateListener, ApplicationStatus.WindowFocusChangedListener {
    public ActivityWindowAndroid(Context context, boolean listenToActivityState,
            IntentRequestTracker intentRequestTracker, @Nullable InsetObserver insetObserver,
            boolean trackOcclusion) {
        super(context);
    }

    /** Whether the result belongs to a request of this window; none waits here. */
    public boolean handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    /** The activity's state and focus change nothing here (the engine's window would follow them). */
    @Override
    public void onActivityStateChanged(Activity activity, int newState) {}

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {}
}
