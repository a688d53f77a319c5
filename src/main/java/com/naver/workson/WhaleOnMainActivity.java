/*
 * Hosts the conference screens and connects them to a background conference service. The activity
 * starts and binds that service, then passes almost every ConferenceService, InConferenceService
 * and phone-state call on to the binder in serviceBinder; while that field is null, calls do
 * nothing or return an empty default. Once the binder is set and the terms are agreed,
 * openInitialScreen reads the launch intent, the saved init parameters, waiting-room and stand-by
 * state, and breakout-room info to choose what the main fragment shows. Invite URLs go through
 * startWithInviteUrl, which cancels the previous pending subscription, bumps requestCounter and
 * branches into study codes, web invite links or scheme-based joins. Lifecycle callbacks decide
 * when to start picture-in-picture or floating controls, which need the overlay permission, and
 * onDestroy unbinds and may stop the service.
 */
package com.naver.workson;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.workson.base.ApplicationStatus;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.camerasetting.WhaleOnCameraSettingFragment;
import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.instant.WhaleOnConferenceChatFragment;
import com.naver.workson.content.join.WhaleOnJoinRoomFragment;
import com.naver.workson.content.ownroom.WhaleOnOwnRoomFragment;
import com.naver.workson.content.prepare.WhaleOnPrepareRoomFragment;
import com.naver.workson.content.standby.WhaleOnStandByFragment;
import com.naver.workson.content.waiting.WhaleOnWaitingRoomFragment;
import com.naver.workson.data.WorksOnExtraData;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.HistoryManagerHolder;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.RequestorSessionApi;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.AudioController;
import com.naver.workson.pure.sdk.ConferenceResponseListener;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.sdk.HostCommandUserController;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.sdk.VideoController;
import com.naver.workson.pure.sdk.model.CheckSessionResponse;
import com.naver.workson.pure.sdk.model.ClaimHostResponse;
import com.naver.workson.pure.sdk.model.CloseResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetParticipantsResponse;
import com.naver.workson.pure.sdk.model.GetUserResponse;
import com.naver.workson.pure.sdk.model.JoinResponse;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.model.SearchUserResponse;
import com.naver.workson.pure.sdk.model.SendMessageResponse;
import com.naver.workson.pure.sdk.model.StopConferenceResult;
import com.naver.workson.pure.sdk.model.UpdateProfileResponse;
import com.naver.workson.pure.sdk.model.UpdateUserResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.pure.service.JoinRoomParams;
import com.naver.workson.pure.service.PhoneStateMonitorDelegate;
import com.naver.workson.pure.service.UrlSelector;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.service.WhaleOnLifecycleObserver;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.terms.WhaleOnTermsFragment;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnIntentUtils;
import com.naver.workson.utils.WhaleOnOverlayPermission;
import com.naver.workson.utils.WhaleOnStudyLink;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.utils.WhaleOnWebInviteLink;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;
import unnamed.ViewIds;

/**
 * Main Activity of WorksOn
 */
@SuppressLint("ParcelCreator")
public class WhaleOnMainActivity extends AppCompatActivity
        implements PhoneStateMonitorDelegate, ConferenceService, InConferenceService,
        ViewNetworkStateManager.ConnectionTypeObserver {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Registered with the back-press dispatcher in onCreate, with this activity as its lifecycle
     * owner, so it is only active while the activity is at least started.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this);
    /**
     * Set up in onCreate with the OpenDocument contract. It stays null until then, so
     * launchFilePicker checks for null before launching.
     */
    public ActivityResultLauncher<String[]> filePicker;

    /**
     * Set up in onCreate with the PickVisualMedia contract. launchFilePicker reuses this one
     * launcher for both image-only and video-only picks.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> imagePicker;

    /**
     * Created lazily in onCreate and passed to bindService. onDestroy passes it to unbindService
     * and then sets it to null, so it must be non-null whenever onDestroy runs.
     */
    public WhaleOnServiceConnection serviceConnection;

    /**
     * Every forwarding method checks this for null before using it. A null value means no binder
     * has been received yet, which isConferenceServiceConnected reports directly.
     */
    public WhaleOnService.ServiceBinder serviceBinder;

    /**
     * Created in onCreate. requestOverlayPermission asks it for the permission with request code
     * 10000, and onActivityResult matches that same code.
     */
    public WhaleOnOverlayPermission overlayPermission;

    /**
     * Holds the listener from the most recent requestOverlayPermission call. onActivityResult
     * calls its onAllowed only if overlays are now allowed; nothing in this class reports a
     * denial, and the field is not cleared afterwards.
     */
    public WhaleOnOverlayPermission.Listener overlayPermissionListener;

    /**
     * A Connection Type(WIFI, Cellular, No Networks)
     */
    public int connectionType = -1;

    /**
     * onDestroy removes this from the lifecycle and clears it, but only if it was set.
     */
    public WhaleOnLifecycleObserver lifecycleCleanupObserver;

    /**
     * A plain flag read and written through isStatusBarTransparent and setStatusBarTransparent.
     * Nothing else in this class reads it.
     */
    public boolean statusBarTransparent = false;

    /**
     * Set to true in openInitialScreen once a binder exists. onNewIntent handles an invite URL
     * only after this is true. Before that, the URL stays in the stored intent and
     * openInitialScreen picks it up later through getIntent.
     */
    public boolean serviceBound = false;

    /**
     * Set to true each time a picker is launched. While it is true, runPip,
     * showMyScreenShareStopFloating and startStudyOnPip return without doing anything. It is
     * cleared only through setNeedsToPreventPip.
     */
    public boolean needsToPreventPip = false;
    /**
     * Set by runPip, including when runPip returns early. It is reset at the end of every onStop,
     * and immediately when onStop runs during a configuration change. Within one stop, a runPip
     * that already happened in onPause keeps onStop from calling runPip again.
     */
    public boolean pipRequested = false;

    /*
    * startService() may not be allowed while the app is in background.
    * If it fails in onCreate(), retry in onResume()
    * */
    public boolean startServiceDeferred = false;
    /**
     * Restored in onCreate from the value that onRetainCustomNonConfigurationInstance built before
     * recreation. It stays null after a fresh start or when the previous screen was not one of the
     * recognised home screens.
     */
    public HomeContent retainedHomeContent;

    /**
     * Opens the first screen when the terms were agreed; otherwise it puts a terms fragment into
     * the terms container. The terms path dereferences serviceBinder, so the binder must already
     * be set. commitAllowingStateLoss lets the transaction run even after the state has been
     * saved.
     */
    public static void showTermsOrMainFragment(final WhaleOnMainActivity mainActivity, boolean isTermsAgreed) {
        if (isTermsAgreed) {
            mainActivity.openInitialScreen();
        } else {
            final WhaleOnTermsFragment termsFragment = WhaleOnTermsFragment.newInstance(mainActivity.serviceBinder.getConferenceService(), new TermsAgreementListener(mainActivity));
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            supportFragmentManager.beginTransaction().replace(ViewIds.works_on_terms_fragment, termsFragment, null)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Like the other alert helpers below, this drops the alert without any sign when the main
     * fragment is missing or not added, so a caller cannot tell whether the user saw anything.
     */
    public final void alertOnMainFragment(final int messageId) {
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null && mainFragment.isAdded()) {
            mainFragment.alert(messageId);
        }
    }

    /**
     * Shows the network alert with a caller-supplied click listener. startJoinFlow,
     * openStudyByCode and joinByWebInviteLink pass retry listeners here that carry the
     * requestCounter value captured at the time.
     */
    public final void alertNetworkOnMainFragment(DialogInterface.OnClickListener listener) {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null && mainFragment.isAdded()) {
            mainFragment.alertNetwork(listener);
        }
    }

    /**
     * Shows the update-required alert on the main fragment when it is attached; otherwise it does
     * nothing.
     */
    public final void alertUpdateRequiredOnMainFragment() {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null && mainFragment.isAdded()) {
            mainFragment.alertUpdateRequired();
        }
    }

    /**
     * Incremented for every invite request; callbacks holding an older value are ignored.
     */
    public int requestCounter = 0;

    /**
     * True only when the id still equals requestCounter and the network is connected. Example: an
     * id of 3 captured before another startWithInviteUrl raises the counter to 4 gives false, and
     * so does an id of 4 while offline.
     */
    public final boolean isCurrentRequest(int requestId) {
        return requestId == requestCounter
                && ViewNetworkStateManager.getInstance(getApplicationContext())
                .isNetworkConnected();
    }

    /**
     * Same attach check as alertOnMainFragment, but it asks the fragment to alert and then finish.
     */
    public final void alertAndFinishOnMainFragment(final int messageId) {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null && mainFragment.isAdded()) {
            mainFragment.alertAndFinish(messageId);
        }
    }

    /**
     * Sets the pattern for the forwarding methods below: while serviceBinder is null the call
     * simply returns. A listener added before the service connects is therefore not remembered and
     * is never registered later.
     */
    @Override
    public final void addObserver(ConferenceServiceListener listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().addObserver(listener);
    }

    @Override
    public final void addResponseObserver(ConferenceResponseListener listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().addResponseObserver(listener);
    }

    @Override
    public final void changeRequestor(CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().changeRequestor(listener);
    }

    @Override
    public final void checkSessionWithInviteCode(String meetingId, String inviteCode, CompleteListener<CheckSessionResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().checkSessionWithInviteCode(meetingId, inviteCode, listener);
    }

    @Override
    public final void checkSessionWithPassword(String meetingId, String password, CompleteListener<CheckSessionResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().checkSessionWithPassword(meetingId, password, listener);
    }

    @Override
    public final void close(String conferenceRoomId, CompleteListener<CloseResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        // Unlike most forwarding methods, close wraps the caller's listener in a
        // ViewModelResultListener built with 1 and this activity, so the result passes through
        // that wrapper before reaching the caller. leave does the same with 0.
        serviceBinder.getConferenceService().close(conferenceRoomId, new ViewModelResultListener(1, this, listener));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Looks up the main container. It returns null when the container is empty or holds another
     * fragment type, so callers still check isAdded before using the result.
     */
    @Nullable
    public final WhaleOnMainFragment getMainFragment() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.works_on_main_fragment);
        return fragment instanceof WhaleOnMainFragment ? (WhaleOnMainFragment) fragment : null;
    }

    @Override
    public final void enableCamera(boolean isEnabled, CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().enableCamera(isEnabled, listener);
    }

    @Override
    public final void enableDirectMessage(boolean isEnabled, CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().enableDirectMessage(isEnabled, listener);
    }

    @Override
    public final void enableMic(boolean isEnabled, CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().enableMic(isEnabled, listener);
    }

    @Override
    public final void enablePublicChat(boolean isEnabled, CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().enablePublicChat(isEnabled, listener);
    }

    @Override
    public final void enableScreenShare(boolean isEnabled, CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().enableScreenShare(isEnabled, listener);
    }

    @Override
    public final void enableWaitingRoom(boolean isEnabled, CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().enableWaitingRoom(isEnabled, listener);
    }

    @Override
    public final void enterMainRoom(ConferenceService.OnMovingListener onMovingListener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().enterMainRoom(onMovingListener);
    }

    /**
     * Unlike isCurrentRequest, this checks that the activity and the given fragment are still
     * alive rather than the network. mainFragment must be non-null, because it is dereferenced
     * after the activity checks.
     */
    public final boolean isRequestStillValid(int requestId, final WhaleOnMainFragment mainFragment) {
        return !isFinishing() && !isDestroyed() && mainFragment.isAdded() && requestId == requestCounter;
    }

    /**
     * Open initial screen
     */
    public final void openInitialScreen() {
        // Does nothing until a binder exists. After that, serviceBound is set so onNewIntent
        // starts handling invite URLs itself.
        if (serviceBinder == null) return;

        serviceBound = true;

        // onCreate hides the main container, so this swap is what first shows the main fragment
        // and hides the terms screen.
        findViewById(ViewIds.works_on_terms_fragment).setVisibility(View.GONE);
        findViewById(ViewIds.works_on_main_fragment).setVisibility(View.VISIBLE);

        // These view models are read only to capture the current mic and video state, which is
        // passed along when the conference screen is reopened.
        AudioControlViewModel audioControlViewModel = ViewModelLayer.getViewModelWithConference(this, serviceBinder.getConferenceService(), AudioControlViewModel.class);
        VideoControlViewModel videoControlViewModel = ViewModelLayer.getViewModelWithConference(this, serviceBinder.getConferenceService(), VideoControlViewModel.class);

        // get invite url from intent
        final Intent intent = getIntent();
        final WorksOnExtraData worksOnExtraData = WhaleOnIntentUtils.getExtraData(intent);
        final String inviteUrl = worksOnExtraData != null ? worksOnExtraData.getInviteUrl() : null;

        // Prefers the URL in the extra data and falls back to the intent's own invite URL when
        // that one is null or empty. onNewIntent resolves the URL the same way.
        final String inviteUrlValue = TextUtils.isEmpty(inviteUrl) ? WhaleOnIntentUtils.getInviteUrl(intent) : inviteUrl;

        final boolean needWaitingRoomProcess = serviceBinder.getConferenceService().getWaitingRoomInfo() != null;

        final boolean needStandByRoomProcess = serviceBinder.getConferenceService().getStandByRoomInfo() != null;

        boolean isFromWhaleOn = false;
        int launchType = -1;
        // When no init parameters exist, isFromWhaleOn stays false and launchType stays -1. The
        // launch-type branch then never runs, and that branch is the only place initParameter is
        // dereferenced later.
        final WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (initParameter != null) {
            isFromWhaleOn = Objects.equals(initParameter.getLaunchedFrom(), "works_on");
            launchType = initParameter.getLaunchType();
        }

        // Null when UrlSelector is not initialized, and also whenever the code treats the URL as
        // not being a study link. An empty string marks a study link without a code.
        final String studyCode = UrlSelector.isInitialized()
                ? WhaleOnStudyLink.studyCodeOf(inviteUrlValue, UrlSelector.getUrl(3)) : null;
        // True only for a study link that carries no code. Such URLs are left out of
        // needInviteUrlProcess and instead lead to the study web landing in the final branch
        // below.
        final boolean isEmptyStudyCode = studyCode != null && studyCode.isEmpty();

        // Example: an empty URL gives false, a study link with no code gives false, and any other
        // non-empty URL, including a study link with a code, gives true.
        final boolean needInviteUrlProcess = !TextUtils.isEmpty(inviteUrlValue) && !isEmptyStudyCode;

        final boolean inConference = serviceBinder.getConferenceService().isStarted();
        final boolean isLeftByCall = getIntent().getBooleanExtra("left_by_call", false);

        final BreakoutRoomsInfo breakoutRoomsInfo = WorksOnFeatures.instance.getBreakoutRoomController().getBreakoutRoomsInfo();
        final String currentBreakoutRoomId = breakoutRoomsInfo != null ? breakoutRoomsInfo.getMyBreakoutRoomId() : null;
        // Example: a null id or "__MAIN_ROOM__" gives false, while any other non-empty id gives
        // true. roomId then uses the breakout id in place of the conference id.
        final boolean isBreakoutRoom = !TextUtils.isEmpty(currentBreakoutRoomId)
                && !TextUtils.equals("__MAIN_ROOM__", currentBreakoutRoomId);
        final String roomId = isBreakoutRoom ? currentBreakoutRoomId : serviceBinder.getConferenceService().getConferenceInfo().getConferenceId();
        final boolean myVideo = !videoControlViewModel.isMyVideoPaused();
        final boolean myMic = !audioControlViewModel.isMyMicMuted();
        final boolean usingFront = serviceBinder.getConferenceService().isUsingFrontCamera();
        final boolean peerAudioSilent = audioControlViewModel.isPeerAudioSilent();

        // Registers for connection-type changes. onDestroy removes the registration, and the first
        // callback is always treated as a change because connectionType starts at -1.
        ViewNetworkStateManager.getInstance(getApplicationContext()).addObserver(this);

        // A missing extra defaults to NORMAL's ordinal, so a plain launch takes the normal branch.
        // Any other stored ordinal shows a disconnect message instead of opening a screen.
        final int savedDisconnectReason = getIntent().getIntExtra("disconnect_reason", DisconnectReason.NORMAL.ordinal());

        // Open proper screen
        final WhaleOnMainFragment mainFragment = getMainFragment();
        // The branches are tried in this order and only the first match runs: left by a phone
        // call, launched from works_on with no waiting or stand-by room, invite URL while in a
        // conference, invite URL alone, in a conference, waiting room, stand-by room, and finally
        // the landing screen.
        if (savedDisconnectReason == DisconnectReason.NORMAL.ordinal()) {
            if (isLeftByCall) {
                // After a call-ended leave this only alerts the user; no screen is opened.
                alertOnMainFragment(StringResourceIds.works_on_alert_ended_by_phone_call);
            } else if (isFromWhaleOn && needWaitingRoomProcess == false && needStandByRoomProcess == false) {
                if (mainFragment == null) {
                    return;
                }

                // A fragment that exists but is not added is treated as an error. The alert helper
                // checks isAdded too, so in this case the alert is dropped as well.
                if (!mainFragment.isAdded()) {
                    alertOnMainFragment(StringResourceIds.works_on_alert_error);
                    return;
                }

                // Clears the current content fragment before any of the branches below opens a new
                // one.
                mainFragment.popContentFragment();

                final String messageRoomId = initParameter.getMessageRoomId();
                final String inviteUrl1 = initParameter.getInviteUrl();
                final String meetingId = initParameter.getMeetingId();
                final String inviteCode = initParameter.getInviteCode();

                if (inConference) {
                    mainFragment.openConferenceFragment(myVideo, myMic, usingFront, peerAudioSilent, roomId, false, false, isBreakoutRoom);
                } else {
                    // Launch types 0 and 1 open the prepare screen, and 2 enters the join logic
                    // below. Any other value, including the -1 default, opens nothing here.
                    if (launchType == 0 || launchType == 1) {
                        mainFragment.openPrepareRoomFragment();
                    } else if (launchType == 2) {
                        // Join sources are tried in order: message room id, then meeting id and
                        // invite code (both must be non-empty), then the invite URL. With none of
                        // these, the join screen opens with meetingId, which may be empty.
                        if (!TextUtils.isEmpty(messageRoomId)) {
                            startJoinFlow(messageRoomId, null, null, null, false, null, false);
                        } else if (!TextUtils.isEmpty(meetingId) && !TextUtils.isEmpty(inviteCode)) {
                            startJoinFlow(null, meetingId, inviteCode, null, false, null, false);
                        } else if (!TextUtils.isEmpty(inviteUrl1)) {
                            // Resolve the invite url in background and handle the result on the observing scheduler
                            final DeepLinkHandler successHandler = new DeepLinkHandler(this);
                            final ShortUrlResultHandler errorHandler = new ShortUrlResultHandler(inviteUrl1);
                            // Uses WebLinkResolveTask with 0, whereas joinByWebInviteLink uses 1.
                            // The Disposable is not kept, so this request is not tracked by
                            // pendingStudySubscription or requestCounter.
                            Single.fromCallable(new WebLinkResolveTask(inviteUrl1, 0))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(successHandler, errorHandler);
                        } else {
                            mainFragment.openJoinRoomFragment(meetingId);
                        }
                    }
                }
            } else if (needInviteUrlProcess && inConference) {
                if (mainFragment != null && mainFragment.isAdded()) {
                    // Same call as the plain in-conference case below, except the seventh argument
                    // is true. It is passed only when an invite URL arrives while a conference is
                    // already running.
                    mainFragment.openConferenceFragment(myVideo, myMic, usingFront, peerAudioSilent, roomId, false, true, isBreakoutRoom);
                }
            } else if (needInviteUrlProcess) {
                // Invite handling from a launch always starts with the mic flag false and no
                // nickname.
                startWithInviteUrl(inviteUrlValue, false, null);
            } else if (inConference) {
                if (mainFragment != null && mainFragment.isAdded()) {
                    mainFragment.openConferenceFragment(myVideo, myMic, usingFront, peerAudioSilent, roomId, false, false, isBreakoutRoom);
                } else {
                    alertOnMainFragment(StringResourceIds.works_on_alert_error);
                }
            } else if (needWaitingRoomProcess) {
                if (serviceBinder == null) return;
                final WaitingRoomInfo waitingRoomInfo = serviceBinder.getConferenceService().getWaitingRoomInfo();
                if (mainFragment != null && mainFragment.isAdded() && waitingRoomInfo != null) {
                    // When the join was accepted while in picture-in-picture, the conference opens
                    // with the camera, mic and audio state saved in the waiting-room info. It uses
                    // the waiting room's id unless the user is in a breakout room.
                    if (waitingRoomInfo.isJoinAcceptedDuringPip()) {
                        mainFragment.openConferenceFragment(
                            waitingRoomInfo.isMyVideoOn(),
                            waitingRoomInfo.isMyMicOn(),
                            waitingRoomInfo.isUsingFrontCamera(),
                            waitingRoomInfo.isPeerAudioSilent(),
                            !isBreakoutRoom ? waitingRoomInfo.getRoomId() : roomId, false, false, isBreakoutRoom);
                        // Leaves the waiting room only after the conference screen has been opened
                        // with the values read from it.
                        serviceBinder.getConferenceService().leaveWaitingRoom();
                    } else {
                        mainFragment.openWaitingRoomFragment(waitingRoomInfo);
                    }
                }
            } else if (needStandByRoomProcess) {
                if (serviceBinder == null) return;
                final StandByRoomInfo standByRoomInfo = serviceBinder.getConferenceService().getStandByRoomInfo();
                if (mainFragment != null && mainFragment.isAdded() && standByRoomInfo != null) {
                    mainFragment.openStandByFragment(standByRoomInfo);
                }

            } else {
                // empty intent
                if (mainFragment != null && mainFragment.isAdded()) {
                    // Reached when no invite, conference, waiting room or stand-by room applies.
                    // The fragment gets its service-connected hook first, and only then may the
                    // study landing open.
                    mainFragment.onServiceConnected();

                    // The flag is saved in the instance state, so the study landing opens at most
                    // once, even across recreation. startWithInviteUrl sets the same flag.
                    if (isEmptyStudyCode && !studyWebEntryHandled) {
                        studyWebEntryHandled = true;
                        final WhaleOnMainFragment currentMainFragment = getMainFragment();
                        if (currentMainFragment != null && currentMainFragment.isAdded()) {
                            currentMainFragment.openStudyWebOnLanding();
                        } else {
                            alertOnMainFragment(StringResourceIds.works_on_alert_error);
                        }
                    }
                }
            }
        } else {
            // Example: NETWORK_UNAVAILABLE and LOCAL_MIC_NO_SRC get their own strings. Any other
            // reason, say ordinal 7, is formatted into the error-code string as 7 using the
            // default locale.
            final String message;
            if (savedDisconnectReason == DisconnectReason.NETWORK_UNAVAILABLE.ordinal()) {
                message = getString(StringResourceIds.works_on_alert_network_error);
            } else if (savedDisconnectReason == DisconnectReason.LOCAL_MIC_NO_SRC.ordinal()) {
                message = getString(StringResourceIds.works_on_alert_no_local_mic);
            } else {
                message = String.format(Locale.getDefault(), getString(StringResourceIds.works_on_alert_error_using_error_code), savedDisconnectReason);
            }
            final WhaleOnMainFragment currentMainFragment = getMainFragment();
            if (currentMainFragment != null && currentMainFragment.isAdded()) {
                // Uses the String overload of alert, since the message is already resolved. As
                // elsewhere, nothing is shown when the fragment is not attached.
                currentMainFragment.alert(message);
            }
        }
    }

    /**
     * Controller getters return an sEmpty instance while unbound, so callers never receive null
     * from them. Member getters such as getHost and getMe return null instead.
     */
    @Override
    public final AudioController getAudioController() {
        if (serviceBinder == null) return AudioController.sEmpty;
        return serviceBinder.getInConferenceService().getAudioController();
    }

    @Override
    public final void getConferenceInfo(CompleteListener<ConferenceInfo> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().getConferenceInfo(listener);
    }

    /**
     * Returns null while unbound, so callers must null-check, unlike the controller getters.
     */
    @Override
    public final WhaleOnMember getHost() {
        if (serviceBinder == null) {
            return null;
        }
        return serviceBinder.getInConferenceService().getHost();
    }

    @Override
    public final HostCommandUserController getHostCommandUserController() {
        if (serviceBinder == null) return HostCommandUserController.sEmpty;
        return serviceBinder.getInConferenceService().getHostCommandUserController();
    }

    /**
     * Returns InConferenceService.sEmpty while unbound. onConnectionTypeChanged relies on this to
     * call isConferenceStarted without a null check.
     */
    @Override
    public final InConferenceService getInConferenceService() {
        if (serviceBinder == null) return InConferenceService.sEmpty;
        return serviceBinder.getInConferenceService();
    }

    @Override
    public final String getLecturerId() {
        if (serviceBinder == null) {
            return null;
        }
        return serviceBinder.getInConferenceService().getLecturerId();
    }

    @Override
    public final WhaleOnMember getMe() {
        if (serviceBinder == null) {
            return null;
        }
        return serviceBinder.getInConferenceService().getMe();
    }

    /**
     * Reports 0 members while unbound, which callers cannot tell apart from an empty conference.
     */
    @Override
    public final int getMemberCount() {
        if (serviceBinder == null) {
            return 0;
        }
        return serviceBinder.getInConferenceService().getMemberCount();
    }

    /**
     * Returns the shared immutable empty list while unbound, so callers must not add to the
     * result.
     */
    @Override
    public final List<WhaleOnMember> getMembers() {
        if (serviceBinder == null) {
            return Collections.emptyList();
        }
        return serviceBinder.getInConferenceService().getMembers();
    }

    /**
     * Returns an empty string rather than null while unbound.
     */
    @Override
    public final String getMyUserId() {
        if (serviceBinder == null) {
            return "";
        }
        return serviceBinder.getInConferenceService().getMyUserId();
    }

    @Override
    public final void getParticipants(CompleteListener<List<GetParticipantsResponse>> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().getParticipants(listener);
    }

    @Override
    public final void getProductPolicy(CompleteListener<ProductPolicyResponse.ProductPolicy> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().getProductPolicy(listener);
    }

    @Override
    public final ReactionController getReactionController() {
        if (serviceBinder == null) return ReactionController.sEmpty;
        return serviceBinder.getInConferenceService().getReactionController();
    }

    @Override
    public final RequestorSessionApi getRequesterSessionApi() {
        if (serviceBinder == null) {
            return null;
        }
        return serviceBinder.getConferenceService().getRequesterSessionApi();
    }

    @Nullable
    public final HomeContent getRetainedHomeContent() {
        return retainedHomeContent;
    }

    @Override
    public final void getScheduledConferences(CompleteListener<GetUserResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().getScheduledConferences(listener);
    }

    @Override
    public final StandByRoomInfo getStandByRoomInfo() {
        if (serviceBinder == null) {
            return null;
        }
        return serviceBinder.getConferenceService().getStandByRoomInfo();
    }

    @Override
    public final void getTermsAgreement(CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().getTermsAgreement(listener);
    }

    @Override
    public final void getUser(CompleteListener<GetUserResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().getUser(listener);
    }

    @Override
    public final VideoController getVideoController() {
        if (serviceBinder == null) return VideoController.sEmpty;
        return serviceBinder.getInConferenceService().getVideoController();
    }

    @Override
    public final List<WhaleOnMember> getWaitingMembers() {
        if (serviceBinder == null) {
            return Collections.emptyList();
        }
        return serviceBinder.getInConferenceService().getWaitingMembers();
    }

    @Override
    public final WaitingRoomInfo getWaitingRoomInfo() {
        if (serviceBinder == null) {
            return null;
        }
        return serviceBinder.getConferenceService().getWaitingRoomInfo();
    }

    /**
     * The only forwarding method that reports its failure: while unbound it calls onFailed with
     * "UNKNOWN", if a listener was given, instead of returning silently.
     */
    @Override
    public final void init(Context context, ConferenceService.OnInitializeListener initializeListener) {
        if (serviceBinder == null) {
            if (initializeListener != null) {
                initializeListener.onFailed("UNKNOWN", "ServiceBinder is not initialized");
            }
            return;
        }
        serviceBinder.getConferenceService().init(context, initializeListener);
    }

    /**
     * The one public check for whether a binder has been received. It says nothing about whether a
     * conference has started.
     */
    public final boolean isConferenceServiceConnected() {
        return serviceBinder != null;
    }

    /**
     * Asks InConferenceService, whereas isStarted asks ConferenceService. Both return false while
     * unbound.
     */
    @Override
    public final boolean isConferenceStarted() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getInConferenceService().isConferenceStarted();
    }

    @Override
    public final boolean isCreated() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getConferenceService().isCreated();
    }

    @Override
    public final boolean isEnteredConference() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getInConferenceService().isEnteredConference();
    }

    @Override
    public final boolean isInLectureMode() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getInConferenceService().isInLectureMode();
    }

    @Override
    public final boolean isInRoom() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getConferenceService().isInRoom();
    }

    @Override
    public final boolean isInWaitingRoom() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getInConferenceService().isInWaitingRoom();
    }

    /**
     * The phone-call getters read the binder's phone-state delegate. onDestroy reads
     * isLeftByPhoneCall before unbinding to decide whether to stop the service.
     */
    @Override
    public final boolean isLeftByPhoneCall() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getPhoneStateMonitorDelegate().isLeftByPhoneCall();
    }

    @Override
    public final boolean isMicMutedByPhoneCall() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getPhoneStateMonitorDelegate().isMicMutedByPhoneCall();
    }

    @Override
    public final boolean isOnThePhoneCall() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getPhoneStateMonitorDelegate().isOnThePhoneCall();
    }

    @Override
    public final boolean isServiceStudyMode() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getConferenceService().isServiceStudyMode();
    }

    @Override
    public final boolean isStarted() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getConferenceService().isStarted();
    }

    public final boolean isStatusBarTransparent() {
        return statusBarTransparent;
    }

    @Override
    public final boolean isUsingFrontCamera() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getConferenceService().isUsingFrontCamera();
    }

    /**
     * Returns early for a finishing or destroyed activity, so the dialog is never attached to a
     * window that is going away.
     */
    public final void showPasswordDialog(WhaleOnMainFragment mainFragment, String roomId, String description, boolean joinImmediately) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,
                StyleResourceIds.WorksOnAlertDialogTheme);

        final LayoutInflater inflater = LayoutInflater.from(dialogBuilder.getContext());
        // Inflated with no parent because the dialog supplies the container; the lint suppression
        // covers that.
        @SuppressLint("InflateParams") final View dialogView = inflater.inflate(LayoutResources.works_on_dialog_edit_layout, null);

        dialogBuilder.setView(dialogView);

        final TextView descriptionView = (TextView) dialogView.findViewById(ViewIds.description);
        final EditText editView = (EditText) dialogView.findViewById(ViewIds.edit);
        // The input takes masked digits only, and the length filter rejects any character past the
        // sixth; for example, a seventh typed digit is ignored.
        editView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        editView.setHint(StringResourceIds.works_on_channel_password_hint);

        descriptionView.setText(description);

        dialogBuilder.setTitle(StringResourceIds.works_on_join_channel);
        // The confirm listener receives the edit field so it can read the entered code on click,
        // together with the room, fragment and join flag. Cancel only dismisses.
        dialogBuilder.setPositiveButton(StringResourceIds.works_on_confirm, new InviteCodeDialogClickListener(this, editView, mainFragment, roomId, joinImmediately));
        dialogBuilder.setNegativeButton(StringResourceIds.works_on_cancel, new DismissDialogListener());
        dialogBuilder.show();
    }

    @Override
    public final void joinWithInviteCode(String meetingId, String inviteCode, String password, String nickName, String message, boolean isMobile, boolean isTranslate, boolean isPublicChat, CompleteListener<JoinResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().joinWithInviteCode(meetingId, inviteCode, password, nickName, message, isMobile, isTranslate, isPublicChat, listener);
    }

    @Override
    public final void joinWithMessageRoom(String messageRoomId, String roomId, String nickName, String message, boolean isMobile, boolean isTranslate, boolean isPublicChat, CompleteListener<JoinResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().joinWithMessageRoom(messageRoomId, roomId, nickName, message, isMobile, isTranslate, isPublicChat, listener);
    }

    @Override
    public final void joinWithPassword(String meetingRoomId, String password, String nickName, String message, String extraMessage, boolean isMobile, boolean isTranslate, boolean isPublicChat, CompleteListener<JoinResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().joinWithPassword(meetingRoomId, password, nickName, message, extraMessage, isMobile, isTranslate, isPublicChat, listener);
    }

    /**
     * Runs the join when the network is connected; otherwise asks the user to retry.
     */
    public final void startJoinFlow(String messageRoomId, String meetingId, String inviteCode,
                               String initialInviteUrl, boolean joinImmediately,
                               String studyId, boolean isStudyJoin) {
        // The runnable is built before the fragment check, so it captures the fragment found at
        // this moment, possibly null. It is only run after the check passes.
        final WhaleOnMainFragment mainFragment = getMainFragment();
        final PendingJoinRunnable runnable = new PendingJoinRunnable(this, messageRoomId,
                mainFragment, meetingId, joinImmediately, isStudyJoin, studyId, inviteCode,
                initialInviteUrl);
        // Arguments are positional: startWithInviteUrl passes the scheme password as the fourth
        // argument, the needs-password flag as the fifth, the nickname as the sixth and the mic
        // flag as the seventh.
        if (mainFragment == null || !mainFragment.isAdded()) {
            alertOnMainFragment(StringResourceIds.works_on_alert_error);
            return;
        }
        final boolean isNetworkOk = ViewNetworkStateManager.getInstance(getApplicationContext()).isNetworkConnected();
        // When online, the join runs at once on the calling thread. When offline, the runnable is
        // kept by the retry dialog listener instead.
        if (isNetworkOk) {
            runnable.run();
        } else {
            // Captures requestCounter at alert time, so the retry listener can compare it with the
            // counter when the user taps, as isCurrentRequest does.
            int requestId = requestCounter;
            final DialogInterface.OnClickListener retryListener = new ActionDialogClickListener(this, requestId, runnable, 1);
            alertNetworkOnMainFragment(retryListener);
        }
    }

    /**
     * Loads the study for the given code; asks the user to retry when the network is not connected.
     */
    public final void openStudyByCode(String studyCode) {
        // Study lookups need an attached main fragment, because the fragment is passed to the
        // result listener.
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment == null || !mainFragment.isAdded()) {
            alertOnMainFragment(StringResourceIds.works_on_alert_error);
            return;
        }
        // The id is captured before the network check, so both the retry path and the lookup
        // result carry the counter value current at this call.
        int requestId = requestCounter;
        final boolean isNetworkOk = ViewNetworkStateManager.getInstance(getApplicationContext()).isNetworkConnected();
        if (!isNetworkOk) {
            alertNetworkOnMainFragment(new ActionDialogClickListener(this, requestId, studyCode, 0));
            return;
        }
        // The result goes to StudyShareLinkListener together with the request id and fragment, so
        // it can check them against later state.
        WorksOnFeatures.instance.getStudyInfo(studyCode,
                new StudyShareLinkListener(this, requestId, mainFragment));
    }

    /**
     * needsToPreventPip is set before the switch, so leaving the activity for a picker does not
     * trigger picture-in-picture in onPause or onStop. Types 0, 1 and 2 open any file, images or
     * videos; any other value sets the flag and opens nothing.
     */
    public final void launchFilePicker(int filePickerType) {
        needsToPreventPip = true;
        switch (filePickerType) {
            case 0:
                if (filePicker != null) {
                    filePicker.launch(new String[]{"*/*"});
                }
                break;
            case 1:
                if (imagePicker != null) {
                    imagePicker.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                }
                break;
            case 2:
                if (imagePicker != null) {
                    imagePicker.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE).build());
                }
                break;
        }
    }

    @Override
    public final void leave(String conferenceRoomId, CompleteListener<LeaveResponse> completeListener) {
        if (serviceBinder == null) {
            return;
        }
        // The caller's listener is wrapped in ViewModelResultListener with 0 and this activity
        // before being forwarded, just as close does with 1.
        serviceBinder.getConferenceService().leave(conferenceRoomId, new ViewModelResultListener(0, this, completeListener));
    }

    @Override
    public final void leaveStandByRoom() {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().leaveStandByRoom();
    }

    @Override
    public final void leaveWaitingRoom() {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().leaveWaitingRoom();
    }

    @Override
    public final void lockConference(boolean isLocked, CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().lockConference(isLocked, listener);
    }

    /**
     * Holds the single in-flight link-resolution subscription. A new invite, a new web-link join
     * and onDestroy each dispose it.
     */
    public Disposable pendingStudySubscription;

    /**
     * Resolves a parsed web invite link and joins through it.
     *
     * @param link    Parsed link
     */
    public final void joinByWebInviteLink(WhaleOnWebInviteLink link, boolean isWithMic, String nickName) {
        // Drops any previous resolution first, so only one link resolution is in flight. Unlike
        // startWithInviteUrl, this does not bump requestCounter.
        final Disposable prev = pendingStudySubscription;
        if (prev != null) {
            prev.dispose();
            pendingStudySubscription = null;
        }

        // The counter value is captured here so an offline retry is tied to the request that was
        // current when the alert appeared.
        final int requestId = requestCounter;
        final boolean isNetworkOk = ViewNetworkStateManager
                .getInstance(getApplicationContext()).isNetworkConnected();
        if (!isNetworkOk) {
            // The retry listener keeps the same link, mic flag and nickname, so a retry repeats
            // this exact call.
            alertNetworkOnMainFragment(new WebInviteLinkClickListener(
                    this, requestId, link, isWithMic, nickName));
            return;
        }

        // Built up front because the error and empty handlers both need it as the fallback that
        // joins through the link's own ids.
        final JoinWebInviteLinkTask joinTask =
                new JoinWebInviteLinkTask(this, link, isWithMic, nickName);
        // Link resolution runs on the I/O scheduler, and its result is delivered on the main thread:
        // a resolved link joins through it, an unresolved one (none, or an error) through its own ids.
        final Disposable subscription = Maybe.fromCallable(new WebLinkResolveTask(link, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResolvedLinkConsumer(this, link, isWithMic, nickName),
                        new ViewModelResultListener(2, link, joinTask),
                        new ShortUrlResultHandler(joinTask));
        // Stored so a later invite or onDestroy can dispose it. A subscription that has already
        // finished is disposed harmlessly.
        pendingStudySubscription = subscription;
    }

    // Whether the study web landing entry has already been opened
    public boolean studyWebEntryHandled = false;

    /**
     * Bundle key written in onSaveInstanceState and read back in onCreate for
     * studyWebEntryHandled.
     */
    private static final String KEY_STUDY_WEB_ENTRY_HANDLED = "study_web_entry_handled";
    /**
     * @param inviteUrl invite url
     */
    public final void startWithInviteUrl(String inviteUrl, boolean isWithMic) {
        // Convenience overload for callers without a nickname; onNewIntent uses it with the mic
        // flag false.
        startWithInviteUrl(inviteUrl, isWithMic, null);
    }

    public final void startWithInviteUrl(String inviteUrl, boolean isWithMic, String nickName) {
        // Cancel the pending subscription of a previous invite.
        // The increment below invalidates callbacks of earlier requests.
        final Disposable prevSubscription = pendingStudySubscription;
        // Stays null when UrlSelector is not initialized. Study-link detection is then skipped and
        // the URL goes straight to web-link parsing.
        String hostPart = null;
        if (prevSubscription != null) {
            prevSubscription.dispose();
            pendingStudySubscription = null;
        }

        requestCounter++;

        if (UrlSelector.isInitialized()) {
            hostPart = WhaleOnStudyLink.studyCodeOf(inviteUrl, UrlSelector.getUrl(3));
        }

        if (hostPart != null) {
            if (hostPart.isEmpty()) {
                // Study link without a study code: open the study web landing unless already in a room.
                studyWebEntryHandled = true;
                // The flag is already set before this check, so a study link received while in a
                // room opens nothing now, and openInitialScreen will not open the landing later
                // either.
                if (serviceBinder != null && serviceBinder.getConferenceService().isInRoom()) {
                    return;
                }
                final WhaleOnMainFragment mainFragment = getMainFragment();
                if (mainFragment != null && mainFragment.isAdded()) {
                    mainFragment.openStudyWebOnLanding();
                } else {
                    alertOnMainFragment(StringResourceIds.works_on_alert_error);
                }
                return;
            }
            // Example: a study link carrying code "abc" leads to openStudyByCode("abc"), which
            // loads the study or offers a network retry.
            openStudyByCode(hostPart);
            return;
        }

        // A URL that is not a study link is tried as a web invite link first; only when parsing
        // returns null is it read as a scheme URL.
        final WhaleOnWebInviteLink link = WhaleOnWebInviteLink.Companion.parse(inviteUrl);
        if (link != null) {
            joinByWebInviteLink(link, isWithMic, nickName);
            return;
        }
        final String roomsId = WhaleOnViewStringUtils.getRoomIdFromWhaleOnScheme(inviteUrl);
        final String inviteCode = WhaleOnViewStringUtils.getInviteCodeFromWhaleOnScheme(inviteUrl);
        final boolean isWhaleClassInvite = WhaleOnViewStringUtils.isInviteUrlFromWhaleClass(inviteUrl);
        // The password helper also receives whether the URL came from a class invite, and this
        // activity as its context.
        final String password = WhaleOnViewStringUtils.getPasswordFromWhaleOnScheme(inviteUrl, isWhaleClassInvite, this);
        final boolean needsUserPassword = WhaleOnViewStringUtils.needPasswordFromWhaleOnScheme(inviteUrl);
        // The scheme-derived room id and invite code become the meeting id and invite code of the
        // join flow, with no message room id.
        startJoinFlow(null, roomsId, inviteCode, password, needsUserPassword, nickName, isWithMic);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code used by requestOverlayPermission. Success is judged with
        // Settings.canDrawOverlays rather than resultCode, and a denied request calls nothing.
        switch (requestCode) {
            case 10000:
                if (overlayPermissionListener == null) {
                    return;
                }
                if (Settings.canDrawOverlays(this)) {
                    overlayPermissionListener.onAllowed();
                }
                break;

        }
    }

    @Override
    public final void onBackPressed() {
        // The terms fragment handles back first when present. If it returns true, the main
        // fragment never sees the press.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.works_on_terms_fragment);
        final WhaleOnTermsFragment worksOnTermsFragment = fragment instanceof WhaleOnTermsFragment ? (WhaleOnTermsFragment) fragment : null;
        if (worksOnTermsFragment != null && worksOnTermsFragment.onBackPressed()) {
            return;
        }
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.onBackPressed();
        }
    }

    @Override
    public final void onConnectionTypeChanged(int newConnectionType) {
        // Example: connectionType starts at -1, so the first callback always counts as a change.
        // Moving from Wi-Fi to cellular during a conference alerts once, and repeated cellular
        // callbacks do not alert again.
        final boolean isConnectionTypeChanged = connectionType != newConnectionType;
        connectionType = newConnectionType;

        final boolean isWifiConnected = ViewNetworkStateManager.getInstance(getApplicationContext()).isUsingWifi();
        final boolean isNetworkConnected = ViewNetworkStateManager.getInstance(getApplicationContext()).isNetworkConnected();
        final boolean isConferenceStarted = getInConferenceService().isConferenceStarted();
        // All four conditions must hold: not on Wi-Fi, the type changed, a network is connected,
        // and a conference has started.
        if (!isWifiConnected && isConnectionTypeChanged && isNetworkConnected && isConferenceStarted) {
            alertOnMainFragment(StringResourceIds.works_on_alert_wifi);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved fragment state is removed both from the top-level bundle and from the saved-state
        // registry bundle before super.onCreate. The fragment manager therefore restores no old
        // fragments, and this method recreates the fragments itself. Doing this after
        // super.onCreate would be too late.
        if (savedInstanceState != null) {
            final String key = "android:support:fragments";
            if (savedInstanceState.containsKey(key)) {
                savedInstanceState.remove(key);
            }
            final Bundle lifecycleState = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (lifecycleState != null && lifecycleState.containsKey(key)) {
                lifecycleState.remove(key);
            }
        }
        super.onCreate(savedInstanceState);
        // restore the web-study entry guard across recreation
        studyWebEntryHandled = savedInstanceState != null
                && savedInstanceState.getBoolean(KEY_STUDY_WEB_ENTRY_HANDLED, false);

        // Picks up the HomeContent that onRetainCustomNonConfigurationInstance returned before a
        // configuration change. Any other retained object is ignored.
        final Object retained = getLastCustomNonConfigurationInstance();
        if (retained instanceof HomeContent) {
            retainedHomeContent = (HomeContent) retained;
        }

        // Activity-result launchers must be registered before the activity is started, which is
        // why both are set up here in onCreate. Both deliver their results to a DeepLinkHandler
        // bound to this activity.
        imagePicker = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new DeepLinkHandler(this));
        filePicker = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new DeepLinkHandler(this));

        setContentView(LayoutResources.works_on_main_activity);
        final View termsContainer = findViewById(ViewIds.works_on_terms_fragment);
        // Applies edge-to-edge layout to the main container. The insets listener also receives the
        // terms container.
        ThemeUtil.applyEdgeToEdge(this,
                findViewById(ViewIds.works_on_main_container),
                new EdgeToEdgeInsetsListener(this, termsContainer));

        final Intent intent = getIntent();
        final WorksOnExtraData worksOnExtraData = WhaleOnIntentUtils.getExtraData(intent);
        final boolean isFromStart = worksOnExtraData != null ? worksOnExtraData.isFromStart() : false;
        // initialize work params if it needs

        final WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
        final WorksOnInitParameter initParameter = conferenceManager.initParameters;
        // Init parameters are rebuilt from the launch intent on a fresh start or when none exist
        // yet. Otherwise the parameters already held by the conference manager are kept, for
        // example across recreation.
        if (isFromStart || initParameter == null) {
            conferenceManager.initParametersFromLaunchIntent(getApplicationContext(), intent, WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION);
        }

        boolean initialized = false;
        // Looks for a running WhaleOnService by class name and stops at the first match.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (WhaleOnService.class.getName().equals(runningServiceInfo.service.getClassName())) {
                initialized = true;
                break;
            }
        }
        initialized = !initialized; // true when the service is not running yet

        // Registered with this activity as lifecycle owner, so the callback follows the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        ApplicationStatus.initialize(this, getApplication());
        // Keeps the screen awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Adjust window attributes on API 28+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 on, content may extend into the display cutout on the short edges.
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        final WhaleOnConferenceManager iLauncher = ConferenceManagerHolder.conferenceManagerInstance;

        // Must exist before any requestOverlayPermission call, which dereferences it.
        overlayPermission = new WhaleOnOverlayPermission(this);

        // Whale Trace
        WorksOn.getEventReceiver().wLogSite("whale", "whaleOn");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The main fragment receives the not-yet-running flag computed above and is committed at
        // once. It stays hidden until openInitialScreen shows it.
        fragmentManager.beginTransaction().replace(ViewIds.works_on_main_fragment, WhaleOnMainFragment.newInstance(initialized), null)
                .commitAllowingStateLoss();

        findViewById(ViewIds.works_on_main_fragment).setVisibility(View.GONE);


        // Starting the service separately from binding lets it outlive the binding. onDestroy
        // stops it explicitly only under certain conditions.
        Intent serviceIntent = new Intent(this, WhaleOnService.class);
        try {
            // startService can throw IllegalStateException when the app is not allowed to start
            // services from the background. The flag set in the catch makes onResume try again.
            startService(serviceIntent);
        } catch (IllegalStateException e) {
            // startService not allowed
            startServiceDeferred = true;
            Log.e("WhaleOnMainActivity", "startService not allowed in background, retry on foreground", e);
        }

        Intent bindIntent = new Intent(this, WhaleOnService.class);
        // Reuses an existing connection object; the activity keeps at most one.
        if (serviceConnection == null) {
            serviceConnection = new WhaleOnServiceConnection(this);
        }
        // BIND_AUTO_CREATE creates the service for the binding even when startService above
        // failed.
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pending link resolution is disposed first, so its result cannot arrive after this
        // activity is gone.
        final Disposable pending = pendingStudySubscription;
        if (pending != null) {
            pending.dispose();
            pendingStudySubscription = null;
        }
        ViewNetworkStateManager.getInstance(getApplicationContext()).removeObserver(this);
        // Read before unbinding, because the phone-state delegate is reached through the binder.
        boolean isLeftByPhoneCall = serviceBinder != null && serviceBinder.getPhoneStateMonitorDelegate().isLeftByPhoneCall();
        if (serviceBinder != null) {
            // Stops the video of every member tracked by ViewMemberManager through the conference
            // view model. This only happens while a binder is set.
            VideoControlViewModel videoControlViewModel = ViewModelLayer.getViewModelWithConference(this, serviceBinder.getConferenceService(), VideoControlViewModel.class);
            final ArrayList<WhaleOnMemberWrapper> members = ViewMemberManager.instance.members;
            for (WhaleOnMemberWrapper member : members) {
                videoControlViewModel.stopPeerVideo(member.member);
            }
        }
        if (lifecycleCleanupObserver != null) {
            getLifecycle().removeObserver(lifecycleCleanupObserver);
            lifecycleCleanupObserver = null;
        }

        // serviceConnection must be non-null here; onCreate always creates it before binding.
        unbindService(serviceConnection);
        serviceConnection = null;

        // The service is stopped only when the user is not in a room, did not leave because of a
        // phone call, and the activity is finishing. Rotation or an active room keeps it running.
        if (serviceBinder != null) {
            if (!serviceBinder.getConferenceService().isInRoom()) {
                // If left by phone call, don't stop service
                if (!isLeftByPhoneCall && isFinishing()) {
                    WhaleOnViewUtils.stopService(this);
                }
            }
        }
    }

    /*
     * Start WorksOn from DeepLink
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Storing the new intent lets openInitialScreen read it later through getIntent if the
        // service is not bound yet.
        setIntent(intent);

        final WorksOnExtraData worksOnExtraData = WhaleOnIntentUtils.getExtraData(intent);
        final String inviteUrl = worksOnExtraData != null ? worksOnExtraData.getInviteUrl() : null;
        final String inviteUrlValue = TextUtils.isEmpty(inviteUrl) ? WhaleOnIntentUtils.getInviteUrl(intent) : inviteUrl;
        if (!TextUtils.isEmpty(inviteUrlValue)) {
            // The invite URL is handled right away only after the first screen has been chosen and
            // when no conference is running. Otherwise it is only stored with the intent.
            if (serviceBinder != null && serviceBound && !serviceBinder.getConferenceService().isStarted()) {
                startWithInviteUrl(inviteUrlValue, false);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        final WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
        // Nothing happens during a configuration change or when picture-in-picture is already
        // active.
        if (isChangingConfigurations() || conferenceManager.pipMode) {
            return;
        }

        // PIP needs the overlay permission
        if (Settings.canDrawOverlays(this)) {
            // Only the stand-by and waiting-room screens enter picture-in-picture on pause.
            // In-room screens are handled in onStop instead.
            final WhaleOnMainFragment mainFragment = getMainFragment();
            if (mainFragment != null) {
                if (mainFragment.getCurrentFragment() instanceof WhaleOnStandByFragment) {
                    runPip();
                } else if (mainFragment.getCurrentFragment() instanceof WhaleOnWaitingRoomFragment) {
                    runPip();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Retries the deferred startService and keeps the flag set if it fails again, so each
        // resume retries until it succeeds.
        if (startServiceDeferred) {
            startServiceDeferred = false;
            Intent serviceIntent = new Intent(this, WhaleOnService.class);
            try {
                startService(serviceIntent);
            } catch (IllegalStateException e) {
                startServiceDeferred = true;
                Log.e("WhaleOnMainActivity", "startService not allowed in background, retry on foreground", e);
            }
        }

        // While the service is running, it is sent command 5 through startService on each resume.
        if (WhaleOnViewUtils.isRunningService(this)) {
            final Intent commandIntent = new Intent(this, WhaleOnService.class);
            WhaleOnIntentUtils.putCommand(commandIntent, 5);
            startService(commandIntent);
        }

        if (!WhaleOnViewUtils.isRunningService(this)) {
            return;
        }
        final Intent intent = new Intent(this, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, 5);
        startService(intent);
    }

    @Nullable
    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment == null) {
            return null;
        }

        // Maps the visible home screen to retained content. Camera settings become PREPARE when
        // prepareOrJoin is true and JOIN otherwise, both without a room id. Any other screen
        // retains nothing.
        final Fragment current = mainFragment.getCurrentFragment();
        if (current instanceof WhaleOnJoinRoomFragment) {
            return new HomeContent(HomeContent.Type.JOIN, ((WhaleOnJoinRoomFragment) current).getRoomId());
        }
        if (current instanceof WhaleOnPrepareRoomFragment) {
            return new HomeContent(HomeContent.Type.PREPARE, null);
        }
        if (current instanceof WhaleOnOwnRoomFragment) {
            return new HomeContent(HomeContent.Type.OWN_ROOM, null);
        }
        if (current instanceof WhaleOnCameraSettingFragment) {
            final WhaleOnCameraSettingFragment cameraSetting = (WhaleOnCameraSettingFragment) current;
            return new HomeContent(
                    cameraSetting.prepareOrJoin
                            ? HomeContent.Type.PREPARE : HomeContent.Type.JOIN,
                    null);
        }
        return null;
    }


    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the study-landing flag so onCreate can restore it after recreation.
        outState.putBoolean(KEY_STUDY_WEB_ENTRY_HANDLED, studyWebEntryHandled);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // During a configuration change, pipRequested is cleared and nothing floats.
        if (isChangingConfigurations()) {
            pipRequested = false;
            return;
        }

        final WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
        // Acting needs three things: not already in picture-in-picture, a started conference
        // (false while unbound) and the overlay permission.
        if (!conferenceManager.pipMode && isStarted() && Settings.canDrawOverlays(this)) {
            // The view model is null while unbound, and the null case falls through to the study
            // and room checks.
            final ShareStateViewModel shareStateViewModel = serviceBinder == null ? null : ViewModelLayer.getViewModelWithConference(this, serviceBinder.getConferenceService(), ShareStateViewModel.class);
            if ((shareStateViewModel != null && shareStateViewModel.isMyScreenSharing())) {
                showMyScreenShareStopFloating();
            } else {
                final WorksOnFeatures worksOnFeatures;
                // A study in progress takes priority over plain picture-in-picture. The assignment
                // inside the condition only runs when a binder exists.
                if (serviceBinder != null && (worksOnFeatures = WorksOnFeatures.instance).getStudyController().getStudyInfo() != null) {
                    startStudyOnPip(worksOnFeatures.getStudyController().getStudyInfo());
                } else if (!pipRequested) {
                    if (serviceBinder != null && serviceBinder.getConferenceService().isInRoom()) {
                        runPip();
                    }
                }
            }
        }
        // Cleared on every stop, so the next stop evaluates picture-in-picture from scratch.
        pipRequested = false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes to the main fragment only while it is attached.
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null && mainFragment.isAdded()) {
            mainFragment.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public final void prepareConference(String title, String nickName, String message, boolean isAllowedMobile, boolean isTranslate, boolean isPublicChat, CompleteListener<PrepareResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().prepareConference(
                title,
                nickName,
                message,
                isAllowedMobile,
                isTranslate,
                isPublicChat,
                listener);
    }

    /**
     * Uses the password saved in history if any, otherwise asks the user for it.
     */
    public final void requestPasswordForInvitation(WhaleOnMainFragment mainFragment, String meetingId, boolean audioOn) {
        // Example: if the history has a password for this meeting, it is verified right away with
        // dialogOpenTime 2. If the stored value is empty or missing, the password dialog opens
        // instead.
        String savedPassword = HistoryManagerHolder.historyManagerInstance.getPasswordInHistory(meetingId);
        if (!TextUtils.isEmpty(savedPassword)) {
            verifyPasswordInvitation(mainFragment, meetingId, savedPassword, audioOn, 2);
        } else {
            showPasswordDialog(mainFragment, meetingId, getString(StringResourceIds.works_on_input_password), audioOn);
        }
    }

    @Override
    public final void refreshAllParticipants() {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().refreshAllParticipants();
    }

    @Override
    public final void refreshParticipants(List<String> userIds) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().refreshParticipants(userIds);
    }

    @Override
    public final void refuseMicOn(String userId) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().refuseMicOn(userId);
    }
    @Override
    public final void refuseVideoOn(String userId) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().refuseVideoOn(userId);
    }
    @Override
    public final void registerPhoneStateListener(PhoneStateListener phoneStateListener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getPhoneStateMonitorDelegate().registerPhoneStateListener(phoneStateListener);
    }

    @Override
    public final void removeObserver(ConferenceServiceListener listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().removeObserver(listener);
    }

    @Override
    public final void removeResponseObserver(ConferenceResponseListener listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().removeResponseObserver(listener);
    }

    public final void requestOverlayPermission(WhaleOnOverlayPermission.Listener listener) {
        // Replaces any earlier listener, so only the latest request is notified in
        // onActivityResult.
        overlayPermissionListener = listener;
        overlayPermission.requestPermission(10000);
    }

    @Override
    public final void retrieveHost(CompleteListener<ClaimHostResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().retrieveHost(listener);
    }

    public final void runPip() {
        // Set before the early returns below, so even a prevented attempt stops onStop from trying
        // again during the same stop.
        pipRequested = true;
        final ShareStateViewModel viewModel = serviceBinder == null ? null : ViewModelLayer.getViewModelWithConference(this, serviceBinder.getConferenceService(), ShareStateViewModel.class);

        // Checks run in order: a prevent flag or my own video sharing stops everything. My screen
        // sharing releases the video party controller and finishes the activity. Otherwise the
        // overlay listener runs now or after the permission is granted.
        if (needsToPreventPip || (viewModel != null && viewModel.isMyYoutubeSharing())) {
            return;
        }

        if (viewModel != null && viewModel.isMyScreenSharing()) {
            WorksOnFeatures.instance.getVideoPartyController().release();
            finish();
            return;
        }

        final WhaleOnOverlayPermission.Listener listener = new OverlayPermissionStopListener(this);
        // With the permission already granted, the listener runs at once. Otherwise it waits in
        // overlayPermissionListener for onActivityResult.
        if (Settings.canDrawOverlays(this)) {
            listener.onAllowed();
        } else {
            requestOverlayPermission(listener);
        }
    }

    @Override
    public final void searchUsers(List<String> userIds, CompleteListener<SearchUserResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().searchUsers(userIds, listener);
    }


    @Override
    public final void sendMessage(String message, Object data) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().sendMessage(message, data);
    }

    @Override
    public final void setIsUsingFrontCamera(boolean isUsingFrontCamera) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setIsUsingFrontCamera(isUsingFrontCamera);
    }

    @Override
    public final void setLeaveState(boolean isLeftByCall) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getPhoneStateMonitorDelegate().setLeaveState(isLeftByCall);
    }

    @Override
    public final void setMicMutedByPhoneCall(boolean isMute) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getPhoneStateMonitorDelegate().setMicMutedByPhoneCall(isMute);
    }

    public final void setNeedsToPreventPip(boolean needsToPreventPip) {
        this.needsToPreventPip = needsToPreventPip;
    }

    @Override
    public final void setRetryPolicy(long interval, Single<String> retryPredicate) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setRetryPolicy(interval, retryPredicate);
    }

    @Override
    public final void setServiceStudyMode(boolean isStudyMode) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setServiceStudyMode(isStudyMode);
    }

    public final void setStatusBarTransparent(boolean statusBarTransparent) {
        this.statusBarTransparent = statusBarTransparent;
    }

    @Override
    public final void setTermsAgreement(CompleteListener<Boolean> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setTermsAgreement(listener);
    }

    public final void showMyScreenShareStopFloating() {
        // Uses the same prevent flag as runPip, so an open picker also suppresses the floating
        // screen-share controls.
        if (needsToPreventPip) {
            return;
        }

        // The listener runs at once if overlays are allowed; otherwise it is stored until the
        // permission request returns.
        final WhaleOnOverlayPermission.Listener overlayPermissionListener = new OverlayPermissionStartListener(this);
        if (Settings.canDrawOverlays(this)) {
            overlayPermissionListener.onAllowed();
        } else {
            requestOverlayPermission(overlayPermissionListener);
        }
    }

    @Override
    public final void startConference(Context context, String roomId, JoinRoomParams params) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().startConference(context, roomId, params);
    }

    @Override
    public final void startMainRoom() {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().startMainRoom();
    }

    @Override
    public final void startMyVideoView(VideoView videoView) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().startMyVideoView(videoView);
    }

    public final void startStudyOnPip(StudyInfo studyInfo) {
        if (needsToPreventPip) {
            return;
        }
        // The study mode is read now and handed to the command listener, so the listener works
        // with the value from this moment.
        final String studyMode = studyInfo.getStudyMode();

        final WhaleOnOverlayPermission.Listener overlayPermissionListener = new OverlayPermissionCommandListener(this, studyMode);
        if (Settings.canDrawOverlays(this)) {
            overlayPermissionListener.onAllowed();
        } else {
            requestOverlayPermission(overlayPermissionListener);
        }
    }

    @Override
    public final void stopConference(StopConferenceResult result) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().stopConference(result);
    }

    @Override
    public final void stopMyVideoView(VideoView videoView) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().stopMyVideoView(videoView);
    }

    public final void tryConsumePendingFile() {
        final WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
        // Returns early when no file is pending, before doing any fragment lookup.
        if (!conferenceManager.hasPendingFileUri()) {
            return;
        }
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment == null) {
            return;
        }
        final WhaleOnContentFragment currentFragment = mainFragment.getWhaleOnContentFragment();
        // The pending file is only sent from the conference screen with its chat fragment added
        // and its view created. Otherwise the URI stays pending for a later call.
        if (!(currentFragment instanceof WhaleOnConferenceFragment)) {
            return;
        }
        final WhaleOnConferenceFragment conferenceFragment = (WhaleOnConferenceFragment) currentFragment;
        final WhaleOnConferenceChatFragment chatFragment = conferenceFragment.getChatFragment();
        if (chatFragment == null || !chatFragment.isAdded() || chatFragment.getView() == null) {
            return;
        }
        final Uri pendingUri = conferenceManager.pendingFileUri;
        // The pending URI is cleared before sending, so it is sent at most once, even if sending
        // then fails.
        conferenceManager.pendingFileUri = null;
        if (pendingUri != null) {
            chatFragment.sendPickedFile(pendingUri);
        }
    }

    @Override
    public final void unregisterPhoneStateListener(PhoneStateListener phoneStateListener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getPhoneStateMonitorDelegate().unregisterPhoneStateListener(phoneStateListener);
    }

    /**
     * Update overlay info.(overlay id)
     *
     * @param overlayId [String]Overlay ID to be set
     */
    @Override
    public final void updateMyOverlayFrame(String overlayId, CompleteListener<UpdateProfileResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().updateMyOverlayFrame(overlayId, listener);
    }

    @Override
    public final void updateMyRaiseHand(boolean isRaiseHand, CompleteListener<UpdateProfileResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().updateMyRaiseHand(isRaiseHand, listener);
    }

    @Override
    public final void updateMyUserName(String userName, CompleteListener<UpdateProfileResponse> completeListener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().updateMyUserName(userName, completeListener);
    }

    @Override
    public final void updatePersonalRoomInfo(String roomName, String password, Boolean isEnabled, CompleteListener<UpdateUserResponse> listener) {
        if (null == serviceBinder) {
            return;
        }
        serviceBinder.getConferenceService().updatePersonalRoomInfo(roomName, password, isEnabled, listener);
    }

    @Override
    public final void verifyInvitationWithInviteCode(String meetingId, String inviteCode, CompleteListener<VerifyInvitationResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().verifyInvitationWithInviteCode(meetingId, inviteCode, listener);
    }

    @Override
    public final void verifyInvitationWithMessageRoom(String messageRoomId, String meetingId, CompleteListener<VerifyInvitationResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().verifyInvitationWithMessageRoom(messageRoomId, meetingId, listener);
    }

    @Override
    public final void verifyInvitationWithPassword(String meetingId, String password, CompleteListener<VerifyInvitationResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().verifyInvitationWithPassword(meetingId, password, listener);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public final void addObserver(InConferenceServiceListener listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().addObserver(listener);
    }

    @Override
    public final ConferenceInfo getConferenceInfo() {
        if (serviceBinder == null) {
            return ConferenceInfo.sEmpty;
        }
        return serviceBinder.getConferenceService().getConferenceInfo();
    }

    @Override
    public final void prepareConference(String title, String nickName, boolean isAllowedMobile, boolean isTranslate, boolean isPublicChat, boolean isWaitingRoomEnabled, CompleteListener<PrepareResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().prepareConference(
                title,
                nickName,
                isAllowedMobile,
                isTranslate,
                isPublicChat,
                isWaitingRoomEnabled,
                listener);
    }

    @Override
    public final void removeObserver(InConferenceServiceListener listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().removeObserver(listener);
    }

    @Override
    public final void sendMessage(String message, Object data, List<String> receiverIds, CompleteListener<SendMessageResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().sendMessage(message, data, receiverIds, listener);
    }

    @Override
    public final void sendMessage(String message, Object data, List<String> receiverIds, List<String> mentionIds, CompleteListener<SendMessageResponse> listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().sendMessage(message, data, receiverIds, mentionIds, listener);
    }

    /**
     * Home screen content retained across configuration changes.
     */
    public static final class HomeContent {
        /**
         * The three home screens that survive a configuration change.
         * onRetainCustomNonConfigurationInstance chooses between them.
         */
        public enum Type { JOIN, PREPARE, OWN_ROOM }

        public final Type type;
        /**
         * Set only for JOIN content taken from the join screen. PREPARE, OWN_ROOM and content from
         * camera settings carry null.
         */
        @Nullable
        public final String roomId;

        public HomeContent(Type type, @Nullable String roomId) {
            this.type = type;
            this.roomId = roomId;
        }
    }

    public final void verifyPasswordInvitation(WhaleOnMainFragment mainFragment, String roomId, String password, boolean audioOn, int dialogOpenTime) {
        // While unbound, the password dialog reopens only when dialogOpenTime is non-zero. A value
        // of 0 does nothing.
        if (serviceBinder == null) {
            if (dialogOpenTime != 0) {
                showPasswordDialog(mainFragment, roomId, getString(StringResourceIds.works_on_input_password), audioOn);
            }
            return;
        }
        // The current requestCounter is captured so PasswordJoinListener can tell whether a newer
        // invite started before the verification returned.
        final int requestId = requestCounter;
        serviceBinder.getConferenceService().verifyInvitationWithPassword(roomId, password, new PasswordJoinListener(this, requestId, mainFragment, roomId, password, audioOn, dialogOpenTime));
    }
}
