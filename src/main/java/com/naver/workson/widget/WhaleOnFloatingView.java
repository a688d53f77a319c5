/*
 * Shows a conference as a floating window added through WindowManager. Depending on viewType it is
 * a draggable, pinch-scalable video card for one member, a card for stopping your own screen
 * share, or a study view that waits for the creator. The static factories inflate the layout and
 * inject the phone monitor, service delegate and conference service. onFinishInflate then finds
 * child views and base sizes, and onAttachedToWindow registers observers and receivers and starts,
 * resumes or joins the conference. onDetachedFromWindow undoes those registrations. refreshViews
 * and refreshMainMember choose which member is shown, attachMember and detachMember move video
 * streams into and out of mainVideo, and relayoutPip and applyLayout resize the window. The
 * stopped and transitioning flags keep stop and room-switch requests from running twice.
 */
package com.naver.workson.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.AccountChangeProvider;
import com.naver.workson.chat.ViewChatCreator;
import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.chat.ViewFileChatImpl;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.sdk.VideoPartyController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.common.WhaleOnDisplayUtils;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.FileChat;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.VideoPartyControllerListener;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.pure.service.JoinRoomParams;
import com.naver.workson.pure.service.PhoneStateMonitorDelegate;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.WhaleOnViewThreadUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.video.WhaleOnVideoView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import unnamed.StringResourceIds;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

/**
 * Implements the chat listener itself, so chat arriving while floating still updates the shared
 * chat list and unread count. It is registered and removed together with the other observers.
 */
public class WhaleOnFloatingView extends FrameLayout implements ChatController.ChatControllerListener {

    /**
     * PIP is 0, which is also the default value of the int viewType field.
     */
    public static final int DEFAULT_VIEW_TYPE = ViewType.PIP;
    /**
     * The listener objects are created once in the constructor with a reference to this view. They
     * are added in onAttachedToWindow and reattachListeners and removed in onDetachedFromWindow.
     */
    public final ConferenceServiceListener conferenceListener;
    public final InConferenceServiceListener inConferenceListener;
    public final ShareControllerListener shareListener;
    public final VideoPartyControllerListener videoPartyListener;
    public final BreakoutRoomController.BreakoutRoomListener breakoutListener;
    /**
     * The controllers are read from the WorksOnFeatures singleton once, at construction, and kept
     * for the life of the view.
     */
    public final ShareController shareController;
    public final VideoPartyController videoPartyController;
    public final StudyController studyController;
    public final ChatController chatController;
    /**
     * Registered for screen on and off broadcasts in onAttachedToWindow and unregistered in
     * onDetachedFromWindow.
     */
    public final ScreenStateReceiver screenStateReceiver;
    public final Rect tempRect = new Rect();
    /**
     * Bound to the main looper, so the speaker updater, the stand-by polling retry and the alert
     * hide all run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Hides the PIP alert. attachMember can also call it directly to hide the alert at once, and
     * detach cancels any pending post of it.
     */
    public final ViewUpdateRunnable alertHideRunnable = new ViewUpdateRunnable(this, 0);
    /**
     * Null until updateWithMeWaiting first inflates it from its ViewStub.
     */
    public FrameLayout withMeWaitingView;
    /**
     * Injected by inflate, after onFinishInflate has already run. It must be set before the view
     * is attached, because onAttachedToWindow registers with it.
     */
    public PhoneStateMonitorDelegate phoneStateMonitor;
    /**
     * Set to null on detach and created again on the next attach.
     */
    public CallStateListener phoneStateListener;
    /**
     * Compared with the new configuration in onConfigurationChanged to detect a rotation.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * Obtained in onFinishInflate. Every position and size change goes through it via
     * updateViewLayoutSafely.
     */
    public WindowManager windowManager;
    public WhaleOnService.ServiceDelegate serviceDelegate;
    /**
     * Fed touch events only for PIP and WITH_ME_STUDY, so the screen-share card never scales.
     */
    public ScaleGestureDetector scaleDetector;
    // Variables which holds touch position
    public int startWindowX;
    public int startWindowY;
    /**
     * Raw screen coordinates are used because the view itself moves during a drag; view-relative
     * coordinates would shift under the finger.
     */
    public float touchDownRawX;
    public float touchDownRawY;
    // View type.
    @ViewType
    public int viewType;
    public ConferenceService conferenceService;
    // Properties for starting BreakoutRoom.
    public boolean restoreBreakoutState = false;
    public String breakoutRoomId;
    /**
     * Media state to restore after a breakout switch. resumeVideo also sets videoPaused when no
     * camera is available.
     */
    public boolean micMuted;
    public boolean videoPaused;
    public boolean audioSilent;
    public boolean frontCamera;
    // Flag to prevent multiple finish/stop calls
    public boolean stopped = false;
    /**
     * Set once a move passes the 10 px click threshold. ACTION_UP reads it to suppress the click
     * that would otherwise follow a drag.
     */
    public boolean dragging = false;
    /**
     * When true, a tap on the PIP that no child handles does not start the WhaleOn service.
     */
    public boolean startBlocked = false;
    /**
     * Unscaled base size in pixels. relayoutPip swaps the two resource dimensions between portrait
     * and landscape video and multiplies by pipScale to get the on-screen size.
     */
    public int pipWidth;
    public int pipHeight;
    /**
     * Allocated in onFinishInflate and updated in place by updateDisplaySize. If the real size
     * cannot be read, it keeps its last value.
     */
    public Point displaySize;
    /**
     * relayoutPip uses this as the target scale, clamped to between 1.0 and the fit scale.
     */
    public float scaleLimit = 1.0f;
    /**
     * Scale currently applied to pipWidth and pipHeight. relayoutPip uses it to recover the
     * previous on-screen size.
     */
    public float pipScale = 1.0f;
    public float initialScale = 1.0f;
    /**
     * Largest scale at which the base size still fits the display. It stays 3.0 until
     * onFinishInflate or relayoutPip can compute it from non-zero sizes.
     */
    public float fitScale = 3.0f;
    /**
     * The child views below are all looked up in onFinishInflate.
     */
    public View progressContainer;
    public TextView progressDescription;
    public View pipAlertContainer;
    public TextView sharingAlertDescription;
    public View sharingAlertContainer;
    public LottieAnimationView progressLottie;
    public View pipCardView;
    public View myScreenShareCardView;
    public ImageView newBadge;
    public ImageView pipLogo;
    public TextView pipTitle;
    public WhaleOnVideoView mainVideo;
    /**
     * Starts true. In the code shown it is cleared in onAttachedToWindow only on the waiting-room,
     * stand-by and main-room paths. While it is true, taps on ACTION_UP do not open the service,
     * and startBreakout and startBreakoutMainRoom return without doing anything.
     */
    public boolean transitioning = true; // Prevents touch handling during a transition
    /**
     * Assigned by refreshMainMember. While it is null, handleHostVideoOff and handleHostMicOff
     * treat the user as a non-host.
     */
    public WhaleOnMemberWrapper meMember;
    public StudyModeListener studyModeListener;
    public Runnable pendingRunnable = null; // Delayed action Runnable, which can be cancelled on destroy
    public Runnable updateRunnable = null; // Active Speaker updater, which can be cancelled on destroy
    /**
     * Member whose screen, whiteboard or video-party share is active, as found by
     * refreshMainMember. attachMember uses it to decide whether to refresh the pause overlay.
     */
    public WhaleOnMemberWrapper screenShareMember = null;
    /**
     * Assigned in refreshMainMember when a member's pinned flag is set.
     */
    public WhaleOnMemberWrapper pinnedMember = null;
    /**
     * While true, drag moves are consumed but the window position is left unchanged.
     */
    public boolean moveLocked;
    /**
     * Created and registered in onFinishInflate. On detach it is removed and set to null, so the
     * next attach registers a fresh handler.
     */
    private AccountChangeHandler accountChangeHandler;

    /**
     * Builds the listeners and fetches the controllers. Injected fields and child views are not
     * available yet.
     */
    public WhaleOnFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        conferenceListener = new FloatingConferenceListener(this);
        inConferenceListener = new FloatingInConferenceListener(this);
        shareListener = new ShareEventListener(this);
        videoPartyListener = new VideoPartyListener(this);
        breakoutListener = new BreakoutRoomEventListener(this);
        WorksOnFeatures worksOnFeatures = WorksOnFeatures.instance;
        shareController = worksOnFeatures.getShareController();
        videoPartyController = worksOnFeatures.getVideoPartyController();
        studyController = worksOnFeatures.getStudyController();
        chatController = worksOnFeatures.getChatController();
        phoneStateListener = new CallStateListener(this);
        screenStateReceiver = new ScreenStateReceiver(this);
        // The study observer is registered only if study mode is already active when the view is
        // constructed. onDetachedFromWindow removes it only if it was created.
        if (studyController.isStudyMode()) {
            if (studyModeListener == null) {
                studyModeListener = new StudyModeListener(this);
            }
            studyController.addObserver(studyModeListener);
        }
    }

    /**
     * onFinishInflate runs inside inflate, while viewType is still 0 (PIP). Anything keyed on the
     * final type, such as updateLayoutPosition, therefore runs later, from onAttachedToWindow.
     */
    public static WhaleOnFloatingView createPip(Context context, PhoneStateMonitorDelegate phoneStateMonitor,
                                                WhaleOnService.ServiceDelegate serviceDelegate, ConferenceService conferenceService) {
        WhaleOnFloatingView view = inflate(context, phoneStateMonitor, serviceDelegate, conferenceService);
        view.viewType = ViewType.PIP;
        return view;
    }

    /**
     * Same as createPip, but shows the stop-screen-share card. In this type attachMember and
     * bindMember do nothing.
     */
    public static WhaleOnFloatingView createMyScreenShare(Context context, PhoneStateMonitorDelegate phoneStateMonitor,
                                                          WhaleOnService.ServiceDelegate serviceDelegate, ConferenceService conferenceService) {
        WhaleOnFloatingView view = inflate(context, phoneStateMonitor, serviceDelegate, conferenceService);
        view.viewType = ViewType.MY_SCREEN_SHARE;
        return view;
    }

    /**
     * Same as createPip, but for with-me study, where updateWithMeWaiting decides between the
     * creator's video and the waiting view.
     */
    public static WhaleOnFloatingView createWithMeStudy(Context context, PhoneStateMonitorDelegate phoneStateMonitor,
                                                        WhaleOnService.ServiceDelegate serviceDelegate, ConferenceService conferenceService) {
        WhaleOnFloatingView view = inflate(context, phoneStateMonitor, serviceDelegate, conferenceService);
        view.viewType = ViewType.WITH_ME_STUDY;
        return view;
    }

    /**
     * Creates PIP in Breakout Room mode.
     * Restores the given breakout room state when the view is started.
     */
    public static WhaleOnFloatingView createPipInBreakoutMode(Context context, PhoneStateMonitorDelegate phoneStateMonitor,
                                                              WhaleOnService.ServiceDelegate serviceDelegate, ConferenceService conferenceService,
                                                              String breakoutRoomId, boolean isAudioMute, boolean isVideoPause,
                                                              boolean isAudioSilent, boolean isFrontCamera) {
        WhaleOnFloatingView view = inflate(context, phoneStateMonitor, serviceDelegate, conferenceService);
        view.viewType = ViewType.PIP;
        // Set properties to restore breakout room state.
        view.restoreBreakoutState = true;
        view.breakoutRoomId = breakoutRoomId;
        view.micMuted = isAudioMute;
        view.videoPaused = isVideoPause;
        view.audioSilent = isAudioSilent;
        view.frontCamera = isFrontCamera;

        return view;
    }

    /**
     * The shared member wrapper is updated even when it is not displayed. mainVideo is rebound
     * only when the updated member is the one currently bound.
     */
    public static void updateMemberVideoPaused(WhaleOnFloatingView floatingView, String memberId, boolean isVideoPause) {
        WhaleOnMemberWrapper memberWrapper = ViewMemberManager.instance.getMemberByUserId(memberId);
        if (memberWrapper == null) {
            return;
        }
        // Returns early if the id matches no member, so an unknown id changes nothing.
        memberWrapper.setIsVideoPaused(isVideoPause);
        WhaleOnMemberWrapper onBindMember = floatingView.mainVideo.member;
        if (onBindMember == null || !memberWrapper.isSameMember(onBindMember)) {
            return;
        }
        floatingView.bindMember(memberWrapper);
    }

    /**
     * The conference is stopped, if started, before the conference, chat, member and profile
     * singletons are destroyed, so no callback runs against managers that have already been
     * cleared.
     */
    public static void clearConferenceState(WhaleOnFloatingView floatingView) {
        // Clear conference-related state.
        if (floatingView.conferenceService.isStarted()) {
            floatingView.conferenceService.stopConference(null);
        }

        ConferenceManagerHolder.conferenceManagerInstance.destroy();
        ViewChatManager.get().destroy(); // Clear chat items.
        ViewMemberManager.instance.destroy(); // Clear member items.
        ProfileManagerHolder.profileManagerInstance.clear(); // Clear profile cache.
    }

    /**
     * When the Host turns off the video, verify that the User has paused the video on his own.
     * If paused, no action is taken.
     * If not paused, pause the video and notify the User via toast.
     */
    public static void handleHostVideoOff(WhaleOnFloatingView floatingView, boolean isRequestedBySelf) {
        // A host gets no toast and no forced pause. A non-host is paused only if the host's
        // request did not come from themselves and their video is not already paused, which
        // prevents a duplicate toast.
        WhaleOnMemberWrapper me = floatingView.meMember;

        if (me != null && me.member.isHost()) {
            // No operation is required because the Host is turning off their video.
        } else if (!isRequestedBySelf) { // Check whether the member requested it themselves.
            if (!floatingView.getInConferenceService().getVideoController().isMyVideoPaused()) {
                floatingView.showToast(StringResourceIds.works_on_conference_host_off_your_video);

                // Turn off the video as it is not received.
                if (floatingView.conferenceService.isStarted()) {
                    // The pause is reported as BY_USER and happens only while the conference is
                    // started. The toast is shown either way.
                    floatingView.getInConferenceService().getVideoController().pauseMyVideo(VideoPauseReason.BY_USER, null);
                }
            }
        }
    }

    /**
     * Same rules as handleHostVideoOff, but for the microphone. muteMic does nothing itself if the
     * conference has not started.
     */
    public static void handleHostMicOff(WhaleOnFloatingView floatingView, boolean isRequestedBySelf) {
        WhaleOnMemberWrapper me = floatingView.meMember;

        if (me != null && me.member.isHost()) {
            // No operation is required because the Host is turning off their microphone.
        } else if (!isRequestedBySelf) {
            if (!floatingView.getInConferenceService().getAudioController().isMyMicMuted()) {
                floatingView.showToast(StringResourceIds.works_on_conference_host_off_your_mic);

                // Turn off the microphone as it is not received.
                floatingView.muteMic();
            }
        }
    }

    /**
     * Linear scan of the shared member list that returns the first member flagged as me, or null.
     */
    public static WhaleOnMemberWrapper findMeMember() {
        for (WhaleOnMemberWrapper member : ViewMemberManager.instance.members) {
            if (member.member.isMe()) {
                return member;
            }
        }
        return null;
    }

    /**
     * Returns the first member flagged as creator, or null if none is in the list.
     */
    public static WhaleOnMemberWrapper findCreatorMember() {
        for (WhaleOnMemberWrapper member : ViewMemberManager.instance.members) {
            if (member.member.isCreator()) {
                return member;
            }
        }
        return null;
    }

    /**
     * Picks the member in this order: the last active member if it is still in the list, then the
     * first member who is not me, then the first member at all, which can be me. Example: for [me,
     * A, B] with last active B, it returns B; if B has left, it returns A; for [me] alone it
     * returns me; an empty list gives null.
     */
    @Nullable
    public static WhaleOnMemberWrapper findDefaultMember() {
        ArrayList<WhaleOnMemberWrapper> members = ViewMemberManager.instance.members;
        // Prefer lastActiveMember if it still exists in the members list.
        WhaleOnMemberWrapper lastActive = ViewMemberManager.instance.lastActiveMember;
        if (lastActive != null) {
            for (WhaleOnMemberWrapper m : members) {
                if (m.isSameMember(lastActive)) {
                    // Returns the lastActiveMember object itself, not the matching list entry.
                    return lastActive;
                }
            }
        }
        for (WhaleOnMemberWrapper member : members) {
            if (!member.member.isMe()) {
                return member;
            }
        }
        if (members.size() > 0) {
            return members.get(0);
        }
        return null;
    }

    /**
     * In breakout mode the room location is validated first and the result goes to the listener.
     * Otherwise the views are refreshed at once.
     */
    public static void refreshOrValidateBreakout(WhaleOnFloatingView view) {
        WorksOnFeatures worksOnFeatures = WorksOnFeatures.instance;
        if (worksOnFeatures.getBreakoutRoomController().isInBreakoutRoomsMode()) {
            worksOnFeatures.getBreakoutRoomController().validateBreakOutRoomLocation(new FloatingViewResultListener(view, 3));
        } else {
            view.refreshViews();
        }
    }

    /**
     * Inflates with a null root, so the view has no window layout params until the caller adds it
     * through WindowManager. Every cast to WindowManager.LayoutParams later on depends on that
     * add.
     */
    public static WhaleOnFloatingView inflate(Context context, PhoneStateMonitorDelegate phoneStateMonitor, WhaleOnService.ServiceDelegate serviceDelegate, ConferenceService conferenceService) {
        LayoutInflater inflater = LayoutInflater.from(context);
        WhaleOnFloatingView view = (WhaleOnFloatingView) inflater.inflate(LayoutResources.works_on_floating_view, null);
        view.phoneStateMonitor = phoneStateMonitor;
        view.serviceDelegate = serviceDelegate;
        view.conferenceService = conferenceService;
        return view;
    }

    /**
     * Shows "new" badge on the PEEK indicator icon.
     */
    public final void showNewBadge() {
        // Touches the view directly, so it must be called on the UI thread. showToast, by
        // contrast, switches threads itself.
        newBadge.setVisibility(View.VISIBLE);
    }

    /**
     * Posts a ToastRunnable through runOnUiThread, so this can be called from listener threads.
     */
    public final void showToast(@StringRes int messageResId) {
        WhaleOnViewThreadUtils.runOnUiThread(new ToastRunnable(this, messageResId));
    }

    /**
     * Shows the message, stops the service and removes the floating view.
     */
    public final void stopAndRemove(@StringRes int message) {
        // Guard against duplicate calls
        if (stopped) {
            return;
        }
        // The flag is set before any delegate call, so a re-entrant call made during the shutdown
        // returns at the guard.
        stopped = true;

        // A screen-share card first stops the share, then stops the service and removes the
        // window, and returns. The PIP and study types only stop the service and remove the
        // window.
        if (viewType == ViewType.MY_SCREEN_SHARE) {
            shareController.stopMyScreenShare(null);

            serviceDelegate.showToastAndStopService(message);
            serviceDelegate.stopMyScreenShareFromPip();
            serviceDelegate.removePipView();
            return;
        }

        serviceDelegate.showToastAndStopService(message);
        if (viewType == ViewType.PIP || viewType == ViewType.WITH_ME_STUDY) {
            serviceDelegate.removePipView();
        }
    }

    /**
     * Returns false and leaves displaySize unchanged when the real display size is unavailable.
     * Callers use the return value to skip position rescaling.
     */
    public final boolean updateDisplaySize() {
        Point real = WhaleOnDisplayUtils.getRealDisplaySizeOrNull(getContext());
        if (real == null) {
            return false;
        }
        displaySize.set(real.x, real.y);
        return true;
    }

    /**
     * Relayout PIP based on current window position and video orientation.
     * Keeps the PIP anchored to its screen quadrant when size changes, clamps to screen bounds.
     */
    public final void relayoutPip(int oldWindowX, int oldWindowY, boolean isVideoPortrait) {
        // Portrait video takes the width resource as its width; landscape swaps the two. Example
        // with width 200, height 300 and a 1000x2000 screen: the fit scale is min(5, 6.67) = 5.
        // With scaleLimit 1.5 the new size is 300x450. A 300x200 window at x=650 has its centre at
        // 800, more than 500, so it stays anchored on the right: 650 + 300 - 300 = 650.
        int newW, newH;
        if (isVideoPortrait) {
            newW = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_pip_width);
            newH = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_pip_height);
        } else {
            newW = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_pip_height);
            newH = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_pip_width);
        }

        // The old on-screen size must be computed before pipWidth and pipHeight are overwritten.
        // The quadrant anchoring below depends on it.
        int oldW = (int) (pipWidth * pipScale);
        int oldH = (int) (pipHeight * pipScale);

        pipWidth = newW;
        pipHeight = newH;

        // If the refresh fails, the last known displaySize is used.
        updateDisplaySize();
        int screenW = displaySize.x;
        int screenH = displaySize.y;

        // Calculate fit scale for new dimensions
        float newFitScale = scaleLimit;
        if (newW > 0 && newH > 0) {
            newFitScale = Math.min((float) screenW / newW, (float) screenH / newH);
        }

        // Apply same absolute scale, clamped to [1.0, newFit]
        float newScale = Math.max(1.0f, Math.min(scaleLimit, newFitScale));
        int newPipW = (int) (newW * newScale);
        int newPipH = (int) (newH * newScale);

        // Adjust position so that PIP stays anchored based on quadrant
        boolean wasOnRight = (oldWindowX + oldW / 2) > screenW / 2;
        boolean wasOnBottom = (oldWindowY + oldH / 2) > screenH / 2;

        int newX = wasOnRight ? (oldWindowX + oldW - newPipW) : oldWindowX;
        int newY = wasOnBottom ? (oldWindowY + oldH - newPipH) : oldWindowY;

        // Clamp to screen bounds
        newX = Math.max(0, Math.min(newX, screenW - newPipW));
        newY = Math.max(0, Math.min(newY, screenH - newPipH));

        fitScale = newFitScale;
        pipScale = newScale;

        applyLayout(newX, newY, newPipW, newPipH);
    }

    /**
     * Applies layout width/height/position to the window, card view, and video view.
     */
    public final void applyLayout(int x, int y, int width, int height) {
        // Requires that the view is already a WindowManager window, otherwise the cast fails.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        params.width = width;
        params.height = height;
        params.x = x;
        params.y = y;
        WhaleOnViewUtils.updateViewLayoutSafely(windowManager, this, params);

        // Update PIP card view size explicitly
        ViewGroup.LayoutParams cardParams = pipCardView.getLayoutParams();
        cardParams.width = width;
        cardParams.height = height;
        pipCardView.setLayoutParams(cardParams);
        pipCardView.requestLayout();

        // Orientation is taken from the final size, so a square window counts as landscape.
        boolean isVideoPortrait = width < height;
        mainVideo.updateDecoViewOrientation(isVideoPortrait);
    }

    /**
     * Add or update receiver for main video.
     */
    public final void updateVideoReceiver(WhaleOnMemberWrapper member) {
        // Does nothing before the conference starts. For a paused member, the receive listener is
        // cleared and videoSrcSize reset so an old source size is not reused on resume.
        if (!conferenceService.isStarted())
            return;
        if (member.member.isVideoPaused()) {
            getInConferenceService().getVideoController().setOnReceiveVideoListener(member.member.getClientId(), null);
            member.videoSrcSize = null;
        } else {
            getInConferenceService().getVideoController().setOnReceiveVideoListener(member.member.getClientId(),
                    new VideoOrientationListener(this, member, 0));
        }
    }

    /**
     * Displays the With me View when no one is sharing or lecturing.
     * If the creator exists, show the creator's screen; otherwise, display the waiting screen.
     */
    public final void updateWithMeWaiting() {
        // A ViewStub can inflate only once, and then leaves the hierarchy, so the inflated view is
        // cached here.
        if (withMeWaitingView == null) {
            ViewStub stub = (ViewStub) findViewById(ViewIds.stub_with_me_waiting);
            withMeWaitingView = (FrameLayout) stub.inflate();
        }

        WhaleOnMemberWrapper creator = findCreatorMember();
        // The non-short-circuit | always runs the lecturer lookup as well. The result is the same
        // as with ||.
        boolean isAnyoneSharing = shareController.isScreenSharing()
                | ViewMemberManager.instance.getMemberByUserId(getInConferenceService().getLecturerId()) != null;
        // Sharing or lecturing hides the waiting view and shows nothing. Otherwise the creator is
        // shown if present, or the waiting view if not.
        if (isAnyoneSharing) {
            withMeWaitingView.setVisibility(View.GONE);

            detachMember();
        } else if (creator != null) {
            withMeWaitingView.setVisibility(View.GONE);

            WhaleOnMemberWrapper onBindMember = mainVideo.member;
            // Returns when the creator is already bound, so their stream is not stopped and
            // requested again.
            if (onBindMember != null && onBindMember.isSameMember(creator)) {
                return;
            }
            detachMember();
            attachMember(creator, false);
        } else {
            withMeWaitingView.setVisibility(View.VISIBLE);

            detachMember();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, including those consumed by the drag logic
        // below.
        if (viewType == ViewType.PIP || viewType == ViewType.WITH_ME_STUDY) {
            scaleDetector.onTouchEvent(event);
        }

        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            touchDownRawX = event.getRawX();
            touchDownRawY = event.getRawY();
            startWindowX = params.x;
            startWindowY = params.y;

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Measured as the down point minus the current point, so the new x is startWindowX
            // minus movedX. Example: a finger moving from 500 to 540 gives movedX -40, so the
            // window moves 40 px right.
            int movedX = (int) (touchDownRawX - event.getRawX());
            int movedY = (int) (touchDownRawY - event.getRawY());

            // Consider as a click if the PIP is moved by less than 10px
            boolean isClick = Math.abs(movedX) < 10 && Math.abs(movedY) < 10;
            // Under 10 px on both axes the event is not consumed and no move is applied. A drag
            // that returns near its start resets dragging.
            if (isClick) {
                dragging = false;
                return false;
            }

            // Do not move PIP if it is locked
            if (moveLocked) {
                return true;
            }
            dragging = true;

            // Move PIP according to touched position
            params.x = startWindowX - movedX;
            params.y = startWindowY - movedY;
            WhaleOnViewUtils.updateViewLayoutSafely(windowManager, this, params);

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (viewType == ViewType.PIP || viewType == ViewType.WITH_ME_STUDY) {
                // A drag, or a tap during a transition, ends silently. Otherwise the tap goes to
                // the children first, and only an unhandled tap opens WhaleOn.
                if (dragging || transitioning) {
                    dragging = false;
                } else {
                    // Follow the default action
                    boolean isClicked = super.dispatchTouchEvent(event);

                    // Open WhaleOn when the click is not handled by a child
                    if (!isClicked && !startBlocked) {
                        WhaleOnViewUtils.startWhaleOnService(getContext(), null);
                    }
                    return isClicked;
                }
            } else {
                // After a drag on the screen-share card, ACTION_UP is not passed on, so its
                // buttons do not fire.
                if (dragging) {
                    dragging = false;
                    // Do not propagate click events to children after dragging
                    return false;
                } else {
                    return super.dispatchTouchEvent(event);
                }
            }
        }
        // For PIP, down, move and other events that reach this point are not passed to the
        // children. Only ACTION_UP handled above reaches super.
        if (viewType == ViewType.PIP)
            return false;
        return super.dispatchTouchEvent(event);
    }

    /**
     * Does nothing for MY_SCREEN_SHARE. The callers in this class call detachMember first, because
     * attachMember does not release the previous member's streams.
     */
    public final void attachMember(WhaleOnMemberWrapper member, boolean fromLectureMode) {
        if (viewType == ViewType.MY_SCREEN_SHARE)
            return;

        // Hide the alert immediately if the member is not the host
        if (fromLectureMode && !member.member.isHost() && pipAlertContainer.getVisibility() == View.VISIBLE) {
            mainHandler.removeCallbacks(alertHideRunnable);
            alertHideRunnable.run(); // Immediately hide
        }

        // Attach PeerView
        if (member.member.isMe()) {
            getInConferenceService().getVideoController().attachMyViewToSession(mainVideo.videoView);

        } else if (TextUtils.equals(member.member.getClientId(), shareController.getScreenShareMemberId())) {
            getInConferenceService().getVideoController().addPeerScreenShareView(member.member, mainVideo.videoView);
            getInConferenceService().getVideoController().requestPeerScreenShare(member.member, new EmptyCompleteListener());

        } else {
            getInConferenceService().getVideoController().addPeerVideoView(member.member, mainVideo.videoView);
            getInConferenceService().getVideoController().requestPeerVideo(member.member, WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION);
        }

        // The previous binding is captured before bindMember replaces it, so the check below can
        // tell whether the member changed.
        WhaleOnMemberWrapper onBindMember = mainVideo.member;
        bindMember(member);

        // The window is re-measured only when the bound member changes. For yourself, the
        // orientation flag is taken from the device first.
        if (onBindMember == null || !onBindMember.isSameMember(member)) {
            if (member.member.isMe()) {
                // Update the orientation flag of my own video from the device orientation.
                member.videoPortrait = WhaleOnViewUtils.isDevicePortrait(getContext());
            }
            updatePipForMember(member);
        }

        // Refresh pause/resume state if the sharing member is still screen sharing.
        if (screenShareMember != null && TextUtils.equals(screenShareMember.member.getClientId(), shareController.getScreenShareMemberId())) {
            mainVideo.updateVideoPauseResume();
        }
    }

    /**
     * For a peer, both the screen-share and the video stream are stopped and their views removed,
     * since either one may have been requested. Clearing the member makes the next attachMember
     * treat any member as new.
     */
    public final void detachMember() {
        WhaleOnMemberWrapper onBindMember = mainVideo.member;
        if (viewType == ViewType.MY_SCREEN_SHARE || onBindMember == null)
            return;
        if (onBindMember.member.isMe()) {
            getInConferenceService().getVideoController().detachMyViewToSession(mainVideo.videoView);

        } else {
            getInConferenceService().getVideoController().stopPeerScreenShare(onBindMember.member, null);
            getInConferenceService().getVideoController().removePeerScreenShareView(onBindMember.member, mainVideo.videoView);

            getInConferenceService().getVideoController().stopPeerVideo(onBindMember.member);
            getInConferenceService().getVideoController().removePeerVideoView(onBindMember.member, mainVideo.videoView);
        }
        mainVideo.setMember(null);
    }

    /**
     * Falls back to InConferenceService.sEmpty while the conference service has no in-conference
     * service. Callers can therefore chain calls without null checks.
     */
    public final InConferenceService getInConferenceService() {
        return conferenceService.getInConferenceService() != null ?
                conferenceService.getInConferenceService() : InConferenceService.sEmpty;
    }

    /**
     * Order of steps: re-register observers, queue the speaker updater, choose and attach the main
     * member, restore breakout media state once, then set video receivers. Because the receivers
     * are set last, updateVideoReceiver's listeners replace the ones refreshMainMember installed,
     * once the conference has started.
     */
    public final void refreshViews() {
        reattachListeners();

        if (viewType != ViewType.WITH_ME_STUDY) {
            // Update Speaker information.
            updateRunnable = updateRunnable != null ? updateRunnable : new ActiveSpeakerUpdater(this, 1);
            mainHandler.postDelayed(updateRunnable, 0);
        }

        refreshMainMember();

        // Restore breakout room state.
        if (restoreBreakoutState) {
            // Reset flag.
            restoreBreakoutState = false;
            // Recover mic mute state.
            if (micMuted) {
                muteMic();
            }
            // Recover camera paused state.
            if (videoPaused) {
                // If the video was not paused, resumeVideo is called. When no camera is available
                // it only sets videoPaused.
                getInConferenceService().getVideoController().pauseMyVideo(VideoPauseReason.BY_USER, new FloatingViewResultListener(this, 1));
            } else {
                resumeVideo();
            }
            // Recover audio silent state.
            getInConferenceService().getAudioController().silentPeerAudio(audioSilent, null);
            // Recover camera facing state.
            conferenceService.setIsUsingFrontCamera(frontCamera);
        }
        // Update video receiver of each member.
        for (WhaleOnMemberWrapper wrapper : ViewMemberManager.instance.members) {
            updateVideoReceiver(wrapper);
        }

    }

    /**
     * Removing each observer before adding it lets this run from both onAttachedToWindow and
     * refreshViews without stacking duplicate registrations. Running it again also registers on
     * whichever in-conference service is current at that moment.
     */
    public final void reattachListeners() {
        getInConferenceService().removeObserver(inConferenceListener);
        shareController.removeObserver(shareListener);
        videoPartyController.removeObserver(videoPartyListener);
        chatController.removeObserver(this);
        WorksOnFeatures.instance.getBreakoutRoomController().removeObserver(breakoutListener);

        getInConferenceService().addObserver(inConferenceListener);
        shareController.addObserver(shareListener);
        videoPartyController.addObserver(videoPartyListener);
        chatController.addObserver(this);
        WorksOnFeatures.instance.getBreakoutRoomController().addObserver(breakoutListener);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Must follow super.onAttachedToWindow, because it reads the window layout params set when
        // the view was added.
        updateLayoutPosition();

        WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;

        conferenceService.addObserver(conferenceListener);
        reattachListeners();

        // The speaker updater is queued only once the conference has started and the view is not a
        // with-me study view.
        if (conferenceService.isStarted() && viewType != ViewType.WITH_ME_STUDY) {
            // Update Speaker information.
            updateRunnable = updateRunnable != null ? updateRunnable : new ActiveSpeakerUpdater(this, 1);
            mainHandler.postDelayed(updateRunnable, 0);
        }

        checkStandByRoom();
        // Register phone state listener.
        if (phoneStateListener == null) {
            phoneStateListener = new CallStateListener(this);
        }
        phoneStateMonitor.registerPhoneStateListener(phoneStateListener);
        // Normally still set from onFinishInflate on the first attach. After a detach it is null,
        // so a new handler is registered.
        if (accountChangeHandler == null) {
            accountChangeHandler = new AccountChangeHandler(this);
            AccountChangeProvider.instance.addAccountChangeListener(accountChangeHandler);
        }
        conferenceManager.pipMode = true;

        Context context = getContext();
        boolean isPhoneCalling = phoneStateMonitor.isOnThePhoneCall();
        // The deferred resume is consumed only when no phone call is active. During a call the
        // flag stays set for a later attach.
        if (conferenceManager.resumeMyVideo && !isPhoneCalling) {
            conferenceManager.resumeMyVideo = false;
            resumeVideo();
        }

        // Register Screen State Receiver.
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(screenStateReceiver, filter);
        }

        // The badge shows when a mic or video command is waiting in the conference manager's
        // queue.
        showNewBadgeIfQueueExist();

        // from Waiting Room
        if (getInConferenceService().isEnteredConference()) {
            if (!getInConferenceService().isConferenceStarted()) {
                conferenceService.startMainRoom();
                transitioning = false;
                return;
            }
        }

        // Join the breakout room if one is given.
        if (!TextUtils.isEmpty(breakoutRoomId)) {
            boolean joinVideoOn = !getInConferenceService().getVideoController().isMyVideoPaused();
            boolean joinMicOn = !getInConferenceService().getAudioController().isMyMicMuted();
            boolean joinAudioSilent = getInConferenceService().getAudioController().isPeerAudioSilent();
            boolean joinUseCameraFront = conferenceService.isUsingFrontCamera();
            JoinRoomParams roomParams = new JoinRoomParams(joinVideoOn, joinMicOn, joinAudioSilent, joinUseCameraFront);
            WorksOnFeatures.instance.getBreakoutRoomController().startBreakoutRoom(getContext(), breakoutRoomId, roomParams, new BreakoutStartCallback(this));
            return;
        }

        // Stay in the waiting room or stand-by room
        if (conferenceService.getWaitingRoomInfo() != null || conferenceService.getStandByRoomInfo() != null) {
            transitioning = false;
            return;
        }
        boolean joinVideoOn = !getInConferenceService().getVideoController().isMyVideoPaused();
        boolean joinMicOn = !getInConferenceService().getAudioController().isMyMicMuted();
        boolean joinAudioSilent = getInConferenceService().getAudioController().isPeerAudioSilent();
        boolean joinUseCameraFront = conferenceService.isUsingFrontCamera();
        JoinRoomParams roomParams = new JoinRoomParams(joinVideoOn, joinMicOn, joinAudioSilent, joinUseCameraFront);
        // Requires non-null conference info. The join reuses the media state read just above.
        conferenceService.startConference(getContext(), conferenceService.getConferenceInfo().getConferenceId(), roomParams);
    }

    /**
     * Does nothing without stand-by info. When offline, the check is retried after the polling
     * interval through pendingRunnable, which detach cancels. When online, an invite code and a
     * password can each trigger a check, and both report to the same listener.
     */
    public final void checkStandByRoom() {
        final StandByRoomInfo standByRoomInfo = conferenceService.getStandByRoomInfo();
        if (standByRoomInfo != null) {
            // Check network
            if (!ViewNetworkStateManager.getInstance(getContext()).isNetworkConnected()) {
                ViewUpdateRunnable callCheck = new ViewUpdateRunnable(this, 1);
                pendingRunnable = callCheck;
                mainHandler.postDelayed(callCheck, standByRoomInfo.getApiPollingIntervalMillis());
                return;
            }

            SessionCheckListener listener = new SessionCheckListener(this, standByRoomInfo);
            if (!TextUtils.isEmpty(standByRoomInfo.getInviteCode())) {
                conferenceService.checkSessionWithInviteCode(standByRoomInfo.getId(), standByRoomInfo.getInviteCode(), listener);
            }
            if (!TextUtils.isEmpty(standByRoomInfo.getPassword())) {
                conferenceService.checkSessionWithPassword(standByRoomInfo.getId(), standByRoomInfo.getPassword(), listener);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The orientation is recorded before the early return, so the next change compares against
        // the latest value.
        boolean isOrientationChanged = lastOrientation != newConfig.orientation;
        lastOrientation = newConfig.orientation;

        // Keep the original screen size before updating
        Point newDisplaySize = WhaleOnDisplayUtils.getRealDisplaySizeOrNull(getContext());
        // displaySize still holds the old size here, so this compares old against new before
        // anything is overwritten.
        boolean isDisplaySizeChanged = WhaleOnDisplayUtils.hasDisplaySizeChanged(displaySize, newDisplaySize);
        if (!isOrientationChanged && !isDisplaySizeChanged) {
            return;
        }

        // The screen-share card is only moved back to its default spot, and only if the new size
        // could be read.
        if (viewType == ViewType.MY_SCREEN_SHARE) {
            // Update the display size and move the stopping my screen share PIP to its default position.
            if (updateDisplaySize()) {
                updateLayoutPosition();
            }
            return;
        }

        WhaleOnMemberWrapper onBindMember = mainVideo.member;
        if (onBindMember == null) {
            return;
        }

        // The device orientation is applied to your own video at once, instead of waiting for new
        // frame sizes.
        if (onBindMember.member.isMe()) {
            // Update the orientation flag immediately after rotation.
            onBindMember.videoPortrait = WhaleOnViewUtils.isDevicePortrait(getContext());
        }

        mainVideo.updateOrientation();

        // Reposition to match screen size
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        int newWindowX = params.x;
        int newWindowY = params.y;
        // The old size is captured before updateDisplaySize overwrites displaySize in place. The
        // position is rescaled from the old size to the new one only if the refresh succeeds.
        int oldRealDisplayX = displaySize.x;
        int oldRealDisplayY = displaySize.y;
        if (updateDisplaySize()) {
            newWindowX = WhaleOnDisplayUtils.scalePosition(newWindowX, oldRealDisplayX, displaySize.x);
            newWindowY = WhaleOnDisplayUtils.scalePosition(newWindowY, oldRealDisplayY, displaySize.y);
        }

        // Relayout PIP with correct size and position for the new orientation
        relayoutPip(newWindowX, newWindowY, onBindMember.videoPortrait);
    }

    /**
     * Reverses onAttachedToWindow. updateRunnable is kept for reuse on the next attach, while
     * pendingRunnable is cancelled and cleared. pipMode is reset, and the bound member's streams
     * are released.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregister phone state listener.
        phoneStateMonitor.unregisterPhoneStateListener(phoneStateListener);
        // Release the phone state listener.
        phoneStateListener = null;
        // Unregister Screen State receiver.
        if (getContext() != null) {
            getContext().unregisterReceiver(screenStateReceiver);
        }
        conferenceService.removeObserver(conferenceListener);
        getInConferenceService().removeObserver(inConferenceListener);
        shareController.removeObserver(shareListener);
        videoPartyController.removeObserver(videoPartyListener);
        chatController.removeObserver(this);
        WorksOnFeatures.instance.getBreakoutRoomController().removeObserver(breakoutListener);
        if (studyModeListener != null) {
            studyController.removeObserver(studyModeListener);
        }

        if (updateRunnable != null) {
            mainHandler.removeCallbacks(updateRunnable);
        }
        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        mainHandler.removeCallbacks(alertHideRunnable);
        ConferenceManagerHolder.conferenceManagerInstance.pipMode = false;

        AccountChangeProvider.instance.removeAccountChangeListener(accountChangeHandler);
        accountChangeHandler = null;
        detachMember();
        mainVideo.hideReaction();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        displaySize = new Point();
        updateDisplaySize();

        // PIP UI components
        pipCardView = findViewById(ViewIds.works_on_pip_card_view);
        myScreenShareCardView = findViewById(ViewIds.works_on_my_screen_share_card_view);
        progressContainer = findViewById(ViewIds.works_on_pip_progress_container);
        pipAlertContainer = findViewById(ViewIds.works_on_pip_alert_container);
        TextView alertDescription = findViewById(ViewIds.works_on_pip_alert_description);
        sharingAlertContainer = findViewById(ViewIds.works_on_sharing_alert_container);
        sharingAlertDescription = findViewById(ViewIds.works_on_sharing_alert_description);
        progressDescription = findViewById(ViewIds.works_on_pip_progress_description);
        progressLottie = findViewById(ViewIds.lottie);
        newBadge = findViewById(ViewIds.new_badge);
        pipLogo = findViewById(ViewIds.works_on_pip_logo);
        pipTitle = findViewById(ViewIds.works_on_pip_title);

        WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Without init parameters the branding defaults to whale. Only the exact value "works_on"
        // selects the WorksOn logo and title.
        String launchedFrom = initParameter != null
                ? initParameter.getLaunchedFrom()
                : "whale";
        if (TextUtils.equals(launchedFrom, "works_on")) {
            pipLogo.setImageResource(DrawableIds.works_on_symbol_works_on);
            pipTitle.setText(StringResourceIds.works_on_service_title_works_on);
        } else {
            pipLogo.setImageResource(DrawableIds.works_on_symbol_whale_on);
            pipTitle.setText(StringResourceIds.works_on_service_title_whale_on);
        }

        WhaleOnVideoView videoView = findViewById(ViewIds.works_on_pip_main_video);
        mainVideo = videoView;

        this.lastOrientation = getResources().getConfiguration().orientation;
        this.pipWidth = getResources().getDimensionPixelSize(DimenResourceIds.works_on_pip_width);
        this.pipHeight = getResources().getDimensionPixelSize(DimenResourceIds.works_on_pip_height);
        // The fit scale is computed only when both dimensions and the display size are positive;
        // otherwise it keeps its default of 3.0.
        if (pipWidth != 0 && pipHeight != 0 && displaySize.x > 0 && displaySize.y > 0) {
            this.fitScale = Math.min((float) displaySize.x / pipWidth, (float) displaySize.y / pipHeight);
        }

        progressLottie.setImageAssetsFolder("images/");
        progressLottie.setAnimation("loading.json");

        // The two buttons on the screen-share card share one listener class and are told apart by
        // the second argument.
        findViewById(ViewIds.works_on_stop_my_screen_go_works_on_btn).setOnClickListener(new ClickActionListener(this, 0));
        findViewById(ViewIds.works_on_stop_my_screen_share_btn).setOnClickListener(new ClickActionListener(this, 1));

        // View.post defers this. While the view is not yet attached, the action is queued until it
        // is.
        post(new ViewUpdateRunnable(this, 2));

        scaleDetector = new ScaleGestureDetector(getContext(), new FloatingScaleListener(this));

        // This is the handler that onAttachedToWindow finds already set, so it does not register a
        // second one.
        accountChangeHandler = new AccountChangeHandler(this);
        AccountChangeProvider.instance.addAccountChangeListener(accountChangeHandler);
    }

    @Override
    public final void onReceiveChatMsg(Chat chat) {
        // Received chat messages raise the unread count before the message is added to the shared
        // chat list.
        ConferenceManagerHolder.conferenceManagerInstance.increaseUnreadChatCount();

        ViewChatManager.get().addChat(chat);
    }

    @Override
    public final void onReceiveFileChatMsg(FileChat fileChat) {
        ConferenceManagerHolder.conferenceManagerInstance.increaseUnreadChatCount();

        // A file message is first converted to a downloadable chat item, then counted and stored
        // like text.
        ViewFileChatImpl viewFileChat = ViewChatCreator.fromDownloadableFileChat(fileChat);
        ViewChatManager.get().addChat(viewFileChat);
    }

    @Override
    public final void onReceiveWaitingMsg(Chat chat) {
        // Waiting-room messages show the badge instead of raising the unread count, and go to a
        // separate waiting list.
        showNewBadge();

        ViewChatManager.get().addWaitingChat(chat);
    }

    /**
     * Pin the lecture member as the main view when lecture-mode starts, if no one is sharing.
     */
    public final void onReceiveLectureModeChanged(boolean isLectureModeOn) {
        // Any active share keeps the sharer in view. When lecture mode starts, the lecturer is
        // attached if found and not already bound. When it ends, the study view is refreshed, or
        // the default member is attached.
        if (shareController.isScreenSharing() || shareController.isWhiteBoardSharing()
                || videoPartyController.isVideoPartySharing()) {
            return;
        }
        if (isLectureModeOn) {
            WhaleOnMemberWrapper lectureMember = ViewMemberManager.instance.getMemberByUserId(getInConferenceService().getLecturerId());
            if (lectureMember != null) {
                WhaleOnMemberWrapper onBindMember = mainVideo.member;
                if (onBindMember == null || !onBindMember.isSameMember(lectureMember)) {
                    detachMember();
                    attachMember(lectureMember, false);
                }
            }
        } else {
            detachMember();
            if (viewType == ViewType.WITH_ME_STUDY) {
                updateWithMeWaiting();
            } else {
                WhaleOnMemberWrapper target = findDefaultMember();
                if (target != null) {
                    attachMember(target, false);
                }
            }
        }
    }

    /**
     * Show a toast and pin the Main Lecturer as the TalkMember when they change.
     */
    public final void onReceiveMainLecturerChanged(String currentMainLecturerId, String previousMainLecturerId) {
        ViewMemberManager memberManager = ViewMemberManager.instance;
        WhaleOnMemberWrapper oldLecturerMember = memberManager.getMemberByUserId(previousMainLecturerId);
        WhaleOnMemberWrapper currentLecturerMember = memberManager.getMemberByUserId(currentMainLecturerId);
        // A toast appears only when you, as a non-host, gain or lose the main lecturer role, and
        // the previous and current lecturers are not the same member. Example: previous unknown
        // and current is you as a non-host shows the became-lecturer message.
        boolean isSameMember = oldLecturerMember != null && currentLecturerMember != null && oldLecturerMember.isSameMember(currentLecturerMember);
        boolean isBecomeMainLecturer = currentLecturerMember != null && currentLecturerMember.member.isMe() && !currentLecturerMember.member.isHost();
        boolean isReleasedMainLecturer = oldLecturerMember != null && oldLecturerMember.member.isMe() && !oldLecturerMember.member.isHost();

        if (!isSameMember && (isBecomeMainLecturer || isReleasedMainLecturer)) {
            int messageId = isBecomeMainLecturer ? StringResourceIds.works_on_alert_became_main_lecturer
                    : StringResourceIds.works_on_alert_released_main_lecturer;
            Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
        }

        // When sharing, the member currently pinned is the Sharer and should not be replaced.
        if (shareController.isScreenSharing() || shareController.isWhiteBoardSharing()
                || videoPartyController.isVideoPartySharing() || currentLecturerMember == null) {
            return;
        }

        WhaleOnMemberWrapper onBindMember = mainVideo.member;
        if (onBindMember == null || !onBindMember.isSameMember(currentLecturerMember)) {
            detachMember();
            attachMember(currentLecturerMember, false);
        }
    }

    public final void refreshMainMember() {
        // Records you and the pinned member, and installs an orientation listener for every
        // member, including paused ones.
        for (WhaleOnMemberWrapper member : ViewMemberManager.instance.members) {
            if (member.member.isMe()) {
                meMember = member;
            }

            getInConferenceService().getVideoController().setOnReceiveVideoListener(member.member.getClientId(), new VideoOrientationListener(this, member, 1));

            if (member.pinned) {
                pinnedMember = member;
            }
        }

        boolean isAnyoneSharing = shareController.isScreenSharing();
        boolean isAnyoneWhiteBoardSharing = shareController.isWhiteBoardSharing();
        boolean isAnyoneVideoPartySharing = videoPartyController.isVideoPartySharing();
        // Null-safe: study mode counts only when study info exists and its mode is exactly
        // "WITH_ME".
        boolean isStudyMode = studyController.getStudyInfo() != null
                && "WITH_ME".equals(studyController.getStudyInfo().getStudyMode());

        WhaleOnMemberWrapper target;
        // Chooses the member in this order: your own screen share, another member's screen share,
        // whiteboard or video-party share (remembers the sharer but shows the default member),
        // pinned member, lecturer, default member. A null result attaches nothing.
        if (shareController.isMyScreenSharing()) {
            target = meMember;
        } else if (isAnyoneSharing) {
            String screenShareMemberId = shareController.getScreenShareMemberId();
            target = ViewMemberManager.instance.getMemberByUserId(screenShareMemberId);
            screenShareMember = target;
            // If the screen sharer is not in the member list, the default member is shown, and
            // screenShareMember stays null.
            if (target == null) {
                target = findDefaultMember();
            }
        } else if (isAnyoneWhiteBoardSharing) {
            String whiteBoardShareMemberId = shareController.getWhiteBoardShareMemberId();
            screenShareMember = ViewMemberManager.instance.getMemberByUserId(whiteBoardShareMemberId);
            target = findDefaultMember();
        } else if (isAnyoneVideoPartySharing) {
            String videoPartyShareMemberId = videoPartyController.getVideoPartyShareMemberId();
            screenShareMember = ViewMemberManager.instance.getMemberByUserId(videoPartyShareMemberId);
            target = findDefaultMember();
        } else if (pinnedMember != null) {
            target = pinnedMember;
        } else if (getInConferenceService().getLecturerId() != null) {
            // Study modes/lecture
            String lectureId = getInConferenceService().getLecturerId();
            target = ViewMemberManager.instance.getMemberByUserId(lectureId);
        } else {
            target = findDefaultMember();
        }

        // Handling exception About With_me_study view (Creator).
        if (isStudyMode && !isAnyoneSharing && getInConferenceService().getLecturerId() == null) {
            updateWithMeWaiting();
            target = findCreatorMember();
        }

        // Show sharing information container of white board, youtube party.
        if (isAnyoneWhiteBoardSharing) {
            int message = StringResourceIds.works_on_conference_white_board_sharing;
            sharingAlertContainer.setVisibility(View.VISIBLE);
            sharingAlertDescription.setText(message);
        } else if (isAnyoneVideoPartySharing) {
            int message = StringResourceIds.works_on_sharing_youtube_now;
            sharingAlertContainer.setVisibility(View.VISIBLE);
            sharingAlertDescription.setText(message);
        }
        if (target != null) {
            detachMember();
            attachMember(target, false);
            // Refresh pause/resume state while a member is sharing.
            if (screenShareMember != null)
                mainVideo.updateVideoPauseResume();
        }
    }

    public final void updateLayoutPosition() {
        // PIP and study windows go to the top right: x is the display width minus the unscaled
        // width resource minus the right offset. Example: 1080 - 300 - 40 = 740. A scaled-up PIP
        // therefore extends past that margin.
        switch (viewType) {
            case ViewType.PIP:
            case ViewType.WITH_ME_STUDY:
                pipCardView.setVisibility(View.VISIBLE);
                myScreenShareCardView.setVisibility(View.GONE);

                int margin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_pip_default_position_top_offset);
                int pipMarginEnd = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_pip_default_position_right_offset);
                int pipDefaultSize = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_pip_width);

                updateDisplaySize();
                int maxWidth = displaySize.x - pipDefaultSize;

                WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();

                // Move to the default position on the right.
                params.x = maxWidth - pipMarginEnd;
                params.y = margin;
                WhaleOnViewUtils.updateViewLayoutSafely(windowManager, this, params);
                break;

            // Uses the last stored displaySize without refreshing it. Example: for a 2000 px
            // display and a 100 px card, y = 1320 - 100 = 1220.
            case ViewType.MY_SCREEN_SHARE:
                pipCardView.setVisibility(View.GONE);
                myScreenShareCardView.setVisibility(View.VISIBLE);

                params = (WindowManager.LayoutParams) getLayoutParams();

                margin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_stop_my_screen_share_floating_btn_margin_start);
                int height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_stop_my_screen_share_floating_height);
                int y = (int) (displaySize.y * 0.66f) - height;

                // Move to the default position.
                params = (WindowManager.LayoutParams) getLayoutParams();
                params.x = margin;
                params.y = y;
                WhaleOnViewUtils.updateViewLayoutSafely(windowManager, this, params);
                break;
        }
    }

    /**
     * The conference id is read before stopAndRemove. The stopped guard, which stopAndRemove sets,
     * ensures leave is requested once per view.
     */
    public final void leaveConference(@StringRes int message, FloatingLeaveListener listener) {
        if (stopped) {
            return;
        }
        String conferenceId = conferenceService.getConferenceInfo().getConferenceId();
        stopAndRemove(message);
        conferenceService.leave(conferenceId, new FloatingLeaveListener(0, this, listener));
    }

    // region Utility Methods

    public final void runAfterLowerHand(Runnable runnable) {
        if (getInConferenceService().getMe() != null && getInConferenceService().getMe().isRaiseHand()) {
            getInConferenceService().updateMyRaiseHand(false, new FloatingViewResultListener(runnable, 4));
        } else {
            runnable.run();
        }
    }

    public final void showNewBadgeIfQueueExist() {
        // The next command is only peeked; the queue is not changed.
        if (ConferenceManagerHolder.conferenceManagerInstance.peekNextMicVideoCommand() != null) {
            showNewBadge();
        }
    }

    // endregion

    // region Breakout Room Methods

    public final void startBreakout(String breakoutRoomId, boolean isMuteAudio, boolean isPauseVideo, boolean isAudioSilent, boolean isFrontCamera) {
        // In the waiting room the request is handed off to the full app instead. Otherwise the
        // transitioning guard drops calls made while another transition, including the initial
        // one, is in progress.
        if (getInConferenceService().isInWaitingRoom()) {
            handleWaitingRoomJoin();
            return;
        }
        if (transitioning) {
            return;
        }
        transitioning = true;
        // A screen-share card becomes a PIP so the progress overlay and the new room can be shown.
        if (viewType == ViewType.MY_SCREEN_SHARE) {
            viewType = ViewType.PIP;
            updateLayoutPosition();
        }
        sharingAlertContainer.setVisibility(View.GONE);
        int messageId = StringResourceIds.works_on_going_to_breakout_room;
        progressContainer.setVisibility(View.VISIBLE);
        progressDescription.setText(messageId);
        runAfterLowerHand(new BreakoutPipRunnable(this, breakoutRoomId, isMuteAudio, isPauseVideo, isAudioSilent, isFrontCamera, 0));
    }

    /**
     * Same guards and progress overlay as startBreakout, but returns to the main room, so no room
     * id is needed.
     */
    public final void startBreakoutMainRoom(boolean isMuteAudio, boolean isPauseVideo, boolean isAudioSilent, boolean isFrontCamera) {
        if (getInConferenceService().isInWaitingRoom()) {
            handleWaitingRoomJoin();
            return;
        }
        if (transitioning) {
            return;
        }
        transitioning = true;
        if (viewType == ViewType.MY_SCREEN_SHARE) {
            viewType = ViewType.PIP;
            updateLayoutPosition();
        }
        sharingAlertContainer.setVisibility(View.GONE);
        int messageId = StringResourceIds.works_on_going_to_breakout_main_room;
        progressContainer.setVisibility(View.VISIBLE);
        progressDescription.setText(messageId);
        runAfterLowerHand(new FloatingViewRunnable(0, this, isMuteAudio, isPauseVideo, isAudioSilent, isFrontCamera));
    }

    // endregion

    // region Media Control Methods

    public final void muteMic() {
        // Does nothing before the conference starts, so a stored mute is applied only once it is
        // running.
        if (conferenceService.isStarted()) {
            getInConferenceService().getAudioController().setMicMute(true, null);
        }
    }

    public final void resumeVideo() {
        // Without a camera the resume is skipped and videoPaused records the paused state instead.
        if (!getInConferenceService().getVideoController().isCameraAvailable()) {
            videoPaused = true;
            return;
        }

        getInConferenceService().getVideoController().resumeMyVideo(new FloatingViewResultListener(this, 0));
    }

    public final void handleWaitingRoomJoin() {
        // Notifies the waiting-room info, if present, then opens the service either way.
        if (conferenceService.getWaitingRoomInfo() != null) {
            conferenceService.getWaitingRoomInfo().onJoinAcceptedDuringPip();
        }
        WhaleOnViewUtils.startWhaleOnService(getContext(), null);
    }

    // endregion

    // region UI Methods

    public final void bindMember(@NonNull WhaleOnMemberWrapper member) {
        // A screen-share card shows no member, so binding is skipped.
        if (viewType == ViewType.MY_SCREEN_SHARE) {
            return;
        }
        mainVideo.onBind(member);
    }

    public final void updatePipForMember(@NonNull WhaleOnMemberWrapper member) {
        // The guards skip a relayout when there is no window to lay out, or when a late callback
        // is for a member who is no longer bound.
        if (viewType == ViewType.MY_SCREEN_SHARE) {
            return; // MY_SCREEN_SHARE has fixed size, no PIP remeasurement needed
        }
        if (!isAttachedToWindow()) {
            return;
        }
        WhaleOnMemberWrapper onBindMember = mainVideo.member;
        if (onBindMember == null || !onBindMember.isSameMember(member)) {
            return;
        }
        mainVideo.updateOrientation();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        int oldX = params.x;
        int oldY = params.y;
        // The PIP is re-laid out from its current position, anchored by quadrant.
        relayoutPip(oldX, oldY, onBindMember.videoPortrait);
    }

    // endregion

    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        int PIP = 0;

        int MY_SCREEN_SHARE = 1;

        int WITH_ME_STUDY = 3;
    }
}
