/*
 * Runs the bottom sheet of a conference screen: it inflates one layout, coordinates a notification
 * toast, two sliding panels, a participant popup and a shared scrim, and forwards user taps to a
 * BottomViewListener instead of acting on the conference itself. Conference state is read from an
 * InConferenceService. After bind, three view models push share, host and member changes, which
 * refresh button labels and enabled states while the owner is resumed. The toast runs a slide-in,
 * a 2000 ms wait and then a fade, and the panels slide on translationY with animators built after
 * their first layout. Opening the popup or the right panel can be queued through popupPending and
 * moreOpenPending, which the panels' slide-out end listeners consume.
 */
package com.naver.whale.whaleon.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.viewmodel.HostCommandViewModel;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ConferenceNotice;
import unnamed.DeviceUtils;
import unnamed.DialogBuilder;
import unnamed.FeatureFlags;
import unnamed.FileNotice;
import unnamed.IconManager;
import unnamed.LocalMember;
import unnamed.Lifecycle;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.TextNotice;
import unnamed.ViewModelHelper;
import unnamed.ViewOwner;

/* WhaleOn: 모든 회의 하단 Sheet */

public class WhaleOnConferenceBottomView extends FrameLayout implements View.OnClickListener {
    /**
     * Length of the toast's alpha fade from 1 to 0, which toastHideRunnable starts.
     */
    public static final int FADE_DURATION_MS = 100;
    /**
     * Wait before the fade starts, counted from the end of the toast slide-in or from the latest
     * notification that arrives while the toast is resting.
     */
    public static final int TOAST_DISPLAY_DELAY_MS = 2000;
    /**
     * Shared duration of the toast slide-in and of all four panel slide animators.
     */
    public static final int SLIDE_DURATION_MS = 100;

    public TextView titleText;
    public TextView bodyText;
    /**
     * These animator fields start as empty animators so that isRunning and cancel can be called
     * safely; setupToastAnimations replaces the fade, and onNotificationShown builds a new show
     * animator for each fresh toast.
     */
    public ObjectAnimator toastShowAnimator = new ObjectAnimator();
    public ValueAnimator toastFadeAnimator = new ValueAnimator();
    public ScrollView scrollPanel;
    public WhaleOnSwipeClosableContainer leftPanel;
    /**
     * The four slide animators are replaced in each panel's first global-layout callback. Until
     * then they are never started, so the isRunning checks in the show and hide methods read false
     * for them.
     */
    public ObjectAnimator leftSlideInAnimator = new ObjectAnimator();
    public ObjectAnimator leftSlideOutAnimator = new ObjectAnimator();
    public ObjectAnimator rightSlideInAnimator = new ObjectAnimator();
    public ObjectAnimator rightSlideOutAnimator = new ObjectAnimator();

    public TextView shareButton;
    public WhaleOnSwipeClosableContainer rightPanel;
    public ImageView moreButton;
    public View micToggle;
    public TextView statusText;
    public TextView dismissButton;
    public TextView leaveButton;
    public TextView recordButton;
    public TextView videoButton;
    public View roomItemOne;
    public View roomItemTwo;
    public View roomItemThree;
    public View breakoutPanel;
    /**
     * Filled with the three room rows only when the breakout feature flag is on;
     * updateBreakoutRooms maps position i in this list to the i-th room.
     */
    public List<View> breakoutRoomItems = new ArrayList<>();
    public TextView popupTitle;
    public TextView secondaryButton;
    public TextView primaryButton;
    public View popupView;
    /**
     * Set when participants arrive while a panel is open. The slide-out end of either panel clears
     * it and shows the popup at that point.
     */
    public boolean popupPending = false;
    /**
     * Set by the more button. Only the left panel's slide-out end consumes it, by opening the
     * right panel, and it takes precedence over popupPending there.
     */
    public boolean moreOpenPending = false;
    public LinearLayout toolbarLayout;

    /**
     * Five top icon views and ten bottom ones, collected in initViews. Clicks are matched to them
     * by identity in isIconView.
     */
    public List<ImageView> topIcons = new ArrayList<>();
    public List<ImageView> bottomIcons = new ArrayList<>();

    public View toastView;
    public View scrimView;
    /**
     * Dismiss, mic, leave, icon and breakout-room clicks call this directly, so it must be set
     * before those controls can be tapped.
     */
    public BottomViewListener listener;
    public View footerView;
    /**
     * A non-null session is needed before bind, because initViews already calls refreshHostState;
     * bind replaces it together with conferenceService.
     */
    @NonNull
    public ConferenceConfig conferenceSession = ConferenceConfig.DEFAULT;

    public MemberStateViewModel memberStateModel;
    public HostCommandViewModel hostCommandModel;
    public ShareStateViewModel shareStateModel;

    /**
     * Set from conferenceSession.getService() in bind. All button-state checks and member lookups
     * read from it.
     */
    @NonNull
    public InConferenceService conferenceService = InConferenceService.sEmpty;

    public WhaleOnConferenceBottomView(@NonNull Context context) {
        super(context);
        // Each constructor inflates and wires the whole layout at once, so the view works before
        // bind but reflects the default session until then.
        initViews();
    }

    public WhaleOnConferenceBottomView(@NonNull Context context,
                                       @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WhaleOnConferenceBottomView(@NonNull Context context,
                                       @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Order matters here. Every view must be found before setupToastAnimations, the swipe
     * listeners and refreshHostState touch them, and setActionRowVisible(false) runs last so the
     * action row starts hidden whatever the default session reports.
     */
    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate adds the layout to this view and returns this view
        // itself, so the rootView lookups search the whole sheet.
        View rootView = inflater.inflate(
                AppResources.LayoutIds.CONFERENCE_BOTTOM, this, true);
        toastView = rootView.findViewById(AppResources.ViewIds.TOAST_VIEW);
        titleText = rootView.findViewById(AppResources.ViewIds.TOAST_TITLE);
        bodyText = rootView.findViewById(AppResources.ViewIds.TOAST_BODY);
        scrimView = rootView.findViewById(AppResources.ViewIds.SCRIM);
        popupView = rootView.findViewById(AppResources.ViewIds.POPUP_VIEW);
        popupTitle = rootView.findViewById(AppResources.ViewIds.POPUP_TITLE);
        secondaryButton = rootView.findViewById(AppResources.ViewIds.POPUP_SECONDARY_BUTTON);
        primaryButton = rootView.findViewById(AppResources.ViewIds.POPUP_PRIMARY_BUTTON);
        leftPanel = rootView.findViewById(AppResources.ViewIds.LEFT_PANEL);
        scrollPanel = rootView.findViewById(AppResources.ViewIds.SCROLL_PANEL);
        toolbarLayout = rootView.findViewById(AppResources.ViewIds.TOOLBAR);

        leaveButton = rootView.findViewById(AppResources.ViewIds.LEAVE_BUTTON);
        dismissButton = rootView.findViewById(AppResources.ViewIds.DISMISS_BUTTON);
        recordButton = rootView.findViewById(AppResources.ViewIds.RECORD_BUTTON);
        videoButton = rootView.findViewById(AppResources.ViewIds.VIDEO_BUTTON);
        shareButton = rootView.findViewById(AppResources.ViewIds.SHARE_BUTTON);
        footerView = rootView.findViewById(AppResources.ViewIds.FOOTER_VIEW);

        leaveButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        rightPanel = rootView.findViewById(AppResources.ViewIds.RIGHT_PANEL);
        // The top icons get their click listener, image and tag later, in updateTopIcons.
        topIcons.add(rootView.findViewById(AppResources.ViewIds.TOP_ICON_1));
        topIcons.add(rootView.findViewById(AppResources.ViewIds.TOP_ICON_2));
        topIcons.add(rootView.findViewById(AppResources.ViewIds.TOP_ICON_3));
        topIcons.add(rootView.findViewById(AppResources.ViewIds.TOP_ICON_4));
        topIcons.add(rootView.findViewById(AppResources.ViewIds.TOP_ICON_5));
        moreButton = rootView.findViewById(AppResources.ViewIds.MORE_BUTTON);
        moreButton.setOnClickListener(this);

        // The bottom icons are wired only in updateBottomIcons, which bind calls.
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_1));
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_2));
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_3));
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_4));
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_5));
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_6));
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_7));
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_8));
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_9));
        bottomIcons.add(rootView.findViewById(AppResources.ViewIds.BOTTOM_ICON_10));
        micToggle = rootView.findViewById(AppResources.ViewIds.MIC_TOGGLE);
        statusText = rootView.findViewById(AppResources.ViewIds.STATUS_TEXT);
        rootView.findViewById(AppResources.ViewIds.DISMISS_BUTTON).setOnClickListener(this);
        // On large screens the toolbar row is removed from layout entirely (GONE), not just made
        // invisible.
        if (DeviceUtils.isLargeScreen()) {
            toolbarLayout.setVisibility(GONE);
        }

        toastView.setOnClickListener(this);
        scrimView.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        primaryButton.setOnClickListener(this);
        micToggle.setOnClickListener(this);
        // Builds the toast fade now and registers one-shot layout listeners that create the panel
        // slide animators.
        setupToastAnimations();

        leftPanel.setListener(new WhaleOnSwipeClosableContainer.SwipeListener() {

            @Override
            public boolean canSwipe() {
                // A swipe may close the panel only while its scroll content is at the top, so a
                // downward drag inside scrolled content scrolls instead of closing.
                return scrollPanel.getScrollY() == 0;
            }

            @Override
            public void onCloseStart() {
                // The scrim stays up if the popup is showing, because the popup sits on the same
                // scrim.
                if (popupView.getVisibility() != VISIBLE) {
                    scrimView.setVisibility(GONE);
                }
            }

            @Override
            public void close() {
                // A swipe close hides the panel directly and does not run leftSlideOutAnimator, so
                // moreOpenPending and popupPending are not consumed on this path. The
                // screen-sharing close repeats what the slide-out end does.
                leftPanel.setVisibility(GONE);
                if (conferenceSession.getService().getShareController().isScreenSharing()) {
                    conferenceSession.getService().getConferenceListener().close();
                }
            }
        });

        rightPanel.setListener(new WhaleOnSwipeClosableContainer.SwipeListener() {
            @Override
            public void onCloseStart() {
                if (popupView.getVisibility() != VISIBLE) {
                    scrimView.setVisibility(GONE);
                }
            }

            @Override
            public void close() {
                // The right panel's swipe close likewise bypasses rightSlideOutAnimator and its
                // popupPending check.
                rightPanel.setVisibility(GONE);
            }
        });

        // At this point it runs against the default session, so it reflects the state before bind.
        refreshHostState();
        // Breakout rows are looked up and wired only when the breakout feature flag is on.
        setupBreakoutViews(rootView);
        setActionRowVisible(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending fade so it cannot start after the view has left the window, then stops
        // any toast or left panel animation mid-run.
        handler.removeCallbacks(toastHideRunnable);
        if (toastFadeAnimator.isRunning()) {
            toastFadeAnimator.cancel();
        }

        if (toastShowAnimator.isRunning()) {
            toastShowAnimator.cancel();
        }

        if (leftSlideInAnimator.isRunning()) {
            leftSlideInAnimator.cancel();
        }

        if (leftSlideOutAnimator.isRunning()) {
            leftSlideOutAnimator.cancel();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dimensions are read again because resources can resolve to different values for the
        // new configuration, for example in another orientation.
        ViewGroup.LayoutParams params = toastView.getLayoutParams();
        params.width = getResources()
                .getDimensionPixelOffset(AppResources.DimenIds.TOAST_WIDTH);
        toastView.requestLayout();

        // On non-tablets, both side panels and the popup share one width and one horizontal
        // padding, which keeps the popup aligned with the panels; top and bottom padding stay as
        // they are.
        if (!WhaleOnUtils.isTablet()) {
            int sideWidth =
                    getResources().getDimensionPixelOffset(AppResources.DimenIds.PANEL_WIDTH);
            leftPanel.getLayoutParams().width = sideWidth;
            rightPanel.getLayoutParams().width = sideWidth;
            popupView.getLayoutParams().width = sideWidth;
            int sidePadding =
                    getResources().getDimensionPixelOffset(AppResources.DimenIds.PANEL_PADDING);
            popupView.setPadding(sidePadding, popupView.getPaddingTop(),
                                 sidePadding, popupView.getPaddingBottom());
            requestLayout();
        }
    }

    @Override
    public void onClick(View v) {
        // Icons are tested first, by object identity, because they share no single id; every other
        // view is dispatched on its id.
        int vId = v.getId();
        if (isIconView(v)) {
            handleIconClick(v);
        } else if (vId == AppResources.ViewIds.TOAST_VIEW) {
            if (listener != null) {
                listener.onBackClicked();
            }
        } else if (vId == AppResources.ViewIds.POPUP_SECONDARY_BUTTON) {
            // The message-all action is skipped when the list is empty, but the popup is still
            // dismissed.
            if (listener != null && participants.size() > 0) {
                listener.onMessageAllParticipants(participants);
            }
            popupView.setVisibility(GONE);
            // hideScrimIfIdle keeps the scrim if a panel is still open behind the popup.
            hideScrimIfIdle();
        } else if (vId == AppResources.ViewIds.POPUP_PRIMARY_BUTTON) {
            if (listener != null) {
                // Exactly one participant selects the single action; any other count, including
                // zero, goes to the multiple-participants action.
                if (participants.size() == 1) {
                    listener.onSingleParticipantAction(participants);
                } else {
                    listener.onMultipleParticipantsAction();
                }
            }
            popupView.setVisibility(GONE);
            hideScrimIfIdle();
        } else if (vId == AppResources.ViewIds.SCRIM) {
            // A scrim tap closes one layer at a time: the popup first, then the left panel, then
            // the right panel.
            if (popupView.getVisibility() == VISIBLE) {
                popupView.setVisibility(GONE);
                hideScrimIfIdle();
            } else if (isLeftPanelVisible()) {
                hideLeftPanel();
            } else if (isRightPanelVisible()) {
                hideRightPanel();
            }
        } else if (vId == AppResources.ViewIds.RECORD_BUTTON) {
            if (listener != null) {
                listener.onRecordClicked();
            }
            // Record, video and share each report the tap first and then close the left panel if
            // it is open.
            if (isLeftPanelVisible()) {
                hideLeftPanel();
            }
        } else if (vId == AppResources.ViewIds.VIDEO_BUTTON) {
            if (listener != null) {
                listener.onVideoClicked();
            }
            if (isLeftPanelVisible()) {
                hideLeftPanel();
            }
        } else if (vId == AppResources.ViewIds.SHARE_BUTTON) {
            // This may show the permission dialog instead of starting or stopping a share.
            onHostActionClicked();
            if (isLeftPanelVisible()) {
                hideLeftPanel();
            }
        } else if (vId == AppResources.ViewIds.DISMISS_BUTTON) {
            // Starts the left panel slide-out before the leave tap is reported.
            hideLeftPanel();
            listener.onLeaveClicked();
        } else if (vId == AppResources.ViewIds.MIC_TOGGLE) {
            LocalMember me = conferenceService.getMe();
            if (null == me) {
                return;
            }
            // The request is the inverse of the current state, so a muted member sends false
            // (unmute) and an unmuted one sends true. Without a local member the tap does nothing,
            // and the panel stays open.
            boolean toMuted = !me.isMuted();
            listener.onMicToggled(toMuted);
            hideLeftPanel();
        } else if (vId == AppResources.ViewIds.MORE_BUTTON) {
            // The flag makes the left slide-out end open the right panel. If the left panel is not
            // visible, hideLeftPanel returns early and the flag stays set until some later left
            // slide-out ends.
            moreOpenPending = true;
            hideLeftPanel();
        } else if (vId == AppResources.ViewIds.LEAVE_BUTTON) {
            // Only the host of a started breakout passes this check, the same rule that
            // setActionRowVisible uses to show the button.
            if (!canManageBreakout()) {
                return;
            }
            listener.onBreakoutToggled();
            if (leftPanel.getVisibility() == VISIBLE) {
                hideLeftPanel();
            }
        }
    }

    /**
     * Non-local members from the latest update. The popup text and both popup buttons read it, and
     * the buttons pass this same list object to the listener.
     */
    public List<ConferenceMember> participants = new ArrayList<>();

    /**
     * Shows the popup now, or defers it through popupPending until an open panel finishes its
     * slide-out.
     */
    public void onParticipantsUpdated(List<ConferenceMember> participants) {
        // The parameter shadows the field; filterParticipants refills the field from it.
        filterParticipants(participants);

        if (isAnyPanelVisible()) {
            popupPending = true;
        } else {
            showPopup();
        }
    }

    /**
     * Unlike onParticipantsUpdated, this never opens the popup. It closes the popup when no one
     * remains, or refreshes its text if it is already shown.
     */
    public void onParticipantsRefreshed(List<ConferenceMember> participants) {
        filterParticipants(participants);

        if (this.participants.size() == 0) {
            popupView.setVisibility(GONE);
            hideScrimIfIdle();
        } else if (popupView.getVisibility() == VISIBLE) {
            updatePopupText();
        }
    }

    /**
     * With one participant the title format gets that member's display name; with three it gets
     * the number 3, and both buttons switch to the multi-participant labels.
     */
    public final void updatePopupText() {
        String title;
        if (this.participants.size() == 1) {
            title = String.format(getResources().getString(AppResources.StringIds.POPUP_SINGLE_TITLE),
                    participants.get(0).getDisplayName());
            primaryButton.setText(getResources().getString(AppResources.StringIds.POPUP_SINGLE_PRIMARY));
            secondaryButton.setText(getResources().getString(AppResources.StringIds.POPUP_SINGLE_SECONDARY));
        } else {
            title = String.format(getResources().getString(AppResources.StringIds.POPUP_MULTI_TITLE),
                    participants.size());
            primaryButton.setText(getResources().getString(AppResources.StringIds.POPUP_MULTI_PRIMARY));
            secondaryButton.setText(getResources().getString(AppResources.StringIds.POPUP_MULTI_SECONDARY));
        }
        popupTitle.setText(title);
    }

    /**
     * With an empty list nothing is shown, so the scrim is never raised for a popup with no
     * content.
     */
    public final void showPopup() {
        if (this.participants.size() > 0) {
            updatePopupText();
            popupView.setVisibility(VISIBLE);
            scrimView.setVisibility(VISIBLE);
        }
    }

    /**
     * Notifications that arrive while a panel or the popup is showing are dropped, not queued.
     */
    public void onNotificationShown(ConferenceNotice conferenceNotice) {
        if (isAnyPanelVisible() || popupView.getVisibility() == VISIBLE) {
            return;
        }

        // Hidden notices and notices without a member id never reach the toast.
        if (conferenceNotice.isHidden() || conferenceNotice.getMemberId() == null) {
            return;
        }

        // The id is matched case-insensitively against the current service's members first. During
        // a breakout, a miss falls back to the main conference's member list.
        LocalMember member = findParticipantById(conferenceNotice.getMemberId());
        if (member == null) {
            if (conferenceSession.isBreakoutStarted()) {
                ConferenceMember mainMember = ConferenceManager.getInstance()
                        .getMemberById(conferenceNotice.getMemberId());
                member = mainMember == null ? null : mainMember.getLocalMember();
            }
        }

        // If no member is found, the title keeps whatever text the previous toast had.
        if (member != null) {
            titleText.setText(member.getDisplayName());
        }

        String body = "";
        // "information" and "unknown" leave before any view changes. Any type not listed here
        // shows an empty body under the sender's name.
        switch (conferenceNotice.getType()) {
            case "text":
                body = ((TextNotice) conferenceNotice).getText();
                break;
            case "file":
                body = ((FileNotice) conferenceNotice).getFileName();
                break;
            case "information":
                return;
            case "unknown":
                return;
        }

        bodyText.setText(body);

        if (toastView.getVisibility() != VISIBLE) {
            // The slide starts just below the toast's resting place. For example, a measured
            // height of 120 px and a bottom margin of 16 px give an offset of 136, animated to 0.
            final float offset = toastView.getMeasuredHeight() +
                    ((ViewGroup.MarginLayoutParams) toastView.getLayoutParams()).bottomMargin;
            // A new animator is built each time, so the offset follows the toast's current height.
            toastShowAnimator = ObjectAnimator.ofFloat(toastView, "translationY", offset, 0);
            toastShowAnimator.setDuration(SLIDE_DURATION_MS);
            toastShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // These are set at animation start so that no frame shows the toast at its
                    // resting position or with alpha left over from an earlier fade.
                    toastView.setTranslationY(offset);
                    toastView.setAlpha(1.0f);
                    toastView.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The hide timer starts only once the slide-in has finished.
                    handler.postDelayed(toastHideRunnable, TOAST_DISPLAY_DELAY_MS);
                }
            });
            toastShowAnimator.start();
        } else {
            // The toast is already visible. If it is fading, the fade is cancelled (its cancel
            // listener restores alpha to 1) and the slide-in replays, and the slide-in's start
            // listener makes the toast visible again. If it is still sliding in, its end listener
            // will post the timer. If it is resting, the 2000 ms timer restarts.
            if (toastShowAnimator.isRunning() || toastFadeAnimator.isRunning()) {
                if (toastFadeAnimator.isRunning()) {
                    toastFadeAnimator.cancel();
                    toastShowAnimator.start();
                }
            } else {
                handler.removeCallbacks(toastHideRunnable);
                handler.postDelayed(toastHideRunnable, TOAST_DISPLAY_DELAY_MS);
            }
        }
    }

    /**
     * Created on the looper of the thread that constructs the view; used only for the toast hide
     * delay.
     */
    public Handler handler = new Handler();
    /**
     * Starts the 100 ms fade, whose end listener hides the toast.
     */
    public final Runnable toastHideRunnable = new Runnable() {
        @Override
        public void run() {
            if (toastFadeAnimator == null) {
                return;
            }
            toastFadeAnimator.start();
        }
    };

    /**
     * Hides the toast at once, with no fade, and drops any pending fade timer.
     */
    public void hideToast() {
        handler.removeCallbacks(toastHideRunnable);
        toastView.setVisibility(GONE);
    }

    /**
     * Refuses while the left panel is already opening or open, and while the right panel is open
     * unless it is already sliding out, so this panel waits until the other has started to close.
     */
    public void showLeftPanel() {
        if (leftSlideInAnimator.isRunning() ||
                isLeftPanelVisible() ||
                (!rightSlideOutAnimator.isRunning() && isRightPanelVisible())) {
            return;
        }

        // Button labels and enabled states are refreshed before the panel appears, because
        // refreshControlStates skips them while the panel is closed.
        updateRecordButton();
        updateVideoButton();
        updateShareButton();

        // Reverses a close in progress. Cancelling also runs the slide-out's end listener, so the
        // panel is set GONE before the slide-in's start listener shows it again.
        if (leftSlideOutAnimator.isRunning()) {
            leftSlideOutAnimator.cancel();
        }

        leftSlideInAnimator.start();
        refreshHostState();
        updateBreakoutRooms();
    }

    /**
     * Returns when the panel is already closing or already hidden. A slide-in in progress is
     * cancelled so the slide-out takes over from there.
     */
    public void hideLeftPanel() {
        if (leftSlideOutAnimator.isRunning() ||
                !isLeftPanelVisible()) {
            return;
        }

        if (leftSlideInAnimator.isRunning()) {
            leftSlideInAnimator.cancel();
        }

        leftSlideOutAnimator.start();
    }

    /**
     * Rows are refreshed only while the left panel is visible; showLeftPanel refreshes them again
     * each time it opens.
     */
    public void refreshBreakoutIfVisible() {
        if (!isLeftPanelVisible()) {
            return;
        }
        updateBreakoutRooms();
    }

    /*
     * 회의 상태변화 감지해서 타이틀 업데이트
     */
    public final void refreshControlStates() {
        // State changes while the panel is closed are skipped here; showLeftPanel reads them again
        // on open.
        if (!isLeftPanelVisible()) {
            return;
        }

        updateRecordButton();
        updateVideoButton();
        updateShareButton();
    }

    public final void onMuteStatusChanged() {
        updateMuteStatus();
    }

    /**
     * The label follows recording. The enabled rule, shared with the video and share buttons,
     * disables the button in a breakout room. Otherwise the host is always enabled, and other
     * members need host-enabled sharing with no whiteboard, video party or screen share running;
     * for example, a non-host with sharing enabled while someone shares a whiteboard gets a
     * disabled button.
     */
    public final void updateRecordButton() {
        LocalMember me = conferenceService.getMe();
        boolean isHost = me != null && me.isHost();
        boolean shareEnabled = conferenceService.getHostSettings().isShareEnabled();
        boolean anyShareActive = conferenceService.getShareController().isWhiteBoardSharing()
                || conferenceService.getShareController().isVideoPartyActive()
                || conferenceService.getShareController().isScreenSharing();
        boolean recording = conferenceService.getShareController().isRecordingActive();
        boolean inBreakoutRoom = conferenceSession.isInBreakoutRoom();
        if (recording) {
            recordButton.setText(getResources().getString(AppResources.StringIds.RECORD_BUTTON_ON));
        } else {
            recordButton.setText(getResources().getString(AppResources.StringIds.RECORD_BUTTON_OFF));
        }
        recordButton.setEnabled(!(inBreakoutRoom || (!isHost && (!shareEnabled || anyShareActive))));
    }

    /**
     * Same enabled rule as the record button; only the label depends on video being active.
     */
    public final void updateVideoButton() {
        LocalMember me = conferenceService.getMe();
        boolean isHost = me != null && me.isHost();
        boolean shareEnabled = conferenceService.getHostSettings().isShareEnabled();
        boolean anyShareActive = conferenceService.getShareController().isWhiteBoardSharing()
                || conferenceService.getShareController().isVideoPartyActive()
                || conferenceService.getShareController().isScreenSharing();
        boolean videoActive = conferenceService.getShareController().isVideoActive();
        boolean inBreakoutRoom = conferenceSession.isInBreakoutRoom();
        if (videoActive) {
            videoButton.setText(getResources().getString(AppResources.StringIds.VIDEO_BUTTON_ON));
        } else {
            videoButton.setText(getResources().getString(AppResources.StringIds.VIDEO_BUTTON_OFF));
        }
        videoButton.setEnabled(!(inBreakoutRoom || (!isHost && (!shareEnabled || anyShareActive))));
    }

    public final void updateShareButton() {
        LocalMember me = conferenceService.getMe();
        boolean isHost = me != null && me.isHost();
        boolean shareEnabled = conferenceService.getHostSettings().isShareEnabled();
        boolean screenSharing = conferenceService.getShareController().isScreenSharing();
        boolean myScreenSharing = conferenceService.getShareController().isMyScreenSharing();
        boolean anyShareActive = conferenceService.getShareController().isWhiteBoardSharing()
                || conferenceService.getShareController().isVideoPartyActive()
                || screenSharing;
        boolean inBreakoutRoom = conferenceSession.isInBreakoutRoom();
        // The stop label shows when this member is sharing its screen, or when the host sees any
        // screen share; for example, a host watching another member's screen share sees stop.
        if ((isHost && screenSharing) || myScreenSharing) {
            shareButton.setText(getResources().getString(AppResources.StringIds.SHARE_BUTTON_STOP));
        } else {
            shareButton.setText(getResources().getString(AppResources.StringIds.SHARE_BUTTON_START));
        }
        shareButton.setEnabled(!(inBreakoutRoom || (!isHost && (!shareEnabled || anyShareActive))));
    }

    /**
     * Mirrors showLeftPanel. It is blocked while the left panel is open unless that panel is
     * sliding out, which is how the more button's queued open gets through once the left slide-out
     * has ended.
     */
    public void showRightPanel() {
        if (rightSlideInAnimator.isRunning() ||
                isRightPanelVisible() ||
                (!leftSlideOutAnimator.isRunning() && isLeftPanelVisible())) {
            return;
        }

        if (rightSlideOutAnimator.isRunning()) {
            rightSlideOutAnimator.cancel();
        }

        rightSlideInAnimator.start();
    }

    /**
     * Mirrors hideLeftPanel for the right panel.
     */
    public void hideRightPanel() {
        if (rightSlideOutAnimator.isRunning() ||
                !isRightPanelVisible()) {
            return;
        }

        if (rightSlideInAnimator.isRunning()) {
            rightSlideInAnimator.cancel();
        }

        rightSlideOutAnimator.start();
    }

    public void setListener(BottomViewListener listener) {
        this.listener = listener;
    }

    /**
     * Panels count as visible from the start of their slide-in until the end of their slide-out,
     * since the animators switch visibility only at those two points.
     */
    public boolean isAnyPanelVisible() {
        return isLeftPanelVisible() || isRightPanelVisible();
    }

    public boolean isLeftPanelVisible() {
        return leftPanel.getVisibility() == VISIBLE;
    }

    public boolean isRightPanelVisible() {
        return rightPanel.getVisibility() == VISIBLE;
    }

    // Keeps only the members that should be offered in the popup.
    public final void filterParticipants(List<ConferenceMember> members) {
        // Clears first so that each update replaces the list instead of appending to it; the local
        // member is left out.
        participants.clear();
        for (ConferenceMember member : members) {
            if (!member.isLocal()) {
                participants.add(member);
            }
        }
    }

    /**
     * Called after the popup closes. If a panel is still open, the scrim stays up for it.
     */
    public final void hideScrimIfIdle() {
        if (!isLeftPanelVisible() && !isRightPanelVisible()) {
            scrimView.setVisibility(GONE);
        }
    }

    /**
     * Only views tagged with an IconItem reach the listener, and updateTopIcons sets such tags.
     * After a choice, whichever panel is open closes and the top icons are read again from the
     * controller.
     */
    public final void handleIconClick(View view) {
        IconManager.IconItem selected = view.getTag() instanceof IconManager.IconItem
                ? (IconManager.IconItem) view.getTag() : null;
        if (selected != null) {
            listener.onIconSelected(selected);
            if (isLeftPanelVisible()) {
                hideLeftPanel();
            } else if (isRightPanelVisible()) {
                hideRightPanel();
            }
            updateTopIcons();
        }
    }

    /**
     * Compares by identity, not equals, against the five top views and the ten bottom views.
     */
    public final boolean isIconView(View view) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            for (ImageView icon : topIcons) {
                if (icon == imageView) {
                    return true;
                }
            }
            for (ImageView icon : bottomIcons) {
                if (icon == imageView) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void setupToastAnimations() {
        // ofObject with a FloatEvaluator yields Float values, which is why the update listener
        // casts getAnimatedValue to Float.
        toastFadeAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 1.0f, 0.0f);
        toastFadeAnimator.setDuration(FADE_DURATION_MS);
        toastFadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (Float) animation.getAnimatedValue();
                toastView.setAlpha(alpha);
            }
        });
        toastFadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This also fires after cancel, because Animator.cancel ends the animation; the
                // cancel listener runs first and restores alpha, so a cancelled fade leaves the
                // toast GONE at full alpha until the show animator starts it again.
                toastView.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                toastView.setAlpha(1.0f);
            }
        });

        // The slide animators need the measured panel height, so they are built after the first layout.
        leftPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so the animators are built once, with the height
                // measured at that moment; later height changes do not change the slide distance.
                leftPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int panelHeight = leftPanel.getMeasuredHeight();
                // Slides up from one full panel height below; for example, a 600 px panel animates
                // translationY from 600 to 0 in 100 ms.
                leftSlideInAnimator = ObjectAnimator.ofFloat(leftPanel, "translationY", panelHeight, 0.0f);
                leftSlideInAnimator.setDuration(SLIDE_DURATION_MS);
                leftSlideInAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The offset is set before the panel becomes visible so it does not flash
                        // in its final place, and the scrim comes up with it.
                        leftPanel.setTranslationY(panelHeight);
                        leftPanel.setVisibility(VISIBLE);
                        scrimView.setVisibility(VISIBLE);
                    }
                });
                leftSlideOutAnimator = ObjectAnimator.ofFloat(leftPanel, "translationY", 0.0f, panelHeight);
                leftSlideOutAnimator.setDuration(SLIDE_DURATION_MS);
                leftSlideOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The scrim drops as soon as the close starts, unless the popup still
                        // needs it.
                        if (popupView.getVisibility() != VISIBLE) {
                            scrimView.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        leftPanel.setVisibility(GONE);
                        // Only one follow-up runs per close: a queued right panel wins over a
                        // queued popup, and popupPending then stays set until the right panel's
                        // own slide-out ends.
                        if (moreOpenPending) {
                            moreOpenPending = false;
                            showRightPanel();
                        } else if (popupPending) {
                            popupPending = false;
                            showPopup();
                        }
                        // The same screen-sharing close as the swipe path, so both ways of closing
                        // the left panel end the same way.
                        if (conferenceSession.getService().getShareController().isScreenSharing()) {
                            conferenceSession.getService().getConferenceListener().close();
                        }
                    }
                });
            }
        });

        rightPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rightPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Built the same way as the left panel's animators, from the right panel's own
                // first measured height.
                final int panelHeight = rightPanel.getMeasuredHeight();
                rightSlideInAnimator = ObjectAnimator.ofFloat(rightPanel, "translationY", panelHeight, 0.0f);
                rightSlideInAnimator.setDuration(SLIDE_DURATION_MS);
                rightSlideInAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        rightPanel.setTranslationY(panelHeight);
                        rightPanel.setVisibility(VISIBLE);
                        scrimView.setVisibility(VISIBLE);
                    }
                });
                rightSlideOutAnimator = ObjectAnimator.ofFloat(rightPanel, "translationY", 0.0f, panelHeight);
                rightSlideOutAnimator.setDuration(SLIDE_DURATION_MS);
                rightSlideOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // As on the left, the scrim drops at close start unless the popup is still
                        // up.
                        if (popupView.getVisibility() != VISIBLE) {
                            scrimView.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Nothing opens a panel after the right panel closes; only a waiting popup
                        // can follow.
                        rightPanel.setVisibility(GONE);
                        if (popupPending) {
                            popupPending = false;
                            showPopup();
                        }
                    }
                });
            }
        });
    }

    /**
     * Without a local member, the label keeps its previous text.
     */
    public final void updateMuteStatus() {
        LocalMember me = conferenceService.getMe();
        if (me != null) {
            setMuteLabel(me.isMuted());
        }
    }

    public final void setMuteLabel(boolean muted) {
        statusText.setText(getContext().getString(
                muted ? AppResources.StringIds.MUTED_LABEL : AppResources.StringIds.UNMUTED_LABEL));
    }

    /**
     * Keeps the mute label and the host-only action row in step; the row shows only for the host
     * of a started breakout.
     */
    public final void refreshHostState() {
        updateMuteStatus();
        setActionRowVisible(canManageBreakout());
    }

    /**
     * Walks every IconType in declaration order and gives the n-th type to the n-th bottom view,
     * with images from getRecordingController. For example, with twelve types, views 0 to 9 get
     * types 0 to 9 and the last two types get no view, because the index still advances.
     */
    public final void updateBottomIcons() {
        IconManager iconManager = conferenceService.getRecordingController();
        IconManager.IconType[] iconTypes = IconManager.IconType.values();
        int index = 0;
        for (IconManager.IconType iconType : iconTypes) {
            if (index < bottomIcons.size()) {
                ImageView iconView = bottomIcons.get(index);
                iconView.setOnClickListener(this);
                iconView.setImageDrawable(iconManager.getIcon(iconType));
                iconView.setTag(iconType);
            }
            index++;
        }
        updateTopIcons();
    }

    /**
     * The cast of getContext() to Activity means this view must live in an Activity context, or
     * bind throws ClassCastException; the owner's lifecycle scopes every observer registered here.
     */
    public void bind(@NonNull ViewOwner owner, @NonNull ConferenceConfig conferenceSession) {
        this.conferenceSession = conferenceSession;
        conferenceService = conferenceSession.getService();
        // All three view models are obtained for the same activity and session, so they share
        // state with other views bound to that session.
        shareStateModel = ViewModelHelper.get((Activity) getContext(), this.conferenceSession,
                ShareStateViewModel.class);
        hostCommandModel = ViewModelHelper.get((Activity) getContext(), this.conferenceSession,
                HostCommandViewModel.class);
        memberStateModel = ViewModelHelper.get((Activity) getContext(), this.conferenceSession,
                MemberStateViewModel.class);
        observeShareStates(owner);
        observeHostStates(owner);
        observeMemberStates(owner);
        // Icons and the action row are refreshed once here, because the observers only react to
        // later changes.
        updateBottomIcons();
        setActionRowVisible(canManageBreakout());
    }

    /**
     * Returns the first member whose id matches, ignoring case, or null when none does.
     */
    @Nullable
    public final LocalMember findParticipantById(@NonNull String memberId) {
        for (LocalMember member : conferenceService.getMembers()) {
            if (member.getId().equalsIgnoreCase(memberId)) {
                return member;
            }
        }
        return null;
    }

    /**
     * The dialog is only built here and handed to the listener to show; with no listener, nothing
     * appears.
     */
    public final void showSharePermissionDialog() {
        DialogBuilder.Builder dialog = new DialogBuilder.Builder()
                .setTitle(AppResources.StringIds.PERMISSION_DIALOG_TITLE)
                .setPositiveButton(AppResources.StringIds.PERMISSION_DIALOG_CONFIRM,
                        (dialogInterface, which) -> onPermissionDialogConfirmed(dialogInterface, which))
                .setNegativeButton(AppResources.StringIds.PERMISSION_DIALOG_CANCEL,
                        (dialogInterface, which) -> onPermissionDialogCancelled(dialogInterface, which));
        if (listener != null) {
            listener.showDialog(dialog);
        }
    }

    /**
     * Confirm asks for the share permission and closes the dialog; the share itself is not started
     * here.
     */
    private void onPermissionDialogConfirmed(DialogInterface dialogInterface, int which) {
        WhaleOnUtils.requestSharePermission(getContext());
        dialogInterface.dismiss();
    }

    /**
     * Static because it uses nothing from the view; cancelling only closes the dialog.
     */
    public static void onPermissionDialogCancelled(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Permission is checked first, and without it only the dialog appears. With it, the choice
     * between stop and start depends on this member's own screen share, not on any share in the
     * room.
     */
    public final void onHostActionClicked() {
        if (WhaleOnUtils.hasSharePermission(getContext())) {
            if (conferenceService.getShareController().isMyScreenSharing()) {
                if (listener != null) {
                    listener.onShareStopRequested();
                }
            } else {
                if (listener != null) {
                    listener.onShareRequested();
                }
            }
        } else {
            showSharePermissionDialog();
        }
    }

    /**
     * With the flag off this returns early, leaving breakoutPanel and the room fields null and
     * breakoutRoomItems empty, which is why updateBreakoutRooms checks the same flag.
     */
    public final void setupBreakoutViews(@NonNull View rootView) {
        if (!FeatureFlags.BREAKOUT_ENABLED) {
            return;
        }
        breakoutPanel = rootView.findViewById(AppResources.ViewIds.BREAKOUT_PANEL);
        roomItemOne = rootView.findViewById(AppResources.ViewIds.BREAKOUT_ROOM_1);
        roomItemTwo = rootView.findViewById(AppResources.ViewIds.BREAKOUT_ROOM_2);
        roomItemThree = rootView.findViewById(AppResources.ViewIds.BREAKOUT_ROOM_3);
        // Everything is made visible here, then updateBreakoutRooms hides or fills the rows from
        // the session state.
        breakoutPanel.setVisibility(VISIBLE);
        roomItemOne.setVisibility(VISIBLE);
        roomItemTwo.setVisibility(VISIBLE);
        roomItemThree.setVisibility(VISIBLE);
        breakoutRoomItems.add(roomItemOne);
        breakoutRoomItems.add(roomItemTwo);
        breakoutRoomItems.add(roomItemThree);
        // One listener serves every row; the room id comes from each row's tag.
        View.OnClickListener roomClickListener = view -> onBreakoutRoomClicked(view);
        for (int i = 0; i < breakoutRoomItems.size(); i++) {
            breakoutRoomItems.get(i).setOnClickListener(roomClickListener);
        }
        breakoutPanel.setOnClickListener(view -> onBreakoutPanelClicked(view));
        updateBreakoutRooms();
    }

    private void onBreakoutRoomClicked(View view) {
        // A null or empty tag, as on a row that was never given a room, is ignored.
        if (TextUtils.isEmpty((String) view.getTag())) {
            return;
        }
        listener.onMoveToBreakoutRoom((String) view.getTag());
        hideLeftPanel();
    }

    /**
     * Taps from non-hosts do nothing. The host toggles a breakout that has started, or asks to
     * start one.
     */
    private void onBreakoutPanelClicked(View view) {
        if (conferenceService.getMe() != null && conferenceService.getMe().isHost()) {
            if (conferenceSession.isBreakoutStarted()) {
                listener.onBreakoutToggled();
            } else {
                listener.onStartBreakoutClicked();
            }
        }
    }

    public final void updateBreakoutRooms() {
        if (!FeatureFlags.BREAKOUT_ENABLED) {
            return;
        }
        // When there is no breakout info, rooms stays an empty list, so the host branch fills no
        // row.
        BreakoutRoomsInfo breakoutRoomsInfo = conferenceSession.getBreakoutRooms();
        List<BreakoutRoomsInfo.BreakoutRoom> rooms = new ArrayList<>();
        if (breakoutRoomsInfo != null) {
            rooms = breakoutRoomsInfo.getBreakoutRooms();
        }
        boolean breakoutStarted = conferenceSession.isBreakoutStarted();
        boolean isHost = conferenceService.getMe() != null && conferenceService.getMe().isHost();
        // The start/stop panel is shown to the host only.
        breakoutPanel.setVisibility(isHost ? VISIBLE : GONE);
        TextView bocoBreakoutTitle = breakoutPanel.findViewById(AppResources.ViewIds.BREAKOUT_LABEL);
        bocoBreakoutTitle.setText(breakoutStarted ? "Stop 소회의" : "Start 소회의");
        int index = 0;
        for (View breakoutRoomItem : breakoutRoomItems) {
            // Before the breakout starts every row is hidden. The index also advances on this path
            // so it stays equal to the row's position.
            if (!breakoutStarted) {
                breakoutRoomItem.setVisibility(GONE);
                index++;
                continue;
            }
            // Host: row i shows room i when the lookup by id finds it, and a row beyond the room
            // count keeps its current visibility. For example, a started breakout with two rooms
            // gives rows 0 and 1 the text "Move to <name>" and leaves row 2 as it was.
            if (isHost) {
                if (rooms.size() > index) {
                    BreakoutRoomsInfo.BreakoutRoom breakoutRoom = breakoutRoomsInfo.getRoomById(rooms.get(index).getId());
                    if (breakoutRoom != null) {
                        breakoutRoomItem.setVisibility(VISIBLE);
                        TextView textView = breakoutRoomItem.findViewById(AppResources.ViewIds.BREAKOUT_LABEL);
                        textView.setText(String.format("Move to %s", breakoutRoom.getName()));
                        breakoutRoomItem.setTag(breakoutRoom.getId());
                    }
                }
            } else {
                // Non-host: only the first row is used, for the default room; the other rows keep
                // their current visibility.
                if (index == 0) {
                    BreakoutRoomsInfo.BreakoutRoom defaultRoom =
                            breakoutRoomsInfo == null ? null : breakoutRoomsInfo.getDefaultRoom();
                    if (defaultRoom != null) {
                        breakoutRoomItem.setVisibility(VISIBLE);
                        TextView textView = breakoutRoomItem.findViewById(AppResources.ViewIds.BREAKOUT_LABEL);
                        textView.setText(String.format("Move to %s", defaultRoom.getName()));
                        breakoutRoomItem.setTag(defaultRoom.getId());
                    }
                }
            }
            index++;
        }
    }

    /**
     * All five share streams end in refreshControlStates, so any share change re-evaluates the
     * three left panel buttons.
     */
    public final void observeShareStates(ViewOwner owner) {
        shareStateModel.getMyScreenShareState().observe(owner,
                isSharing -> onMyScreenShareChanged(owner, isSharing));
        shareStateModel.getMyWhiteBoardShareState().observe(owner,
                isShared -> onMyWhiteBoardChanged(owner, isShared));
        shareStateModel.getMemberScreenShareState().observe(owner,
                screenShareState -> onMemberScreenShareChanged(owner, screenShareState));
        shareStateModel.getMemberWhiteBoardShareState().observe(owner,
                whiteBoardShareState -> onMemberWhiteBoardChanged(owner, whiteBoardShareState));
        shareStateModel.getMemberVideoPartyState().observe(owner,
                videoPartyState -> onMemberVideoChanged(owner, videoPartyState));
    }

    private void onMyScreenShareChanged(ViewOwner owner, Boolean isSharing) {
        // Updates that arrive while the owner is below RESUMED are ignored, not applied later.
        if (!owner.getLifecycle().getState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        refreshControlStates();
    }

    private void onMyWhiteBoardChanged(ViewOwner owner, Boolean isShared) {
        if (!owner.getLifecycle().getState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        refreshControlStates();
    }

    private void onMemberScreenShareChanged(ViewOwner owner,
                                            ShareStateViewModel.MemberScreenShareState screenShareState) {
        if (!owner.getLifecycle().getState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        refreshControlStates();
    }

    private void onMemberWhiteBoardChanged(ViewOwner owner,
                                           ShareStateViewModel.WhiteBoardShareState whiteBoardShareState) {
        if (!owner.getLifecycle().getState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        refreshControlStates();
    }

    private void onMemberVideoChanged(ViewOwner owner, ShareStateViewModel.VideoPartyState videoPartyState) {
        if (!owner.getLifecycle().getState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        refreshControlStates();
    }

    /**
     * The share setting refreshes the button states, while lowering all hands refreshes only the
     * mute label.
     */
    public final void observeHostStates(ViewOwner owner) {
        hostCommandModel.getHostShareEnabled().observe(owner,
                hostShareEnabled -> onHostShareEnabledChanged(owner, hostShareEnabled));
        hostCommandModel.getHostAllHandDown().observe(owner,
                hostAllHandDown -> onHostAllHandDownChanged(owner, hostAllHandDown));
    }

    private void onHostShareEnabledChanged(ViewOwner owner, Boolean hostShareEnabled) {
        if (!owner.getLifecycle().getState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        refreshControlStates();
    }

    private void onHostAllHandDownChanged(ViewOwner owner, Boolean hostAllHandDown) {
        if (!owner.getLifecycle().getState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        updateMuteStatus();
    }

    /**
     * A raised or lowered hand refreshes the mute label; a host change can show or hide the action
     * row.
     */
    public final void observeMemberStates(ViewOwner owner) {
        memberStateModel.getRaisingHandState().observe(owner,
                event -> onRaisingHandChanged(owner, event));
        memberStateModel.getHostChanged().observe(owner,
                hostInfo -> onHostChanged(owner, hostInfo));
    }

    private void onRaisingHandChanged(ViewOwner owner,
                                      MemberStateViewModel.RaisingHandEvent event) {
        if (!owner.getLifecycle().getState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        updateMuteStatus();
    }

    private void onHostChanged(ViewOwner owner,
                               MemberStateViewModel.HostInfo hostInfo) {
        if (!owner.getLifecycle().getState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        // This only matters during breakout. The action row is shown when the local member's id
        // matches the new host's id, and hidden otherwise.
        if (conferenceSession.isBreakoutStarted()) {
            LocalMember me = conferenceService.getMe();
            setActionRowVisible(me != null && me.getId().equalsIgnoreCase(hostInfo.getId()));
        }
    }

    /**
     * Up to five controller items are shown in order and any extra items are ignored; views past
     * the item count keep their previous image and tag.
     */
    public final void updateTopIcons() {
        IconManager conferenceRecord = conferenceService.getRecordingController();
        List<IconManager.IconItem> topChanges = conferenceRecord.getItems();
        for (int i = 0; i < topChanges.size(); i++) {
            IconManager.IconItem icon = topChanges.get(i);
            if (i >= topIcons.size()) {
                break;
            }

            ImageView iconView = topIcons.get(i);
            iconView.setOnClickListener(this);

            iconView.setImageDrawable(conferenceRecord.getIcon(icon));
            iconView.setTag(icon);
        }
    }

    /**
     * The host-only rule used for the action row and the leave button: a breakout must have
     * started and the local member must be the host.
     */
    public final boolean canManageBreakout() {
        return conferenceSession.isBreakoutStarted() &&
                conferenceService.getMe() != null && conferenceService.getMe().isHost();
    }

    /**
     * The leave button and the footer always change visibility together.
     */
    public final void setActionRowVisible(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        leaveButton.setVisibility(visibility);
        footerView.setVisibility(visibility);
    }

    /**
     * Implemented by the screen that hosts the sheet. This view reports user actions through it
     * and leaves the conference operations and dialog display to it.
     */
    public interface BottomViewListener {
        void onBackClicked();

        void onBreakoutToggled();

        void onSingleParticipantAction(List<ConferenceMember> participants);

        void onMessageAllParticipants(List<ConferenceMember> participants);

        void onMultipleParticipantsAction();

        void onLeaveClicked();

        void onRecordClicked();

        void onVideoClicked();

        void onShareRequested();

        void onMicToggled(boolean muted);

        void onStartBreakoutClicked();

        void onMoveToBreakoutRoom(@NonNull String roomId);

        void onShareStopRequested();

        void onIconSelected(IconManager.IconItem selected);

        void showDialog(@NonNull DialogBuilder.Builder dialog);
    }

    @Override
    public void draw(Canvas canvas) {
        // Each layout pass is bracketed by a begin/end pair with the same name, so its time shows
        // up as one trace section.
        TraceEvent.begin("WhaleOnConferenceBottomView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnConferenceBottomView.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("WhaleOnConferenceBottomView.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("WhaleOnConferenceBottomView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnConferenceBottomView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnConferenceBottomView.onMeasure");
    }
}
