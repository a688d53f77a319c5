/*
 * Decoration drawn over a study-mode video tile: a profile with name and mic state, a study timer
 * with break icon, a color overlay frame, shadows, a mic border and a paused blur. setMember binds
 * a member and refreshes the timer, break icon and overlay. The other update methods read that
 * stored member and return early when it is null. setViewType removes views for some types and
 * nulls their fields, so later methods null-check profileView, timerView and the shadows.
 * Per-member data comes from the Delegate, whose defaults report no break, zero study time and no
 * status message.
 */
package com.naver.workson.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.service.WhaleOnServerClock;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnVideoDecoViewStudy extends FrameLayout implements WhaleOnVideoView.DecoView {

    /**
     * Supplies per-member study data keyed by client id; only the click callback has no default.
     */
    public interface Delegate {
        default boolean isBreakTimeOnGoingOf(String memberId) {
            return false;
        }

        default long getTotalStudyTimeOf(String memberId, long now) {
            return 0;
        }

        void onUserInfoClicked(WhaleOnMemberWrapper member);

        default String getStatusMessageOf(String memberId) {
            return null;
        }
    }

    public final Delegate delegate;
    public WhaleOnProfileView profileView;
    public final WhaleOnBlurPausedView blurPausedView;
    public final ConstraintLayout frameContainer;
    public final WhaleOnColorFrame overlayFrame;
    public final View borderView;
    public ImageView topShadow;
    public ImageView bottomShadow;
    public WhaleOnTimerView timerView;

    @Nullable
    public WhaleOnMemberWrapper member;
    /**
     * -1 means no type set yet; setViewType returns early on an unchanged value, so its first call
     * with any other type runs the removal switch.
     */
    public int viewType = -1;

    public WhaleOnVideoDecoViewStudy(Context context, Delegate delegate) {
        super(context);
        this.delegate = delegate;

        View root = LayoutInflater.from(context).inflate(LayoutResources.works_on_video_view_deco_study_layout, this, true);
        profileView = root.findViewById(ViewIds.works_on_video_profile_view);
        blurPausedView = root.findViewById(ViewIds.blur_paused_view);
        frameContainer = root.findViewById(ViewIds.works_on_video_frame_container);
        overlayFrame = root.findViewById(ViewIds.works_on_video_overlay_frame);
        topShadow = root.findViewById(ViewIds.works_on_video_top_shadow);
        bottomShadow = root.findViewById(ViewIds.works_on_video_bottom_shadow);
        timerView = root.findViewById(ViewIds.works_on_video_timer);
        borderView = root.findViewById(ViewIds.works_on_video_border);

        // Stays hidden until setMember binds a non-null member.
        profileView.setVisibility(INVISIBLE);
        profileView.setOnClickListener(new StudyUserInfoClickListener(this));
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void setMember(@Nullable WhaleOnMemberWrapper member) {
        this.member = member;
        if (profileView != null) {
            // The status message is fetched only for a non-null member; a null member hides the
            // profile.
            String statusMessage = member == null ? null : delegate.getStatusMessageOf(member.member.getClientId());
            profileView.setMember(member, statusMessage);
            profileView.setVisibility(member == null ? INVISIBLE : VISIBLE);
        }
        // Passing force true makes a newly bound member show its total study time even during a
        // break.
        if (this.member != null) {
            long now = WhaleOnServerClock.now();
            updateStudyTime(now, true);
            updateBreakTimeIcon();
            updateOverlayFrame();
        }

        blurPausedView.updateView(this.member);
    }

    @Override
    public final void setVideoFrameContainerRatio(String ratio) {
        // Clones the container's current constraints, changes only the overlay's dimension ratio
        // (such as "9:16" from WhaleOnVideoFrameRatio.toDimensionRatio), then reapplies them.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(frameContainer);
        constraintSet.setDimensionRatio(overlayFrame.getId(), ratio);
        constraintSet.applyTo(frameContainer);
    }

    @Override
    public final boolean isOverlayFrameVisible() {
        return overlayFrame.getVisibility() == VISIBLE;
    }

    @Override
    public final void updateOverlaySize(float xScale, float yScale) {
        // NOP
    }

    @Override
    public final void setViewType(int type) {
        // A repeated type does nothing; this method never re-creates views it removed, so
        // switching back to another type does not restore them.
        if (this.viewType == type) {
            return;
        }
        this.viewType = type;
        switch (viewType) {
            // Types 2 and 3 drop the profile and, by falling through, the shadows and timer too;
            // type 1 drops only the shadows and timer; other types remove nothing.
            case 2:
            case 3: {
                removeView(profileView);
                profileView = null;
            }
            // fall through: these types also drop the shadows and the timer
            case 1: {
                removeView(bottomShadow);
                bottomShadow = null;
                removeView(topShadow);
                topShadow = null;
                // The null check lets a later type change, such as 1 then 2, skip a timer that is
                // already gone.
                if (timerView != null) {
                    timerView.removeAllViews();
                    removeView(timerView);
                    timerView.setVisibility(GONE);
                    timerView = null;
                }
            }
        }

        // Types 2 and 3 pass false to updateCameraOffIconSize; every other type passes true.
        if (this.viewType == 2 || this.viewType == 3) {
            blurPausedView.updateCameraOffIconSize(false);
        } else {
            blurPausedView.updateCameraOffIconSize(true);
        }
        // Outside type 1, a surviving profile is stretched to the parent's width.
        if (this.viewType != 1 && profileView != null) {
            profileView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public final void updateMicState(boolean setHighlightDelegated) {
        if (member == null) {
            return;
        }
        // The branches below treat 0 as normal, 1 as speaking and 2 as muted; any other value
        // changes nothing.
        int state = member.getMicState();
        // Types 2 and 3 always show the normal state, and delegated highlighting turns speaking
        // into normal; e.g. state 1 with setHighlightDelegated true hides the border.
        if (viewType == 2 || viewType == 3 ||
            (setHighlightDelegated && state == 1)) {
            state = 0;
        }

        if (state == 0) {
            if (profileView != null) {
                profileView.setMicNormal();
            }
            // The border is visible only in the speaking branch.
            borderView.setVisibility(GONE);
        } else if (state == 1) {
            if (profileView != null) {
                profileView.setMicSpeaking();
            }
            borderView.setVisibility(VISIBLE);
        } else if (state == 2) {
            if (profileView != null) {
                profileView.setMicMute();
            }
            borderView.setVisibility(GONE);
        }
    }

    @Override
    public final void onStatusMessageUpdated(String message) {
        if (profileView != null) {
            profileView.updateStatusMessage(message);
        }
    }

    @Override
    public final void updateProfileAndNameVisibility() {
        if (member == null) {
            return;
        }
        String memberId = member.member.getClientId();
        // TextUtils.equals also returns true when both ids are null.
        boolean isMySharing =
                TextUtils.equals(WorksOnFeatures.instance.getShareController().getScreenShareMemberId(), memberId);

        // While this member shares the screen in type 1 or 3, the paused blur is hidden; otherwise
        // it follows the paused flag.
        if (isMySharing && (viewType == 1 || viewType == 3)) {
            blurPausedView.setVisibility(GONE);
        } else {
            blurPausedView.setVisibility(member.member.isVideoPaused() ? VISIBLE : GONE);
        }
    }

    @Override
    public final void updateUserName() {
        // Type 2 skips the update; setViewType(2) has already removed the profile.
        if (member == null || viewType == 2) {
            return;
        }
        String name = member.member.getUserName();

        List<String> titleArray = new ArrayList<>();

        Context context = getContext();
        if (member.member.isHost()) {
            String hostTitle = context.getResources().getString(StringResourceIds.works_on_conference_host);
            titleArray.add(hostTitle);
        }
        if (member.member.isMainLecturer()) {
            String hostTitle = context.getResources().getString(StringResourceIds.works_on_lecture_mode_lecturer);
            titleArray.add(hostTitle);
        }

        // E.g. a member who is both host and main lecturer gets the two resource strings joined by
        // ", ", and that text is passed with the plain user name to getTitledName.
        if (!titleArray.isEmpty()) {
            String title = String.join(", ", titleArray);
            name = WhaleOnViewStringUtils.getTitledName(member.member.getUserName(), title);
        }
        if (profileView != null) {
            profileView.updateName(name);
        }
    }

    @Override
    public final void updateUserProfile() {
        if (member == null) {
            return;
        }
        // The blur visibility is refreshed together with the profile image.
        updateProfileAndNameVisibility();
        if (profileView != null) {
            profileView.updateProfileImage(member);
        }
    }

    @Override
    public final void updateBreakTimeIcon() {
        if (member == null) {
            return;
        }
        // Skipped when setViewType removed the timer.
        if (timerView != null) {
            String memberId = member.member.getClientId();
            timerView.setBreakTimeIcon(delegate.isBreakTimeOnGoingOf(memberId));
        }
    }

    @Override
    public final void updateStudyTime(long now, boolean force) {
        if (member == null || timerView == null) {
            return;
        }

        // During a break the shown time stays as it is unless force is set. E.g. a call with force
        // false leaves the last value, while setMember passes true.
        if (force || !delegate.isBreakTimeOnGoingOf(member.member.getClientId())) {
            timerView.setStudyTime(WhaleOnViewStringUtils.formatTimer(delegate.getTotalStudyTimeOf(member.member.getClientId(), now)));
        }
    }

    @Override
    public final void updateVideoOrientation(boolean portrait) {
        // Portrait maps to 1 and landscape to 2 for the overlay frame.
        overlayFrame.updateVideoOrientation(portrait ? 1 : 2);
    }

    @Override
    public final void updateOverlayFrame() {
        if (member == null) {
            return;
        }

        String memberId = member.member.getClientId();
        boolean isMySharing =
            TextUtils.equals(WorksOnFeatures.instance.getShareController().getScreenShareMemberId(), memberId);

        // In this case the method returns before the shadow step, so the shadows keep their
        // previous visibility.
        if (isMySharing && viewType == 3) {
            overlayFrame.setVisibility(GONE);
            return;
        }
        // The overlay is shown only when the member has a non-empty frame type and the video is
        // not paused.
        if (!TextUtils.isEmpty(member.member.getFrameType())) {
            if (member.member.isVideoPaused()) {
                overlayFrame.setVisibility(GONE);
            } else {
                String frameType = member.member.getFrameType();
                // The tablet style is used only on tablets, and only for types other than 2, 3 and
                // the unset -1.
                boolean tablet = WhaleOnViewUtils.isTablet(getContext()) &&
                        (viewType != 2 && viewType != 3 &&
                                viewType != -1);
                overlayFrame.setFrame(frameType, tablet);
                overlayFrame.setVisibility(VISIBLE);
            }
        } else {
            overlayFrame.setVisibility(GONE);
        }

        // 쉐도우가 있고, 프레임이 있으면 쉐도우를 보여줄 필요가 없다.
        if (topShadow != null && bottomShadow != null) {
            // Shadows show unless a visible overlay frame has a color; they are skipped entirely
            // once setViewType has removed them.
            boolean showShadow = overlayFrame.getVisibility() != VISIBLE || !overlayFrame.hasColor();
            topShadow.setVisibility(showShadow ? VISIBLE : GONE);
            bottomShadow.setVisibility(showShadow ? VISIBLE : GONE);

        }
    }
}
