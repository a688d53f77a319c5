/*
 * Holds UI-only state for an in-conference screen as LiveData that views observe: a time value,
 * top and bottom menu offsets, reaction and raise-hand selections, an orientation-change member
 * id, and info-animation and overlay-margin values. Each setter or update method pushes one value
 * with setValue, so every call must be on the main thread, and active observers are notified at
 * once. Nothing here subscribes to the conference service, so values change only when callers set
 * them.
 */
package com.naver.workson.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.Reaction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

@Keep
public class InConferenceCommonViewModel extends EnsuredInConferenceViewModel {

    /**
     * Fields with no initial value stay empty until first set: getValue returns null and observers
     * receive nothing. The three fields below differ, starting as false, false and true.
     */
    private final MutableLiveData<Long> mCurrentTime = new MutableLiveData<>();
    private final MutableLiveData<TopMenuTranslationY> mTopMenuTranslationY = new MutableLiveData<>();
    private final MutableLiveData<Float> mBottomMenuTranslationY = new MutableLiveData<>();
    private final MutableLiveData<String> mVideoOrientationChangedMemberId = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mInfoAnimationState = new MutableLiveData<>();
    private final MutableLiveData<Integer> mOverlayFullReactionBottomMargin = new MutableLiveData<>();
    private final MutableLiveData<Reaction> mSelectedReaction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mRaisingHandState = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mRecentReactionChanged = new MutableLiveData<>(false);
    /**
     * Starts true, so the menus count as open before any call to setTopBottomMenuOpened.
     */
    private final MutableLiveData<Boolean> mTopBottomMenuOpened = new MutableLiveData<>(true);

    public InConferenceCommonViewModel(@NonNull ConferenceService conferenceService) {
        super(conferenceService);
    }

    /**
     * Empty because none of this class's state is bound to a particular InConferenceService;
     * switching services keeps every current value.
     */
    @Override
    public void onInConferenceServiceChanged(InConferenceService oldService, InConferenceService newService) {

    }

    public LiveData<Long> getCurrentTime() {
        return mCurrentTime;
    }

    public LiveData<Float> getBottomMenuTranslationY() {
        return mBottomMenuTranslationY;
    }

    public LiveData<TopMenuTranslationY> getTopMenuTranslationY() {
        return mTopMenuTranslationY;
    }

    public LiveData<String> getVideoOrientationChangedMemberId() {
        return mVideoOrientationChangedMemberId;
    }

    public LiveData<Boolean> getInfoAnimationState() {
        return mInfoAnimationState;
    }

    public LiveData<Integer> getOverlayFullReactionBottomMargin() {
        return mOverlayFullReactionBottomMargin;
    }

    public LiveData<Reaction> getSelectedReaction() {
        return mSelectedReaction;
    }

    public LiveData<Boolean> getRaisingHandState() {
        return mRaisingHandState;
    }

    public void updateTimer(long time) {
        mCurrentTime.setValue(time);
    }

    /**
     * Builds a new TopMenuTranslationY on each call and widens toY to float. For example, (12.5f,
     * -80) gives currentTranslationY 12.5 and toTranslationY -80.0, so observers get both the
     * start and the target of the move in one value.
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
     * This and getTopBottomMenuOpened return the MutableLiveData field itself rather than LiveData like the other
     * getters, so callers can call setValue on it directly.
     */
    public MutableLiveData<Boolean> getRecentReactionChanged() {
        return mRecentReactionChanged;
    }

    public MutableLiveData<Boolean> getTopBottomMenuOpened() {
        return mTopBottomMenuOpened;
    }

    public void setTopBottomMenuOpened(boolean opened) {
        mTopBottomMenuOpened.setValue(opened);
    }

    /**
     * Always sets true, and nothing here resets it to false. LiveData still notifies active
     * observers on each setValue even when the value is unchanged, so each call acts as a fresh
     * signal.
     */
    public void recentReactionChanged() {
        mRecentReactionChanged.setValue(true);
    }

    /**
     * 상단 메뉴의 현재 위치와 이동할 위치를 담는 클래스.
     */
    public static final class TopMenuTranslationY {
        /**
         * Both fields are public and final; the getters return the same values.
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
