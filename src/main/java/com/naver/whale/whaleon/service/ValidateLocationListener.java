/*
 * Last step of stopping a subgroup. Both outcomes of the location check clear the service's
 * stopping-subgroup flag. Success then tells every service listener that the subgroup stopped.
 * Failure reports and then tells them the stop failed, with the message and reason.
 */
package com.naver.whale.whaleon.service;

import android.util.Pair;

import unnamed.ConferenceServiceListener;
import unnamed.ErrorReporter;
import unnamed.NonNull;
import unnamed.RoomMover;

public class ValidateLocationListener implements RoomMover.Listener {

    public final EnterMainRoomListener enterMainRoomListener;

    public ValidateLocationListener(EnterMainRoomListener enterMainRoomListener) {
        this.enterMainRoomListener = enterMainRoomListener;
    }

    @Override
    public void onSuccess(String targetId) {
        // The flag is cleared before listeners run, as on each failure path of the stop chain.
        ConferenceServiceImpl.setStoppingSubgroup(enterMainRoomListener.stopSubgroupListener.service, false);
        for (final ConferenceServiceListener listener : ConferenceServiceImpl.listenersOf(enterMainRoomListener.stopSubgroupListener.service)) {
            listener.onSubgroupStopped();
        }
    }

    @Override
    public void onError(@NonNull String message, int reason) {
        ErrorReporter.report(enterMainRoomListener.stopSubgroupListener.service.getContext(), null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("method", "createStopSubgroupListener.enterMainRoom.validateMyLocation"),
                new Pair<>("message", "[" + message + "] movingFailReason : " + reason));

        ConferenceServiceImpl.setStoppingSubgroup(enterMainRoomListener.stopSubgroupListener.service, false);

        for (final ConferenceServiceListener listener : ConferenceServiceImpl.listenersOf(enterMainRoomListener.stopSubgroupListener.service)) {
            listener.onSubgroupStopFailed(message, reason);
        }
    }
}
