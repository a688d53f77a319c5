package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.naver.workson.base.WLogConstants;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceChatFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;
import com.naver.workson.widget.dialog.DefaultDialog;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnMemberSelectionDialog;
import com.naver.workson.widget.video.WhaleOnVideoView;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

public class WhaleOnConferenceFragment extends WhaleOnContentFragment implements View.OnClickListener, View.OnTouchListener,
        WhaleOnConferenceContract.View,
        WhaleOnConferencePagerView.PagerViewClient,
        WhaleOnConferencePagerChild.PagerChildClient,
        WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient,
        WhaleOnConferenceRoomInfoFragment.Delegate {

    /**
     * Bound to the main looper so the delayed menu close runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable closeMenuRunnable = new Runnable() {
        @Override
        public void run() {
            WhaleOnConferenceFragment.this.closeMenuContent();
        }
    };

    public WhaleOnConferencePagerView pagerView;

    public View topMenuView;

    /**
     * Epoch millis of conference creation; 0 until known.
     */
    public long conferenceStartMillis = 0L;

    public interface OnMenuContentOpenListener {
        void onConferenceMenuClosed();

        void onConferenceMenuOpened();
    }

    public final void observeViewModels() {
        ViewModelUtils.skipFirst(videoControlViewModel.getMyVideoPaused())
            .observe(getViewLifecycleOwner(), this::onVideoStateChanged);

        ViewModelUtils.skipFirst(videoControlViewModel.getMemberVideoState())
            .observe(getViewLifecycleOwner(), this::onMemberVideoStateChanged);

        videoControlViewModel.getCameraAvailability().observe(getViewLifecycleOwner(), this::onCameraAvailabilityChanged);
        // Applies the current camera state right after the observer is registered.
        refreshCameraAvailability();

        ViewModelUtils.skipFirst(videoControlViewModel.getExternalCameraConnected())
            .observe(getViewLifecycleOwner(), this::onServerTimeTick);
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
            snackbar.L().setTranslationY(value);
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
        Fragment instantFragment = getChildFragmentManager().v0(getContainerId(targetViewType));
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
                getChildFragmentManager().w()
                        .x(instantFragment)
                        .p();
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
                    .positiveButton(R.string.works_on_confirm, (di,i) -> stopShareFromDialog(screenSharing, whiteboardSharing, youtubeSharing, di, i))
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
        pagerView.clearPages();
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
                    // When animated, the hide is deferred until the 200 ms slide ends and uses the
                    // view type current at that moment; otherwise it hides at once.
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
                                WhaleOnConferenceFragment.callHideInstantFragment(fragment,
                                        WhaleOnConferenceFragment.getCurrentViewType(fragment));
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
                    WhaleOnConferenceFragment.getInConferenceViewModel(WhaleOnConferenceFragment.this).setTopBottomMenuOpened(false);
                    WhaleOnConferenceFragment.getTopMenuView(WhaleOnConferenceFragment.this).setVisibility(View.INVISIBLE);
                    WhaleOnConferenceFragment.setTopMenuOffset(WhaleOnConferenceFragment.this, 0.0F);
                    // The top listener re-applies the sub-video state only when the sub video sits
                    // on top, and the bottom listener only when it does not. Either way it happens
                    // once, after the menu nearest the sub video has gone.
                    if (WhaleOnConferenceFragment.isSubVideoOnTop(WhaleOnConferenceFragment.this)) {
                        WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                        fragment.setEnableSubVideo(WhaleOnConferenceFragment.isSubVideoEnabled(fragment));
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
                            + WhaleOnConferenceFragment.getReactionBaseBottomMargin(WhaleOnConferenceFragment.this);
                    // Signed distance the pager indicator travels between its opened and closed
                    // margins; the indicator position is the opened margin plus this range times
                    // progress.
                    indicatorMarginRange = WhaleOnConferenceFragment.getIndicatorClosedBottomMargin(WhaleOnConferenceFragment.this)
                            - WhaleOnConferenceFragment.getIndicatorOpenedBottomMargin(WhaleOnConferenceFragment.this);
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Fraction of the bottom menu that has slid out
                    float progress = (Float) animation.getAnimatedValue() / bottomMenuHeight;
                    WhaleOnConferenceFragment.getInConferenceViewModel(WhaleOnConferenceFragment.this)
                            .setOverlayFullReactionBottomMargin(startReactionMargin - (int) (bottomMenuHeight * progress));
                    WhaleOnConferenceFragment.getPagerView(WhaleOnConferenceFragment.this)
                            .updateIndicatorBottomMargin(WhaleOnConferenceFragment.getIndicatorOpenedBottomMargin(WhaleOnConferenceFragment.this)
                            + (int) (indicatorMarginRange * progress));
                    WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                    // Passes the bottom menu's visible offset: it starts at -bottomMenuHeight and
                    // reaches 0 when fully slid out. For a 200 px menu, a translationY of 50 gives
                    // -150. The value also moves the snackbar and is forwarded to the common view
                    // model.
                    WhaleOnConferenceFragment.callSetBottomTranslation(fragment,
                            -bottomMenuHeight + WhaleOnConferenceFragment.getBottomMenuView(fragment).getTranslationY());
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
                            && WhaleOnConferenceFragment.hasPendingWaitingMembers(WhaleOnConferenceFragment.this)) {
                        WhaleOnConferenceFragment.setHasPendingWaitingMembers(WhaleOnConferenceFragment.this, false);
                        WhaleOnConferenceFragment.getBottomView(WhaleOnConferenceFragment.this)
                                .onAddedWaitingMembers(ViewMemberManager.get().getWaitingMembers());
                    }
                    // At the end, the reaction margin and bottom translation are set to their
                    // closed values directly. This leaves no rounding remainder from the per-frame
                    // updates.
                    WhaleOnConferenceFragment.getInConferenceViewModel(WhaleOnConferenceFragment.this)
                            .setOverlayFullReactionBottomMargin(WhaleOnConferenceFragment.getReactionBaseBottomMargin(WhaleOnConferenceFragment.this));
                    WhaleOnConferenceFragment.callSetBottomTranslation(WhaleOnConferenceFragment.this, 0.0F);
                    if (WhaleOnConferenceFragment.getMenuOpenListeners(WhaleOnConferenceFragment.this) != null) {
                        for (OnMenuContentOpenListener listener : (List<OnMenuContentOpenListener>) WhaleOnConferenceFragment.getMenuOpenListeners(WhaleOnConferenceFragment.this)) {
                            listener.onConferenceMenuClosed();
                        }
                    }
                    WhaleOnConferenceFragment.setBottomMenuOffset(WhaleOnConferenceFragment.this, 0.0F);
                    if (!WhaleOnConferenceFragment.isSubVideoOnTop(WhaleOnConferenceFragment.this)) {
                        WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                        fragment.setEnableSubVideo(WhaleOnConferenceFragment.isSubVideoEnabled(fragment));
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

    // region state
    public boolean initialMenuShowing = true;
    public int  currentViewType = 0;
    /**
     * Set when a panel opens; cleared by hideInstantFragment.
     */
    public boolean isInstantFragmentOpen = false;
    /**
     * Gate for closeMenuContent; false while a close is in progress or after one has run.
     */
    public boolean canCloseMenu = true;
    public boolean cameraDialogShown = false;

    public List<OnMenuContentOpenListener> menuContentOpenListeners = new ArrayList<>();

    @NonNull
    public VideoControlViewModel videoControlViewModel;
    @NonNull
    public AudioControlViewModel audioControlViewModel;
    @NonNull
    public ShareStateViewModel shareStateViewModel;
    @NonNull
    public InConferenceCommonViewModel inConferenceCommonViewModel;
    @NonNull
    public StudyViewModel studyViewModel;

    public View contentView;
    public View bottomMenu;
    public int overlayBottomOffset;
    public WhaleOnConferenceBottomView bottomView;
    public WhaleOnHostControlMenuView hostControlMenuView;

    public View videoToggleButton, micButtonView;
    public ImageView cameraPreviewImage;
    public Snackbar snackbar;

    public View bottomInnerContainer;
    public View bottomBarView2;

    public TextView memberCountText;

    public TextView timerText;

    public WhaleOnVideoView subVideoView;

    public View imeAnchorView;
    public View dimView;

    public WhaleOnStudyProfilePopupView studyProfilePopup;

}
