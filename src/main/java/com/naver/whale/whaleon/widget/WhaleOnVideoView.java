/*
 * Shows one conference participant as a tile: a PlanetKit video surface with name labels, a
 * profile placeholder, a mic or speaking indicator, a screen-share notice and an animated reaction
 * overlay. setViewMode picks a numbered mode that sets padding, scale type and which labels can
 * appear, and applyParticipant then runs the update methods, which return early while the
 * participant field is null. In most modes onTouch reports taps and long presses and forwards
 * events to an outside gestureDetector. When the pinned participant fills the full-size mode, it
 * runs pinch zoom, pan and double-tap zoom instead, sharing downPoint, translationStart and
 * clampedTranslation between the scale listener, the tap detector and the drag code. Each reaction
 * is played once and expires through a delayed task on the view's Handler.
 */
package com.naver.whale.whaleon.widget;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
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

import com.airbnb.lottie.LottieAnimationView;
import com.linecorp.planetkit.session.PlanetKitUser;
import com.linecorp.planetkit.ui.PlanetKitVideoView;
import com.linecorp.planetkit.ui.PlanetKitViewScaleType;

import java.util.Calendar;

import unnamed.ColorRes;
import unnamed.ConferenceMember;
import unnamed.ConstraintSet;
import unnamed.ContextCompat;
import unnamed.DeviceUtils2;
import unnamed.DimenRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ReactionCatalog;
import unnamed.RenderMode;
import unnamed.StringRes;
import unnamed.ZoomAnimatorListener;

/**
 * Registers itself as its own touch listener in the constructor, so onTouch sees every touch on
 * the tile until mode 8 removes the listener.
 */
public class WhaleOnVideoView extends FrameLayout implements View.OnTouchListener {
    /**
     * Called with the catalog id when a reaction should be dropped: from hideReactionTask when its
     * delay ends, or from showReaction when the entry is already more than 5 seconds old.
     */
    public interface ReactionListener {
        void onReactionExpired(String reactionId);
    }

    /**
     * Set from outside; it gets events only outside share-fullscreen and outside modes 6 and 7,
     * and onTouch returns true when it is null.
     */
    public GestureDetector gestureDetector;
    /**
     * Created in onFinishInflate rather than in the constructor, and used only in the
     * share-fullscreen branch of onTouch.
     */
    public ScaleGestureDetector scaleDetector;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    public ReactionListener reactionListener;

    /**
     * Starts at -1 so the first setViewMode call never matches the early-return check; the modes
     * handled in this class are 1 to 4 for padding, 6, 7 and 8.
     */
    public int viewMode = -1;
    public ConstraintLayout constraintLayout;
    public View frameView;
    public PlanetKitVideoView videoView;
    public TextView nameText, centerNameText;
    public WhaleOnProfileView profileView;
    public View micNameContainer, micContainer;
    public ImageView micStateImage, borderImage;
    public ViewGroup screenShareNotice;
    public TextView screenShareNoticeText;
    public ImageView newBadge;
    public LottieAnimationView reactionLottie;

    /**
     * Orientation of the participant's video as last passed to setPortrait; setPortrait compares
     * it with the device orientation to choose the frame ratio.
     */
    public boolean portrait = true;
    /**
     * Becomes true once a pan moves past touchSlop on either axis; until then handleDrag moves
     * nothing.
     */
    public boolean dragging = false;
    public boolean scaling = false;
    /**
     * Previous value of scaling, so ACTION_MOVE can see the moment a pinch ends and re-anchor the
     * pan.
     */
    public boolean wasScaling = false;
    public boolean touchInsideVideo = false;
    public boolean tapPending = false;
    /**
     * Wall-clock milliseconds of the last ACTION_DOWN; a move more than 500 ms later, while still
     * a pending tap, raises the long click.
     */
    public long lastTouchTime;
    /**
     * Pinch keeps this within 1 to 5, and a double tap toggles it between 1 and 5.
     */
    public float zoomScale = 1;
    public int touchSlop;
    public ValueAnimator zoomAnimator;
    /**
     * Pan anchors in screen coordinates: clampTranslation computes translationStart plus the
     * pointer's offset from downPoint, and leaves the clamped result in clampedTranslation.
     */
    public PointF downPoint = new PointF();
    public PointF currentPoint = new PointF();
    public PointF translationStart = new PointF();
    public PointF clampedTranslation = new PointF();
    /**
     * Screen rectangle of the scaled video, recomputed by tapDetector.onDown and read by the tap
     * callbacks.
     */
    public RectF videoBounds = new RectF();
    public ReactionCatalog pendingReaction;
    public boolean paused = false;
    /**
     * Created with no Looper argument, so it posts to the thread that built the view.
     */
    public Handler handler = new Handler();
    /**
     * Drops the current reaction: the listener is told only if one is set and the entry is not
     * marked removed, and pendingReaction is cleared either way.
     */
    public Runnable hideReactionTask = new Runnable() {
        @Override
        public void run() {
            if (pendingReaction != null) {
                if (reactionListener != null && !pendingReaction.removed) {
                    reactionListener.onReactionExpired(pendingReaction.id);
                }

                pendingReaction = null;
            }
        }
    };

    /**
     * Read by every update method; the shown code never assigns it, so it must be set before
     * applyParticipant for that call to show anything.
     */
    public ConferenceMember participant;

    /**
     * Used only while share-fullscreen; field initializers run after the super constructor, so
     * getContext already returns the view's context here.
     */
    public final GestureDetector tapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        // start values of the zoom animation, read by the animator listener
        public float scaleX;
        public float translateX;
        public float translateY;

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap ends the touch-inside state; the click fires only if the tap
            // landed inside the bounds that onDown recorded.
            touchInsideVideo = false;
            if (videoBounds.contains(e.getRawX(), e.getRawY()) && clickListener != null) {
                clickListener.onClick(videoView);
            }

            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double taps outside the video are ignored, so only taps on the picture zoom.
            if (!videoBounds.contains(e.getRawX(), e.getRawY())) {
                return false;
            }

            float translationX = 0;
            float translationY = 0;

            // Toggles: any zoom other than 1 returns to 1 with no offset, otherwise it zooms to 5
            // around the tapped point.
            if (zoomScale != 1) {
                zoomScale = 1;
                translationX = 0;
                translationY = 0;
            } else {
                zoomScale = 5f;

                // Zeroing both anchors makes clampTranslation treat translationX and translationY
                // as the target offset itself.
                translationStart.set(0, 0);
                downPoint.set(0, 0);

                // Moves the tapped point toward the centre: with bounds 0 to 400 and a tap at x
                // 300, the centre is 200 and translationX is (200 - 300) * 5 = -500. With frame
                // and video both 400 wide at zoom 5, the clamp limit is 800, so -500 is kept.
                float centerX = (videoBounds.right + videoBounds.left) / 2f;
                float centerY = (videoBounds.bottom + videoBounds.top) / 2f;
                translationX = (centerX - e.getRawX()) * zoomScale;
                translationY = (centerY - e.getRawY()) * zoomScale;
            }

            // Created once and reused; it animates a fraction from 0 to 1 over 250 ms, and the
            // listener receives this gesture listener to read its start fields.
            if (zoomAnimator == null) {
                zoomAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 0f, 1f);
                zoomAnimator.setDuration(250);
                zoomAnimator.addUpdateListener(new ZoomAnimatorListener(this));
            }

            // Cancelling first stops a running zoom, so the start values read next are the current
            // state of the view, mid-animation if needed.
            zoomAnimator.cancel();

            // The target scale and offset must be in place before start, because the listener
            // interpolates from the values captured here toward them.
            clampTranslation(translationX, translationY);
            scaleX = videoView.getScaleX();
            translateX = videoView.getTranslationX();
            translateY = videoView.getTranslationY();

            zoomAnimator.start();
            videoView.requestLayout();

            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // The bounds start at the view's screen location and extend by its measured size times
            // its current scale, so they follow the zoomed size; onTouch ignores the return value.
            int[] videoLocation = new int[2];
            videoView.getLocationOnScreen(videoLocation);

            videoBounds.set(videoLocation[0], videoLocation[1],
                    videoLocation[0] + videoView.getMeasuredWidth() * videoView.getScaleX(), videoLocation[1] + videoView.getMeasuredHeight() * videoView.getScaleY());
            touchInsideVideo = videoBounds.contains(e.getRawX(), e.getRawY());
            return false;
        }
    });

    public WhaleOnVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates with attachToRoot true, so the layout's children are added to this FrameLayout
        // and the lookups below find them.
        View view = LayoutInflater.from(context).inflate(LayoutRes.whale_on_video_view_layout, this, true);
        constraintLayout = view.findViewById(IdRes.whale_on_video_constraint);
        frameView = view.findViewById(IdRes.whale_on_video_frame);
        videoView = view.findViewById(IdRes.whale_on_video_planet_kit);
        nameText = view.findViewById(IdRes.whale_on_video_name);
        centerNameText = view.findViewById(IdRes.whale_on_video_center_name);
        profileView = view.findViewById(IdRes.whale_on_video_profile);
        micNameContainer = view.findViewById(IdRes.whale_on_video_mic_name_container);
        micContainer = view.findViewById(IdRes.whale_on_video_mic_container);
        micStateImage = view.findViewById(IdRes.whale_on_video_mic_state_image);
        borderImage = view.findViewById(IdRes.whale_on_video_border);
        screenShareNotice = view.findViewById(IdRes.share_screen_notice_view);
        screenShareNoticeText = view.findViewById(IdRes.share_screen_notice_text);
        newBadge = view.findViewById(IdRes.new_badge);
        reactionLottie = view.findViewById(IdRes.whale_on_video_reaction_lottie);
        // The reaction animation view is set up once here, including a software render mode;
        // showReaction later only loads an asset and plays it.
        if (!reactionLottie.K.P) {
            reactionLottie.K.P = true;
            if (reactionLottie.K.H != null) {
                reactionLottie.K.a();
            }
        }
        reactionLottie.Q = RenderMode.SOFTWARE;
        reactionLottie.e();
        reactionLottie.a(0);

        // Tinted with the mic-off colour; updateMicIcon shows this container only when the
        // participant is muted.
        micStateImage.setColorFilter(ContextCompat.getColor(getContext(), ColorRes.whale_on_mic_off_mic_color));
        // CenterCrop is the default; setPortrait and mode 8 switch it to FitCenter where the whole
        // frame has to stay visible.
        videoView.setScaleType(PlanetKitViewScaleType.CenterCrop);

        // System touch slop in pixels, the shared threshold that ends a pending tap and starts a
        // drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it first reruns setPortrait so the frame
     * ratio and scale type follow the new mode. Modes 1 to 4 pad two sides each with half the
     * padding dimension, for example 8 px from 16 px. The changes made for modes 6 to 8 are not
     * reverted by a later call with another mode.
     */
    public void setViewMode(int mode) {
        if (viewMode == mode) {
            return;
        }
        viewMode = mode;
        setPortrait(portrait);

        int padding = getResources().getDimensionPixelSize(DimenRes.whale_on_video_view_padding);
        switch (viewMode) {
            case 2:
                setPadding(padding / 2, 0, 0, padding / 2);
                break;

            case 4:
                setPadding(padding / 2, padding / 2, 0, 0);
                break;

            case 1:
                setPadding(0, 0, padding / 2, padding / 2);
                break;

            case 3:
                setPadding(0, padding / 2, padding / 2, 0);
                break;

            case 6: // full size
                constraintLayout.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.whale_on_conference_black_bg));
                // Same test as updateVideoVisibility for this mode: the container stays on the
                // frame unless the video is off and the participant is not pinned, in which case
                // it is anchored to the parent.
                updateMicNameConstraint(participant == null || !participant.videoOff || participant.pinned && viewMode == 6);
                setReactionSize(getResources().getDimensionPixelSize(DimenRes.whale_on_reaction_overlay_full_width), getResources().getDimensionPixelSize(DimenRes.whale_on_reaction_overlay_full_bottom_margin));
                break;

            case 7: // sub view
                nameText.setVisibility(GONE);
                setReactionSize(getResources().getDimensionPixelSize(DimenRes.whale_on_reaction_overlay_sub_width), getResources().getDimensionPixelSize(DimenRes.whale_on_reaction_overlay_sub_bottom_margin));
                break;

            case 8: // picture in picture
                // In mode 8 FitCenter shows the whole frame, and removing the touch listener means
                // onTouch gets no further events from this view.
                videoView.setScaleType(PlanetKitViewScaleType.FitCenter);
                setOnTouchListener(null);
                micStateImage.setVisibility(GONE);
                nameText.setVisibility(GONE);

                centerNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(DimenRes.whale_on_video_pip_name_text_size));
                setReactionSize(getResources().getDimensionPixelSize(DimenRes.whale_on_reaction_overlay_sub_width), getResources().getDimensionPixelSize(DimenRes.whale_on_reaction_overlay_sub_bottom_margin));

                int pipMargin = getResources().getDimensionPixelSize(DimenRes.whale_on_video_pip_name_margin);
                ((MarginLayoutParams) centerNameText.getLayoutParams()).setMargins(pipMargin, 0, pipMargin, 0);
                centerNameText.requestLayout();
                break;
        }
    }

    /**
     * Marks the member bound and refreshes orientation only when the member's orientation differs
     * from the current one. It requests the profile once for a named member, then updates the name
     * text, profile, mic, video visibility and layout in that order. The profile and video steps
     * both rerun updateNameVisibility.
     */
    public void applyParticipant(ConferenceMember participant) {
        participant.bound = true;
        if (participant.portrait != portrait) {
            refreshParticipant();
        }
        if (!TextUtils.isEmpty(participant.name) && !participant.profileRequested) {
            participant.requestProfile();
        }

        updateNameText();
        updateProfile();
        // In full size the speaking border is suppressed, but a muted icon still shows.
        updateMicIcon(viewMode == 6);
        updateVideoVisibility();
        updateLayout();
    }

    public boolean isScreenSharing() {
        return participant != null && participant.screenSharing;
    }

    /**
     * Picks one indicator: muted wins over speaking, so a muted speaker shows the mic icon. Modes
     * 7 and 8 hide both. The gone flag removes only the border, since && binds tighter than ||.
     */
    public void updateMicIcon(boolean gone) {
        if (participant == null) {
            return;
        }

        int state = 0;   // 0 : none, 1 : border, 2 : mic icon

        if (participant.micMuted) {
            state = 2;
        } else {
            if (participant.speaking) {
                state = 1;
            }
        }

        if (viewMode == 7 || viewMode == 8 || gone && state == 1) {
            state = 0;
        }

        switch (state) {
            case 0:
                micContainer.setVisibility(GONE);
                borderImage.setVisibility(GONE);
                break;

            case 1:
                micContainer.setVisibility(GONE);
                borderImage.setVisibility(VISIBLE);
                break;

            case 2:
                micContainer.setVisibility(VISIBLE);
                borderImage.setVisibility(GONE);
                break;
        }
    }

    /**
     * Pinned in full size; this switches onTouch to zoom and pan and makes showReaction skip the
     * reaction.
     */
    public final boolean isShareFullscreen() {
        return viewMode == 6 && isPinned();
    }

    /**
     * Before the slop is crossed it only watches distance; once dragging, it applies the clamped
     * offset from the pointer. It returns false after letting ancestors intercept again when the
     * move is mostly leftward (vertical within the slop) and the clamped x equals the current
     * translation, so the horizontal pan produces no change.
     */
    public final boolean handleDrag() {
        float upDown = currentPoint.y - downPoint.y;
        float rightLeft = currentPoint.x - downPoint.x;

        if (!dragging) {
            if (Math.abs(upDown) > touchSlop || Math.abs(rightLeft) > touchSlop) {
                dragging = true;
            }
        } else {
            clampTranslation(currentPoint.x, currentPoint.y);

            if (Math.abs(upDown) < touchSlop && rightLeft < 0 && videoView.getTranslationX() == clampedTranslation.x) {
                requestDisallowInterceptTouchEvent(false);
                return false;
            }

            // Translation is written only when the clamp changed it.
            if (videoView.getTranslationX() != clampedTranslation.x || videoView.getTranslationY() != clampedTranslation.y) {
                videoView.setTranslationX(clampedTranslation.x);
                videoView.setTranslationY(clampedTranslation.y);
            }
        }

        return true;
    }

    /**
     * Returns the video to scale 1 with no offset; any running zoomAnimator is left as it is.
     */
    public void resetZoom() {
        zoomScale = 1;
        videoView.setScaleX(1);
        videoView.setScaleY(zoomScale);
        videoView.setTranslationX(0);
        videoView.setTranslationY(0);
    }

    /**
     * Only mode 8 shows the badge, and nothing in this class hides it again.
     */
    public void showNewBadge() {
        if (viewMode != 8) {
            return;
        }

        newBadge.setVisibility(VISIBLE);
    }

    /**
     * Zoom is reset only in share-fullscreen, the one mode where it can be non-identity, before
     * the participant's orientation is applied.
     */
    public void refreshParticipant() {
        if (participant == null) {
            return;
        }

        if (isShareFullscreen()) {
            resetZoom();
        }

        setPortrait(participant.portrait);
    }

    /**
     * showProfile means the placeholder stands in for video: the video is off and this is not a
     * pinned full-size tile. For example, pinned in mode 8 with video off gives showProfile true,
     * yet all three views end up GONE through the else branch.
     */
    public final void updateNameVisibility() {
        if (participant == null || viewMode == 7) {
            return;
        }

        boolean showProfile = participant.videoOff && (!participant.pinned || viewMode != 6);

        if (participant.hasProfile() && viewMode != 8) {
            nameText.setVisibility(VISIBLE);
            centerNameText.setVisibility(GONE);
            profileView.setVisibility(showProfile ? VISIBLE : GONE);
        } else {
            nameText.setVisibility((showProfile || viewMode == 8 ? GONE : VISIBLE));
            centerNameText.setVisibility(viewMode == 8 && participant.pinned ? GONE : (showProfile ? VISIBLE : GONE));
            profileView.setVisibility(GONE);
        }
    }

    /**
     * Sizes and shows the surrounding views by mode, then reruns setPortrait so the frame ratio
     * matches the pinned state.
     */
    public void updateLayout() {
        if (participant == null) {
            return;
        }

        boolean pinned = isPinned();

        switch (viewMode) {
            case 6:
                // Full size hides the mic and name row when pinned and always hides the notice.
                // The notice text is still formatted with the participant's name, and zoom is kept
                // only for a pinned participant.
                micNameContainer.setVisibility(pinned ? GONE : VISIBLE);
                screenShareNotice.setVisibility(GONE);

                String noticeText = getResources().getString(StringRes.whale_on_conference_screen_sharing_on_overlay);
                screenShareNoticeText.setText(String.format(noticeText, participant.name));

                videoView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                videoView.getLayoutParams().height = LayoutParams.MATCH_PARENT;

                if (!pinned) {
                    resetZoom();
                }

                videoView.requestLayout();
                break;

            // Pinned in mode 8, the video gets an explicit size from the frame and the video size.
            // For example, a 400 by 300 frame with width 720 and height 1280 is letterboxed, which
            // gives 400 by 225. Either value is 0 before the frame is measured or without a video
            // size, and then the layout is left unchanged.
            case 8:
                if (pinned) {
                    int boundWidth = frameView.getMeasuredWidth();
                    int boundHeight = frameView.getMeasuredHeight();
                    float sx, sy;
                    if (participant == null || participant.videoSize == null || boundWidth <= 0 || boundHeight <= 0) {
                        sx = 0;
                    } else {
                        if (isLetterboxed()) {
                            sx = boundWidth;
                        } else {
                            float width = portrait ? participant.videoSize.x : participant.videoSize.y;
                            float height = portrait ? participant.videoSize.y : participant.videoSize.x;
                            sx = height != 0 && width != 0 ? boundHeight / width * height : 0;
                        }
                    }

                    boundWidth = frameView.getMeasuredWidth();
                    boundHeight = frameView.getMeasuredHeight();
                    if (participant == null || participant.videoSize == null || boundWidth <= 0 || boundHeight <= 0) {
                        sy = 0;
                    } else {
                        if (!isLetterboxed()) {
                            sy = boundHeight;
                        } else {
                            float width = portrait ? participant.videoSize.x : participant.videoSize.y;
                            float height = portrait ? participant.videoSize.y : participant.videoSize.x;
                            sy = height != 0 && width != 0 ? boundWidth / height * width : 0;
                        }
                    }

                    if (sx > 0 && sy > 0) {
                        videoView.getLayoutParams().width = (int) sx;
                        videoView.getLayoutParams().height = (int) sy;
                        videoView.requestLayout();
                    }
                } else {
                    videoView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                    videoView.getLayoutParams().height = LayoutParams.MATCH_PARENT;

                    resetZoom();
                    videoView.requestLayout();
                }
                break;

            case 7:
                break;

            // Modes other than 6, 7 and 8 show the notice with a fixed string while the
            // participant is pinned.
            default:
                screenShareNotice.setVisibility(pinned ? VISIBLE : GONE);

                if (pinned) {
                    screenShareNoticeText.setText(StringRes.whale_on_conference_screen_sharing);
                }
                break;
        }

        setPortrait(portrait);
    }

    /**
     * Hosts get the host label appended, as "name (label)", on both name views.
     */
    public void updateNameText() {
        if (participant == null || viewMode == 7) {
            return;
        }

        String name = participant.name;
        if (participant.host) {
            name = String.format("%s (%s)", name, getResources().getString(StringRes.whale_on_conference_host));
        }
        nameText.setText(name);

        centerNameText.setText(name);
    }

    public void updateProfile() {
        if (participant == null) {
            return;
        }

        updateNameVisibility();

        if (participant.hasProfile()) {
            participant.applyProfile(profileView);
        }
    }

    /**
     * Video is shown unless it is off. Even then it stays visible for a pinned participant in
     * modes 6 or 8, and the mode 6 mic and name anchor follows the same decision.
     */
    public void updateVideoVisibility() {
        if (participant == null) {
            return;
        }

        boolean showVideo = true;

        if (participant.videoOff) {
            showVideo = participant.pinned && (viewMode == 6 || viewMode == 8);
        }

        updateNameVisibility();

        if (showVideo) {
            // needsClear is a one-shot flag, reset before clearing so later calls skip it; the
            // clear colour is black in modes 6 and 7 and the dim profile colour otherwise.
            if (participant.needsClear) {
                participant.needsClear = false;

                int color = (viewMode == 6 || viewMode == 7) ?
                        ColorRes.whale_on_black_color : ColorRes.whale_on_profile_bg_dim_color_for_video_view;
                videoView.clearView(getResources().getColor(color));
            }

            videoView.setVisibility(VISIBLE);
            videoView.resetFirstFrameRendered();
        } else {
            videoView.setVisibility(GONE);
        }

        if (viewMode == 6) {
            updateMicNameConstraint(showVideo);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        if (isPinned() && viewMode == 6) {
            resetZoom();
        }
        setPortrait(portrait);

        int margin = (viewMode == 8) ?
                getResources().getDimensionPixelSize(DimenRes.whale_on_video_pip_name_margin) : getResources().getDimensionPixelSize(DimenRes.whale_on_video_center_name_margin);
        ((MarginLayoutParams) centerNameText.getLayoutParams()).setMargins(margin, 0, margin, 0);
        centerNameText.requestLayout();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();
                // Factors within 4% of 1 leave the scale alone; otherwise the zoom is multiplied
                // and clamped, so 4.8 times 1.1 becomes 5.
                if (scale > 1.04f || scale < 0.96f) {
                    zoomScale *= detector.getScaleFactor();
                    if (zoomScale < 1) {
                        zoomScale = 1;
                    }
                    if (zoomScale > 5) {
                        zoomScale = 5;
                    }

                    videoView.setScaleX(zoomScale);
                    videoView.setScaleY(zoomScale);
                }

                // During a pinch the focus point drives the pan, measured against the focus anchor
                // set in onScaleBegin.
                currentPoint.set(detector.getFocusX(), detector.getFocusY());
                handleDrag();
                videoView.requestLayout();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Re-anchors the pan at the pinch focus and the current translation, so the video
                // does not jump when two fingers start.
                scaling = true;
                downPoint.set(detector.getFocusX(), detector.getFocusY());
                translationStart.set(videoView.getTranslationX(), videoView.getTranslationY());

                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // The next ACTION_MOVE sees scaling differ from wasScaling and re-anchors to the
                // remaining fingers.
                scaling = false;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isShareFullscreen() && clickListener != null) {
            clickListener.onClick(view);
            return true;
        }

        if (!isShareFullscreen()) {
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    tapPending = true;
                    lastTouchTime = Calendar.getInstance().getTime().getTime();
                    downPoint.set(event.getRawX(), event.getRawY());
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (tapPending) {
                        // The long-press time is checked only when a move arrives, and before the
                        // slop test, so a slow move that stays within the slop can still raise it.
                        if (lastTouchTime + 500 < Calendar.getInstance().getTime().getTime() && longClickListener != null) {
                            tapPending = false;
                            longClickListener.onLongClick(view);
                        }
                        currentPoint.set(event.getRawX(), event.getRawY());
                        float upDown = currentPoint.y - downPoint.y;
                        float rightLeft = currentPoint.x - downPoint.x;

                        if (Math.abs(upDown) > touchSlop || Math.abs(rightLeft) > touchSlop) {
                            tapPending = false;
                        }
                    }
                    break;
            }

            // Modes 6 and 7 consume the event without any detector; other modes return the outside
            // detector's result.
            if (viewMode != 6 && viewMode != 7) {
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                }
            } else {
                return true;
            }
        } else {
            // Both detectors see every event before the manual drag code, so pinch and double tap
            // run alongside the pan.
            scaleDetector.onTouchEvent(event);
            tapDetector.onTouchEvent(event);

            int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Stops ancestors intercepting while a pan may follow; this is released on up,
                    // on cancel, or by handleDrag.
                    requestDisallowInterceptTouchEvent(true);

                    dragging = false;
                    downPoint.set(event.getRawX(), event.getRawY());
                    translationStart.set(videoView.getTranslationX(), videoView.getTranslationY());
                    break;

                case MotionEvent.ACTION_MOVE:
                    // When a pinch ends with a finger still down, the anchor moves to the
                    // remaining pointer or pointers and the current translation, so the pan
                    // continues without a jump.
                    if (scaling != wasScaling) {
                        wasScaling = scaling;
                        if (!scaling) {
                            updatePointer(downPoint, event);
                            translationStart.set(videoView.getTranslationX(), videoView.getTranslationY());
                        }
                    }

                    if (!scaling) {
                        updatePointer(currentPoint, event);
                        handleDrag();
                    }
                    break;

                // After masking this matches any secondary pointer leaving, and the anchor resets
                // to the first pointer's raw position.
                case MotionEvent.ACTION_POINTER_1_UP:
                    downPoint.set(event.getRawX(), event.getRawY());
                    translationStart.set(videoView.getTranslationX(), videoView.getTranslationY());
                    break;

                case MotionEvent.ACTION_POINTER_1_DOWN:
                    // A second finger re-anchors at the midpoint of the first two pointers.
                    updatePointer(downPoint, event);
                    translationStart.set(videoView.getTranslationX(), videoView.getTranslationY());
                    break;

                case MotionEvent.ACTION_UP:
                    // Touches that began on the video are left to onSingleTapConfirmed, so here
                    // only a single-pointer, undragged touch outside the video counts as a click.
                    if (event.getPointerCount() == 1 && !dragging && !touchInsideVideo && clickListener != null) {
                        clickListener.onClick(view);
                        return true;
                    }
                    touchInsideVideo = false;
                    dragging = false;
                    requestDisallowInterceptTouchEvent(false);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }

        return true;
    }

    /**
     * Pausing in mode 6 or 8 runs the hide task at once. The delayed copy stays queued and later
     * finds no pending reaction, unless a new one has been set by then.
     */
    public void setPaused(boolean f) {
        paused = f;

        if (paused && (viewMode == 6 || viewMode == 8)) {
            hideReactionTask.run();
        }
    }

    public boolean isPinned() {
        return participant != null && participant.pinned;
    }

    /**
     * The frame fills the parent in mode 7, in pinned full size, or when the video orientation
     * matches the device. Otherwise it becomes square, with height derived from width ("H") on a
     * portrait device and width from height ("W") in landscape. FitCenter is used for pinned full
     * size and for a non-sharing tablet full-size tile that matches the device orientation; mode 8
     * keeps its own scale type.
     */
    public void setPortrait(boolean p) {
        portrait = p;

        boolean isPhonePortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? true : false;

        ConstraintSet set = new ConstraintSet();
        // read the current constraints of the layout
        set.b(constraintLayout);

        if (viewMode == 7 || (viewMode == 6 && isPinned()) || isPhonePortrait == portrait) {
            set.setDimensionRatio(frameView.getId(), null);
            frameView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        } else {
            if (isPhonePortrait) {
                set.setDimensionRatio(frameView.getId(), "H,1:1");
            } else {
                set.setDimensionRatio(frameView.getId(), "W,1:1");
            }

            if (viewMode != 8) {
                videoView.setScaleType(PlanetKitViewScaleType.CenterCrop);
            }
        }

        if ((!isScreenSharing() && viewMode == 6 && portrait == isPhonePortrait && DeviceUtils2.isTablet()) ||
                (viewMode == 6 && isPinned())) {
            videoView.setScaleType(PlanetKitViewScaleType.FitCenter);
        } else {
            if (viewMode != 8) {
                videoView.setScaleType(PlanetKitViewScaleType.CenterCrop);
            }
        }

        // apply the edited constraints back to the layout
        set.a(constraintLayout);
        constraintLayout.Q = null;
    }

    /**
     * True when the video, scaled to the frame height, would be wider than the frame. For example,
     * a 400 by 300 frame with width 720 and height 1280 gives 300 / 720 * 1280 ≈ 533 > 400. An
     * unmeasured frame or a zero width gives false.
     */
    public final boolean isLetterboxed() {
        if (participant == null || participant.videoSize == null) {
            return false;
        }

        float width = portrait ? participant.videoSize.x : participant.videoSize.y;
        float height = portrait ? participant.videoSize.y : participant.videoSize.x;
        return frameView.getMeasuredHeight() != 0 && width != 0 && frameView.getMeasuredHeight() / width * height > frameView.getMeasuredWidth();
    }

    public PlanetKitUser getUser() {
        if (participant == null) {
            return null;
        }

        return participant.user;
    }

    /**
     * Compares user ids, so the argument and both user fields must be non-null.
     */
    public boolean isSameUser(ConferenceMember participant) {
        return this.participant != null && this.participant.user.getUserId().equals(participant.user.getUserId());
    }

    public final void updateMicNameConstraint(boolean toFrameView) {
        ConstraintSet set = new ConstraintSet();
        set.b(constraintLayout);
        // sides: 4 = bottom, 6 = start; target 0 = parent
        set.connect(micNameContainer.getId(), 4, toFrameView ? frameView.getId() : 0, 4);
        set.connect(micNameContainer.getId(), 6, toFrameView ? frameView.getId() : 0, 6);

        set.a(constraintLayout);
        constraintLayout.Q = null;
    }

    /**
     * With one pointer it takes the raw position. With more it takes the raw midpoint of the first
     * two, converting the second pointer using the first one's raw-minus-local offset. For
     * example, with pointer 0 at raw (100,500) and local (20,300), pointer 1 at local (220,300)
     * becomes (300,500), and the midpoint is (200,500).
     */
    public final void updatePointer(PointF pointer, MotionEvent e) {
        if (e.getPointerCount() == 1) {
            pointer.set(e.getRawX(), e.getRawY());
        } else {
            float offsetX = e.getRawX() - e.getX();
            float offsetY = e.getRawY() - e.getY();
            pointer.set((e.getRawX() + e.getX(1) + offsetX) / 2f, (e.getRawY() + e.getY(1) + offsetY) / 2f);
        }
    }

    /**
     * The offset is the start translation plus the pointer's movement from downPoint, limited to
     * half the amount the scaled video overflows the frame. For example, with frame and video 400
     * wide at zoom 2 the limit is 200, so a 300 px drag stops at 200. At zoom 1 the limit is 0 and
     * the offset is forced to 0.
     */
    public final void clampTranslation(float right, float down) {
        float translationRight = translationStart.x + right - downPoint.x;
        float translationDown = translationStart.y + down - downPoint.y;

        float maxWidth = frameView.getMeasuredWidth() - videoView.getMeasuredWidth() * zoomScale;
        float maxHeight = frameView.getMeasuredHeight() - videoView.getMeasuredHeight() * zoomScale;
        float maxX = 0;
        float maxY = 0;
        if (maxWidth < 0) {
            maxX = Math.abs(maxWidth) / 2f;
        }
        if (maxHeight < 0) {
            maxY = Math.abs(maxHeight) / 2f;
        }
        if (translationRight > maxX) {
            translationRight = maxX;
        }
        if (translationRight < -maxX) {
            translationRight = -maxX;
        }
        if (translationDown > maxY) {
            translationDown = maxY;
        }
        if (translationDown < -maxY) {
            translationDown = -maxY;
        }

        clampedTranslation.set(translationRight, translationDown);
    }

    /**
     * Nothing shows in share-fullscreen or in pinned mode 8. The delay is what remains of a
     * 5-second life: an entry created 1200 ms ago expires after 3800 ms, and an older one is
     * reported expired at once when a listener is set.
     */
    public void showReaction(ReactionCatalog catalog) {
        if (catalog == null || isShareFullscreen() || (viewMode == 8 && isPinned())) {
            return;
        }

        int fadeOutTime = (int) (catalog.createdTime + 5000 - Calendar.getInstance().getTime().getTime());
        if (reactionListener != null && fadeOutTime < 0) {
            reactionListener.onReactionExpired(catalog.id);
            return;
        }

        // started lives on the catalog entry, so once set here, later calls with the same entry on
        // any view are skipped.
        if (pendingReaction != catalog && !catalog.started) {
            pendingReaction = catalog;
            // A new reaction cancels the previous timer and replaces the previous entry without
            // reporting it expired.
            handler.removeCallbacks(hideReactionTask);

            pendingReaction.started = true;
            // Types without an asset name play nothing but still get the expiry timer.
            if (ReactionCatalog.assetNames.containsKey(pendingReaction.type)) {
                String assetName = ReactionCatalog.assetNames.get(pendingReaction.type);
                pendingReaction.targetView = reactionLottie;
                reactionLottie.b();
                pendingReaction.targetView.clearAnimation();
                pendingReaction.targetView.a(assetName);
                pendingReaction.targetView.setVisibility(VISIBLE);
                pendingReaction.targetView.f();
            }
            handler.postDelayed(hideReactionTask, fadeOutTime);
        }
    }

    /**
     * Height follows width at 1.125 times, so a size of 160 gives 180; the animation view's layout
     * params must be MarginLayoutParams for the margin cast.
     */
    public void setReactionSize(int size, int bottom) {
        reactionLottie.getLayoutParams().width = size;
        reactionLottie.getLayoutParams().height = (int) (size * 1.125f);
        ((MarginLayoutParams) reactionLottie.getLayoutParams()).bottomMargin = bottom;
        reactionLottie.requestLayout();
    }
}
