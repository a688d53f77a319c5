/*
 * Decorates a share-stop listener so that a failed stop is logged before it is forwarded. Success
 * is passed straight on. On failure, the controller's conference info and fixed class, method and
 * message tags go through ConferenceConstants.sendLogToNelo before the wrapped listener is told.
 */
package com.naver.workson.features.service;

import android.util.Pair;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;

public final class LoggingShareStopListener implements ShareController.ShareStopListener {

    /**
     * Optional; both callbacks skip forwarding when it is null, and logging still happens on
     * failure.
     */
    public final ShareController.ShareStopListener listener;
    public final VideoPartyControllerImpl controller;

    public LoggingShareStopListener(VideoPartyControllerImpl videoPartyControllerImpl, ShareController.ShareStopListener shareStopListener) {
        this.listener = shareStopListener;
        this.controller = videoPartyControllerImpl;
    }

    @Override
    public void onSuccess() {
        if (this.listener != null) {
            this.listener.onSuccess();
        }
    }

    @Override
    public void onFailed() {
        // The conference bridge is read from the controller at failure time, so the log carries
        // the conference info current at that moment.
        ConferenceBridge conferenceBridge = this.controller.conferenceSupplier.service;
        ConferenceConstants.sendLogToNelo(conferenceBridge.getConferenceInfo(), null, Pair.create("class", "VideoPartyControllerImpl"), Pair.create("method", "stopMyVideoPartyShareIfInProgress.stopMyVideoPartyShare"), Pair.create("message", "failed"));
        if (this.listener != null) {
            this.listener.onFailed();
        }
    }
}
