/*
 * Second step of stopping a subgroup. After the move into the main room succeeds, it asks the
 * service to validate the user's location against "main_room" and passes the outcome to
 * ValidateLocationListener. On failure it clears the service's stopping-subgroup flag and tells
 * every service listener that the stop failed, with the message and reason.
 */
package com.naver.whale.whaleon.service;

import android.util.Pair;

import unnamed.ConferenceServiceListener;
import unnamed.ErrorReporter;
import unnamed.NonNull;
import unnamed.RoomMover;

public class EnterMainRoomListener implements RoomMover.Listener {

    public final StopSubgroupListener stopSubgroupListener;

    public EnterMainRoomListener(StopSubgroupListener stopSubgroupListener) {
        this.stopSubgroupListener = stopSubgroupListener;
    }

    @Override
    public void onSuccess(String targetId) {
        ErrorReporter.log("Subgroup_OkHttp", "[presenter] stopSubgroup enterMainRoom succeed ");
        // The subgroup id comes from the first step, StopSubgroupListener, reached through the
        // field.
        ConferenceServiceImpl.validateSubgroupFrom(stopSubgroupListener.service, stopSubgroupListener.subgroupId, "main_room", new ValidateLocationListener(this));
    }

    @Override
    public void onError(@NonNull String message, int reason) {
        ErrorReporter.report(stopSubgroupListener.service.getContext(), null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("method", "createStopSubgroupListener.enterMainRoom"),
                new Pair<>("message", "[" + message + "] movingFailReason : " + reason));

        // The flag is cleared before listeners are notified, in the same order as the other
        // failure paths of the stop chain.
        ConferenceServiceImpl.setStoppingSubgroup(stopSubgroupListener.service, false);

        ErrorReporter.log("Subgroup_OkHttp", "[presenter] stopSubgroup enterMainRoom failed leave conf, reason : " + reason);

        for (final ConferenceServiceListener listener : ConferenceServiceImpl.listenersOf(stopSubgroupListener.service)) {
            listener.onSubgroupStopFailed(message, reason);
        }
    }
}
