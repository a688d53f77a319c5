/*
 * Wraps an SDK VideoView and a blur/paused view for one study member. setMember only stores the
 * member, and nothing changes on screen until refreshView or updateVideoVisibility runs. Those
 * methods set the video view's visibility from the member's video flag and pass the member and the
 * blur state to the blur view.
 */
package com.naver.whaleon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.naver.whaleon.sdk.view.VideoView;
import com.naver.whaleon.widget.video.WhaleOnBlurPausedView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.StudyMember;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResourceIds;

public class WhaleOnStudyMemberVideoView extends FrameLayout {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BlurState {
        int STATE_NONE = -1;
        int STATE_OFF = 0;
        int STATE_ON = 1;
    }

    public VideoView videoView;
    public WhaleOnBlurPausedView blurView;
    /**
     * Starts at STATE_NONE; the member tile sets it to STATE_ON right after inflation.
     */
    public @BlurState int blurState = BlurState.STATE_NONE;

    @Nullable2
    public StudyMember member;

    public WhaleOnStudyMemberVideoView(Context context) {
        // Delegates with null attrs, so this constructor also reaches initViews.
        this(context, null);
    }

    @Nullable2
    public StudyMember getMember() {
        return member;
    }

    @NonNull2
    public VideoView getVideoView() {
        return videoView;
    }

    public WhaleOnStudyMemberVideoView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);

        initViews(context, attrs);
    }

    public WhaleOnStudyMemberVideoView(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    public final void initViews(Context context, @Nullable2 AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(ResourceIds.LayoutIds.whaleon_study_member_video_view, this, true);

        videoView = view.findViewById(ResourceIds.ViewIds.study_member_video);
        blurView = view.findViewById(ResourceIds.ViewIds.study_member_blur);

        videoView.setQuality(0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public boolean isMemberActive() {
        if (member != null) {
            return member.isActive();
        }

        return false;
    }

    public final boolean isMemberHidden() {
        // A null member counts as hidden; otherwise the result is the negation of isVideoOff.
        return member == null || !member.isVideoOff();
    }

    public boolean isSameMember(StudyMember member) {
        // With no member stored, nothing matches.
        if (this.member != null) {
            return this.member.isSame(member);
        }

        return false;
    }

    public void refreshView() {
        // for Video update
        updateVideoVisibility();

        // for Blur
        blurView.setPlaying(blurState != BlurState.STATE_ON);
        blurView.setMediaItem(member);
    }

    public void setMember(StudyMember member) {
        this.member = member;

    }

    public void setBlurState(@BlurState int blurState) {
        this.blurState = blurState;
    }

    public void updateVideoVisibility() {
        // With no member, visibility is left as it was.
        if (member == null) return;

        if (isMemberHidden()) {
            // The pending reset is cleared before the layout call, so the background is reset once
            // per flag.
            if (member.hasPendingReset()) {
                member.clearPendingReset();

                int bg = getResources().getColor(ResourceIds.ColorIds.video_background);
                videoView.setLayout(bg);
            }
            videoView.setVisibility(VISIBLE);
            videoView.release();
        } else {
            videoView.setVisibility(GONE);
        }
    }
}
