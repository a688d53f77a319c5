/*
 * Shows one conference member's video in a PlanetKit video view, with a blur overlay inflated on
 * top of it. Callers set a member with setMember and a display state with setState, then call
 * update. update runs refresh, which hides or shows the video from the member's pause status. It
 * then turns the blur overlay on or off from the stored state and hands it the member. The draw,
 * layout and measure passes are wrapped in trace events.
 */
package com.naver.whale.whaleon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.linecorp.planetkit.ui.PlanetKitVideoView;
import com.naver.whale.whaleon.widget.video.WhaleOnBlurPausedView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.ConferenceMember;
import unnamed.Nullable;
import unnamed.ScaleMode;

public class WhaleOnStudyMemberVideoView extends FrameLayout {

    /**
     * Source-retained int constants for the state field; UNSET (-1) is the value before setState
     * is ever called.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoState {
        int UNSET = -1;
        int HIDDEN = 0;
        int VISIBLE = 1;
    }

    /**
     * Written only by setState and read only by update. Any value other than VISIBLE, including
     * UNSET, turns the blur overlay on.
     */
    public int state = VideoState.UNSET;    // 상태를 저장하는 플래그

    public PlanetKitVideoView videoView;
    public WhaleOnBlurPausedView blurView;
    @Nullable public ConferenceMember member;

    public WhaleOnStudyMemberVideoView(Context context) {
        this(context, null);
    }

    public WhaleOnStudyMemberVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WhaleOnStudyMemberVideoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The one-argument constructor delegates to the two-argument one, so inflation runs exactly
     * once per instance. Inflating with attachToRoot true adds the children to this container, so
     * the findViewById lookups search those children.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(AppResources.LayoutIds.whaleon_study_member_video_view, this, true);

        videoView = view.findViewById(AppResources.ViewIds.member_video_view);
        blurView = view.findViewById(AppResources.ViewIds.member_blur_paused_view);

        videoView.e(ScaleMode.CenterCrop);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 비디오 표시 상태 값을 설정한다.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * 화면에 표시할 비디오의 대상이 될 멤버를 설정한다.
     */
    public void setMember(ConferenceMember member) {
        this.member = member;
    }

    @Nullable
    public ConferenceMember getMember() {
        return member;
    }

    public PlanetKitVideoView getVideoView() {
        return videoView;
    }

    /**
     * 멤버의 상태에 따라 비디오를 숨기거나 보여준다.
     */
    public void refresh() {
        // With no member bound, refresh leaves the video view's visibility as it was.
        // shouldShowVideo's null case is therefore never reached from here.
        if (member == null) return;

        // 멤버의 상태에 따라 비디오가 보여져야 하는지 체크
        if (shouldShowVideo()) {
            // 비디오를 보여준다.
            if (member.needsVideoReset()) {
                // The reset and the background color call happen only when the member reports that
                // a reset is needed, not on every refresh.
                member.resetVideo();
                videoView.g(getResources().getColor(AppResources.ColorIds.member_video_background));
            }

            videoView.setVisibility(VISIBLE);
            videoView.G();
        } else {
            // 비디오를 숨긴다.
            videoView.setVisibility(GONE);
        }
    }

    /**
     * 비디오 표시 여부와 블러 화면을 현재 상태에 맞게 갱신한다.
     */
    public void update() {
        // Refresh runs first, then the blur overlay follows the stored state. HIDDEN (0) or UNSET
        // (-1) enables blur; VISIBLE (1) disables it. bindMember receives the member even when it
        // is null.
        refresh();
        blurView.setBlurEnabled(state != VideoState.VISIBLE);
        blurView.bindMember(member);
    }

    public boolean isMemberReady() {
        return member != null && member.isReady();
    }

    /**
     * False whenever no member is bound; otherwise the member's own isSameMember comparison
     * decides.
     */
    public boolean canBeSeenBy(ConferenceMember targetMember) {
        return member != null && member.isSameMember(targetMember);
    }

    /**
     * 멤버의 상태에 따라 비디오를 보여줄지 여부를 반환한다.
     */
    public final boolean shouldShowVideo() {
        // A missing member counts as showable; only a bound member whose video is paused hides the
        // video.
        return member == null || !member.isVideoPaused();
    }

    @Override
    public void draw(Canvas canvas) {
        // Each begin is paired with an end around the superclass call, so the trace section covers
        // exactly the framework draw.
        TraceEvent.begin("WhaleOnStudyMemberVideoView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnStudyMemberVideoView.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("WhaleOnStudyMemberVideoView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("WhaleOnStudyMemberVideoView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnStudyMemberVideoView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnStudyMemberVideoView.onMeasure");
    }
}
