/*
 * Handles the result of starting a breakout room for the presenter. Success refreshes the
 * in-conference service and, unless the join was forced, rebuilds member data around the local
 * user before validation continues. Failure logs the room id and message and, unless the presenter
 * has already left, either returns to the main room or reports the join failure to the view.
 */
package com.naver.workson.content.conference;

import android.util.Pair;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.model.StartBreakoutRoomResult;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.ViewMemberManager;


public final class StartBreakoutRoomCallback implements StartBreakoutRoomResult {

    public final WhaleOnConferencePresenter presenter;

    public StartBreakoutRoomCallback(WhaleOnConferencePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(boolean forceJoinBreakout) {
        // Fetched first, since the getMe call below reads from this new service.
        presenter.inConferenceService = presenter.conferenceService.getInConferenceService();
        if (!forceJoinBreakout) {
            ViewMemberManager viewMemberManager = ViewMemberManager.instance;
            viewMemberManager.clearGroupData();
            presenter.conferenceManager.clearGroupData();
            viewMemberManager.addMe(presenter.inConferenceService.getMe());
        }
        WhaleOnConferencePresenter.runAfterBreakoutValidation(presenter, forceJoinBreakout);
    }

    @Override
    public void onFail(String breakoutRoomId, String errorMessage) {
        ConferenceService service = presenter.conferenceService;
        // The conference service may be null here, and then the log gets null conference info.
        WhaleOnViewUtils.sendLogToNelo(service != null ? service.getConferenceInfo() : null, null,
                new Pair<>("class", "WhaleOnConferencePresenter"),
                new Pair<>("method", "startConference"),
                new Pair<>("message", "mConference.startBreakoutRoom onFail. BreakoutRoomId: " + breakoutRoomId + " ErrorMessage: " + errorMessage));
        if (presenter.conferenceLeft) {
            return;
        }
        // Outside breakout rooms mode the user goes back to the main room.
        if (!WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()) {
            presenter.moveToMainRoom();
        } else {
            presenter.view.onFailedJoiningOnPlanetKit();
        }
    }
}
