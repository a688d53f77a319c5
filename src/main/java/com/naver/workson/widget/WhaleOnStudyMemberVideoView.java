/*
 * Shows one study member's video in a frame whose aspect ratio follows that member's video
 * orientation, with a blurred paused overlay whenever video cannot be shown. setMember,
 * setViewType and configuration changes all lead to refreshLayout, which runs directly on the main
 * thread or is posted there from other threads. refreshLayout recomputes isPortrait, reapplies the
 * frame's dimension ratio only when it changed, updates the overlay and reports the orientation to
 * the listener. setMemberToVideoView detaches whoever was bound before and then binds the new
 * member through VideoControlViewModel, as the local camera view or as a peer video view;
 * resetMemberToVideoView undoes that binding.
 */
package com.naver.workson.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.utils.WhaleOnViewThreadUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.widget.video.WhaleOnBlurPausedView;
import com.naver.workson.widget.video.WhaleOnVideoFrameRatio;
import com.naver.workson.widget.video.WhaleOnVideoViewContainer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnStudyMemberVideoView extends FrameLayout implements WhaleOnVideoViewContainer {

    /**
     * Source-only int set for viewType; refreshLayout and onBind only test for MEMBER, so NONE and
     * WITH_ME_CREATOR behave alike there.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VIEW_TYPE.NONE, VIEW_TYPE.WITH_ME_CREATOR, VIEW_TYPE.MEMBER})
    public @interface VIEW_TYPE {

        int NONE = -1;

        int WITH_ME_CREATOR = 0; // 가로와 세로 비율에 따라 리사이즈

        // MEMBER gets a null dimension ratio in refreshLayout and the smaller camera-off icon in
        // onBind.
        int MEMBER = 1;

    }

    /**
     * Exposed for callers; the viewType field itself starts at NONE until setViewType is called.
     */
    public static final int DEFAULT_VIEW_TYPE = VIEW_TYPE.WITH_ME_CREATOR;

    /**
     * ConstraintLayout whose cloned ConstraintSet carries frameView's dimension ratio.
     */
    public ConstraintLayout frameContainer;

    /**
     * Its background colour switches with whether video can be shown; see updateVisibility.
     */
    public View frameView;

    public VideoView videoView;

    public WhaleOnBlurPausedView blurPausedView;

    @Nullable
    public WhaleOnMemberWrapper member;

    // ratio
    public boolean isPortrait = true;

    /**
     * Last ratio applied to frameView, kept so refreshLayout can skip the ConstraintSet work when
     * nothing changed; null before the first apply and for MEMBER.
     */
    @Nullable
    public String dimensionRatio;

    // view type
    @VIEW_TYPE
    public int viewType = VIEW_TYPE.NONE;


    public WhaleOnStudyMemberVideoView(Context context) {
        this(context, null);
    }

    public WhaleOnStudyMemberVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WhaleOnStudyMemberVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates into this view and then refreshes on the calling thread; with no member yet,
     * isPortrait is true and the paused overlay is shown.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutResources.works_on_study_member_video_view_layout, this, true);
        frameContainer = view.findViewById(ViewIds.works_on_video_frame_container);
        frameView = view.findViewById(ViewIds.works_on_video_frame);
        videoView = view.findViewById(ViewIds.works_on_video_view);
        blurPausedView = view.findViewById(ViewIds.blur_paused_view);
        videoView.setScaleType(1);
        refreshLayout();
    }

    /**
     * Receives isPortrait after every refreshLayout, and once immediately when registered.
     */
    public interface OnVideoOrientationChangedListener {

        void onVideoOrientationChanged(boolean isPortrait);

    }

    public OnVideoOrientationChangedListener orientationListener;

    /**
     * Holds the canShowVideo value last applied, not the overlay state; null forces the first
     * updateVisibility call to apply.
     */
    public Boolean lastBlurVisible;


    // ===============

    public final boolean isSameUser(@Nullable WhaleOnMemberWrapper profile) {
        // False whenever no member is bound, without consulting the argument.
        return member != null && member.isSameMember(profile);
    }

    /**
     * Views must be changed on the main thread, so calls from other threads hand this view to a
     * StudyMemberVideoRefreshRunnable posted to the UI thread, and the refresh happens later.
     */
    public final void refreshOnUiThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refreshLayout();
            return;
        }
        WhaleOnViewThreadUtils.postOnUiThread(new StudyMemberVideoRefreshRunnable(this));
    }

    /**
     * With no member the frame is treated as portrait.
     */
    public final void refreshLayout() {
        // refresh orientation
        isPortrait = member == null || member.videoPortrait;

        // dimension ratio
        String newDimensionRatio;
        if (viewType == VIEW_TYPE.MEMBER) {
            newDimensionRatio = null;
        } else {
            newDimensionRatio = WhaleOnVideoFrameRatio.toDimensionRatio(isPortrait);
        }
        // Example: the first portrait refresh moves from null to the portrait ratio and applies
        // it; the next identical refresh is skipped. A null ratio is applied too, so switching to
        // MEMBER replaces an earlier ratio.
        if (!TextUtils.equals(dimensionRatio, newDimensionRatio)) {
            dimensionRatio = newDimensionRatio;
            ConstraintSet set = new ConstraintSet();
            set.clone(frameContainer);
            set.setDimensionRatio(frameView.getId(), dimensionRatio);
            set.applyTo(frameContainer);
        }

        // blur
        updateVisibility();

        // Fired on every refresh, even when the orientation did not change.
        if (orientationListener != null) {
            orientationListener.onVideoOrientationChanged(isPortrait);
        }
    }

    /**
     * Video counts as showable only when a member is bound and its video is not paused. When that
     * value matches the last one applied, the method returns early so views are not touched again;
     * a paused member gets a visible overlay and the background colour for the not-showable case.
     */
    public final void updateVisibility() {
        boolean canShowVideo = member != null && !member.member.isVideoPaused();

        if (lastBlurVisible == null || lastBlurVisible != canShowVideo) {
            lastBlurVisible = canShowVideo;
        } else {
            return;
        }

        blurPausedView.setVisibility(canShowVideo ? GONE : VISIBLE);

        int color = WhaleOnViewUtils.getVideoFrameBackgroundColor(getContext(), canShowVideo);
        frameView.setBackgroundColor(color);
    }

    public final VideoView getVideoView() {
        return videoView;
    }

    /**
     * No-op without a member. A paused member's video view is hidden. Otherwise, on the first bind
     * after a resume, the view is cleared once to the dim profile colour and the flag is reset so
     * later binds skip it; then the view is shown and told it is visible.
     */
    public final void updateVideoPauseResume() {
        if (this.member == null) {
            return;
        }

        WhaleOnMemberWrapper member = this.member;
        if (member != null && member.member.isVideoPaused()) {
            videoView.setVisibility(GONE);
        } else {
            if (this.member.firstBindAfterVideoResumed) {
                this.member.firstBindAfterVideoResumed = false;
                int color = getResources().getColor(ColorResourceIds.works_on_profile_bg_dim_color_for_video_view);
                videoView.clearView(color);
            }
            videoView.setVisibility(VISIBLE);
            videoView.onVisible();
        }

        // Runs last so the overlay and background match the state just applied.
        updateVisibility();
    }


    @Nullable
    public final WhaleOnMemberWrapper getMember() {
        return member;
    }

    @Override
    @Nullable
    public final String getMemberId() {
        // Client id of the bound member, or null when none is bound.
        return member != null ? member.member.getClientId() : null;
    }

    /**
     * The refresh may run later when this is called off the main thread.
     */
    public final void setMember(@Nullable WhaleOnMemberWrapper member) {
        this.member = member;
        refreshOnUiThread();
    }

    public final void setViewType(@VIEW_TYPE int viewType) {
        this.viewType = viewType;
        refreshOnUiThread();
    }

    /**
     * Passing null removes the listener; otherwise it gets the current orientation right away.
     */
    public final void setOnVideoOrientationChangedListener(OnVideoOrientationChangedListener listener) {
        this.orientationListener = listener;
        if (listener != null) {
            listener.onVideoOrientationChanged(isPortrait);
        }
    }

    public final boolean isMe() {
        return this.member != null && this.member.member.isMe();
    }

    /**
     * Reset comes first so the previous member's stream is stopped and its view detached before
     * the new one is bound. member must be non-null because it is dereferenced; the local user
     * attaches this view to the session, and a peer's video is requested at the default resolution
     * and then routed to this view.
     */
    @Override
    public final void setMemberToVideoView(
            ReactionController reactionController,
            VideoControlViewModel videoControlViewModel,
            WhaleOnMemberWrapper member, boolean isMirrored, boolean isPauseRestored) {
        resetMemberToVideoView(videoControlViewModel, false);
        setMember(member);

        if (member.member.isMe()) {
            videoControlViewModel.attachMyViewToSession(videoView);
        } else {
            videoControlViewModel.requestPeerVideo(member.member, WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION);
            videoControlViewModel.addPeerVideoView(member.member, videoView);
        }
    }

    /**
     * Mirrors setMemberToVideoView for the currently bound member and does nothing when none is
     * bound. Clearing the member afterwards refreshes the view to portrait with the overlay shown.
     */
    @Override
    public final void resetMemberToVideoView(VideoControlViewModel videoControlViewModel, boolean isViewDestroyed) {
        if (this.member == null) {
            return;
        }

        if (this.member.member.isMe()) {
            videoControlViewModel.detachMyViewToSession(videoView);
        } else {
            videoControlViewModel.stopPeerVideo(member.member);
            videoControlViewModel.removePeerVideoView(member.member, videoView);
        }

        setMember(null);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 내 비디오는 기기 방향에 따라 세로 여부를 갱신
        if (member != null && member.member.isMe()) {
            member.videoPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        }

        // Refreshes for every member, so the ratio is recomputed from videoPortrait, which only
        // changes here for the local user.
        refreshOnUiThread();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is installed on attach and cleared on detach, so the video view holds no
        // listener to this container while it is off the window.
        videoView.frameResolutionListener = new StudyVideoFrameResolutionListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        videoView.frameResolutionListener = null;
        super.onDetachedFromWindow();
    }

    /**
     * Pause/resume state is applied first; the camera-off icon is then sized for the type, large
     * for every type except MEMBER, and the overlay is filled from the bound member.
     */
    public final void onBind() {
        updateVideoPauseResume();
        blurPausedView.updateCameraOffIconSize(viewType != VIEW_TYPE.MEMBER);
        blurPausedView.updateView(member);
    }

}
