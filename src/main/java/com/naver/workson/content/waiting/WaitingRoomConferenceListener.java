/*
 * Relays host and server events to the waiting-room presenter. An accepted join opens the
 * conference and a denied join exits the waiting room. A host close or server close finishes the
 * screen with an alert, and its text depends on whether the room is a study room.
 */
package com.naver.workson.content.waiting;

import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.session_io.DisconnectReasonSessionIoData;
import com.naver.workson.viewmodel.ViewMemberManager;

import unnamed.StringResourceIds;

public final class WaitingRoomConferenceListener implements InConferenceServiceListener {

    public final WhaleOnWaitingRoomPresenter presenter;

    public WaitingRoomConferenceListener(WhaleOnWaitingRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onHostAcceptJoin() {
        presenter.openConferenceFragment();
    }

    @Override
    public final void onHostDenyJoin() {
        presenter.exitWaitingRoom(true);
    }

    @Override
    public final void onHostCloseConference() {
        WhaleOnWaitingRoomPresenter presenter = this.presenter;
        presenter.kicked = true;
        // Study rooms get the whale_on_study strings and other rooms the works_on strings;
        // onServerClose repeats this pairing.
        int titleRes = presenter.studyRoom ? StringResourceIds.whale_on_study_alert_kicked_by_close : StringResourceIds.works_on_alert_kicked_by_close;
        presenter.view.finishWhaleOn(titleRes);
    }


    @Override
    public final void onServerClose(int reason) {
        WhaleOnWaitingRoomPresenter presenter = this.presenter;
        // Only an admin disconnect marks the user as kicked; any other reason just shows the
        // room-expired alert.
        if (DisconnectReasonSessionIoData.isDisconnectedByAdmin(reason)) {
            presenter.kicked = true;
        }
        int alert;
        if (!DisconnectReasonSessionIoData.isDisconnectedByAdmin(reason))
            alert = presenter.studyRoom
                    ? StringResourceIds.whale_on_study_alert_room_expired
                    : StringResourceIds.works_on_alert_room_expired;
        else {
            ViewMemberManager memberManager = ViewMemberManager.instance;
            // For an admin disconnect, a host or an unknown self (getMe null) sees the
            // room-expired text, while a non-host sees the kicked-by-close text. Example: a
            // non-host in a study room gets whale_on_study_alert_kicked_by_close.
            alert = memberManager.getMe() == null || memberManager.getMe().member.isHost()
                    ? presenter.studyRoom ? StringResourceIds.whale_on_study_alert_room_expired : StringResourceIds.works_on_alert_room_expired
                    : presenter.studyRoom ? StringResourceIds.whale_on_study_alert_kicked_by_close : StringResourceIds.works_on_alert_kicked_by_close;
        }
        presenter.view.finishWhaleOn(alert);
    }
}
