/*
 * Keeps the study and breakout room controllers on the shared features object in step with
 * conference server responses. Join and invitation-verify responses carry both a study code and a
 * breakout flag, so they update both, while prepare responses update only breakout rooms. Each
 * update path creates a controller when needed, retargets or keeps an existing one, and destroys
 * it when the response turns the feature off.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.pure.sdk.ConferenceResponseListener;
import com.naver.workson.pure.sdk.model.JoinResponse;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;

public final class ConferenceResponseHandler implements ConferenceResponseListener {
    public final WorksOnFeatures features;

    public ConferenceResponseHandler(WorksOnFeatures worksOnFeatures) {
        this.features = worksOnFeatures;
    }

    @Override
    public final void onJoined(JoinResponse joinResponse) {
        updateStudyCode(joinResponse.getStudyCode());
        updateBreakoutRooms(joinResponse.isEnabledBreakoutRoomsFeature());
    }

    @Override
    public final void onVerified(VerifyInvitationResponse verifyInvitationResponse) {
        updateStudyCode(verifyInvitationResponse.getStudyCode());
        updateBreakoutRooms(verifyInvitationResponse.isEnabledBreakoutRoomsFeature());
    }

    @Override
    public final void onPrepared(PrepareResponse prepareResponse) {
        // A prepare response leaves any study controller and the study mode flag as they are.
        updateBreakoutRooms(prepareResponse.getResponseIsEnabledBreakoutRoomsFeature());
    }

    public final void updateStudyCode(String studyCode) {
        // A null or empty code destroys any study controller. Study mode is switched off on this
        // path.
        if (TextUtils.isEmpty(studyCode)) {
            this.features.getConferenceService().setServiceStudyMode(false);
            if (this.features.studyController != null) {
                this.features.studyController.destroy();
                this.features.studyController = null;
                return;
            }
            return;
        }
        // An existing controller whose code already matches is left untouched. For example, with
        // current code "A", a response of "A" skips this block, while "B" retargets the same
        // controller instead of recreating it.
        if (this.features.studyController == null || !TextUtils.equals(studyCode, this.features.studyController.getInitStudyCode())) {
            if (this.features.studyController == null) {
                this.features.studyController = WorksOnFeatures.createStudyController(this.features, studyCode);
            } else {
                this.features.studyController.setInitStudyCode(studyCode);
            }
        }
        // Reached for any non-empty code, so study mode is set again even when nothing changed.
        this.features.getConferenceService().setServiceStudyMode(true);
    }

    public final void updateBreakoutRooms(boolean enable) {
        // Only changes of state act here. Enabling with no controller creates one with no initial
        // breakout info, disabling destroys and clears the existing one, and a repeated flag does
        // nothing.
        if (enable && this.features.breakoutRoomController == null) {
            this.features.breakoutRoomController = WorksOnFeatures.createBreakoutRoomController(this.features, null);
        } else if (!enable && this.features.breakoutRoomController != null) {
            this.features.breakoutRoomController.destroy();
            this.features.breakoutRoomController = null;
        }
    }
}
