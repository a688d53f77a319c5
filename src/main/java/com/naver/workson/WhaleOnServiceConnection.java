/*
 * Receives the service's binder for the main activity, stores it on the activity, attaches the
 * service's lifecycle observer, and starts conference service initialization with a
 * ServiceInitListener. A null binder instead shows an error dialog whose code is the
 * SERVICE_INITIALIZATION_FAILURE ordinal.
 */
package com.naver.workson;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.service.WhaleOnLifecycleObserver;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.widget.dialog.WhaleOnDialog;

public final class WhaleOnServiceConnection implements ServiceConnection {
    public final WhaleOnMainActivity activity;

    public WhaleOnServiceConnection(WhaleOnMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (iBinder == null) {
            String title = activity.getString(R.string.works_on_alert_error_using_error_code,
                    DisconnectReason.SERVICE_INITIALIZATION_FAILURE.ordinal());
            WhaleOnDialog.Builder dialogBuilder = new WhaleOnDialog.Builder();
            dialogBuilder.title = title;
            dialogBuilder.titleRes = -1;
            dialogBuilder.positiveTextRes = R.string.works_on_confirm;
            dialogBuilder.positiveListener = new ActivityFinishClickListener(this);
            WhaleOnMainFragment fragment = activity.getMainFragment();
            // As in ServiceInitListener, without an attached main fragment no dialog appears.
            if (fragment != null && fragment.isAdded()) {
                fragment.showDialog(dialogBuilder, null);
            }
            return;
        }

        // The cast assumes the binder is a WhaleOnService.ServiceBinder; any other binder type
        // throws a ClassCastException.
        activity.serviceBinder = (WhaleOnService.ServiceBinder) iBinder;
        if (activity.lifecycleCleanupObserver != null) {
            // The observer is replaced only when the service supplies a different one, so a
            // reconnect does not register the same observer twice.
            if (activity.lifecycleCleanupObserver != activity.serviceBinder.getLifecycleObserver()) {
                activity.getLifecycle().removeObserver(activity.lifecycleCleanupObserver);
                activity.lifecycleCleanupObserver = (WhaleOnLifecycleObserver)
                        activity.serviceBinder.getLifecycleObserver();
                activity.getLifecycle().addObserver(activity.lifecycleCleanupObserver);
            }
        } else {
            activity.lifecycleCleanupObserver = (WhaleOnLifecycleObserver)
                    activity.serviceBinder.getLifecycleObserver();
            activity.getLifecycle().addObserver(activity.lifecycleCleanupObserver);
        }

        ConferenceService service = activity.serviceBinder.getConferenceService();
        // Runs last because ServiceInitListener reads activity.serviceBinder on success.
        service.init(activity.getApplicationContext(), new ServiceInitListener(this));
    }

    /**
     * A disconnection leaves serviceBinder and the observer as they are.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
