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

public class WhaleOnConferenceFragment extends WhaleOnContentFragment
        implements View.OnClickListener, View.OnTouchListener, WhaleOnConferenceContract.View,
        WhaleOnConferencePagerView.PagerViewClient, WhaleOnConferencePagerChild.PagerChildClient,
        WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient, WhaleOnConferenceRoomInfoFragment.Delegate {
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
            closeMenuContent();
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
    private void setNeedsToPreventPip(boolean needsToPreventPip) {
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
                    onBreakoutMainRoomChanged(isOpened);
                });

        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getMoveToBreakoutRoom())
                .observe(getViewLifecycleOwner(), roomId -> onBreakoutRoomSelected(roomId));

        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getMoveToMainRoom())
                .observe(getViewLifecycleOwner(), ignored -> onMainRoomRequested(ignored));

        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getReceivedHostCall())
                .observe(getViewLifecycleOwner(), hostJoinLink -> {
                });
    }

    private void observeHostShare() {
        ViewModelUtils.skipFirst(hostCommandViewModel.getHostShareEnabled()).observe(getViewLifecycleOwner(), enabled -> onShareButtonsChanged(enabled));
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
        handleDialogConfirmed();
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
            stopOthersIfPossibleAndStartMyShare(() -> startMyScreenShare());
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
    private void alertError() {
        if (isAdded() && getMainFragment() != null) {
            WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                    .title(R.string.works_on_alert_error)
                    .positiveButton(R.string.works_on_confirm);

            getMainFragment().alert(builder);
        }
    }
}
