/*
 * Presenter behind the main fragment. It uses the fragment's child FragmentManager to open,
 * replace and pop content screens, runs the conference preparation flow, and holds camera-related
 * actions until their runtime permissions are granted. A permission check parks its action in one
 * of two pending Runnable fields and requests the permissions through the fragment; the onGranted
 * or onDenied callbacks then run or drop it. Preparation goes through the activity's
 * ConferenceService and chains PrepareCompleteListener stages, falling back to a retry dialog when
 * offline. The fragment field must be set before any method is called.
 */
package com.naver.workson.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.StringResourceIds;

public final class MainPresenter implements WhaleOnMainContract.Presenter {

    /**
     * View this presenter acts on; every method dereferences it, so it must be assigned before
     * use.
     */
    public WhaleOnMainFragment fragment;

    @Override
    public void popContentFragment() {
        fragment.getChildFragmentManager().popBackStack();
    }

    /**
     * Adds the fragment on top of whatever the container holds, unlike openContentFragment, which
     * replaces it. The entry is named after the fragment's class so popContentFragment(String) can
     * return to it. commitAllowingStateLoss lets this run after state is saved, at the risk of the
     * transaction being lost on restore.
     */
    @Override
    public void openLoadingFragment(int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerViewId, fragment, fragment.getClass().getName());
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Replaces the container's fragment and pushes a back-stack entry named after the new
     * fragment's class, so a later pop restores the previous screen.
     */
    @Override
    public void openContentFragment(int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerViewId, fragment, fragment.getClass().getName());
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Fragment getCurrentFragment(int containerViewId) {
        return fragment.getChildFragmentManager().findFragmentById(containerViewId);
    }

    @Override
    public WhaleOnContentFragment getWhaleOnContentFragment(int containerViewId) {
        final Fragment fragment = this.fragment.getChildFragmentManager().findFragmentById(containerViewId);

        if (fragment instanceof WhaleOnContentFragment) {
            return (WhaleOnContentFragment) fragment;
        } else {
            return null;
        }
    }

    /**
     * Pops the entries above the one named fragmentName and keeps that entry, because the flag is
     * 0 rather than POP_BACK_STACK_INCLUSIVE. Returns early while the fragment is detached, since
     * its child fragment manager is then unavailable.
     */
    @Override
    public void popContentFragment(String fragmentName) {
        if (!fragment.isAdded()) {
            return;
        }
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        fragmentManager.popBackStack(fragmentName, 0);
    }

    /**
     * Unregisters the content back-stack listener and drops both pending permission callbacks, so
     * a late permission result runs nothing.
     */
    @Override
    public void destroy() {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        fragmentManager.removeOnBackStackChangedListener(contentFragmentListener);

        pendingOpenCameraSettingCallback = null;
        pendingExternalCameraCallback = null;
    }

    /**
     * Kept so destroy can remove the same instance from the child fragment manager.
     */
    public ContentFragmentBackStackListener contentFragmentListener;
    /**
     * Actions waiting for a permission result; each one runs at most once and is then cleared.
     */
    public Runnable pendingOpenCameraSettingCallback;
    public Runnable pendingExternalCameraCallback;

    /**
     * Content fragment most recently shown in the main container, updated by
     * ContentFragmentBackStackListener.
     */
    public WhaleOnContentFragment contentFragment;

    /**
     * Parks runnable, then checks each essential permission. The first one not granted (0 is
     * PERMISSION_GRANTED) triggers a request for the whole set, and the runnable waits for
     * onGranted or onDenied. If all are granted, it runs at once and is cleared. A null
     * PackageManager returns before anything is stored, so the runnable is dropped.
     */
    @Override
    public void checkPermissionForOpenCameraSettings(Runnable runnable) {
        PackageManager packageManager = fragment.getPackageManager();
        if (packageManager == null) {
            return;
        }
        pendingOpenCameraSettingCallback = runnable;
        String[] permissions = WhaleOnViewUtils.getEssentialPermission(fragment.getParentActivity(), Build.VERSION.SDK_INT);
        String[] checkedPermissions = permissions;
        int i = checkedPermissions.length;
        // Example with three permissions where the second is not granted: at j=1 all three are
        // requested and the method returns. With all three granted, j reaches 3 and the pending
        // runnable runs.
        for (int j = 0; ; j++) {
            if (j < i) {
                String permission = checkedPermissions[j];
                if (packageManager.checkPermission(permission, fragment.getPackageName()) != 0) {
                    fragment.requestPermissions(permissions);
                    return;
                }
            } else {
                if (pendingOpenCameraSettingCallback != null) {
                    pendingOpenCameraSettingCallback.run();
                    pendingOpenCameraSettingCallback = null;
                    return;
                }
                return;
            }

        }
    }

    /**
     * Proceeds only when the host activity implements ConferenceService and otherwise returns
     * silently. The kind-0 completion listener carries the service so the verification stage can
     * call it.
     */
    @Override
    public void prepareConference(String password) {
        Activity activity = fragment.getParentActivity();
        if (!(activity instanceof ConferenceService)) {
            return;
        }
        ConferenceService conferenceService = (ConferenceService) activity;
        PrepareCompleteListener completeListener = new PrepareCompleteListener(this, activity, conferenceService, 0);
        Context applicationContext = fragment.getParentActivity().getApplicationContext();
        // A null application context counts as offline and leads to the retry dialog.
        boolean hasNetworkConnected = applicationContext != null && ViewNetworkStateManager.getInstance(applicationContext).isNetworkConnected();
        if (hasNetworkConnected) {
            conferenceService.prepareConference(password, null, false, false, false, false, completeListener);
        } else {
            // The retry listener reuses the same password and completion listener, so a retry
            // continues the same two-stage chain.
            fragment.alertNetwork(new RetryPrepareClickListener(this, conferenceService, password, completeListener));
        }
    }

    /**
     * Unlike the camera-settings path, this runs the runnable immediately when CAMERA is already
     * granted and parks it only when a request is made.
     */
    @Override
    public void requestCameraPermissionForExternalCamera(Runnable runnable) {
        PackageManager packageManager = fragment.getPackageManager();
        if (packageManager == null) {
            return;
        }
        boolean permitted = (packageManager.checkPermission(Manifest.permission.CAMERA, fragment.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        if (permitted) {
            runnable.run();
        } else {
            pendingExternalCameraCallback = runnable;
            String[] cameraPermissions = {Manifest.permission.CAMERA};
            fragment.requestPermissions(cameraPermissions);
        }
    }

    /**
     * Maps the SDK error code to an alert that also finishes the screen. An existing group call or
     * ongoing meeting gets one message, a disallowed group-call creation gets another, and any
     * other or null code gets the generic failure.
     */
    public void showPrepareError(WhaleOnException e) {
        WhaleOnMainContract.View view = fragment;
        String errorCode = e.errorCode;
        if (TextUtils.equals(errorCode, "EXIST_GROUP_CALL") || TextUtils.equals(errorCode, "MEETING_ONGOING")) {
            view.alertAndFinish(StringResourceIds.works_on_alert_prepare_exist_room);
        } else if (TextUtils.equals(errorCode, "NOT_ALLOWED_CREATE_GROUP_CALL")) {
            view.alertAndFinish(StringResourceIds.works_on_alert_prepare_not_allowed_create_group_call);
        } else {
            view.alertAndFinish(StringResourceIds.works_on_alert_prepare_fail);
        }
    }

    @Override
    public void onDeniedExternalCameraPermission() {
        this.pendingExternalCameraCallback = null;
    }

    @Override
    public void onDeniedOpenCameraSettingPermission() {
        this.pendingOpenCameraSettingCallback = null;
    }

    /**
     * Runs and clears the parked action. If the field is null, for example after destroy or on a
     * repeated result, this does nothing.
     */
    @Override
    public void onGrantedExternalCameraPermission() {
        if (this.pendingExternalCameraCallback != null) {
            this.pendingExternalCameraCallback.run();
            this.pendingExternalCameraCallback = null;
        }
    }

    @Override
    public void onGrantedOpenCameraSettingPermission() {
        if (this.pendingOpenCameraSettingCallback != null) {
            this.pendingOpenCameraSettingCallback.run();
            this.pendingOpenCameraSettingCallback = null;
        }
    }
}
