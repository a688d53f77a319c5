package com.naver.workson.content.conference;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.snackbar.Snackbar;
import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.AcceptUserResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.DenyUserResponse;
import com.naver.workson.pure.sdk.model.KickUserResponse;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnIntentUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.BreakoutRoomsViewModel;
import com.naver.workson.viewmodel.ChatViewModel;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.HostSettingViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.widget.WhaleOnProfilePopupView;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnProgressDialog;
import com.naver.workson.widget.video.WhaleOnVideoView;
import gen.base_module.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;
import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.model.KickToWaitingRoomResponse;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.viewmodel.ViewMemberManager;
import java.util.Collections;
import java.util.Set;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import com.naver.workson.base.WLogConstants;
import com.naver.workson.content.conference.instant.WhaleOnConferenceChatFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;
import com.naver.workson.widget.dialog.DefaultDialog;
import com.naver.workson.widget.dialog.WhaleOnMemberSelectionDialog;
import android.content.res.Resources;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import com.naver.workson.content.conference.instant.WhaleOnConferenceCameraEffectFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceHostSettingFragment;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.model.ClaimHostResponse;
import com.naver.workson.pure.sdk.model.UpdateProfileResponse;
import com.naver.workson.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceProfileStatusEditFragment;
import com.naver.workson.pure.sdk.AudioVolume;
import com.naver.workson.pure.service.VideoPartyData;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import androidx.activity.result.contract.ActivityResultContracts;
import com.naver.workson.manager.WhaleOnHistoryManager;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.viewmodel.ErrorStateViewModel;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnPagerIndicator;
import android.media.projection.MediaProjectionManager;
import androidx.fragment.app.FragmentManager;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.CameraAvailabilityState;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.utils.WhaleOnViewThreadUtils;
import android.view.ViewPropertyAnimator;
import com.naver.workson.widget.dialog.WhaleOnExitConferenceDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import com.naver.workson.pure.EventReceiver;
import com.naver.workson.pure.service.WhaleOnServerClock;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;
import android.os.Parcel;
import android.os.Parcelable;

public class WhaleOnConferenceFragment extends WhaleOnContentFragment implements View.OnClickListener,
        View.OnTouchListener,
        WhaleOnConferenceContract.View,
        WhaleOnConferencePagerView.PagerViewClient,
        WhaleOnConferencePagerChild.PagerChildClient,
        WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient,
        WhaleOnConferenceRoomInfoFragment.Delegate {
    public static final String LOG_TAG = "WhaleOnConferencePresenter";

    public static final String INIT_PARAMETERS_KEY = "init_parameters";


    public static final int NO_VALUE = -1;


    public static final int SHORT_DELAY_MS = 200;

    public static final int LONG_DELAY_MS = 3000;

    public static final int TICK_MS = 1000;

    public static final int INTERVAL_MS = 1000;


    public static final float FULL_ALPHA = 1.0F;

    public static final float HALF_ALPHA = 0.5F;

    public static final long COUNTDOWN_SECONDS = 3L;


    /**
     * Both maps cover the same ten reaction types and differ only in the "in_channel" or
     * "in_study" prefix. A type absent from a map yields null there. These are mutable HashMap
     * subclasses, so any put changes them for every user.
     */
    public static final Map<ReactionController.ReactionType, String> CONFERENCE_REACTION_TEXTS = new HashMap<ReactionController.ReactionType, String>() {
        {
            put(ReactionController.DefaultType.CLAP, "in_channel.more_reaction_clap");
            put(ReactionController.DefaultType.BYE, "in_channel.more_reaction_hi");
            put(ReactionController.DefaultType.THUMB, "in_channel.more_reaction_thumbup");
            put(ReactionController.DefaultType.SMILE, "in_channel.more_reaction_smile");
            put(ReactionController.DefaultType.SMILE_HEART, "in_channel.more_reaction_laugh");
            put(ReactionController.DefaultType.ANGRY, "in_channel.more_reaction_angry");
            put(ReactionController.DefaultType.CRY, "in_channel.more_reaction_sad");
            put(ReactionController.DefaultType.CLAP_V2, "in_channel.more_reaction_bigclap");
            put(ReactionController.DefaultType.HELLO, "in_channel.more_reaction_bighi");
            put(ReactionController.DefaultType.OK, "in_channel.more_reaction_ok");
        }
    };


    public static final Map<ReactionController.ReactionType, String> STUDY_REACTION_TEXTS = new HashMap<ReactionController.ReactionType, String>() {
        {
            put(ReactionController.DefaultType.CLAP, "in_study.more_reaction_clap");
            put(ReactionController.DefaultType.BYE, "in_study.more_reaction_hi");
            put(ReactionController.DefaultType.THUMB, "in_study.more_reaction_thumbup");
            put(ReactionController.DefaultType.SMILE, "in_study.more_reaction_smile");
            put(ReactionController.DefaultType.SMILE_HEART, "in_study.more_reaction_laugh");
            put(ReactionController.DefaultType.ANGRY, "in_study.more_reaction_angry");
            put(ReactionController.DefaultType.CRY, "in_study.more_reaction_sad");
            put(ReactionController.DefaultType.CLAP_V2, "in_study.more_reaction_bigclap");
            put(ReactionController.DefaultType.HELLO, "in_study.more_reaction_bighi");
            put(ReactionController.DefaultType.OK, "in_study.more_reaction_ok");
        }
    };


    public static final int instantFrameId = R.id.works_on_conference_instant_frame;

    public static final int instantFrameFullId = R.id.works_on_conference_instant_frame_full;

    public View contentView;

    public View progressOverlayView;

    public WhaleOnVideoView subVideoView;

    public TextView memberCountText;

    public TextView conferenceNameText;

    public TextView timerText;

    public TextView timeLimitText;

    public ImageView audioDeviceIcon;

    public View bottomBarView;

    public View bottomMenu;

    public View bottomButton;

    public View chatButton;

    public View chatBadgeContainer;

    public ImageView chatBadgeIcon;

    public TextView chatBadgeText;

    public View micMutedButton;

    public WhaleOnConferencePagerView pagerView;

    public View additionalButton;

    public View screenShareMenuItem;

    public View breakoutStatusView;

    public View breakoutCallHostButton;

    public WhaleOnProfilePopupView profilePopup;

    public WhaleOnStudyProfilePopupView studyProfilePopup;

    public View additionalButtonContainer;

    public WhaleOnHostControlMenuView hostControlMenuView;

    public WhaleOnConferenceMemberMenuView memberMenuView;

    public Snackbar snackbar;


    public int currentViewType = 0;

    public boolean isInstantFragmentOpen = false;

    public boolean canCloseMenu = true;


    public View imeAnchorView;

    public FrameLayout instantFragmentContainer;

    public FrameLayout instantFrameFull;


    @NonNull
    public HostSettingViewModel hostSettingViewModel;

    @NonNull
    public ChatViewModel chatViewModel;

    @NonNull
    public VideoControlViewModel videoControlViewModel;

    @NonNull
    public AudioControlViewModel audioControlViewModel;

    @NonNull
    public ShareStateViewModel shareStateViewModel;

    @NonNull
    public InConferenceCommonViewModel inConferenceCommonViewModel;

    @NonNull
    public MemberStateViewModel memberStateViewModel;

    @NonNull
    public BreakoutRoomsViewModel breakoutRoomsViewModel;

    @NonNull
    public HostCommandViewModel hostCommandViewModel;

    @NonNull
    public StudyViewModel studyViewModel;


    /**
     * Notified when the conference menu content opens or closes.
     */
    public interface OnMenuContentOpenListener {
        void onConferenceMenuOpened();

        void onConferenceMenuClosed();
    }


    public boolean menuOpen = false;

    /**
     * Bound to the main looper, so anything posted here, such as closeMenuRunnable, runs on the UI
     * thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public Runnable closeMenuRunnable = new Runnable() {
        @Override
        public void run() {
            WhaleOnConferenceFragment.this.closeMenuContent();
        }
    };

    public Runnable pendingRunnable = null;


    public WhaleOnProgressDialog progressDialog = null;


    public CompositeDisposable disposables;


    public PublishSubject<Boolean> breakoutStateSubject;


    public ActivityResultLauncher<Intent> activityResultLauncher;


    public TextView pipTimerText;

    public Timer clockTimer;

    public TimerTask clockTimerTask;

    public View micButtonView;

    public View videoToggleButton;

    public View audioToggleButton;

    public TextView handsUpToastText;

    public View handRaiseView;

    public ImageView speakerImage;

    public View speakerFrame;

    public View micView;

    public View screenShareView;

    public WhaleOnConferenceBottomView bottomView;

    public View bottomInnerContainer;

    public boolean cameraDialogShown = false;


    public View contentFrameView;

    public ViewGroup contentContainer;

    public View dimView;

    public View topMenuView;

    public View overlayView;


    public ViewGroup menuContentContainer;


    /**
     * 콘텐츠 메뉴 목록
     */
    public List<OnMenuContentOpenListener> menuContentOpenListeners = new ArrayList<>();


    public View rootView;

    public ImageView arrowIcon;


    public int displayWidth;

    public int displayHeight;

    public int navigationBarHeight;


    public WhaleOnConferenceContract.Presenter presenter;

    @NonNull
    public InitParameters initParameters = new InitParameters.Builder().build();


    /**
     * 방회의 화상회의 content를 생성하기 위한 static method
     *
     * @return 회의 생성한 fragment return
     */
    @NonNull
    public static Fragment newInstance(@NonNull InitParameters initParams) {
        // Init parameters travel in the arguments bundle, which Android restores when it recreates
        // the fragment. A constructor argument would be lost.
        Bundle bundle = new Bundle();
        bundle.putParcelable(INIT_PARAMETERS_KEY, initParams);

        Fragment fragment = new WhaleOnConferenceFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    public long conferenceStartMillis = 0L;

    public boolean initialMenuShowing = true;

    public int lastRotation = 0;

    public ObjectAnimator arrowAnimator;


    public float pipStartX = 0.0F;

    public float touchOffsetX = 0.0F;

    public float pipStartY = 0.0F;

    public float touchDeltaY = 0.0F;

    public boolean canShowReaction = false;

    public boolean isDragging = false;

    public boolean isPanelOpen = false;

    public float dragStart = 0.0F;

    public float dragOffset = 0.0F;


    // Touch listener that consumes every event.
    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }


    /**
     * requireActivity() throws when the fragment is not attached. Hosts other than
     * WhaleOnMainActivity ignore the flag.
     */
    public void setNeedsToPreventPip(boolean needsToPreventPip) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof WhaleOnMainActivity) {
            ((WhaleOnMainActivity) activity).setNeedsToPreventPip(needsToPreventPip);
        }
    }


    /**
     * Observers are bound to getViewLifecycleOwner(), so they are removed when the view is
     * destroyed. This must be called only while a view exists, because getViewLifecycleOwner()
     * throws otherwise. Each source goes through ViewModelUtils.skipFirst before observing.
     */
    private void observeBreakoutRooms() {
        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getBreakoutRoomsStarted())
                .observe(getViewLifecycleOwner(), isOpened -> {
                    onBreakoutMainRoomChanged((Boolean) isOpened);
                });

        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getMoveToBreakoutRoom())
                .observe(getViewLifecycleOwner(), roomId -> onBreakoutRoomSelected((Pair<String, String>) roomId));

        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getMoveToMainRoom())
                .observe(getViewLifecycleOwner(), ignored -> onMainRoomRequested((Boolean) ignored));

        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getReceivedHostCall())
                .observe(getViewLifecycleOwner(), hostJoinLink -> {
                });
    }


    private void observeHostShare() {
        ViewModelUtils.skipFirst(hostCommandViewModel.getHostShareEnabled()).observe(getViewLifecycleOwner(), enabled -> onShareButtonsChanged((Boolean) enabled));
    }


    /**
     * Client ids are collected before the loop, so the request covers exactly the list passed in.
     * An empty list still sends a request with no ids.
     */
    private void addWaitingMembers(@NonNull List<WhaleOnMemberWrapper> clients) {
        List<String> memberClientIds = clients.stream().map(client -> client.getClientId()).collect(Collectors.toList());
        // Each member is marked accepted locally before the server answers. A failed request is
        // only printed and these local changes are not undone.
        for (WhaleOnMemberWrapper client : clients) {
            client.onJoinAccepted();
        }

        getInConferenceService().getHostCommandUserController().acceptWaitingMemberJoin(memberClientIds, new CompleteListener<AcceptUserResponse>() {
            @Override
            public void onResult(@NonNull Task<AcceptUserResponse> task) {
                try {
                    // The result is read only so that a failure surfaces as WhaleOnException. The
                    // response value itself is not used.
                    AcceptUserResponse result = task.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Unlike addWaitingMembers, nothing changes locally before the request, and a failure is only
     * printed.
     */
    private void denyWaitingMembers(@NonNull List<WhaleOnMemberWrapper> clients) {
        List<String> memberClientIds = clients.stream().map(client -> client.getClientId()).collect(Collectors.toList());

        getInConferenceService().getHostCommandUserController().denyWaitingMemberJoin(memberClientIds, new CompleteListener<DenyUserResponse>() {
            @Override
            public void onResult(@NonNull Task<DenyUserResponse> task) {
                try {
                    DenyUserResponse result = task.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public final void kickMember(@NonNull WhaleOnMemberWrapper client) {
        // Of the three host commands, only a failed kick is shown to the user, through alertError.
        getInConferenceService().getHostCommandUserController().kickUser(client.getClientId(), new CompleteListener<KickUserResponse>() {
            @Override
            public void onResult(@NonNull Task<KickUserResponse> task) {
                try {
                    KickUserResponse result = task.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    alertError();
                }
            }
        });
    }


    public final void onConfirmDialogClicked(DialogInterface dialog, int which) {
        // The dialog is dismissed before the confirm handler runs, so it is already gone whatever
        // the handler does next.
        dialog.dismiss();
        openMakeHost();
    }


    // Toggles my screen share, or asks to stop another kind of share of mine first.
    public final void onScreenShareMenuClicked() {
        boolean myScreenSharing = shareStateViewModel.isMyScreenSharing();
        if (myScreenSharing) {
            // Without a context neither the service command nor stopMyScreenShare runs, so the
            // share state is left unchanged.
            if (getContext() != null) {
                Intent intent = new Intent(getContext(), WhaleOnService.class);
                // The same command value is sent in onStopMyShareConfirmed. Both stop paths notify
                // the foreground service before updating shareStateViewModel.
                WhaleOnIntentUtils.putCommand(intent, 16);
                getContext().startForegroundService(intent);
                shareStateViewModel.stopMyScreenShare();
            }
        } else if (shareStateViewModel.isMyWhiteBoardSharing()) {
            alertStopMyShare();
        } else if (shareStateViewModel.isMyYoutubeSharing()) {
            alertStopMyShare();
        } else {
            // Reached only when none of my three share kinds is active.
            stopOthersIfPossibleAndStartMyShare(() -> startScreenCapture());
        }
        // The event is logged for every tap, whatever branch ran. Its label comes from
        // myScreenSharing, read before any stop call, so it reflects the state at tap time: "off"
        // when this tap stopped my screen share, "on" otherwise, including when only a stop-share
        // alert was shown.
        WorksOn.getEventReceiver()
                .wLogEvent("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        studyViewModel.isStudyMode()
                                ? myScreenSharing ? "in_study.more_screenshare_off" : "in_study.more_screenshare_on"
                                : myScreenSharing ? "in_channel.more_screenshare_off" : "in_channel.more_screenshare_on",
                        "tap");
    }


    public final void onStopMyShareConfirmed(boolean isScreenSharing, boolean isWhiteBoardSharing, boolean isYoutubeSharing,
                                             DialogInterface dialog, int which) {
        // The flags are checked in this order and only the first true one is stopped. If all are
        // false, the dialog is just dismissed.
        if (isScreenSharing) {
            Intent intent = new Intent(getContext(), WhaleOnService.class);
            WhaleOnIntentUtils.putCommand(intent, 16);
            getContext().startForegroundService(intent);
            shareStateViewModel.stopMyScreenShare();
        } else if (isWhiteBoardSharing) {
            shareStateViewModel.stopMyWhiteBoardShare();
        } else if (isYoutubeSharing) {
            shareStateViewModel.stopMyYoutubeShare();
        }
        dialog.dismiss();
    }


    public final void onLeaveConfirmed(DialogInterface dialog, int which) {
        // The dialog is dismissed before leaving, because leaveAndFinishWhaleOn ends the session
        // this fragment belongs to.
        dialog.dismiss();
        presenter.leaveAndFinishWhaleOn(0);
    }


    /**
     * Does nothing when the fragment is detached or there is no main fragment, so a late callback
     * cannot show a dialog on a gone screen.
     */
    public void alertError() {
        if (isAdded() && getMainFragment() != null) {
            WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                    .title(R.string.works_on_alert_error)
                    .positiveButton(R.string.works_on_confirm);

            getMainFragment().alert(builder);
        }
    }

    public View subVideoFrame;

    public View bottomBarView2;

    public View footerMenuItem;

    public View secondaryView;


    public final void toggleWhiteBoardShare() {
        WhaleOnMemberWrapper whiteBoardMember = shareStateViewModel.getOthersWhiteBoardSharingMember();
        WhaleOnMemberWrapper me = ViewMemberManager.get().getMe();
        // A null member counts as not host.
        boolean isHost = me != null ? me.isHost() : false;
        boolean isMyWhiteboard = shareStateViewModel.isMyWhiteBoardSharing();

        if (isMyWhiteboard) {
            // The stop call is skipped when the fragment is detached, so the whiteboard keeps
            // sharing in that case.
            if (getContext() != null) {
                shareStateViewModel.stopMyWhiteBoardShare();
            }
        } else {
            if (shareStateViewModel.isMyScreenSharing()) {
                alertStopMyShare();
            } else if (shareStateViewModel.isMyYoutubeSharing()) {
                alertStopMyShare();
            } else {
                if (isHost && whiteBoardMember != null) {
                    showAlertToStopOtherSharing(whiteBoardMember);
                } else {
                    stopOthersIfPossibleAndStartMyShare(() -> startWhiteBoardShare());
                }
            }
        }

        // isMyWhiteboard was read before the toggle, so "_off" means the tap found my whiteboard
        // on. The event is logged on every tap, even when only an alert was shown and nothing
        // started or stopped.
        WorksOn.getEventReceiver().wLogEvent("whale",
                studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? (isMyWhiteboard ? "in_study.more_whiteboard_off" : "in_study.more_whiteboard_on") :
                        (isMyWhiteboard ? "in_channel.more_whiteboard_off" : "in_channel.more_whiteboard_on"),
                "tap");
    }


    public final void startWhiteBoardShare() {
        shareStateViewModel.startMyWhiteBoardShare();
    }


    /**
     * Swaps the overlay dimensions in landscape, so a 90x160 portrait overlay becomes 160x90. The
     * bottom button and mic view take the overlay height so they line up with it. requireContext
     * throws if the fragment is not attached.
     */
    public final void updateSubVideoLayout() {
        int subVideoWidth, subVideoHeight;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            subVideoWidth = requireContext().getResources().getDimensionPixelSize(R.dimen.works_on_overlay_sub_video_width);
            subVideoHeight = requireContext().getResources().getDimensionPixelSize(R.dimen.works_on_overlay_sub_video_height);
        } else {
            subVideoWidth = requireContext().getResources().getDimensionPixelSize(R.dimen.works_on_overlay_sub_video_height);
            subVideoHeight = requireContext().getResources().getDimensionPixelSize(R.dimen.works_on_overlay_sub_video_width);
        }

        ViewGroup.LayoutParams params = subVideoView.getLayoutParams();
        params.width = subVideoWidth;
        params.height = subVideoHeight;
        subVideoView.setLayoutParams(params);
        ViewGroup.LayoutParams hideButtonParams = bottomButton.getLayoutParams();
        hideButtonParams.height = subVideoHeight;
        bottomButton.setLayoutParams(hideButtonParams);
        ViewGroup.LayoutParams hideButton2Params = micView.getLayoutParams();
        hideButton2Params.height = subVideoHeight;
        micView.setLayoutParams(hideButton2Params);

        // Relayout the parent so the new sizes take effect in the same pass.
        contentFrameView.requestLayout();
    }


    public final void onCloseInstantClick(View view) {
        closeInstantFragment(true);
    }


    /**
     * Brings the sub video back. INVISIBLE keeps the button's space in the layout. From here on,
     * touches on the content frame go to this fragment's onTouch.
     */
    public final void onMicViewClick(View view) {
        micView.setVisibility(View.INVISIBLE);
        subVideoFrame.setVisibility(View.VISIBLE);
        setEnableSubVideo(true);
        contentFrameView.setOnTouchListener(this);
    }


    /**
     * Same restore as the mic view tap, starting from the bottom button.
     */
    public final void onBottomButtonClick(View view) {
        bottomButton.setVisibility(View.INVISIBLE);
        subVideoFrame.setVisibility(View.VISIBLE);
        setEnableSubVideo(true);
        contentFrameView.setOnTouchListener(this);
    }


    /**
     * Dismiss before leaving so the dialog does not outlive the fragment's window.
     */
    public final void onEndMeetingConfirmed(int roomNo, DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();
        presenter.leaveAndFinishWhaleOn(roomNo);

        WorksOn.getEventReceiver().wLogEvent("whale",
                studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.end_meeting" : "in_channel.end_meeting",
                "tap");
    }


    public final void onAvailableAudioDevicesChanged(Set<AppRTCAudioManager.AudioDevice> audioDevices) {
        hostControlMenuView.updateAudioDevices(audioDevices);
    }


    /**
     * Only failure is acted on: a WhaleOnException is printed and the error alert is shown.
     */
    public final void handleBooleanTaskResult(Task<Boolean> task) {
        try {
            boolean result = task.getResult();
        } catch (WhaleOnException exception) {
            exception.printStackTrace();
            alertError();
        }
    }


    public final void onStopOtherSharingConfirmed(WhaleOnMemberWrapper wrapper, DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();

        // Sharing is rechecked when the user confirms, so no stop command is sent if the member no
        // longer shares a screen, whiteboard or video party.
        if (shareStateViewModel.isScreenSharing(wrapper.getClientId()) ||
                shareStateViewModel.isWhiteBoardSharing(wrapper.getClientId()) ||
                shareStateViewModel.isVideoPartySharing(wrapper.getClientId())) {
            getInConferenceService().getHostCommandUserController().stopOtherSharing(
                    wrapper.getClientId());
        }
    }


    public final void updateInstantLayoutParams() {
        // Return early when detached, because the getResources calls below throw if the fragment
        // is not added.
        if (rootView.getResources() == null || !isAdded()) {
            return;
        }

        ViewGroup.LayoutParams params = instantFragmentContainer.getLayoutParams();
        int startEndMargin = getResources().getDimensionPixelOffset(R.dimen.works_on_instant_start_end_margin);
        int topMargin = getResources().getDimensionPixelOffset(R.dimen.works_on_instant_top_margin);
        int bottomMargin = getResources().getDimensionPixelOffset(R.dimen.works_on_instant_bottom_margin);
        ((ViewGroup.MarginLayoutParams) params).setMargins(startEndMargin, topMargin, startEndMargin, bottomMargin);

        params.width = getResources().getDimensionPixelOffset(R.dimen.works_on_instant_width_regular);
        params.height = getResources().getDimensionPixelOffset(R.dimen.works_on_instant_height_regular);

        int minScreenSize = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int smallWidth = getResources().getDimensionPixelOffset(R.dimen.works_on_instant_width_small);

        instantFragmentContainer.setLayoutParams(params);
    }


    public final void onShareButtonsChanged(Boolean isChanged) {
        updateShareButtons();
    }



    public final void onRaisingHandChanged(Boolean isChanged) throws Exception {
        hideRaisingHandToast();
    }


    /**
     * Members are kicked one at a time, in list order. An empty list kicks no one but still logs
     * one event.
     */
    public final void onKickParticipantsConfirmed(List<WhaleOnMemberWrapper> wrappers, DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();
        for (WhaleOnMemberWrapper wrapper : wrappers) {
            kickMember(wrapper);
        }
        WorksOn.getEventReceiver().wLogEvent("whale",
                studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.participants_kick" : "in_channel.participants_kick",
                "tap");
    }


    /**
     * Activation rule shared by the three share menus. A host may always share, while a non-host
     * needs sharing enabled and nobody else sharing. Either way, my own other kind of share locks
     * the item. For example, a non-host with sharing enabled sees it disabled while someone else
     * shares.
     */
    public final void updateScreenShareMenu() {
        WhaleOnMember me = getInConferenceService().getMe();
        boolean isHost = me != null ? me.isHost() : false;
        boolean isSharingEnabled = getInConferenceService().getConferenceInfo().isEnabledShare();
        boolean isOthersSharing = shareStateViewModel.isOtherSharing();
        // The label offers "stop" when any screen share is on, mine or another member's.
        boolean isMyScreenShare = shareStateViewModel.isMyScreenSharing() || shareStateViewModel.isOtherScreenSharing();
        boolean isLockedByOther = shareStateViewModel.isMyWhiteBoardSharing() ||
                shareStateViewModel.isMyYoutubeSharing();
        boolean activated = (isHost || (isSharingEnabled && !isOthersSharing)) && !isLockedByOther;

        screenShareMenuItem.setEnabled(activated);
        setMenuButtonEnabled(overlayView, activated);
        ((TextView) screenShareMenuItem.findViewById(R.id.footer_menu_text_view)).setText(
                isMyScreenShare ? R.string.works_on_conference_my_screen_sharing_stop_button :
                        R.string.works_on_conference_additional_my_screen_share);
    }


    /**
     * Same rule as the screen share menu. Here my whiteboard or my screen share locks the item.
     */
    public final void updateYoutubeMenu() {
        WhaleOnMember me = getInConferenceService().getMe();
        boolean isHost = me != null ? me.isHost() : false;
        boolean isSharingEnabled = getInConferenceService().getConferenceInfo().isEnabledShare();
        boolean isOthersSharing = shareStateViewModel.isOtherSharing();
        // The label offers "finish" when my YouTube share or another member's video party is on.
        boolean isYoutubeSharing = shareStateViewModel.isMyYoutubeSharing() ||
                shareStateViewModel.isOtherVideoPartySharing();
        boolean isLockedByOther = shareStateViewModel.isMyWhiteBoardSharing() ||
                shareStateViewModel.isMyScreenSharing();
        boolean activated = (isHost || (isSharingEnabled && !isOthersSharing)) && !isLockedByOther;

        screenShareView.setEnabled(activated);
        setMenuButtonEnabled(progressOverlayView, activated);
        ((TextView) screenShareView.findViewById(R.id.footer_menu_text_view)).setText(
                isYoutubeSharing ? R.string.works_on_finish_sharing_youtube :
                        R.string.works_on_sharing_youtube);
    }


    /**
     * Same rule as the screen share menu. Here my screen or YouTube share locks the item.
     */
    public final void updateWhiteBoardMenu() {
        WhaleOnMember me = getInConferenceService().getMe();
        boolean isHost = me != null ? me.isHost() : false;
        boolean isSharingEnabled = getInConferenceService().getConferenceInfo().isEnabledShare();
        boolean isOthersSharing = shareStateViewModel.isOtherSharing();
        // The label offers "finish" when my whiteboard or another member's is on.
        boolean isWhiteBoardSharing = shareStateViewModel.isMyWhiteBoardSharing() || shareStateViewModel.isOtherWhiteBoardSharing();
        boolean isLockedByOther = shareStateViewModel.isMyScreenSharing() || shareStateViewModel.isMyYoutubeSharing();
        boolean activated = (isHost || (isSharingEnabled && !isOthersSharing)) && !isLockedByOther;

        bottomBarView.setEnabled(activated);
        setMenuButtonEnabled(bottomBarView2, activated);
        ((TextView) bottomBarView.findViewById(R.id.footer_menu_text_view)).setText(
                isWhiteBoardSharing ? R.string.works_on_conference_additional_white_board_finish :
                        R.string.works_on_conference_additional_white_board_start);
    }


    /**
     * Start screen sharing methods
     */
    public final void resetSharingPanel() {
        // Restarts screen capture.
        startScreenCapture();
    }


    /**
     * Reports the full physical display size from getRealSize, including areas behind the system
     * bars, not the app window size.
     */
    public final void updateMyScreenSize(int width, int height) {
        Display display = ((WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point deviceSize = new Point();
        display.getRealSize(deviceSize);
        final int screenWidth = deviceSize.x;
        final int screenHeight = deviceSize.y;

        shareStateViewModel.onMyScreenSizeChanged(screenWidth, screenHeight);
    }


    /* ======================================================
     *
     * CHAT
     *
     * ====================================================== */

    public final void observeChatData() {
        ViewModelUtils.skipFirst(chatViewModel.getChatData()).observe(getViewLifecycleOwner(), value -> handleChatReceived((Chat) value));
        ViewModelUtils.skipFirst(chatViewModel.getFileChatData()).observe(getViewLifecycleOwner(), value -> handleFileChatReceived((ViewFileChat) value));
    }


    /**
     * The unread count only grows while no chat fragment is open. The message is passed on either
     * way.
     */
    public final void handleChatReceived(Chat chat) {
        if (getChatFragment() == null) {
            WhaleOnConferenceManager.getInstance().increaseUnreadChatCount();
            updateUnreadChatCount(WhaleOnConferenceManager.getInstance().getUnreadChatCount());
        }
        onReceiveChatMsg(chat);
    }


    /**
     * Same counting rule as text chat, applied to file messages.
     */
    public final void handleFileChatReceived(ViewFileChat chat) {
        if (getChatFragment() == null) {
            WhaleOnConferenceManager.getInstance().increaseUnreadChatCount();
            updateUnreadChatCount(WhaleOnConferenceManager.getInstance().getUnreadChatCount());
        }
        onReceiveChatMsg(chat);
    }



    /* ======================================================
     *
     * HOST SETTING
     *
     * ====================================================== */

    public final void observeHostSettings() {
        ViewModelUtils.skipFirst(hostSettingViewModel.getWaitingRoomEnabled()).observe(getViewLifecycleOwner(), value -> onWaitingRoomEnabledChanged((Boolean) value));
        ViewModelUtils.skipFirst(hostSettingViewModel.getStudyMode()).observe(getViewLifecycleOwner(), value -> onStudyModeToggled((String) value));
        ViewModelUtils.skipFirst(hostSettingViewModel.getAllowingDirectChat()).observe(getViewLifecycleOwner(), value -> onDirectChatAllowedChanged((Boolean) value));
    }


    public final void onWaitingRoomEnabledChanged(Boolean enabled) {
        presenter.updateEnableWaitingRoom(enabled);
    }


    public final void onDirectChatAllowedChanged(Boolean allowed) {
        memberMenuView.isDmEnabled = allowed;
    }


    /**
     * The pager is updated first. An open room info panel is closed and a showing profile popup is
     * dismissed. Only non-hosts get the toast, and a null member counts as non-host.
     */
    public final void onStudyModeToggled(String studyState) {
        pagerView.onStudyModeChanged();
        if (getCurrentInstantFragment() instanceof WhaleOnConferenceRoomInfoFragment) {
            closeInstantFragment(true);
        }
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.dismiss();
        }
        if (presenter.getMe() == null || !presenter.getMe().isHost()) {
            toastLong(R.string.whale_on_study_alert_mode_changed);
        }
    }



    public final void observeAudioControl() {
        ViewModelUtils.skipFirst(audioControlViewModel.getMyMicMuted()).observe(getViewLifecycleOwner(), value -> onMyMicStateChanged((Boolean) value));
        ViewModelUtils.skipFirst(audioControlViewModel.getMemberMicMuted()).observe(getViewLifecycleOwner(), value -> onMemberMicStateChanged((AudioControlViewModel.MemberMicState) value));
        ViewModelUtils.skipFirst(audioControlViewModel.getAudioDevice()).observe(getViewLifecycleOwner(), value -> updateAudioDevice((AppRTCAudioManager.AudioDevice) value));
        ViewModelUtils.skipFirst(audioControlViewModel.getAvailableAudioDevices()).observe(getViewLifecycleOwner(), value -> onAvailableAudioDevicesChanged((Set<AppRTCAudioManager.AudioDevice>) value));
    }



    /**
     * The toggle event is sent on every change. The popup is only updated while it is showing.
     */
    public final void onMyMicStateChanged(Boolean isMuted) {
        sendMicToggleEvent();
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.onMicStateChanged(ViewMemberManager.get().getMe().getClientId(), isMuted);
        }
    }


    /**
     * The popup only updates while it is showing; otherwise the change is dropped here.
     */
    public final void onMemberMicStateChanged(AudioControlViewModel.MemberMicState memberMicState) {
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.onMicStateChanged(memberMicState.getMemberId(), memberMicState.isMuted());
        }
    }


    public final void observeConferenceState() {
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getCurrentTime()).observe(getViewLifecycleOwner(), value -> updateConferenceTimer(value));
        // Marks the top and bottom menus as open as the starting state when observing begins.
        inConferenceCommonViewModel.setTopBottomMenuOpened(true);
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getVideoOrientationChangedMemberId()).observe(getViewLifecycleOwner(), value -> updateMemberVideoOrientation(value));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getSelectedReaction()).observe(getViewLifecycleOwner(), value -> onReactionReceived(value));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getRaisingHandState()).observe(getViewLifecycleOwner(), value -> onHandStateChanged(value));
    }



    public final void observeMemberState() {
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberUpdate()).observe(getViewLifecycleOwner(), value -> onMemberListUpdated(value));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), value -> onMemberNameChanged(value));
        ViewModelUtils.skipFirst(memberStateViewModel.getWaitingMemberUpdate()).observe(getViewLifecycleOwner(), value -> onWaitingMemberListUpdated(value));
        ViewModelUtils.skipFirst(memberStateViewModel.getRaisingHandState()).observe(getViewLifecycleOwner(), value -> onMemberOnOffChanged(value));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberOverlayFrameChanged()).observe(getViewLifecycleOwner(), value -> onSharedMemberChanged(value));
        ViewModelUtils.skipFirst(memberStateViewModel.getHostChanged()).observe(getViewLifecycleOwner(), value -> onHostChanged(value));
        ViewModelUtils.skipFirst(memberStateViewModel.getPinData()).observe(getViewLifecycleOwner(), value -> onPinChanged(value));
    }


    public final void observeShareState() {
        ViewModelUtils.skipFirst(shareStateViewModel.getMyScreenShareState()).observe(getViewLifecycleOwner(), value -> handleScreenShareResult((Boolean) value));
        ViewModelUtils.skipFirst(shareStateViewModel.getMyWhiteBoardShareState()).observe(getViewLifecycleOwner(), value -> handleWhiteBoardShareResult((Boolean) value));
        ViewModelUtils.skipFirst(shareStateViewModel.getMyYoutubeShareState()).observe(getViewLifecycleOwner(), value -> handleVideoPartyState((ShareStateViewModel.MyVideoPartyDataStateModel) value));

        ViewModelUtils.skipFirst(shareStateViewModel.getMemberScreenShareState()).observe(getViewLifecycleOwner(), value -> handleScreenShareState((ShareStateViewModel.ScreenShareStateModel) value));
        ViewModelUtils.skipFirst(shareStateViewModel.getMemberWhiteBoardShareState()).observe(getViewLifecycleOwner(), value -> handleWhiteBoardState((ShareStateViewModel.WhiteBoardShareStateModel) value));
        ViewModelUtils.skipFirst(shareStateViewModel.getMemberVideoPartyState()).observe(getViewLifecycleOwner(), value -> onVideoPartyStateChanged((ShareStateViewModel.VideoPartyDataStateModel) value));
        ViewModelUtils.skipFirst(shareStateViewModel.getLectureModeState()).observe(getViewLifecycleOwner(), value -> onLectureModeChanged((ShareStateViewModel.LectureModeStateModel) value));
        ViewModelUtils.skipFirst(shareStateViewModel.getLecturer()).observe(getViewLifecycleOwner(), value -> onLecturerChanged((ShareStateViewModel.LecturerModel) value));
        ViewModelUtils.skipFirst(shareStateViewModel.getShareErrorState()).observe(getViewLifecycleOwner(), value -> onShareError((ShareStateViewModel.ShareErrorState) value));
    }


    public final void observeStudyState() {
        ViewModelUtils.skipFirst(studyViewModel.getMyStatusMessage()).observe(getViewLifecycleOwner(), value -> updateMyStatusMessage((String) value));
        ViewModelUtils.skipFirst(studyViewModel.getMemberStatusMessages()).observe(getViewLifecycleOwner(), value -> updateMemberStatusMessages((List) value));
        ViewModelUtils.skipFirst(studyViewModel.getMyStudyTimeChanged()).observe(getViewLifecycleOwner(), value -> onMyStudyTimeChanged((Boolean) value));
        ViewModelUtils.skipFirst(studyViewModel.getMemberStudyTimeChanged()).observe(getViewLifecycleOwner(), value -> updateMemberStudyTime((List) value));
    }


    public final void moveMemberToWaitingRoom(@NonNull WhaleOnMemberWrapper wrapper) {
        // A single-member list. Failure shows the error alert on this fragment.
        getInConferenceService().getHostCommandUserController().moveToWaitingRoom(Collections.singletonList(wrapper.getClientId()), new CompleteListener<KickToWaitingRoomResponse>() {
            @Override
            public void onResult(Task<KickToWaitingRoomResponse> task) {
                try {
                    KickToWaitingRoomResponse response = task.getResult();
                } catch (WhaleOnException exception) {
                    exception.printStackTrace();
                    WhaleOnConferenceFragment.this.alertError();
                }
            }
        });

        // Logged when the request is sent, not when it succeeds.
        WorksOn.getEventReceiver().wLogEvent("whale",
                studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.participants_move_waiting" : "in_channel.participants_move_waiting",
                "tap");
    }


    /**
     * Publishes my id only when my recorded video orientation differs from the new one. A null
     * member publishes nothing.
     */
    public final void updateVideoOrientation(int newOrientation) {
        boolean isPortrait = newOrientation == Configuration.ORIENTATION_PORTRAIT;

        WhaleOnMemberWrapper me = presenter.getMe();
        if (me != null && me.isVideoOrientationChanged(isPortrait)) {
            inConferenceCommonViewModel.setVideoOrientationChangedMemberId(me.getClientId());
        }
    }


    public final void onBreakoutMainRoomChanged(Boolean moveRequested) {
        if (!moveRequested) {
            if (WorksOnFeatures.get().getBreakoutRoomController().isInMainRoom()) {
                return;
            }
            presenter.moveToMainRoom();
        }

        // When a move was requested, only the call-host view visibility is refreshed here.
        updateBreakoutCallHostViewVisibility();
    }


    public final void onMainRoomRequested(Boolean moveRequested) {
        // Moves to the main room whatever the flag holds.
        presenter.moveToMainRoom();

        updateBreakoutCallHostViewVisibility();
    }


    public final void onBreakoutRoomSelected(Pair<String, String> selectedRoom) {
        // first and second are passed in that order as the two room arguments.
        presenter.moveToBreakoutRoom(selectedRoom.first, selectedRoom.second);
        updateBreakoutCallHostViewVisibility();
    }


    public final void observeViewModels() {
        ViewModelUtils.skipFirst(videoControlViewModel.getMyVideoPaused())
            .observe(getViewLifecycleOwner(), value -> onVideoStateChanged((Boolean) value));

        ViewModelUtils.skipFirst(videoControlViewModel.getMemberVideoState())
            .observe(getViewLifecycleOwner(), value -> onMemberVideoStateChanged((VideoControlViewModel.MemberVideoState) value));

        videoControlViewModel.getCameraAvailability().observe(getViewLifecycleOwner(), value -> onCameraAvailabilityChanged((CameraAvailabilityState) value));
        // Applies the current camera state right after the observer is registered.
        refreshCameraAvailability();

        ViewModelUtils.skipFirst(videoControlViewModel.getExternalCameraConnected())
            .observe(getViewLifecycleOwner(), value -> onServerTimeTick((Long) value));
    }


    public final void updateConferenceTimer(Long millisInServerTime) {
        // Zero means the conference start time is not known yet. It is fetched lazily and stays
        // zero, with the timer text left unchanged, until conference info is available.
        if (conferenceStartMillis == 0L) {
            ConferenceInfo conferenceInfo = getConferenceService() != null ? getConferenceService().getConferenceInfo() : null;
            if (conferenceInfo != null) {
                conferenceStartMillis = conferenceInfo.getCreateAtInMillis();
            }
        }

        // Update core timer
        if (conferenceStartMillis != 0L) {
            // Example: a server time 3,725,000 ms after the conference was created gives an
            // elapsed value of 3,725,000 ms.
            long conferenceElapsedMillis = millisInServerTime - conferenceStartMillis;
            timerText.setText(WhaleOnViewStringUtils.formatConferenceTimer(conferenceElapsedMillis));
        }

        // Update study profile popup if needed
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.updateTime(millisInServerTime);
        }
    }


    public final void setBottomMenuTranslation(float value) {
        if (snackbar != null) {
            snackbar.getView().setTranslationY(value);
        }

        inConferenceCommonViewModel.setBottomMenuTranslationY(value);
    }


    public final void updateMemberVideoOrientation(String clientId) {
        updateVideoOrientation(clientId);
    }


    public final void hideInstantFragment(int targetViewType) {
        if (!isAdded()) return;

        // Remove Dim Layer
        dimView.setVisibility(View.GONE);

        // Reset the reaction overlay margin to the expanded-menu position
        int bottomMenuFullHeight = bottomInnerContainer.getMeasuredHeight() + overlayBottomOffset;
        // The overlay margin is the bottom container's measured height plus overlayBottomOffset,
        // which puts reactions above the expanded menu.
        inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(bottomMenuFullHeight);

        // Remove the instant fragment if needed
        Fragment instantFragment = getChildFragmentManager().findFragmentById(getContainerId(targetViewType));
        View containerView = getContainer(targetViewType);
        if (containerView != null) {
            containerView.setVisibility(View.INVISIBLE);
            // The swipe delegate is detached so a hidden container no longer forwards swipes to
            // this fragment.
            if (containerView instanceof WhaleOnSwipeClosableContainer) {
                ((WhaleOnSwipeClosableContainer) containerView).setSwipeDelegate(null);
            }
        }

        // The menus close one second after the panel hides. closeMenuContent ignores repeat runs
        // until canCloseMenu is set again, so an extra posting does no harm.
        mainHandler.postDelayed(closeMenuRunnable, 1000L);
        if (instantFragment != null) {
            // Any IllegalStateException from this transaction is ignored; the open flag below is
            // cleared either way.
            try {
                getChildFragmentManager().beginTransaction()
                        .remove(instantFragment)
                        .commit();
            } catch (IllegalStateException ignored) {
            }
        }

        isInstantFragmentOpen = false;
    }


    public final void onReactionReceived(Reaction reaction) {
        showReaction(reaction);
    }


    public final void onLectureModeChanged(boolean inLectureMode) {
        pagerView.onLectureModeChanged(inLectureMode);
        // The main lecturer never gets the sub video.
        setEnableSubVideo(!getInConferenceService().getMe().isMainLecturer());
        pagerView.updateIndicatorVisibility();
    }


    public final void onHandStateChanged(Boolean isRaised) {
        refreshRaiseHands();
    }


    public final void updateVideoOrientation(String subClientId) {
        String clientId = subVideoView.getMember() == null ? null : subVideoView.getMember().getClientId();
        if(TextUtils.equals(clientId, subClientId)) {
            subVideoView.updateOrientation();
        }
    }


    public final void onMemberListUpdated(MemberStateViewModel.MemberListUpdateModel payload) {
        List<WhaleOnMemberWrapper> joinedMembers = payload.getJoinedMembers();
        List<WhaleOnMemberWrapper> leftMembers = payload.getLeftMembers();
        payload.getUpdatedMembers();

        if (getMainFragment() != null) {
            DefaultDialog showingAlertDialog = getMainFragment().getShowingAlertDialog();
            if (showingAlertDialog instanceof WhaleOnMemberSelectionDialog) {
                if (!leftMembers.isEmpty()) {
                    ((WhaleOnMemberSelectionDialog)showingAlertDialog).onDisconnectedMembers(leftMembers);
                }

                if (!joinedMembers.isEmpty()) {
                    ((WhaleOnMemberSelectionDialog)showingAlertDialog).onConnectedMembers(joinedMembers);
                }
            }
        }

        // The sub video is enabled only when more than one member is present.
        if (ViewMemberManager.get().getMembers().size() > 1) {
            setEnableSubVideo(true);
        } else {
            setEnableSubVideo(false);
        }

        // Refresh raised-hand indicators
        refreshRaiseHands();
    }


    public final void sendMicToggleEvent() {
        updateMicToggleButton();

        String micState;
        // The logged state follows the view model's mute flag. The event category and name switch
        // between study and regular conferences.
        if (audioControlViewModel.isMyMicMuted()) {
            WLogConstants.EventValue.off();
            micState = "off";
        } else {
            WLogConstants.EventValue.on();
            micState = "on";
        }

        WorksOn.getEventReceiver().wLogEvent(
                "whale",
                studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.mic" : "in_channel.mic",
                micState);
    }


    public final void onMemberNameChanged(MemberStateViewModel.MemberNameChange payload) {
        WhaleOnMemberWrapper memberWrapper = ViewMemberManager.get().getMemberByUserId(payload.getMemberId());
        if (memberWrapper != null) {
            refreshUserName(memberWrapper);
        }
    }


    public final void onScreenShareStarted(boolean b) {
        if (b) {
            pagerView.onScreenShared(ViewMemberManager.get().getMe(), true);
        }
    }


    public final void onWaitingMemberListUpdated(MemberStateViewModel.WaitingMemberListUpdateModel payload) {
        List<WhaleOnMemberWrapper> joinedMembers = payload.getJoinedMembers();
        List<WhaleOnMemberWrapper> leftMembers = payload.getLeftMembers();
        if (!joinedMembers.isEmpty()) {
            onAddedWaitingMembers(true);
        }

        if (!leftMembers.isEmpty()) {
            // Waiting members that left are removed by client id.
            List<String> clientIds = new ArrayList<>(leftMembers.size());
            for (WhaleOnMemberWrapper leftMember : leftMembers) {
                clientIds.add(leftMember.getClientId());
            }
            onRemovedWaitingMembers(clientIds);
        }
    }


    public final void onScreenShareStopped(boolean b) {
        if (b) {
            pagerView.onScreenShared(ViewMemberManager.get().getMe(), false);
        }
    }


    public final void onMemberOnOffChanged(MemberStateViewModel.MemberOnOffState payload) {
        refreshRaiseHands();
    }


    public final void updateOverlayForMember(@NonNull WhaleOnMemberWrapper memberWrapper) {
        WhaleOnMemberWrapper subMember = subVideoView.getMember();
        if (subMember != null && memberWrapper.isSameMember(subMember)) {
            subVideoView.updateOverlayFrame();
        }
    }


    public final void onSharedMemberChanged(WhaleOnMemberWrapper sharedMember) {
        if (sharedMember == null) {
            return;
        }

        updateOverlayForMember(sharedMember);
    }


    public final void refreshRaiseHands() {
        if (subVideoView.getMember() != null && subVideoView.getMember().isRaiseHand()) {
            subVideoView.showHand();
        } else {
            subVideoView.hideHand();
        }

        boolean anyHandRaised = ViewMemberManager.get().getMembers()
                .stream()
                .anyMatch((member) -> member.isRaiseHand());

        // The lower-all-hands control is shown only while at least one member has a raised hand.
        hostControlMenuView.setLowerHandsAllVisible(anyHandRaised);
    }


    @Override
    public void addOnMenuContentOpenListener(OnMenuContentOpenListener listener) {
        // A null list or a listener that is already registered is ignored, so each listener is
        // added at most once.
        if (menuContentOpenListeners == null || menuContentOpenListeners.contains(listener)) {
            return;
        }
        menuContentOpenListeners.add(listener);
    }


    @Override
    public void alert(DefaultDialog.Builder builder) {
        if (getMainFragment() != null) {
            getMainFragment().alert(builder);
        }
    }


    @Override
    public void alertStopMyShare() {
        boolean screenSharing = shareStateViewModel.isMyScreenSharing();
        boolean whiteboardSharing = shareStateViewModel.isMyWhiteBoardSharing();
        boolean youtubeSharing = shareStateViewModel.isMyYoutubeSharing();

        if (getContext() != null) {
            // Screen sharing takes priority over whiteboard, and whiteboard over YouTube. -1 means
            // nothing of mine is shared, and then no dialog is shown.
            int title = screenSharing ? R.string.works_on_conference_my_screen_sharing_stop_alert
                    : whiteboardSharing ? R.string.works_on_conference_my_whiteboard_sharing_stop_alert
                    : (youtubeSharing ? R.string.works_on_alert_finish_youtube : -1);

            if (title == -1) return;

            alert(new WhaleOnDialog.Builder()
                    .title(title)
                    .positiveButton(R.string.works_on_confirm, (di,i) -> onStopMyShareConfirmed(screenSharing, whiteboardSharing, youtubeSharing, di, i))
                    .negativeButton(R.string.works_on_cancel, (di, i) -> di.dismiss())
                    .cancelable(true));
        }
    }


    public final void refreshCameraAvailability() {
        VideoControlViewModel vcm = this.videoControlViewModel;
        if (vcm != null) {
            boolean isCameraAvailable = vcm.isCameraAvailable();
            View btn = this.videoToggleButton;
            if (btn != null) {
                setMenuButtonEnabled(btn, isCameraAvailable);
            }
            ImageView preview2 = this.cameraPreviewImage;
            // The preview is hidden when the camera becomes unavailable but is not made visible
            // again here when it returns.
            if (preview2 != null && !isCameraAvailable) {
                preview2.setVisibility(View.GONE);
            }
        }
    }


    public final void onHostChanged(MemberStateViewModel.HostChange changedMemberId) {
        updateShareButtons();
    }


    public final void showScreenShareState(@NonNull WhaleOnMemberWrapper sharingMember, boolean isShowing, boolean needToShowToast) {
        pagerView.onScreenShared(sharingMember, isShowing);
        if (needToShowToast) {
            toastLong(R.string.works_on_conference_screen_share_started_toast_format, sharingMember.getUserName());
        }
    }


    public final void bindMainVideo(WhaleOnMemberWrapper member) {
        if (!isAdded() || member == null) {
            return;
        }

        subVideoView.setVisibility(View.VISIBLE);
        // The view is rebound only when a different member is shown; the layout is refreshed every
        // time.
        if (subVideoView.getMember() == null || !member.isSameMember(subVideoView.getMember())) {
            subVideoView.setMemberToVideoView(getInConferenceService().getReactionController(), this.videoControlViewModel,
                    member, false, false);
            subVideoView.onBind(member);
            subVideoView.updateUserName();
        }

        updateSubVideoLayout();
    }


    public final void onPinChanged(MemberStateViewModel.PinData payload) {
        String memberId = payload.getMemberId();
        WhaleOnMemberWrapper memberWrapper = ViewMemberManager.get().getMemberByUserId(memberId);

        // Only a pin change for the local member matters here: a pinned self disables the sub
        // video.
        if (memberWrapper != null && memberWrapper.isMe()) {
            setEnableSubVideo(!payload.isPinned());
        }
    }


    public final void initAudioState() {
        onAvailableAudioDevicesChanged(audioControlViewModel.getCurrentAvailableAudioDevices());
        updateAudioDevice(audioControlViewModel.getCurrentAudioDevice());
        showHostControlMenu(10, null);
    }


    public void clearPages() {
        if (pagerView != null) {
            pagerView.clearPages();
        }
    }


    @Override
    public void closeAdditionalMenu() {
        bottomView.hideAdditionalContainer();
    }


    @Override
    public void closeInstantFragment(boolean needsToAnimate) {
        // Does nothing unless a panel is open and the fragment is still attached.
        if (isInstantFragmentOpen && isAdded()) {
            WhaleOnViewUtils.hideIme(imeAnchorView);
            WhaleOnConferenceInstantFragment currentInstantFragment = getCurrentInstantFragment();
            if (currentInstantFragment != null) {
                if (currentInstantFragment instanceof WhaleOnConferenceChatFragment) {
                    // Closing the chat panel re-reads the unread count so the badge reflects
                    // messages that arrived while it was open.
                    updateUnreadChatCount(WhaleOnConferenceManager.getInstance().getUnreadChatCount());
                }
                View containerView = getContainer(currentViewType);
                if (containerView != null) {
                    int containerWidth = containerView.getMeasuredWidth();
                    int containerHeight = containerView.getMeasuredHeight();
                    // When animated, the hide is deferred until the 200 ms slide ends, and skipped
                    // if another panel has replaced this one by then; otherwise it hides at once.
                    if (needsToAnimate) {
                        // Slide the container out sideways or downwards while fading the dim layer
                        ObjectAnimator slideAnimator = currentInstantFragment.isTranslationX(getContext())
                                ? ObjectAnimator.ofFloat(containerView, "translationX", 0.0F, containerWidth)
                                : ObjectAnimator.ofFloat(containerView, "translationY", 0.0F, containerHeight);
                        ObjectAnimator dimAnimator = ObjectAnimator.ofFloat(dimView, "alpha", 1.0F, 0.0F);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.setDuration(200L);
                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationStart(animation);
                                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                                if (fragment.getCurrentInstantFragment() == currentInstantFragment) {
                                    fragment.hideInstantFragment(fragment.currentViewType);
                                }
                            }
                        });
                        animatorSet.playTogether(slideAnimator, dimAnimator);
                        animatorSet.start();
                        return;
                    }
                    hideInstantFragment(currentViewType);
                }
            }
        }
    }


    @Override
    public void closeMenuContent() {
        if (canCloseMenu && isAdded()) {
            initialMenuShowing = false;
            // Cleared before animating so another call while the slide runs cannot start a second
            // close animation; this method never sets it back to true.
            canCloseMenu = false;
            int topMenuHeight = topMenuView.getMeasuredHeight();
            int bottomMenuHeight = bottomInnerContainer.getMeasuredHeight();
            ObjectAnimator topAnimator = ObjectAnimator.ofFloat(topMenuView, "translationY", 0.0F, -topMenuHeight);
            // The top menu and content are put back at 0 so they match the animator's fixed start
            // value of 0.
            topMenuView.setTranslationY(0.0F);
            contentView.setTranslationY(0.0F);
            topAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    WhaleOnConferenceFragment.this.updateTopMenuTranslation();
                    WhaleOnConferenceFragment.this.inConferenceCommonViewModel.setTopBottomMenuOpened(false);
                    WhaleOnConferenceFragment.this.topMenuView.setVisibility(View.INVISIBLE);
                    WhaleOnConferenceFragment.this.dragStart = 0.0F;
                    // The top listener re-applies the sub-video state only when the sub video sits
                    // on top, and the bottom listener only when it does not. Either way it happens
                    // once, after the menu nearest the sub video has gone.
                    if (WhaleOnConferenceFragment.this.isPanelOpen) {
                        WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                        fragment.setEnableSubVideo(fragment.canShowReaction);
                    }
                }
            });
            topAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    WhaleOnConferenceFragment.this.updateTopMenuTranslation();
                }
            });
            ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(bottomMenu, "translationY", 0.0F, bottomMenuHeight);
            bottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public final int startReactionMargin;
                public final int indicatorMarginRange;

                {
                    // The reaction margin starts at the menu height above the base margin and
                    // drops by the slid distance, ending exactly at the base margin when progress
                    // reaches 1.
                    startReactionMargin = bottomMenuHeight
                            + WhaleOnConferenceFragment.this.overlayBottomOffset;
                    // Signed distance the pager indicator travels between its opened and closed
                    // margins; the indicator position is the opened margin plus this range times
                    // progress.
                    indicatorMarginRange = WhaleOnConferenceFragment.this.mCurrentPage
                            - WhaleOnConferenceFragment.this.mIndicatorMarginWithMenu;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Fraction of the bottom menu that has slid out
                    float progress = (Float) animation.getAnimatedValue() / bottomMenuHeight;
                    WhaleOnConferenceFragment.this.inConferenceCommonViewModel
                            .setOverlayFullReactionBottomMargin(startReactionMargin - (int) (bottomMenuHeight * progress));
                    WhaleOnConferenceFragment.this.pagerView
                            .updateIndicatorBottomMargin(WhaleOnConferenceFragment.this.mIndicatorMarginWithMenu
                            + (int) (indicatorMarginRange * progress));
                    WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                    // Passes the bottom menu's visible offset: it starts at -bottomMenuHeight and
                    // reaches 0 when fully slid out. For a 200 px menu, a translationY of 50 gives
                    // -150. The value also moves the snackbar and is forwarded to the common view
                    // model.
                    fragment.setBottomMenuTranslation(-bottomMenuHeight + fragment.bottomMenu.getTranslationY());
                }
            });
            bottomAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Waiting members queued while the menu was open are handed to the bottom view
                    // only when no instant fragment is showing. The flag is cleared first so they
                    // are delivered once.
                    if (WhaleOnConferenceFragment.this.getCurrentInstantFragment() == null
                            && WhaleOnConferenceFragment.this.menuOpen) {
                        WhaleOnConferenceFragment.this.menuOpen = false;
                        WhaleOnConferenceFragment.this.bottomView
                                .onAddedWaitingMembers(ViewMemberManager.get().getWaitingMembers());
                    }
                    // At the end, the reaction margin and bottom translation are set to their
                    // closed values directly. This leaves no rounding remainder from the per-frame
                    // updates.
                    WhaleOnConferenceFragment.this.inConferenceCommonViewModel
                            .setOverlayFullReactionBottomMargin(WhaleOnConferenceFragment.this.overlayBottomOffset);
                    WhaleOnConferenceFragment.this.setBottomMenuTranslation(0.0F);
                    if (WhaleOnConferenceFragment.this.menuContentOpenListeners != null) {
                        for (OnMenuContentOpenListener listener : WhaleOnConferenceFragment.this.menuContentOpenListeners) {
                            listener.onConferenceMenuClosed();
                        }
                    }
                    WhaleOnConferenceFragment.this.dragOffset = 0.0F;
                    if (!WhaleOnConferenceFragment.this.isPanelOpen) {
                        WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                        fragment.setEnableSubVideo(fragment.canShowReaction);
                    }
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            // Both menus slide together over 200 ms; each ends with its own listener.
            animatorSet.setDuration(200L).playTogether(topAnimator, bottomAnimator);
            animatorSet.start();
            inConferenceCommonViewModel.setInfoAnimationState(false);
        }
    }

    public int overlayBottomOffset;

    public ImageView cameraPreviewImage;

    public View raisingHandContainer;

    public boolean isCameraDialogShown = false;


    public final void bindViews(View contentView) {
        rootView = contentView.findViewById(R.id.works_on_conference_title_container);
        speakerImage = contentView.findViewById(R.id.works_on_conference_title_info);

        final WorksOnInitParameter initParameters = WhaleOnConferenceManager.getInstance().getInitParameters();
        // When the manager has no init parameters the source defaults to "whale", so the time
        // limit below never shows in that case.
        final String launchedFrom = initParameters != null ?
                initParameters.getLaunchedFrom() : "whale";

        boolean allowShowRoomInfo = initParameters != null && initParameters.isAllowShowRoomInfo();

        rootView.setOnClickListener(this);

        timerText = contentView.findViewById(R.id.works_on_conference_timer);
        timeLimitText = contentView.findViewById(R.id.works_on_conference_time_limit);

        if (TextUtils.equals(launchedFrom, "works_on")) {
            long createAt = getConferenceService().getConferenceInfo().getCreateAtInMillis();
            long expireAt = getConferenceService().getConferenceInfo().getExpireAtInMillis();

            // Rooms limited to at most an hour show their time limit in minutes
            if (createAt != expireAt && (expireAt - createAt) <= WhaleOnViewStringUtils.HOUR_TO_TIME_MILLIS) {
                timeLimitText.setVisibility(View.VISIBLE);
                // Whole minutes, truncated: a room created 2,700,000 ms before expiry shows 45,
                // and one 3,599,999 ms long shows 59. Equal create and expire times skip this
                // branch, so no limit is shown.
                timeLimitText.setText(requireContext().getString(
                    R.string.works_on_time_limit,
                    (int) ((expireAt - createAt) / (60 * 1000))
                ));
            }
        }

        instantFragmentContainer = contentView.findViewById(instantFrameId);
        instantFrameFull = contentView.findViewById(instantFrameFullId);
        dimView = contentView.findViewById(R.id.works_on_instant_dim);
        contentContainer = contentView.findViewById(R.id.works_on_conference_content);

        breakoutCallHostButton = contentView.findViewById(R.id.works_on_breakout_call_host);
        breakoutCallHostButton.setOnClickListener(this);

        topMenuView = contentView.findViewById(R.id.works_on_conference_menu_top_info_container);
        // The raising-hand toast, which the toast and menu code know as this.contentView.
        raisingHandContainer = this.contentView = contentView.findViewById(R.id.raising_hand_container);
        handsUpToastText = contentView.findViewById(R.id.raising_hand_username);
        bottomMenu = contentView.findViewById(R.id.works_on_conference_menu_bottom_container);
        additionalButtonContainer = contentView.findViewById(R.id.works_on_conference_button_container);

        // The order of this list is the order handed to the reaction controller. Only SMILE_HEART
        // supplies a second animation file; the others pass null.
        getInConferenceService().getReactionController().setResources(new ArrayList<ReactionController.ReactionResource>() {
            {
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.CLAP, "clap.json", null, R.drawable.works_on_reaction_clap_icon));
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.BYE, "bye.json", null, R.drawable.works_on_reaction_bye_icon));
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.THUMB, "thumb.json", null, R.drawable.works_on_reaction_thumb_icon));
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.SMILE, "smile.json", null, R.drawable.works_on_reaction_smile_icon));
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.SMILE_HEART, "smile_heart.json", "smile_heart_works_on_ratio.json", R.drawable.works_on_reaction_smile_heart_icon));
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.ANGRY, "angry.json", null, R.drawable.works_on_reaction_angry_icon));
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.CRY, "cry.json", null, R.drawable.works_on_reaction_cry_icon));
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.CLAP_V2, "clap_ver2.json", null, R.drawable.works_on_reaction_clap_v2_icon));
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.HELLO, "hello.json", null, R.drawable.works_on_reaction_hello_icon));
                add(new ReactionController.ReactionResource(ReactionController.DefaultType.OK, "ok.json", null, R.drawable.works_on_reaction_ok_icon));
            }
        });
        bottomView = contentView.findViewById(R.id.works_on_conference_bottom_view);
        bottomView.setYoutubeAllowed(isCameraDialogShown);
        bottomView.setBottomViewDelegate(new WhaleOnConferenceBottomView.BottomViewDelegate() {
            @Override public void alertInConferenceFragment(@NonNull WhaleOnDialog.Builder builder) {
                WhaleOnConferenceFragment.this.alert(builder);
            }

            // The deny request is sent before the confirmation dialog is closed.
            public final void denyWaitingMembers(List list, DialogInterface dialogInterface, int i) {
                WhaleOnConferenceFragment.this.presenter.denyWaitingUsersJoin(list);
                dialogInterface.dismiss();
            }

            @Override public void onBackgroundSelectClicked() {
                WhaleOnConferenceFragment.this.openBackgroundSelect();
            }

            @Override public void onChatToastClicked() {
                WhaleOnConferenceFragment.this.openChatFragment(0);
            }

            @Override public void onMyScreenShareClicked() {
                WhaleOnConferenceFragment.this.onScreenShareMenuClicked();
            }

            @Override public void onRaiseHandClicked(boolean raiseHand) {
                WhaleOnConferenceFragment.this.presenter.updateMyRaiseHand(raiseHand);
                boolean studyMode = WhaleOnConferenceFragment.this.studyViewModel.isStudyMode();
                // Study mode and channel mode log under different categories and event names.
                WorksOn.getEventReceiver().wLogEvent("whale", studyMode ? "whaleOnStudy" : "whaleOn",
                        studyMode ? (raiseHand ? "in_study.more_raisehand" : "in_study.more_lowerhand")
                                : (raiseHand ? "in_channel.more_raisehand" : "in_channel.more_lowerhand"), "tap");
            }

            @Override public void onReactionClicked(ReactionController.ReactionType reactionType) {
                WhaleOnConferenceFragment.this.onClickedReaction(reactionType);
            }

            @Override public void onWaitingAcceptClicked(List<WhaleOnMemberWrapper> list) {
                // A null list is ignored, so no accept request is sent.
                if (list != null) WhaleOnConferenceFragment.this.presenter.acceptWaitingUsersJoin(list);
            }

            @Override public void onWaitingDenyClicked(List<WhaleOnMemberWrapper> list) {
                // Denying waiting members needs a confirmation dialog, while accepting them does
                // not. A null list does nothing in either case.
                if (list == null) return;
                WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_decline_join_one_user)
                        .positiveButton(R.string.works_on_confirm, (dialogInterface, i) -> denyWaitingMembers(list, dialogInterface, i))
                        .negativeButton(R.string.works_on_cancel);
                WhaleOnConferenceFragment.this.alert(builder);
            }

            @Override public void onWaitingOpenClicked() {
                WhaleOnConferenceFragment.this.openChatFragment(2);
            }

            @Override public void onWhiteBoardShareClicked() {
                WhaleOnConferenceFragment.this.toggleWhiteBoardShare();
            }

            @Override public void openHostSetting() {
                WhaleOnConferenceFragment.this.openInstantFragment(WhaleOnConferenceHostSettingFragment.newInstance());
                WorksOn.getEventReceiver().wLogEvent("whale",
                        WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        "info.setting", "tap");
            }

            @Override public void startYoutubeShare() {
                WhaleOnConferenceFragment.this.pagerView.tryToStartYoutubeSharing();
            }

            @Override public void stopBreakoutRoomMode() {
                WhaleOnConferenceFragment.this.presenter.stopBreakoutRoomMode();
            }

            @Override public void stopYoutubeShare() {
                WhaleOnConferenceFragment.this.alertStopMyShare();
                boolean studyMode = WhaleOnConferenceFragment.this.studyViewModel.isStudyMode();
                WorksOn.getEventReceiver().wLogEvent("whale", studyMode ? "whaleOnStudy" : "whaleOn",
                        studyMode ? "in_study.more_youtube_off" : "in_channel.more_youtube_off", "tap");
            }
        });

        this.memberMenuView = contentView.findViewById(R.id.works_on_conference_member_menu_view);
        this.hostControlMenuView = contentView.findViewById(R.id.works_on_host_controller_menu_view);

        // Tapping the dim layer closes the open instant fragment.
        this.dimView.setOnClickListener(view -> onCloseInstantClick(view));
        contentView.findViewById(R.id.works_on_conference_close_button).setOnClickListener(this);
        contentView.findViewById(R.id.works_on_conference_go_whale_button).setOnClickListener(this);
        this.raisingHandContainer.setOnClickListener(this);

        this.conferenceNameText = contentView.findViewById(R.id.works_on_conference_title);
        bindViews2(contentView);
        // Study mode views are set up after the shared content views exist.
        if (studyViewModel.isStudyMode()) {
            ensureProfilePopup();
        }
    }


    /**
     * The argument is unboxed, so a null Boolean throws NullPointerException instead of counting
     * as stopped.
     */
    public final void handleScreenShareResult(Boolean started) {
        if (started) {
            onScreenShareStarted(true);
        } else {
            onScreenShareStopped(true);
        }
        updateShareButtons();
    }


    public final void setVideoPaused(boolean isPaused) {
        // The sub video is enabled or disabled before its pause state and overlay are redrawn, so
        // both updates read the new state.
        setEnableSubVideo(!isPaused);
        subVideoView.updateVideoPauseResume();
        subVideoView.updateOverlayFrame();
    }


    @Override
    public void dismissAlert() {
        // Nothing to dismiss when the main fragment is gone.
        if (getMainFragment() != null) {
            getMainFragment().dismissDialog();
        }
    }


    public final void requestMakeHost(@NonNull WhaleOnMemberWrapper newHost) {
        // A missing member gets the "not existed" toast. A member with an empty client id gets the
        // generic error alert instead, because makeHost needs that id.
        if (newHost != null && newHost.getMember() != null) {
            String clientId = newHost.getClientId();
            if (TextUtils.isEmpty(clientId)) {
                alertError();
                return;
            }
            getInConferenceService().getHostCommandUserController().makeHost(clientId, task -> handleBooleanTaskResult(task));
            return;
        }
        Toast.makeText(requireContext(), R.string.works_on_conference_not_exited_fail_made_host, Toast.LENGTH_SHORT).show();
    }


    /**
     * Same unboxing rule as the screen share result: null is not treated as stopped.
     */
    public final void handleWhiteBoardShareResult(Boolean started) {
        if (started) {
            startWhiteBoardShare();
        } else {
            stopMyWhiteBoard();
        }
        updateShareButtons();
    }


    public final void refreshUserName(WhaleOnMemberWrapper member) {
        if (subVideoView.isSameUser(member)) {
            subVideoView.updateUserName();
        }
    }


    @Override
    public void exitSharePage() {
        pagerView.exitSharePage();
    }


    public final void requestUpdateUserName(@NonNull WhaleOnMemberWrapper member, @NonNull String username) {
        // The user's own name goes through updateMyUserName and gets a success toast. Other
        // members are renamed through the host command controller, and only their failures are
        // reported.
        if (member.isMe()) {
            getInConferenceService().updateMyUserName(username, new CompleteListener<UpdateProfileResponse>() {
                @Override
                public void onResult(Task<UpdateProfileResponse> response) {
                    try {
                        // getResult throws WhaleOnException when the update failed, so reaching
                        // the next line means success.
                        response.getResult();
                        // The callback can arrive after the fragment is detached, so the toast is
                        // skipped when there is no context.
                        if (WhaleOnConferenceFragment.this.getContext() != null) {
                            Toast.makeText(WhaleOnConferenceFragment.this.getContext(),
                                    R.string.works_on_alert_name_updated, Toast.LENGTH_SHORT).show();
                        }
                    } catch (WhaleOnException e) {
                        e.printStackTrace();
                        WhaleOnConferenceFragment.this.alertError();
                    }
                }
            });
            return;
        }
        getInConferenceService().getHostCommandUserController()
                .updateUserName(member.getClientId(), username, new CompleteListener<UpdateProfileResponse>() {
            @Override
            public void onResult(Task<UpdateProfileResponse> response) {
                try {
                    response.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    WhaleOnConferenceFragment.this.alertError();
                }
            }
        });
    }


    public final void handleVideoPartyState(ShareStateViewModel.MyVideoPartyDataStateModel model) {
        // A video party that is no longer started is closed. The share buttons are refreshed in
        // both cases.
        if (!model.isStarted()) {
            pagerView.closeYoutubeView();
        }
        updateShareButtons();
    }


    public final void onWhiteBoardShareStopped() {
        pagerView.closeWhiteBoard();
        toastLong(R.string.works_on_alert_white_board_stopped);
    }


    @Override
    public void finishWhaleOn(@StringRes int resId) {
        presenter.leaveAndFinishWhaleOn(resId);
    }


    @Override
    public void finishWhaleOnActivity(@StringRes int resId) {
        if (isAdded()) {
            // A resource id that does not resolve to a string only skips the toast. The app is
            // still finished.
            try {
                Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show();
            } catch (Resources.NotFoundException ignored) {}

            WhaleOnMainFragment mainFragment = getMainFragment();
            // The main fragment may already be gone, in which case only the toast is shown.
            if (mainFragment != null) {
                mainFragment.finishWhaleOn();
            }
        }
    }


    public final void requestRetrieveHost() {
        getInConferenceService().retrieveHost(new CompleteListener<ClaimHostResponse>() {
            @Override
            public void onResult(Task<ClaimHostResponse> response) {
                try {
                    response.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    WhaleOnConferenceFragment.this.alertError();
                }
            }
        });
    }


    public final void handleScreenShareState(ShareStateViewModel.ScreenShareStateModel model) {
        String memberId = model.getMemberId();
        boolean started = model.isStarted();
        // An empty member id, or one not known to ViewMemberManager, changes nothing, not even the
        // share buttons.
        if (!TextUtils.isEmpty(memberId)) {
            WhaleOnMemberWrapper member = ViewMemberManager.get().getMemberByUserId(memberId);
            if (member != null) {
                // The starting toast is shown only when the sharing member has changed
                showScreenShareState(member, started,
                        started && shareStateViewModel.isScreenSharing()
                                && !TextUtils.equals(shareStateViewModel.getScreenShareMemberId(), member.getClientId()));
                updateShareButtons();
            }
        }
    }


    public final void onWhiteBoardShareStarted(@Nullable WhaleOnMemberWrapper sharedMember, boolean needToToast) {
        pagerView.openWhiteBoard();
        if (needToToast && sharedMember != null) {
            toastLong(getContext().getString(R.string.works_on_conference_white_board_share_started_toast_format,
                    sharedMember.getUserName()));
        }
    }


    @Override
    public int getBottomMenuHeight() {
        // Uses the measured height, which is 0 until the bottom container has been through a
        // layout pass.
        return bottomInnerContainer.getMeasuredHeight();
    }


    @Override
    @Nullable
    public WhaleOnConferenceChatFragment getChatFragment() {
        WhaleOnConferenceInstantFragment fragment = getCurrentInstantFragment();
        if (fragment instanceof WhaleOnConferenceChatFragment) {
            return (WhaleOnConferenceChatFragment) fragment;
        }
        return null;
    }


    @Override
    @Nullable
    public WhaleOnConferenceInstantFragment getCurrentInstantFragment() {
        // A container id of 0 means the current view type has no instant container, and null is
        // returned.
        int containerId = getContainerId(currentViewType);
        if (containerId != 0 && isAdded()) {
            Fragment fragment = getChildFragmentManager().findFragmentById(containerId);
            // A fragment still attached to the container but already removed is not returned.
            if (fragment instanceof WhaleOnConferenceInstantFragment && fragment.isAdded()) {
                return (WhaleOnConferenceInstantFragment) fragment;
            }
        }
        return null;
    }


    @Override
    public InitParameters getInitParams() {
        return this.initParameters;
    }


    @Override
    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }


    @Override
    public int getSystemBarColorRes() {
        return android.R.color.black;
    }


    @Override
    public String getStringRes(@StringRes int id) {
        // While detached an empty string is returned instead of touching resources.
        if (this.getContext() == null) {
            return "";
        }
        return getContext().getResources().getString(id);
    }


    @Override
    public void goToLandingFragment() {
        // Navigation needs both the main fragment and a live context, otherwise the call does
        // nothing.
        if (getMainFragment() == null || getContext() == null)
            return;

        getMainFragment().popToLandingFragmentOrExit();
    }


    @Override
    public void goToSharePage() {
        pagerView.goToSharePage();
    }


    public final void stopMyWhiteBoard() {
        pagerView.closeWhiteBoard();
        toastLong(R.string.works_on_alert_white_board_stopped);
    }


    public final void handleWhiteBoardState(ShareStateViewModel.WhiteBoardShareStateModel model) {
        boolean started = model.isStarted();
        String prevShareMemberId = model.getPrevShareMemberId();
        String memberId = model.getMemberId();
        if (started) {
            WhaleOnMemberWrapper member = ViewMemberManager.get().getMemberByUserId(memberId);
            // Only another member's start is handled here. An unknown member or this device's own
            // share returns early, and the share buttons are then not refreshed.
            if (member == null || ViewMemberManager.get().getMe().getClientId().equals(memberId)) {
                return;
            }
            // The start toast is shown only when the sharer differs from the previous one, so a
            // repeated state for the same member opens the board silently.
            onWhiteBoardShareStarted(member, !TextUtils.equals(prevShareMemberId, member.getClientId()));
        } else {
            onWhiteBoardShareStopped();
        }
        updateShareButtons();
    }


    public final void openBackgroundSelect() {
        // With the camera reported unavailable the effect picker is not opened. If the view model
        // is null, that check is skipped and the picker opens.
        if (videoControlViewModel != null && !videoControlViewModel.isCameraAvailable()) {
            Toast.makeText(requireContext(), R.string.works_on_toast_camera_not_available_action, Toast.LENGTH_SHORT).show();
            return;
        }
        openInstantFragment(WhaleOnConferenceCameraEffectFragment.newInstance(studyViewModel.isStudyMode(), 2,
                new WhaleOnConferenceCameraEffectFragment.WhaleOnBackgroundSelectDelegate() {
            @Override
            public void alert(WhaleOnDialog.Builder builder) {
                WhaleOnConferenceFragment.this.alert(builder);
            }

            @Override
            public void close() {
                // The delegate's close request closes the current instant fragment.
                WhaleOnConferenceFragment.this.closeInstantFragment(true);
            }

            @Override
            public void setCameraFilter(String filterName) {}

            @Override
            public void setOverlayFrame(String changedFrameType) {}

            @Override
            public void setVirtualBackground(String filePath) {}

            @Override
            public void alert(int titleStrId) {
                WhaleOnConferenceFragment.this.alert(titleStrId);
            }

            @Override
            public void alert(@NonNull String msg) {
                WhaleOnConferenceFragment.this.alert(msg);
            }
        }));
        WorksOn.getEventReceiver().wLogEvent("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.more_background" : "in_channel.more_background", "tap");
    }


    @Override
    public void hideNetworkProgressView() {
        // progressDialog is cleared after dismissal, so a second call does nothing and PiP
        // prevention is released only once.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
            setNeedsToPreventPip(false);
        }
    }

    public View auxiliaryView;

    public boolean menuInInitialShowing = true;


    @Override
    public void hideRaisingHandToast() {
        if (!isAdded()) {
            return;
        }

        // A running fade is cancelled first so that two animators never drive the same alpha.
        // Cancelling also runs the old listener's onAnimationEnd, which hides the overlay.
        if (arrowAnimator != null && arrowAnimator.isRunning()) {
            arrowAnimator.cancel();
        }

        // The fade always starts from alpha 1, whatever the current alpha is, and runs for 1000
        // ms. Afterwards contentView is left at alpha 0.
        arrowAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f);

        arrowAnimator.setDuration(1000);
        arrowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay is hidden only after the fade ends or is cancelled.
                WhaleOnConferenceFragment.this.contentView
                    .setVisibility(View.GONE);
            }
        });
        arrowAnimator.start();
    }


    public final void showYoutubeEnded() {
        // This is skipped while the fragment is detached. Both a normal video-party stop and share
        // error type 6 end here.
        if (isAdded()) {
            Toast.makeText(getContext(), R.string.works_on_youtube_will_be_end, Toast.LENGTH_SHORT)
                .show();
            pagerView.closeYoutubeView();
            updateStatusRelatedWithVideoShare();
        }
    }


    public final void onVideoPartyStateChanged(ShareStateViewModel.VideoPartyDataStateModel model) {
        // provider 1 is YouTube
        if (model.isStarted()) {
            if (model.getVideoPartyData().getProvider() == 1) {
                startYoutubeSubscription();
            }
        } else {
            // On stop, the model's own data is not read. The last recorded data decides whether a
            // YouTube end is announced, and with no last data nothing is shown.
            VideoPartyData lastData = shareStateViewModel.getLastData();
            if (lastData != null && lastData.getProvider() == 1) {
                showYoutubeEnded();
            }
        }
        // The share buttons are refreshed on both start and stop, whatever the provider.
        updateShareButtons();
    }


    public final void openRoomInfo() {
        openInstantFragment(WhaleOnConferenceRoomInfoFragment.newInstance(this));
        WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.title" : "in_channel.title"), "tap");
    }


    @Override
    public void initMyVideoOrientation() {
        if (isAdded()) {
            WhaleOnMemberWrapper me = presenter.getMe();
            if (me != null) {
                final boolean isPortrait = getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT;
                me.initVideoOrientation(isPortrait);
                // Publishing my client id tells observers that my video orientation was
                // re-initialised.
                inConferenceCommonViewModel.setVideoOrientationChangedMemberId(me.getClientId());

            }
        }
    }


    /** The view exists from onCreateView until onDestroyView. */
    @Override
    public boolean isViewAlive() {
        return getView() != null;
    }


    @Override
    public boolean isMenuInInitialShowing() {
        return menuInInitialShowing;
    }


    // Builds once and returns the runnable that marks speaking members every 1.5 seconds.
    public final Runnable getSpeakingDetector() {
        // Every call returns the one cached instance, so a Handler removeCallbacks with this
        // object reaches every queued post of it.
        Runnable runnable = pendingRunnable;
        if (runnable != null) {
            return runnable;
        }
        return pendingRunnable = new Runnable() {
            @Override
            public void run() {
                // The loop stops on its own. Once the presenter is null or the fragment is
                // detached, nothing reposts, so no further ticks run.
                if (WhaleOnConferenceFragment.this.presenter != null
                    && WhaleOnConferenceFragment.this.isAdded()) {
                    List<AudioVolume> memberVolumes = WhaleOnConferenceFragment.this.presenter
                        .getMemberVolumes();
                    // Volumes are indexed by user id so each member needs one lookup. A null
                    // volume list leaves the map empty, so every other member is marked as not
                    // speaking. If two entries share a user id, the later one wins.
                    Map<Object, AudioVolume> volumeByUserId = new HashMap<>();
                    if (memberVolumes != null) {
                        for (AudioVolume volume : memberVolumes) {
                            volumeByUserId.put(volume.getUserId(), volume);
                        }
                    }
                    WhaleOnMemberWrapper loudestMember = null;
                    boolean anyoneSpeaking = false;
                    int loudestLevel = 0;
                    for (WhaleOnMemberWrapper member : WhaleOnConferenceFragment.this.presenter
                        .getMembers()) {
                        if (member.isMe()) {
                            continue;
                        }
                        AudioVolume volume = volumeByUserId.get(member.getClientId());
                        // a level above 20 counts as speaking
                        if (volume != null && volume.getAverageLevel() > 20) {
                            // Strict less-than keeps the first member reached on a tie. With
                            // levels 30 and 30, the earlier member stays loudest.
                            if (loudestLevel < volume.getAverageLevel()) {
                                loudestLevel = volume.getAverageLevel();
                                loudestMember = member;
                            }
                            member.setIsSpeaking(true);
                            // Every speaking member is written in turn, so after the loop the last
                            // speaker in member order is the last active one. That member is not
                            // necessarily the loudest.
                            ViewMemberManager.get().setLastActiveMember(member);
                            anyoneSpeaking = true;
                            continue;
                        }
                        member.setIsSpeaking(false);
                    }
                    int myVolume = WhaleOnConferenceFragment.this.presenter.getMyVolume();
                    // Uses the same threshold of 20 as the other members.
                    boolean isMeSpeaking = myVolume > 20;
                    if (WhaleOnConferenceFragment.this.presenter.getMe() != null) {
                        WhaleOnConferenceFragment.this.presenter.getMe().setIsSpeaking(isMeSpeaking);
                        anyoneSpeaking = anyoneSpeaking || isMeSpeaking;
                    }
                    // My volume competes with the loudest remote level only when I am speaking. If
                    // getMe returns null, loudestMember becomes null.
                    if (isMeSpeaking && loudestLevel < myVolume) {
                        loudestMember = WhaleOnConferenceFragment.this.presenter.getMe();
                    }
                    // The active-volume state is cleared only when there is no loudest member and
                    // nobody was marked as speaking.
                    if (loudestMember != null) {
                        WhaleOnConferenceFragment.this.audioControlViewModel
                            .setDetectActiveVolumeMember(loudestMember);
                    } else if (!anyoneSpeaking) {
                        WhaleOnConferenceFragment.this.audioControlViewModel.setNoActiveVolumeMember();
                    }
                    // The runnable reposts itself every 1500 ms. Running it once starts the
                    // periodic check, and it keeps going until the guard at the top fails.
                    WhaleOnConferenceFragment.this.mainHandler.postDelayed(this, 1500L);
                }
            }
        };
    }


    public final void onLectureModeChanged(ShareStateViewModel.LectureModeStateModel model) {
        boolean isPrevLectureMode = model.isPrevLectureMode();
        boolean isLectureMode = shareStateViewModel.isInLectureMode();
        // The mode is applied on every event. The toast appears only when the mode actually flips,
        // so repeated events with the same state re-apply it silently.
        onLectureModeChanged(isLectureMode);

        if (isPrevLectureMode != isLectureMode) {
            toastLong(isLectureMode ? R.string.works_on_alert_lecture_mode_started : R.string.works_on_alert_lecture_mode_finished);
        }
    }


    public final void openChatWithUser(String userId) {
        openInstantFragment(WhaleOnConferenceChatFragment.newInstance(userId));
        WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.chat" : "in_channel.chat"), "tap");
    }


    public final void onLecturerChanged(ShareStateViewModel.LecturerModel model) {
        boolean isLectureMode = model.isPrevLectureMode();
        String newLecturerId = model.getNewLecturer();
        String prevLecturerId = model.getPrevLecturer();

        // This branch runs only when the model's isPrevLectureMode is true. Otherwise a lecturer
        // change has no effect here.
        if (isLectureMode) {
            // A null previous id skips the lookup. Either member may come back null, and every
            // check below guards for that.
            WhaleOnMemberWrapper prevMember = prevLecturerId == null ? null : ViewMemberManager.get().getMemberByUserId(prevLecturerId);
            WhaleOnMemberWrapper newMember = ViewMemberManager.get().getMemberByUserId(newLecturerId);

            boolean isPrevLecturerSameAsNewLecturer = prevMember != null && newMember != null && prevMember.isSameMember(newMember);
            boolean isMeBecomeMainLecturer = newMember != null && newMember.isMe() && !newMember.isHost();
            boolean isMePrevMainLecturer = prevMember != null && prevMember.isMe() && !prevMember.isHost();
            boolean isMeLecturer = newMember != null && newMember.isMe();

            if (!isPrevLecturerSameAsNewLecturer && (isMeBecomeMainLecturer || isMePrevMainLecturer)) {
                toastShort(isMeBecomeMainLecturer ? R.string.works_on_alert_became_main_lecturer : R.string.works_on_alert_released_main_lecturer);
                setEnableSubVideo(!isMeLecturer);
            }
        }
    }


    public final void openChatFragment(int toWhichTab) {
        openInstantFragment(WhaleOnConferenceChatFragment.newInstance(toWhichTab));
        WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.chat" : "in_channel.chat"), "tap");
    }


    public final void hideMainVideo() {
        if (isAdded()) {
            subVideoView.setVisibility(View.GONE);
            // The member is reset only when one is bound to the view.
            if (subVideoView.getMember() != null) {
                subVideoView.resetMemberToVideoView(videoControlViewModel, false);
            }
        }
    }


    public final void onShareError(ShareStateViewModel.ShareErrorState errorState) {
        switch (errorState.getErrorType()) {
            // Only type 6 is handled, through the same end-of-YouTube path. Every other type is
            // ignored here.
            case 6:
                showYoutubeEnded();
                break;
            default:
                break;
        }
    }


    public final void openProfileStatusEdit() {
        openInstantFragment(WhaleOnConferenceProfileStatusEditFragment.newInstance());
    }


    @Nullable
    public final FrameLayout getContainer(int type) {
        // Type 1 maps to the instant frame and type 3 to the full frame. This must stay in step
        // with getContainerId. Any other type gives null.
        switch (type) {
            case 1:
                return instantFragmentContainer;
            case 3:
                return instantFrameFull;
            default:
                return null;
        }
    }


    public final void updateMyStatusMessage(String statusMessage) {
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.onChangedMyStatusMessage(statusMessage);
        }
    }


    public final void openMakeHost() {
        openInstantFragment(WhaleOnConferenceMakeHostFragment.newInstance(this));
    }


    public final int getContainerId(int type) {
        // For any type other than 1 or 3, -1 is returned.
        int ret = -1;
        switch (type) {
            case 1:
                ret = instantFrameId;
                break;
            case 3:
                ret = instantFrameFullId;
                break;
        }

        return ret;
    }


    public final void updateMemberStatusMessages(List members) {
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.onChangedMemberStatusMessage(members);
        }
    }


    public final void toggleChat() {
        // The chat button closes only an open chat. Any other open instant fragment is replaced by
        // chat on tab 0.
        if (isInstantFragmentOpen) {
            WhaleOnConferenceInstantFragment current = getInstantFragment();
            if (current instanceof WhaleOnConferenceChatFragment) {
                closeInstantFragment(true);
            } else {
                openChatFragment(0);
            }
        } else {
            openChatFragment(0);
        }
    }


    public final String getReactionLabel(ReactionController.ReactionType reaction) {
        Map<ReactionController.ReactionType, String> map;
        if (studyViewModel.isStudyMode()) {
            map = STUDY_REACTION_TEXTS;
        } else {
            map = CONFERENCE_REACTION_TEXTS;
        }
        // A reaction missing from the map yields null. onClickedReaction then skips logging.
        return map.get(reaction);
    }


    public final void onMyStudyTimeChanged(Boolean changeData) {
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.onMyStudyTimeChanged();
        }
    }


    public final void openParticipants() {
        openInstantFragment(
            WhaleOnConferenceParticipantsFragment.newInstance(new WhaleOnConferenceParticipantsFragment.ParticipantsFragmentClient() {
                @Override
                public void openChatFragmentToWaiting() {
                    // The waiting entry opens chat on tab 2, while the chat button uses tab 0.
                    WhaleOnConferenceFragment.this.openChatFragment(2);
                }

                @Override
                public void openParticipantsInstantFragment() {
                    WhaleOnConferenceFragment.this.openParticipants();
                }

                @Override
                public void close(boolean needsToAnimate) {
                    closeInstantFragment(needsToAnimate);
                }

                @Override
                public void setRaisingHandState(boolean myRaisingHand) {
                    onRaisingHandStateChanged(myRaisingHand);
                }

                @Override
                public void showParticipantsMemberMenu(WhaleOnMemberWrapper whaleOnMemberWrapper) {
                    showMemberMenu(whaleOnMemberWrapper);
                }

                @Override
                public void showParticipantsSettingMenu(
                    int hostMenuType,
                    WhaleOnConferenceParticipantsFragment.HostController hostController) {
                    showHostControlMenu(hostMenuType, hostController);
                }
            }));
        WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.participants" : "in_channel.participants"), "tap");
    }


    @Override
    public void onAddedWaitingMembers(boolean hasAddedNewMember) {
        // While menus may close and no instant fragment is open, this only sets menuOpen. The
        // bottom view is not updated, even when new members were added.
        if (canCloseMenu && !isInstantFragmentOpen) {
            menuOpen = true;
            return;
        }
        if (hasAddedNewMember) {
            bottomView.onAddedWaitingMembers(ViewMemberManager.get().getWaitingMembers());
        }
    }


    @Override
    public boolean onBackPressed() {
        // Back closes the innermost open layer first, one layer per press: profile popup,
        // additional container, member menu, host menu, then the instant fragment.
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.dismiss();
            return true;
        } else if (bottomView != null && bottomView.isAdditionalContainerOpened()) {
            bottomView.hideAdditionalContainer();
            return true;
        } else if (memberMenuView != null && memberMenuView.isMemberMenuContainerOpened()) {
            memberMenuView.hideMemberMenuContainer();
            return true;
        } else if (hostControlMenuView != null
            && hostControlMenuView.isHostControlMenuContainerOpened()) {
            hostControlMenuView.hideHostControlMenuContainer();
            return true;
        } else if (isInstantFragmentOpen) {
            closeInstantFragment(true);
            return true;
        } else {
            // With nothing left to close, back asks whether to finish and is always consumed.
            showAlertToFinishWhaleOn(0);
            return true;
        }
    }


    @Override
    public void onClick(View v) {
        if (!isAdded()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.works_on_conference_mic_muted_button) {
            presenter.toggleMyMicMuted();
        } else if (id == R.id.works_on_conference_video_toggle_button) {
            // With the camera unavailable, a toast is shown and nothing is toggled or logged.
            if (videoControlViewModel != null && !videoControlViewModel.isCameraAvailable()) {
                Toast.makeText(
                    requireContext(),
                    R.string.works_on_toast_camera_not_available_action,
                    Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.toggleMyVideo();
            String cameraValue;
            // The log value reads the state after the toggle, so it records the new camera state.
            if (presenter.isMyVideoOn()) {
                WLogConstants.EventValue.on();
                cameraValue = "on";
            } else {
                WLogConstants.EventValue.off();
                cameraValue = "off";
            }
            WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.camera" : "in_channel.camera"), cameraValue);
        } else if (id == R.id.works_on_conference_speaker_toggle_button ||
            id == R.id.works_on_conference_speaker_toggle_button_top) {
            // The log reads isPeerAudioSilent after initAudioState, so it records the new speaker
            // state. Study mode logs on and off as separate event names, while channel mode logs
            // them as a value.
            initAudioState();
            if (studyViewModel.isStudyMode()) {
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", (audioControlViewModel.isPeerAudioSilent() ? "in_study.speaker_off" : "in_study.speaker_on"), "tap");
            } else {
                String speakerValue;
                if (audioControlViewModel.isPeerAudioSilent()) {
                    WLogConstants.EventValue.off();
                    speakerValue = "off";
                } else {
                    WLogConstants.EventValue.on();
                    speakerValue = "on";
                }
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "in_channel.speaker", speakerValue);
            }
        } else if (id == R.id.works_on_conference_video_front_back_button_top) {
            if (videoControlViewModel != null && !videoControlViewModel.isCameraAvailable()) {
                Toast.makeText(
                    requireContext(),
                    R.string.works_on_toast_camera_not_available_action,
                    Toast.LENGTH_SHORT).show();
                return;
            }

            if (videoControlViewModel != null) {
                // The target facing is the opposite of the current one. It is checked before
                // switching so a missing camera gives a toast instead of a switch.
                boolean toFront = !presenter.isMyVideoFront();
                if (!videoControlViewModel.hasCameraForFacing(toFront)) {
                    Toast.makeText(
                        requireContext(),
                        toFront ? R.string.works_on_toast_front_camera_unavailable
                            : R.string.works_on_toast_back_camera_unavailable,
                        Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Switching happens only while my video is on. Otherwise the user is asked to turn the
            // camera on first.
            if (presenter.isMyVideoOn()) {
                presenter.toggleMyVideoFrontBack(requireContext());
                String directionValue;
                if (presenter.isMyVideoFront()) {
                    WLogConstants.EventValue.front();
                    directionValue = "front";
                } else {
                    WLogConstants.EventValue.back();
                    directionValue = "back";
                }
                WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.camera_direction" : "in_channel.camera_direction"), directionValue);
            } else {
                alert(new WhaleOnDialog.Builder()
                    .title(R.string.works_on_alert_camera_open_confirm_on_click)
                    .positiveButton(
                        R.string.works_on_confirm, (dialog, which) -> toggleMyVideoFromDialog(dialog, which))
                    .negativeButton(R.string.works_on_cancel, (dialog, which) -> dialog.dismiss())
                    .cancelable(true));
            }
        } else if (id == R.id.works_on_conference_chat_button) {
            toggleChat();
        } else if (id == R.id.works_on_conference_participants_button) {
            if (isInstantFragmentOpen) {
                WhaleOnConferenceInstantFragment current = getInstantFragment();
                if (current instanceof WhaleOnConferenceParticipantsFragment) {
                    closeInstantFragment(true);
                } else {
                    openParticipants();
                }
            } else {
                openParticipants();
            }

        } else if (id == R.id.works_on_conference_title_container) {
            if (isInstantFragmentOpen) {
                WhaleOnConferenceInstantFragment current = getCurrentInstantFragment();
                if (current instanceof WhaleOnConferenceRoomInfoFragment) {
                    closeInstantFragment(true);
                } else {
                    openRoomInfo();
                }
            } else {
                openRoomInfo();
            }
        } else if (id == R.id.works_on_conference_close_button) {
            showAlertToFinishWhaleOn(0);
        } else if (id == R.id.works_on_conference_go_whale_button) {
            FragmentActivity activity = requireActivity();
            if (activity instanceof WhaleOnMainActivity) {
                if (shareStateViewModel.isMyYoutubeSharing()) {
                    Toast.makeText(getContext(), R.string.works_on_disabled_pip_by_video_party, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (studyViewModel.isStudyMode()) {
                    ((WhaleOnMainActivity) activity).startStudyOnPip(studyViewModel.getStudyInfo());
                    WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "in_study.pip", "tap");
                } else {
                    ((WhaleOnMainActivity) activity).runPip();
                    WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "in_channel.pip", "tap");
                }
            }
        } else if (id == R.id.works_on_conference_white_board_button) {
            toggleWhiteBoardShare();
        } else if (id == R.id.works_on_conference_share_screen_button) {
            onScreenShareMenuClicked();
        } else if (id == R.id.works_on_conference_youtube_button) {
            pagerView.tryToStartYoutubeSharing();
        } else if (id == R.id.works_on_conference_additional_button) {
            // Other menus are closed first so only the additional container stays open.
            closeMenuContent();
            memberMenuView.hideMemberMenuContainer();
            hostControlMenuView.hideHostControlMenuContainer();
            bottomView.showAdditionalContainer();
            WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.more" : "in_channel.more"), "tap");
        } else if (id == R.id.raising_hand_container) {
            openParticipants();
        } else if (id == R.id.works_on_breakout_call_host) {
            presenter.callHostFromBreakoutRoom();
            toastShort(R.string.works_on_call_host_alert);
        }
    }

    @Override
    public void onClickedReaction(ReactionController.ReactionType reaction) {
        // The reaction returned by sendReaction, not the tapped type, is published as the selected
        // reaction.
        Reaction showReaction = presenter.sendReaction(reaction);
        inConferenceCommonViewModel.setSelectedReaction(showReaction);

        String tap = getReactionLabel(reaction);
        // Reactions without a label for the current mode are sent but not logged.
        if (!TextUtils.isEmpty(tap)) {
            WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), tap, "tap");
        }
    }

    public int mOrientation = 0;

    public int mCurrentPage;

    public int mIndicatorMarginWithMenu;

    /**
     * Card position minus raw pointer position, captured on touch-down.
     */
    public float mOffsetX = 0, mOffsetY = 0;

    public boolean mEnableReaction = false;

    public boolean isRequestedCamera = false;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateVideoOrientation(newConfig.orientation);

        // The refresh waits for the next global layout pass, so the panel and container sizes it
        // reads are measured for the new configuration.
        imeAnchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imeAnchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Refresh runs before finish, and the instant fragment background is updated in
                // between only while that fragment is still attached.
                updateInstantLayoutParams();

                Fragment currentInstantFragment = getCurrentInstantFragment();
                if (currentInstantFragment != null && currentInstantFragment.isAdded()) {
                    getCurrentInstantFragment().updateBackground();
                }

                updateSubVideoLayout();
            }
        });

        pagerView.updateIndicatorVisibility();

        if (mOrientation != newConfig.orientation) {
            mOrientation = newConfig.orientation;
        }

        updateFooterVisibility();

        updateMyScreenSize(newConfig.screenWidthDp, newConfig.screenHeightDp);

        // The footer margins are re-read from resources on each change, since the dimension can
        // resolve differently for the new configuration.
        if (bottomInnerContainer != null) {
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) bottomInnerContainer.getLayoutParams();
            params.leftMargin =
                    getResources()
                            .getDimensionPixelSize(
                                    R.dimen.works_on_conference_footer_container_horizontal_padding);
            params.rightMargin =
                    getResources()
                            .getDimensionPixelSize(
                                    R.dimen.works_on_conference_footer_container_horizontal_padding);
            bottomInnerContainer.setLayoutParams(params);
        }
    }


    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        InitParameters initParameters = args.getParcelable("init_parameters");

        if (initParameters != null) {
            this.initParameters = initParameters;
        }

        return inflater.inflate(R.layout.works_on_fragment_conferences_layout, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subVideoView.resetMemberToVideoView(videoControlViewModel, false);
        if (presenter != null) {
            presenter.onDestroy();
        }
        hideNetworkProgressView();
        closeInstantFragment(true);
        // Pending posts are removed so that none of them runs against the destroyed view.
        mainHandler.removeCallbacks(closeMenuRunnable);

        mainHandler.removeCallbacks(pendingRunnable);

        // The timer is cancelled, purged and nulled so that a later start creates a fresh one.
        if (clockTimer != null) {
            clockTimer.cancel();
            clockTimer.purge();
            clockTimer = null;
            clockTimerTask = null;
        }

        clearPages();

        if (menuContentOpenListeners != null) {
            menuContentOpenListeners.clear();
            // The listener list is nulled here, so any use after the view is destroyed must check
            // for null.
            menuContentOpenListeners = null;
        }

        if (studyProfilePopup != null) {
            studyProfilePopup.destroy();
        }

        if (disposables != null) {
            // After dispose the composite rejects new disposables, so a recreated view needs a new
            // instance.
            disposables.clear();
            disposables.dispose();
            disposables = null;
        }
    }


    @Override
    public void onConferenceInfoArrived(boolean isFirstTry, @NonNull ConferenceInfo conferenceInfo) {
        // New room info is forwarded only to a room info or host setting fragment that is
        // currently attached.
        Fragment instantFragment = getCurrentInstantFragment();
        if (instantFragment instanceof WhaleOnConferenceRoomInfoFragment
                && instantFragment.isAdded()) {
            ((WhaleOnConferenceRoomInfoFragment) instantFragment).onUpdateRoomInfo(conferenceInfo);
        } else if (instantFragment instanceof WhaleOnConferenceHostSettingFragment
                && instantFragment.isAdded()) {
            ((WhaleOnConferenceHostSettingFragment) instantFragment).onUpdateRoomInfo(conferenceInfo);
        }
        // History is saved only for the first load and only for a logged-in user, so later reloads
        // do not add duplicate entries.
        if (isFirstTry && WhaleOnViewUtils.isLoggedIn()) {
            WhaleOnHistoryManager.get()
                    .saveNewRoomInfoForHistory(
                            conferenceInfo.getConferenceName(), conferenceInfo.getConferenceId(), conferenceInfo.getPassword());
        }
    }


    @Override
    public void onError(final String msg) {
    }


    @Override
    public void onFailedJoiningOnPlanetKit() {
        hideNetworkProgressView();
        leaveAfterJoinFailure();
    }


    @Override
    public void onPause() {
        super.onPause();
        hideMainVideo();
    }


    @Override
    public void onRaisingHandStateChanged(boolean isRaisingHand) {
        inConferenceCommonViewModel.setRaisingHandState(isRaisingHand);

        hideRaisingHandToast();
    }


    @Override
    public void onReceiveChatMsg(final Chat msg) {
        // Chat is forwarded to the bottom view only while canCloseMenu is false and no instant
        // fragment is open.
        if (isAdded() && !canCloseMenu && !isInstantFragmentOpen) {
            bottomView.onReceiveChatMsg(msg);
        }
    }


    @Override
    public void onRemovedWaitingMembers(final List<String> removedWaitingMemberIds) {
        // The removed ids are not used; the bottom view always gets the full current waiting list.
        bottomView.onRemovedWaitingMembers(ViewMemberManager.get().getWaitingMembers());
    }


    @Override
    public void onResume() {
        super.onResume();

        if (WhaleOnViewUtils.isTablet(this)) {
            ThemeUtil.setStatusBarTransparent(requireActivity(), false);
        }
        // Without a room id no presenter was made, and the screen is on its way out.
        if (presenter == null) {
            return;
        }

        // Mic, video and orientation are re-synced on resume because they may have changed while
        // the fragment was paused.
        updateMicToggleButton();
        updateVideoToggleButton();
        final int orientation =
                getResources().getConfiguration().orientation;
        updateVideoOrientation(orientation);
        // Queued mic or video requests are shown once the fragment is visible again.
        presenter.showRequestMicVideoAlertIfQueueExist();

        if (mEnableReaction) {
            setEnableSubVideo(true);
        }
    }


    @Override
    public void onSuccessJoiningOnPlanetKit(boolean isReconnect) {
        // The services are handed to the manager before the presenter initializes the conference.
        WhaleOnConferenceManager.getInstance().setConferenceService(getConferenceService());
        WhaleOnConferenceManager.getInstance().setInConferenceService(getInConferenceService());

        // Falls back to the root view's context when the fragment is already detached from its
        // context.
        Context context = getContext() != null ? getContext() : imeAnchorView.getContext();
        presenter.initConference(
                context, initParameters.videoOn, initParameters.useFrontCamera);
        // The mute flag is the inverse of the micOn parameter. Silent audio additionally selects
        // no audio device.
        audioControlViewModel.setMyMicMute(!initParameters.micOn);
        if (initParameters.silentAudio) {
            audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.NONE);
        }

        // Passing true marks this as the first load, which lets onConferenceInfoArrived save the
        // room to history. onJoinedPlanetKit runs only after the info arrives.
        presenter.loadConferenceInfo(true,
                task -> onJoinedPlanetKit(context, task));

        bottomView.initConference(getViewLifecycleOwner(), getConferenceService());
        memberMenuView.initConference(getConferenceService());
        updateBreakoutCallHostViewVisibility();
    }


    // Drags the sub video card; on release it snaps to the nearest corner, or docks at the side
    // it was dropped past.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.works_on_conference_overlay_sub_video_frame) {
            float defaultMargin =
                    getResources().getDimensionPixelSize(R.dimen.works_on_video_pip_margin);
            View parent = (View) v.getParent();
            int width = parent.getWidth();
            int height = parent.getHeight();
            int maxX = width - v.getWidth();
            int maxY = height - v.getHeight();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Offsets hold the card position minus the raw pointer position, so raw plus
                // offset during a move keeps the card under the same grab point instead of jumping
                // its corner to the finger.
                mOffsetX = v.getX() - event.getRawX();
                mOffsetY = v.getY() - event.getRawY();
                pipStartX = v.getX();
                pipStartY = v.getY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float viewWidth = v.getWidth();
                v.getWidth();

                // The first move after a docked release brings the card view back and hides the
                // docked-side views again.
                if (handRaiseView.getVisibility() == View.INVISIBLE) {
                    micView.setVisibility(View.INVISIBLE);
                    bottomButton.setVisibility(View.INVISIBLE);
                    handRaiseView.setVisibility(View.VISIBLE);
                }
                // X may run one card width past either edge so the card can be pushed partly off
                // screen; Y stays inside the parent. With a 1080 px parent and a 300 px card, maxX
                // is 780 and X is clamped to -300..1080.
                float newX =
                        Math.min(
                                maxX + viewWidth, Math.max(0 - viewWidth, event.getRawX() + mOffsetX));
                float newY = Math.min(maxY, Math.max(0, event.getRawY() + mOffsetY));
                v.setX(newX);
                v.setY(newY);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // The side and half are decided from the released position against half the free
                // range, using integer division. With maxX 781, a release left of 390 counts as
                // the left half, and a release above maxY / 2 counts as the top half.
                isDragging = v.getX() < maxX / 2;
                isPanelOpen = v.getY() < maxY / 2;
                float newX;
                float newY;
                if (isDragging) {
                    // Released past the left edge, the card docks at 0, shows the mic view, hides
                    // the card view and drops the content frame touch listener. Inside the edge,
                    // it snaps to the margin instead.
                    if (v.getX() < (float) 0) {
                        newX = 0;
                        micView.setVisibility(View.VISIBLE);
                        handRaiseView.setVisibility(View.INVISIBLE);
                        contentFrameView.setOnTouchListener(null);
                    } else {
                        newX = defaultMargin + 0;
                    }
                } else {
                    newX = maxX;
                    // Past the right edge is the mirror case: it docks at maxX and shows the
                    // bottom button. Otherwise it snaps to maxX minus the margin.
                    if (v.getX() > maxX) {
                        newX = maxX;
                        bottomButton.setVisibility(View.VISIBLE);
                        handRaiseView.setVisibility(View.INVISIBLE);
                        contentFrameView.setOnTouchListener(null);
                    } else {
                        newX = maxX - defaultMargin;
                    }
                }

                // Vertical snapping adds dragStart at the top and dragOffset at the bottom, so
                // those values shift the resting corners.
                if (isPanelOpen) {
                    newY = defaultMargin + 0 + dragStart;
                } else {
                    newY = dragOffset + (maxY - defaultMargin);
                }

                v.animate().x(newX).y(newY).setDuration(300).start();
            } else {
                return false;
            }
            return true;
        }

        return false;
    }


    @Override
    public void onUpdatedMembers(final List<WhaleOnMemberWrapper> members) {
        final Context context = getContext();

        if (isAdded() && context != null) {
            setMemberCount(members.size());
            updateBreakoutCallHostViewVisibility();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subVideoView = view.findViewById(R.id.works_on_conference_overlay_sub_video);
        contentFrameView = view.findViewById(R.id.works_on_conference_overlay_sub_video_frame);
        handRaiseView = view.findViewById(R.id.works_on_conference_overlay_sub_video_card);
        bottomButton = view.findViewById(R.id.works_on_sub_video_left);
        micView = view.findViewById(R.id.works_on_sub_video_right);
        FrameLayout bottomContainer = view.findViewById(R.id.works_on_conference_bottom_container);
        bottomContainer.setOnTouchListener(new ConsumeTouchListener());

        // View models are obtained per activity and conference service, so other fragments of the
        // same activity that ask with the same service share these instances.
        hostSettingViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), HostSettingViewModel.class);
        chatViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), ChatViewModel.class);
        videoControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), VideoControlViewModel.class);
        audioControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), AudioControlViewModel.class);
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), ShareStateViewModel.class);
        memberStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), MemberStateViewModel.class);
        inConferenceCommonViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), InConferenceCommonViewModel.class);
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), StudyViewModel.class);
        breakoutRoomsViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), BreakoutRoomsViewModel.class);
        hostCommandViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), HostCommandViewModel.class);

        ErrorStateViewModel errorStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), ErrorStateViewModel.class);

        // Share state is initialized before the observers attach, so they start from that state.
        shareStateViewModel.initializeMemberShareState();

        observeHostSettings();
        observeChatData();
        observeViewModels();
        observeAudioControl();
        observeShareState();
        observeMemberState();
        observeBreakoutRooms();
        observeStudyState();
        observeConferenceState();
        observeHostShare();

        overlayBottomOffset =
                getResources().getDimensionPixelOffset(R.dimen.works_on_reaction_overlay_full_bottom_margin);
        mCurrentPage =
                getResources()
                        .getDimensionPixelOffset(R.dimen.works_on_conference_indicator_origin_margin);
        mIndicatorMarginWithMenu =
                getResources()
                        .getDimensionPixelOffset(R.dimen.works_on_conference_indicator_margin_with_menu);

        imeAnchorView = view;

        final WorksOnInitParameter params = WhaleOnConferenceManager.getInstance().getInitParameters();
        final String launcher = params != null ? params.getLaunchedFrom() : "whale";
        // The camera is requested unless the launch came from "works_on" or study mode is on.
        // Without init parameters the launcher counts as "whale", which still requests it.
        isRequestedCamera = !TextUtils.equals(launcher, "works_on")
                && !studyViewModel.isStudyMode();

        bindViews(view);

        // With no room id the view leaves right away. The presenter, pager, progress view and
        // clock timer below are only set up when a room id is present.
        if (TextUtils.isEmpty(initParameters.roomId)) {
            WhaleOnViewUtils.sendLogToNelo(getConferenceService() != null ? getConferenceService().getConferenceInfo() : null,
                    null,
                    new Pair<>("class", "WhaleOnConferencePresenter"),
                    new Pair<>("method", "onViewCreated"),
                    new Pair<>("message", "initParameters.roomId is empty")
            );

            leaveAfterJoinFailure();
            return;
        }

        // The presenter must exist before the pager, which takes it as a dependency.
        presenter =
                new WhaleOnConferencePresenter(
                        this,
                        audioControlViewModel,
                        videoControlViewModel,
                        hostCommandViewModel,
                        errorStateViewModel,
                        memberStateViewModel,
                        shareStateViewModel,
                        breakoutRoomsViewModel,
                        inConferenceCommonViewModel,
                        initParameters.roomId,
                        getPhoneStateMonitorDelegate(),
                        getConferenceService(),
                        getInConferenceService());

        FrameLayout pageContainer = view.findViewById(R.id.works_on_conference_pager_view_frame);

        WhaleOnPagerIndicator indicator = view.findViewById(R.id.works_on_pager_indicator);

        pagerView =
                new WhaleOnConferencePagerView(
                        getChildFragmentManager(),
                        getLifecycle(),
                        view.getContext(),
                        presenter,
                        getConferenceService(),
                        this,
                        indicator);

        pageContainer.addView(pagerView);

        updateSubVideoLayout();

        // The progress view shown here is hidden again when joining fails in
        // onFailedJoiningOnPlanetKit.
        showNetworkProgressView();

        presenter.startConference(getContext(), initParameters.startBreakoutRoom);
        presenter.setRaisingHandToast();

        startClockTimer();
        initVideoViewDelegate();
        setUpViewListeners();
        setupDebounceSubscription();
        createSnackbar();
        updateShareButtons();

        if (getInConferenceService().isInLectureMode()) {
            onLectureModeChanged(true);
        }

        // Activity result launchers must be registered before the fragment reaches STARTED. Moving
        // this after onStart makes registration throw.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onScreenCaptureResult(result)
        );
    }


    @Override
    public void openBreakoutRoomLoadingFragment(@Nullable String breakoutRoomName) {
        // PiP is prevented while the breakout loading screen is shown, and cleared again by the
        // conference open methods below.
        setNeedsToPreventPip(true);

        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.openBreakoutRoomsLoadingFragment(breakoutRoomName);
        }
    }


    @Override
    public void openConferenceFragment(
            boolean videoOn,
            boolean micOn,
            boolean useFrontCamera,
            boolean silentAudio) {
        WhaleOnMainFragment mainFragment = getMainFragment();

        // The open request reuses the current conference id, while the breakout variant passes the
        // breakout room id and sets the last flag.
        setNeedsToPreventPip(false);

        if (mainFragment != null) {
            mainFragment.openConferenceFragment(
                    videoOn,
                    micOn,
                    useFrontCamera,
                    silentAudio,
                    getConferenceService().getConferenceInfo().getConferenceId(),
                    false,
                    false,
                    false);
        }
    }


    @Override
    public void openConferenceFragmentWithBreakoutRoom(
            @NonNull String breakoutRoomId,
            boolean videoOn,
            boolean micOn,
            boolean useFrontCamera,
            boolean silentAudio) {
        WhaleOnMainFragment mainFragment = getMainFragment();

        setNeedsToPreventPip(false);

        if (mainFragment != null) {
            mainFragment.openConferenceFragment(
                    videoOn,
                    micOn,
                    useFrontCamera,
                    silentAudio,
                    breakoutRoomId,
                    false,
                    false,
                    true);
        }
    }


    @Override
    public void openConferenceRoomInfoFragment() {
        openRoomInfo();
    }


    @Override
    public void openInstantFragment(WhaleOnConferenceInstantFragment fragment) {
        if (isAdded()) {
            // The previous instant fragment is hidden using the old currentViewType before it is
            // overwritten below.
            if (isInstantFragmentOpen) {
                hideInstantFragment(currentViewType);
            }

            // A pending close-menu post is dropped so it cannot close the menu this open is about
            // to show.
            mainHandler.removeCallbacks(closeMenuRunnable);

            // currentViewType changes even when no container exists for it, and in that case the open
            // flag stays as it was.
            currentViewType = fragment.getViewType();

            boolean isTranslationX = fragment.isTranslationX(getContext());

            FrameLayout container = getContainer(currentViewType);

            if (container != null) {

                container.setVisibility(View.VISIBLE);

                int containerId = getContainerId(currentViewType);

                WhaleOnSwipeClosableContainer swipableContainer =
                        imeAnchorView.findViewById(containerId);

                if (fragment instanceof WhaleOnSwipeClosableContainer.SwipeDelegate) {
                    if (swipableContainer != null) {
                        swipableContainer.setSwipeDelegate((WhaleOnSwipeClosableContainer.SwipeDelegate) fragment);
                    }
                }

                getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();

                // The container starts offset by the full measured size, so it begins off screen.
                // If the container has not been measured yet, both are 0 and there is no slide.
                int width = contentContainer.getMeasuredWidth();
                int height = contentContainer.getMeasuredHeight();

                if (isTranslationX) {
                    container.setTranslationX(width);
                    container.setTranslationY(0);
                } else {
                    container.setTranslationX(0);
                    container.setTranslationY(height);
                }

                ObjectAnimator animContainer =
                        isTranslationX
                                ? ObjectAnimator.ofFloat(container, "translationX", width, 0)
                                : ObjectAnimator.ofFloat(container, "translationY", height, 0);

                ObjectAnimator animDim = ObjectAnimator.ofFloat(dimView, "alpha", 0, 1);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(200);
                animatorSet.addListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // This runs when the 200 ms animation starts, not when it ends, so
                                // the menu content is open during the slide.
                                super.onAnimationStart(animation);
                                WhaleOnConferenceFragment.this.dimView.setVisibility(View.VISIBLE);
                                openMenuContent();
                                WhaleOnConferenceFragment.this.inConferenceCommonViewModel
                                        .setOverlayFullReactionBottomMargin(WhaleOnConferenceFragment.this.overlayBottomOffset);
                            }
                        });
                animatorSet.playTogether(animContainer, animDim);
                animatorSet.start();

                // The flag is set once the animation starts, so onReceiveChatMsg stops forwarding
                // chat right away.
                isInstantFragmentOpen = true;
            }
        }
    }


    @Nullable
    public final WhaleOnConferenceInstantFragment getInstantFragment() {
        // getChildFragmentManager throws when the fragment is not attached, so a detached fragment
        // reports no instant fragment.
        if (!isAdded()) {
            return null;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(instantFrameId);
        // Any other fragment in the instant frame, or an empty frame, gives null.
        if (fragment instanceof WhaleOnConferenceInstantFragment) {
            return (WhaleOnConferenceInstantFragment) fragment;
        }

        return null;
    }


    public final void placeholderHook() {
    }


    @Override
    public void openMenuContent() {
        if (canCloseMenu || !isAdded()) {
            return;
        }

        // The flag is set before the animation starts, so a second call made while the menus slide
        // in returns early.
        canCloseMenu = true;
        // Any auto-close still pending from an earlier opening is cancelled, so it cannot hide the
        // menus mid-animation.
        mainHandler.removeCallbacks(closeMenuRunnable);
        int height = topMenuView.getMeasuredHeight();
        int bottomMenuHeight = bottomInnerContainer.getMeasuredHeight();
        // The offscreen offset is applied before the view is made visible, so the menu never shows
        // for a frame at its resting position.
        topMenuView.setTranslationY(-height);
        topMenuView.setVisibility(View.VISIBLE);
        bottomMenu.setTranslationY(bottomMenuHeight);
        bottomInnerContainer.setVisibility(View.VISIBLE);
        ObjectAnimator topMenuAnimator = ObjectAnimator.ofFloat(topMenuView, "translationY", -height, 0);
        topMenuAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                fragment.dragStart = fragment.contentView.getMeasuredHeight();
                if (fragment.pagerView.getCurrentPageChildType().equals("INSTANT")) {
                    fragment.dragStart = fragment.dragStart + getResources()
                            .getDimensionPixelSize(R.dimen.works_on_video_pip_share_top_margin);
                }

                // The sub video is enabled from the top listener when the panel is open and from
                // the bottom listener when it is not, so it is set exactly once per opening.
                if (fragment.isPanelOpen) {
                    setEnableSubVideo(fragment.canShowReaction);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                updateTopMenuTranslation();
                fragment.inConferenceCommonViewModel.setTopBottomMenuOpened(true);
                // The menus hide themselves 3000 ms after they finish opening. This runs on the
                // main looper, so closeMenuContent runs on the UI thread.
                fragment.mainHandler.postDelayed(fragment.closeMenuRunnable, DELAY_TO_AUTO_CLOSE_MENU);
            }
        });
        topMenuAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateTopMenuTranslation();
            }
        });
        ObjectAnimator bottomMenuAnimous = ObjectAnimator.ofFloat(bottomMenu, "translationY", bottomMenuHeight, 0);
        bottomMenuAnimous.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                fragment.bottomView.hideChatToastImmediately();
                fragment.memberMenuView.hideMemberMenuContainer();
                fragment.hostControlMenuView.hideHostControlMenuContainer();
                int bottomOffset = bottomMenuHeight + fragment.overlayBottomOffset;
                fragment.inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(bottomOffset);
                // Listeners hear about the opening when the bottom slide starts, not when it ends.
                if (fragment.menuContentOpenListeners != null) {
                    for (OnMenuContentOpenListener menuContentOpenListener : fragment.menuContentOpenListeners) {
                        menuContentOpenListener.onConferenceMenuOpened();
                    }
                }

                fragment.dragOffset = -fragment.bottomInnerContainer.getMeasuredHeight();
                if (!fragment.isPanelOpen) {
                    setEnableSubVideo(fragment.canShowReaction);
                }
            }
        });
        bottomMenuAnimous.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // This is captured once, when the listener is built at the start of the opening, so
            // the indicator margin moves from a fixed starting value rather than one that shifts
            // during the animation.
            private final int baseBottomMargin = WhaleOnConferenceFragment.this.mCurrentPage
                    - WhaleOnConferenceFragment.this.mIndicatorMarginWithMenu;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                Float y = (Float) animation.getAnimatedValue();
                // y runs from bottomMenuHeight down to 0, so ratio runs from 0 up to 1. With a
                // height of 200 and y at 50, the ratio is 0.75 and the reaction margin gains 150.
                // If the height is 0, the ratio is NaN and both int casts give 0.
                float ratio = 1 - y / bottomMenuHeight;
                fragment.inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(fragment.overlayBottomOffset + (int) (bottomMenuHeight * ratio));
                fragment.pagerView.updateIndicatorBottomMargin(fragment.mCurrentPage - (int) (this.baseBottomMargin * ratio));
                fragment.setBottomMenuTranslation(-bottomMenuHeight + fragment.bottomMenu.getTranslationY());
            }
        });
        AnimatorSet set = new AnimatorSet();
        // Both slides share a single 200 ms duration and start together.
        set.setDuration(200);
        set.playTogether(topMenuAnimator, bottomMenuAnimous);
        set.start();
        inConferenceCommonViewModel.setInfoAnimationState(true);
    }


    @Override
    public void openOrCloseMenuContent() {
        // Taps are ignored while the reaction bottom view is open. Otherwise the top menu's
        // visibility, not canCloseMenu, decides whether to open or close.
        if (!isAdded() || bottomView.isReactionBottomViewOpened()) {
            return;
        }

        if (topMenuView.getVisibility() == View.VISIBLE) {
            closeMenuContent();
        } else {
            // The member menu is hidden before opening so it does not overlap the sliding bottom
            // menu.
            memberMenuView.hideMemberMenuContainer();
            openMenuContent();
        }
    }


    @Override
    public void openProfilePopup(WhaleOnMemberWrapper member) {
        // The popup is created lazily, on the first profile tap.
        if (studyProfilePopup == null) {
            ensureProfilePopup();
        }
        if (studyViewModel.isStudyMode()) {
            String studyMode = studyViewModel.getStudyMode();
            switch (studyMode) {
                case "GROUP":
                    WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "in_study.group_profile", "tap");
                    break;
                case "THEME":
                    WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "in_study.theme_profile", "tap");
                    break;
                case "WITH_ME":
                    WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "in_study.withme_profile", "tap");
                    break;
                // Study modes other than these three show the popup without logging.
                default:
                    break;
            }
        }
        studyViewModel.requestMemberStatusMessageWithMembers(Collections.singletonList(member));
        studyProfilePopup.show(member);
    }


    public final void updateMemberStudyTime(List list) {
        WhaleOnStudyProfilePopupView popupView = this.studyProfilePopup;
        // Study time updates reach the popup only while it is showing. A popup that was never
        // created is skipped.
        if (popupView != null && popupView.isShowing()) {
            this.studyProfilePopup.onMemberStudyTimeChanged(list);
        }
    }


    public final void bindViews2(View view) {
        bottomInnerContainer = view.findViewById(R.id.works_on_conference_bottom_inner_container);
        videoToggleButton = view.findViewById(R.id.works_on_conference_video_toggle_button);
        micMutedButton = view.findViewById(R.id.works_on_conference_mic_muted_button);
        audioToggleButton = view.findViewById(R.id.works_on_conference_speaker_toggle_button);
        speakerFrame = view.findViewById(R.id.works_on_conference_bottom_frame_speaker);
        bottomBarView = view.findViewById(R.id.works_on_conference_bottom_frame_white_board);
        screenShareMenuItem = view.findViewById(R.id.works_on_conference_bottom_frame_share_screen);
        screenShareView = view.findViewById(R.id.works_on_conference_bottom_frame_youtube);
        audioDeviceIcon = view.findViewById(R.id.works_on_conference_speaker_toggle_button_top);
        cameraPreviewImage = view.findViewById(R.id.works_on_conference_video_front_back_button_top);
        chatButton = view.findViewById(R.id.works_on_conference_chat_button);
        micButtonView = view.findViewById(R.id.works_on_conference_participants_button);
        memberCountText = view.findViewById(R.id.works_on_conference_participants_count);
        bottomBarView2 = view.findViewById(R.id.works_on_conference_white_board_button);
        overlayView = view.findViewById(R.id.works_on_conference_share_screen_button);
        progressOverlayView = view.findViewById(R.id.works_on_conference_youtube_button);
        additionalButton = view.findViewById(R.id.works_on_conference_additional_button);
        chatBadgeContainer = view.findViewById(R.id.works_on_conference_unread_chat_container);
        chatBadgeIcon = view.findViewById(R.id.works_on_conference_unread_chat_bg);
        chatBadgeText = view.findViewById(R.id.works_on_conference_unread_chat);

        // buttons, icons and buttonStringIds are parallel arrays: entry i of each belongs to the
        // same button, so all three must keep the same length and order.
        View[] buttons = new View[]{videoToggleButton, micMutedButton, audioToggleButton,
                chatButton, micButtonView, bottomBarView2, overlayView, progressOverlayView, additionalButton};

        // The camera and mic icons and labels show the initial on/off state from initParameters.
        // Later changes go through other update paths.
        int[] icons = new int[]{initParameters.videoOn ? R.drawable.works_on_btn_cam_on : R.drawable.works_on_btn_cam_off, initParameters.micOn ? R.drawable.works_on_btn_mic_on : R.drawable.works_on_btn_mic_off, R.drawable.works_on_btn_speaker_on,
                R.drawable.works_on_btn_chat, R.drawable.works_on_btn_member, R.drawable.works_on_icon_menu_share_board,
                R.drawable.works_on_icon_menu_share_screen, R.drawable.works_on_btn_youtube, R.drawable.works_on_btn_more};

        int[] buttonStringIds = new int[]{initParameters.videoOn ? R.string.works_on_camera_on : R.string.works_on_camera_off, initParameters.micOn ? R.string.works_on_mic_on : R.string.works_on_mic_off,
                R.string.works_on_speaker, R.string.works_on_conference_chat, R.string.works_on_conference_participants,
                R.string.works_on_conference_additional_white_board_start, R.string.works_on_conference_additional_my_screen_share,
                R.string.works_on_sharing_youtube, R.string.works_on_conference_additional};
        for (int i = 0; i < buttons.length; i++) {
            View view2 = buttons[i];
            ImageView icon = view2.findViewById(R.id.footer_menu_icon);
            TextView text = view2.findViewById(R.id.footer_menu_text_view);
            if (icon != null && text != null) {
                String str3 = view.getResources().getString(buttonStringIds[i]);
                icon.setImageResource(icons[i]);
                icon.setBackground(null);
                icon.setContentDescription(str3);
                text.setText(str3);
                view2.setOnClickListener(this);
            } else {
                view2.setOnClickListener(this);
            }
        }
        cameraPreviewImage.setOnClickListener(this);
        audioDeviceIcon.setOnClickListener(this);
        // This needs bottomInnerContainer and the optional items already bound, so it runs last.
        updateFooterVisibility();
    }


    @Override
    public void removeOnMenuContentOpenListener(OnMenuContentOpenListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        if (this.menuContentOpenListeners == null) {
            return;
        }

        this.menuContentOpenListeners.remove(listener);
    }


    // Shows as many optional footer items as the footer width allows.
    public final void updateFooterVisibility() {
        bottomInnerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                fragment.bottomInnerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!isAdded()) {
                    return;
                }

                int width = fragment.bottomInnerContainer.getWidth();
                float itemWidth = getResources().getDimensionPixelOffset(R.dimen.works_on_conference_footer_item_container_min_width);
                // Each threshold is a whole number of minimum item widths (9, 7, 6). With a 60 px
                // item and a 450 px footer, 450 is at least 420 (7 × 60) but below 540, so only
                // the first two optional items stay visible.
                if ((float) width >= itemWidth * 9.0f) {
                    fragment.speakerFrame.setVisibility(View.VISIBLE);
                    fragment.bottomBarView.setVisibility(View.VISIBLE);
                    fragment.screenShareMenuItem.setVisibility(View.VISIBLE);
                    fragment.screenShareView.setVisibility(fragment.isCameraDialogShown ? View.VISIBLE : View.GONE);
                } else {
                    if ((float) width >= itemWidth * 7.0f) {
                        fragment.speakerFrame.setVisibility(View.VISIBLE);
                        fragment.bottomBarView.setVisibility(View.VISIBLE);
                        fragment.screenShareMenuItem.setVisibility(View.GONE);
                        fragment.screenShareView.setVisibility(View.GONE);
                    } else {
                        if ((float) width >= itemWidth * 6.0f) {
                            fragment.speakerFrame.setVisibility(View.VISIBLE);
                            fragment.bottomBarView.setVisibility(View.GONE);
                            fragment.screenShareMenuItem.setVisibility(View.GONE);
                            fragment.screenShareView.setVisibility(View.GONE);
                        } else {
                            fragment.speakerFrame.setVisibility(View.GONE);
                            fragment.bottomBarView.setVisibility(View.GONE);
                            fragment.screenShareMenuItem.setVisibility(View.GONE);
                            fragment.screenShareView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    public final void onCameraAvailabilityChanged(CameraAvailabilityState state) {
        refreshCameraAvailability();
    }


    public final void openWhiteBoardMenu() {
        // The menus open only when the pager reports that the whiteboard was opened.
        if (pagerView.openWhiteBoard()) {
            openMenuContent();
        }
    }


    public final void leaveAfterJoinFailure() {
        alert(R.string.works_on_alert_join_fail);
        // With no room id the presenter was never made and nothing was joined, so there is
        // nothing to leave.
        if (presenter == null) {
            goToLandingFragment();
            return;
        }
        // The join-failure alert is shown first. Navigation to the landing screen follows whatever
        // the leave result is, and it is posted to the UI thread regardless of which thread
        // delivers onResult.
        presenter.leave(new CompleteListener<LeaveResponse>() {
            @Override
            public void onResult(Task<LeaveResponse> task) {
                WhaleOnViewThreadUtils.postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToLandingFragment();
                    }
                });
            }
        });
    }


    public final void onMemberVideoStateChanged(VideoControlViewModel.MemberVideoState state) {
        // Only the member currently in the sub video view is affected. Events for other members,
        // or any event while no member is set, are ignored.
        if (subVideoView.getMember() != null && subVideoView.getMember().getClientId().equals(state.getMemberId())) {
            boolean isResumed = state.isResumed();
            setVideoPaused(!isResumed);
        }
    }


    public final void onVideoStateChanged(Boolean isPaused) {
        setVideoPaused(isPaused);
        updateVideoToggleButton();
    }


    public final void showExternalCameraDialog() {
        // The dialog needs an attached fragment, the video view model and the main fragment. If
        // any is missing, the connection goes unannounced.
        if (isAdded() && videoControlViewModel != null) {
            WhaleOnMainFragment mainFragment = getMainFragment();
            if (mainFragment != null) {
                mainFragment.alert(
                        new WhaleOnDialog.Builder()
                                .title(R.string.works_on_external_camera_connected_message)
                                .positiveButton(R.string.works_on_external_camera_connected_use,
                                            (dialogInterface, i) ->
                                                    onExternalCameraUseClicked(mainFragment, dialogInterface, i)
                                ).negativeButton(R.string.works_on_cancel)
                );
            }
        }
    }


    @Override
    public void resetWaitingMemberCount() {
        // The participants list is refreshed for hosts, and also when the local member is not yet
        // known. It is refreshed only if the participants screen is the current instant fragment.
        if (presenter.getMe() == null || presenter.getMe().isHost()) {
            WhaleOnConferenceInstantFragment instantFragment = getCurrentInstantFragment();
            if (instantFragment instanceof WhaleOnConferenceParticipantsFragment) {
                ((WhaleOnConferenceParticipantsFragment) instantFragment).updateUI();
            }
        }
    }


    @Override
    public void removeConferenceServiceListener() {
        presenter.removeConferenceServiceListener();
    }


    @Override
    public void openWaitingRoomFragment(@NonNull WaitingRoomInfo initInfo) {
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.openWaitingRoomFragment(initInfo);
        }
    }


    @Override
    public void popContentFragment() {
        // PiP prevention is cleared before navigating away, so the flag set for screen capture
        // does not outlive this screen.
        setNeedsToPreventPip(false);
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.popContentFragment();
        }
    }


    @Override
    public void popToConferenceFragment() {
        setNeedsToPreventPip(false);
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.popToConferenceFragment();
        }
    }


    public final void startScreenCapture() {
        // Without a context there is no system service to ask, so nothing is launched and the flag
        // stays untouched.
        if (getContext() == null) {
            return;
        }

        // The flag is set before the capture intent is launched, so it is already in place while
        // the system consent screen is in front.
        setNeedsToPreventPip(true);
        MediaProjectionManager projectionManager = (MediaProjectionManager) getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        this.activityResultLauncher.launch(projectionManager.createScreenCaptureIntent());
    }

    public ViewGroup pagerContainer;

    public View rootContainerView;

    public int screenWidth;

    public int screenHeight;


    @Override
    public void setEnableSubVideo(boolean enable) {
        // Before resume or without a pager, the main video is only hidden. Positions, flags and
        // canShowReaction are left as they were.
        if (!isResumed() || pagerView == null) {
            hideMainVideo();
        } else {
            // In landscape the two overlay dimensions swap, so the frame keeps its rotated shape.
            // Both values are in pixels.
            float width = requireContext().getResources().getDimensionPixelSize(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? R.dimen.works_on_overlay_sub_video_width : R.dimen.works_on_overlay_sub_video_height);
            float height = requireContext().getResources().getDimensionPixelSize(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? R.dimen.works_on_overlay_sub_video_height : R.dimen.works_on_overlay_sub_video_width);
            float mag = getResources().getDimensionPixelSize(R.dimen.works_on_video_pip_margin);
            // x and y are the largest positions at which the frame still fits inside its parent.
            float x = ((View) contentFrameView.getParent()).getWidth() - width;
            float y = ((View) contentFrameView.getParent()).getHeight() - height;
            boolean isHandsUp = handRaiseView.getVisibility() == View.VISIBLE;
            // The frame keeps the margin from the side edge only while the raise-hand view is
            // visible. Otherwise it sits flush against that edge.
            float offset = isHandsUp ? mag : 0.f;

            subVideoView.updateVideoPauseResume();
            subVideoView.updateOverlayFrame();

            // These flags are recomputed on every call from the frame's current position and say
            // which edge it docks to: isDragging means the left half of its horizontal range,
            // isPanelOpen the top half. For example, a parent 1080 wide with a 300-wide frame
            // gives x = 780, so any X below 390 docks left.
            isDragging = contentFrameView.getX() < x / 2;
            isPanelOpen = contentFrameView.getY() < y / 2;

            String currentPageChildType = pagerView.getCurrentPageChildType();
            boolean isCurrentOverlay = currentPageChildType.equals("OVERLAY") || currentPageChildType.equals("INSTANT");
            boolean onlyOneMember = ViewMemberManager.get().getMembers().size() < 2;
            boolean isViewRemoteShared = shareStateViewModel.isScreenSharing() || shareStateViewModel.isVideoPartySharing() ||
                    shareStateViewModel.isWhiteBoardSharing();
            WhaleOnMemberWrapper me = ViewMemberManager.get().getMe();
            boolean isVideoPause = me == null || me.isVideoPaused();
            boolean isPinned = me != null && me.isPinned();
            boolean isLectureMainLecturer = shareStateViewModel.isInLectureMode() && me != null && me.isMainLecturer();

            // Any single condition is enough to hide the overlay. A missing "me" counts as paused,
            // and fewer than two members includes an empty list.
            if (!isCurrentOverlay || onlyOneMember || isVideoPause || isViewRemoteShared
                    || !enable || isPinned || isLectureMainLecturer) {
                ViewPropertyAnimator animate = contentFrameView.animate();
                // A show animation may still be running. Cancelling it lets the hide target below
                // replace its end position.
                animate.cancel();

                // The frame is pushed past the edge it docks to by its own width. With x = 780 and
                // a width of 300, the hidden X is -300 on the left or 1080 on the right.
                float positionX = isDragging ? 0 - contentFrameView.getWidth() : x + contentFrameView.getWidth();
                // The Y formula is the same in both branches, so hiding and showing move the frame
                // only horizontally.
                float positionY = isPanelOpen ? 0 + mag + dragStart : (y - mag) + dragOffset;

                // The frame can be dragged only while it is shown.
                contentFrameView.setOnTouchListener(null);

                // canShowReaction records whether the frame was shown by the previous call. The
                // slide-out is animated only when it was, so a frame that is already hidden jumps
                // off-screen at once.
                if (canShowReaction) {
                    animate
                            .x(positionX)
                            .y(positionY)
                            .setDuration(300)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(@NonNull Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(@NonNull Animator animation) {
                                    // The video view is hidden only when the slide-out finishes,
                                    // so it stays visible while it moves away.
                                    WhaleOnConferenceFragment.this.subVideoView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(@NonNull Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(@NonNull Animator animation) {
                                }
                            })
                            .start();
                } else {
                    subVideoView.setVisibility(View.GONE);
                    contentFrameView.setX(positionX);
                    contentFrameView.setY(positionY);
                }

                canShowReaction = false;
            } else {
                subVideoView.setVisibility(View.VISIBLE);
                bindMainVideo(presenter.getMe());
                ViewPropertyAnimator animate = contentFrameView.animate();

                float positionX = isDragging ? 0 + offset : x - offset;
                float positionY = isPanelOpen ? 0 + mag + dragStart : (y - mag) + dragOffset;

                contentFrameView.setOnTouchListener(this);

                animate
                        .x(positionX)
                        .y(positionY)
                        .setDuration(300)
                        .setListener(null)
                        .start();

                canShowReaction = true;
            }
        }
    }


    @Override
    public void setEnabledPageScrolling(boolean enabled) {
        pagerView.setUserInputEnabled(enabled);
    }


    @Override
    public void setMemberCount(int count) {
        // Updates are dropped while the fragment is detached or before the text view exists.
        if (isAdded() && memberCountText != null) {
            memberCountText.setText(String.valueOf(count));
        }
    }


    @Override
    public void setRaisingHandToast(@NonNull String firstUserName, int count) {
        if (!isAdded()) {
            return;
        }
        if (count == 1) {
            handsUpToastText.setText(firstUserName);
        } else {
            // For example, a count of 3 shows the first name and 2 others.
            int remainUserCount = count - 1;
            handsUpToastText.setText(String.format(getStringRes(R.string.works_on_conference_hands_up_toast), firstUserName, remainUserCount));
        }

        if (arrowAnimator != null && arrowAnimator.isRunning()) {
            arrowAnimator.cancel();
        }

        // The lazy setup must leave breakoutStateSubject non-null, because it is used on the next
        // line.
        if (disposables == null || breakoutStateSubject == null) {
            setupDebounceSubscription();
        }
        breakoutStateSubject.onNext(true);
        contentView.setVisibility(View.VISIBLE);
    }


    @Override
    public void setTitle(@Nullable String title) {
        // A null or empty title falls back to refreshing the conference name.
        if (TextUtils.isEmpty(title)) {
            refreshConferenceName();
        } else {
            setConferenceNameText(title);
        }
    }


    @Override
    public boolean showAlertToFinishWhaleOn(@StringRes int toastMessageResId) {
        WhaleOnMainFragment mainContentFragment = getMainFragment();
        if (null != mainContentFragment) {
            boolean isHost = presenter.getMe() != null && presenter.getMe().isHost();

            // 채널 : default
            // 스터디 : 방장인 경우에도 방장임시변경 요청.
            final DialogInterface.OnClickListener first = isHost ? (di, i) -> endMeeting(di, i) :
                    (di, i) -> onEndMeetingConfirmed(toastMessageResId, di, i);
            // second is null for non-hosts and is only used in the host branches.
            final DialogInterface.OnClickListener second = isHost ?
                    (di, i) -> onConfirmDialogClicked(di, i) : null;
            final int btn_first =
                    isHost ? R.string.works_on_close_confirm_destroy : (studyViewModel.isStudyMode() ? R.string.whale_on_study_close_confirm_leave : R.string.works_on_close_confirm_leave);
            final int btn_second = R.string.works_on_close_confirm_make_host;

            if (isHost) {
                // The member count includes the host. With two or more members in study mode, the
                // host gets only one option, to hand over hosting and leave, and cannot end the
                // meeting.
                if (presenter.getMemberCount() >= 2) { // 회의원 2명 이상
                    if (studyViewModel.isStudyMode()) {
                        WhaleOnExitConferenceDialog.Builder builder = new WhaleOnExitConferenceDialog.Builder()
                                .firstButton(R.string.works_on_close_confirm_make_temporary_host, second);
                        mainContentFragment.alertExit(builder);
                    } else {
                        final WhaleOnExitConferenceDialog.Builder builder = new WhaleOnExitConferenceDialog.Builder()
                                .firstButton(btn_first, first)
                                .secondButton(btn_second, second);
                        mainContentFragment.alertExit(builder);
                    }
                } else { // 회의원 1명
                    if (studyViewModel.isStudyMode()) {
                        mainContentFragment.alertExit(new WhaleOnExitConferenceDialog.Builder().firstButton(R.string.whale_on_study_close_confirm_leave, (di, i) -> onLeaveConfirmed(di, i)));
                    } else {
                        mainContentFragment.alertExit(new WhaleOnExitConferenceDialog.Builder().firstButton(btn_first, first));
                    }
                }
                return true;
            } else {
                if (studyViewModel.isStudyMode()) {
                    // 스터디 중 멤버
                    mainContentFragment.alertExit(new WhaleOnExitConferenceDialog.Builder().firstButton(R.string.whale_on_study_close_confirm_leave, first));
                } else {
                    // 채널 중 멤버
                    final WhaleOnExitConferenceDialog.Builder builder = new WhaleOnExitConferenceDialog.Builder().firstButton(R.string.works_on_close_confirm_leave, first);
                    mainContentFragment.alertExit(builder);
                }
                return true;
            }
        } else {
            return true;
        }
    }


    @Override
    public void showAlertToStopOtherSharing(@NonNull WhaleOnMemberWrapper member) {
        String msg = getContext().getString(R.string.works_on_alert_stop_others_sharing_format, member.getUserName());
        DialogInterface.OnClickListener first = (dialog, which) -> onStopOtherSharingConfirmed(member, dialog, which);
        DialogInterface.OnClickListener second = (dialog, which) -> dialog.dismiss();

        alert(new WhaleOnDialog.Builder()
                .title(msg)
                .positiveButton(R.string.works_on_confirm, first)
                .negativeButton(R.string.works_on_cancel, second)
                .cancelable(true));
    }


    public void showHostControlMenu(int menuType, WhaleOnConferenceParticipantsFragment.HostController hostController) {
        // Any other menu is closed first, so only the host control menu is open.
        closeMenuContent();
        memberMenuView.hideMemberMenuContainer();
        refreshRaiseHands();

        hostControlMenuView.showHostControlMenuContainer(menuType, new WhaleOnHostControlMenuView.HostController() {
            @Override
            public void setSortByName() {
                if (hostController != null) {
                    // false sorts by name and true sorts by time.
                    hostController.getSortedBy(false);
                }
            }

            @Override
            public void setSortByTime() {
                if (hostController != null) {
                    hostController.getSortedBy(true);
                }
            }

            @Override
            public void setSpeakerControl(int speakerControlType) {
                // Values 0 to 4 each pick one audio device. Any other value is ignored.
                switch (speakerControlType) {
                    case 0:
                        WhaleOnConferenceFragment.this.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                        break;
                    case 1:
                        WhaleOnConferenceFragment.this.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                        break;
                    case 2:
                        WhaleOnConferenceFragment.this.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                        break;
                    case 3:
                        WhaleOnConferenceFragment.this.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                        break;
                    case 4:
                        WhaleOnConferenceFragment.this.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.NONE);
                        break;
                }
            }

            @Override
            public void requestToAllMicUnMute() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    getInConferenceService().getHostCommandUserController().requestToMicOnAll();
                    dialog.dismiss();

                    WorksOn.getEventReceiver().wLogEvent("whale", WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "in_study.participants_allmicon" : "in_channel.participants_allmicon",
                            "tap");
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_mic_on_all)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void requestToAllVideoOn() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    getInConferenceService().getHostCommandUserController().requestToVideoOnAll();
                    dialog.dismiss();

                    WorksOn.getEventReceiver().wLogEvent("whale", WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "in_study.participants_allcameraon" : "in_channel.participants_allcameraon",
                            "tap");
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_camera_on_all)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void setAllMicMute() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    getInConferenceService().getHostCommandUserController().requestToMicOffAll();
                    dialog.dismiss();

                    WorksOn.getEventReceiver().wLogEvent("whale", WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "in_study.participants_allmicoff" : "in_channel.participants_allmicoff",
                            "tap");
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_mic_off_all)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void setAllVideoOff() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    getInConferenceService().getHostCommandUserController().requestToVideoOffAll();
                    dialog.dismiss();

                    WorksOn.getEventReceiver().wLogEvent("whale", WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "in_study.participants_allcameraoff" : "in_channel.participants_allcameraoff",
                            "tap");
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_camera_off_all)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void lowerAllHands() {
                // Unlike the other bulk commands, this one runs without a confirmation dialog.
                getInConferenceService().getHostCommandUserController().lowerAllHands(null);
            }

            @Override
            public void requestClaimHost() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    requestRetrieveHost();
                    dialog.dismiss();
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_going_to_be_host)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void showKickMemberSelection() {
                WhaleOnMemberSelectionDialog.Builder builder = new WhaleOnMemberSelectionDialog.Builder()
                        .positiveButton((dialog, members) -> {
                            // The selection is copied into a new list before it is passed on.
                            List<WhaleOnMemberWrapper> kickMembers = new ArrayList<>(members);

                            showKickUserDialog(kickMembers);
                        });
                alert(builder);
            }

            @Override
            public void MessageToWaiting() {
                closeInstantFragment(false);
                openChatFragment(2);

                WorksOn.getEventReceiver().wLogEvent("whale", WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "in_study.waiting_send_message" : "in_channel.waiting_send_message",
                        "tap");
            }

            @Override
            public void acceptJoinAll() {
                List<WhaleOnMemberWrapper> members = ViewMemberManager.get().getWaitingMembers();
                // With no one waiting, nothing is sent and the host controller is not notified,
                // but the event is still logged.
                if (!members.isEmpty()) {
                    addWaitingMembers(members);
                    hostController.notifyJoinAccepted();
                }
                WorksOn.getEventReceiver().wLogEvent("whale", WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "in_study.waiting_admit_all" : "in_channel.waiting_admit_all",
                        "tap");
            }

            @Override
            public void denyJoinAll() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    // The waiting list is read when the user confirms, not when the dialog opens.
                    // Members who start waiting in between are also declined.
                    List<WhaleOnMemberWrapper> members = ViewMemberManager.get().getWaitingMembers();
                    if (!members.isEmpty()) {
                        WhaleOnConferenceFragment.this.denyWaitingMembers(members);
                        hostController.notifyJoinAccepted();
                    }
                    dialog.dismiss();
                    WorksOn.getEventReceiver().wLogEvent("whale", WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            WhaleOnConferenceFragment.this.studyViewModel.isStudyMode() ? "in_study.waiting_decline_all" : "in_channel.waiting_decline_all",
                            "tap");
                };
                WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_decline_join_all_user)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel);
                alert(builder);
            }
        });
    }


    @Override
    public void showMemberMenu(WhaleOnMemberWrapper data) {
        // The host control menu is closed first, so only one menu is open at a time.
        closeMenuContent();
        hostControlMenuView.hideHostControlMenuContainer();
        memberMenuView.isDmEnabled = getConferenceService().getConferenceInfo().isEnabledDirectMessage();
        memberMenuView.isHostMode = studyViewModel.isStudyMode();
        memberMenuView.showMemberMenuContainer(data, new WhaleOnMemberMenuDelegate(this, data));
    }


    @Override
    public void showNetworkProgressView() {
        if (!isAdded()) {
            return;
        }
        // The dialog is created once and reused. Pressing back in it goes to this fragment's
        // onBackPressed.
        if (progressDialog == null) {
            progressDialog = new WhaleOnProgressDialog(getContext(), WhaleOnConferenceFragment.this::onBackPressed);
        }
        // show is skipped while the dialog is already showing, but PiP is blocked on every call.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        setNeedsToPreventPip(true);
    }


    @Override
    public void startWebActivity(@NonNull String url) {
        Intent intent = new Intent(requireActivity(), WhaleOnConferenceWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    private static final float MARGIN_REACTION_ONBOARDING_BOTTOM = 3;


    private static final long DELAY_TO_AUTO_CLOSE_MENU = 3000;

    private static final long TIME_TO_DETECT_TALKING = 1500;

    public TextView breakoutStatusText;

    public boolean handled = false;


    @Override
    public void stopOthersIfPossibleAndStartMyShare(@NonNull final Runnable sharingRunnable) {
        // 참여자들의 화면 공유 여부 확인
        WhaleOnMemberWrapper otherSharingMember = shareStateViewModel.getOtherScreenSharingMember();
        WhaleOnMemberWrapper otherWhiteBoardingMember = shareStateViewModel.getOthersWhiteBoardSharingMember();
        WhaleOnMemberWrapper otherVideoPartyingMember = shareStateViewModel.getOthersVideoPartySharingMember();
        // A null getMe() counts as not host.
        boolean isHost = presenter.getMe() != null && presenter.getMe().isHost();

        // Conflict priority is screen share first, then whiteboard, then video party. Only the
        // first non-null member is offered for stopping.
        WhaleOnMemberWrapper conflictingMember = otherSharingMember != null ? otherSharingMember
                : otherWhiteBoardingMember != null ? otherWhiteBoardingMember
                : otherVideoPartyingMember != null ? otherVideoPartyingMember
                : null;

        // When another member is sharing, sharingRunnable never runs from here. A non-host gets no
        // feedback at all, and a host only gets the stop alert while attached to a context.
        if (conflictingMember != null) {
            // 방장인만 공유종지 권한 있음
            if (isHost && getContext() != null) {
                showAlertToStopOtherSharing(conflictingMember);
            }
        } else {
            // host 화면공유 가능 여부 확인
            if (!isHost && !hostSettingViewModel.isSharingEnabled()) {
                return;
            }

            sharingRunnable.run();
        }
    }


    public final void ensureProfilePopup() {
        // Outside study mode nothing is created, so studyProfilePopup keeps whatever value it had,
        // possibly null.
        if (studyViewModel.isStudyMode()) {
            menuContentContainer = (ViewGroup) imeAnchorView.findViewById(R.id.works_on_conference_profile_popup_dim);
            studyProfilePopup = WhaleOnStudyProfilePopupView.createPopup(menuContentContainer, getLayoutInflater(),
                    new WhaleOnStudyProfilePopupView.Delegate() {
                        @Override
                        public void onTimerPauseOrPlayClicked() {
                            if (WhaleOnConferenceFragment.this.studyViewModel.isMyBreakTimeOnGoing()) {
                                WhaleOnConferenceFragment.this.studyViewModel.stopMyBreakTime();
                            } else {
                                WhaleOnConferenceFragment.this.studyViewModel.startMyBreakTime();
                            }
                        }

                        @Override
                        public void onTimerResetClicked() {
                            // Resetting study time needs an explicit confirm. Cancel, back or
                            // tapping outside leaves the time unchanged.
                            alert(new WhaleOnDialog.Builder()
                                    .title(getContext().getString(R.string.whale_on_study_alert_reset_study_time))
                                    .positiveButton(R.string.works_on_confirm, (dialog, which) -> onResetConfirmed(dialog, which))
                                    .negativeButton(R.string.works_on_cancel, (dialog, which) -> dialog.dismiss())
                                    .cancelable(true)
                            );
                        }

                        @Override
                        public void openEditStatus() {
                            WhaleOnConferenceFragment.this.openProfileStatusEdit();
                        }

                        @Override
                        public String getStatusMessageOf(String memberId) {
                            return WhaleOnConferenceFragment.this.studyViewModel.getStatusMessageOf(memberId);
                        }

                        @Override
                        public long getTotalStudyTimeOf(@NonNull String memberId, long now) {
                            return WhaleOnConferenceFragment.this.studyViewModel.getTotalStudyTimeOf(memberId, now);
                        }

                        @Override
                        public boolean isBreakTimeOnGoingOf(@NonNull String memberId) {
                            return WhaleOnConferenceFragment.this.studyViewModel.isBreakTimeOnGoingOf(memberId);
                        }

                        // The time is reset before the dialog is dismissed, so dismissal never
                        // happens without the reset.
                        public final void onResetConfirmed(DialogInterface dialog, int which) {
                            WhaleOnConferenceFragment.this.studyViewModel.resetMyStudyTime();
                            dialog.dismiss();
                        }
                    }
            );
        }
    }


    /**
     * The tick value is not used; each tick only re-checks the external camera dialog.
     */
    public final void onServerTimeTick(Long now) {
        showExternalCameraDialog();
    }


    /**
     * Disabled buttons stay visible but are unclickable and drawn at half alpha. The view must
     * contain both footer_menu_icon and footer_menu_text_view.
     */
    public final void setMenuButtonEnabled(View menu, boolean enabled) {
        menu.setClickable(enabled);
        ImageView menuIcon = menu.findViewById(R.id.footer_menu_icon);
        TextView menuText = menu.findViewById(R.id.footer_menu_text_view);
        menuIcon.setAlpha(enabled ? 1.0f : 0.5f);
        menuText.setAlpha(enabled ? 1.0f : 0.5f);
    }


    @Override
    public void toastLong(@StringRes int stringResId) {
        // A zero resource id means no message. Passing it to getString would throw
        // Resources.NotFoundException.
        if (stringResId == 0) {
            return;
        }
        toastLong(getContext().getString(stringResId));
    }


    @Override
    public void toastShort(@StringRes int stringResId) {
        if (stringResId == 0) {
            return;
        }

        // Both fields are created together by createSnackbar, so a missing one rebuilds the pair.
        // createSnackbar calls requireContext, which throws when the fragment is detached.
        if (snackbar == null || breakoutStatusText == null) {
            createSnackbar();
        }

        breakoutStatusText.setText(stringResId);
        // The snackbar is created with LENGTH_LONG, so the short duration has to be set on every
        // show.
        snackbar.setDuration(Snackbar.LENGTH_SHORT);
        snackbar.show();
    }


    /**
     * Each call makes a new Timer and task and overwrites the previous references.
     */
    public final void startClockTimer() {
        clockTimer = new Timer();
        clockTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread. View and view-model updates
                // are therefore posted to the main looper.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        long now = WhaleOnServerClock.now();
                        // The popup time is only refreshed while it exists and is showing. The
                        // conference timer updates on every tick.
                        if (WhaleOnConferenceFragment.this.studyProfilePopup != null && WhaleOnConferenceFragment.this.studyProfilePopup.isShowing()) {
                            WhaleOnConferenceFragment.this.studyProfilePopup.updateTime(now);
                        }
                        WhaleOnConferenceFragment.this.inConferenceCommonViewModel.updateTimer(now);
                    }
                };
                WhaleOnConferenceFragment.this.mainHandler.post(runnable);
            }
        };

        // The first tick is immediate, then one tick every 1000 ms, driven by the server clock
        // rather than the device clock.
        clockTimer.schedule(clockTimerTask, 0, 1000L);
    }


    public final void toggleMyVideoFromDialog(final DialogInterface dialogInterface, int which) {
        presenter.toggleMyVideo();
        EventReceiver eventReceiver = WorksOn.getEventReceiver();
        String value;
        // The state is read after toggleMyVideo, so the logged value is the state after the
        // toggle.
        if (presenter.isMyVideoOn()) {
            WLogConstants.EventValue.on();
            value = "on";
        } else {
            WLogConstants.EventValue.off();
            value = "off";
        }
        eventReceiver.wLogEvent("whale", "whaleOn", "in_channel.camera", value);
        dialogInterface.dismiss();
    }


    public final void setConferenceNameText(@NonNull String title) {
        // Skipped while detached, since the view fields may no longer be valid.
        if (!isAdded()) {
            return;
        }
        conferenceNameText.setText(title);
    }


    @Override
    public void updateAdditionalButtonContainerTranslation(float translationX, float translationY) {
        additionalButtonContainer.setTranslationX(translationX);
        additionalButtonContainer.setTranslationY(translationY);
    }


    @Override
    public void updateAudioDevice(AppRTCAudioManager.AudioDevice audioDevice) {
        if (getContext() == null) {
            return;
        }

        // The host control menu is updated before the footer icon, so both show the same
        // selection.
        hostControlMenuView.setSelectedAudioDevice(audioDevice);

        ImageView menuIcon = audioToggleButton.findViewById(R.id.footer_menu_icon);
        TextView menuText = audioToggleButton.findViewById(R.id.footer_menu_text_view);

        if (audioDevice.equals(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)) {
            audioDeviceIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_speaker_on));
            menuIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_speaker_on));
            menuText.setText(R.string.works_on_conference_speaker_speaker);
        } else if (audioDevice.equals(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
            audioDeviceIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_headset));
            menuIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_headset));
            menuText.setText(R.string.works_on_conference_speaker_earphone);
        } else if (audioDevice.equals(AppRTCAudioManager.AudioDevice.EARPIECE)) {
            audioDeviceIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_handset));
            menuIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_handset));
            menuText.setText(R.string.works_on_conference_speaker_handset);
        } else if (audioDevice.equals(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
            audioDeviceIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_bluetooth));
            menuIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_bluetooth));
            menuText.setText(R.string.works_on_conference_speaker_bluetooth);
        } else {
            // Any other device, including NONE, shows the speaker-off icon and the mute label.
            audioDeviceIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_speaker_off));
            menuIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.works_on_btn_speaker_off));
            menuText.setText(R.string.works_on_conference_speaker_mute);
        }
    }


    @Override
    public void updateBottomMenuTranslation() {
        // Example: a 200 px bottom menu at translationY 0 gives -200; slid fully down to
        // translationY 200 it gives 0.
        this.inConferenceCommonViewModel.setBottomMenuTranslationY(-getBottomMenuHeight() + bottomMenu.getTranslationY());
    }


    @Override
    public void updateBreakoutCallHostViewVisibility() {
        // The call-host button shows only for a known, non-host member inside a breakout room that
        // has no host present.
        if (getInConferenceService().getMe() != null
                && !getInConferenceService().getMe().isHost()
                && WorksOnFeatures.get().getBreakoutRoomController().isInBreakoutRoom()
                && !WorksOnFeatures.get().getBreakoutRoomController().isHostExistInBreakoutRoom()) {
            breakoutCallHostButton.setVisibility(View.VISIBLE);
        } else {
            breakoutCallHostButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void updateMicToggleButton() {
        if (getContext() == null) {
            return;
        }
        ImageView menuIcon = micMutedButton.findViewById(R.id.footer_menu_icon);
        TextView menuText = micMutedButton.findViewById(R.id.footer_menu_text_view);

        boolean micMuted = audioControlViewModel.isMyMicMuted();
        // updateMicState is always called with true, whatever micMuted is.
        subVideoView.updateMicState(true);
        menuIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), micMuted ? R.drawable.works_on_btn_mic_off : R.drawable.works_on_btn_mic_on));
        // Example: mic not allowed but currently unmuted keeps the button enabled, so the user can
        // still mute. It is disabled only when muted and mic use is not allowed.
        setMenuButtonEnabled(micMutedButton, presenter.isMyMicEnabled() || !micMuted);

        // The label names the action, not the state: a muted mic shows the "mic on" text.
        String text = getResources().getString(micMuted ? R.string.works_on_mic_on : R.string.works_on_mic_off);
        menuIcon.setContentDescription(text);
        menuText.setText(text);
    }


    @Override
    public void updateShareButtons() {
        updateWhiteBoardMenu();
        updateScreenShareMenu();
        updateYoutubeMenu();
    }


    @Override
    public void updateStatusRelatedWithVideoShare() {
        // Starting a video party closes the instant fragment and the additional menu. Other share
        // states leave them open.
        if (shareStateViewModel.isVideoPartySharing()) {
            closeInstantFragment(true);
            closeAdditionalMenu();
        }
    }


    @Override
    public void updateTopMenuTranslation() {
        int menuHeight = topMenuView.getMeasuredHeight();
        // Example: a 120 px top menu at translationY 0 gives 117; hidden at translationY -120 it
        // gives -3. The constant 3 is the reaction onboarding bottom margin.
        float y = menuHeight + topMenuView.getTranslationY() - MARGIN_REACTION_ONBOARDING_BOTTOM;
        inConferenceCommonViewModel.setTopMenuTranslationY(y, menuHeight);
        // The content follows the top menu's translation one to one.
        contentView.setTranslationY(topMenuView.getTranslationY());
    }


    @Override
    public void updateUnreadChatCount(final int unreadCount) {
        if (!isAdded()) {
            return;
        }
        // 0 or less hides the badge and clears it. 1 to 99 shows the number on the medium
        // background. 100 or more shows the max-count string on the large background, e.g. 99
        // shows "99", 100 does not.
        chatBadgeContainer.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        if (unreadCount <= 0) {
            chatBadgeIcon.setImageDrawable(null);
            chatBadgeText.setText(null);
        } else if (unreadCount < 100) {
            chatBadgeIcon.setImageDrawable(getResources().getDrawable(R.drawable.works_on_chat_badge_medium_bg));
            chatBadgeText.setText(String.valueOf(unreadCount));
        } else {
            chatBadgeIcon.setImageDrawable(getResources().getDrawable(R.drawable.works_on_chat_badge_large_bg));
            chatBadgeText.setText(getResources().getString(R.string.works_on_max_chat_count));
        }

    }


    @Override
    public void updateVideoToggleButton() {
        if (getContext() == null || videoToggleButton == null) {
            return;
        }
        ImageView menuIcon = videoToggleButton.findViewById(R.id.footer_menu_icon);
        TextView menuText = videoToggleButton.findViewById(R.id.footer_menu_text_view);
        boolean videoPaused = videoControlViewModel.isMyVideoPaused();

        menuIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), videoPaused ? R.drawable.works_on_btn_cam_off : R.drawable.works_on_btn_cam_on));


        boolean cameraAvailable = videoControlViewModel != null ? videoControlViewModel.isCameraAvailable() : true;
        // Enabled only if the camera is available and camera use is allowed or the video is
        // currently on, so a running camera can always be turned off.
        setMenuButtonEnabled(videoToggleButton, (presenter.isMyCameraEnabled() || !videoPaused) && cameraAvailable);

        // As with the mic, the label names the action, so a paused video shows the "camera on"
        // text.
        String text = getResources().getString(videoPaused ? R.string.works_on_camera_on : R.string.works_on_camera_off);
        // The preview hides when the video is paused or no camera is available.
        cameraPreviewImage.setVisibility(videoPaused || !cameraAvailable ? View.GONE : View.VISIBLE);
        menuIcon.setContentDescription(text);
        menuText.setText(text);
    }


    @SuppressLint("ClickableViewAccessibility")
    public final void setupJoinedViews() {
        // Button states are drawn before the audio device list is applied. A start-with-audio-off
        // request then forces NONE after that list.
        updateInstantLayoutParams();
        updateMicToggleButton();
        updateVideoToggleButton();

        onAvailableAudioDevicesChanged(audioControlViewModel.getCurrentAvailableAudioDevices());

        if (initParameters.silentAudio) {
            audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.NONE);
        }

        topMenuView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, before the checks. A zero
                // content height or a detached fragment on that pass skips the auto-close and
                // translation for good.
                WhaleOnConferenceFragment.this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (WhaleOnConferenceFragment.this.contentView.getMeasuredHeight() == 0 || !isAdded()) {
                    return;
                }
                // The menus close automatically 3 s after the first real layout.
                WhaleOnConferenceFragment.this.mainHandler.postDelayed(WhaleOnConferenceFragment.this.closeMenuRunnable, DELAY_TO_AUTO_CLOSE_MENU);
                updateTopMenuTranslation();
            }
        });

        bottomInnerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A one-shot listener: the bottom margin and translation are set from the first
                // layout only.
                WhaleOnConferenceFragment.this.bottomInnerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                WhaleOnConferenceFragment.this.inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(WhaleOnConferenceFragment.this.bottomInnerContainer.getMeasuredHeight() + WhaleOnConferenceFragment.this.overlayBottomOffset);
                updateBottomMenuTranslation();
            }
        });
        // 디폴트 값.
        int count = WhaleOnConferenceManager.getInstance().getUnreadChatCount();
        // A count of 0 leaves the badge in its inflated default state.
        if (count > 0) {
            updateUnreadChatCount(count);
        }
    }


    public final void onJoinedPlanetKit(final Context context, Task task) {
        try {
            // getResult runs before hideNetworkProgressView. When it throws, the progress view is
            // not hidden on this path.
            boolean success = (Boolean) task.getResult();
            hideNetworkProgressView();
            // A false result and a WhaleOnException both log and end in
            // onFailedJoiningOnPlanetKit, and skip the joined setup.
            if (!success) {
                WhaleOnViewUtils.sendLogToNelo(
                        getConferenceService() != null ? getConferenceService().getConferenceInfo() : null,
                        null,
                        new Pair<>("class", "WhaleOnConferencePresenter"),
                        new Pair<>("method", "onSuccessJoiningOnPlanetKit"),
                        new Pair<>("message", "loadConferenceInfo result is false")
                );
                onFailedJoiningOnPlanetKit();
                return;
            }

            // The pager must learn of the join before members are applied and the joined views are
            // set up.
            pagerView.onSuccessJoining();
            WhaleOnViewUtils.startForegroundService(context);
            onUpdatedMembers(ViewMemberManager.get().getMembers());
            setupJoinedViews();
            // The speaking detector is kept in pendingRunnable and starts 1500 ms after joining.
            pendingRunnable = getSpeakingDetector();
            mainHandler.postDelayed(pendingRunnable, TIME_TO_DETECT_TALKING);

            if (initParameters.showRoomInfo) {
                openRoomInfo();
            }

            if (initParameters.showAlreadyJoinedToast) {
                alert(R.string.works_on_alert_already_joined);
            }

            // A screen share already running at join time is announced to the pager again so it is
            // drawn.
            if (shareStateViewModel.isMyScreenSharing()) {
                pagerView.onScreenShared(ViewMemberManager.get().getMe(), true);
            }

            if (shareStateViewModel.isMyYoutubeSharing()) {
                // 유튜브 공유를 위한 뷰 다시 그려주기
                pagerView.initializeYoutubeView();
            } else if (shareStateViewModel.isOtherVideoPartySharing()) {
                // Only when this user is not the video party sharer does it subscribe to someone
                // else's.
                pagerView.startYoutubeSubscribing();
            }
        } catch (WhaleOnException exception) {
            exception.printStackTrace();
            WhaleOnViewUtils.sendLogToNelo(
                    getConferenceService() != null ? getConferenceService().getConferenceInfo() : null,
                    null,
                    new Pair<>("class", "WhaleOnConferencePresenter"),
                    new Pair<>("method", "onSuccessJoiningOnPlanetKit"),
                    new Pair<>("message", "loadConferenceInfo fail " + exception.getErrorMessage())
            );
            onFailedJoiningOnPlanetKit();
        }
    }


    public final void refreshConferenceName() {
        // The name is read from the service before the isAdded check, so the service must have
        // conference info even while detached.
        String title = getConferenceService().getConferenceInfo().getConferenceName();
        if (!isAdded()) {
            return;
        }
        conferenceNameText.setText(title);
    }


    public final void setupDebounceSubscription() {
        // clear disposes earlier subscriptions but keeps the composite usable, so repeated calls
        // do not stack subscribers.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else {
            disposables.clear();
        }
        // The subject is kept across calls, so code already emitting into it keeps feeding the new
        // subscription.
        if (breakoutStateSubject == null) {
            breakoutStateSubject = PublishSubject.create();
        }

        // Only the last value after 3 quiet seconds is delivered. Example: true at 0 s and false
        // at 1 s deliver just false at about 4 s.
        disposables.add(breakoutStateSubject.debounce(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> onRaisingHandChanged(b))
        );
    }


    public final void onScreenCaptureResult(ActivityResult result) {
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        // Cancelled capture, missing data or a detached fragment start nothing.
        if (resultCode == Activity.RESULT_OK && data != null && getContext() != null) {
            Intent sharingIntent = new Intent(getContext(), WhaleOnService.class);
            WhaleOnIntentUtils.putCommand(sharingIntent, 15);
            // The foreground service is started before the screen share itself begins.
            getContext().startForegroundService(sharingIntent);
            shareStateViewModel.startMyScreenShare(resultCode, data);
        }
        // Runs for every result, including cancellation, so the PiP block never stays set after
        // the capture prompt.
        setNeedsToPreventPip(false);
    }


    public final void createSnackbar() {
        // The text is empty because messages go through breakoutStatusText in the custom layout
        // instead.
        snackbar = Snackbar.make(imeAnchorView, "", Snackbar.LENGTH_LONG);
        View customView = LayoutInflater.from(requireContext()).inflate(R.layout.works_on_message_snack_bar_layout, null);
        breakoutStatusText = customView.findViewById(R.id.tv_message);

        // The custom view is added on top, the default background is removed, and the built-in
        // snackbar text is hidden. INVISIBLE keeps its space in the layout.
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.addView(customView.getRootView());
        layout.setBackgroundDrawable(null);
        layout.findViewById(R.id.snackbar_text)
                .setVisibility(View.INVISIBLE);
    }


    public final void reinitializeCamera() {
        VideoControlViewModel model = videoControlViewModel;
        if (model != null) {
            model.reinitializeCameraCapturer();
        }
    }


    public final void showReaction(@NonNull Reaction reaction) {
        // Reactions are shown only while the fragment is resumed and after canShowReaction has
        // been set.
        if (isResumed() && canShowReaction) {
            subVideoView.showReactionIfIsSender(reaction);
        }
    }


    public final void initVideoViewDelegate() {

        // Each callback asks the study view model at call time, so the video view always sees the
        // current study state rather than a snapshot.
        WhaleOnVideoView.Delegate delegate = new WhaleOnVideoView.Delegate() {
            @Override
            public boolean isStudy() {
                return WhaleOnConferenceFragment.this.studyViewModel.isStudyMode();
            }

            @Override
            public boolean isBreakTimeOnGoingOf(@NonNull String memberId) {
                return WhaleOnConferenceFragment.this.studyViewModel.isBreakTimeOnGoingOf(memberId);
            }

            @Override
            public long getTotalStudyTimeOf(@NonNull String memberId, long currentTimeMillis) {
                return WhaleOnConferenceFragment.this.studyViewModel.getTotalStudyTimeOf(memberId, currentTimeMillis);
            }

            @Override
            public String getStatusMessageOf(@NonNull String memberId) {
                return WhaleOnConferenceFragment.this.studyViewModel.getStatusMessageOf(memberId);
            }

            @Override
            public void onReactionRemoved(Reaction reaction) {
                WhaleOnConferenceFragment.this.getInConferenceService().getReactionController().removeReaction(reaction);
            }
        };
        subVideoView.init(delegate, 2);
        subVideoView.setAllowInterceptTouch(true);
    }


    public final void onExternalCameraUseClicked(WhaleOnMainFragment mainFragment, DialogInterface dialog, int which) {
        // The camera is reinitialized only from the permission callback. The dialog closes at
        // once, without waiting for the permission result.
        mainFragment.requestCameraPermissionForExternalCamera(this::reinitializeCamera);
        dialog.dismiss();
    }


    public void showKickUserDialog(List<WhaleOnMemberWrapper> selectedMemberWrappers) {
        final WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        // The title depends on study mode. On confirm, the same member list passed in here is
        // handed to onKickParticipantsConfirmed.
        alert(builder
            .title(
                studyViewModel.isStudyMode()
                    ? R.string.whale_on_study_alert_kick_user
                    : R.string.works_on_alert_kick_user)
            .positiveButton(
                R.string.works_on_confirm,
                (dialog1, which) -> onKickParticipantsConfirmed(selectedMemberWrappers, dialog1, which))
            .negativeButton(R.string.works_on_cancel));
    }


    public final void setUpViewListeners() {

        // Both sizes are read once, here, and captured by the layout listener below.
        float subVideoViewMarginPixelSize = getResources().getDimensionPixelSize(R.dimen.works_on_video_pip_margin);
        float subVideoViewWidthPixelSize = getResources().getDimensionPixelSize(R.dimen.works_on_overlay_sub_video_width);
        contentFrameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                // The top offset is taken from the top view's measured height, so it reflects the
                // current layout pass.
                fragment.dragStart = fragment.topMenuView.getMeasuredHeight();
                fragment.contentFrameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // This places the picture-in-picture view at the top-right corner of its parent.
                // For example, a 1080 px parent, a 300 px view width and a 24 px margin give x =
                // 1080 - 300 - 24 = 756.
                fragment.contentFrameView.setX(((View) fragment.contentFrameView.getParent()).getWidth() - subVideoViewWidthPixelSize - subVideoViewMarginPixelSize);
                // The view sits one margin below the top view's measured height. With a 24 px
                // margin and a 150 px top view, y = 174.
                fragment.contentFrameView.setY(subVideoViewMarginPixelSize + 0f + fragment.dragStart);
            }
        });

        contentFrameView.setOnTouchListener(this);

        micView.setOnClickListener(view -> onMicViewClick(view));
        bottomButton.setOnClickListener(view -> onBottomButtonClick(view));
    }


    public final void endMeeting(DialogInterface dialog, int which) {
        // The dialog is dismissed before the presenter closes. The event log then records whether
        // a study session or a regular channel was ended.
        dialog.dismiss();
        presenter.close();

        WorksOn.getEventReceiver().wLogEvent(
            "whale",
            studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
            studyViewModel.isStudyMode() ? "in_study.close_end_meeting" : "in_channel.close_end_meeting",
            "tap"
        );
    }


    public final void startYoutubeSubscription() {
        pagerView.startYoutubeSubscribing();
    }


    @Override
    public void alert(@StringRes int msg) {
        // Alerts are routed through the main fragment. With no main fragment, the alert is
        // dropped.
        if (getMainFragment() != null) {
            getMainFragment().alert(msg);
        }
    }


    @Override
    public void toastLong(@StringRes int resId, Object... args) {
        // 0 is never a valid Android resource ID, so it is treated as "no message" and nothing is
        // shown.
        if (resId == 0) return;

        toastLong(getContext().getString(resId, args));
    }


    @Override
    public void alert(@NonNull String msg) {
        if (getMainFragment() != null) {
            getMainFragment().alert(msg);
        }
    }


    @Override
    public void toastLong(String msg) {
        // An empty message shows nothing and does not create the snackbar.
        if (msg.isEmpty()) {
            return;
        }

        // The snackbar and its status text are created together on first use, or again if either
        // one is missing.
        if (snackbar == null || breakoutStatusText == null) {
            createSnackbar();
        }

        breakoutStatusText.setText(msg);
        snackbar.setDuration(Snackbar.LENGTH_LONG);
        snackbar.show();
    }


    public static class InitParameters implements Parcelable {
        public boolean videoOn;
        public boolean micOn;
        public boolean useFrontCamera;
        public boolean silentAudio;
        public String roomId;
        public boolean showRoomInfo;
        public boolean showAlreadyJoinedToast;
        public boolean startBreakoutRoom;

        public InitParameters() {
            // No-op
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them, with roomId between
         * silentAudio and showRoomInfo. Adding or moving a field means changing both methods
         * together. Only a byte of 1 reads as true.
         */
        public InitParameters(Parcel in) {
            videoOn = in.readByte() == 1;
            micOn = in.readByte() == 1;
            useFrontCamera = in.readByte() == 1;
            silentAudio = in.readByte() == 1;
            roomId = in.readString();
            showRoomInfo = in.readByte() == 1;
            showAlreadyJoinedToast = in.readByte() == 1;
            startBreakoutRoom = in.readByte() == 1;
        }

        public boolean isVideoOn() {
            return videoOn;
        }

        public boolean isMicOn() {
            return micOn;
        }

        public boolean isUsingFrontCamera() {
            return useFrontCamera;
        }

        public boolean isSilentAudio() {
            return silentAudio;
        }

        public static final Creator<InitParameters> CREATOR = new Creator<InitParameters>() {
            @Override
            public InitParameters createFromParcel(Parcel in) {
                return new InitParameters(in);
            }

            @Override
            public InitParameters[] newArray(int size) {
                return new InitParameters[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (videoOn ? 1 : 0));
            dest.writeByte((byte) (micOn ? 1 : 0));
            dest.writeByte((byte) (useFrontCamera ? 1 : 0));
            dest.writeByte((byte) (silentAudio ? 1 : 0));
            dest.writeString(roomId);
            dest.writeByte((byte) (showRoomInfo ? 1 : 0));
            dest.writeByte((byte) (showAlreadyJoinedToast ? 1 : 0));
            dest.writeByte((byte) (startBreakoutRoom ? 1 : 0));
        }

        /**
         * Unlike the no-argument InitParameters constructor, which leaves every flag false, the
         * builder starts with video on and the front camera selected.
         */
        public static class Builder {
            public boolean videoOn = true;
            public boolean micOn;
            public boolean useFrontCamera = true;
            public boolean silentAudio;
            public String roomId;
            public boolean showRoomInfo;
            public boolean showAlreadyJoinedToast;
            public boolean startBreakoutRoom;

            public Builder() {

            }

            public Builder videoOn(boolean videoOn) {
                this.videoOn = videoOn;
                return this;
            }

            public Builder micOn(boolean micOn) {
                this.micOn = micOn;
                return this;
            }

            public Builder useFrontCamera(boolean useFrontCamera) {
                this.useFrontCamera = useFrontCamera;
                return this;
            }

            public Builder silentAudio(boolean silentAudio) {
                this.silentAudio = silentAudio;
                return this;
            }

            public Builder roomId(@NonNull String roomId) {
                this.roomId = roomId;
                return this;
            }

            public Builder showRoomInfo(boolean showRoomInfo) {
                this.showRoomInfo = showRoomInfo;
                return this;
            }

            public Builder showAlreadyJoinedToast(boolean showToast) {
                this.showAlreadyJoinedToast = showToast;
                return this;
            }

            public Builder startBreakoutRoom(boolean startBreakoutRoom) {
                this.startBreakoutRoom = startBreakoutRoom;
                return this;
            }

            /**
             * roomId is copied as given and stays null if roomId() was never called.
             */
            public InitParameters build() {
                InitParameters initParameters = new InitParameters();
                initParameters.videoOn = videoOn;
                initParameters.micOn = micOn;
                initParameters.useFrontCamera = useFrontCamera;
                initParameters.silentAudio = silentAudio;
                initParameters.roomId = roomId;
                initParameters.showRoomInfo = showRoomInfo;
                initParameters.showAlreadyJoinedToast = showAlreadyJoinedToast;
                initParameters.startBreakoutRoom = startBreakoutRoom;
                return initParameters;
            }
        }
    }
}
