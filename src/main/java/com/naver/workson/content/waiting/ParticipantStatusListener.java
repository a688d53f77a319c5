/*
 * Routes the current user after a participant search. A denied or kicked user exits the waiting
 * room. A user no longer waiting either opens the conference or, with a BREAKOUT_ROOM_ location,
 * fetches breakout info that BreakoutRoomInfoListener turns into a room choice. A user still
 * waiting stays where they are.
 */
package com.naver.workson.content.waiting;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetParticipantsResponse;
import com.naver.workson.pure.sdk.model.SearchUserResponse;

public final class ParticipantStatusListener implements CompleteListener {
    public final WhaleOnWaitingRoomPresenter presenter;
    public final String userId;

    public ParticipantStatusListener(WhaleOnWaitingRoomPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public final void onResult(Task task) {
        WhaleOnWaitingRoomPresenter presenter = this.presenter;
        String userId = this.userId;

        try {
            // The search result is a map keyed by user id, and only this listener's userId entry
            // is read.
            GetParticipantsResponse me = ((SearchUserResponse) task.getResult()).getResponseFoundParticipants().get(userId);
            // A user missing from the result changes nothing and returns early, which also skips
            // the locationValidated reset at the end.
            if (me == null) {
                return;
            }
            if (me.getResponseIsDenied() || me.getResponseIsKicked()) {
                presenter.exitWaitingRoom(true);
            } else {
                if (!me.getResponseIsInWaitingRoom()) {
                    // Example: location BREAKOUT_ROOM_2 takes the breakout branch; any other
                    // location opens the main conference fragment directly.
                    if (me.getResponseLocation()
                            .startsWith("BREAKOUT_ROOM_")) {
                        WorksOnFeatures.instance
                                .getBreakoutRoomController()
                                .getBreakoutRoomsInfo(new BreakoutRoomInfoListener(presenter));
                    } else {
                        presenter.openConferenceFragment();
                    }
                }
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
        // Runs after the normal path and after a caught WhaleOnException, but not after the early
        // return for a missing user.
        presenter.locationValidated = false;
    }
}
