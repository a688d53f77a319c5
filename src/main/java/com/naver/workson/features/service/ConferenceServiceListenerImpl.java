/*
 * Reacts to conference service events by updating the shared features object. Status changes are
 * forwarded to the state delegate. When the in-conference service is replaced, the feature
 * controllers are rebuilt against the new service, carrying over the video party data, the study
 * code and info, and the breakout room info captured from the old controllers. Once media streams
 * are ready, a virtual background controller of the expected class is put in place.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.features.sdk.VideoPartyController;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.service.VideoPartyData;

public final class ConferenceServiceListenerImpl implements ConferenceServiceListener {
    public final WorksOnFeatures features;

    public ConferenceServiceListenerImpl(WorksOnFeatures worksOnFeatures) {
        this.features = worksOnFeatures;
    }

    @Override
    public final void onConferenceStatusChanged(int status, int id, String endedAt) {
        // Only the status reaches the delegate; id and endedAt are not used, and nothing happens
        // while no delegate is set.
        if (this.features.stateDelegate != null) {
            this.features.stateDelegate.notifyState(status);
        }
    }

    @Override
    public final void onInConferenceServiceChanged(InConferenceService inConferenceService) {
        WorksOnFeatures worksOnFeatures = this.features;
        ConferenceDestroyListener inConferenceListener = worksOnFeatures.inConferenceListener;
        // These snapshots must be taken before destroyControllers below, which tears down the
        // controllers they are read from.
        VideoPartyData preservedVideoPartyData = worksOnFeatures.videoPartyController != null ? worksOnFeatures.videoPartyController.getLastData() : null;
        String prevStudyCode = worksOnFeatures.studyController != null ? worksOnFeatures.studyController.getInitStudyCode() : null;
        StudyInfo currentStudyInfo = worksOnFeatures.studyController != null ? worksOnFeatures.studyController.getStudyInfo() : null;
        boolean hadBreakoutRooms = worksOnFeatures.breakoutRoomController != null;
        BreakoutRoomsInfo breakoutInfo = worksOnFeatures.breakoutRoomController != null ? worksOnFeatures.breakoutRoomController.getBreakoutRoomsInfo() : null;
        worksOnFeatures.destroyControllers();
        InConferenceService oldService = worksOnFeatures.inConferenceService;
        if (oldService != null) {
            // The same listener moves from the old service to the new one, so it does not keep
            // observing the replaced service.
            oldService.removeObserver(inConferenceListener);
        }
        worksOnFeatures.inConferenceService = inConferenceService;
        inConferenceService.addObserver(inConferenceListener);
        worksOnFeatures.shareController = worksOnFeatures.createShareController();
        VideoPartyController videoPartyController = worksOnFeatures.createVideoPartyController();
        worksOnFeatures.videoPartyController = videoPartyController;
        // The last video party payload is replayed into the new controller so its state survives
        // the switch.
        if (preservedVideoPartyData != null) {
            videoPartyController.onVideoPartyDataArrived(preservedVideoPartyData.getOriginalSender(), preservedVideoPartyData.getOriginalData());
        }
        if (prevStudyCode != null) {
            worksOnFeatures.studyController = WorksOnFeatures.createStudyController(worksOnFeatures, prevStudyCode);
            // A null study info compares as an empty code. Cached info is handed over only when it
            // belongs to the same code: code "A" with info for "A" is restored, while info for "B"
            // is dropped.
            if (TextUtils.equals(prevStudyCode, currentStudyInfo == null ? "" : currentStudyInfo.getStudyCode()) && worksOnFeatures.studyController != null) {
                worksOnFeatures.studyController.updateStudyInfo(currentStudyInfo);
            }
            worksOnFeatures.getConferenceService().setServiceStudyMode(true);
        }
        // Breakout rooms are recreated only if a controller existed before, seeded with its last
        // info, which may be null.
        if (hadBreakoutRooms) {
            worksOnFeatures.breakoutRoomController = WorksOnFeatures.createBreakoutRoomController(worksOnFeatures, breakoutInfo);
        }
        worksOnFeatures.chatController = worksOnFeatures.createChatController();
    }

    @Override
    public final void onMediaStreamManagerInitialized() {
        // An existing controller of the expected class is kept; any other implementation is
        // destroyed and replaced, and a missing one is created.
        if (this.features.virtualBackgroundController == null || !(this.features.virtualBackgroundController instanceof VirtualBackgroundControllerImpl)) {
            if (this.features.virtualBackgroundController != null) {
                this.features.virtualBackgroundController.destroy();
                this.features.virtualBackgroundController = null;
            }
            this.features.virtualBackgroundController = this.features.createVirtualBackgroundController();
        }
    }
}
