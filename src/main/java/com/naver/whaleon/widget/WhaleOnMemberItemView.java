/*
 * Shows one study member as a tile made of a video view, an avatar placeholder, a name, a badge, a
 * mic-off icon, a study timer and two Lottie animations. setMember is the entry point: it stores
 * the member and runs each update step in turn, and every step treats a null member as an empty
 * tile. The timer text and spinner come from the StudyViewModel, so setViewModel must be called
 * before a non-null member is set. Break effects arrive through handleBreakIfMember and play on
 * breakAnimation. A Handler-posted runnable then hides the animation and reports the end to the
 * BreakListener once the effect's duration has passed.
 */
package com.naver.whaleon.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whaleon.TextLinkifier;
import com.naver.whaleon.viewmodel.StudyViewModel;
import com.naver.whaleon.widget.video.WhaleOnTimerView;

import unnamed.BadgeResources;
import unnamed.EffectDrawable;
import unnamed.BreakEffect;
import unnamed.StudyMember;
import unnamed.NonNull2;
import unnamed.LottieRenderMode;
import unnamed.Nullable2;
import unnamed.ResourceIds;

public class WhaleOnMemberItemView extends FrameLayout {

    /**
     * Told when a break effect ends, either after its duration has passed or at once when the
     * duration is negative.
     */
    public interface BreakListener {
        void onTimeout(BreakEffect breakItem);
    }

    public WhaleOnStudyMemberVideoView videoView;
    public ImageView avatarView;
    public FrameLayout timerLayout;
    public LottieAnimationView breakAnimation;
    public LottieAnimationView speakingAnimation;
    public WhaleOnTimerView timerView;
    public ImageView micOffView;
    public TextView nameView;
    public LinearLayout badgeLayout;
    public ImageView badgeIcon;

    public StudyMember member;
    /**
     * The break effect now playing. handleBreak compares it by reference so that a repeat call
     * with the same object does not restart it, and the stop runnable clears it.
     */
    public BreakEffect currentBreakItem;
    public BreakListener breakListener;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view; both the break stop runnable and the timer update run there.
     */
    public Handler handler = new Handler();
    /**
     * Ends a break: hides the animation and, if an effect was active, notifies the listener once
     * and forgets the effect so the same effect can play again later.
     */
    public Runnable breakStopRunnable = new Runnable() {
        @Override
        public void run() {
            breakAnimation.setVisibility(View.GONE);

            if (currentBreakItem != null) {
                if (breakListener != null) {
                    breakListener.onTimeout(currentBreakItem);
                }
                currentBreakItem = null;
            }
        }
    };


    public StudyViewModel viewModel;

    public WhaleOnMemberItemView(Context context) {
        super(context);
        init(context);
    }

    public WhaleOnMemberItemView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WhaleOnMemberItemView(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Passing this as the root with attach set to true makes the inflated layout a child of
        // this frame, so the lookups below search this view's own tree.
        View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.whaleon_member_item_view, this, true);

        videoView = view.findViewById(ResourceIds.ViewIds.member_video_view);
        avatarView = view.findViewById(ResourceIds.ViewIds.member_placeholder);
        timerLayout = view.findViewById(ResourceIds.ViewIds.member_timer_layout);
        breakAnimation = view.findViewById(ResourceIds.ViewIds.member_break_animation);
        speakingAnimation = view.findViewById(ResourceIds.ViewIds.member_speaking_animation);
        timerView = view.findViewById(ResourceIds.ViewIds.member_timer);
        micOffView = view.findViewById(ResourceIds.ViewIds.member_mic_off);
        nameView = view.findViewById(ResourceIds.ViewIds.member_name);
        badgeLayout = view.findViewById(ResourceIds.ViewIds.member_badge_layout);
        badgeIcon = view.findViewById(ResourceIds.ViewIds.member_badge_icon);

        videoView.setBlurState(1);

        setupBreakAnimation();
        setupSpeakingAnimation();
        // Runs every update with no member so the tile starts empty; with a null member the timer
        // paths return before they touch viewModel, which is still unset here.
        setMember(null);
    }

    public void setViewModel(@NonNull2 StudyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setBreakListener(BreakListener listener) {
        this.breakListener = listener;
    }

    public void handleBreakIfMember(BreakEffect item) {
        // Only effects aimed at this tile's member are played; a null member or a null item is
        // ignored.
        if (member != null && item != null && item.isTargetOf(member.getId())) {
            handleBreak(item);
        }
    }

    public final void handleBreak(BreakEffect breakItem) {
        if (breakItem == null) return;

        int duration = breakItem.getDuration();
        // When a listener is set, a negative duration is reported as already timed out and nothing
        // is played.
        if (breakListener != null && duration < 0) {
            breakListener.onTimeout(breakItem);
            return;
        }

        // Skips the effect if it is already the current one or is finished. Otherwise the pending
        // stop of any earlier effect is cancelled first so that only one stop is queued: a 3000 ms
        // effect arriving midway through another sets the timeout to 3000 ms from now.
        if (currentBreakItem != breakItem && !breakItem.isFinished()) {
            currentBreakItem = breakItem;
            handler.removeCallbacks(breakStopRunnable);
            currentBreakItem.playOn(breakAnimation, false);
            handler.postDelayed(breakStopRunnable, duration);
        }
    }

    public final void setupBreakAnimation() {
        breakAnimation.w(true);
        breakAnimation.y0(LottieRenderMode.SOFTWARE);
        breakAnimation.z0(0);
    }

    public final void setupSpeakingAnimation() {
        speakingAnimation.w(true);
        speakingAnimation.y0(LottieRenderMode.SOFTWARE);
    }

    /**
     * The placeholder shows only when a member exists and that member reports hasPlaceholder.
     */
    public void updatePlaceholder() {
        if (member == null) {
            hidePlaceholder();

        } else {
            if (member.hasPlaceholder()) {
                showPlaceholder();
            } else {
                hidePlaceholder();
            }
        }
    }

    /**
     * Only state 1 shows the mic-off icon and the timer. With no member both are hidden.
     */
    public void updateStatusIcon() {
        if (member == null) {
            micOffView.setVisibility(View.GONE);
            timerLayout.setVisibility(View.GONE);
            speakingAnimation.t();
        } else if (member.getState() != 1) {
            micOffView.setVisibility(View.GONE);
            timerLayout.setVisibility(View.GONE);
            speakingAnimation.t();
        } else {
            micOffView.setVisibility(View.VISIBLE);
            timerLayout.setVisibility(View.VISIBLE);
            speakingAnimation.R();
        }
    }

    public void setMember(@Nullable2 StudyMember member) {
        // Order matters: updateVideoMember gives the member to the video view before
        // updateVideoView reads it, and refresh runs last so the timer reflects the new member.
        this.member = member;
        updateVideoMember();
        updateVideoView();
        updatePlaceholder();
        updateName();
        updateStatusIcon();
        updateBadge();
        refresh();
    }

    private void updateTimer() {
        // hasMemberAndTimer short-circuits before viewModel is used; spinning is true only while
        // the member's break time is ongoing.
        timerView.setSpinning(hasMemberAndTimer() && viewModel.isBreakTimeOnGoingOf(member.getId()));
    }

    public final boolean hasMemberAndTimer() {
        return member != null && timerView != null;
    }

    public final void updateTimerText() {
        if (!hasMemberAndTimer()) return;
        // The label is the member's total study time measured up to the current wall-clock time,
        // formatted by TextLinkifier.
        timerView.setLabel(TextLinkifier.formatStudyTime(viewModel.getTotalStudyTimeOf(member.getId(), System.currentTimeMillis())));
    }

    public void updateVideoView() {
        videoView.updateVideoVisibility();
    }

    public void updateName() {
        if (member == null) {
            nameView.setText("");
            return;
        }
        nameView.setText(member.getDisplayName());
    }


    public void updateBadge() {
        if (member == null) {
            badgeLayout.setVisibility(View.GONE);
            return;
        }

        // A missing or empty badge code hides the layout and drops the icon, so a previous
        // member's badge is not left behind.
        String badge = member.getProfile().getBadgeCode();
        if (TextUtils.isEmpty(badge)) {
            badgeLayout.setVisibility(View.GONE);
            badgeIcon.setImageDrawable(null);
            return;
        }

        int resId = BadgeResources.getIconResId(badge);
        // Ids from BadgeResources that are not positive are treated as no icon.
        if (resId > 0) {
            badgeLayout.setVisibility(View.VISIBLE);
            badgeIcon.setImageResource(resId);
        } else {
            badgeLayout.setVisibility(View.GONE);
            badgeIcon.setImageDrawable(null);
        }
    }

    public void refreshTimer() {
        if (!hasMemberAndTimer()) return;
        // While a break is ongoing the text is not rewritten, so the label keeps its last value
        // until the break ends.
        if (!viewModel.isBreakTimeOnGoingOf(member.getId())) {
            updateTimerText();
        }
    }

    public void refresh() {
        updateTimerText();
        // The spinner state is applied in a later Handler message rather than inline.
        postTimerUpdate();
    }

    public final void postTimerUpdate() {
        handler.post(this::updateTimer);
    }

    public final void hidePlaceholder() {
        avatarView.setVisibility(View.GONE);
    }

    public final void showPlaceholder() {
        avatarView.setVisibility(View.VISIBLE);
    }

    public final void updateVideoMember() {
        // With no member the video view is cleared and the placeholder hidden; otherwise the video
        // view gets the member and refreshes before the placeholder is checked again.
        if (member == null) {
            videoView.setMember(null);
            hidePlaceholder();
            return;
        }

        videoView.setMember(member);
        videoView.refreshView();
        updatePlaceholder();
    }


    public final void stopBreakAnimation() {
        breakAnimation.t();
    }

    public final void stopAnimatedDrawable() {
        Drawable d = breakAnimation.getDrawable();
        // Only an EffectDrawable has its animation ended; other drawables and null are left alone.
        if (d instanceof EffectDrawable) {
            ((EffectDrawable) d).endAnimation();
        }
    }

    public void stopAnimations() {
        stopBreakAnimation();
        stopAnimatedDrawable();
    }

    public StudyMember getMember() {
        return member;
    }

    public WhaleOnStudyMemberVideoView getVideoView() {
        return videoView;
    }
}
