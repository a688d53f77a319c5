/*
 * Relays breakout-room controller events to the floating view and the member manager. Moves into a
 * room or back to the main room are forwarded with the mic, video, peer-audio and front-camera
 * states read at the moment of the event, so the rebuilt PiP keeps them. Host and server member
 * updates go to ViewMemberManager. The start and host-call events are ignored.
 */
package com.naver.workson.widget;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.List;

public final class BreakoutRoomEventListener implements BreakoutRoomController.BreakoutRoomListener {
    public final WhaleOnFloatingView view;

    public BreakoutRoomEventListener(WhaleOnFloatingView view) {
        this.view = view;
    }

    @Override
    public void onBreakoutRoomsStarted(BreakoutRoomsInfo breakoutRoomsInfo) {
    }

    @Override
    public void onBreakoutRoomsStopped() {
        // A stop is ignored in the waiting room or when already in the main room. Otherwise it
        // goes through onMoveToMainRoom, so the same state capture is used.
        if (!view.getInConferenceService().isInWaitingRoom()) {
            boolean inMainRoom = WorksOnFeatures.instance.getBreakoutRoomController().isInMainRoom();
            if (!inMainRoom) {
                onMoveToMainRoom();
            }
        }
    }

    @Override
    public void onMoveToBreakoutRooms(String roomId, String roomName) {
        // Mic and peer audio come from the audio controller, video from the video controller, and
        // the camera from conferenceService.
        view.startBreakout(roomId, view.getInConferenceService().getAudioController().isMyMicMuted(), view.getInConferenceService().getVideoController().isMyVideoPaused(), view.getInConferenceService().getAudioController().isPeerAudioSilent(),
                view.conferenceService.isUsingFrontCamera());
    }

    @Override
    public void onMoveToMainRoom() {
        view.startBreakoutMainRoom(view.getInConferenceService().getAudioController().isMyMicMuted(), view.getInConferenceService().getVideoController().isMyVideoPaused(), view.getInConferenceService().getAudioController().isPeerAudioSilent(),
                view.conferenceService.isUsingFrontCamera());
    }

    @Override
    public void onReceivedHostCall(String roomId) {
    }

    @Override
    public void onServerHostChanged(String roomId, String memberId) {
        final ViewMemberManager memberManager = ViewMemberManager.instance;
        // roomId is not used, and both host callbacks apply the same all-members update.
        memberManager.onHostInfoChangedByAllMembers(memberId);
    }

    @Override
    public void onServerHostInfoReceived(String memberId) {
        final ViewMemberManager memberManager = ViewMemberManager.instance;
        memberManager.onHostInfoChangedByAllMembers(memberId);
    }

    @Override
    public void onServerMemberUpdated(List list) {
        final ViewMemberManager memberManager = ViewMemberManager.instance;
        memberManager.setAllServerMembers(list);
    }
}
