/*
 * First step of stopping a subgroup. Once the room move succeeds, it enters the main room through
 * EnterMainRoomListener. On failure it clears the service's stopping-subgroup flag and reports the
 * failure to every service listener.
 */
package com.naver.whale.whaleon.service;

import android.util.Pair;

import unnamed.ConferenceServiceListener;
import unnamed.ErrorReporter;
import unnamed.NonNull;
import unnamed.RoomMover;

public class StopSubgroupListener implements RoomMover.Listener {

    public final ConferenceServiceImpl service;
    /**
     * Passed along the chain until EnterMainRoomListener uses it to validate the user's location.
     */
    public final String subgroupId;


    public StopSubgroupListener(ConferenceServiceImpl service, String subgroupId) {
        this.service = service;
        this.subgroupId = subgroupId;
    }

    @Override
    public void onSuccess(String targetId) {
        // 자신의 상태를 main 으로 바꾼다.
        service.enterMainRoom(new EnterMainRoomListener(this));
    }

    @Override
    public void onError(@NonNull String message, int reason) {
        ErrorReporter.report(service.getContext(), null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("method", "createStopSubgroupListener"),
                new Pair<>("message", "[" + message + "] movingFailReason : " + reason));

        ConferenceServiceImpl.setStoppingSubgroup(service, false);

        for (final ConferenceServiceListener listener : ConferenceServiceImpl.listenersOf(service)) {
            listener.onSubgroupStopFailed(message, reason);
        }
    }
}
