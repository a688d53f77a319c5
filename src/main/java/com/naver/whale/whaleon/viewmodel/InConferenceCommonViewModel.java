/*
 * Holds UI state shared across in-conference screens: elapsed time, top and bottom menu offsets,
 * the member whose video orientation changed, reaction and hand-raise flags, and menu visibility.
 * Setters only push values into observables. Nothing here talks to the conference service, and
 * onInConferenceServiceChanged does nothing. Most getters hand out read-only views, but the
 * recent-reaction and menu-opened getters return the writable ObservableValue.
 */
package com.naver.whale.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.sdk.InConferenceService;

import unnamed.BaseViewModel;
import unnamed.ConferenceConfig;
import unnamed.ConferenceEventData;
import unnamed.L83;
import unnamed.ObservableValue;
import unnamed.ReadOnlyValue;

@Keep
public class InConferenceCommonViewModel extends BaseViewModel {
    @L83
    private final ConferenceConfig mConferenceService;
    @L83
    private final ObservableValue<Long> mCurrentTime;
    @L83
    private final ObservableValue<TopMenuTranslation> mTopMenuTranslationY;
    @L83
    private final ObservableValue<Float> mBottomMenuTranslationY;
    @L83
    private final ObservableValue<String> mVideoOrientationChangedMemberId;
    @L83
    private final ObservableValue<Boolean> mInfoAnimationState;
    @L83
    private final ObservableValue<Integer> mOverlayFullReactionBottomMargin;
    @L83
    private final ObservableValue<ConferenceEventData> mSelectedReaction;
    @L83
    private final ObservableValue<Boolean> mRaisingHandState;
    @L83
    private final ObservableValue<Boolean> mRecentReactionChanged;
    @L83
    private final ObservableValue<Boolean> mTopBottomMenuOpened;

    public InConferenceCommonViewModel(@L83 ConferenceConfig service) {
        super(service);
        mConferenceService = service;
        // Values built without an argument start empty, so observers see nothing until the
        // matching setter runs. The last three start at false, false and true.
        mCurrentTime = new ObservableValue<>();
        mTopMenuTranslationY = new ObservableValue<>();
        mBottomMenuTranslationY = new ObservableValue<>();
        mVideoOrientationChangedMemberId = new ObservableValue<>();
        mInfoAnimationState = new ObservableValue<>();
        mOverlayFullReactionBottomMargin = new ObservableValue<>();
        mSelectedReaction = new ObservableValue<>();
        mRaisingHandState = new ObservableValue<>(false);
        mRecentReactionChanged = new ObservableValue<>(false);
        mTopBottomMenuOpened = new ObservableValue<>(true);
    }

    /**
     * No service state or listener is held here, so a service swap needs no re-registration.
     */
    @Override
    public void onInConferenceServiceChanged(@L83 InConferenceService newService) {

    }

    @L83
    public ReadOnlyValue<Long> getCurrentTime() {
        return mCurrentTime;
    }

    @L83
    public ReadOnlyValue<TopMenuTranslation> getTopMenuTranslationY() {
        return mTopMenuTranslationY;
    }

    @L83
    public ReadOnlyValue<Float> getBottomMenuTranslationY() {
        return mBottomMenuTranslationY;
    }

    @L83
    public ReadOnlyValue<String> getVideoOrientationChangedMemberId() {
        return mVideoOrientationChangedMemberId;
    }

    @L83
    public ReadOnlyValue<Boolean> getInfoAnimationState() {
        return mInfoAnimationState;
    }

    @L83
    public ReadOnlyValue<Integer> getOverlayFullReactionBottomMargin() {
        return mOverlayFullReactionBottomMargin;
    }

    @L83
    public ReadOnlyValue<ConferenceEventData> getSelectedReaction() {
        return mSelectedReaction;
    }

    @L83
    public ReadOnlyValue<Boolean> getRaisingHandState() {
        return mRaisingHandState;
    }

    /**
     * Returns the writable value; nothing in this class sets it back to false, so only a caller
     * holding it can.
     */
    @L83
    public ObservableValue<Boolean> getRecentReactionChanged() {
        return mRecentReactionChanged;
    }

    @L83
    public ObservableValue<Boolean> getTopBottomMenuOpened() {
        return mTopBottomMenuOpened;
    }

    public void updateTimer(long time) {
        mCurrentTime.setValue(time);
    }

    /**
     * Bundles the target offset and the duration into one object so both arrive in a single
     * update; the int duration is widened to float. Example: setTopMenuTranslationY(-120f, 300)
     * stores translationY -120.0 and durationMs 300.0.
     */
    public void setTopMenuTranslationY(float toYDelta, int durationMillis) {
        mTopMenuTranslationY.setValue(new TopMenuTranslation(toYDelta, durationMillis));
    }

    public void setBottomMenuTranslationY(float translationY) {
        mBottomMenuTranslationY.setValue(translationY);
    }

    public void setVideoOrientationChangedMemberId(String memberId) {
        mVideoOrientationChangedMemberId.setValue(memberId);
    }

    public void setInfoAnimationState(boolean state) {
        mInfoAnimationState.setValue(state);
    }

    public void setOverlayFullReactionBottomMargin(int bottomMargin) {
        mOverlayFullReactionBottomMargin.setValue(bottomMargin);
    }

    public void setSelectedReaction(@L83 ConferenceEventData conferenceEventData) {
        mSelectedReaction.setValue(conferenceEventData);
    }

    public void setRaisingHandState(boolean isRaisingHand) {
        mRaisingHandState.setValue(isRaisingHand);
    }

    /**
     * Always sets true and never toggles, so the value marks that a change happened rather than
     * carrying a state.
     */
    public void recentReactionChanged() { mRecentReactionChanged.setValue(true); }

    public void setTopBottomMenuOpened(boolean state) { mTopBottomMenuOpened.setValue(state); }

    /**
     * Immutable pair of a vertical offset and an animation duration in milliseconds, readable
     * through the public fields or the getters.
     */
    public static class TopMenuTranslation {
        public final float translationY;
        public final float durationMs;

        public TopMenuTranslation(float translationY, float durationMs) {
            this.translationY = translationY;
            this.durationMs = durationMs;
        }

        public float getTranslationY() {
            return translationY;
        }

        public float getDurationMs() {
            return durationMs;
        }
    }
}
