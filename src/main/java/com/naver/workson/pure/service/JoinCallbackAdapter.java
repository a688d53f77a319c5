/*
 * Bridges a stream-room join result back to the conference service: failure records an error
 * status, while success advances the status and starts lecture mode.
 */
package com.naver.workson.pure.service;

public final class JoinCallbackAdapter implements ServiceCallback {

    public final JoinRoomResultCallback owner;

    public JoinCallbackAdapter(JoinRoomResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(String message) {
        owner.service.setStatusWithError(33, 6, LogFormatter.formatIndexed(6, message));
    }

    @Override
    public void onSuccess(String result) {
        owner.service.setStatus(5);
        owner.service.setStatus(6);
        InConferenceServiceImpl inConferenceService = owner.service.inConferenceService;
        // Lecture mode is only notified once the in-conference service exists; otherwise success
        // just sets the two statuses.
        if (inConferenceService != null) {
            inConferenceService.notifyLectureModeStarted();
        }
    }
}
