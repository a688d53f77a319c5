/*
 * Holds UI state that is shared across the in-conference screen, with one tV2 holder per value:
 * elapsed time, the top and bottom menu offsets, the member whose video orientation changed, info
 * animation and reaction overlay state, the selected reaction, the raised hand, and whether the
 * menus are open. Each setter hands its argument to the matching holder's r. Each getter returns
 * that holder, and most of them type it as qp2. Values come in only through the setters, because
 * the service-change hook does nothing.
 */
package com.naver.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.naver.whaleon.sdk.InConferenceService;

import unnamed.m73;
import unnamed.ConferenceService;
import unnamed.qp2;
import unnamed.tV2;
import unnamed.Reaction;
import unnamed.BaseViewModel;

@Keep
public class InConferenceCommonViewModel extends BaseViewModel {

    @m73
    private final ConferenceService mConferenceService;

    @m73
    private final tV2<Long> mCurrentTime;

    @m73
    private final tV2<MenuTranslation> mTopMenuTranslationY;

    @m73
    private final tV2<Float> mBottomMenuTranslationY;

    @m73
    private final tV2<String> mVideoOrientationChangedMemberId;

    @m73
    private final tV2<Boolean> mInfoAnimationState;

    @m73
    private final tV2<Integer> mOverlayFullReactionBottomMargin;


    @m73
    private final tV2<Reaction> mSelectedReaction;

    @m73
    private final tV2<Boolean> mRaisingHandState;

    @m73
    private final tV2<Boolean> mRecentReactionChanged;

    @m73
    private final tV2<Boolean> mTopBottomMenuOpened;

    public InConferenceCommonViewModel(@m73 ConferenceService conferenceService) {
        super(conferenceService);
        mConferenceService = conferenceService;

        // Holders built without an argument start with no value given. The three holders below
        // start at false, false and true, so the raised hand and the recent-reaction flag begin
        // false and the menus begin open.
        mCurrentTime = new tV2<>();
        mTopMenuTranslationY = new tV2<>();
        mBottomMenuTranslationY = new tV2<>();
        mVideoOrientationChangedMemberId = new tV2<>();
        mInfoAnimationState = new tV2<>();
        mOverlayFullReactionBottomMargin = new tV2<>();
        mSelectedReaction = new tV2<>();
        mRaisingHandState = new tV2<>(false);
        mRecentReactionChanged = new tV2<>(false);
        mTopBottomMenuOpened = new tV2<>(true);
    }

    /**
     * Left empty because none of this view model's state is tied to a particular in-conference
     * service, so a service switch needs no rewiring here.
     */
    @Override
    public void onInConferenceServiceChanged(@m73 InConferenceService inConferenceService) {

    }

    @m73
    public qp2<Float> getBottomMenuTranslationY() {
        return mBottomMenuTranslationY;
    }

    @m73
    public qp2<Long> getCurrentTime() {
        return mCurrentTime;
    }

    @m73
    public qp2<Boolean> getInfoAnimationState() {
        return mInfoAnimationState;
    }

    @m73
    public qp2<Integer> getOverlayFullReactionBottomMargin() {
        return mOverlayFullReactionBottomMargin;
    }

    @m73
    public qp2<Boolean> getRaisingHandState() {
        return mRaisingHandState;
    }

    /**
     * Returned as tV2 rather than qp2, unlike most getters in this class, so callers get the full
     * holder type.
     */
    @m73
    public tV2<Boolean> getRecentReactionChanged() {
        return mRecentReactionChanged;
    }

    @m73
    public qp2<Reaction> getSelectedReaction() {
        return mSelectedReaction;
    }

    /**
     * Like getRecentReactionChanged, this exposes the holder as tV2 instead of qp2.
     */
    @m73
    public tV2<Boolean> getTopBottomMenuOpened() {
        return mTopBottomMenuOpened;
    }

    @m73
    public qp2<MenuTranslation> getTopMenuTranslationY() {
        return mTopMenuTranslationY;
    }

    @m73
    public qp2<String> getVideoOrientationChangedMemberId() {
        return mVideoOrientationChangedMemberId;
    }

    /**
     * Always passes true. This class has no method that hands false to this holder, but callers
     * can still reach it as a tV2 through getRecentReactionChanged.
     */
    public void recentReactionChanged() {
        mRecentReactionChanged.r(true);
    }

    public void setBottomMenuTranslationY(float y) {
        mBottomMenuTranslationY.r(y);
    }

    public void setInfoAnimationState(boolean state) {
        mInfoAnimationState.r(state);
    }

    public void setOverlayFullReactionBottomMargin(int margin) {
        mOverlayFullReactionBottomMargin.r(margin);
    }

    public void setRaisingHandState(boolean raised) {
        mRaisingHandState.r(raised);
    }

    public void setSelectedReaction(@m73 Reaction reaction) {
        mSelectedReaction.r(reaction);
    }

    public void setTopBottomMenuOpened(boolean opened) {
        mTopBottomMenuOpened.r(opened);
    }

    /**
     * Packs both values into one MenuTranslation so observers get the offset and the margin
     * together. The int margin widens to float, so (-40.5f, 12) gives translationY -40.5 and
     * overlayMargin 12.0.
     */
    public void setTopMenuTranslationY(float translationY, int overlayMargin) {
        mTopMenuTranslationY.r(new MenuTranslation(translationY, overlayMargin));
    }

    public void setVideoOrientationChangedMemberId(String memberId) {
        mVideoOrientationChangedMemberId.r(memberId);
    }

    public void updateTimer(long elapsedTime) {
        mCurrentTime.r(elapsedTime);
    }

    /**
     * Immutable pair of a vertical offset and an overlay margin, both float, published as a single
     * value by setTopMenuTranslationY.
     */
    public static class MenuTranslation {

        public final float translationY;

        public final float overlayMargin;

        public MenuTranslation(float translationY, float overlayMargin) {
            this.translationY = translationY;
            this.overlayMargin = overlayMargin;
        }

        public float getTranslationY() {
            return translationY;
        }

        public float getOverlayMargin() {
            return overlayMargin;
        }
    }
}
