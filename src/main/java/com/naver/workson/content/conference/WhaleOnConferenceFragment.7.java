package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.CameraAvailabilityState;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.utils.WhaleOnViewThreadUtils;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.video.WhaleOnVideoView;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WhaleOnConferenceFragment extends WhaleOnContentFragment
        implements View.OnClickListener, View.OnTouchListener, WhaleOnConferenceContract.View, WhaleOnConferencePagerView.PagerViewClient, WhaleOnConferencePagerChild.PagerChildClient, WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient, WhaleOnConferenceRoomInfoFragment.Delegate {

    public static final int instantFrameId = R.id.works_on_conference_instant_frame;

    @NonNull
    public InitParameters initParameters = new InitParameters.Builder().build();

    @NonNull
    public InConferenceCommonViewModel inConferenceCommonViewModel;
    @NonNull
    public StudyViewModel studyViewModel;
    @NonNull
    public VideoControlViewModel videoControlViewModel;

    // True while the top and bottom menus are shown.
    public boolean canCloseMenu = true;

    public ImageView audioDeviceIcon;
    public ImageView cameraPreviewImage;

    public WhaleOnConferenceBottomView bottomView;

    public WhaleOnConferencePagerView pagerView;

    public View topMenuView;
    public View bottomMenu;
    public View bottomInnerContainer;

    public View videoToggleButton;
    public View micMutedButton;
    public View audioToggleButton;
    public View chatButton;
    public View micButtonView;

    public TextView memberCountText;

    public View bottomBarView;

    public View screenShareMenuItem;

    public View screenShareView;

    public View bottomBarView2;

    public View speakerFrame;

    public ImageView chatBadgeIcon;

    public TextView chatBadgeText;

    public View additionalButton;

    public View progressOverlayView;

    public View chatBadgeContainer;

    public View overlayView;

    public WhaleOnConferenceMemberMenuView memberMenuView;

    public WhaleOnVideoView subVideoView;

    public WhaleOnStudyProfilePopupView profilePopupView;

    public ActivityResultLauncher<Intent> activityResultLauncher;

    public List<OnMenuContentOpenListener> menuContentOpenListeners = new ArrayList<>();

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

    public WhaleOnConferenceContract.Presenter presenter;

    public final void placeholderHook() {
    }

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable closeMenuRunnable = new Runnable() {
        @Override
        public void run() {
            closeMenuContent();
        }
    };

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
                setDragStart(fragment, getContentView(fragment).getMeasuredHeight());
                if (getPagerView(fragment).getCurrentPageChildType().equals("INSTANT")) {
                    setDragStart(fragment, getDragStart(fragment) + getResources()
                            .getDimensionPixelSize(R.dimen.works_on_video_pip_share_top_margin));
                }

                // The sub video is enabled from the top listener when the panel is open and from
                // the bottom listener when it is not, so it is set exactly once per opening.
                if (isPanelOpen(fragment)) {
                    setEnableSubVideo(isHostShareActive(fragment));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                updateTopMenuTranslation();
                getInConferenceViewModel(fragment).setTopBottomMenuOpened(true);
                // The menus hide themselves 3000 ms after they finish opening. This runs on the
                // main looper, so closeMenuContent runs on the UI thread.
                getMainHandler(fragment).postDelayed(getCloseMenuRunnable(fragment), 3000);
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
                getBottomView(fragment).hideChatToastImmediately();
                getMemberMenuView(fragment).hideMemberMenuContainer();
                getHostControlMenuView(fragment).hideHostControlMenuContainer();
                int bottomOffset = bottomMenuHeight + getPageIndex(fragment);
                getInConferenceViewModel(fragment).setOverlayFullReactionBottomMargin(bottomOffset);
                // Listeners hear about the opening when the bottom slide starts, not when it ends.
                if (getMenuContentOpenListeners(fragment) != null) {
                    for (OnMenuContentOpenListener menuContentOpenListener : (List<OnMenuContentOpenListener>) getMenuContentOpenListeners(fragment)) {
                        menuContentOpenListener.onConferenceMenuOpened();
                    }
                }

                setDragOffset(fragment, -getMuteView(fragment).getMeasuredHeight());
                if (!isPanelOpen(fragment)) {
                    setEnableSubVideo(isHostShareActive(fragment));
                }
            }
        });
        bottomMenuAnimous.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // This is captured once, when the listener is built at the start of the opening, so
            // the indicator margin moves from a fixed starting value rather than one that shifts
            // during the animation.
            private final int baseBottomMargin = getCurrentPage(WhaleOnConferenceFragment.this)
                    - getPageCount(WhaleOnConferenceFragment.this);

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                Float y = (Float) animation.getAnimatedValue();
                // y runs from bottomMenuHeight down to 0, so ratio runs from 0 up to 1. With a
                // height of 200 and y at 50, the ratio is 0.75 and the reaction margin gains 150.
                // If the height is 0, the ratio is NaN and both int casts give 0.
                float ratio = 1 - y / bottomMenuHeight;
                getInConferenceViewModel(fragment).setOverlayFullReactionBottomMargin(getPageIndex(fragment) + (int) (bottomMenuHeight * ratio));
                getPagerView(fragment).updateIndicatorBottomMargin(getCurrentPage(fragment) - (int) (this.baseBottomMargin * ratio));
                callSetBottomTranslation(fragment, -bottomMenuHeight + getCloseMenuView(fragment).getTranslationY());
            }
        });
        AnimatorSet set = new AnimatorSet();
        // Both slides share a single 200 ms duration and start together.
        set.setDuration(200);
        set.playTogether(topMenuAnimator, bottomMenuAnimous);
        set.start();
        inConferenceCommonViewModel.setInfoAnimationState(true);
    }

    public boolean cameraDialogShown = false;

    public interface OnMenuContentOpenListener {
        void onConferenceMenuOpened();
        void onConferenceMenuClosed();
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
        if (profilePopupView == null) {
            createProfilePopupView();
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
        profilePopupView.show(member);
    }

    public final void updateMemberStudyTime(List list) {
        WhaleOnStudyProfilePopupView popupView = this.profilePopupView;
        // Study time updates reach the popup only while it is showing. A popup that was never
        // created is skipped.
        if (popupView != null && popupView.isShowing()) {
            this.profilePopupView.onMemberStudyTimeChanged(list);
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
        int[] icons = new int[]{InitParameters.getVideoOn(initParameters) ? R.drawable.works_on_btn_cam_on : R.drawable.works_on_btn_cam_off, InitParameters.getMicOn(initParameters) ? R.drawable.works_on_btn_mic_on : R.drawable.works_on_btn_mic_off, R.drawable.works_on_btn_speaker_on,
                R.drawable.works_on_btn_chat, R.drawable.works_on_btn_member, R.drawable.works_on_icon_menu_share_board,
                R.drawable.works_on_icon_menu_share_screen, R.drawable.works_on_btn_youtube, R.drawable.works_on_btn_more};

        int[] buttonStringIds = new int[]{InitParameters.getVideoOn(initParameters) ? R.string.works_on_camera_on : R.string.works_on_camera_off, InitParameters.getMicOn(initParameters) ? R.string.works_on_mic_on : R.string.works_on_mic_off,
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
                getMuteView(fragment).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!isAdded()) {
                    return;
                }

                int width = getMuteView(fragment).getWidth();
                float itemWidth = getResources().getDimensionPixelOffset(R.dimen.works_on_conference_footer_item_container_min_width);
                // Each threshold is a whole number of minimum item widths (9, 7, 6). With a 60 px
                // item and a 450 px footer, 450 is at least 420 (7 × 60) but below 540, so only
                // the first two optional items stay visible.
                if ((float) width >= itemWidth * 9.0f) {
                    getTitleBarView(fragment).setVisibility(View.VISIBLE);
                    getBottomBarView(fragment).setVisibility(View.VISIBLE);
                    getShareButtonView(fragment).setVisibility(View.VISIBLE);
                    getScreenShareView(fragment).setVisibility(isMenuAnimating(fragment) ? View.VISIBLE : View.GONE);
                } else {
                    if ((float) width >= itemWidth * 7.0f) {
                        getTitleBarView(fragment).setVisibility(View.VISIBLE);
                        getBottomBarView(fragment).setVisibility(View.VISIBLE);
                        getShareButtonView(fragment).setVisibility(View.GONE);
                        getScreenShareView(fragment).setVisibility(View.GONE);
                    } else {
                        if ((float) width >= itemWidth * 6.0f) {
                            getTitleBarView(fragment).setVisibility(View.VISIBLE);
                            getBottomBarView(fragment).setVisibility(View.GONE);
                            getShareButtonView(fragment).setVisibility(View.GONE);
                            getScreenShareView(fragment).setVisibility(View.GONE);
                        } else {
                            getTitleBarView(fragment).setVisibility(View.GONE);
                            getBottomBarView(fragment).setVisibility(View.GONE);
                            getShareButtonView(fragment).setVisibility(View.GONE);
                            getScreenShareView(fragment).setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    public final void onCameraAvailabilityChanged(CameraAvailabilityState state) {
        updateCameraAvailability();
    }

    public final void openWhiteBoardMenu() {
        // The menus open only when the pager reports that the whiteboard was opened.
        if (pagerView.openWhiteBoard()) {
            openMenuContent();
        }
    }

    public final void leaveAfterJoinFailure() {
        alert(R.string.works_on_alert_join_fail);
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
        setNeedsToPreventPip2(false);
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.popContentFragment();
        }
    }

    @Override
    public void popToConferenceFragment() {
        setNeedsToPreventPip2(false);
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
        setNeedsToPreventPip2(true);
        MediaProjectionManager projectionManager = (MediaProjectionManager) getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        this.activityResultLauncher.launch(projectionManager.createScreenCaptureIntent());
    }

}
