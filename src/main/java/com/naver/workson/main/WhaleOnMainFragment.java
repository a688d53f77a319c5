/*
 * Hosts every content screen in one container, works_on_main_fragment_container, and drives
 * navigation through a MainPresenter created in onCreateView. On a normal start, onViewCreated
 * shows landing or a loading screen. onServiceConnected later swaps loading for landing and may
 * open home content the activity kept. Join errors become dialogs and usually pop back to landing,
 * where BackStackChangeHandler finishes the activity if landing is gone. Dialog helpers need
 * rootView, set in onViewCreated, and post the work to the UI thread. Shared flags
 * (studyWebOpenPending, cameraSettingOpening) are read and written by the helper listeners and
 * runnables that receive this fragment.
 */
package com.naver.workson.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.content.join.WhaleOnJoinRoomFragment;
import com.naver.workson.content.landing.WhaleOnLandingNewFragment;
import com.naver.workson.content.loading.WhaleOnBreakoutRoomsLoadingFragment;
import com.naver.workson.content.loading.WhaleOnMainLoadingFragment;
import com.naver.workson.content.ownroom.WhaleOnOwnRoomFragment;
import com.naver.workson.content.prepare.WhaleOnPrepareRoomFragment;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.dialog.DefaultDialog;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnExitConferenceDialog;

import java.util.ArrayList;
import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;
import com.google.android.material.snackbar.Snackbar;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnMainFragment extends Fragment implements WhaleOnMainContract.View {
    /**
     * Argument key read in onViewCreated to choose between the landing and the loading screen.
     */
    private static final String IS_FROM_START_PARAM_NAME = "IS_FROM_START";
    /**
     * Bundle key that carries studyWebOpenPending from onSaveInstanceState to onViewCreated.
     */
    private static final String STUDY_WEB_OPEN_PENDING_STATE_KEY = "study_web_open_pending";

    /**
     * Set in onViewCreated; most alert methods and showDialog return early while it is null, so
     * dialogs asked for before the view exists are dropped.
     */
    public View rootView;
    /**
     * Created in onCreateView; every navigation call goes through it, so those methods must not
     * run before onCreateView.
     */
    public MainPresenter contentNavigator;
    /**
     * Holds the listener registered by popToTopFragment, so its catch block can unregister it;
     * only the latest one is kept.
     */
    public BackStackRemovalListener backStackListener;
    public WorksOnInitParameter initParameter;
    /**
     * Set by BackStackChangeHandler when a study-web request arrives before landing is resumed;
     * consumeStudyWebOpenRequest reads and clears it.
     */
    public boolean studyWebOpenPending;
    /**
     * This class reads it in getShowingAlertDialog, onConfigurationChanged and dismissDialog, and
     * sets it to null only in onDestroy.
     */
    public DefaultDialog alertDialog;
    /**
     * True from the moment a CameraSettingRunnable opens the camera-setting screen until
     * onDestroyCameraSettingFragment.
     */
    public boolean cameraSettingOpening;
    /**
     * Starts as an empty string rather than null; only setPrevJoinedRoomInfo changes it.
     */
    public String prevJoinedRoomId;
    public String prevJoinedRoomPassword;

    /**
     * Registered in onCreateView and unregistered in onDestroyView; requestPermissions launches
     * it, and PermissionResultListener receives the result.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;

    public WhaleOnMainFragment() {
        cameraSettingOpening = false;
        prevJoinedRoomId = "";
        prevJoinedRoomPassword = "";
        backStackListener = null;
        studyWebOpenPending = false;
    }

    /**
     * isFromStart is stored in the arguments bundle so the fragment manager keeps it when it
     * recreates the fragment; onViewCreated reads it back.
     */
    public static WhaleOnMainFragment newInstance(boolean isFromStart) {
        Bundle bundle = new Bundle();
        WhaleOnMainFragment fragment = new WhaleOnMainFragment();
        bundle.putBoolean(IS_FROM_START_PARAM_NAME, isFromStart);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A text title is paired with titleRes -1; the resource-id overload below does the reverse.
     */
    public final void alert(String message) {
        if (rootView == null || !isAdded()) return;

        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = message;
        builder.titleRes = -1;
        builder.positiveButton(StringResourceIds.works_on_confirm);
        showDialog(builder, null);
    }

    public final void alert(int resId) {
        if (rootView == null || !isAdded()) return;

        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = resId;
        builder.positiveButton(StringResourceIds.works_on_confirm);
        showDialog(builder, null);
    }

    @Override
    public final void alertAndFinish(int resId) {
        if (rootView == null || !isAdded()) return;

        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = resId;
        builder.positiveButton(StringResourceIds.works_on_confirm);
        // Closing the dialog runs FinishOnDismissListener in mode 1; the String overload uses mode
        // 0.
        builder.dismissListener = new FinishOnDismissListener(1, this);
        showDialog(builder, null);
    }

    public final void alertAndFinish(String message) {
        if (rootView == null || !isAdded()) return;

        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = message;
        builder.titleRes = -1;
        builder.positiveButton(StringResourceIds.works_on_confirm);
        builder.dismissListener = new FinishOnDismissListener(0, this);
        showDialog(builder, null);
    }

    /**
     * This overload has no rootView check of its own, but showDialog repeats the check, so the
     * result is the same.
     */
    public final void alert(DefaultDialog.Builder builder) {
        showDialog(builder, null);
    }

    public final void alert(DefaultDialog.Builder builder, boolean isDarkTheme) {
        showDialog(builder, isDarkTheme);
    }

    public final void alertError() {
        if (rootView == null || !isAdded()) return;

        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_alert_error;
        builder.positiveButton(StringResourceIds.works_on_confirm);
        showDialog(builder, null);
    }

    public final void alertExit(WhaleOnExitConferenceDialog.Builder builder) {
        if (rootView == null || !isAdded()) return;

        // The exit dialog is shown on the UI thread by ConferenceRoomRunnable in mode 1;
        // openStandByFragment uses the same class in mode 0.
        getParentActivity().runOnUiThread(new ConferenceRoomRunnable(this, builder, 1));
    }

    @Override
    public final void alertNetwork(DialogInterface.OnClickListener onOkListener) {
        if (rootView == null || !isAdded()) return;

        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_alert_network_error;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        // Pressing OK runs the caller's listener; the text is set through positiveTextRes directly
        // instead of positiveButton.
        builder.positiveListener = onOkListener;
        showDialog(builder, null);
    }

    public final void alertUpdateRequired() {
        if (rootView == null || !isAdded()) return;

        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_alert_update_required;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        // PermissionDialogClickListener in mode 1 handles the confirm press; the UPDATE_REQUIRED
        // case of handleJoinError builds the same dialog.
        builder.positiveListener = new PermissionDialogClickListener(1, this);
        showDialog(builder, null);
    }

    /**
     * Read-and-clear: a pending request is reported true only once, and later calls return false
     * until it is set again.
     */
    public final boolean consumeStudyWebOpenRequest() {
        boolean isOpenRequestPending = studyWebOpenPending;
        studyWebOpenPending = false;
        return isOpenRequestPending;
    }

    public final void dismissDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public final void finishWhaleOn() {
        // getParentActivity uses requireActivity, so this throws IllegalStateException when the
        // fragment is not attached.
        getParentActivity().finish();
    }

    public final void finishWhaleOnIfNoFragment() {
        Fragment currentFragment = getCurrentFragment();
        // Finishes when the container is empty or still shows the loading fragment.
        if (currentFragment == null || currentFragment instanceof WhaleOnMainLoadingFragment) {
            finishWhaleOn();
        }
    }

    public final void alertStringRes(int resId) {
        // getString needs an attached fragment; the message then goes through the checks in
        // alertMessage.
        if (!isAdded()) return;

        String msg = getString(resId);
        alertMessage(msg);
    }

    public final Fragment getCurrentFragment() {
        return contentNavigator.getCurrentFragment(ViewIds.works_on_main_fragment_container);
    }

    @Override
    public final PackageManager getPackageManager() {
        // Returns null when detached, so callers must handle a null PackageManager; getPackageName
        // returns an empty string in the same case.
        if (getContext() == null) return null;

        return getContext().getPackageManager();
    }

    @Override
    public final String getPackageName() {
        if (getContext() == null) return "";

        return getContext().getPackageName();
    }

    @Override
    public final Activity getParentActivity() {
        return requireActivity();
    }

    public final String getPrevJoinedRoomId() {
        return prevJoinedRoomId;
    }

    public final String getPrevJoinedRoomPw() {
        return prevJoinedRoomPassword;
    }

    public final DefaultDialog getShowingAlertDialog() {
        // A dialog that exists but has already been dismissed also gives null.
        if (alertDialog != null && alertDialog.isShowing()) {
            return alertDialog;
        }
        return null;
    }

    public final WhaleOnContentFragment getWhaleOnContentFragment() {
        return contentNavigator.getWhaleOnContentFragment(ViewIds.works_on_main_fragment_container);
    }

    public final void alertMessage(String message) {
        if (rootView == null || !isAdded()) return;

        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = message;
        builder.titleRes = -1;
        builder.positiveButton(StringResourceIds.works_on_confirm);
        // Shows through alert(builder, false), passing false as showDialog's second argument where
        // most other alerts pass null.
        alert(builder, false);
    }

    /**
     * Maps a join error code to a message, choosing the study wording when isStudy is set and a
     * study string exists. Every code except LOCKED, FULL and MEDIA_SERVER_NOT_COMPATIBLE also
     * pops back to landing, or finishes when landing is absent. For example, "FULL" with isStudy
     * true shows whale_on_study_alert_full_room and leaves the current screen in place. A null
     * errCode throws NullPointerException from the string switch.
     */
    public final void handleJoinError(String errCode, String errMsg, boolean isStudy) {
        switch (errCode) {
            case "LOCKED":
                alertStringRes(isStudy ? StringResourceIds.whale_on_study_alert_locked_room : StringResourceIds.works_on_alert_locked_room);
                return;
            // Builds the update dialog inline instead of calling alertUpdateRequired, so it skips
            // that method's rootView check; showDialog still applies it.
            case "UPDATE_REQUIRED": {
                WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
                builder.title = null;
                builder.titleRes = StringResourceIds.works_on_alert_update_required;
                builder.positiveTextRes = StringResourceIds.works_on_confirm;
                builder.positiveListener = new PermissionDialogClickListener(1, this);
                alert(builder, false);
                popToLandingFragmentOrExit();
                return;
            }
            case "NOT_ALLOWED_CREATE_GROUP_CALL":
                alertStringRes(StringResourceIds.works_on_alert_prepare_not_allowed_create_group_call);
                popToLandingFragmentOrExit();
                return;
            case "GROUP_CALL_ACCESS_DENIED":
                alertStringRes(isStudy ? StringResourceIds.whale_on_study_alert_access_denied : StringResourceIds.works_on_alert_access_denied);
                popToLandingFragmentOrExit();
                return;
            case "LOGIN_REQUIRED":
                alertStringRes(StringResourceIds.whale_on_study_alert_login_required);
                popToLandingFragmentOrExit();
                return;
            case "EXPIRED_ROOM":
                alertStringRes(isStudy ? StringResourceIds.whale_on_study_alert_channel_not_found : StringResourceIds.works_on_alert_channel_not_found);
                popToLandingFragmentOrExit();
                return;
            case "FULL":
                alertStringRes(isStudy ? StringResourceIds.whale_on_study_alert_full_room : StringResourceIds.works_on_alert_full_room);
                return;
            case "NOT_FOUND":
                alertStringRes(isStudy ? StringResourceIds.whale_on_study_alert_channel_not_found : StringResourceIds.works_on_alert_channel_not_found);
                popToLandingFragmentOrExit();
                return;
            case "INVALID_PASSWORD":
                alertStringRes(isStudy ? StringResourceIds.whale_on_study_alert_invalid_password : StringResourceIds.works_on_alert_invalid_password);
                popToLandingFragmentOrExit();
                return;
            case "SERVER_MESSAGE":
                // errMsg is shown as the message only here; the other known codes ignore it.
                alertMessage(errMsg);
                popToLandingFragmentOrExit();
                return;
            case "MEDIA_SERVER_NOT_COMPATIBLE":
                alertStringRes(StringResourceIds.works_on_alert_media_server_not_compatible);
                return;
            case "BANNED":
                alertStringRes(isStudy ? StringResourceIds.whale_on_study_alert_access_denied : StringResourceIds.works_on_alert_access_denied);
                popToLandingFragmentOrExit();
                return;
            default:
                // Unknown codes are logged with both the code and the message before the generic
                // join-failure alert.
                WhaleOnViewUtils.sendLogToNelo(null, null, new Pair<>("class", "WhaleOnMainFragment"),
                        new Pair<>("method", "handleJoinError"),
                        new Pair<>("message", "Unknown ErrorCode. ErrorCode: " + errCode + ", ErrorMessage: " + errMsg));
                alertStringRes(StringResourceIds.works_on_alert_join_fail);
                popToLandingFragmentOrExit();
                return;
        }
    }

    /**
     * Every dialog path ends here. The dialog is built by ShowDialogRunnable through
     * runOnUiThread, so callers may be off the UI thread. useTime is passed on unchanged and may
     * be null.
     */
    public final void showDialog(DefaultDialog.Builder builder, Boolean useTime) {
        if (rootView == null || !isAdded()) return;

        getParentActivity().runOnUiThread(new ShowDialogRunnable(this, builder, useTime));
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        // Gives each content fragment a back reference to this fragment as it attaches.
        if (fragment instanceof WhaleOnContentFragment) {
            ((WhaleOnContentFragment) fragment).mainFragment = this;
        }
    }

    /**
     * With more than one back-stack entry, or with landing or conference on top, the content
     * fragment handles back. Otherwise, or when no content fragment is found, the activity
     * finishes. For example, a single entry holding a join-room screen finishes the activity.
     */
    public final void onBackPressed() {
        int backStackEntryCount = getChildFragmentManager().getBackStackEntryCount();
        WhaleOnContentFragment currentContentFragment = contentNavigator.getWhaleOnContentFragment(ViewIds.works_on_main_fragment_container);
        if (currentContentFragment != null) {
            if ((backStackEntryCount > 1 || (currentContentFragment instanceof WhaleOnLandingNewFragment) || (currentContentFragment instanceof WhaleOnConferenceFragment))) {
                currentContentFragment.onBackPressed();
                return;
            } else {
                getParentActivity().finish();
                return;
            }
        }
        getParentActivity().finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a dialog that is showing is told about the change.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.doOnConfigurationChanged();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created with each view; its pending callbacks and content fragment
        // start null.
        MainPresenter mainPresenter = new MainPresenter();
        mainPresenter.pendingOpenCameraSettingCallback = null;
        mainPresenter.pendingExternalCameraCallback = null;
        mainPresenter.contentFragment = null;
        mainPresenter.fragment = this;

        FragmentManager childFragmentManager = getChildFragmentManager();
        // The presenter's back-stack listener is added to the child manager and also stored on the
        // presenter as contentFragmentListener.
        ContentFragmentBackStackListener contentFragmentBackStackListener = new ContentFragmentBackStackListener(mainPresenter);
        mainPresenter.contentFragmentListener = contentFragmentBackStackListener;
        childFragmentManager.addOnBackStackChangedListener(contentFragmentBackStackListener);
        this.contentNavigator = mainPresenter;

        // Reading this field makes sure WhaleOnProfileManager is initialized before its instance is used.
        ArrayList profiles = WhaleOnProfileManager.studyProfileResIds;
        // Colors are initialized from the inflater's context, which is available here even before
        // the view is attached.
        ProfileManagerHolder.profileManagerInstance.initColors(inflater.getContext());
        // Registered on every onCreateView, so it matches the unregister in onDestroyView.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultListener(this));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutResources.works_on_fragment_main_layout, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroys the presenter and dismisses any dialog, then drops the reference to the closed
        // dialog.
        contentNavigator.destroy();
        dismissDialog();
        alertDialog = null;
    }

    public final void onDestroyCameraSettingFragment() {
        // Clears the guard set by CameraSettingRunnable, so the camera-setting screen can open
        // again.
        cameraSettingOpening = false;
    }

    @Override
    public final void onDestroyView() {
        permissionLauncher.unregister();
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the pending study-web flag is written to the bundle here.
        outState.putBoolean(STUDY_WEB_OPEN_PENDING_STATE_KEY, studyWebOpenPending);
    }

    /**
     * If the service connects while loading is on top, landing replaces it. Any home content the
     * activity kept (join, prepare, own room) is then opened on top of landing. For any other
     * content fragment that is added and resumed, the event is forwarded to it; a null or paused
     * fragment is ignored.
     */
    public final void onServiceConnected() {
        WhaleOnContentFragment currentContentFragment = getWhaleOnContentFragment();
        if (currentContentFragment instanceof WhaleOnMainLoadingFragment) {
            this.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container, new WhaleOnLandingNewFragment());
            WhaleOnMainActivity.HomeContent retainedHomeContent = null;
            if (getActivity() instanceof WhaleOnMainActivity) {
                retainedHomeContent = ((WhaleOnMainActivity) getActivity()).retainedHomeContent;
            }
            if (retainedHomeContent != null) {
                switch (retainedHomeContent.type) {
                    case JOIN:
                        openJoinRoomFragment(retainedHomeContent.roomId);
                        return;
                    case PREPARE:
                        openPrepareRoomFragment();
                        return;
                    case OWN_ROOM:
                        openOwnChannelFragment();
                        return;
                    default:
                        return;
                }
            }
        } else if (currentContentFragment != null && currentContentFragment.isAdded() && currentContentFragment.isResumed()) {
            currentContentFragment.onServiceConnected();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;
        // Holds the IS_FROM_START argument; it stays false when there are no arguments.
        boolean z = false;
        if (savedInstanceState != null) {
            // Restores a study-web request that was pending before recreation.
            studyWebOpenPending = savedInstanceState.getBoolean(STUDY_WEB_OPEN_PENDING_STATE_KEY, false);
        }
        initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (getArguments() != null) {
            z = getArguments().getBoolean(IS_FROM_START_PARAM_NAME);
        }
        // Landing opens directly only when the start flag is set and the app was not launched from
        // works_on. Otherwise loading is shown, and onServiceConnected swaps in landing later. For
        // example, a null initParameter with z true gives landing, while launchedFrom "works_on"
        // gives loading whatever z is.
        if ((initParameter == null || !Objects.equals(initParameter.getLaunchedFrom(), "works_on")) && z) {
            this.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container, new WhaleOnLandingNewFragment());
        } else {
            this.contentNavigator.openLoadingFragment(ViewIds.works_on_main_fragment_container, new WhaleOnMainLoadingFragment());
        }
    }

    public final void onWindowFocusChanged(boolean hasFocus) {
        // Only looks up the content fragment and discards the result; focus changes have no other
        // effect here.
        getWhaleOnContentFragment();
    }

    public final void openBreakoutRoomsLoadingFragment(String channelId) {
        this.contentNavigator.openLoadingFragment(ViewIds.works_on_main_fragment_container, WhaleOnBreakoutRoomsLoadingFragment.newInstance(channelId));
    }

    public final void openCameraSettingFragmentWithId(String groupCallId, String joinCode, String joinInBackground, boolean isNeedOpenLocalCameraIfNecessary, String label, String callInterruptLabel) {
        // Each camera-setting open wraps its request in a CameraSettingRunnable whose mode picks
        // the factory: 0 for an id, 2 for an invite code and 1 for a message room.
        this.contentNavigator.checkPermissionForOpenCameraSettings(new CameraSettingRunnable(this, groupCallId, joinCode, joinInBackground, isNeedOpenLocalCameraIfNecessary, label, callInterruptLabel, 0));
    }

    public final void openCameraSettingFragmentWithInviteCode(String groupCallId, String joinCode, String joinInBackground, boolean isNeedOpenLocalCameraIfNecessary, String label, String callInterruptLabel) {
        this.contentNavigator.checkPermissionForOpenCameraSettings(new CameraSettingRunnable(this, groupCallId, joinCode, joinInBackground, isNeedOpenLocalCameraIfNecessary, label, callInterruptLabel, 2));
    }

    public final void openCameraSettingFragmentWithMessageRoom(String messageRoomId, String label, String callInterruptLabel, boolean isNeedOpenLocalCameraIfNecessary, String joinInBackground, String joinCode) {
        // Parameters reach the runnable positionally, so label fills its second slot and
        // callInterruptLabel its third, unlike the other two open methods.
        this.contentNavigator.checkPermissionForOpenCameraSettings(new CameraSettingRunnable(this, messageRoomId, label, callInterruptLabel, isNeedOpenLocalCameraIfNecessary, joinInBackground, joinCode, 1));
    }

    /**
     * Parameters are copied onto builder fields with other names, for example isBroadcastAttendee
     * sets videoOn and hWVer sets roomId. When changing this, go by the builder field, not the
     * parameter name.
     */
    public final void openConferenceFragment(boolean isBroadcastAttendee, boolean isAudienceView, boolean isPipAttendee, boolean isBackgroundJoined, String hWVer, boolean isStudy, boolean useDefaultRoom, boolean retainAnchor) {
        WhaleOnConferenceFragment.InitParameters.Builder builder = new WhaleOnConferenceFragment.InitParameters.Builder();
        WorksOnInitParameter initParam = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Without init parameters the launch source counts as "whale", so showRoomInfo follows
        // isStudy; when launched from works_on it is always false.
        String launchedFromParam = initParam != null ? initParam.getLaunchedFrom() : "whale";
        boolean realIsStudy = isStudy && !TextUtils.equals(launchedFromParam, "works_on");
        builder.videoOn = isBroadcastAttendee;
        builder.micOn = isAudienceView;
        builder.useFrontCamera = isPipAttendee;
        builder.silentAudio = isBackgroundJoined;
        builder.roomId = hWVer;
        builder.showRoomInfo = realIsStudy;
        builder.showAlreadyJoinedToast = useDefaultRoom;
        builder.startBreakoutRoom = retainAnchor;
        this.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container, WhaleOnConferenceFragment.newInstance(builder.build()));
    }

    public final void openJoinRoomFragment(String inviteCode) {
        this.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container, WhaleOnJoinRoomFragment.newInstance(inviteCode));
    }

    public final void openOwnChannelFragment() {
        this.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container, WhaleOnOwnRoomFragment.newInstance());
    }

    /**
     * When launched from works_on with launch type 0 and a non-empty message room id, the
     * presenter prepares that conference directly. Every other case opens the prepare-room screen.
     * For example, launch type 1 with an id still opens the screen.
     */
    public final void openPrepareRoomFragment() {
        boolean isLaunchedFromWorksOn = false;
        String eventId = "";
        WorksOnInitParameter initParam = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (initParam != null) {
            isLaunchedFromWorksOn = Objects.equals(initParam.getLaunchedFrom(), "works_on");
        }
        if (isLaunchedFromWorksOn) {
            if (initParam != null) {
                eventId = initParam.getMessageRoomId();
            }
            // initParam is non-null here, because isLaunchedFromWorksOn can only be true after it
            // was read.
            if (initParam.getLaunchType() != 0 || eventId == null || eventId.isEmpty()) {
                this.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container, new WhaleOnPrepareRoomFragment());
            } else {
                this.contentNavigator.prepareConference(eventId);
            }
        } else {
            this.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container, new WhaleOnPrepareRoomFragment());
        }
    }

    public final void openStandByFragment(StandByRoomInfo standByRoomInfo) {
        // Goes through the same camera permission check as the camera-setting screen, then
        // ConferenceRoomRunnable in mode 0 handles the stand-by info.
        this.contentNavigator.checkPermissionForOpenCameraSettings(new ConferenceRoomRunnable(this, standByRoomInfo, 0));
    }

    public final void openStudyWebOnLanding() {
        // Pops to landing first; BackStackChangeHandler mode 1 then opens the study container or
        // marks the request as pending.
        popToTopFragment(new BackStackChangeHandler(1, this));
    }

    public final void openWaitingRoomFragment(WaitingRoomInfo waitingRoom) {
        // OpenRoomFragmentListener in mode 1 runs once the stack has been popped to landing or
        // loading.
        popToTopFragment(new OpenRoomFragmentListener(this, waitingRoom, 1));
    }

    public final void popContentFragment() {
        this.contentNavigator.popContentFragment();
    }

    public final void popToConferenceFragment() {
        String name = WhaleOnConferenceFragment.class.getName();
        // The conference fragment's class name is used as the back-stack entry name to pop back
        // to.
        this.contentNavigator.popContentFragment(name);
    }

    public final void popToLandingFragmentOrExit() {
        // After the pop, the mode 0 handler finishes the activity if landing is not on top.
        popToTopFragment(new BackStackChangeHandler(0, this));
    }

    /**
     * Pops the child back stack down to the landing (or else the loading) fragment and runs the listener
     * once the stack has changed; runs it right away if that fragment is already on top.
     */
    public final void popToTopFragment(FragmentManager.OnBackStackChangedListener onBackStackChangedListener) {
        try {
            // Fragments are found by class-name tags, and the same names serve as back-stack entry
            // names when popping.
            Fragment landingFragment = getChildFragmentManager().findFragmentByTag(WhaleOnLandingNewFragment.class.getName());
            Fragment loadingFragment = getChildFragmentManager().findFragmentByTag(WhaleOnMainLoadingFragment.class.getName());
            if (landingFragment != null) {
                if (!(getChildFragmentManager().findFragmentById(ViewIds.works_on_main_fragment_container) instanceof WhaleOnLandingNewFragment)) {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    String name = WhaleOnLandingNewFragment.class.getName();
                    // Flag 0 pops every entry above the named landing entry and keeps that entry.
                    // The pop runs asynchronously, so the listener is added to catch the resulting
                    // change.
                    childFragmentManager.popBackStack(name, 0);
                    backStackListener = new BackStackRemovalListener(this, onBackStackChangedListener);
                    FragmentManager childFragmentManager2 = getChildFragmentManager();
                    BackStackRemovalListener backStackRemovalListener = backStackListener;
                    childFragmentManager2.addOnBackStackChangedListener(backStackRemovalListener);
                    return;
                }
                // Landing is already on top, so no pop happens and no change event would arrive;
                // the listener is called directly.
                onBackStackChangedListener.onBackStackChanged();
            } else if (loadingFragment != null) {
                if (!(getChildFragmentManager().findFragmentById(ViewIds.works_on_main_fragment_container) instanceof WhaleOnMainLoadingFragment)) {
                    FragmentManager childFragmentManager3 = getChildFragmentManager();
                    String name2 = WhaleOnMainLoadingFragment.class.getName();
                    childFragmentManager3.popBackStack(name2, 0);
                    backStackListener = new BackStackRemovalListener(this, onBackStackChangedListener);
                    FragmentManager childFragmentManager4 = getChildFragmentManager();
                    BackStackRemovalListener backStackRemovalListener2 = backStackListener;
                    childFragmentManager4.addOnBackStackChangedListener(backStackRemovalListener2);
                    return;
                }
                onBackStackChangedListener.onBackStackChanged();
            } else {
                FragmentManager childFragmentManager5 = getChildFragmentManager();
                // With neither fragment present, a null name with POP_BACK_STACK_INCLUSIVE clears
                // the whole child back stack.
                childFragmentManager5.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                backStackListener = new BackStackRemovalListener(this, onBackStackChangedListener);
                FragmentManager childFragmentManager6 = getChildFragmentManager();
                BackStackRemovalListener backStackRemovalListener3 = backStackListener;
                childFragmentManager6.addOnBackStackChangedListener(backStackRemovalListener3);
            }
        } catch (IllegalStateException e) {
            // popBackStack throws IllegalStateException after state is saved. Any stored listener
            // is then removed, and the callback runs at once, so the caller's follow-up still
            // happens.
            if (backStackListener != null) {
                FragmentManager childFragmentManager7 = getChildFragmentManager();
                BackStackRemovalListener backStackRemovalListener4 = backStackListener;
                childFragmentManager7.removeOnBackStackChangedListener(backStackRemovalListener4);
                backStackListener = null;
            }
            onBackStackChangedListener.onBackStackChanged();
        }
    }

    public final void requestCameraPermissionForExternalCamera(Runnable pendingExternalCameraCallback) {
        this.contentNavigator.requestCameraPermissionForExternalCamera(pendingExternalCameraCallback);
    }

    @Override
    public final void requestPermissions(String[] permissions) {
        // Valid only between onCreateView and onDestroyView, while permissionLauncher is
        // registered.
        this.permissionLauncher.launch(permissions);
    }

    public final void resetProfileManager() {
        // Reading this field makes sure WhaleOnProfileManager is initialized before its instance is used.
        ArrayList profiles = WhaleOnProfileManager.studyProfileResIds;
        // Resets the shared instance held by ProfileManagerHolder, so every user of that holder
        // sees the reset.
        ProfileManagerHolder.profileManagerInstance.reset();
    }

    public final void setPrevJoinedRoomInfo(String roomId, String roomPw) {
        prevJoinedRoomId = roomId;
        prevJoinedRoomPassword = roomPw;
    }

    public final void toast(int i) {
        // Does nothing before onViewCreated. Otherwise it hides the keyboard, then shows string
        // resource i in a short snackbar on rootView.
        if (rootView == null) return;

        WhaleOnViewUtils.hideIme(rootView);
        Snackbar.make(rootView, rootView.getResources().getText(i), Snackbar.LENGTH_SHORT).show();
    }
}
