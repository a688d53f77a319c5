package com.naver.workson.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.Reaction;

import unnamed.eX1;
import unnamed.ym2;

@Keep
public class InConferenceCommonViewModel extends EnsuredInConferenceViewModel {

    private final ym2<Long> mCurrentTime = new ym2<>();
    private final ym2<TopMenuTranslationY> mTopMenuTranslationY = new ym2<>();
    private final ym2<Float> mBottomMenuTranslationY = new ym2<>();
    private final ym2<String> mVideoOrientationChangedMemberId = new ym2<>();
    private final ym2<Boolean> mInfoAnimationState = new ym2<>();
    private final ym2<Integer> mOverlayFullReactionBottomMargin = new ym2<>();
    private final ym2<Reaction> mSelectedReaction = new ym2<>();
    /**
     * Only these three start with a value (false, false, true). The other fields hold no value
     * until their setter runs.
     */
    private final ym2<Boolean> mRaisingHandState = new ym2<>(false);
    private final ym2<Boolean> mRecentReactionChanged = new ym2<>(false);
    private final ym2<Boolean> mTopBottomMenuOpened = new ym2<>(true);

    public InConferenceCommonViewModel(@NonNull ConferenceService conferenceService) {
        super(conferenceService);
    }

    /**
     * This model registers nothing on the service, so a service swap has nothing to move and every
     * value held here carries over unchanged.
     */
    @Override
    public void onInConferenceServiceChanged(InConferenceService oldService, InConferenceService newService) {

    }

    public eX1<Long> getCurrentTime() {
        return mCurrentTime;
    }

    public eX1<Float> getBottomMenuTranslationY() {
        return mBottomMenuTranslationY;
    }

    public eX1<TopMenuTranslationY> getTopMenuTranslationY() {
        return mTopMenuTranslationY;
    }

    public eX1<String> getVideoOrientationChangedMemberId() {
        return mVideoOrientationChangedMemberId;
    }

    public eX1<Boolean> getInfoAnimationState() {
        return mInfoAnimationState;
    }

    public eX1<Integer> getOverlayFullReactionBottomMargin() {
        return mOverlayFullReactionBottomMargin;
    }

    public eX1<Reaction> getSelectedReaction() {
        return mSelectedReaction;
    }

    public eX1<Boolean> getRaisingHandState() {
        return mRaisingHandState;
    }

    public void updateTimer(long time) {
        mCurrentTime.setValue(time);
    }

    /**
     * toY is an int and is widened to float when stored in TopMenuTranslationY.
     */
    public void setTopMenuTranslationY(float currentY, int toY) {
        mTopMenuTranslationY.setValue(new TopMenuTranslationY(currentY, toY));
    }

    public void setBottomMenuTranslationY(float value) {
        mBottomMenuTranslationY.setValue(value);
    }

    public void setVideoOrientationChangedMemberId(String memberId) {
        mVideoOrientationChangedMemberId.setValue(memberId);
    }

    public void setInfoAnimationState(boolean state) {
        mInfoAnimationState.setValue(state);
    }

    public void setOverlayFullReactionBottomMargin(int margin) {
        mOverlayFullReactionBottomMargin.setValue(margin);
    }

    public void setSelectedReaction(Reaction reaction) {
        mSelectedReaction.setValue(reaction);
    }

    public void setRaisingHandState(boolean isRaised) {
        mRaisingHandState.setValue(isRaised);
    }

    /**
     * This and getTopBottomMenuOpened return the ym2 field itself rather than eX1 like the other
     * getters, so callers can call setValue on it directly.
     */
    public ym2<Boolean> getRecentReactionChanged() {
        return mRecentReactionChanged;
    }

    public ym2<Boolean> getTopBottomMenuOpened() {
        return mTopBottomMenuOpened;
    }

    public void setTopBottomMenuOpened(boolean opened) {
        mTopBottomMenuOpened.setValue(opened);
    }

    /**
     * Always sets true. Nothing in this class sets it back to false.
     */
    public void recentReactionChanged() {
        mRecentReactionChanged.setValue(true);
    }

    /**
     * 상단 메뉴의 현재 위치와 이동할 위치를 담는 클래스.
     */
    public static final class TopMenuTranslationY {
        /**
         * Both values are stored as given, with no range check.
         */
        public final float currentTranslationY;
        public final float toTranslationY;
        public TopMenuTranslationY(float currentTranslationY, float toTranslationY) {
            this.currentTranslationY = currentTranslationY;
            this.toTranslationY = toTranslationY;
        }

        public final float getCurrentTranslationY() {
            return currentTranslationY;
        }

        public final float getToTranslationY() {
            return toTranslationY;
        }
    }
}
