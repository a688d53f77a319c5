/*
 * A constraint-layout tile that shows one conference member's video in a VideoView and layers
 * decorations from a DecoView, a raised-hand icon, a screen-share notice and timed Lottie
 * reactions over it. A host calls init to pick the DecoView and apply a VIEW_TYPE, then binds a
 * member with onBind or setMemberToVideoView; the latter attaches the VideoView through
 * VideoControlViewModel to the session, a peer's video or a peer's screen share, and
 * resetMemberToVideoView undoes it. Most refreshes run through setMember, setOrientation and
 * setPortrait, which recompute the frame's aspect ratio and colors from member, viewType and the
 * share controller's current sharer. In OVERLAY_FULL while the member is sharing, onTouch pans the
 * video with clamping, using point fields shared with handleMoveGesture and clampTranslation;
 * otherwise it detects long presses and forwards to an optional GestureDetector. A single task
 * posted on the main-thread handler hides reactions.
 */
package com.naver.workson.widget.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.instant.cameraeffect.DefaultAssets;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.utils.WhaleOnViewThreadUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.VideoControlViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.StringResourceIds;
import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

/**
 * The view is its own touch listener: initViews registers it, and both setAllowInterceptTouch and
 * the PIP branch of setViewType remove it.
 */
public class WhaleOnVideoView extends ConstraintLayout implements WhaleOnVideoViewContainer, View.OnTouchListener {

    /**
     * Same value as VIEW_TYPE.GRID_CHILD.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Source-retained int constants for viewType; NONE is the value before any setViewType call.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VIEW_TYPE {
        int NONE = -1;
        int GRID_CHILD = 0;
        int OVERLAY_FULL = 1;
        int OVERLAY_SUB = 2;
        int PIP_VIEW = 3;
    }

    /**
     * Set by init, which dereferences it at once; the touch and reaction paths check it for null
     * before use.
     */
    public Delegate delegate;
    public View inflatedView;
    public ConstraintLayout rootLayout;
    public ConstraintLayout videoConstraint;
    public View videoFrame;
    public VideoView videoView;
    public ViewGroup shareScreenNoticeView;
    public TextView shareScreenNoticeText;
    public LottieAnimationView reactionLottie;
    public LottieAnimationView reactionLottieVertical;
    public ImageView handsView;
    public FrameLayout decoViewFrame;
    /**
     * Last color resource applied by updateBackgroundColor; it is 0 until the first call, so that
     * call always applies a color.
     */
    public int backgroundColorResId;
    /**
     * Last dimension ratio given to the frame constraint, possibly null; setPortrait compares
     * against it so an unchanged ratio is not reapplied.
     */
    public String frameRatio;
    /**
     * Starts at NONE so the first setViewType call, even with GRID_CHILD, passes its equality
     * check.
     */
    public @VIEW_TYPE int viewType = VIEW_TYPE.NONE;
    /**
     * Starts as the shared no-op DecoView, so decoration calls made before init do nothing.
     */
    public DecoView decoView = DecoView.sEmpty;
    public WhaleOnMemberWrapper member;
    /**
     * Orientation last applied by setPortrait; onBind compares it with the member's videoPortrait
     * to decide whether to re-orient.
     */
    public boolean portrait = true;

    public ValueAnimator translationAnimator;

    public GestureDetector gestureDetector;
    /**
     * Set once a move in full-screen sharing passes touchSlop; a drag suppresses the click on
     * ACTION_UP.
     */
    public boolean isDragging = false;
    public int touchSlop;
    public boolean isPinching = false;
    /**
     * The isPinching value seen on the previous move event, used to notice when a pinch ends.
     */
    public boolean wasPinching = false;
    public boolean clickCanceled = false;

    public ScaleGestureDetector scaleGestureDetector;
    /**
     * Fed every event in the full-screen-sharing branch of onTouch, together with
     * scaleGestureDetector.
     */
    public final GestureDetector clickGestureDetector = new GestureDetector(getContext(), new ZoomGestureListener(this));
    /**
     * True from a non-sharing ACTION_DOWN until a long click fires or the finger moves past
     * touchSlop.
     */
    public boolean longPressPending = false;
    /**
     * Wall-clock milliseconds of that ACTION_DOWN, compared against a 500 ms threshold on later
     * moves.
     */
    public long touchDownTime;

    /**
     * Current zoom of videoView; clampTranslation multiplies the video's measured size by it.
     */
    public float videoScale = 1.0f;
    /**
     * Pan anchor in raw screen coordinates: the finger's down point, or the midpoint of two
     * pointers.
     */
    public final PointF downPoint = new PointF();
    public final PointF movePoint = new PointF();
    /**
     * videoView translation at the moment the anchor was taken; drag deltas are added to it.
     */
    public final PointF translationAtDown = new PointF();
    /**
     * Result of clampTranslation, the translation handleMoveGesture applies next.
     */
    public final PointF translationLimit = new PointF();
    public final RectF videoRect = new RectF();

    /**
     * Whether the peer stream was attached as a screen share; setMemberToVideoView uses it to
     * remove the old member from the right view list.
     */
    public boolean screenSharingAttached = false;
    /**
     * When false, ACTION_DOWN in full-screen sharing asks ancestors not to intercept the gesture.
     */
    public boolean allowInterceptTouch = false;
    /**
     * Main-looper handler that times when a reaction is hidden.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int pendingRetryCount;
    public Reaction currentReaction;
    /**
     * One shared instance, so removeCallbacks can cancel the pending hide before a new one is
     * posted.
     */
    public final ReactionRemoveTask hideReactionRunnable = new ReactionRemoveTask(this);

    /**
     * Writes the touch position in raw screen coordinates: the single pointer, or the midpoint of
     * pointers 0 and 1. Example: rawX 500 with local X 100 gives an offset of 400; pointer 1 at
     * local X 300 is then at raw 700, and the midpoint is (500 + 300 + 500 - 100) / 2 = 600.
     */
    public static void updatePointerMidpoint(PointF out, MotionEvent e) {
        if (e.getPointerCount() == 1) {
            out.set(e.getRawX(), e.getRawY());
        } else {
            // Pointer 1 comes in view coordinates: pointer 0's raw-minus-local offset brings it
            // to the screen's.
            out.set((e.getRawX() + e.getX(1) + e.getRawX() - e.getX()) / 2,
                    (e.getRawY() + e.getY(1) + e.getRawY() - e.getY()) / 2);
        }
    }

    /**
     * Clones the parent's constraints and gives the reaction view a 1:1 ratio; the "w" form
     * derives width from height and the "h" form derives height from width. The parent must be a
     * ConstraintLayout, or the cast throws.
     */
    public static void applyReactionAspectRatio(LottieAnimationView reactionView, boolean isFullWidth) {
        ConstraintSet cs = new ConstraintSet();
        final ConstraintLayout parent = (ConstraintLayout) reactionView.getParent();
        cs.clone(parent);
        if (isFullWidth) {
            cs.setDimensionRatio(reactionView.getId(), "w, 1:1");
        } else {
            cs.setDimensionRatio(reactionView.getId(), "h, 1:1");
        }
        cs.applyTo(parent);
    }

    public WhaleOnVideoView(Context context) {
        super(context);
        initViews();
    }

    public WhaleOnVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WhaleOnVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Called by every constructor: inflates the layout into this view, caches its children, then
     * sets up touch slop, the scale detector and the touch listener. Both reaction views get their
     * 1:1 ratio with landscape passed as isFullWidth, and the hand starts hidden.
     */
    public final void initViews() {
        final Context context = getContext();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        inflatedView = layoutInflater.inflate(LayoutResources.works_on_video_view_layout, this, true);
        rootLayout = inflatedView.findViewById(ViewIds.works_on_view_root);
        videoConstraint = inflatedView.findViewById(ViewIds.works_on_video_constraint);
        videoFrame = inflatedView.findViewById(ViewIds.works_on_video_frame);
        videoView = inflatedView.findViewById(ViewIds.works_on_video_view);
        shareScreenNoticeView = inflatedView.findViewById(ViewIds.share_screen_notice_view);
        shareScreenNoticeText = inflatedView.findViewById(ViewIds.share_screen_notice_text);
        reactionLottie = inflatedView.findViewById(ViewIds.works_on_video_reaction_lottie);
        reactionLottieVertical = inflatedView.findViewById(ViewIds.works_on_video_reaction_lottie_vertical);
        handsView = inflatedView.findViewById(ViewIds.works_on_video_hands);
        decoViewFrame = inflatedView.findViewById(ViewIds.works_on_video_deco_view_frame);

        reactionLottie.enableMergePathsForKitKatAndAbove(true);
        reactionLottie.setRepeatCount(3);
        reactionLottie.setRepeatCount(0);

        videoView.setScaleType(1);

        // Minimum movement in pixels before a touch counts as a move; both touch branches use it.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener(this));
        setOnTouchListener(this);

        hideHand();
        if (reactionLottie != null) {
            applyReactionAspectRatio(reactionLottie, context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
        if (reactionLottieVertical != null) {
            applyReactionAspectRatio(reactionLottieVertical, context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Returns true for every event except in the non-sharing branch when a GestureDetector is set,
     * where that detector's result is returned. Full-screen sharing gets pan, pinch and click
     * handling; every other state gets long-press detection only.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (isFullScreenSharing()) {
            scaleGestureDetector.onTouchEvent(event);
            clickGestureDetector.onTouchEvent(event);
            // Masking drops the pointer-index bits, so secondary-pointer actions match the
            // POINTER_DOWN and POINTER_UP cases.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (!allowInterceptTouch) {
                        requestDisallowInterceptTouchEvent(true);
                    }
                    isDragging = false;
                    // Anchoring at the finger and at the current translation means later moves add
                    // only their delta.
                    downPoint.set(event.getRawX(), event.getRawY());
                    translationAtDown.set(videoView.getTranslationX(), videoView.getTranslationY());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // When the pinch state differs from the last move, wasPinching catches up; if
                    // the pinch just ended, the anchor resets to the current midpoint and
                    // translation so panning resumes without a jump.
                    if (isPinching != wasPinching) {
                        wasPinching = isPinching;
                        if (!isPinching) {
                            updatePointerMidpoint(downPoint, event);
                            translationAtDown.set(videoView.getTranslationX(), videoView.getTranslationY());
                        }
                    }
                    // During a pinch the move is left to the scale detector and does not pan.
                    if (!isPinching) {
                        updatePointerMidpoint(movePoint, event);
                        handleMoveGesture();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                case MotionEvent.ACTION_UP:
                    // A click counts only with one pointer, no drag and no cancel. When it is
                    // reported, clickCanceled and isDragging are already false, so returning
                    // before the resets below leaves them as they need to be.
                    if (event.getPointerCount() == 1 && !isDragging && !clickCanceled) {
                        if (delegate != null) {
                            delegate.onVideoViewClicked();
                            return true;
                        }
                    }
                    clickCanceled = false;
                    isDragging = false;
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                // Re-anchoring at the two-pointer midpoint keeps the video from jumping when a
                // second finger lands.
                case MotionEvent.ACTION_POINTER_DOWN:
                    updatePointerMidpoint(downPoint, event);
                    translationAtDown.set(videoView.getTranslationX(), videoView.getTranslationY());
                    return true;
                // Back to one finger: re-anchor at the primary pointer's raw position and the
                // current translation.
                case MotionEvent.ACTION_POINTER_UP:
                    downPoint.set(event.getRawX(), event.getRawY());
                    translationAtDown.set(videoView.getTranslationX(), videoView.getTranslationY());
                    return true;
            }
        } else {
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                // Long-press detection without a timer: the decision is made on move events only.
                case MotionEvent.ACTION_DOWN:
                    longPressPending = true;
                    touchDownTime = Calendar.getInstance().getTime().getTime();
                    downPoint.set(event.getRawX(), event.getRawY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While pending, the first move more than 500 ms after down fires
                    // onLongClicked; the time check runs before the slop check, so such a move
                    // fires even if it also went past touchSlop. A move beyond touchSlop before
                    // then cancels it, and a touch with no move events never fires here.
                    if (longPressPending) {
                        if (touchDownTime + 500 < Calendar.getInstance().getTime().getTime()) {
                            longPressPending = false;
                            if (delegate != null) {
                                delegate.onLongClicked(member);
                            }
                        }
                        movePoint.set(event.getRawX(), event.getRawY());

                        final float moveDistanceY = movePoint.y - downPoint.y;
                        final float moveDistanceX = movePoint.x - downPoint.x;
                        if (Math.abs(moveDistanceY) > touchSlop || Math.abs(moveDistanceX) > touchSlop) {
                            longPressPending = false;
                        }
                    }
                    break;
            }

            if (gestureDetector != null) {
                return gestureDetector.onTouchEvent(event);
            }
        }
        return true;
    }

    public final void updateMicState(final boolean visible) {
        decoView.updateMicState(visible);
    }

    public final void updateUserName() {
        decoView.updateUserName();
    }

    public final void updateUserProfile() {
        decoView.updateUserProfile();
    }

    public final void updateDecoViewOrientation(final boolean isPortrait) {
        decoView.updateVideoOrientation(isPortrait);
    }

    public final void onStatusMessageUpdated(String statusMessage) {
        decoView.onStatusMessageUpdated(statusMessage);
    }

    /**
     * The overlay frame decides the grid background color, so the color is recomputed after the
     * frame changes.
     */
    public final void updateOverlayFrame() {
        decoView.updateOverlayFrame();
        updateBackgroundColor();
    }

    /**
     * Does nothing without a member. PIP and OVERLAY_FULL make the video fill the frame, while
     * other types toggle the screen-share notice; OVERLAY_SUB makes no notice change.
     */
    public final void updateScreenShare() {
        if (member == null) {
            return;
        }

        // Read once, because isScreenSharing queries the share controller on each call.
        final boolean isScreenSharing = isScreenSharing();

        decoView.updateScreenShare();
        // PIP always resets pan and zoom, whether or not the member is sharing.
        if (viewType == VIEW_TYPE.PIP_VIEW) {
            videoView.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            videoView.getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            resetVideoPositionAndScale();
            videoView.requestLayout();
        } else if (viewType == VIEW_TYPE.OVERLAY_FULL) {
            shareScreenNoticeView.setVisibility(View.GONE);
            final Resources resources = getResources();
            shareScreenNoticeText.setText(resources.getString(StringResourceIds.works_on_conference_screen_sharing_on_overlay, member.member.getUserName()));

            videoView.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            videoView.getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            if (!isScreenSharing) {
                resetVideoPositionAndScale();
            }
            videoView.requestLayout();
        } else if (viewType != VIEW_TYPE.OVERLAY_SUB) {
            shareScreenNoticeView.setVisibility(isScreenSharing ? View.VISIBLE : View.GONE);
            if (isScreenSharing) {
                shareScreenNoticeText.setText(StringResourceIds.works_on_conference_screen_sharing);
            }
        }

        // The frame ratio depends on sharing state, so it is reapplied.
        setOrientation();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // scaleGestureDetector is assigned in initViews and again here.
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removes the listener that onAttachedToWindow installs.
        videoView.frameResolutionListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // A zoomed shared screen in OVERLAY_FULL or PIP is reset because its clamp limits depend
        // on the old frame size.
        if (isScreenSharing() && (viewType == VIEW_TYPE.OVERLAY_FULL || viewType == VIEW_TYPE.PIP_VIEW)) {
            resetVideoPositionAndScale();
        }

        // Only the local member's video orientation follows the device; peers keep the orientation
        // they report.
        if (member != null && member.member.isMe()) {
            member.videoPortrait = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        }
        setOrientation();
        updateReactionLayout();
        // PIP uses its own name margin; every other type uses the center margin.
        decoView.updateCenterNameMargin(viewType == VIEW_TYPE.PIP_VIEW
                ? getResources().getDimensionPixelSize(DimenResourceIds.works_on_video_pip_name_margin)
                : getResources().getDimensionPixelSize(DimenResourceIds.works_on_video_center_name_margin));
        decoView.updateOverlayFrame();

        // A reaction playing now was laid out for the old orientation, so it is hidden.
        if (currentReaction != null) {
            hideReaction();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With viewType NONE, init has not run, so reaction layout waits for setViewType; each
        // attach installs a new FrameResolutionListener.
        if (viewType != VIEW_TYPE.NONE) {
            updateReactionLayout();
        }
        videoView.frameResolutionListener = new FrameResolutionListener(this);
    }

    @Override
    public final String getMemberId() {
        // Returns null when no member is bound.
        return member != null ? member.member.getClientId() : null;
    }

    public final WhaleOnMemberWrapper getMember() {
        return member;
    }

    public final int getViewType() {
        return viewType;
    }

    /**
     * True when the bound member's client id equals the id the share controller reports as the
     * current sharer; false when no member is bound.
     */
    public final boolean isScreenSharing() {
        if (member != null) {
            String memberId = member.member.getClientId();
            if (TextUtils.equals(WorksOnFeatures.instance.getShareController().getScreenShareMemberId(), memberId)) {
                return true;
            }
        }
        return false;
    }

    public final VideoView getVideoView() {
        return videoView;
    }

    /**
     * Applies the same bottom margin to both reaction views; the vertical one is skipped once
     * OVERLAY_FULL has cleared it.
     */
    public final void updateReactionBottomMargin(final int margin) {
        ((MarginLayoutParams) reactionLottie.getLayoutParams()).bottomMargin = margin;
        reactionLottie.requestLayout();
        if (reactionLottieVertical != null) {
            ((MarginLayoutParams) reactionLottieVertical.getLayoutParams()).bottomMargin = margin;
            reactionLottieVertical.requestLayout();
        }
    }

    public final boolean isPortrait() {
        return portrait;
    }

    public final void setTopComponentTranslationY(final float translationY) {
    }

    /**
     * A null member is ignored. setMember runs first because every refresh below reads
     * this.member; orientation is reapplied only when the member's videoPortrait differs from the
     * current one.
     */
    public final void onBind(WhaleOnMemberWrapper member) {
        if (member == null) {
            return;
        }

        setMember(member);

        if (this.member.videoPortrait != portrait) {
            updateOrientation();
        }
        updateUserName();
        updateUserProfile();
        // The mic state is passed as true only for OVERLAY_FULL.
        updateMicState(viewType == VIEW_TYPE.OVERLAY_FULL);
        updateVideoPauseResume();
        updateScreenShare();

        if (this.member.member.isRaiseHand()) {
            showHand();
        } else {
            hideHand();
        }
    }

    public final boolean isSameUser(WhaleOnMemberWrapper peer) {
        // False when no member is bound.
        return member != null && member.isSameMember(peer);
    }

    /**
     * Passes false as isAddStudy and leaves the break-time icon alone.
     */
    public final void updateStudyTime(long totalDuration) {
        decoView.updateStudyTime(totalDuration, false);
    }

    public final void updateStudyTimeState(long totalDuration) {
        // Passes true as isAddStudy and also refreshes the break-time icon.
        decoView.updateStudyTime(totalDuration, true);
        decoView.updateBreakTimeIcon();
    }

    /**
     * Does nothing without a member. It shows or hides videoView by shouldShowVideo, clears the
     * member's firstBindAfterVideoResumed flag when the video is shown, and then refreshes the
     * frame and grid colors, which depend on video visibility.
     */
    public final void updateVideoPauseResume() {
        if (member == null) {
            return;
        }

        decoView.updateProfileAndNameVisibility();
        if (shouldShowVideo()) {
            if (member != null && member.firstBindAfterVideoResumed) {
                member.firstBindAfterVideoResumed = false;
            }
            videoView.setVisibility(VISIBLE);
            videoView.onVisible();
        } else {
            videoView.setVisibility(GONE);
        }

        updateFrameBackground();
        updateBackgroundColor();
        decoView.alignMicNameContainer();
    }

    public final boolean isScreenSharingAttached() {
        return screenSharingAttached;
    }

    /**
     * When a screen share is attached in OVERLAY_FULL or PIP, any reaction is hidden; showReaction
     * also refuses to show one there.
     */
    public final void setScreenSharingAttached(boolean attached) {
        screenSharingAttached = attached;
        if (attached && (viewType == VIEW_TYPE.OVERLAY_FULL || viewType == VIEW_TYPE.PIP_VIEW)) {
            hideReaction();
        }
    }

    /**
     * Clears pan and zoom in full-screen sharing, then reapplies the frame ratio.
     */
    public final void updateOrientation() {
        if (isFullScreenSharing()) {
            resetVideoPositionAndScale();
        }
        setOrientation();
    }

    public final boolean isMe() {
        return member != null && member.member.isMe();
    }

    /**
     * For the local member only the session attachment is undone. For a peer, the stream is first
     * stopped and then the view is removed, with isOffScreen choosing the screen-share or the
     * video stream in both steps. With no member bound, nothing happens.
     */
    @Override
    public final void resetMemberToVideoView(VideoControlViewModel viewModel, final boolean isOffScreen) {
        if (isMe()) {
            detachMyVideoView(viewModel);
            setMember(null);
        } else if (member != null) {
            pauseVideo(viewModel, isOffScreen);
            detachVideoView(viewModel, member, isOffScreen);
            setMember(null);
        }
    }

    /**
     * Rebinds only when forced with immediately, when nothing is bound, or when the member
     * differs; the same member without immediately is a no-op. The old member is detached first,
     * then the new one is attached to the session when it is the local member, otherwise to its
     * screen share or video.
     */
    @Override
    public final void setMemberToVideoView(ReactionController reactionController,
                                     VideoControlViewModel viewModel, WhaleOnMemberWrapper member,
                                     final boolean isOffScreen, final boolean immediately) {
        if (immediately || this.member == null || !this.member.isSameMember(member)) {
            if (this.member != null) {
                if (isMe()) {
                    detachMyVideoView(viewModel);
                } else {
                    // Uses screenSharingAttached rather than isOffScreen, so the old peer is
                    // removed from the stream it was actually attached to.
                    detachVideoView(viewModel, this.member, screenSharingAttached);
                }
                hideReaction();
            }

            final WhaleOnMember whaleOnMember = member.member;
            setMember(member);
            if (this.member.member.isMe()) {
                // For the local member, an active reaction and the raised-hand state are restored
                // right after attaching.
                viewModel.attachMyViewToSession(videoView);
                final String userId = this.member != null ? this.member.member.getClientId() : "";
                final Reaction reaction = reactionController.getReactionOf(userId);
                if (reaction != null) {
                    showReaction(reaction);
                }
                if (this.member != null && this.member.member.isRaiseHand()) {
                    showHand();
                } else {
                    hideHand();
                }
            } else {
                // Off-screen peers go through a screen-share request whose result goes to
                // ScreenShareAttachListener; the view is not attached here.
                if (isOffScreen) {
                    viewModel.requestPeerScreenShare(member.member, new ScreenShareAttachListener(this, reactionController, viewModel, member));
                } else {
                    // The camera path marks the attachment as not a screen share, so a later
                    // detach removes the view from the peer video list.
                    screenSharingAttached = false;
                    attachVideoView(reactionController, viewModel, whaleOnMember, false);
                }
            }
        }
    }

    /**
     * With screenSharing set, the view joins the peer's screen-share views; otherwise the peer
     * video is first requested at the default resolution and then the view is added. A reaction or
     * raised hand the member already has is then shown on the new binding.
     */
    public final void attachVideoView(ReactionController reactionController,
                                 VideoControlViewModel viewModel, WhaleOnMember whaleOnMember, boolean screenSharing) {
        if (screenSharing) {
            viewModel.addPeerScreenShareView(whaleOnMember, videoView);
        } else {
            viewModel.requestPeerVideo(whaleOnMember, WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION);
            viewModel.addPeerVideoView(whaleOnMember, videoView);
        }

        final String userId = this.member != null ? this.member.member.getClientId() : "";
        final Reaction reaction = reactionController.getReactionOf(userId);
        if (reaction != null) {
            showReaction(reaction);
        }

        if (this.member != null && this.member.member.isRaiseHand()) {
            showHand();
        } else {
            hideHand();
        }
    }

    /**
     * Does nothing for no member or for the local member; isOffScreen selects stopping the screen
     * share or the camera video.
     */
    public final void pauseVideo(VideoControlViewModel viewModel, boolean isOffScreen) {
        if (member == null || isMe()) {
            return;
        }

        if (isOffScreen) {
            viewModel.stopPeerScreenShare(member.member, null);
        } else {
            viewModel.stopPeerVideo(member.member);
        }
    }

    /**
     * Removes the view from the screen-share or video view list chosen by isScreenSharing, then
     * hides any reaction.
     */
    public final void detachVideoView(VideoControlViewModel viewModel, WhaleOnMemberWrapper member, boolean isScreenSharing) {
        if (isScreenSharing) {
            viewModel.removePeerScreenShareView(member.member, videoView);
        } else {
            viewModel.removePeerVideoView(member.member, videoView);
        }
        hideReaction();
    }

    /**
     * Detaches the local view from the session and hides any reaction.
     */
    public final void detachMyVideoView(VideoControlViewModel viewModel) {
        viewModel.detachMyViewToSession(videoView);
        hideReaction();
    }

    /**
     * Shows the reaction only when the bound member sent it; a null reaction or no member does
     * nothing.
     */
    public final void showReactionIfIsSender(Reaction reaction) {
        if (member != null && reaction != null && reaction.isSender(member.member.getClientId())) {
            showReaction(reaction);
        }
    }

    /**
     * Nothing is shown over a full-screen share or a PIP share. When a delegate is set, an expired
     * reaction is reported for removal instead of shown, and a reaction that is current or already
     * started is skipped. Otherwise it plays on one of the two Lottie views and a hide is
     * scheduled for its remaining display time.
     */
    public final void showReaction(Reaction reaction) {
        if (isFullScreenSharing()) {
            return;
        }

        if (viewType == VIEW_TYPE.PIP_VIEW && isScreenSharing()) {
            return;
        }

        // A negative remaining time means the reaction is already over.
        int remainingDisplayTime = reaction.getRemainingDisplayTime();
        if (delegate != null && remainingDisplayTime < 0) {
            this.delegate.onReactionRemoved(reaction);
            return;
        }

        if (currentReaction == reaction || reaction.isStarted()) {
            return;
        }

        boolean isPortraitOrientation = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        // Full width applies in OVERLAY_FULL or when the device is in portrait.
        boolean isFullWidth = (viewType == VIEW_TYPE.OVERLAY_FULL || isPortraitOrientation);

        boolean hasVertical = reaction.hasVerticalLottie();
        boolean isAnimationDisabled = WhaleOnViewUtils.isSystemAnimationDisabled(getContext());

        ReactionRemoveTask hideReactionRunnable = this.hideReactionRunnable;

        Handler mainHandler = this.mainHandler;

        // The vertical animation is used only with system animations on, portrait orientation, a
        // vertical asset, a type other than OVERLAY_FULL and a vertical view still present; all
        // other cases use the main view.
        if (!isAnimationDisabled
                && isPortraitOrientation
                && hasVertical
                && viewType != VIEW_TYPE.OVERLAY_FULL
                && reactionLottieVertical != null) {
            this.currentReaction = reaction;
            // Cancelling first keeps a single hide timer. A new reaction restarts the countdown:
            // with 3000 ms remaining, it is hidden 3 s after this call.
            mainHandler.removeCallbacks(hideReactionRunnable);
            this.currentReaction.show(reactionLottieVertical, true);
            mainHandler.postDelayed(hideReactionRunnable, remainingDisplayTime);
        } else {
            this.currentReaction = reaction;
            mainHandler.removeCallbacks(hideReactionRunnable);
            this.currentReaction.show(reactionLottie, isFullWidth);
            mainHandler.postDelayed(hideReactionRunnable, remainingDisplayTime);
        }
    }

    /**
     * Cancels the scheduled hide and runs the same task at once, so explicit and timed hiding
     * share one code path.
     */
    public final void hideReaction() {
        final Handler handler = mainHandler;
        final ReactionRemoveTask task = hideReactionRunnable;
        handler.removeCallbacks(task);
        task.run();
    }

    /**
     * PIP never shows the raised hand.
     */
    public final void showHand() {
        if (viewType == VIEW_TYPE.PIP_VIEW) {
            return;
        }
        handsView.setVisibility(VISIBLE);
    }

    public final void hideHand() {
        handsView.setVisibility(View.GONE);
    }

    public final void setNameTop(final boolean isTop) {
        decoView.setNameTop(isTop);
    }

    /**
     * Must run before the view is used: it dereferences delegate, chooses and mounts the DecoView,
     * and then applies the view type, whose layout work depends on that DecoView's class.
     */
    public final void init(final Delegate delegate, @VIEW_TYPE int viewType) {
        this.delegate = delegate;

        // A screen-share fragment keeps the no-op decoration; a study host gets the study
        // decoration; any other host gets the default one, which is given the video view.
        if (this.delegate.isScreenShareFragment()) {
            decoView = DecoView.sEmpty;
        } else if (this.delegate.isStudy()) {
            decoView = new WhaleOnVideoDecoViewStudy(getContext(), new StudyDecoDelegate(this));
        } else {
            decoView = new WhaleOnVideoDecoViewDefault(getContext(), videoView);
        }
        final View view = decoView.getView();
        // The Empty decoration has no view, so nothing is mounted.
        if (view != null) {
            decoViewFrame.addView(view);
        }
        setViewType(viewType);
    }

    /**
     * Also removes this view as its own touch listener, so onTouch stops running.
     */
    public final void setAllowInterceptTouch(final boolean allowInterceptTouch) {
        this.allowInterceptTouch = allowInterceptTouch;
        setOnTouchListener(null);
    }

    /**
     * The detector built here is fed by the non-sharing branch of onTouch, and its result becomes
     * onTouch's return value.
     */
    public final void setGestureDetector(GestureDetector.SimpleOnGestureListener l) {
        this.gestureDetector = new GestureDetector(getContext(), l);
    }

    /**
     * True with no member, while the member's video is not paused, or while the member shares its
     * screen in OVERLAY_FULL or PIP, so a shared screen stays visible even with the camera paused.
     */
    public final boolean shouldShowVideo() {
        return member == null || !member.member.isVideoPaused() || isScreenSharing() && (viewType == VIEW_TYPE.OVERLAY_FULL || viewType == VIEW_TYPE.PIP_VIEW);
    }

    /**
     * Stores the orientation, reapplies the frame's dimension ratio only when it changed,
     * refreshes the frame color, and tells the decoration the orientation for every type except
     * PIP.
     */
    public final void setPortrait(boolean isPortrait) {
        this.portrait = isPortrait;

        // OVERLAY_SUB, PIP and full-screen sharing get a null ratio so the frame takes its
        // constrained size; other states get the ratio derived from orientation.
        final String ratio = (viewType == VIEW_TYPE.OVERLAY_SUB || viewType == VIEW_TYPE.PIP_VIEW
                || isFullScreenSharing() || (viewType == VIEW_TYPE.PIP_VIEW && isScreenSharing()))
                ? null
                : WhaleOnVideoFrameRatio.toDimensionRatio(this.portrait);

        // Comparing with the cached frameRatio skips cloning and applying a ConstraintSet when the
        // ratio is unchanged.
        if (!TextUtils.equals(frameRatio, ratio)) {
            frameRatio = ratio;
            ConstraintSet cs = new ConstraintSet();
            cs.clone(videoConstraint);
            cs.setDimensionRatio(videoFrame.getId(), ratio);
            cs.applyTo(videoConstraint);
            decoView.setVideoFrameContainerRatio(ratio);
        }
        updateFrameBackground();
        if (viewType != VIEW_TYPE.PIP_VIEW) {
            decoView.updateVideoOrientation(this.portrait);
        }
    }

    /**
     * Accepts null, which resetMemberToVideoView uses to unbind; the decoration and both colors
     * follow the new member.
     */
    public final void setMember(WhaleOnMemberWrapper member) {
        this.member = member;
        decoView.setMember(member);
        updateFrameBackground();
        updateBackgroundColor();
    }

    /**
     * The frame counts as showing video only with a bound member whose video should show, outside
     * full-screen sharing and a PIP share; the utility picks the color from that flag.
     */
    public final void updateFrameBackground() {
        final boolean isVideoVisible = member != null
                && shouldShowVideo()
                && !isFullScreenSharing()
                && !(viewType == VIEW_TYPE.PIP_VIEW && isScreenSharing());
        videoFrame.setBackgroundColor(WhaleOnViewUtils.getVideoFrameBackgroundColor(getContext(), isVideoVisible));
    }

    public final boolean isFullScreenSharing() {
        // Full-screen sharing means the OVERLAY_FULL tile whose member is the current sharer; it
        // enables pan handling in onTouch.
        return viewType == VIEW_TYPE.OVERLAY_FULL && isScreenSharing();
    }

    /**
     * Returns to the identity transform; ScaleY reads videoScale, which has just been set to 1.
     */
    public final void resetVideoPositionAndScale() {
        videoScale = 1f;
        videoView.setScaleX(1f);
        videoView.setScaleY(videoScale);
        videoView.setTranslationX(0f);
        videoView.setTranslationY(0f);
    }

    /**
     * Before a drag starts, the first move past touchSlop on either axis only sets isDragging.
     * During a drag, the clamped translation is applied when it differs from the current one. The
     * return value reports whether the gesture was kept.
     */
    public final boolean handleMoveGesture() {
        float dy = movePoint.y - downPoint.y;
        float dx = movePoint.x - downPoint.x;
        if (!isDragging) {
            if (Math.abs(dy) > touchSlop
                    || Math.abs(dx) > touchSlop) {
                isDragging = true;
                return true;
            }
        } else {
            clampTranslation(movePoint.x, movePoint.y);

            // A mostly horizontal leftward swipe whose clamped X equals the current X (the pan is
            // at its edge or the video is not zoomed) releases the disallow request so ancestors
            // can take the gesture.
            if (Math.abs(dy) < touchSlop
                    && dx < 0
                    && videoView.getTranslationX() == translationLimit.x) {
                requestDisallowInterceptTouchEvent(false);
                return false;
            }
            if (videoView.getTranslationX() != translationLimit.x
                    || videoView.getTranslationY() != translationLimit.y) {
                videoView.setTranslationX(translationLimit.x);
                videoView.setTranslationY(translationLimit.y);
                return true;
            }
        }
        return true;
    }

    /**
     * Adds the finger's travel to the translation at the anchor and clamps it so a zoomed video
     * cannot expose the frame. Example: a 1000 px frame and video at scale 1.5 give 1000 - 1500 =
     * -500, so X is limited to ±250.
     */
    public final void clampTranslation(float rawX, float rawY) {
        float rawTranslationX = translationAtDown.x + rawX - downPoint.x;
        float rawTranslationY = translationAtDown.y + rawY - downPoint.y;

        float maxTranslationX = videoFrame.getMeasuredWidth() - (videoView.getMeasuredWidth() * videoScale);
        float maxTranslationY = videoFrame.getMeasuredHeight() - (videoView.getMeasuredHeight() * videoScale);

        float limitX = 0;
        float limitY = 0;
        // A video not larger than the frame on an axis gets a limit of 0 there, which holds it in
        // place.
        if (maxTranslationX < 0) {
            limitX = Math.abs(maxTranslationX) / 2;
        }
        if (maxTranslationY < 0) {
            limitY = Math.abs(maxTranslationY) / 2;
        }

        if (rawTranslationX > limitX) {
            rawTranslationX = limitX;
        } else if (rawTranslationX < -limitX) {
            rawTranslationX = -limitX;
        }

        if (rawTranslationY > limitY) {
            rawTranslationY = limitY;
        } else if (rawTranslationY < -limitY) {
            rawTranslationY = -limitY;
        }
        translationLimit.set(rawTranslationX, rawTranslationY);
    }

    /**
     * Only GRID_CHILD tiles are recolored. The default is the grid black; when the decoration
     * shows an overlay frame, the member's frame type can supply its own color.
     */
    public final void updateBackgroundColor() {
        if (viewType != VIEW_TYPE.GRID_CHILD) {
            return;
        }

        int resId = ColorResourceIds.works_on_grid_black_bg;

        if (member != null) {
            if ((decoView.isOverlayFrameVisible())) {
                final String frameType = member.member.getFrameType();
                // -1 marks an empty frame type or one with no mapped color, which keeps the
                // default.
                final int resIdFromFrameType = TextUtils.isEmpty(frameType) ? -1 : DefaultAssets.getFrameColorResId(frameType);

                if (resIdFromFrameType != -1) {
                    resId = resIdFromFrameType;
                }
            }
        }

        // The cached id skips setting the same color again.
        if (backgroundColorResId != resId) {
            backgroundColorResId = resId;
            videoConstraint.setBackgroundColor(getContext().getColor(resId));
        }
    }

    /**
     * Ignores a repeat of the current type. It updates the decoration, moves the hand icon and
     * resizes it for the type, reapplies orientation and reaction layout, and sets background
     * colors.
     */
    public final void setViewType(@VIEW_TYPE int viewType) {
        if (this.viewType == viewType) {
            return;
        }

        this.viewType = viewType;
        this.decoView.setViewType(this.viewType);
        // The study decoration puts the hand at the top-start for every type; the per-type
        // branches below only override this in OVERLAY_FULL, where the result is the same
        // position.
        if (this.decoView instanceof WhaleOnVideoDecoViewStudy) {
            ConstraintSet cs = new ConstraintSet();

            // hand icon at the top-start of the root
            cs.clone(rootLayout);
            cs.connect(handsView.getId(), 3, rootLayout.getId(), 3);
            cs.connect(handsView.getId(), 6, rootLayout.getId(), 6);
            cs.clear(handsView.getId(), 4);
            cs.clear(handsView.getId(), 7);
            cs.applyTo(rootLayout);
        }

        setOrientation();
        updateReactionLayout();

        // In OVERLAY_FULL only the main reaction view is used from now on; showReaction and
        // updateReactionBottomMargin skip the cleared vertical view.
        if (viewType == VIEW_TYPE.OVERLAY_FULL) {
            reactionLottieVertical = null;
        } else {
            inflatedView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTypeLayoutListener(this));
        }

        switch (viewType) {
            // PIP also removes the touch listener, so no pan or click is handled, and falls
            // through to the grid setup, whose colors are the ones left in place.
            case VIEW_TYPE.PIP_VIEW:
                videoConstraint.setBackgroundColor(getContext().getColor(ColorResourceIds.works_on_black_color));
                videoView.clearView(getContext().getColor(ColorResourceIds.works_on_black_color));
                setOnTouchListener(null);
                // falls through to the grid setup
            case VIEW_TYPE.GRID_CHILD:
                videoConstraint.setBackgroundColor(getContext().getColor(ColorResourceIds.works_on_grid_black_bg));
                videoView.clearView(getContext().getColor(ColorResourceIds.works_on_grid_black_bg));
                // Grid and PIP tiles use the grid hand size.
                ConstraintLayout.LayoutParams handParams = (ConstraintLayout.LayoutParams) handsView.getLayoutParams();

                handParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_hand_grid_video_view_width);
                handParams.height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_hand_grid_video_view_height);

                handsView.setLayoutParams(handParams);

                ConstraintSet cs = new ConstraintSet();
                cs.clone(rootLayout);
                if (this.decoView instanceof WhaleOnVideoDecoViewDefault) {
                    // hand icon at the top-start of the root
                    cs.connect(handsView.getId(), 3, rootLayout.getId(), 3);
                    cs.connect(handsView.getId(), 6, rootLayout.getId(), 6);
                    cs.clear(handsView.getId(), 4);
                    cs.clear(handsView.getId(), 7);
                }
                cs.applyTo(rootLayout);
                break;
            case VIEW_TYPE.OVERLAY_FULL:
                videoConstraint.setBackgroundColor(getContext().getColor(ColorResourceIds.works_on_conference_black_bg));
                this.decoView.alignMicNameContainer();
                videoView.clearView(getContext().getColor(ColorResourceIds.works_on_conference_black_bg));
                ConstraintLayout.LayoutParams fullHandParams = (ConstraintLayout.LayoutParams) handsView.getLayoutParams();
                fullHandParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_hand_main_video_view_width);
                fullHandParams.height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_hand_main_video_view_height);
                handsView.setLayoutParams(fullHandParams);

                ConstraintSet csFull = new ConstraintSet();
                csFull.clone(rootLayout);
                // The default and Empty decorations put the hand at the bottom-start, raised by
                // the footer item minimum width used as the bottom margin.
                if (this.decoView instanceof WhaleOnVideoDecoViewDefault || this.decoView instanceof DecoView.Empty) {
                    int handId = handsView.getId();
                    int rootId = rootLayout.getId();
                    int margin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_conference_footer_item_container_min_width);

                    // hand icon at the bottom-start of the root, raised above the footer
                    csFull.connect(handId, 4, rootId, 4, margin);
                    csFull.connect(handsView.getId(), 6, rootLayout.getId(), 6);
                    csFull.clear(handsView.getId(), 3);
                    csFull.clear(handsView.getId(), 7);
                } else if (this.decoView instanceof WhaleOnVideoDecoViewStudy) {
                    csFull.connect(handsView.getId(), 3, rootLayout.getId(), 3);
                    csFull.connect(handsView.getId(), 6, rootLayout.getId(), 6);
                    csFull.clear(handsView.getId(), 4);
                    csFull.clear(handsView.getId(), 7);
                }
                csFull.applyTo(rootLayout);
                break;
            // Sub overlays use the sub hand size; only the default decoration moves the hand to
            // the bottom-end.
            case VIEW_TYPE.OVERLAY_SUB:
                videoConstraint.setBackgroundColor(getContext().getColor(ColorResourceIds.works_on_conference_black_bg));
                videoView.clearView(getContext().getColor(ColorResourceIds.works_on_conference_black_bg));
                ConstraintLayout.LayoutParams subHandParams = (ConstraintLayout.LayoutParams) handsView.getLayoutParams();
                subHandParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_hand_sub_video_view_width);
                subHandParams.height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_hand_sub_video_view_height);
                handsView.setLayoutParams(subHandParams);

                ConstraintSet csSub = new ConstraintSet();
                csSub.clone(rootLayout);
                if (this.decoView instanceof WhaleOnVideoDecoViewDefault) {
                    // hand icon at the bottom-end of the root
                    csSub.connect(handsView.getId(), 4, rootLayout.getId(), 4);
                    csSub.connect(handsView.getId(), 7, rootLayout.getId(), 7);
                    csSub.clear(handsView.getId(), 3);
                    csSub.clear(handsView.getId(), 6);
                }

                csSub.applyTo(rootLayout);
                break;
        }
    }

    /**
     * OVERLAY_FULL and landscape register a ReactionLayoutListener, which runs on the next global
     * layout, with 0 and 1 respectively; portrait in other types makes the main reaction view fill
     * its parent right away.
     */
    public final void updateReactionLayout() {
        if (viewType == VIEW_TYPE.OVERLAY_FULL) {
            this.inflatedView.getViewTreeObserver().addOnGlobalLayoutListener(new ReactionLayoutListener(this, 0));
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.inflatedView.getViewTreeObserver().addOnGlobalLayoutListener(new ReactionLayoutListener(this, 1));
            } else {
                ViewGroup.LayoutParams params = reactionLottie.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                this.reactionLottie.requestLayout();
            }
        }
    }

    /**
     * Off the main thread the refresh is posted to the UI thread; on it, the ratio is applied at
     * once, treating no member as portrait.
     */
    public final void setOrientation() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            WhaleOnViewThreadUtils.postOnUiThread(new VideoRefreshTask(this));
        } else {
            setPortrait(member == null || member.videoPortrait);
        }
    }

    /**
     * DecoView: 멤버 정보와 뷰타입에 따라 UI를 업데이트하는 컴포넌트
     */
    public interface DecoView {

        /**
         * Shared no-op instance, used before init and for screen-share fragments.
         */
        DecoView sEmpty = new Empty();

        /**
         * May be null, as Empty returns; init then mounts nothing.
         */
        View getView();

        void setMember(WhaleOnMemberWrapper member);

        void setViewType(@VIEW_TYPE int viewType);

        void updateVideoOrientation(boolean isPortrait);

        void updateOverlaySize(float movedX, float movedY);

        void setVideoFrameContainerRatio(String ratio);

        void updateProfileAndNameVisibility();

        void updateOverlayFrame();

        void updateUserName();

        void updateUserProfile();

        void updateMicState(boolean voiceActivated);

        /**
         * Default false, so updateBackgroundColor keeps the plain grid color.
         */
        default boolean isOverlayFrameVisible() {
            return false;
        }

        default void onStatusMessageUpdated(String statusMessage) {
        }

        default void updateScreenShare() {
        }

        default void updateStudyTime(long totalDuration, boolean isAddStudy) {
        }

        default void setNameTop(final boolean isTop) {
        }

        default void updateBreakTimeIcon() {
        }

        default void alignMicNameContainer() {
        }

        default void updateCenterNameMargin(int dimensionPixelSize) {
        }

        /**
         * Implements every abstract method as a no-op with no view; the default methods stay as
         * inherited.
         */
        class Empty implements DecoView {

            @Override
            public final View getView() {
                return null;
            }

            @Override
            public final void setMember(WhaleOnMemberWrapper member) {
            }

            @Override
            public final void setViewType(@VIEW_TYPE int viewType) {
            }

            @Override
            public final void updateVideoOrientation(boolean isPortrait) {
            }

            @Override
            public final void updateOverlaySize(float movedX, float movedY) {
            }

            @Override
            public final void setVideoFrameContainerRatio(String ratio) {
            }

            @Override
            public final void updateProfileAndNameVisibility() {
            }

            @Override
            public final void updateOverlayFrame() {
            }

            @Override
            public final void updateUserName() {
            }

            @Override
            public final void updateUserProfile() {
            }

            @Override
            public final void updateMicState(boolean voiceActivated) {
            }
        }
    }

    /**
     * Host callbacks for clicks, long clicks, reaction removal and study data; every method except
     * isStudy has a default.
     */
    public interface Delegate {

        default String getStatusMessageOf(String userId) {
            return null;
        }

        default long getTotalStudyTimeOf(String userId, long baseTime) {
            return 0;
        }

        default boolean isBreakTimeOnGoingOf(String userId) {
            return false;
        }

        default void onLongClicked(WhaleOnMemberWrapper member) {
        }

        default void onVideoViewClicked() {
        }

        default void onUserInfoClicked(WhaleOnMemberWrapper member) {
        }

        default void onReactionRemoved(Reaction reaction) {
        }

        default boolean isScreenShareFragment() {
            return false;
        }

        /**
         * The only abstract method; init reads it when the host is not a screen-share fragment to
         * choose the study decoration.
         */
        boolean isStudy();
    }
}
