// Stand-in for Chromium's org.chromium.ui.base.WindowAndroid (the engine's handle on an activity's
// window): the activity, and its runtime permissions.
package org.chromium.ui.base;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import org.chromium.ui.InsetObserver;
import org.chromium.ui.permissions.PermissionCallback;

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

    /**
     * Asks for permissions; no system dialog shows here, so the callback hears at once what the
     * app holds.
     */
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = hasPermission(permissions[i]) ? PackageManager.PERMISSION_GRANTED
                                                       : PackageManager.PERMISSION_DENIED;
        }
        callback.onRequestPermissionsResult(permissions, results);
    }

    /** Runs an animation over the page's content (no compositor here: it just starts). */
    public void startAnimationOverContent(Animator animation) {
        animation.start();
    }

    private final InsetObserver mInsetObserver = new InsetObserver();

    /** The window's insets, as its views get them. */
    public InsetObserver getInsetObserver() {
        return mInsetObserver;
    }

    private boolean mDestroyed;

    /** Whether the window is gone (destroyed, or its activity destroyed). */
    public boolean isDestroyed() {
        Activity activity = mActivity.get();
        return mDestroyed || (activity != null && activity.isDestroyed());
    }

    /** Releases the window: it is gone from then on. */
    public void destroy() {
        mDestroyed = true;
    }
}
