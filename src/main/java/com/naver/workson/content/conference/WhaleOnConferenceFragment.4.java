package com.naver.workson.content.conference;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceCameraEffectFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceChatFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceHostSettingFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.ClaimHostResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.UpdateProfileResponse;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnProgressDialog;
import com.naver.workson.widget.video.WhaleOnVideoView;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

public class WhaleOnConferenceFragment extends WhaleOnContentFragment implements View.OnClickListener, View.OnTouchListener, WhaleOnConferenceContract.View, WhaleOnConferencePagerView.PagerViewClient, WhaleOnConferencePagerChild.PagerChildClient, WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient, WhaleOnConferenceRoomInfoFragment.Delegate {
    public static final int instantFrameId = R.id.works_on_conference_instant_frame;
    public static final int instantFrameFullId = R.id.works_on_conference_instant_frame_full;

    public WhaleOnConferencePagerView pagerView;
    public View topMenuView;
    public View additionalButtonContainer;
    @NonNull
    public VideoControlViewModel videoControlViewModel;
    @NonNull
    public ShareStateViewModel shareStateViewModel;
    @NonNull
    public StudyViewModel studyViewModel;
    public TextView timeLimitText;
    public View raisingHandContainer;
    public TextView handsUpToastText;
    public View bottomMenu;
    public WhaleOnConferenceBottomView bottomView;
    public WhaleOnConferenceMemberMenuView memberMenuView;
    public WhaleOnHostControlMenuView hostControlMenuView;
    public View rootView;
    public TextView conferenceNameText;
    public View overlayView;
    public ImageView speakerImage;
    public View bottomInnerContainer;
    public View breakoutCallHostButton;
    public WhaleOnVideoView subVideoView;
    public WhaleOnConferenceContract.Presenter presenter;
    public TextView timerText;
    public FrameLayout instantFragmentContainer;
    public FrameLayout instantFrameFull;
    public View dimView;
    public ViewGroup contentContainer;
    @NonNull
    public InitParameters initParameters = new InitParameters.Builder().build();
    public int currentViewType = 0;
    public WhaleOnProgressDialog progressDialog = null;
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
        raisingHandContainer = contentView.findViewById(R.id.raising_hand_container);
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
                WhaleOnConferenceFragment.presenterOf(WhaleOnConferenceFragment.this).denyWaitingUsersJoin(list);
                dialogInterface.dismiss();
            }

            @Override public void onBackgroundSelectClicked() {
                WhaleOnConferenceFragment.handleBackgroundSelectClick(WhaleOnConferenceFragment.this);
            }

            @Override public void onChatToastClicked() {
                WhaleOnConferenceFragment.handleChatToastClick(WhaleOnConferenceFragment.this);
            }

            @Override public void onMyScreenShareClicked() {
                WhaleOnConferenceFragment.handleMyScreenShareClick(WhaleOnConferenceFragment.this);
            }

            @Override public void onRaiseHandClicked(boolean raiseHand) {
                WhaleOnConferenceFragment.presenterOf(WhaleOnConferenceFragment.this).updateMyRaiseHand(raiseHand);
                boolean studyMode = WhaleOnConferenceFragment.studyViewModelOf(WhaleOnConferenceFragment.this).isStudyMode();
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
                if (list != null) WhaleOnConferenceFragment.presenterOf(WhaleOnConferenceFragment.this).acceptWaitingUsersJoin(list);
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
                WhaleOnConferenceFragment.handleWaitingOpenClick(WhaleOnConferenceFragment.this);
            }

            @Override public void onWhiteBoardShareClicked() {
                WhaleOnConferenceFragment.handleWhiteBoardShareClick(WhaleOnConferenceFragment.this);
            }

            @Override public void openHostSetting() {
                WhaleOnConferenceFragment.this.openInstantFragment(WhaleOnConferenceHostSettingFragment.newInstance());
                WorksOn.getEventReceiver().wLogEvent("whale",
                        WhaleOnConferenceFragment.studyViewModelOf(WhaleOnConferenceFragment.this).isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        "info.setting", "tap");
            }

            @Override public void startYoutubeShare() {
                WhaleOnConferenceFragment.pagerViewOf(WhaleOnConferenceFragment.this).tryToStartYoutubeSharing();
            }

            @Override public void stopBreakoutRoomMode() {
                WhaleOnConferenceFragment.presenterOf(WhaleOnConferenceFragment.this).stopBreakoutRoomMode();
            }

            @Override public void stopYoutubeShare() {
                WhaleOnConferenceFragment.this.alertStopMyShare();
                boolean studyMode = WhaleOnConferenceFragment.studyViewModelOf(WhaleOnConferenceFragment.this).isStudyMode();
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
        initContentViews(contentView);
        // Study mode views are set up after the shared content views exist.
        if (studyViewModel.isStudyMode()) {
            initStudyModeViews();
        }
    }

    /**
     * The argument is unboxed, so a null Boolean throws NullPointerException instead of counting
     * as stopped.
     */
    public final void handleScreenShareResult(Boolean started) {
        if (started) {
            onMyShareStarted(true);
        } else {
            onMyShareStopped(true);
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
            getInConferenceService().getHostCommandUserController().makeHost(clientId, task -> onMakeHostResult(task));
            return;
        }
        Toast.makeText(requireContext(), R.string.works_on_conference_not_exited_fail_made_host, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same unboxing rule as the screen share result: null is not treated as stopped.
     */
    public final void handleWhiteBoardShareResult(Boolean started) {
        if (started) {
            startMyWhiteBoard();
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
                        WhaleOnConferenceFragment.notifyError(WhaleOnConferenceFragment.this);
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
                    WhaleOnConferenceFragment.notifyError(WhaleOnConferenceFragment.this);
                }
            }
        });
    }

    public final void handleVideoPartyState(ShareStateViewModel.MyVideoPartyDataStateModel model) {
        // A video party that is no longer started is closed. The share buttons are refreshed in
        // both cases.
        if (!model.isStarted()) {
            closeVideoParty();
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
                    WhaleOnConferenceFragment.notifyError(WhaleOnConferenceFragment.this);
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
                onScreenShareChanged(member, started,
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
        WhaleOnConferenceInstantFragment fragment = findCurrentInstantFragment();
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
    public int getStatusBarColorRes() {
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
}
