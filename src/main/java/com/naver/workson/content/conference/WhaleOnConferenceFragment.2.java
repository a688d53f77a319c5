package com.naver.workson.content.conference;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.KickToWaitingRoomResponse;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.ChatViewModel;
import com.naver.workson.viewmodel.HostSettingViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;
import com.naver.workson.widget.video.WhaleOnVideoView;

import gen.base_module.R;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Conference screen. It implements the contract view and the pager, host, room info and touch
 * callbacks. The observe methods only deliver events while the view lifecycle is active.
 */
public class WhaleOnConferenceFragment extends WhaleOnContentFragment implements WhaleOnConferenceContract.View, WhaleOnConferencePagerChild.PagerChildClient,
        WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient, WhaleOnConferencePagerView.PagerViewClient,
        View.OnClickListener, View.OnTouchListener, WhaleOnConferenceRoomInfoFragment.Delegate {

    public WhaleOnConferencePagerView pagerView;

    public View rootView;
    public View contentFrameView;
    public View overlayView;
    public View screenShareView;
    public WhaleOnVideoView subVideoView;
    public View bottomButton;
    public View subVideoFrame;

    public WhaleOnConferenceMemberMenuView memberMenuView;
    public WhaleOnHostControlMenuView hostControlMenuView;

    public View screenShareMenuItem;
    public View bottomBarView;
    public View bottomBarView2;
    public View progressOverlayView;
    public View footerMenuItem;
    public View secondaryView;

    public View micView;

    @NonNull
    public ShareStateViewModel shareStateViewModel;

    @NonNull
    public HostSettingViewModel hostSettingViewModel;

    @NonNull
    public MemberStateViewModel memberStateViewModel;


    @NonNull
    public InConferenceCommonViewModel inConferenceCommonViewModel;

    @NonNull
    public ChatViewModel chatViewModel;

    @NonNull
    public AudioControlViewModel audioControlViewModel;

    @NonNull
    public StudyViewModel studyViewModel;

    public FrameLayout instantFragmentContainer;

    public WhaleOnStudyProfilePopupView studyProfilePopup;

    public WhaleOnConferenceContract.Presenter presenter;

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
        ViewModelUtils.skipFirst(chatViewModel.getChatData()).observe(getViewLifecycleOwner(), this::handleChatReceived);
        ViewModelUtils.skipFirst(chatViewModel.getFileChatData()).observe(getViewLifecycleOwner(), this::handleFileChatReceived);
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
        ViewModelUtils.skipFirst(hostSettingViewModel.getWaitingRoomEnabled()).observe(getViewLifecycleOwner(), this::onWaitingRoomEnabledChanged);
        ViewModelUtils.skipFirst(hostSettingViewModel.getStudyMode()).observe(getViewLifecycleOwner(), this::onStudyModeToggled);
        ViewModelUtils.skipFirst(hostSettingViewModel.getAllowingDirectChat()).observe(getViewLifecycleOwner(), this::onDirectChatAllowedChanged);
    }

    public final void onWaitingRoomEnabledChanged(Boolean enabled) {
        presenter.updateEnableWaitingRoom(enabled);
    }

    public final void onDirectChatAllowedChanged(Boolean allowed) {
        memberMenuView.setDirectChatAllowed(allowed);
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
        ViewModelUtils.skipFirst(audioControlViewModel.getMyMicMuted()).observe(getViewLifecycleOwner(), this::onMyMicStateChanged);
        ViewModelUtils.skipFirst(audioControlViewModel.getMemberMicMuted()).observe(getViewLifecycleOwner(), this::onMemberMicStateChanged);
        ViewModelUtils.skipFirst(audioControlViewModel.getAudioDevice()).observe(getViewLifecycleOwner(), this::updateAudioDevice);
        ViewModelUtils.skipFirst(audioControlViewModel.getAvailableAudioDevices()).observe(getViewLifecycleOwner(), this::onAvailableAudioDevicesChanged);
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
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getCurrentTime()).observe(getViewLifecycleOwner(), this::updateConferenceTimer);
        // Marks the top and bottom menus as open as the starting state when observing begins.
        inConferenceCommonViewModel.setTopBottomMenuOpened(true);
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getVideoOrientationChangedMemberId()).observe(getViewLifecycleOwner(), this::updateMemberVideoOrientation);
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getSelectedReaction()).observe(getViewLifecycleOwner(), this::onReactionReceived);
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getRaisingHandState()).observe(getViewLifecycleOwner(), this::onHandStateChanged);
    }


    public final void observeMemberState() {
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberUpdate()).observe(getViewLifecycleOwner(), this::onMemberListUpdated);
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), this::onMemberNameChanged);
        ViewModelUtils.skipFirst(memberStateViewModel.getWaitingMemberUpdate()).observe(getViewLifecycleOwner(), this::onWaitingMemberListUpdated);
        ViewModelUtils.skipFirst(memberStateViewModel.getRaisingHandState()).observe(getViewLifecycleOwner(), this::onMemberOnOffChanged);
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberOverlayFrameChanged()).observe(getViewLifecycleOwner(), this::onSharedMemberChanged);
        ViewModelUtils.skipFirst(memberStateViewModel.getHostChanged()).observe(getViewLifecycleOwner(), this::onHostChanged);
        ViewModelUtils.skipFirst(memberStateViewModel.getPinData()).observe(getViewLifecycleOwner(), this::onPinChanged);
    }

    public final void observeShareState() {
        ViewModelUtils.skipFirst(shareStateViewModel.getMyScreenShareState()).observe(getViewLifecycleOwner(), this::handleScreenShareResult);
        ViewModelUtils.skipFirst(shareStateViewModel.getMyWhiteBoardShareState()).observe(getViewLifecycleOwner(), this::handleWhiteBoardShareResult);
        ViewModelUtils.skipFirst(shareStateViewModel.getMyYoutubeShareState()).observe(getViewLifecycleOwner(), this::handleVideoPartyState);

        ViewModelUtils.skipFirst(shareStateViewModel.getMemberScreenShareState()).observe(getViewLifecycleOwner(), this::handleScreenShareState);
        ViewModelUtils.skipFirst(shareStateViewModel.getMemberWhiteBoardShareState()).observe(getViewLifecycleOwner(), this::handleWhiteBoardState);
        ViewModelUtils.skipFirst(shareStateViewModel.getMemberVideoPartyState()).observe(getViewLifecycleOwner(), this::onVideoPartyStateChanged);
        ViewModelUtils.skipFirst(shareStateViewModel.getLectureModeState()).observe(getViewLifecycleOwner(), this::onLectureModeChanged);
        ViewModelUtils.skipFirst(shareStateViewModel.getLecturer()).observe(getViewLifecycleOwner(), this::onLecturerChanged);
        ViewModelUtils.skipFirst(shareStateViewModel.getShareErrorState()).observe(getViewLifecycleOwner(), this::onShareError);
    }

    public final void observeStudyState() {
        ViewModelUtils.skipFirst(studyViewModel.getMyStatusMessage()).observe(getViewLifecycleOwner(), this::onMyStatusMessageChanged);
        ViewModelUtils.skipFirst(studyViewModel.getMemberStatusMessages()).observe(getViewLifecycleOwner(), this::onMemberStatusMessagesChanged);
        ViewModelUtils.skipFirst(studyViewModel.getMyStudyTimeChanged()).observe(getViewLifecycleOwner(), this::onMyStudyTimeChanged);
        ViewModelUtils.skipFirst(studyViewModel.getMemberStudyTimeChanged()).observe(getViewLifecycleOwner(), this::onMemberStudyTimeChanged);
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
                    callAlertError(WhaleOnConferenceFragment.this);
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
}
