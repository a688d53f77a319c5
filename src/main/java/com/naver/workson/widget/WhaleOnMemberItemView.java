/*
 * An item view for one study member that shows the member's video, name, raised hand, speaking
 * border and animation, study timer, overlay frame and reaction animation. setMemberToView binds a
 * WhaleOnMemberWrapper, or null to clear it, and then runs the update methods, which all read the
 * shared member field. updateHandState, updateName, updateMicState and updateOverlayFrame hide or
 * blank their views when member is null. The study-time methods call studyViewModel without a null
 * check, so setStudyViewModel must come before a non-null member is bound. Reactions play in
 * reactionLottie, and a cleanup task is posted on a main-thread handler.
 */
package com.naver.workson.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.instant.cameraeffect.DefaultAssets;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.service.WhaleOnServerClock;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.widget.video.WhaleOnColorFrame;
import com.naver.workson.widget.video.WhaleOnTimerView;
import com.naver.workson.widget.video.WhaleOnVideoFrameLayout;

import com.airbnb.lottie.LottieDrawable;
import unnamed.ViewIds;
import unnamed.LayoutResources;

/**
 * Every constructor inflates the layout into this view, so it works both when built from code and
 * when inflated from XML.
 */
public class WhaleOnMemberItemView extends FrameLayout {

    /**
     * The bound member, or null; the update methods read it rather than taking a parameter.
     */
    public WhaleOnMemberWrapper member;
    /**
     * Must be set before a non-null member is bound, because the study-time methods dereference it
     * for any non-null member.
     */
    public StudyViewModel studyViewModel;
    public WhaleOnStudyMemberVideoView videoView;
    public WhaleOnVideoFrameLayout videoFrame;
    public WhaleOnColorFrame overlayFrame;
    public WhaleOnTimerView timerView;
    public ImageView handsImage;
    public ImageView videoBorder;
    public TextView nameText;
    public FrameLayout speakerLottieContainer;
    public LottieAnimationView reactionLottie;
    public LottieAnimationView speakerLottie;

    @SuppressWarnings("unused")
    public WhaleOnMemberItemView(Context context) {
        super(context);
        initViews(context);
    }

    @SuppressWarnings("unused")
    public WhaleOnMemberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @SuppressWarnings("unused")
    public WhaleOnMemberItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates with attachToRoot true, so the returned view is this one and the lookups find its
     * own children. Ends by binding null, which puts every indicator into its empty state.
     */
    public final void initViews(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(LayoutResources.works_on_study_member_item, this, true);

        videoFrame = view.findViewById(ViewIds.works_on_video_frame_layout);
        videoView = view.findViewById(ViewIds.video);
        handsImage = view.findViewById(ViewIds.works_on_video_hands);
        speakerLottieContainer = view.findViewById(ViewIds.speaker_lottie_container);
        reactionLottie = view.findViewById(ViewIds.works_on_video_reaction_lottie);
        speakerLottie = view.findViewById(ViewIds.speaker_lottie);
        timerView = view.findViewById(ViewIds.timer);
        videoBorder = view.findViewById(ViewIds.works_on_video_border);
        nameText = view.findViewById(ViewIds.name);
        overlayFrame = view.findViewById(ViewIds.overlay_color_frame);

        videoView.setViewType(1);

        videoFrame.setCover(true);

        videoView.setOnVideoOrientationChangedListener(
                new MemberVideoOrientationListener(this));

        reactionLottie.enableMergePathsForKitKatAndAbove(true);
        reactionLottie.setRepeatCount(3);
        reactionLottie.setRepeatCount(0);

        speakerLottie.enableMergePathsForKitKatAndAbove(true);
        // In Lottie, a repeat count of 3 means each playAnimation call plays four times in total.
        speakerLottie.setRepeatCount(3);

        setMemberToView(null);
    }

    // ( 3 ) Study time
    // --------------------------------------------------------------------------------------------

    public final void updateStudyTime() {
        // A periodic refresh that skips the text update while the member is on break, so the shown
        // time stays as it is during a break.
        if(member == null) return;
        if(timerView == null) return;

        boolean isBreakTimeOnGoing =
                studyViewModel.isBreakTimeOnGoingOf(member.member.getClientId());
        if(isBreakTimeOnGoing) return;

        updateStudyTimeText();
    }

    public final void updateStudyTimeText() {
        // Reads the member's total study time at the server clock's current time and shows it
        // through formatTimer; unlike updateStudyTime, it ignores break state.
        if(member != null && timerView != null) {
            long studyTimeAtMemberItemView = studyViewModel
                    .getTotalStudyTimeOf(member.member.getClientId(), WhaleOnServerClock.now());
            timerView.setStudyTime(WhaleOnViewStringUtils.formatTimer(studyTimeAtMemberItemView));
        }
    }

    public final void updateStudyTimeState() {
        // Updates the text at once, then posts the break icon update to the main looper, so it
        // runs after the current message finishes.
        updateStudyTimeText();

        BreakTimeIconUpdater breakTimeIconUpdater = new BreakTimeIconUpdater(this);
        handler.post(breakTimeIconUpdater);
    }

    public final void setStudyViewModel(StudyViewModel studyViewModel) {
        this.studyViewModel = studyViewModel;
    }

    // ( 4 ) 멤버아이템뷰 헬퍼 인터페이스 및 setter
    // --------------------------------------------------------------------------------------------

    public interface WhaleOnMemberItemViewHelper {
        /**
         * Receives a reaction whose display time has already run out, so the owner can remove it.
         */
        void removeReaction(Reaction reaction);
    }

    /**
     * Optional; when it is null, expired reactions are not handed back for removal.
     */
    public WhaleOnMemberItemViewHelper itemHelper;

    public final void setItemHelper(WhaleOnMemberItemViewHelper itemHelper) {
        this.itemHelper = itemHelper;
    }


    // ( 2 ) 멤버 정보
    // --------------------------------------------------------------------------------------------

    public final void updateName() {
        if (member == null) {
            nameText.setText("");
        } else {
            nameText.setText(member.member.getUserName());
        }
    }

    public final void updateVideoPauseResume() {
        // Also refreshes the overlay frame, because that frame is hidden whenever the member's
        // video is paused.
        videoView.updateVideoPauseResume();
        updateOverlayFrame();
    }

    public final void setMemberToView(WhaleOnMemberWrapper newMember) {
        // Stored before any update runs, because each update reads this field. onBind is called
        // only for a non-null member.
        this.member = newMember;
        if(newMember == null) {
            videoView.setMember(null);
            handsImage.setVisibility(View.GONE);
        }
        else {
            videoView.setMember(newMember);
            videoView.onBind();
            updateHandState();
        }
        updateVideoPauseResume();
        updateHandState();
        updateName();
        updateMicState();
        updateStudyTimeState();
    }

    public final void updateHandState() {
        if(member == null) {
            handsImage.setVisibility(View.GONE);
            return;
        }

        if(member.member.isRaiseHand()) {
            handsImage.setVisibility(View.VISIBLE);
        }
        else {
            handsImage.setVisibility(View.GONE);
        }
    }

    public final void updateMicState() {
        // The border and the speaker animation appear together only for mic state 1. Any other
        // state, or no member, hides both and cancels the animation so it does not keep running
        // while hidden.
        if (member == null) {
            videoBorder.setVisibility(GONE);
            speakerLottieContainer.setVisibility(GONE);
            speakerLottie.cancelAnimation();
        } else {
            // mic state 1: speaking
            if (member.getMicState() != 1) {
                videoBorder.setVisibility(GONE);
                speakerLottieContainer.setVisibility(GONE);
                speakerLottie.cancelAnimation();
            } else {
                videoBorder.setVisibility(VISIBLE);
                speakerLottieContainer.setVisibility(VISIBLE);
                speakerLottie.playAnimation();
            }
        }
    }

    // ( 1 ) 좋아요 리액션
    // --------------------------------------------------------------------------------------------

    // 리액션 제거용 멤버 변수
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared task, so removeCallbacks can cancel a pending cleanup before a new one is
     * posted.
     */
    public final MemberItemReactionCleaner reactionHideTask = new MemberItemReactionCleaner(this);
    /**
     * The last reaction shown here; it is compared by reference so the same object is not started
     * twice.
     */
    public Reaction currentReaction;

    /**
     * Acts only on reactions sent by this member. Example: an unstarted new reaction with 1500 ms
     * remaining is shown and the cleanup is posted 1500 ms later, while one at -200 ms is handed
     * to itemHelper when one is set.
     */
    public final void showReactionIfIsSender(Reaction reaction) {
        // member 가 없으면 클린업 하지 않음
        if(member == null) return;
        if(reaction == null) return;
        if(!reaction.isSender(member.member.getClientId())) return;

        int remainingDisplayTime = reaction.getRemainingDisplayTime();
        // member 가 spawn 되었는데 remove 할 타이밍이 지난 reaction 의 경우, 목록에서 지워도 됨
        if(itemHelper != null && remainingDisplayTime < 0) {
            itemHelper.removeReaction(reaction);
            return;
        }

        // 이전에 처리한 적 없고 아직 시작되지 않은 reaction 만 표시
        if(currentReaction != reaction && reaction.isStarted() == false) {
            currentReaction = reaction;
            // Cancels the previous reaction's pending cleanup so it cannot cut the new one short.
            handler.removeCallbacks(reactionHideTask);
            currentReaction.show(reactionLottie, false);
            handler.postDelayed(reactionHideTask, remainingDisplayTime);
        }
    }

    public final void clearLottieWhenViewRecycled() {
        // Resets reactionLottie and, when its drawable is a LottieDrawable, that drawable
        // as well.
        reactionLottie.cancelAnimation();

        Drawable drawable = reactionLottie.getDrawable();
        if (drawable instanceof LottieDrawable) {
            LottieDrawable lottieDrawable = (LottieDrawable) drawable;
            lottieDrawable.clearComposition();
        }
    }

    // 내부 뷰 게터
    // --------------------------------------------------------------------------------------------

    public final WhaleOnMemberWrapper getMember() {
        return member;
    }

    public final WhaleOnStudyMemberVideoView getVideoView() {
        return videoView;
    }

    public final void updateOverlayFrame() {
        // The frame is shown only when the frame type is non-empty, the video is not paused and
        // DefaultAssets returns something other than -1 for the type; otherwise setFrame(-1, -1)
        // clears it and it is hidden.
        if(member == null) {
            overlayFrame.setFrame(-1, -1);
            overlayFrame.setVisibility(GONE);
            return;
        }

        String frameType = member.member.getFrameType();
        if(TextUtils.isEmpty(frameType)
                || member.member.isVideoPaused()
                || DefaultAssets.getFrameImageResId(frameType) == -1) {
            overlayFrame.setFrame(-1, -1);
            overlayFrame.setVisibility(GONE);
        }
        else {
            overlayFrame.setFrame(frameType, false);
            overlayFrame.setVisibility(VISIBLE);
        }
    }
}
