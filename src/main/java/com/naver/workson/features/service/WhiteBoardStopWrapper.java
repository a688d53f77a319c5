/*
 * Wraps a caller's optional stop listener for a local whiteboard stop, notifying every controller
 * listener after success and sending a failure log entry before forwarding a failure.
 */
package com.naver.workson.features.service;

import android.util.Pair;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;

import java.util.concurrent.CopyOnWriteArrayList;

public final class WhiteBoardStopWrapper implements ShareController.ShareStopListener {
    public final ShareController.ShareStopListener stopListener;
    public final ShareControllerImpl controller;

    public WhiteBoardStopWrapper(ShareControllerImpl controller, ShareController.ShareStopListener stopListener) {
        this.stopListener = stopListener;
        this.controller = controller;
    }

    @Override
    public final void onSuccess() {
        if (this.stopListener != null) {
            this.stopListener.onSuccess();
        }
        // Controller listeners are notified only on success, and only after the caller's own
        // listener.
        for (ShareControllerListener listener : this.controller.listeners) {
            listener.onMyWhiteBoardShareStopped();
        }
    }

    @Override
    public final void onFailed() {
        ConferenceBridge conferenceBridge = this.controller.conferenceProvider.service;
        // getClass() makes a missing conference bridge fail fast with a NullPointerException
        // before logging.
        conferenceBridge.getClass();
        ConferenceConstants.sendLogToNelo(conferenceBridge.getConferenceInfo(), null, new Pair<>("class", "ShareControllerImpl"), new Pair<>("method", "stopMyWhiteBoardShareIfInProgress.stopMyWhiteBoardShare"), new Pair<>("message", "failed"));
        // The log entry is sent before the caller hears of the failure.
        if (this.stopListener != null) {
            this.stopListener.onFailed();
        }
    }
}
