package com.naver.workson.content.conference;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import com.google.android.material.snackbar.Snackbar;
import com.naver.workson.base.WLogConstants;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.EventReceiver;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.service.WhaleOnServerClock;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.WhaleOnIntentUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.HostSettingViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.video.WhaleOnVideoView;

import gen.base_module.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class WhaleOnConferenceFragment extends WhaleOnContentFragment implements View.OnClickListener,
        View.OnTouchListener,
        WhaleOnConferenceContract.View,
        WhaleOnConferencePagerView.PagerViewClient,
        WhaleOnConferencePagerChild.PagerChildClient,
        WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient,
        WhaleOnConferenceRoomInfoFragment.Delegate {

    private static final float MARGIN_REACTION_ONBOARDING_BOTTOM = 3;

    private static final long DELAY_TO_AUTO_CLOSE_MENU = 3000;
    private static final long TIME_TO_DETECT_TALKING = 1500;
    @NonNull
    public InitParameters initParameters = new InitParameters.Builder().build();

    public WhaleOnConferenceContract.Presenter presenter;
    public ImageView audioDeviceIcon;
    public View micMutedButton;
    public View audioToggleButton;
    public View videoToggleButton;
    public ImageView cameraPreviewImage;

    public View topMenuView;
    public View bottomMenu;
    public View bottomBarView2;
    public View bottomInnerContainer;
    public View chatBadgeContainer;
    public TextView chatBadgeText;
    public ImageView chatBadgeIcon;
    public WhaleOnVideoView subVideoView;
    public View additionalButtonContainer;
    public View contentView;

    @NonNull
    public ShareStateViewModel shareStateViewModel;
    @NonNull
    public HostSettingViewModel hostSettingViewModel;
    public WhaleOnHostControlMenuView hostControlMenuView;
    public Timer clockTimer;
    public TimerTask clockTimerTask;
    public Snackbar snackbar;
    public WhaleOnConferencePagerView pagerView;
    public TextView breakoutStatusText;
    public TextView conferenceNameText;
    public View breakoutCallHostButton;
    public View imeAnchorView;
    public WhaleOnStudyProfilePopupView studyProfilePopup;
    public ViewGroup menuContentContainer;

    @NonNull
    public AudioControlViewModel audioControlViewModel;

    @NonNull
    public VideoControlViewModel videoControlViewModel;

    @NonNull
    public InConferenceCommonViewModel inConferenceCommonViewModel;

    @NonNull
    public StudyViewModel studyViewModel;

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public CompositeDisposable disposables;
    public PublishSubject<Boolean> breakoutStateSubject;
    public Runnable pendingRunnable = null;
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
                            if (getStudyViewModel(WhaleOnConferenceFragment.this).isMyBreakTimeOnGoing()) {
                                getStudyViewModel(WhaleOnConferenceFragment.this).stopMyBreakTime();
                            } else {
                                getStudyViewModel(WhaleOnConferenceFragment.this).startMyBreakTime();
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
                            openStatusEditor(WhaleOnConferenceFragment.this);
                        }

                        @Override
                        public String getStatusMessageOf(String memberId) {
                            return getStudyViewModel(WhaleOnConferenceFragment.this).getStatusMessageOf(memberId);
                        }

                        @Override
                        public long getTotalStudyTimeOf(@NonNull String memberId, long now) {
                            return getStudyViewModel(WhaleOnConferenceFragment.this).getTotalStudyTimeOf(memberId, now);
                        }

                        @Override
                        public boolean isBreakTimeOnGoingOf(@NonNull String memberId) {
                            return getStudyViewModel(WhaleOnConferenceFragment.this).isBreakTimeOnGoingOf(memberId);
                        }

                        // The time is reset before the dialog is dismissed, so dismissal never
                        // happens without the reset.
                        public final void onResetConfirmed(DialogInterface dialog, int which) {
                            getStudyViewModel(WhaleOnConferenceFragment.this).resetMyStudyTime();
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
                        if (getStudyProfilePopup(WhaleOnConferenceFragment.this) != null && getStudyProfilePopup(WhaleOnConferenceFragment.this).isShowing()) {
                            getStudyProfilePopup(WhaleOnConferenceFragment.this).updateTime(now);
                        }
                        getInConferenceViewModel(WhaleOnConferenceFragment.this).updateTimer(now);
                    }
                };
                getMainHandler(WhaleOnConferenceFragment.this).post(runnable);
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

        if (InitParameters.startsWithAudioOff(initParameters)) {
            audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.NONE);
        }

        topMenuView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, before the checks. A zero
                // content height or a detached fragment on that pass skips the auto-close and
                // translation for good.
                getContentView(WhaleOnConferenceFragment.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (getContentView(WhaleOnConferenceFragment.this).getMeasuredHeight() == 0 || !isAdded()) {
                    return;
                }
                // The menus close automatically 3 s after the first real layout.
                getMainHandler(WhaleOnConferenceFragment.this).postDelayed(getCloseMenuRunnable(WhaleOnConferenceFragment.this), DELAY_TO_AUTO_CLOSE_MENU);
                updateTopMenuTranslation();
            }
        });

        bottomInnerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A one-shot listener: the bottom margin and translation are set from the first
                // layout only.
                getMuteView(WhaleOnConferenceFragment.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                getInConferenceViewModel(WhaleOnConferenceFragment.this).setOverlayFullReactionBottomMargin(getMuteView(WhaleOnConferenceFragment.this).getMeasuredHeight() + getPageIndex(WhaleOnConferenceFragment.this));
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

            if (InitParameters.shouldOpenRoomInfo(initParameters)) {
                openRoomInfo();
            }

            if (InitParameters.isAlreadyJoined(initParameters)) {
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
        setNeedsToPreventPip2(false);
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
}
