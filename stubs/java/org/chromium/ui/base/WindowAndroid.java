// Stand-in for Chromium's org.chromium.ui.base.WindowAndroid (the engine's handle on an activity's
// window): the activity, and its runtime permissions.
package org.chromium.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

public class WindowAndroid {
    private final WeakReference<Activity> mActivity;
    private final Context mContext;

    public WindowAndroid(Context context) {
        mContext = context;
        mActivity = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
    }

    public WeakReference<Activity> getActivity() {
        return mActivity;
    }

    public WeakReference<Context> getContext() {
        return new WeakReference<>(mContext);
    }

    public boolean hasPermission(String permission) {
        return mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean canRequestPermission(String permission) {
        return mActivity.get() != null && !hasPermission(permission);
    }
}
