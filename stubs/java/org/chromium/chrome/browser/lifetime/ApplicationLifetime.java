// Stand-in for Chromium's org.chromium.chrome.browser.lifetime.ApplicationLifetime (the browser's
// shutdown, which here has no engine to stop): the app's activities finish, and with restart the
// app's launcher activity starts again.
package org.chromium.chrome.browser.lifetime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;

import java.util.ArrayList;

public class ApplicationLifetime {
    public static void terminate(boolean restart) {
        for (Activity activity : new ArrayList<>(ApplicationStatus.getRunningActivities())) {
            activity.finish();
        }
        if (!restart) return;
        Context context = ContextUtils.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
