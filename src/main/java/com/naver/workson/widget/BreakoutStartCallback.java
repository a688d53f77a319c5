/*
 * Handles the outcome of joining a breakout room. Success resets member data when the room does
 * not keep members, points the shared conference manager at this view's services, and refreshes.
 * Failure leaves the conference with the generic error message.
 */
package com.naver.workson.widget;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.sdk.model.StartBreakoutRoomResult;
import com.naver.workson.viewmodel.ViewMemberManager;

import unnamed.StringResourceIds;

/**
 * Result of joining a breakout room, and transitioning is cleared on either outcome.
 */
public final class BreakoutStartCallback implements StartBreakoutRoomResult {
    public final WhaleOnFloatingView view;

    public BreakoutStartCallback(WhaleOnFloatingView view) {
        this.view = view;
    }

    @Override
    public void onFail(String code, String message) {
        view.transitioning = false;
        final int works_on_alert_error = StringResourceIds.works_on_alert_error;
        view.leaveConference(works_on_alert_error, null);
    }

    @Override
    public void onSuccess(boolean keepMembers) {
        WhaleOnFloatingView v = view;
        // With keepMembers false, both member stores are emptied and me is added back afterwards.
        if (!keepMembers) {
            ViewMemberManager.instance.clearGroupData();
            ConferenceManagerHolder.conferenceManagerInstance.clearGroupData();
            ViewMemberManager.instance.addMe(v.getInConferenceService().getMe());
        }
        WhaleOnConferenceManager manager = ConferenceManagerHolder.conferenceManagerInstance;
        // Set on every success, whether or not members were kept.
        manager.setConferenceService(v.conferenceService);
        manager.inConferenceService = v.getInConferenceService();
        // transitioning is cleared before the refresh runs.
        v.transitioning = false;
        WhaleOnFloatingView.refreshOrValidateBreakout(v);
    }
}
